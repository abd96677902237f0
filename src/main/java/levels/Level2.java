/*
 * A fixed 5 by 5 level; X marks filled cells, read row by row.
 */
package levels;

import main.Level;

public class Level2 extends Level {
	public Level2() {
		String pattern = ".X.X."+"..X.."+"X.X.X"+"X...X"+".XXX.";
		
		buildLevel(5, 5, pattern);
		setInfo("Level 2", "You drew a smiling face!");
	}
}
