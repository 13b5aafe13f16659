package main;

//contains all the project's parameters

public class ConfigManager {
	
	
	private static int default_height = 500; //the height of the window
	private static int default_width = 800;  //the width of the window
	/**
	 * Gives GPanel a frame period of 1000 / 50 = 20.
	 */
	private static int default_fps = 50; // frames per second
	/**
	 * With 0, GPanel's catch-up loop never runs extra updates.
	 */
	private static int default_frame_skips = 0; //maximum number of skips during painting (in case the animation loop misses a frame)
	private static int default_max_delays = 8; //maximum number of delays during the animation
	private static int default_max_jumps = 2; //maximum jumps possible
	
	private static int default_max_velocity = 12;
	/**
	 * Enemy speeds are derived from this: slime 4 - 2 = 2, fly 4 - 1 = 3.
	 */
	private static int default_movement_speed = 4;
	private static int default_jumping_acceleration = 1;
	private static int default_falling_speed = 8;
	
	/**
	 * Camera divides the window width by the tile width to size its view, so changing either
	 * changes how many columns are drawn.
	 */
	private static int default_tile_height = 58;
	private static int default_tile_width = 58;
	
    /**
     * Read once by GPanel.init.
     */
    public static String level = "res/level_0.txt";

	public static int getDefault_falling_speed() {
		return default_falling_speed;
	}

	public static int getDefault_jumping_acceleration() {
		return default_jumping_acceleration;
	}

	public static int getDefault_max_velocity() {
		return default_max_velocity;
	}

	public static int getDefault_movement_speed() {
		return default_movement_speed;
	}
	
	public static int getDefault_max_jumps(){
		return default_max_jumps;
	}
	
	public static int getDefault_max_delays(){
		return default_max_delays;
	}
	
	public static int getDefault_height() {
		return default_height;
	}

	public static int getDefault_width() {
		return default_width;
	}
	
	public static int getDefault_fps(){
		return default_fps;
	}
	
	public static int getDefault_frame_skips(){
		return default_frame_skips;
	}
	
	public static int getDefault_tile_height(){
		return default_tile_height;
	}
	public static int getDefault_tile_width(){
		return default_tile_width;
	}
	
	
	
}
