/*
 * Wraps JOptionPane's static dialogs so that buttons carry Portuguese labels. The confirm variants
 * pick a label array from the Swing optionType and call showOptionDialog, so the returned int is
 * the position of the pressed label. The message variants either reuse the confirm path or call
 * JOptionPane directly.
 */
package br.gov.sc.tce.esfinge.common;

import java.awt.Component;
import java.awt.HeadlessException;

import javax.accessibility.Accessible;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class JOptionPaneBR extends JOptionPane implements Accessible
{

	private static final long serialVersionUID = -8100421806253377037L;
	
	/**
	 * Positions in the label arrays below: YES is 0 for "Sim", NO is 1 for "Não", and HELP is 2
	 * for "Ajuda" in showHelpMessageDialog.
	 */
	public static final int YES = 0;
	public static final int NO = 1;
	public static final int HELP = 2;
	
	public static final String[] YES_NO_OPTION_BR =  new String [] {"Sim", "Não"};
	public static final String[] YES_NO_CANCEL_OPTION_BR = new String [] {"Sim", "Não", "Cancela"};
	public static final String[] OK_CANCEL_OPTION_BR = new String [] {"Ok", "Cancela"};
	public static final String[] OK_OPTION_BR = new String [] {"Ok"};
	
	public static int showConfirmDialog(Component parentComponent,Object message, String title, int optionType, int messageType, Icon icon) throws HeadlessException
	{
		String[] opt = null;
		// Any optionType not listed, DEFAULT_OPTION included, falls back to a single Ok button at
		// index 0.
		switch(optionType)
		{
			case JOptionPane.YES_NO_OPTION:
						opt = YES_NO_OPTION_BR;
					break;
			case JOptionPane.YES_NO_CANCEL_OPTION:
						opt = YES_NO_CANCEL_OPTION_BR;
					break;
			case JOptionPane.OK_CANCEL_OPTION:
						opt = OK_CANCEL_OPTION_BR; 
					break;
			default:
						opt = OK_OPTION_BR;
					break;
		}
		
		// Passing opt[0] as the initial value preselects the first label, and closing the window
		// returns JOptionPane.CLOSED_OPTION instead of an index.
		return JOptionPane.showOptionDialog(parentComponent, message, title, 
											optionType, messageType, 
		    		                        icon, opt, opt[0]);
	}
	
	public static int showConfirmDialog(Component parentComponent, Object message, String title, int optionType) throws HeadlessException
	{
		return showConfirmDialog(parentComponent, message, title, optionType, JOptionPane.QUESTION_MESSAGE, null);
	}
	
	public static void showMessageDialog(Component parentComponent,	Object message) throws HeadlessException
	{
		// Reuses the confirm path with YES_NO_OPTION, so Sim and Não are shown and the chosen
		// index is dropped.
		showConfirmDialog(parentComponent, message, 
						  "Menssagem", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null);
	}
	
	public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType) throws HeadlessException
	{
		JOptionPane.showMessageDialog(parentComponent, message, title, messageType, null);
	}
	
	public static void showMessageDialog(Component parentComponent, Object message, String title, int messageType, Icon icon) throws HeadlessException
	{
		// With a null options array, Swing draws its own default button for DEFAULT_OPTION rather
		// than a Portuguese label.
		JOptionPane.showOptionDialog(parentComponent, message, title, 
				JOptionPane.DEFAULT_OPTION, 
				messageType, icon, null, null);
	}
	
	public static int showHelpMessageDialog(Component parentComponent, Object message)
    {
		// Built fresh on each call; the result is 0, 1, 2 or CLOSED_OPTION.
		String[] options = new String [] {"Sim", "Não", "Ajuda"};
		
		return JOptionPane.showOptionDialog(parentComponent, message, 
											"Ajuda", JOptionPane.YES_NO_CANCEL_OPTION, 
											JOptionPane.QUESTION_MESSAGE, null, 
											options, options[0]);
    }
}
