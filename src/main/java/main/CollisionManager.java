/*
 * Moves every level entity each tick and resolves its contact with tiles and with other entities.
 * First update lets each entity choose its velocities. Then, for each entity, vertical motion is
 * clamped and applied before horizontal motion, and touched tiles are reported to both the tile
 * and the entity. Finally every pair of entities is tested for overlapping collision boxes.
 */
package main;

import entities.bricks.Tile;

import foundation.Collideable;
import foundation.CollisionBox;
import foundation.MCSprite;

import java.util.ArrayList;

public class CollisionManager {

	private Level level;
	private ArrayList<MCSprite> entities;
	
	public CollisionManager(Level l){
		level = l;
		entities = l.getEntities();
	}
	
	public void update(){
		for(MCSprite s : entities)
			s.update();
		for(MCSprite s: entities)
			performTileCollision(s);
		performEntityCollision();
	}
	
	public void register(MCSprite s){
		entities.add(s);
	}
	
	private void performTileCollision(MCSprite s) {
		// Vertical motion is applied first, so the horizontal pass reads the position after
		// landing or bumping.
		if(s.getYVelocity()!=0){ 
			performVerticalTileCollision(s);
			s.moveY();
		}
		if(s.getXVelocity()!=0){
			performHorizontalTileCollision(s);
			s.moveX();
		}
	}
	
	private void performHorizontalTileCollision(MCSprite s) {
		CollisionBox cbox = s.getCollisionBox();
		int x = s.getX()+cbox.getX();
		int y = s.getY()+cbox.getY();
		int vx = s.getXVelocity();
		int left_border = x;
		int right_border = x+cbox.getWidth();
		int top_border = y;
		int bottom_border = y+cbox.getHeight();
		// These are the rows the box spans; the columns scanned are only those between the leading
		// edge and where that edge would end up.
		int[] yRange = level.getIndexesRange(top_border, bottom_border);
		int[] xRange;
		boolean moving_left = false;
		ArrayList<Tile> tiles = new ArrayList<Tile>();
		if(vx < 0){
			moving_left = true;
			xRange = level.getIndexesRange(left_border-1, left_border+vx);
		}
		else
			xRange = level.getIndexesRange(right_border+1, right_border+vx);
		int direction = moving_left ? Collideable.DIRECTION_LEFT : Collideable.DIRECTION_RIGHT;
		for(int i = 0; i < xRange.length; i++)
			for(int j = 0; j < yRange.length; j++){
				int x_,y_;
				x_ = xRange[i]; y_ = yRange[j];
				Tile tile = level.getTileAt(y_, x_);
				if(tile != null){
					if(moving_left){
						// A solid tile shrinks the step to the gap: with left_border = 120, vx =
						// -8 and a tile whose right border is 116, vx becomes 116 - 120 = -4.
						if(left_border+vx<level.getRightBorder(x_) && tile.isSolid())
							s.setXVelocity((level.getRightBorder(x_)-left_border));
						// Every non-null tile in the scanned cells is notified and reported here,
						// solid or not, even when the step stops short of it.
						tile.notifyCollisionWithEntity(s);
						tiles.add(tile);
					}
					else{
						if(right_border+vx>level.getLeftBorder(x_)&& tile.isSolid())
							s.setXVelocity((level.getLeftBorder(x_)-right_border));
						tile.notifyCollisionWithEntity(s);
						tiles.add(tile);
					}
				}
			}
		if(!tiles.isEmpty())
			s.notifyCollisionWithTiles(tiles, Collideable.X_AXIS, direction);
	}
	
	private void performVerticalTileCollision(MCSprite s) {
		CollisionBox cbox = s.getCollisionBox();
		int x = s.getX()+cbox.getX();
		int y = s.getY()+cbox.getY();
		int vy = s.getYVelocity();
		int left_border = x;
		int right_border = x+cbox.getWidth();
		int top_border = y;
		int bottom_border = y+cbox.getHeight();
		int[] xRange = level.getIndexesRange(left_border, right_border);
		int[] yRange;
		boolean falling_down = false;
		ArrayList<Tile> tiles = new ArrayList<Tile>();
		
		if(vy > 0){
			falling_down = true;
			yRange = level.getIndexesRange(bottom_border+1, bottom_border+vy);
		}
		else
			yRange = level.getIndexesRange(top_border-1, top_border+vy);
		int direction = falling_down ? Collideable.DIRECTION_DOWN : Collideable.DIRECTION_UP;
		for(int i = 0; i < xRange.length; i++)
			for(int j = 0; j < yRange.length; j++){
				int x_,y_;
				x_ = xRange[i]; y_ = yRange[j];
				Tile tile = level.getTileAt(y_, x_);
				if(tile != null){
					if(falling_down){
						// Unlike the horizontal pass, tiles are notified only when the step would
						// cross their top. For example, bottom 100, vy 8 and a top at 104 cap vy
						// at 4, so the entity lands flush.
						if(bottom_border+vy>level.getTopBorder(y_)){
							if(tile.isSolid())
								s.setYVelocity((level.getTopBorder(y_)-bottom_border));
							tile.notifyCollisionWithEntity(s);
							tiles.add(tile);
						}
					}
					else
						if(top_border+vy < level.getBottomBorder(y_)){
							if(tile.isSolid())
								s.setYVelocity((level.getBottomBorder(y_)-top_border));
							tile.notifyCollisionWithEntity(s);
							tiles.add(tile);
						}
				}
			}
		if(!tiles.isEmpty())
			s.notifyCollisionWithTiles(tiles, Collideable.Y_AXIS, direction);
	}

	private void performEntityCollision() {
		// Each ordered pair is checked, so when two boxes overlap both entities receive a
		// notification, each naming the other.
		for(MCSprite e1 : entities)
			for(MCSprite e2 : entities)
				if(e1 != e2){
					if(collide(e1,e2))
						e1.notifyCollisionWithEntity(e2);
				}
	}
	
	private boolean collide(MCSprite e1, MCSprite e2){
		CollisionBox box1 = e1.getCollisionBox();
		CollisionBox box2 = e2.getCollisionBox();
		int x1,y1,x2,y2,w1,h1,w2,h2;
		x1 = e1.getX()+box1.getX(); y1 = e1.getY()+box1.getY();
		x2 = e2.getX()+box2.getX(); y2 = e2.getY()+box2.getY();
		w1 = box1.getWidth(); h1 = box1.getHeight();		
		w2 = box2.getWidth(); h2 = box2.getHeight();
		// Strict comparisons mean that boxes which only share an edge do not collide: x1 = 0, w1 =
		// 40 and x2 = 40 gives 40 > 40, which is false.
		if(x1+w1>x2 && x2+w2>x1&& y1+h1>y2 && y2+h2>y1)
			return true;
		else
			return false;
		
	}
	
}
