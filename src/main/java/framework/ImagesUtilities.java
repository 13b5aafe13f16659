/*
 * Mirrors images left to right into a new ARGB image, leaving the source image unchanged.
 */
package framework;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class ImagesUtilities {

	//Returns a left-right mirrored copy of the image
	public static BufferedImage flipHorizontally(BufferedImage image) {
		
		int width = image.getWidth();
		int height = image.getHeight();
		BufferedImage rtn = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		
		Graphics2D g = rtn.createGraphics();
		// A negative width drawn from x = width mirrors the image: source column 0 lands in column
		// width-1.
		g.drawImage(image, width, 0, -width, height, null);
		g.dispose();
		
		return rtn;
	}

}
