/*
 * A solid tile drawn as a black square that shows orange for one getImage call after a tile
 * collision is reported.
 */
package entities.bricks;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.List;

public class FloorBrick extends Tile {

	private static Image soil;
	private static Image touchSoil;
	
	private boolean hasCollided;
	
	/**
	 * Both images are static, so each new instance redraws and replaces the images that all
	 * FloorBricks share.
	 */
	public FloorBrick() {
		soil = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		Graphics g = soil.getGraphics();
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, 20, 20);
		g.dispose();
		
		touchSoil = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
		 g = touchSoil.getGraphics();
		g.setColor(Color.ORANGE);
		g.fillRect(0, 0, 20, 20);
		g.dispose();
	}
	
	@Override
	public Image getImage() {
		if(hasCollided) {
			// Clearing the flag makes the highlight last one draw. A collision must be reported
			// again before the next draw for the tile to stay orange.
			hasCollided = false;
			return touchSoil;
		} else {
			return soil;
		}
	}

	@Override
	public void notifyCollisionWithTiles(List<Tile> t, int axis, int direction) {
		hasCollided = true;
	}

	@Override
	public boolean isSolid() {
		return true;
	}

	@Override
	public int getType() {
		return 0;
	}
	
	public void update() {}

}
