import processing.core.PApplet;
import processing.core.PShape;

public class Pointillism_New extends PApplet {


/**
 * Autosave interval in milliseconds: 30 * 60000 = 30 minutes.
 */
int interval = 30*60000;

// how many frames of animation in the movie
int numFrames = 31;

// initialize frame counter
int frame = 0;

// declare array of shapes
PShape[] images = new PShape[numFrames];
PShape[] images2 = new PShape[numFrames];

// declare variables for x and y location of next shape
float x;
float x2;
float y;
float y2;

// x and y ease
float easing = 0.5f;

//timing
int time = millis();

  public void setup() {
  size(displayWidth, displayHeight);
  background(254, 250, 240);
  smooth();
  
  x = width/2;
  x2 = width/2;
  y = height/2;
  y2 = height/2;
  
  shapeMode(CENTER);
  
  for (int i = 0; i < numFrames; i++) {
    // use nf() to number format 'i' into two digits
    String filename = nf(i, 2) + ".svg";
    // load each image
    images[i] = loadShape(filename);
    images2[i] = loadShape(filename);
    println(filename); // echo the filename to the console
  }
 
}

 public void draw() {
  
  frameRate(60);
  
  float variation1 = random(30);
  float size1 = random(20);
  
  x = x + (random(-variation1, variation1)*easing);
  y = y + (random(-variation1, variation1)*easing);
  // Clamping keeps the walker inside the window instead of drifting off-screen.
  x = constrain(x, 0, width);
  y = constrain(y, 0, height);

  // advance to next frame
  frame = (frame+1) % numFrames;
  
  shape(images[frame], x, y, size1, size1);
  
  float variation2 = random(25);
  
  x2 = x2 + (random(-variation2, variation2)*easing);
  y2 = y2 + (random(-variation2, variation2)*easing);
  x2 = constrain(x2, 0, width);
  y2 = constrain(y2, 0, height);

  // advance to next frame
  frame = (frame+10) % numFrames;
  
  shape(images2[frame], x2, y2, size1*0.5f, size1*0.5f);
  
  // Once per interval, save the canvas, clear it and recenter both walkers.
  if(millis() > time + interval)
  {
    time = millis();
    saveFrame("points - frame #####.png");
    background(254, 250, 240);
    x = width/2;
    x2 = width/2;
    y = height/2;
    y2 = height/2;
  }
  
}

 public void keyPressed() {
  if (key == 'p') {
    saveFrame("points - frame #####.png");
  }
  if (key == ' ') {
    saveFrame("points - frame #####.png");
    background(254, 250, 240);
    x = width/2;
    x2 = width/2;
    y = height/2;
    y2 = height/2;
  }
}

static public void main(String[] args) {
    PApplet.main(new String[] { "--present", "--bgcolor=#666666", "--stop-color=#cccccc", "Pointillism_New" });
  }
}
