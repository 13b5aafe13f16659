/*
 * Counts down by one per update and flags itself expired only when the count reaches exactly zero.
 */
package main;

import foundation.Timer;

public class CountDownTimer extends Timer {

	private int counter;
	public CountDownTimer(int init, long period){
		this.period = period;
		this.counter = init;
	}
	
	@Override
	public void update() {
		counter--;
		if(counter == 0)
			expired = true;
	}
	
	public int getRemainingTime(){
		return counter;
	}

}
