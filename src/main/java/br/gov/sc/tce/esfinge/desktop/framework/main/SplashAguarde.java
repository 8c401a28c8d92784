/*
 * An undecorated window holding a red, bold, fixed waiting message, sized 200x70 and centered on
 * screen by initialize. Only the Frame-owner constructor calls initialize. With the other
 * constructors the window stays empty until a caller invokes it.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

public class SplashAguarde extends JWindow {

	private JLabel label = new JLabel("<html>Atualizando o sistema. Este procedimento é demorado!</html>");
	
	private JPanel panel = null;
	private int imgWidth = 200;
	private int imgHeight = 70;
	private boolean paintCalled = false;
	
	public SplashAguarde() {
		
	}
	
	public void initialize() {
		
		Container contentPane = super.getContentPane();
		
		contentPane.add(getPanel());
		
		setSize(imgWidth, imgHeight);
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers by halving the leftover space: on a 1280x1024 screen the window goes to (540,
		// 477).
		setLocation((screenDim.width - imgWidth) / 2,
				(screenDim.height - imgHeight) / 2);
	}

	private JPanel getPanel() {
		
		if (panel == null) {
			
			panel = new JPanel();
			
			// The html wrapper on the text lets it wrap within this 170x70 preferred size.
			label.setPreferredSize(new Dimension(170, 70));
			label.setFont(new Font("", Font.BOLD, 12));
			label.setForeground(Color.RED);
			
			panel.add(label);
		}
		return panel;
	}
	
	public SplashAguarde(GraphicsConfiguration gc) {
		super(gc);
	}
	
	/**
	 * The only constructor that calls initialize, so a window built with it is ready to show.
	 */
	public SplashAguarde(Frame owner) {
		super(owner);
		initialize();
	}
	
	public SplashAguarde(Window owner) {
    super(owner);
  }
	
	public SplashAguarde(Window owner, GraphicsConfiguration gc) {
    super(owner, gc);
  }
}
