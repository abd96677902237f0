/*
 * Builds the row clue area left of the field as a grid of ClueLabels with each row's clues
 * pushed to the right.
 */
package main;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

public class RowsPanel extends JPanel {
	private Level level;
	private ClueLabel[][] grid;
	private int x, y;
	
	public RowsPanel(Level l) {
		level = l;
		
		x = level.getX();
		y = (level.getY()/2)+(level.getY()%2); // Rounds up if the level size is an odd number!
		
		grid = new ClueLabel[x][y];
		setLayout(new GridLayout(x, y));
		
		for(int i=0;i<x;i++) {
			for(int j=0;j<y;j++) {
				grid[i][j] = new ClueLabel();
				add(grid[i][j]);
			}
		}
		
		// Dynamic display of row clues //
		
		for(int i=0;i<x;i++) {
			for(int j=0;j<level.getRow(i).length();j++) {
				// With 2 clues in 3 slots, clue 0 lands in grid[i][1] and clue 1 in grid[i][2],
				// next to the field.
				grid[i][y-level.getRow(i).length()+j].setText(level.getRow(i).clue(j)+"");
			}
		}
		
		setBorder(new LineBorder(Color.gray, 1));
	}
}
