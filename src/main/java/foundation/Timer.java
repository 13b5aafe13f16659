/*
 * Base for countdown timers driven by tick with the current time. Time elapsed since the last tick
 * is taken off the current period; when the period reaches zero, newPeriod and update run and the
 * period restarts.
 */
package foundation;

public abstract class Timer {

	protected long lastTime;
	protected long currentPeriod;
	protected long period;
	
	protected boolean expired;
	
	
	public abstract void update();
	
	public void tick(long currentTime) {
		
		long diff = currentTime - lastTime;
		lastTime = currentTime;
		
		currentPeriod -= diff;
		
		if(currentPeriod <= 0) {
			
			diff = currentPeriod;
			newPeriod();
			update();
			// The period restarts in full, so overshoot is dropped: with period 100, a tick 130 ms
			// after the last one restarts the count at 100, not 70.
			currentPeriod = period;
			
		}
	}
	
	public void newPeriod() {}
	
	/**
	 * Moves the reference time forward without counting down, so time that passes between calls is
	 * not charged on the next tick.
	 */
	public void keepAlive(long currentTime) {
		lastTime = currentTime;
	}
	
	public boolean hasExpired() {
		return expired;
	}
	
}
