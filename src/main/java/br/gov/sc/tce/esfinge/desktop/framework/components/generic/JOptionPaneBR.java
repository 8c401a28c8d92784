/*
 * Shows Swing option dialogs whose buttons carry Portuguese labels in place of the look-and-feel
 * defaults. Confirm dialogs map the JOptionPane option type to one of the label arrays and pass it
 * to showOptionDialog. The message overloads delegate either to that path or straight to
 * JOptionPane.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import java.awt.Component;
import java.awt.HeadlessException;

import javax.accessibility.Accessible;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class JOptionPaneBR extends JComponent implements Accessible {

	public static final String[] YES_NO_OPTION_BR = new String[] { "Sim",
			"Não" };
	public static final String[] YES_NO_CANCEL_OPTION_BR = new String[] {
			"Sim", "Não", "Cancela" };
	public static final String[] OK_CANCEL_OPTION_BR = new String[] { "Ok",
			"Cancela" };
	public static final String[] OK_OPTION_BR = new String[] { "Ok" };

	public static int showConfirmDialog(Component parentComponent,
			Object message, String title, int optionType, int messageType,
			Icon icon) throws HeadlessException {
		String[] opt = null;
		// Any option type other than the three matched, such as DEFAULT_OPTION, falls back to the
		// single Ok button.
		switch (optionType) {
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

		// Because an options array is given, the buttons come from opt and opt[0] is the initial
		// choice. The result is the index of the clicked label in opt, for example 1 for Não, or
		// JOptionPane.CLOSED_OPTION if the dialog is closed.
		return JOptionPane.showOptionDialog(parentComponent, message, title,
				optionType, messageType, icon, opt, opt[0]);
	}

	public static int showConfirmDialog(Component parentComponent,
			Object message, String title, int optionType)
			throws HeadlessException {
		// Uses the look-and-feel question icon.
		return showConfirmDialog(parentComponent, message, title, optionType,
				JOptionPane.QUESTION_MESSAGE, null);
	}
	
	public static void showMessageDialog(Component parentComponent,
			Object message) throws HeadlessException {
		showConfirmDialog(parentComponent, message, "Menssagem",
				JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE, null);
	}
	
	public static void showMessageDialog(Component parentComponent,
			Object message, String title, int messageType)
			throws HeadlessException {

		JOptionPane.showMessageDialog(parentComponent, message, title, messageType, null);
	}

	public static void showMessageDialog(Component parentComponent,
			Object message, String title, int messageType, Icon icon)
			throws HeadlessException {

		// A null options array lets JOptionPane show its own default buttons, and the returned
		// choice is dropped.
		JOptionPane.showOptionDialog(parentComponent, message, title,
				JOptionPane.DEFAULT_OPTION, messageType, icon, null, null);
	}

}
