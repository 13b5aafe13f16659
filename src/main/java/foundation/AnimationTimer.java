package foundation;

public class AnimationTimer extends Timer {
	
	//Counts up each 'period' until the counter hits 'end'
	//Counter is then reset to 'begin'
	//Useful for animations. Not for timing
	
	private int counter;
	
	private int begin;
	private int end;
	
	/**
	 * The period uses the same clock units as tick(); TimerManager passes milliseconds.
	 */
	public AnimationTimer(int begin, int end, int period) {
		this.begin = begin;
		this.end = end;
		counter = begin;
		
		this.period = period;
	}

	@Override
	public void update() {
		// Frames run from begin to end - 1. With begin 0 and end 4, the frames go 0, 1, 2, 3, 0.
		counter++;
		if(counter >= end) counter = begin;
	}
	
	public int getFrame() {
		return counter;
	}
	
	public void reset() {
		counter = begin;
	}

}
