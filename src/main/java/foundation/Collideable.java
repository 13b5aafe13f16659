package foundation;

import entities.bricks.Tile;

import java.util.List;

public interface Collideable extends Entity {

	//Constants denoting the axis upon which a collision took place (in terms of individual velocity components)
	public static final int X_AXIS = 0;
	public static final int Y_AXIS = 1;
	
	//Constants denoting which side of an object was collided
	public static final int DIRECTION_UP = 0;
	public static final int DIRECTION_DOWN = 1;
	public static final int DIRECTION_LEFT = 2;
	public static final int DIRECTION_RIGHT = 3;
	
	public boolean isSolid();
	public CollisionBox getCollisionBox();
	
	/**
	 * axis is X_AXIS or Y_AXIS, and relativeDir is one of the DIRECTION_ constants.
	 */
	public void notifyCollisionWithTiles(List<Tile> t, int axis, int relativeDir);
	public void notifyCollisionWithEntity(MCSprite c);
}
