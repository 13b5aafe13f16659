/*
 * A player sprite driven by input calls that only set flags; update turns those flags into
 * xVelocity, yVelocity and a walking frame on each tick. A held jump speeds up the rise each tick
 * until maxJumpVelocity, then the player falls, gaining 1 per tick up to falling_speed. Collision
 * callbacks reset the jump count on landing, collect coin tiles into score, and destroy sprites
 * stomped from above. The constructor registers walkingTimer with the current game's timer
 * manager, so a game instance must exist first.
 */
package main;

import entities.bricks.Tile;

import foundation.AnimationTimer;
import foundation.CollisionBox;
import foundation.MCSprite;

import framework.ImagesLoader;
import framework.ImagesUtilities;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class Player extends MCSprite {
	private BufferedImage image;
	
	private int width = 54;
	private int height = 72;
	
	private int movementSpeed = ConfigManager.getDefault_movement_speed();
	
	private boolean movingLeft,movingRight;
	
	private boolean requestJump,rising,falling;
	private int nrJumps = 0;
	private int jumpAcceleration = ConfigManager.getDefault_jumping_acceleration();
	private int jumpVelocity = 0; 
	private int maxJumpVelocity = ConfigManager.getDefault_max_velocity();
	private int falling_speed = ConfigManager.getDefault_falling_speed();
	
	private int score;
	
	/**
	 * Insets the box 10 pixels on each side, giving a 34-pixel-wide hitbox inside the 54-pixel
	 * sprite.
	 */
	private CollisionBox cbox = new CollisionBox(10,0,width-20,height);
	
	private ArrayList<BufferedImage> walkingLeftFrames ;
	private ArrayList<BufferedImage> walkingRightFrames ;
	
	
	private AnimationTimer walkingTimer = new AnimationTimer(0, 11, 100);
	
	private Dimension dim = new Dimension(width,height);
	
	int counter = 0;
	public Player(){
		super();
		x = 80;
		y = 200;
		falling = true;
		walkingRightFrames = ImagesLoader.getTilesFromImage("res/player_walk_sheet.png", 4, 3, 72, 96,0,2);
		// Left frames are mirrored copies of the right frames, so the same timer frame index works
		// for both directions.
		walkingLeftFrames = new ArrayList<>();
		
		for(BufferedImage i:walkingRightFrames){
			walkingLeftFrames.add(ImagesUtilities.flipHorizontally(i));
		}
		
		
		image = walkingRightFrames.get(0);
		GPanel.getCurrentGameInstance().getTimerManager().register(walkingTimer);
	
	}
	
	
	public void startMovingLeft() {
		if(!movingLeft)
			movingLeft = true;
	}
	
	public void stopMovingLeft(){
		movingLeft = false;
		// Resets the animation and shows the idle frame facing the direction just left.
		walkingTimer.reset();
		image = walkingLeftFrames.get(0);
	}
	
	public void startMovingRight() {
		if(!movingRight)
			movingRight = true;

	}
	
	public void stopMovingRight(){
		movingRight = false;
		walkingTimer.reset();
		image = walkingRightFrames.get(0);
	}
	
	public void startJumping(){
		// Allows several jumps in the air; nrJumps only returns to 0 when a downward tile
		// collision is reported.
		if(nrJumps<ConfigManager.getDefault_max_jumps()){
			requestJump = true;
			rising = true;
			falling = false;
			nrJumps++;
			jumpVelocity = 5;
		}
	}
	
	public void stopJumping(){
		requestJump = false;
	}
	

	
	@Override
	public void update() {
		
		// Cleared on every tick so the player only moves while a flag is set; if both flags are
		// set, right wins because it is checked second.
		xVelocity = 0;
		
		if(movingLeft){
			xVelocity = -movementSpeed;
			image = walkingLeftFrames.get(walkingTimer.getFrame());

		}
		if(movingRight){	
			xVelocity=movementSpeed;
			image = walkingRightFrames.get(walkingTimer.getFrame());
	
		}
	 
		if(rising){	
			if(requestJump){
				// If acceleration were 2 and the maximum 15, the speed would go 7, 9, 11, 13, 15,
				// so the rise ends after five ticks.
				jumpVelocity+=jumpAcceleration;
				yVelocity = -jumpVelocity;
				if(jumpVelocity>=maxJumpVelocity){
					rising = false;
					falling = true;
				}
			}else{
				// Releasing the jump early ends the rise at once, giving a shorter hop.
				rising = false;
				falling = true;
			}
		}else if(falling){
				if(yVelocity<falling_speed)
					yVelocity++;
		}
			
		// Any state that is not rising counts as falling, which the stomp check in
		// notifyCollisionWithEntity relies on.
		if(!rising)
			falling = true;
		
	}

	@Override
	public Image getImage() {
		return image;
	}

	@Override
	public Dimension getDimension() {
		return dim;
	}


	@Override
	public void notifyCollisionWithTiles(List<Tile> t, int axis ,int direction) {
		if(axis == Y_AXIS && direction == DIRECTION_DOWN)
			nrJumps =0;
		for(Tile tile : t)
			if(tile instanceof CoinTile && tile.exists()){
				tile.destroy();
				score++;
			}
	}
		

	@Override
	public void  notifyCollisionWithEntity(MCSprite s) {
		
		if (falling && collidesFromAbove(s)) {
			// Bounces only if moving downward; the stomped sprite is destroyed either way.
			if (yVelocity > 0)
				yVelocity = -18;
			s.destroy();
		}
	}
	
	public int getScore(){
		return score;
	}
		


	@Override
	public boolean isSolid() {
		return true;
	}


	@Override
	public int getType() {
		return 0;
	}


	@Override
	public CollisionBox getCollisionBox() {
		return cbox;
	}

	

}
