/*
 * Asks for a width and height between 5 and 25 in a modal dialog. It then opens either a game
 * window on a new Level of that size or an editor window, replacing the parent frame. Because the
 * dialog is modal and shown at the end of the constructor, the constructor does not return until
 * the dialog is disposed.
 */
package main;

import editor.EditorFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SizePicker extends JDialog implements ChangeListener, ActionListener {
	
	private JLabel text;
	private JLabel size;
	private JSlider wslider;
	private JSlider hslider;
	private JButton ok;
	private JButton cancel;
	
	private JFrame parent;
	private boolean toEditor;
	
	public SizePicker(boolean toEditor, JFrame parent) {
		
		this.toEditor = toEditor;
		this.parent = parent;
		
		setModal(true);
		
		text = toEditor ? new JLabel("<html><center>Choose the size of <br>the level you want to build!</center></html>")
		: new JLabel("<html><center>Choose the size of <br>your randomly generated level!</center></html>",
				JLabel.CENTER);
		text.setBorder(new EmptyBorder(10, 20, 10, 20));
		
		// Snapping with a minor spacing of 1 still allows every whole size from 5 to 25, and both
		// sliders start at 10.
		wslider = new JSlider(JSlider.HORIZONTAL, 5, 25, 10);
		wslider.setMajorTickSpacing(5);
		wslider.setMinorTickSpacing(1);
		wslider.setSnapToTicks(true);
		wslider.addChangeListener(this);
		
		hslider = new JSlider(JSlider.HORIZONTAL, 5, 25, 10);
		hslider.setMajorTickSpacing(5);
		hslider.setMinorTickSpacing(1);
		hslider.setSnapToTicks(true);
		hslider.addChangeListener(this);
		
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the prompt, the size readout and
		// the buttons each span the rest of their row.
		gbc.gridwidth = 0;
		add(text, gbc);
		gbc.gridy++;
		gbc.gridwidth = 1;
		add(new JLabel("Width:", JLabel.CENTER), gbc);
		gbc.gridx++;
		add(wslider, gbc);
		gbc.gridy++;
		gbc.gridx = 0;
		add(new JLabel("Height:", JLabel.CENTER), gbc);
		gbc.gridx++;
		add(hslider, gbc);
		gbc.gridx = 0;
		gbc.gridy++;
		gbc.gridwidth = 0;
		size = new JLabel(wslider.getValue() + " x " + hslider.getValue(), JLabel.CENTER);
		size.setBorder(new EmptyBorder(10, 10, 10, 10));
		add(size, gbc);
		gbc.gridy++;
		JPanel buttons = new JPanel(new GridLayout(1, 2));
		ok = new JButton("OK");
		ok.addActionListener(this);
		cancel = new JButton("Cancel");
		cancel.addActionListener(this);
		buttons.add(cancel);
		buttons.add(ok);
		add(buttons, gbc);
		
		pack();
		setResizable(false);
		setLocationRelativeTo(this.parent);
		setVisible(true);
		
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		// Runs on any move of either slider, keeping the readout in the form width x height.
		size.setText(wslider.getValue() + " x " + hslider.getValue());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == ok) {
			if (!toEditor) {
				// The width slider's value goes first to both Level and EditorFrame. The parent
				// frame is disposed only after the new window has been built.
				new MainFrame(new Level(wslider.getValue(), hslider.getValue()), parent);
				parent.dispose();
			} else {
				new EditorFrame(wslider.getValue(), hslider.getValue(), parent);
				parent.dispose();
			}
		}
		// Cancel comes straight here, closing only the dialog and leaving the parent open.
		dispose();
	}

}
