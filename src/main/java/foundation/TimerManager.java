/*
 * Owns the registered timers. On each update it either ticks them all with one wall-clock reading
 * or, when paused, only refreshes their reference time, then drops the expired ones.
 */
package foundation;

import java.util.ArrayList;
import java.util.Iterator;

public class TimerManager {
	
	private ArrayList<Timer> timers = new ArrayList<Timer>();
	private boolean paused;
	
	public void update() {
		if(paused) keepAliveAll();
		else tickAll();
		
		cleanUp();
	}
	
	public void register(Timer t) {
		//The first period starts now, not at the first tick
		t.keepAlive(System.currentTimeMillis());
		// Starting with a full period means the first update fires one period after registration.
		t.currentPeriod = t.period;
		timers.add(t);
	}
	
	public void tickAll() {
		// One reading shared by every timer keeps them in step within a single call.
		long ct = System.currentTimeMillis();
		
		for(Timer t : timers) {
			t.tick(ct);
		}
	}
	
	public void keepAliveAll() {
		long ct = System.currentTimeMillis();
		
		for(Timer t: timers) {
			t.keepAlive(ct);
		}
	}
	
	public void cleanUp() {
		Iterator<Timer> it = timers.iterator();
		
		while(it.hasNext()) {
			if(it.next().hasExpired()) it.remove();
		}
	}
	
}
