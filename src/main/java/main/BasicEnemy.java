/*
 * Walking enemy that patrols sideways and falls under gravity. Each tick, update sets its
 * velocities and the collision manager then clamps and applies them. A solid tile hit on the X
 * axis flips both its direction and the sprite it shows. The frames, the collision box and the
 * frame timer are static, so every instance shares them and animates in step.
 */
package main;

import effect.EnemyDeath;

import entities.bricks.Tile;

import foundation.AnimationTimer;
import foundation.Collideable;
import foundation.CollisionBox;
import foundation.MCSprite;

import framework.ImagesLoader;
import framework.ImagesUtilities;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class BasicEnemy extends MCSprite {

	/**
	 * With the shown config this starts at 4 - 2 = 2 pixels per tick to the right, and afterwards
	 * only its sign changes.
	 */
	private int velocity = ConfigManager.getDefault_movement_speed()-2;
	private int gravity = ConfigManager.getDefault_falling_speed();
	
	private static CollisionBox cbox = new CollisionBox(40,25);
	private static Dimension dim = new Dimension(43,28);
	private static BufferedImage frame1 = ImagesLoader.getImage("res/slime_normal.png");
	private static BufferedImage frame2 = ImagesLoader.getImage("res/slime_walk.png");	
	private static ArrayList<BufferedImage> frames_left = new ArrayList<BufferedImage>();
	private static ArrayList<BufferedImage> frames_right = new ArrayList<BufferedImage>();
	private static AnimationTimer timer = new AnimationTimer(0,2,300);
	private boolean facingRight = true;
	private static BufferedImage dead = ImagesLoader.getImage("res/slime_dead.png");
	
	static{
		// This runs when the class is first loaded, so by then GPanel must be constructed and its
		// init must have created the TimerManager.
		GPanel.getCurrentGameInstance().getTimerManager().register(timer);
		frames_left.add(frame1);
		frames_left.add(frame2);
		frames_right.add(ImagesUtilities.flipHorizontally(frame1));
		frames_right.add(ImagesUtilities.flipHorizontally(frame2));
	}
	
	public BasicEnemy(int x, int y){
		this.x = x;
		this.y = y;
	}
	
	@Override
	public void update() {
		// Velocities are set again every tick because the collision pass may have shrunk them to
		// the gap before a wall or the ground.
		setXVelocity(velocity);
		setYVelocity(gravity);		
	}

	public boolean requiresCollisionInfo() {
		return true;
	}

	@Override
	public Dimension getDimension() {
		return dim;
	}

	@Override
	public Image getImage() {
		// The timer's frame indexes two-element lists, so it must stay 0 or 1.
		int i = timer.getFrame();
		if(facingRight)
			return frames_right.get(i);
		else
			return frames_left.get(i);
	}

	@Override
	public void notifyCollisionWithTiles(List<Tile> tiles, int axis, int direction) {
		if(axis == X_AXIS && atLeastOneSolid(tiles)){
			velocity*=-1;
			facingRight = !facingRight;
		}
	}

	private boolean atLeastOneSolid(List<Tile> tiles) {
		for(Collideable c : tiles)
			if(c.isSolid())
				return true;
		return false;
	}

	@Override
	public CollisionBox getCollisionBox() {
		return cbox;
	}

	@Override
	public void destroy(){
		super.destroy();
		GPanel.getCurrentGameInstance().getEffectsManager().registerEffect(new EnemyDeath(dead,x,y,4));
	}
	
	@Override
	public boolean isSolid() {
		return false;
	}

	@Override
	public int getType() {
		return 0;
	}


}
