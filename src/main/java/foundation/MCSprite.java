/*
 * Base for moving, colliding sprites. It holds a position and a per-step velocity; moveX and moveY
 * add velocity to position one axis at a time. It also provides vertical comparison helpers
 * between two sprites. The collision callbacks and update do nothing unless overridden.
 */
package foundation;

import entities.bricks.Tile;

import java.util.List;

public abstract class MCSprite implements Moveable, Collideable, Sprite {

	protected int x;
	protected int y;
	
	protected int xVelocity;
	protected int yVelocity;
	
	private boolean exists = true;
	
	/**
	 * Moves go through the getters and setters, so a subclass that overrides them also changes how
	 * movement works.
	 */
	public void moveX() { setX(getX() + getXVelocity()); }
	public void moveY() { setY(getY() + getYVelocity()); }
	
	public int getX() { return x; }
	public int getY() { return y; }
	
	public void setX(int x) { this.x = x; }
	public void setY(int y) { this.y = y; }
	
	
	public int getXVelocity() { return xVelocity; }
	public int getYVelocity() { return yVelocity; }

	public void setXVelocity(int xVelocity) { this.xVelocity = xVelocity; }
	public void setYVelocity(int yVelocity) { this.yVelocity = yVelocity; }
	
	public void notifyCollisionWithTiles(List<Tile> t, int axis, int direction) {}
	public void notifyCollisionWithEntity(MCSprite s) {}
	public void update() {}
	
	/*
	 * HELPER METHODS USED FOR COLLISION TESTING BETWEEN TWO SPRITE INSTANCES
	 */
	
	public boolean isAbove(MCSprite s) {
		// True only when this sprite's box bottom is strictly above the other's top. For example,
		// y 10 with height 20 against s at y 31 gives 30 < 31, which is true; s at y 30 gives
		// false.
		if(getY() + getCollisionBox().getHeight() < s.getY())
			return true;
		else
			return false;
	}
	
	public boolean isBelow(MCSprite s) {
		return s.isAbove(this);
	}
	
	public boolean collidesFromAbove(MCSprite s) {
		// Compares bottom edges only. For example, 10+20=30 against 25+16=41 is true, whatever the
		// tops are.
		if(getY() + getCollisionBox().getHeight() < s.getY() + s.getCollisionBox().getHeight())
			return true;
		else return false;
	}
	
	public boolean collidesFromBelow(MCSprite s) {
		return s.collidesFromAbove(this);
	}
	

	
	public boolean exists() { return exists; }
	public void destroy() { exists = false; }
	
	
}
