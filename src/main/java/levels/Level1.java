/*
 * A fixed 5 by 5 level; the pattern lists 25 cells row by row.
 */
package levels;

import main.Level;

public class Level1 extends Level {
	public Level1() {
		String pattern = ".X.X."+"XXXXX"+"XXXXX"+".XXX."+"..X..";
		
		buildLevel(5, 5, pattern);
		setInfo("Level 1", "You drew a heart!");
	}
}
