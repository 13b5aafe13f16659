package main;

//The objects GPanel.init builds, on a level made for the tests; step() is GPanel.gameUpdate less the timers (tm.update), which run on the clock
class TestWorld {

	GPanel panel = new GPanel();
	Level level;
	Player player;
	CollisionManager cm;
	Camera camera;
	
	TestWorld(String path, int playerX, int playerY) {
		panel.init();
		level = Level.fromFile(path);
		player = new Player();
		player.setX(playerX);
		player.setY(playerY);
		// The camera follows this player on this level and shares the panel's effects manager.
		camera = new Camera(player, level, panel.getEffectsManager());
		cm = new CollisionManager(level);
		cm.register(player);
	}
	
	void step(int frames) {
		for(int i = 0; i < frames; i++) {
			// Same order as gameUpdate: collisions first, then clean-up with the camera's span,
			// level, effects, camera.
			cm.update();
			level.cleanUp(camera.getXStart(), camera.getXEnd());
			level.update();
			panel.getEffectsManager().update();
			camera.update();
		}
	}
	
}
