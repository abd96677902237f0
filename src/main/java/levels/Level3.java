/*
 * A fixed 10 by 10 level; the ten strings of ten cells join into the 100 characters buildLevel
 * reads row by row.
 */
package levels;

import main.Level;

public class Level3 extends Level {
	public Level3() {
		String pattern = "......X..."
				+ ".....XX..."
				+ "....XXX..."
				+ "...XXXX..."
				+ "...XXXX..."
				+ "..XXXXX..."
				+ "......X..."
				+ "XXXXXXXXXX"
				+ ".XXXXXXXXX"
				+ "..XXXXXXX.";
		
		buildLevel(10, 10, pattern);
		setInfo("Level 3", "You drew a sail boat!");
	}
}
