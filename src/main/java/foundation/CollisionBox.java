package foundation;

public class CollisionBox {

	//x and y are the offset of the box inside its sprite
	private int x;
	private int y;
	private int width;
	private int height;
	
	/**
	 * Places the box at the sprite's top-left corner, so box and sprite start at the same point.
	 */
	public CollisionBox(int width, int height) {
		this(0, 0, width, height);
	}
	
	public CollisionBox(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public int getX() { return x; }
	public int getY() { return y; }
	
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	
}
