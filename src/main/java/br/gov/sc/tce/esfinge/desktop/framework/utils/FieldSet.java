/*
 * A panel with a GridLayout and an etched border, used to group fields. The titled variant places
 * the given title at the top left, in black, with a fixed font.
 */
package br.gov.sc.tce.esfinge.desktop.framework.utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class FieldSet extends JPanel{

	private static final long serialVersionUID = 1L;

	public FieldSet(){
		super(new GridLayout());
		this.setBorder(BorderFactory.createEtchedBorder());
	}
	
	public FieldSet(String title){
		super(new GridLayout());
		Font font = new Font("Shruti", 4, 11);
		this.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), title,  
               TitledBorder.LEFT, TitledBorder.TOP, font, Color.BLACK));
	}
	
}
