/*
 * A clue label the player can left-click to switch between black and a translucent grey. The
 * static fields are shared by all labels: a press on one records the button and sets mode from
 * its new colour. Any label with text that is entered while that left press is recorded takes the
 * colour given by mode.
 */
package main;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

public class ClueLabel extends JLabel implements MouseListener {
	public static boolean pressed = false;
	public static int pressedButton = 0;
	public static boolean mode = true;
	private boolean greyedOut;
	public static final Color GREYED_OUT = new Color(0,0,0,69);
	
	public ClueLabel() {
		setText("");
		setHorizontalAlignment(CENTER);
		greyedOut = false;
		addMouseListener(this);
	}
	
	// ---- Event Listeners for implementation of the "Greyed out when completed" feature ---- //

	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {
		pressed = true;
		pressedButton = e.getButton();
		if(e.getButton() == MouseEvent.BUTTON1) { // left click
			greyedOut = !greyedOut;
			this.setForeground(greyedOut?GREYED_OUT:Color.black); // pure black with 27% opacity : rgba(0,0,0,0.27)
			mode = !greyedOut;
		}
	}
	@Override
	public void mouseReleased(MouseEvent e) {
		pressed = false;
		pressedButton = 0;
	}
	@Override
	public void mouseEntered(MouseEvent e) {
		if(getText()!="") {
			this.setCursor(new Cursor(Cursor.HAND_CURSOR)); 
			if(pressed && pressedButton == MouseEvent.BUTTON1) { // left click
				// All labels crossed before release get the pressed label's colour, since mode only
				// changes on a press.
				this.greyedOut = !mode;
				this.setForeground(greyedOut?GREYED_OUT:Color.black);
			}
		}
	}
	@Override
	public void mouseExited(MouseEvent e) {}
}
