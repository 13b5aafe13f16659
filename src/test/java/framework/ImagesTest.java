/*
 * Tests that getTilesFromImage cuts a sheet into frames row by row from a given offset, and that
 * flipHorizontally mirrors pixels.
 */
package framework;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.Test;

public class ImagesTest {

	@Test
	public void cutsFramesInRowOrderAndFlipsThem() {
		//2 rows x 2 columns of 3x3 frames starting at (1,2), each filled with its own number
		BufferedImage sheet = new BufferedImage(7, 8, BufferedImage.TYPE_INT_RGB);
		// Each pixel holds its frame index: at x 4, y 5 it is (5-2)/3*2 + (4-1)/3 = 2 + 1 = 3, the
		// bottom-right frame.
		for(int x = 1; x < 7; x++)
			for(int y = 2; y < 8; y++)
				sheet.setRGB(x, y, (y - 2) / 3 * 2 + (x - 1) / 3);
		
		List<BufferedImage> frames = ImagesLoader.getTilesFromImage(sheet, 2, 2, 3, 3, 1, 2);
		assertEquals(4, frames.size());
		for(int i = 0; i < 4; i++) {
			assertEquals(3, frames.get(i).getWidth());
			// Masking with 0xFFFFFF drops the alpha byte that getRGB adds.
			assertEquals(i, frames.get(i).getRGB(0, 0) & 0xFFFFFF);
			assertEquals(i, frames.get(i).getRGB(2, 2) & 0xFFFFFF);
		}
		
		BufferedImage frame = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
		frame.setRGB(0, 0, 0xFF0000);
		BufferedImage flipped = ImagesUtilities.flipHorizontally(frame);
		// The red pixel moves from column 0 to column 1.
		assertEquals(0, flipped.getRGB(0, 0) & 0xFFFFFF);
		assertEquals(0xFF0000, flipped.getRGB(1, 0) & 0xFFFFFF);
	}

}
