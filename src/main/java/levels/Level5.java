/*
 * A fixed 15 by 15 level given as fifteen rows of fifteen cells; buildLevel reads the 225
 * characters in order, so a row of the wrong length shifts every later cell.
 */
package levels;

import main.Level;

public class Level5 extends Level {
	public Level5() {
		String pattern = ".XXXXXXXXXXXXX."
				+ "..XXXXXXXXXXX.."
				+ "...XXXXXX.XX..."
				+ ".XXXXXXXX.XXXX."
				+ "X..XXXXX.XXX..X"
				+ "X..XXXXXXXXX..X"
				+ ".X..XXXXXXX..X."
				+ ".XXX.XXXXX.XXX."
				+ "....XXXXXXX...."
				+ ".....XXXXX....."
				+ "......XXX......"
				+ ".......X......."
				+ "......XXX......"
				+ "....XXXXXXX...."
				+ "...XXXXXXXXX...";
		
		buildLevel(15, 15, pattern);
		setInfo("Level 5", "You drew a trophy!");
	}
}
