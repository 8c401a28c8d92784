/*
 * Provides a small left-aligned toolbar with two icon-only buttons, change password and help.
 * Their getters create them lazily, and initialize adds them in that order. Change password opens
 * a new DlgChangePassword on every click, and help opens the URL stored under a message key
 * through BrowserControl. removeAll strips listeners from the panel and every button before
 * clearing them.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation;

import br.gov.sc.tce.esfinge.desktop.framework.utils.BrowserControl;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PnlHelpButton extends JPanel {

	private JButton buttContato = null;

	private JButton buttAtalho = null;

	private JButton buttAjuda = null;

	private JButton buttChangePassword = null;

	public PnlHelpButton() {
		super();
		initialize();
		validate();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		FlowLayout flowLayout15 = new FlowLayout();
		this.setLayout(flowLayout15);
		// A horizontal gap of 3 and no vertical gap keep the buttons packed tightly.
		flowLayout15.setHgap(3);
		flowLayout15.setVgap(0);
		flowLayout15.setAlignment(FlowLayout.LEFT);
		add(getButtChangePassword(), null);
		add(getButtAjuda(), null);
	}

	/**
	 * This method initializes buttAjuda
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtAjuda() {
		if (buttAjuda == null) {
			buttAjuda = SwingUtils.getDefaultIconOnlyJButton();
			buttAjuda.setToolTipText(MessagesFramework
					.getString("PnlHelpButton.HELP_TOOLTIP"));
			// Registered as the button's mnemonic, so F1 with the look and feel's mnemonic
			// modifier triggers help.
			buttAjuda.setMnemonic(KeyEvent.VK_F1);
			buttAjuda.setIcon(SwingUtils.loadImageIcon("Help16.png"));

			buttAjuda.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					BrowserControl.displayURL(MessagesFramework
							.getString("PnlHelpButton.HELP_URL"));

				}
			});

		}
		return buttAjuda;
	}

	private JButton getButtChangePassword() {
		if (buttChangePassword == null) {
			buttChangePassword = SwingUtils.getDefaultIconOnlyJButton();
			buttChangePassword.setToolTipText(MessagesFramework
					.getString("PnlHelpButton.CHANGE_PASSWORD_TOOLTIP"));
			buttChangePassword.setIcon(SwingUtils.loadImageIcon("password.gif"));
			buttChangePassword.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// A fresh dialog is created on each click, and nothing here keeps a reference
					// to it.
					DlgChangePassword dlgChangePass = new DlgChangePassword();
					dlgChangePass.show();
				}

			});
		}
		return buttChangePassword;
	}

	/**
	 * Listeners are removed before the children, so no handler stays attached. The help and
	 * change-password buttons always exist by now, because the constructor creates them.
	 */
	public void removeAll() {

		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(buttContato);
		SwingUtils.removeAllListeners(buttAtalho);
		SwingUtils.removeAllListeners(buttAjuda);
		SwingUtils.removeAllListeners(buttChangePassword);
		// the contact and shortcut buttons are never created
		if (buttContato != null)
			buttContato.removeAll();
		buttAjuda.removeAll();
		if (buttAtalho != null)
			buttAtalho.removeAll();
		buttChangePassword.removeAll();
		super.removeAll();
	}

}
