/*
 * A solid tile whose ground image is loaded once at class initialisation and shared by every
 * instance; getType returns 0.
 */
package entities.bricks;

import framework.ImagesLoader;

import java.awt.Image;
import java.awt.image.BufferedImage;

public class GroundBrick extends Tile {
	
	private static BufferedImage image = ImagesLoader.getImage("res/ground.png");
	

	@Override
	public Image getImage() {
		return image;
	}

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public boolean isSolid() {
		return true;
	}

}
