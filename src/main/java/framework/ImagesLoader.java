/*
 * Loads images from the classpath and cuts sheets into equal-size subimages. The path overloads
 * load the sheet and pass it to the BufferedImage overload, which walks rows then columns.
 * getImage prints the stack trace and returns null when reading throws IOException.
 */
package framework;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

public class ImagesLoader {

	public static BufferedImage getImage(String path) {
		
		try {
			// Uses the system class loader, so the path is relative to the classpath root and
			// takes no leading slash.
			return ImageIO.read(ClassLoader.getSystemResourceAsStream(path));
		} catch(IOException e) { e.printStackTrace(); }

			
		return null;
	}

	public static ArrayList<BufferedImage> getTilesFromImage(String path, int nrRows, int nrColumns) {
		
		BufferedImage tileset = getImage(path);
		// Integer division sets the tile size. For example, a 100-pixel-wide sheet in 3 columns
		// gives 33-pixel tiles, and the last pixel column goes unused.
		int tileWidth = tileset.getWidth() / nrColumns;
		int tileHeight = tileset.getHeight() / nrRows;
		
		return getTilesFromImage(tileset, nrRows, nrColumns, tileWidth, tileHeight, 0, 0);
	}
	
	public static ArrayList<BufferedImage> getTilesFromImage(String path, int nrRows, int nrColumns, int tileWidth, int tileHeight) {
		
		BufferedImage tileset = getImage(path);
		return getTilesFromImage(tileset, nrRows, nrColumns, tileWidth, tileHeight, 0, 0);
	}
	
	public static ArrayList<BufferedImage> getTilesFromImage(String path, int nrRows, int nrColumns, int tileWidth, int tileHeight, int startX, int startY) {
		
		BufferedImage tileset = getImage(path);
		return getTilesFromImage(tileset, nrRows, nrColumns, tileWidth, tileHeight, startX, startY);
	}
	
	public static ArrayList<BufferedImage> getTilesFromImage(BufferedImage tileset, int nrRows, int nrColumns, int tileWidth, int tileHeight, int startX, int startY) {
		
		ArrayList<BufferedImage> rtn = new ArrayList<BufferedImage>();
		
		// Tiles are added row by row, so index = row * nrColumns + column. In a 2x3 grid, row 1
		// column 2 is index 5.
		for(int row = 0; row < nrRows; row++) {
			for(int column = 0; column < nrColumns; column++) {
				
				int y = row * tileHeight + startY;
				int x = column * tileWidth + startX;
				// getSubimage shares pixel data with the sheet and throws RasterFormatException if
				// a tile runs past the sheet's edge.
				rtn.add(tileset.getSubimage(x, y, tileWidth, tileHeight));
			}
		}
		
		return rtn;
	}
	

}
