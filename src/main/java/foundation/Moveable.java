/*
 * Position and velocity accessors for entities that move; MCSprite backs them with plain int
 * fields.
 */
package foundation;

public interface Moveable extends Entity {

	public int getXVelocity();
	public void setXVelocity(int xVelocity);
	
	public int getYVelocity();
	public void setYVelocity(int yVelocity);
	
	public int getX();
	public void setX(int x);
	
	public int getY();
	public void setY(int y);
	
	
}
