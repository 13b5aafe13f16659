/*
 * Maps a numeric tile code to a Tile. The block and soil codes return one shared instance each,
 * the coin code builds a new CoinTile, and any other code returns null.
 */
package entities.bricks;

import main.CoinTile;

public class BrickFactory {

	private static Tile blockBrick = new BlockBrick();
	private static Tile groundBrick = new GroundBrick();
	
	private static final int type_block = 1;
	private static final int type_soil = 2;
	private static final int type_coin = 3;
	
	public static Tile createBrick(int type) {
		switch(type) {
		case type_block:
			return blockBrick;
		case type_soil:
			return groundBrick;
		case type_coin:
			return new CoinTile();
		default:
			// Callers must handle null here, for example for codes 0 or 4.
			return null;
		}
	}
	
}
