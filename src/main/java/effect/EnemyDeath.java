/*
 * An effect that moves an image straight down by vy pixels per update and marks itself gone once
 * it passes the bottom of the screen. EffectsManager calls update each frame and removes it when
 * exists turns false; getType always returns 0.
 */
package effect;

import foundation.Effect;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;

import main.ConfigManager;

public class EnemyDeath implements Effect {

	 private int x;
	 private int y;
	 private int vy;
	 /**
	  * Static, so it is computed once at class load from 18 tile heights; with 32-pixel tiles the
	  * limit is 576.
	  */
	 private static int screen_h = 18 * ConfigManager.getDefault_tile_height();
	 private boolean exists = true;
	 private BufferedImage image;
	 private Dimension dim;
	 
	 public EnemyDeath(BufferedImage image, int x, int y, int vy) {
		 this.image = image;
		 this.dim = new Dimension(image.getWidth(), image.getHeight());
		 this.x = x;
		 this.y = y;
		 this.vy = vy;
	 
	 }
	@Override
	public void update() {
		y += vy;
		// Only the top edge is tested. For example, vy 4 from y 574 gives 578 > 576, so the effect
		// is destroyed.
		if( y > screen_h) destroy();
		
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public boolean exists() {
		return exists;
	}

	@Override
	public void destroy() {
		exists = false;
		
	}

	@Override
	public Image getImage() {
		return image;
	}

	@Override
	public Dimension getDimension() {
		return dim;
	}

}
