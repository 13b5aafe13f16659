/*
 * Checks that Level.fromFile turns digits in the level file into brick tiles and letters into
 * enemies placed at their tile positions.
 */
package main;

import static org.junit.Assert.*;

import entities.bricks.BlockBrick;
import entities.bricks.GroundBrick;

import org.junit.Test;

public class LevelTest {

	@Test
	public void fromFileTurnsDigitsIntoBricksAndLettersIntoEnemies() {
		new GPanel().init();
		Level level = Level.fromFile("res/test_parse.txt");
		
		// getTileAt takes the row first, then the column.
		assertTrue(level.getTileAt(0, 0) instanceof BlockBrick);
		assertTrue(level.getTileAt(0, 1) instanceof GroundBrick);
		assertNull(level.getTileAt(0, 2));
		assertNull(level.getTileAt(1, 2)); //past the end of a short line
		assertNull(level.getTileAt(0, 4));
		// Negative or past-the-end indices give null instead of throwing.
		assertNull(level.getTileAt(-1, 0));
		assertNull(level.getTileAt(2, 0));
		
		assertEquals(2, level.getEntities().size());
		assertTrue(level.getEntities().get(0) instanceof BasicEnemy);
		// Positions are the tile index times 58, so column 3 gives x 174.
		assertEquals(3 * 58, level.getEntities().get(0).getX());
		assertTrue(level.getEntities().get(1) instanceof FlyingEnemy);
		assertEquals(58, level.getEntities().get(1).getY());
	}

}
