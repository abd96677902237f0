/*
 * Lets the user draw on an empty grid and save the drawing as a pattern file that the menu's open
 * action reads back. The frame shows an editor-mode Level in a GameField under a bar with the size
 * and a save button. It returns to the menu only after the user confirms closing.
 */
package editor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import main.GameField;
import main.Level;
import main.Menu;

public class EditorFrame extends JFrame implements ActionListener, WindowListener {
	/**
	 * Created in editor mode, so setUser skips the win check and no setGameField call is needed.
	 */
	private Level level;
	
	public EditorFrame(int x, int y, JFrame parent) {
		level = new Level(x, y, true); // A fresh level in editor mode for this editor
		
		// Closing is left to windowClosing, so cancelling its dialog keeps the editor open.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(this);
		
		setTitle("SwingCross Editor");
		setMinimumSize(new Dimension(400,420));
		setLocationRelativeTo(parent);
		
		setLayout(new BorderLayout());
		
		JPanel topBar = new JPanel(new FlowLayout(FlowLayout.CENTER));
		
		JLabel info = new JLabel("Building a "+level.getX()+" x "+level.getY()+" level");
		JButton save = new JButton("Save…");
		save.setFocusable(false);
		save.addActionListener(this);
		topBar.add(info);
		topBar.add(save);
		
		
		add(topBar, BorderLayout.NORTH);
		
		GameField field = new GameField(level);
		add(field, BorderLayout.CENTER);
		
		setVisible(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Save level to a file
		
		if(level.getPattern().contains("X")) {
			// Reached only when at least one cell is set, since a header such as 5#5: holds no X.
			JFileChooser dia = new JFileChooser();
			if(dia.showSaveDialog(this)==JFileChooser.APPROVE_OPTION) {
				File file = dia.getSelectedFile();
				try {
					FileOutputStream output = new FileOutputStream(file);
					// getPattern reads the cells the user set; no line end is written, and Menu's
					// readLine still returns the whole text as its first line.
					output.write(level.getPattern().getBytes());
					output.close();
					JOptionPane.showMessageDialog(this, "Level saved successfully! Now go and share it with someone!");
				} catch (IOException ex) {
					ex.printStackTrace();
					JOptionPane.showMessageDialog(this, "Could not save level to file", "Error", JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		else JOptionPane.showMessageDialog(this, "Sorry, but you cannot save an empty level!", "What's the point, anyway?", JOptionPane.ERROR_MESSAGE);
	}

	// Once the frame is closed, return to main menu (if user chooses "OK")
	@Override
	public void windowClosing(WindowEvent e) {
		// The new Menu opens before this frame is disposed.
		if(JOptionPane.showConfirmDialog(this, "Are you sure you want to quit editing?", null, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
			new Menu();
			dispose();
		}
	}
	
	// Unused event listeners
	@Override
	public void windowOpened(WindowEvent e) {}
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
