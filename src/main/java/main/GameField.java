/*
 * The playing grid: one PicButton per level cell, in level.getX() rows of level.getY() columns,
 * each holding the shared Level. It also counts hints and reports that count in the win dialog.
 */
package main;

import java.awt.GridLayout;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GameField extends JPanel {
	private Level level;
	private PicButton[][] buttons;
	private int hints;
	
	public GameField(Level l) {
		level = l; // <-- Level is forwarded
		hints = 0;
		
		buttons = new PicButton[level.getX()][level.getY()]; // Current level grid field size
		setLayout(new GridLayout(level.getX(),level.getY()));
		
		for(int i=0;i<level.getX();i++) {
			for(int j=0;j<level.getY();j++) {
				buttons[i][j] = new PicButton(i, j, level); // Forwarding level to every button. This way, every button has communication with it's assigned level.
				add(buttons[i][j]);
			}
		}
	}
	
	// Send the "won" signal! :D (when all buttons are updated)
	public void sendWon(String text) {
		// Every button gets state WON before the modal dialog, which waits until the player closes
		// it.
		for(int i=0;i<level.getX();i++) for(int j=0;j<level.getY();j++) buttons[i][j].update(PicButton.WON);
		PicButton.pressed = false; // the dialog takes the mouse release
		JOptionPane.showMessageDialog(this, "<html>" + text + "<br><i>Used hints: " + hints + "</i></html>", "Congratulations!", JOptionPane.PLAIN_MESSAGE);
	}
	
	// Mark the hinted button and count the used hint
	public void showHint(int x, int y, boolean isMissing) {
		buttons[x][y].update(isMissing?PicButton.HINTED:PicButton.WRONG);
		// Counts up only; each new GameField starts at zero.
		hints++;
	}
}
