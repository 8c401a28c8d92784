/*
 * Modal help dialog that loads notice.html from the working directory into a read-only editor pane
 * inside a scroll pane and centers itself on screen. The content panel is created once, lazily, on
 * the first getJPanel call.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class HelpComponenteFiscal extends JDialog {
	public HelpComponenteFiscal() throws HeadlessException {
		super();
		super.setModal(true);
		initialize();
		// pack runs after initialize, so the window takes the preferred size of its content, built
		// around the 500 by 300 scroll pane, rather than the 700 by 900 set earlier.
		pack();
		setResizable(false);
        SwingUtils.centerOnScreen(this); 
	}
	private void initialize() {
		setContentPane(getJPanel());
		setSize(700, 900);
		setTitle("Help");
	}

	private JPanel jPanel = null;
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints constraints = new GridBagConstraints();
			
			
			JEditorPane textPane = new JEditorPane();
			String urlText = null;
			try {
				// The URL is user.dir plus the platform separator plus notice.html, so the file is
				// looked up relative to where the program was started.
				urlText = "file:"+System.getProperty("user.dir")+System.getProperty("file.separator")+"notice.html";
				URL helpURL = new URL(urlText);
				textPane.setSize(500,300);
				textPane.setPage(helpURL);
			} catch (Exception e) {
				System.err.println("Couldn't create help URL: " + urlText);
			}
			textPane.setEditable(false);
			
			JScrollPane scrollPane = new JScrollPane(textPane,JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			
			scrollPane.setPreferredSize(new Dimension(500, 300 ));
			jPanel.add(scrollPane, constraints);
			
		}
		return jPanel;
	}
	
	/**
	 * This constructor only sets the owner; it neither makes the dialog modal nor builds its
	 * content.
	 */
	public HelpComponenteFiscal(Frame owner) throws HeadlessException {
		super(owner);
	}
	
	/**
	 * Reads the file at a fixed path line by line, ending each line with a newline; an IOException
	 * is swallowed and whatever was read before it is returned.
	 */
	private String ler(){
		String linha;
		StringBuffer texto = new StringBuffer();
		try {
			BufferedReader in = new BufferedReader(new FileReader("C:\\eclipse2\\notice.html"));
			while((linha = in.readLine()) != null){
				texto.append(linha+"\n");
			}
			in.close();
		} catch (IOException e) {
			//não mostrar na tela
		}
		return texto.toString();
	}
}
