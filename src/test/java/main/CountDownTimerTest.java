/*
 * Checks that a registered CountDownTimer loses one unit for each elapsed period on update, and
 * none for time covered by keepAliveAll.
 */
package main;

import static org.junit.Assert.*;

import foundation.TimerManager;

import org.junit.Test;

public class CountDownTimerTest {

	@Test
	public void countsDownEachPeriodButNotWhilePaused() throws InterruptedException {
		TimerManager tm = new TimerManager();
		CountDownTimer timer = new CountDownTimer(2, 100);
		tm.register(timer);
		tm.update();
		assertEquals(2, timer.getRemainingTime());
		
		Thread.sleep(120);
		tm.update();
		assertEquals(1, timer.getRemainingTime());
		
		Thread.sleep(120);
		// Calling keepAliveAll before update keeps the 120 ms slept here from counting, so the
		// remaining time stays 1.
		tm.keepAliveAll();
		tm.update();
		assertEquals(1, timer.getRemainingTime());
		
		Thread.sleep(120);
		tm.update();
		assertEquals(0, timer.getRemainingTime());
		assertTrue(timer.hasExpired());
	}

}
