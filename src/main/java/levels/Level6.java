/*
 * A fixed 15 by 15 level; its name and winning message are set after buildLevel, which reads the
 * 225 pattern characters row by row with X as filled.
 */
package levels;

import main.Level;

public class Level6 extends Level {
	public Level6() {
		String pattern = "....X..X......."
				+ ".....X.XX......"
				+ "....X..X......."
				+ "...XX..X......."
				+ "...X..X........"
				+ "....X..X......."
				+ "..XXXXXXXX....."
				+ "XX.......XXXXX."
				+ ".XXXXXXXXXX..XX"
				+ ".XXXXXXXXXX...X"
				+ "..XXXXXXXX...XX"
				+ "..XXXXXXXXXXXX."
				+ "..XXXXXXXX....."
				+ "X..XXXXXX..XX.."
				+ "XXXXXXXXXXXX...";
		
		buildLevel(15, 15, pattern);
		setInfo("Level 6", "You drew the Java logo!");
	}
}
