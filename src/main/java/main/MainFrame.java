/*
 * The game window: it builds the clue panels, the status panel and the field around one Level,
 * links the level to the field, and lays them out two by two with the field at bottom right.
 * Closing it opens a new menu.
 */
package main;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class MainFrame extends JFrame implements WindowListener {
	private Level level;
	
	public MainFrame(Level level, JFrame parent) {
		addWindowListener(this);
		setMinimumSize(new Dimension(500, 450));
		
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		setLayout(layout);
		
		gbc.gridx = 0;
		
		this.level = level;
		
		ColsPanel cols = new ColsPanel(level);
		RowsPanel rows = new RowsPanel(level);
		GameField field = new GameField(level);
		JPanel status = new Status(level, field);
		
		// Needed before the player sets any cell, since setUser reports a win through this field.
		level.setGameField(field);
		
		double minor = 0.25;
		double major = 1-minor;
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = minor;
		// Spare height splits 0.15 to the top row and 0.85 to the bottom; spare width splits 0.25
		// to the left column and 0.75 to the right.
		gbc.weighty = minor-0.1;
		add(status, gbc);
		gbc.gridx++;
		gbc.weightx = major;
		add(cols, gbc);
		gbc.gridx--;
		gbc.gridy++;
		gbc.weightx = minor;
		gbc.weighty = major+0.1;
		add(rows, gbc);
		gbc.gridx++;
		gbc.weightx = major;
		add(field, gbc);
		
		setTitle("SwingCross");
		
		setLocationRelativeTo(parent);
		setVisible(true);
	}
	
	// ---- Return to the menu when the user closes the level ---- //
	
	@Override
	public void windowOpened(WindowEvent e) {}

	@Override
	public void windowClosing(WindowEvent e) {
		// No close operation is set, so the JFrame default hides this window as the menu appears.
		new Menu();
	}

	@Override
	public void windowClosed(WindowEvent e) {}
	@Override
	public void windowIconified(WindowEvent e) {}
	@Override
	public void windowDeiconified(WindowEvent e) {}
	@Override
	public void windowActivated(WindowEvent e) {}
	@Override
	public void windowDeactivated(WindowEvent e) {}
}
