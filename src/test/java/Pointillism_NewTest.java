/*
 * JUnit tests that start one shared Pointillism_New sketch in a real window, wait for thirty
 * frames, then stop its loop. Each test then calls draw and keyPressed by hand and checks the
 * saved PNG files, the pixel buffer and the walker coordinates.
 */
import static org.junit.Assert.*;

import java.io.File;
import org.junit.*;
import processing.core.PApplet;

public class Pointillism_NewTest {
  static Pointillism_New s = new Pointillism_New();

  @BeforeClass public static void start() throws Exception {
    PApplet.runSketch(new String[] { "--sketch-path=" + new File("target").getAbsoluteFile(), "Pointillism_New" }, s);
    while (s.frameCount < 30) Thread.sleep(50);
    // noLoop stops the animation thread, so only the tests' own draw calls change the sketch
    // state.
    s.noLoop();
    Thread.sleep(200);
  }

  File fresh() {
    // Frame 42, for example, gives "points - frame 00042.png"; deleting the file first means
    // exists() proves a new save.
    File f = new File("target/points - frame " + PApplet.nf(s.frameCount, 5) + ".png");
    f.delete();
    return f;
  }

  boolean blank() {
    s.loadPixels();
    // A canvas counts as blank only when every pixel equals the background colour (254, 250, 240).
    for (int p : s.pixels) if (p != s.color(254, 250, 240)) return false;
    return true;
  }

  void savedClearedAndCentred(File f) {
    assertTrue(f.exists() && blank() && s.x == s.width / 2 && s.x2 == s.x && s.y == s.height / 2 && s.y2 == s.y);
  }

  @Test public void loadsAllFrames() {
    for (int i = 0; i < 31; i++) assertTrue(s.images[i] != null && s.images2[i] != null);
  }

  @Test public void walkersPaintInsideWindow() {
    s.x = s.y2 = -50;
    s.x2 = s.y = 5000;
    for (int i = 0; i < 60; i++) s.draw();
    assertTrue(s.x >= 0 && s.x2 >= 0 && s.y >= 0 && s.y2 >= 0 && !blank()
        && s.x <= s.width && s.x2 <= s.width && s.y <= s.height && s.y2 <= s.height);
  }

  @Test public void keyPSavesOnly() {
    s.background(0);
    File f = fresh();
    s.key = 'p';
    s.keyPressed();
    assertTrue(f.exists() && !blank());
    f.delete();
    s.key = 'x';
    s.keyPressed();
    assertFalse(f.exists());
  }

  @Test public void spaceSavesAndStartsAfresh() {
    s.draw();
    File f = fresh();
    s.key = ' ';
    s.keyPressed();
    savedClearedAndCentred(f);
  }

  @Test public void autosavesOncePerInterval() {
    File f = fresh();
    s.draw();
    assertFalse(f.exists());
    // Setting time back by more than interval makes the next draw run the autosave.
    s.time = s.millis() - s.interval - 1;
    s.draw();
    savedClearedAndCentred(f);
  }
}
