/*
 * Shows a modal dialog over the main application window that asks for a new password twice. When
 * both entries are non-empty and equal, it encrypts the password, stores it on the current user
 * and passes that user to an ActionController. Each panel and field is built by a getter on its
 * first call, and later calls return the same instance. Pressing Enter in either field clicks OK,
 * which runs the nested ChangePasswordAction, while cancel closes the dialog. Both fields are
 * cleared after every OK attempt, whether it succeeded or failed.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.action.DialogCloseAction;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthPasswordField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingePasswordException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Password Modifications dialog
 */
public class DlgChangePassword extends JDialog {
	private JPanel pneContent = null;
	private PnlOkCancel pnlOkCancel = null;
	private JPanel pnlPassword = null;
	/**
	 * Fields for the new password and its confirmation; ChangePasswordAction reads both, and its
	 * finally block empties both.
	 */
	private JLengthPasswordField txtSenha = null;
	private JLengthPasswordField txtSenhaConfirma = null;

	/**
	 * Create a DlgChangePassword object
	 */
	public DlgChangePassword() {
		// The third argument true makes the dialog modal, so its owner window is blocked until the
		// dialog is closed.
		super(MainClass.appMain, MessagesFramework.getString("FRAMEWORK_ALTERAR_SENHA"), true);

		initialize();

		// The layout must be complete before pack sizes the dialog from its children's preferred
		// sizes, and centering comes after pack so it uses that final size.
		super.validate();
		super.pack();

		SwingUtils.centerOnScreen(this);
	} // end of <init>

	/**
	 * Initialize the class
	 */
	private void initialize() {
		setContentPane(getPneContent());
	} // end of initialize()

	/**
	 * Set the screen properties.
	 *
	 * @return the main screen panel
	 */
	private JPanel getPneContent() {
		// Built only on the first call; a second call returns the existing panel instead of adding
		// children again.
		if (pneContent == null) {
			pneContent = new JPanel();

			pneContent.setLayout(new BorderLayout());

			pneContent.add(getPnlOkCancel(), BorderLayout.SOUTH);
			pneContent.add(getPnlPassword(), BorderLayout.CENTER);
		} // end of if (pneContent == null)

		return pneContent;
	} // end of getPneContent()

	/**
	 * Return the ok/cancel panel
	 *
	 * @return the OK/Cancel panel
	 */
	final PnlOkCancel getPnlOkCancel() {
		if (pnlOkCancel == null) {
			pnlOkCancel = new PnlOkCancel();
			pnlOkCancel.setButtOkActionCommand("FRAMEWORK_ALTERAR_USUARIO");

			// add ok button listener
			pnlOkCancel.setButtOkAction(new ChangePasswordAction(this));
			// Cancel closes the dialog without reading or changing either field.
			pnlOkCancel.setButtCancelAction(new DialogCloseAction(this));
		} // end of if (pnlOkCancel == null)

		return pnlOkCancel;
	} // end of getPnlOkCancel()

	/**
	 * Return the password panel
	 *
	 * @return the password panel
	 */
	private JPanel getPnlPassword() {
		if (pnlPassword == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			JLabel jLabel1 = new JLabel();
			JLabel jLabel = new JLabel();

			pnlPassword = new JPanel();

			pnlPassword.setLayout(new GridBagLayout());

			jLabel.setText(MessagesFramework.getString("FRAMEWORK_NOVA_SENHA")); //$NON-NLS-1$

			// Confirmation label goes in column 0, row 1, beside the confirmation field.
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints1.anchor = GridBagConstraints.EAST;

			jLabel1.setText(MessagesFramework.getString("FRAMEWORK_NOVA_SENHA_CONFIRMA")); //$NON-NLS-1$

			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 0;
			// With weightx 1.0 and horizontal fill, the text fields take any extra width, while
			// the labels keep their preferred width and sit to the east.
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints2.anchor = GridBagConstraints.WEST;

			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints3.anchor = GridBagConstraints.WEST;

			// gridx and gridy keep their relative defaults, so this label is placed at column 0,
			// row 0, because it is the first component added.
			gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints4.anchor = GridBagConstraints.EAST;

			pnlPassword.add(jLabel, gridBagConstraints4);
			pnlPassword.add(jLabel1, gridBagConstraints1);
			pnlPassword.add(getTxtSenha(), gridBagConstraints2);
			pnlPassword.add(getTxtSenhaConfirma(), gridBagConstraints3);

			pnlPassword.setBorder(SwingUtils.getDefaultTitledBorder("FRAMEWORK_ALTERAR_SENHA"));
		} // end of if (pnlPassword == null)

		return pnlPassword;
	} // end of getPnlPassword()

