/*
 * A fixed 10 by 10 level; each string is one row of ten cells, X filled and dot empty, and
 * buildLevel needs all 100.
 */
package levels;

import main.Level;

public class Level4 extends Level {
	public Level4() {
		String pattern = ".XXXXXXXX."
				+ ".XX....XX."
				+ "..X.....X."
				+ "..X.....X."
				+ "..XX....XX"
				+ "...X.....X"
				+ ".XXX...XXX"
				+ "XXXX..XXXX"
				+ "XXXX..XXXX"
				+ ".XX....XX.";
		
		buildLevel(10, 10, pattern);
		setInfo("Level 4", "You drew a musical note!");
	}
}
