/*
 * Shows log4j events and other messages as lines in a read-only scrolling text area on one shared
 * panel; the static print methods append and repaint only after getInstance has built the panel,
 * so earlier messages are dropped.
 */
package br.gov.sc.tce.esfinge.model.framework.main;

import java.awt.BorderLayout;
import java.awt.Graphics;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.apache.log4j.spi.LoggingEvent;

public class PnlConsole extends JPanel {
	private static PnlConsole pnlConsole;
	private static JTextArea textArea = new JTextArea();
	private static JScrollPane scrollPane;
	private static JScrollBar verticalSB;

	private PnlConsole() {
		super();
		initialize();
	}
	
	/**
	 * Builds the panel on the first call and returns that same panel afterwards.
	 */
	public static PnlConsole getInstance() {
		if (pnlConsole == null)
			pnlConsole = new PnlConsole();
			
		return pnlConsole;
	}

	public void paint(Graphics g) {
		super.paint(g);
	}
	
	private void initialize() {
		setLayout(new BorderLayout());
		textArea.setEditable(false);
		// These twenty rows and fifty columns set the preferred size the scroll pane starts from.
		textArea.setRows(20);
		textArea.setColumns(50);            

        scrollPane = new JScrollPane(textArea);
		this.add(scrollPane, BorderLayout.CENTER);

	}
	public static void print(LoggingEvent o) {
		if (pnlConsole != null) {
			// The appended newline keeps each event on its own line.
			textArea.append(o.toString() + "\n");
			pnlConsole.repaint();
		}
	}

	public static void print(Object o) {
		if (pnlConsole != null) {
			textArea.append(o.toString()  + "\n");
			pnlConsole.repaint();
		}
	}
}
