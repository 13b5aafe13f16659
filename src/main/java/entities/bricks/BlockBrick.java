/*
 * A solid tile drawn with one block image that is loaded once when the class initialises and
 * shared by every instance.
 */
package entities.bricks;

import framework.ImagesLoader;

import java.awt.Image;

public class BlockBrick extends Tile {
	
	private static Image block = ImagesLoader.getImage("res/block.png");
	

	@Override
	public Image getImage() {
		return block;
	}

	@Override
	public boolean isSolid() {
		return true;
	}

	@Override
	public int getType() {
		return 0;
	}

}
