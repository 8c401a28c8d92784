/*
 * A radio button whose label is the given Layout's toString() text and which keeps that Layout so
 * handlers can read it back.
 */
package br.gov.sc.tce.esfinge.desktop.framework.layout;

import javax.swing.JRadioButton;

public class LayoutRadioButton extends JRadioButton
{
	private Layout _layout;	
	
	public LayoutRadioButton(Layout layout)
	{
		super(layout.toString());		
		_layout = layout;
	}
	
	public Layout getLayoutObj()
	{
		return _layout;
	}

	/**
	 * Replaces the stored object only; the label set in the constructor stays unchanged.
	 */
	public void setLayoutObj(Layout obj)
	{
		this._layout = obj;
	}
}