	/**
	 * Return the new password text field
	 *
	 * @return the txtSenha field
	 */
	private JLengthPasswordField getTxtSenha() {
		if (txtSenha == null) {
			txtSenha = new JLengthPasswordField(15);

			txtSenha.setPreferredSize(new Dimension(100, 20));
			// Enter in this field submits the form through the same OK button as a mouse click.
			txtSenha.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyPressed(java.awt.event.KeyEvent e) {
					if (e.getKeyCode()==KeyEvent.VK_ENTER) {
						getPnlOkCancel().doClickButtOk();
					} // end of if (e.getKeyCode()==KeyEvent.VK_ENTER)
				} // end of keyPressed(java.awt.event.KeyEvent)
			});
		} // end of if (txtSenha == null)

		return this.txtSenha;
	} // end of getTxtSenha()

	/**
	 * Return the new password confirmation text field
	 *
	 * @return the txtSenhaConfirma field
	 */
	private JLengthPasswordField getTxtSenhaConfirma() {
		if (txtSenhaConfirma == null) {
			txtSenhaConfirma = new JLengthPasswordField(15);

			txtSenhaConfirma.setPreferredSize(new Dimension(100, 20));
			txtSenhaConfirma.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyPressed(java.awt.event.KeyEvent e) {
					if (e.getKeyCode()==KeyEvent.VK_ENTER) {
						getPnlOkCancel().doClickButtOk();
					} // end of if (e.getKeyCode()==KeyEvent.VK_ENTER)
				} // end of keyPressed(java.awt.event.KeyEvent)
			});
		} // end of if (txtSenhaConfirma == null)

		return this.txtSenhaConfirma;
	} // end of getTxtSenhaConfirma()

	/**
	 * Besides removing the dialog's children, strips listeners from the dialog and both fields and
	 * empties each panel; this relies on the constructor having already built every component.
	 */
	public void removeAll() {
		super.removeAll();

		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(txtSenha);
		SwingUtils.removeAllListeners(txtSenhaConfirma);

		this.pneContent.removeAll();
		this.pnlOkCancel.removeAll();
		this.pnlPassword.removeAll();
		this.txtSenha.removeAll();
		this.txtSenhaConfirma.removeAll();
	}

	/**
	 *	Listener for the password change
	 */
	private static class ChangePasswordAction extends AbstractAction {
		final DlgChangePassword dialog;

		private ChangePasswordAction(DlgChangePassword dialog) {
			this.dialog = dialog;
		}

		public void actionPerformed(ActionEvent e) {
			// A new controller is made on each click, so parameters never carry over from an
			// earlier attempt.
			final ActionController actionCtrl = new ActionController();
			final Usuario user = MainClass.appMain.user;

			try {
				// An empty entry in either field raises SfingePasswordException, whose message is
				// shown in the handler below.
				if (this.dialog.getTxtSenha().getPassword() == null || this.dialog.getTxtSenha().getPassword().length < 1) {
					throw new SfingePasswordException();
				}

				if (this.dialog.getTxtSenhaConfirma().getPassword() == null || this.dialog.getTxtSenhaConfirma().getPassword().length < 1) {
					throw new SfingePasswordException();
				}

				// The two char arrays are compared as Strings; for example, "abc" against "abd"
				// fails and raises the same exception.
				if (!new String(this.dialog.getTxtSenha().getPassword()).equals(new String(this.dialog.getTxtSenhaConfirma().getPassword()))) {
					throw new SfingePasswordException();
				}

				// The encrypted password is set on the user before the controller runs, so the
				// action receives the new value.
				user.setSenha(Encrypt.encrypt(this.dialog.getTxtSenha().getPassword()));

				// call the specific action
				actionCtrl.addParameter("user", user);
				// If the controller throws SfingeScreenException, no success message is shown and
				// focus returns to the first field.
				actionCtrl.action(this.dialog, e);

				// user was read from this same field at the start, so after the controller returns
				// this sets the password again on the user the application holds.
				MainClass.appMain.user.setSenha(Encrypt.encrypt(this.dialog.getTxtSenha().getPassword()));

				JOptionPaneBR.showMessageDialog(this.dialog, "Senha Alterado com sucesso.", "Mensagem", JOptionPane.WARNING_MESSAGE);
				this.dialog.dispose();
			} catch (SfingeScreenException e1) {
				this.dialog.txtSenha.requestFocus();
			} catch (SfingePasswordException e2) {
				JOptionPaneBR.showMessageDialog(this.dialog, e2.getMessage());
			} finally {
				// Runs on success and on failure alike, so no typed password stays in either
				// field.
				this.dialog.txtSenha.setText("");
				this.dialog.txtSenhaConfirma.setText("");
			}
		} // end of actionPerformed(ActionEvent)
	}
} // end of class DlgChangePassword
