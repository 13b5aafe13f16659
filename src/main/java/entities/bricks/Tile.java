/*
 * Base for grid tiles. Each instance gets a collision box and a dimension sized from the
 * configured default tile size, exists until destroy is called, and ignores collisions and updates
 * unless a subclass overrides them. No position is held here, so getX and getY return -1.
 */
package entities.bricks;

import foundation.Collideable;
import foundation.CollisionBox;
import foundation.MCSprite;
import foundation.Sprite;

import java.awt.Dimension;
import java.util.List;

import main.ConfigManager;

public abstract class Tile implements Sprite, Collideable {
	
	private boolean exists = true;
	
	private int width = ConfigManager.getDefault_tile_width();
	private int height = ConfigManager.getDefault_tile_height();

	/**
	 * Field initialisers run in declaration order, so width and height are already set when the
	 * box and dimension are built.
	 */
	private CollisionBox cbox = new CollisionBox(width, height);
	private Dimension dim = new Dimension(width, height);
	
	@Override
	public boolean exists() {
		return exists;
	}

	@Override
	public void destroy() {
		exists = false;	
	}

	@Override
	public int getX() {
		return -1; //As this is a generic class, we return -1 as having no location is our best guess
	}

	@Override
	public int getY() {
		return -1;
	}

	@Override
	public Dimension getDimension() {
		return dim;
	}

	@Override
	public CollisionBox getCollisionBox() {
		return cbox;
	}
	
	@Override
	public void notifyCollisionWithTiles(List<Tile> t, int axis, int direction) {}

	@Override
	public void notifyCollisionWithEntity(MCSprite c) {}

	@Override
	public void update() {}
	
	
}
