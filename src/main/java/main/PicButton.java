/*
 * One clickable cell of the puzzle grid, which shows an empty, filled, crossed, hinted or solved
 * look and writes the player's filled or not-filled choice into the shared Level through setUser.
 * Mouse presses toggle the cell. The static pressed, pressedButton and mode fields are shared by
 * every cell, so a held button carries the same change into each cell the pointer enters until
 * release.
 */
package main;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.border.MatteBorder;

public class PicButton extends JPanel implements MouseListener {
	
	static final Color BLUE = new Color(56, 103, 214);
	static final Color ORANGE = new Color(253, 150, 68);
	static final Color GREEN = new Color(32, 191, 107);
	static final Color GRAY = new Color(209, 216, 224);
	/**
	 * State 0 is an empty white cell. WRONG stays in place once set, because update ignores every
	 * later call.
	 */
	static final int FILLED = 1, MARKED = 2, WON = 3, HINTED = 4, WRONG = 5;
	
	private int x, y;
	private int state;
	private Level level;
	private int right = 1, bottom = 1;
	private MatteBorder defaultBorder;
	
	public static boolean pressed = false;
	public static int pressedButton = 0;
	public static int mode = 0;
	
	public PicButton(int x, int y, Level level) {
		
		this.x = x;
		this.y = y;
		this.level = level;
		
		state = 0;
		
		// A thicker right or bottom edge after every fifth column or row groups the grid into
		// blocks of five, but not on the last line. For y = 4 in a 10-wide level right becomes 3,
		// while in a 5-wide level it stays 1.
		if ((this.y+1) % 5 == 0 && this.y+1 != level.getY())
			right = 3;
		if ((this.x+1) % 5 == 0 && this.x+1 != level.getX())
			bottom = 3;
		
		defaultBorder = new MatteBorder(1, 1, bottom, right, Color.gray);
		
		setBorder(defaultBorder);
		setBackground(Color.white);
		
		addMouseListener(this);
		
	}
	
	@Override
	public void paint(Graphics g) {
		
		super.paint(g);
		
		if (state == MARKED || state == WRONG) {
			
			g.setColor(Color.black);
			
			if (state == WRONG)
				g.setColor(Color.red);
			
			g.drawLine(0, 0, getWidth(), getHeight());
			g.drawLine(0, getHeight(), getWidth(), 0);
			
		}
		
	}
	
	public void update(int state) {
		
		if (this.state != WRONG) {
			
			this.state = state;
			// Resetting the border first removes the red outline that a previous HINTED state
			// added.
			setBorder(defaultBorder);
			
			switch (this.state) {
			
				case FILLED:
					setBackground(BLUE);
					level.setUser(x, y, true);
					break;
				case MARKED:
					setBackground(GRAY);
					level.setUser(x, y, false);
					break;
				case WON:
					// Solving recolours filled cells green and clears crossed ones to white,
					// leaving the level's data unchanged.
					if (getBackground() == BLUE)
						setBackground(GREEN);
					else if (getBackground() == GRAY)
						setBackground(Color.white);
					break;
				case HINTED:
					setBorder(new MatteBorder(1, 1, bottom, right, Color.red));
					setBackground(ORANGE);
					break;
				case WRONG:
					setBackground(GRAY);
					level.setUser(x, y, false);
					break;
				default:
					setBackground(Color.white);
					level.setUser(x, y, false);
					break;
			
			}
			
			repaint();
			
		}
		
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {
		
		pressed = true;
		pressedButton = e.getButton();
		
		if (!level.isWon()) {
			
			if (e.getButton() == MouseEvent.BUTTON1) {
				
				if (this.state == 0) {
					update(FILLED);
					// The first press fixes the mode that dragging then copies into other cells. A
					// left press on any non-empty cell clears it.
					mode = FILLED;
				} else {
					update(0);
					mode = 0;
				}
				
			} else if (e.getButton() == MouseEvent.BUTTON3) {
				
				if (this.state == 0) {
					update(MARKED);
					mode = MARKED;
				} else if (this.state == MARKED) {
					update(0);
					mode = 0;
				} else {
					// A right press on a filled or hinted cell changes nothing, and neither does its drag
					pressedButton = 0;
				}
				
			}
			
		}
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		pressed = false;
		pressedButton = 0;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
		if (pressed && !level.isWon()) {
			
			if (pressedButton == MouseEvent.BUTTON1) {
				
				// A left drag never overwrites crosses and a right drag never overwrites filled
				// cells.
				if (state != MARKED)
					update(mode);
				
			} else if (pressedButton == MouseEvent.BUTTON3) {
				
				if (state != FILLED)
					update(mode);
				
			}
			
		}
		
	}

	@Override
	public void mouseExited(MouseEvent e) {}

}
