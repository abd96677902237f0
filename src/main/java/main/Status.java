/*
 * Side panel showing the level name and size with a hint button. A click compares the player's
 * grid with the solution and asks the GameField to highlight one differing cell.
 */
package main;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Status extends JPanel implements ActionListener {
	
	private JLabel name, size;
	private JButton hint;
	
	private Level level;
	private GameField gamefield;
	
	public Status(Level level, GameField gamefield) {
		
		name = new JLabel(level.getName(), JLabel.CENTER);
		size = new JLabel(level.getX() + " x " + level.getY(), JLabel.CENTER);
		hint = new JButton("HINT");
		// Unfocusable, so clicking it does not take keyboard focus.
		hint.setFocusable(false);
		hint.addActionListener(this);
		
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridy = 0;
		add(name, gbc);
		gbc.gridy++;
		add(size, gbc);
		gbc.gridy++;
		add(new JLabel(" "), gbc);
		gbc.gridy++;
		add(hint, gbc);
		
		this.level = level;
		this.gamefield = gamefield;
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		if (!level.isWon()) {
			
			ArrayList<Hint> wrong = new ArrayList<>();
			ArrayList<Hint> missing = new ArrayList<>();
			
			for (int i=0 ; i<level.getX() ; i++) {
				for (int j=0 ; j<level.getY() ; j++) {
					// A cell is wrong when the player filled it but the solution does not, and
					// missing when the solution fills it and the player did not. Crossed and empty
					// cells both count as not filled.
					if (level.getUser(i, j) && !level.isFilled(i, j))
						wrong.add(new Hint(i, j));
					else if (!level.getUser(i, j) && level.isFilled(i, j))
						missing.add(new Hint(i, j));
				}
			}
			
			Random rnd = new Random();
			Hint hint = null;
			boolean isMissing = false;
			
			// Wrongly filled cells are hinted before missing ones
			if (!wrong.isEmpty()) {
				hint = wrong.get(rnd.nextInt(wrong.size()));
				isMissing = false;
			} else if (!missing.isEmpty()) {
				hint = missing.get(rnd.nextInt(missing.size()));
				isMissing = true;
			}
			
			// When the grid already matches the solution both lists are empty and nothing is
			// shown. isMissing tells showHint which kind of mistake the chosen cell is.
			if (hint != null)
				gamefield.showHint(hint.getX(), hint.getY(), isMissing);
			
		}
		
	}

}
