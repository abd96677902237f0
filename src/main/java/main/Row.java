/*
 * Computes the clue numbers of one line of the solution: the lengths of its consecutive filled
 * runs, in order.
 */
package main;

public class Row {
	
	private Level level;
	private boolean horizontal;
	private int index;
	
	private int[] clues;
	
	public Row(boolean horizontal, int index, Level level) {
		
		this.horizontal = horizontal;
		this.index = index;
		this.level = level;
		
		clues = gatherClues();
		
	}
	
	private int[] gatherClues() {
		
		int clue = 0, value = 0;
		int[] temp;
		
		if (horizontal) {
			
			temp = new int[level.getX()];
			
			for (int i=0 ; i<level.getX() ; i++) {
				if (level.isFilled(i, index)) {
					value++;
					// The running length is written on each filled cell, so a run that reaches the
					// end of the line is already stored without a closing step.
					temp[clue] = value;
				} else if (value > 0) {
					temp[clue] = value;
					clue++;
					value = 0;
				}
			}
			
		} else {
			
			temp = new int[level.getY()];
			
			for (int i=0 ; i<level.getY() ; i++) {
				if (level.isFilled(index, i)) {
					value++;
					temp[clue] = value;
				} else if (value > 0) {
					temp[clue] = value;
					clue++;
					value = 0;
				}
			}
			
		}
		
		// For filled, filled, empty, filled, empty, temp becomes [2, 1, 0, 0, 0] and the clues are
		// [2, 1]. An empty line gives no clues, and setting i to the length ends the scan.
		int cluelength = temp.length;
		// The clue count is the first zero slot; if no slot is zero, every slot is a clue.
		for (int i=0 ; i<temp.length ; i++) {
			if (temp[i] == 0) {
				cluelength = i;
				i = temp.length;
			}
		}
		
		int[] result = new int[cluelength];
		
		for (int i=0 ; i<result.length ; i++) {
			result[i] = temp[i];
		}
		
		return result;
		
	}
	
	public int length() {
		return clues.length;
	}
	
	public int clue(int x) {
		return clues[x];
	}

}
