/*
 * The start window and program entry point. It offers the six built-in levels through a combo box,
 * a random level and the editor through SizePicker, and loading a level file. Each choice that
 * opens a game window disposes the menu, and that window creates a fresh Menu when it closes.
 * Loaded files must pass correctPattern before they reach the Level constructor that parses them.
 */
package main;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import levels.Level1;
import levels.Level2;
import levels.Level3;
import levels.Level4;
import levels.Level5;
import levels.Level6;

public class Menu extends JFrame implements ActionListener {
	
	private JButton play, lvlrnd, editor, open;
	private JComboBox<String> lvlselect;
	
	public static void main(String[] args) {
		new Menu();
	}
	
	/**
	 * Field initializers run before the constructor body, so every new Menu builds fresh level
	 * objects with an empty player grid; the order must match the names in levels, since the combo
	 * index picks the entry.
	 */
	private Level[] prebuiltLevels = {new Level1(), new Level2(), new Level3(), new Level4(), new Level5(), new Level6()};
	public Menu() {
		
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		setTitle("SwingCross");
		
		setResizable(false);
		setBackground(Color.white);
		setLayout(new BorderLayout());
		
		// Load images from source files
		URL file = getClass().getResource("/images/random.png");
		Image img = Toolkit.getDefaultToolkit().getImage(file);
		ImageIcon random = new ImageIcon(img);
		
		file = getClass().getResource("/images/pencil.png");
		img = Toolkit.getDefaultToolkit().getImage(file);
		ImageIcon pencil = new ImageIcon(img);
		
		file = getClass().getResource("/images/folder.png");
		img = Toolkit.getDefaultToolkit().getImage(file);
		ImageIcon folder = new ImageIcon(img);
		
		JLabel logoArea = new LogoArea();
		add(logoArea, BorderLayout.CENTER);
		
		JPanel wrap1 = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel wrap2 = new JPanel(new FlowLayout(FlowLayout.CENTER));
		wrap2.setBorder(new EmptyBorder(0,0,4,0));
		
		String[] levels = {"Level 1 (easy)", "Level 2 (easy)", "Level 3 (medium)", "Level 4 (medium)", "Level 5 (hard)", "Level 6 (hard)"};
		lvlselect = new JComboBox<>(levels);
		lvlselect.setFocusable(false);
		wrap2.add(lvlselect);
		
		play = new JButton("Play!");
		play.setFocusable(false);
		play.addActionListener(this);
		wrap2.add(play);
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		// gridwidth 0 is REMAINDER, so this row spans all three button columns below it.
		gbc.gridwidth = 0;
		wrap2.setBackground(Color.white);

		wrap1.add(wrap2, gbc);
		
		gbc.gridwidth = 1;
		gbc.gridy++;
		
		lvlrnd = new JButton("Random Level");
		lvlrnd.setFocusable(false);
		lvlrnd.setIcon(random);
		lvlrnd.addActionListener(this);
		wrap1.add(lvlrnd, gbc);

		gbc.gridx++;
		
		editor = new JButton("Editor");
		editor.setFocusable(false);
		editor.setIcon(pencil);
		editor.addActionListener(this);
		wrap1.add(editor, gbc);

		gbc.gridx++;
		
		open = new JButton("Open…");
		open.setFocusable(false);
		open.setIcon(folder);
		open.addActionListener(this);
		wrap1.add(open, gbc);
		
		JLabel credits = new JLabel("© 2020 Jane Doe");
		credits.setHorizontalAlignment(JLabel.CENTER);
		credits.setBackground(Color.black);
		credits.setBorder(new EmptyBorder(15,0,10,0));

		gbc.gridx = 0;
		gbc.gridy ++;
		gbc.gridwidth = 0;
		
		wrap1.add(credits, gbc);
		
		wrap1.setBackground(Color.white);
		
		add(wrap1, BorderLayout.SOUTH);
		
		// The menu's size comes from the logo's preferred size and the bottom panel.
		pack(); // Auto-size with respect to layout manager
		
		setLocationRelativeTo(null);
		
		setVisible(true); // Always as last init method, to make sure the primary init order is maintained!
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Main Menu actions //
		
		if(e.getSource() == play) {
			// Combo index 0 to 5 selects Level1 to Level6 in prebuiltLevels.
			new MainFrame(prebuiltLevels[lvlselect.getSelectedIndex()], this);
			dispose();
		}
		else if(e.getSource() == lvlrnd) {
			// The menu stays open here; only the flag passed to SizePicker differs between random
			// play and editing.
			new SizePicker(false, this);
		}
		else if(e.getSource() == editor) {
			new SizePicker(true, this);
		}
		else if(e.getSource() == open) {
			// Opening a level from file dialog
			JFileChooser dia = new JFileChooser();
			
			File file = null;
			if(dia.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				file = dia.getSelectedFile();
			}
			
			// Dialog was cancelled
			if(file == null) return;
			
			String pattern = null;
			
			try {
				FileInputStream input = new FileInputStream(file);
				BufferedReader br = new BufferedReader(new InputStreamReader(input));
				// Only the first line is read; a file saved by the editor holds the whole pattern
				// on that line.
				pattern = br.readLine();
				br.close();
			} catch (IOException e1) {
				// After a read error, pattern stays null, which correctPattern rejects, so the
				// error dialog appears.
				e1.printStackTrace();
			}
			
			if(correctPattern(pattern)) {
				// The file's name becomes the level's name.
				new MainFrame(new Level(file.getName(), pattern), this);
				dispose();
			}
			else JOptionPane.showMessageDialog(this, "Could not read level from file", "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	// Check if a level pattern can be read properly
	private boolean correctPattern(String p) {
		
		// Check for null
		if(p == null) return false;
		
		int x = 0, y = 0;

		// Check for number format exceptions
		try {
			// At least one side must be 5 or more: 3#8: passes and 4#4: is rejected. Non-numeric
			// sizes and a missing # or : raise an exception and give false.
			if(Integer.parseInt(p.substring(0, p.indexOf("#"))) >= 5 || Integer.parseInt(p.substring(p.indexOf("#")+1, p.indexOf(":"))) >= 5) {
				x = Integer.parseInt(p.substring(0, p.indexOf("#"))); 
				y = Integer.parseInt(p.substring(p.indexOf("#")+1, p.indexOf(":")));
			}
			else return false;
		} catch (NumberFormatException | StringIndexOutOfBoundsException e) {
			e.printStackTrace();
			return false;
		}
		
		// Check if pattern matches size division
		String str = p.substring(p.indexOf(":")+1);
		// For 5#5: the cell part needs at least 25 characters and one X; extra characters pass,
		// since buildLevel reads only the first 25.
		if(str.length() >= x*y && str.contains("X")) return true;
		return false;
	}
}
