/*
 * Scrolling view over the level's tile grid that keeps the player at the screen centre while the
 * player is away from both level ends. It draws the visible tiles, then entities, then effects, so
 * effects appear on top. The scroll state is a starting tile column plus a pixel remainder, and
 * the tile and entity conversions share it.
 */
package main;

import entities.bricks.Tile;

import foundation.Effect;
import foundation.EffectsManager;
import foundation.MCSprite;
import foundation.Sprite;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class Camera {

	private Player p;
	private Tile[][] lvl;
	
	private int x_start;
	private int x_end;
	
	private int screen_start;
	
	private int view;
	private int center;
	
	private int x_diff;
	private int y_diff;
	
	private int level_end;
	
	private ArrayList<MCSprite> enemies;
	
	private int tile_height = ConfigManager.getDefault_tile_height();
	private int tile_width = ConfigManager.getDefault_tile_width();
	
	private int screen_height = ConfigManager.getDefault_height();
	private int screen_width = ConfigManager.getDefault_width();
	
	private EffectsManager em;
	
	public Camera(Player p, Level l, EffectsManager em){
		this.p = p;
		this.enemies = l.getEntities();
		this.em = em;
		lvl = l.getLevelData();
		x_start = 0;
		// This is the visible columns plus two spare: 800 / 58 = 13, so 15 columns are drawn.
		view = (ConfigManager.getDefault_width()/tile_width)+2;
		center = ConfigManager.getDefault_width()/2;
		// Scrolling stops once the player passes this x, which is one tile plus half a screen
		// short of the map's right edge.
		level_end = lvl[0].length*tile_width-center-tile_width;
		x_end = view;
		init();
	}
	
	public void init(){
		// aligns the bottom of the tile map with the bottom of the screen
		int tilemap_height = lvl.length*tile_height;
		y_diff = screen_height-tilemap_height;
	}
	
	public void update(){
		int px = p.getX();
		// Outside this band the last scroll position is kept, so near either end the player drifts
		// off-centre.
		if(px>center && px < level_end)
			calculateX(px);
	}
	
	public void draw(Graphics g){
		// This must be set here before drawSprite runs, because entity positions subtract it.
		screen_start = x_start*tile_width;
		for(int y = 0; y < lvl.length; y++)
			for(int x = x_start; x < x_end; x++)
				if(lvl[y][x] != null){
					int screen_x = positionOfTileOnScreenX(x);
					int screen_y = positionOfTileOnScreenY(y);
					int w = lvl[y][x].getDimension().width;
					int h = lvl[y][x].getDimension().height;
					g.drawImage(lvl[y][x].getImage(), screen_x, screen_y, w, h, null);
				}
		for(MCSprite s : enemies)
			drawSprite(s, g);
		List<Effect> effects = em.getEffects();
		for(Sprite s : effects)
			drawSprite(s,g);
	}

	private void drawSprite(Sprite s, Graphics g) {
		int screen_x = positionOfEntityOnScreenX(s.getX());
		int screen_y = positionOfEntityOnScreenY(s.getY());
		int w = s.getDimension().width;
		int h = s.getDimension().height;
		g.drawImage(s.getImage(), screen_x, screen_y, w, h, null);		
	}
	
	private int positionOfTileOnScreenX(int x){
		return (x-x_start)*tile_width-x_diff;
	}
	
	private int positionOfTileOnScreenY(int y){
		return y*tile_height+y_diff;
	}
	
	private int positionOfEntityOnScreenX(int x){
		return x-screen_start-x_diff;
	}
	
	private int positionOfEntityOnScreenY(int y){
		return y+y_diff;
	}
	
	private void calculateX(int px){
		// Example: px = 530 gives 130, so x_start = 2, x_diff = 14 and x_end = 17. Column 2 is
		// then drawn at -14, and an entity at 530 lands at 530 - 116 - 14 = 400, the centre.
		int position_start = px-center;
		x_start = position_start/tile_width;
		x_diff = position_start%tile_width;
		x_end = x_start+view;
	}
	
	public int getXStart() {
		return x_start;
	}

	public int getXEnd() {
		return x_end;
	}
	
}
