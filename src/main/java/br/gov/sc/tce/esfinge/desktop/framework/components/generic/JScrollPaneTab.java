/*
 * Scroll pane whose scroll bars stay out of keyboard focus traversal, so Tab skips them until
 * setEnableTab(true) is called.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import java.awt.Component;

import javax.swing.JScrollPane;

public class JScrollPaneTab extends JScrollPane{
	
	private boolean enableTab = false;
	
	public JScrollPaneTab(){
		setEnableTab(enableTab);
	}
	
	public void setEnableTab(boolean enableTab){
		this.enableTab = enableTab;
		getVerticalScrollBar().setFocusable(enableTab);
		getHorizontalScrollBar().setFocusable(enableTab);
	}
	
	public boolean isEnableTab(){
		return this.enableTab;
	}

	public JScrollPaneTab(int vsbPolicy, int hsbPolicy) {
		super(vsbPolicy, hsbPolicy);
		// Field initializers run after super returns, so enableTab is false here.
		setEnableTab(enableTab);
	}

	public JScrollPaneTab(Component view) {
		super(view);
		setEnableTab(enableTab);
	}

	public JScrollPaneTab(Component view, int vsbPolicy, int hsbPolicy) {
		super(view, vsbPolicy, hsbPolicy);
		setEnableTab(enableTab);
	}
	
}
