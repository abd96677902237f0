/*
 * Builds the column clue area above the field as a grid of ClueLabels with each column's clues
 * pushed to the bottom.
 */
package main;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class ColsPanel extends JPanel {
	private Level level;
	private ClueLabel[][] grid;
	private int x, y;
	
	public ColsPanel(Level l) { // <--- x, y are switched as we are now dealing with columns instead of rows.
		level = l;
		
		// For 15 cells this gives 7 + 1 = 8 clue rows.
		x = (level.getX()/2)+(level.getX()%2); // Rounds up if the level size is an odd number!
		y = level.getY();
		
		grid = new ClueLabel[x][y];
		setLayout(new GridLayout(x, y));
		
		// Filled from i = x-1 down to 0, so grid[0] is the bottom row on screen.
		for(int i=x-1;i>=0;i--) {
			for(int j=0;j<y;j++) {
				grid[i][j] = new ClueLabel();
				add(grid[i][j]);
			}
		}
		
		// Dynamic display of column clues //
		
		for(int i=0;i<y;i++) {
			for(int j=x-1;j>=0;j--) {
				// Check if column has a clue at this position
				if(j < level.getCol(i).length()) { 
					// With 2 clues, clue 0 lands in grid[1] and clue 1 in grid[0]; a column needs
					// at most x clues for the index to stay in range.
					grid[level.getCol(i).length()-1-j][i].setText(level.getCol(i).clue(j)+"");
				}
			}
		}
		
		setBorder(new LineBorder(Color.gray, 1));
	}
}
