/*
 * Tests enemies on the test level: ground enemies fall and walk, flying ones hold their height,
 * and both turn at the wall; a player landing on one destroys it, but walking into it does not.
 */
package main;

import static org.junit.Assert.*;

import org.junit.Test;

public class EnemyTest {

	//test_level.txt: ground top at y 232, the right wall in column 29 (x 1682)
	
	@Test
	public void enemiesWalkAndTurnAtSolidTiles() {
		TestWorld w = new TestWorld("res/test_level.txt", 500, 160);
		BasicEnemy basic = new BasicEnemy(1400, 100);
		FlyingEnemy flying = new FlyingEnemy(1400, 50);
		w.cm.register(basic);
		w.cm.register(flying);
		
		w.step(150);
		// The basic enemy fell and now rests on the ground top, 25 above y 232.
		assertEquals(232 - 25, basic.getY());
		// A negative velocity after starting at x 1400 shows the enemy reached the wall and turned
		// back.
		assertTrue(basic.getXVelocity() < 0 && basic.getX() < 1682 - 40);
		assertEquals(50, flying.getY());
		assertTrue(flying.getXVelocity() < 0 && flying.getX() < 1682 - 65);
	}
	
	@Test
	public void aPlayerFallingOnAnEnemyDestroysIt() {
		TestWorld w = new TestWorld("res/test_level.txt", 595, 95);
		BasicEnemy e = new BasicEnemy(600, 207);
		w.cm.register(e);
		
		// The y limit ends the loop if the player drops past the enemy without destroying it.
		while(e.exists() && w.player.getY() < 160)
			w.step(1);
		assertFalse(e.exists());
		assertFalse(w.level.getEntities().contains(e));
		assertEquals(1, w.panel.getEffectsManager().getEffects().size());
		int y = w.player.getY();
		w.step(1);
		// A smaller y means the player moves up, since y grows downward.
		assertTrue(w.player.getY() < y); //bounces up
		
		w.step(300);
		assertTrue(w.panel.getEffectsManager().getEffects().isEmpty());
	}
	
	@Test
	public void walkingIntoAnEnemyDestroysNothing() {
		TestWorld w = new TestWorld("res/test_level.txt", 500, 160);
		BasicEnemy e = new BasicEnemy(700, 207);
		w.cm.register(e);
		w.player.startMovingRight();
		w.step(150);
		assertTrue(w.player.getX() > e.getX()); //walked through it
		assertTrue(e.exists());
		assertTrue(w.panel.getEffectsManager().getEffects().isEmpty());
	}

}
