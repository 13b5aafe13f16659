/*
 * Swing panel that owns and runs the game. The constructor publishes the panel as the current
 * instance, and init builds the subsystems. startGame runs a fixed-rate loop on a new thread that
 * updates, renders to an off-screen image and copies that image to the panel. Key events steer the
 * player and toggle pause, and while paused only the timers are kept alive.
 */
package main;

import foundation.EffectsManager;
import foundation.TimerManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

public class GPanel extends JPanel implements Runnable, KeyListener {

	private static GPanel current;
	private boolean running;
	private boolean paused;
	private Image dbImage;
	int width;
	int height;
	
	private Camera camera;
	private Player player;
	private Level level;
	private CollisionManager cm;
	private EffectsManager em;
	private HUD hud;
	private TimerManager tm;
	
	public GPanel(){
		super();
		// This is set first so that sprite classes' static blocks can reach the timer and effects
		// managers through getCurrentGameInstance.
		current = this;
		width = ConfigManager.getDefault_width();
		height = ConfigManager.getDefault_height();
		setPreferredSize( new Dimension(width, height));
		setIgnoreRepaint(true);
		addKeyListener(this);
		setFocusable(true);
		requestFocus();
	}
	
	public static GPanel getCurrentGameInstance(){
		return current;
	}
	
	public TimerManager getTimerManager(){
		return tm;
	}
	
	public EffectsManager getEffectsManager(){
		return em;
	}
	
	public void init(){
		// Component.createImage returns null while the panel is not displayable, so init must run
		// after the panel is shown in a window.
		dbImage = super.createImage(width, height);
		// This is created first because classes whose static blocks register timers call
		// getTimerManager when they load.
		tm = new TimerManager();
		CountDownTimer timeLeft = new CountDownTimer(100,1000);
		tm.register(timeLeft);
		player = new Player();
		hud = new HUD(player, timeLeft);
		level = Level.fromFile(ConfigManager.level);
		em = new EffectsManager();
		camera = new Camera(player,level,em);
		cm = new CollisionManager(level);
		cm.register(player);
		running = true;
	}
	
	private void gameUpdate(){
		tm.update();
		cm.update();
		// The camera updates last, so the next frame's scroll follows the player's position after
		// this tick's movement.
		level.cleanUp(camera.getXStart(), camera.getXEnd());
		level.update();
		em.update();
		camera.update();
	}
	
	private void gameRender(){
		Graphics g = dbImage.getGraphics();
		if(g!= null){
			g.setColor(Color.CYAN);
			g.fillRect(0, 0, width, height);
			camera.draw(g);
			hud.draw(g);
			g.dispose();
		}
	}
	
	private void gamePaint(){
		Graphics g = getGraphics();
		g.drawImage(dbImage,0,0,null);
		g.dispose();
	}
	
	public void startGame(){
		Thread t = new Thread(this);
		t.start();
	}
	
	@Override
	public void run() {
		  long beforeTime, afterTime, timeDiff, sleepTime;
		  long overTime = 0L;
		  int nrSkips = 0; 
		  int maxSkips = ConfigManager.getDefault_frame_skips();
		  long period = 1000 / ConfigManager.getDefault_fps();
		  beforeTime = System.currentTimeMillis();
		  while(running) {
		    if(!paused){
		    	gameUpdate();
		        gameRender();
		        gamePaint();
		        afterTime = System.currentTimeMillis();
		        timeDiff = afterTime - beforeTime;
		        // At 50 fps the period is 20 ms, so a 12 ms frame with 1 ms of earlier oversleep
		        // sleeps 7 ms. Any oversleep measured after sleeping is subtracted the next time.
		        sleepTime = (period - timeDiff) - overTime;
		        if (sleepTime > 0) {
		          try {
		            Thread.sleep(sleepTime);
		          }
		          catch(InterruptedException e){e.printStackTrace();}
		          overTime = (System.currentTimeMillis() - afterTime) -
		                                     sleepTime;
		        }
		        else {
		          long excessTime = -sleepTime;
		          overTime = 0L;
		          nrSkips = 0;
		          // With the shown frame-skip limit of 0 this loop never runs, so a late frame
		          // just skips its sleep.
		          while((excessTime < period) && (nrSkips < maxSkips)) {
		            excessTime -= period;
		            gameUpdate();
		            nrSkips++;
		          }
		        }
		        beforeTime = System.currentTimeMillis();
		    }else{
		    	tm.keepAliveAll();
		    }
		  }
	}

	@Override
	public void keyPressed(KeyEvent arg0) {
		if(arg0.getKeyCode()==KeyEvent.VK_LEFT)
			player.startMovingLeft();
		if(arg0.getKeyCode()==KeyEvent.VK_RIGHT)
			player.startMovingRight();
		if(arg0.getKeyCode()==KeyEvent.VK_SPACE)
			player.startJumping();
		if(arg0.getKeyCode() == KeyEvent.VK_P){
			if(paused)
				paused = false;
			else
				paused = true;
		}
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
		if(arg0.getKeyCode()==KeyEvent.VK_LEFT)
			player.stopMovingLeft();
		if(arg0.getKeyCode()==KeyEvent.VK_RIGHT)
			player.stopMovingRight();
		if(arg0.getKeyCode()==KeyEvent.VK_SPACE)
			player.stopJumping();
	}

	@Override
	public void keyTyped(KeyEvent arg0) {}
}
