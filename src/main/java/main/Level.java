/*
 * Holds a puzzle level: the solution grid, the player's grid of the same size, and a Row for every
 * row and column. Constructors fill the solution randomly or from W#H:cells text, or leave it to a
 * subclass that calls buildLevel and setInfo. Outside editor mode each setUser call compares the
 * whole player grid with the solution and tells the attached GameField on a match.
 */
package main;

import java.util.Random;

public class Level {
	private boolean[][] field;
	private boolean[][] user;
	private int sizeX, sizeY;
	private String name;
	private String solution = "You made it!"; // Optional solution message
	
	private boolean won = false;
	
	private Row[] cols, rows;
	
	private GameField gamefield;
	private boolean editorMode = false; // This overwrites the "won"-check
	
	// Used by subclasses that build their level themselves
	public Level() { }
	
	// Most simple option for creating a randomly-filled level
	public Level(int width, int height) {
		buildLevel(width, height, null);
		name = "Random Level";
	}
	
	// Option for creating levels from a stored pattern
	public Level(String name, String p) {
		
		// p must look like 10#15: followed by at least 150 cells, which gives x 10 and y 15.
		this.name = name;
		
		// Level attributes are already stored in the first part of pattern until the ":"
		buildLevel(
			Integer.parseInt(p.substring(0, p.indexOf("#"))),
			Integer.parseInt(p.substring(p.indexOf("#")+1, p.indexOf(":"))),
			p.substring(p.indexOf(":")+1)
		);
	}
	
	// Option for the level editor
	public Level(int width, int height, boolean editorMode) {
		this.editorMode = editorMode;
		buildLevel(width, height, null);
		name = "Random Level";
	}
	
	// Dimension getters
	public int getX() { return sizeX; };
	public int getY() { return sizeY; };
	
	public String getName() { return name; }
	
	public void setInfo(String name, String solution) {
		this.name = name;
		this.solution = solution;
	}
	
	// Creation of a level from a pattern (predefined level) or randomly (if pattern = null)
	public void buildLevel(int x, int y, String pattern) {
		sizeX = x;
		sizeY = y;
		
		cols = new Row[sizeY];
		rows = new Row[sizeX];
		
		field = new boolean[sizeX][sizeY]; // solution pattern
		user = new boolean[sizeX][sizeY]; // user's work
		
		Random rnd = new Random();
		int pos = 0;
		
		for(int i=0;i<sizeX;i++) {
			for(int j=0;j<sizeY;j++) {
				// random...
				if(pattern == null) {
					// Each cell is filled with chance one half, independently.
					field[i][j] = rnd.nextBoolean(); 
				}
				// predefined...
				else {
					// Any character but X is empty; only the first x*y characters are read, so a
					// shorter pattern throws StringIndexOutOfBoundsException.
					field[i][j] = pattern.charAt(pos) == 'X';
					pos++;
				}
				user[i][j] = false;
			}
		}
		
		// Construct the rows from the level's solution pattern
		for(int i=0;i<sizeY;i++) {
			cols[i] = new Row(true, i, this); // <- true: yes, it is a column | i: the row position | gets assigned level
		}
		
		for(int i=0;i<sizeX;i++) {
			rows[i] = new Row(false, i, this); // <- false: no, it's a row not a column | i: the row position | gets assigned level
		}
	}
	
	// Get the user's changes for the specified level position
	public boolean getUser(int x, int y) {
		return user[x][y];
	}
	
	// Set a single position to true or false based on user's changes
	public void setUser(int x, int y, boolean filled) {
		user[x][y] = filled;
		if(!editorMode) {
			// Check if user won
			boolean allMatch = true;
			for(int i=0;i<sizeX;i++) {
				for(int j=0;j<sizeY;j++) {
					// The scan covers every cell on every call, 225 cells for a 15 by 15 level.
					if(user[i][j] != field[i][j]) allMatch = false;
				}
			}
			if(allMatch) {
				won = true;
				// setGameField must have run before the first setUser outside editor mode, or
				// gamefield is still null here.
				gamefield.sendWon(solution);
			}
		}
	}
	
	public boolean isFilled(int x, int y) {
		return field[x][y];
	}
	
	public Row getRow(int i) {
		return rows[i];
	}

	public Row getCol(int i) {
		return cols[i];
	}
	
	public boolean isWon() { return won; }
	
	public void setGameField(GameField g) {
		gamefield = g;
	}
	
	// Get the current level's pattern (used in level editor only)
	public String getPattern() {
		// A 5 by 5 level gives 5#5: plus 25 cells, the format the String constructor parses.
		String str = getX()+"#"+getY()+":";
		
		for(int i=0;i<sizeX;i++) {
			for(int j=0;j<sizeY;j++) {
				// Reads the player's grid, not the solution, so the editor saves what was drawn.
				str += getUser(i, j)?"X":".";
			}
		}
		
		return str;
	}
}
