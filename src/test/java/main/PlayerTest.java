package main;

import static org.junit.Assert.*;

import org.junit.Test;

public class PlayerTest {

	//test_level.txt: ground top at y 232, coins in row 3 columns 3 to 5, a wall in column 7 (x 406), a block in row 1 column 12 (bottom at y 116)
	private static final int STANDING_Y = 232 - 72;
	
	@Test
	public void fallsAndRestsOnTheGround() {
		TestWorld w = new TestWorld("res/test_level.txt", 80, 0);
		w.step(60);
		assertEquals(STANDING_Y, w.player.getY());
		w.step(10);
		assertEquals(STANDING_Y, w.player.getY());
	}
	
	@Test
	public void walksStopsAndIsHeldAtAWall() {
		TestWorld w = new TestWorld("res/test_level.txt", 80, STANDING_Y);
		Player p = w.player;
		p.startMovingRight();
		w.step(10);
		// 80 to 120 in 10 frames is 4 pixels per frame.
		assertEquals(120, p.getX());
		p.stopMovingRight();
		w.step(5);
		// Stopping leaves no glide: x is unchanged after five frames.
		assertEquals(120, p.getX());
		p.startMovingLeft();
		w.step(5);
		assertEquals(100, p.getX());
		p.stopMovingLeft();
		
		p.startMovingRight();
		w.step(200);
		// 44 is the offset from x to the collision box's right edge.
		assertEquals(406 - 44, p.getX()); //right edge of the collision box at the wall
	}
	
	@Test
	public void jumpsTwiceInTheAirThenOnlyAfterLanding() {
		TestWorld w = new TestWorld("res/test_level.txt", 80, STANDING_Y);
		Player p = w.player;
		p.startJumping();
		w.step(1);
		assertTrue(p.getYVelocity() < 0);
		p.stopJumping();
		w.step(8);
		// Falling but still in the air, so the next press is the second jump.
		assertTrue(p.getYVelocity() > 0 && p.getY() < STANDING_Y);
		
		p.startJumping();
		w.step(1);
		assertTrue(p.getYVelocity() < 0);
		p.stopJumping();
		w.step(10);
		assertTrue(p.getYVelocity() > 0 && p.getY() < STANDING_Y);
		
		p.startJumping();
		w.step(1);
		// A third press in the air does nothing: the velocity stays downward.
		assertTrue(p.getYVelocity() > 0);
		
		p.stopJumping();
		w.step(60);
		assertEquals(STANDING_Y, p.getY());
		p.startJumping();
		w.step(1);
		assertTrue(p.getYVelocity() < 0);
	}
	
	@Test
	public void aJumpStopsWithTheHeadAgainstTheBlockAbove() {
		// Column 12, right under the block in row 1.
		TestWorld w = new TestWorld("res/test_level.txt", 12 * 58, STANDING_Y);
		Player p = w.player;
		p.startJumping();
		int top = STANDING_Y;
		for(int i = 0; i < 10; i++) {
			w.step(1);
			top = Math.min(top, p.getY());
		}
		// The head stops at the block's bottom, 116 = 2 * 58.
		assertEquals(116, top);
	}
	
	@Test
	public void collectsEachCoinOnce() {
		//dropped onto the first coin while walking, so that both axes touch it in one frame
		TestWorld w = new TestWorld("res/test_level.txt", 80, 0);
		w.player.startMovingRight();
		w.step(100);
		// One point per coin, even for a coin touched on both axes in one frame.
		assertEquals(3, w.player.getScore());
		for(int x = 3; x <= 5; x++)
			assertNull(w.level.getTileAt(3, x));
	}
	
	@Test
	public void anEnemyLeavesCoinsInPlace() {
		TestWorld w = new TestWorld("res/test_level.txt", 1400, STANDING_Y);
		BasicEnemy e = new BasicEnemy(100, 207);
		w.cm.register(e);
		w.step(130);
		// 348 = 6 * 58, past the coins in columns 3 to 5.
		assertTrue(e.getX() > 348); //walked past the coins
		for(int x = 3; x <= 5; x++)
			assertTrue(w.level.getTileAt(3, x) instanceof CoinTile);
		// Only the player collects coins, never an enemy.
		assertEquals(0, w.player.getScore());
	}

}
