package main;

/**
 * A cell position that Status collects as a candidate for a hint.
 */
public class Hint {
	
	private int x, y;
	
	public Hint(int x, int y) {
		this.x = x;
		this.y = y;
	}
	
	public int getX() { return x; }
	public int getY() { return y; }

}
