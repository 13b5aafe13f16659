/*
 * What is needed to draw an entity: its image, position and size.
 */
package foundation;

import java.awt.Dimension;
import java.awt.Image;

public interface Sprite extends Entity {

	public Image getImage();
	public int getX();
	public int getY();
	public Dimension getDimension();
	
}
