/*
 * Checks that the camera follows a player walking right and stops scrolling at the level's last
 * column.
 */
package main;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class CameraTest {

	@Test
	public void scrollsToTheLevelsEndWithoutPassingIt() {
		TestWorld w = new TestWorld("res/test_level.txt", 500, 160);
		int width = w.level.getLevelData()[0].length;
		Graphics g = new BufferedImage(800, 500, BufferedImage.TYPE_INT_RGB).getGraphics();
		
		w.player.startMovingRight();
		for(int i = 0; i < 400; i++) {
			w.step(1);
			w.camera.draw(g);
			assertTrue(w.camera.getXEnd() <= width);
		}
		// (width-1)*58 is the left edge of the last column; subtracting 44 puts the player's
		// collision box against it.
		assertEquals((width - 1) * 58 - 44, w.player.getX()); //at the last wall
		assertEquals(width, w.camera.getXEnd());
	}

}
