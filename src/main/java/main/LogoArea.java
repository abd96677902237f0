/*
 * A centred label showing the title image from the classpath, with a preferred 400 by 300 size
 * that sets the menu's central area when the menu is packed.
 */
package main;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class LogoArea extends JLabel {
	private Image logo;
	public LogoArea() {
		// Load logo image from project files
		URL file = getClass().getResource("/images/title.png");
		logo = Toolkit.getDefaultToolkit().getImage(file);
		
		ImageIcon icon = new ImageIcon(logo);
		
		setBackground(Color.white);
		setPreferredSize(new Dimension(400, 300));
		setHorizontalAlignment(CENTER);
		setVerticalAlignment(CENTER);
		setIcon(icon);
	}
}
