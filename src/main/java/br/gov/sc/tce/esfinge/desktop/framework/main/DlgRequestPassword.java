/*
 * Modal dialog owned by MainClass.appMain that asks again for the password of a given login.
 * showDialogRequestPassword stores the login name in a static field before constructing the
 * dialog, because the panel builder reads it for the name label. show() blocks until OK closes the
 * dialog, and the password is then read from the static field. The field is cleared and set to
 * null so the next call builds a new one. Pressing Enter in the field clicks OK, and the Cancel
 * button is hidden.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import br.gov.sc.tce.esfinge.desktop.framework.action.DialogCloseAction;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Dialog que solicita novamente a senha quando a sessão expira
 */
public class DlgRequestPassword extends JDialog {
    /**
     * Built once per dialog instance by getJPanel.
     */
    private JPanel jPanel = null;

    /**
     * Static so the static entry method can read it after the dialog closes; it is set to null
     * after each read so each call gets a new field.
     */
    private static JPasswordField jPasswordField = null;

    /**
     * Static, so it is kept across dialog instances until removeAll sets it to null.
     */
    private static PnlOkCancel pnlOkCancel = null;

    /**
     * Must be set before the constructor runs, since getJPanel uses it as the user name label
     * text.
     */
    private static String loginName = null;

    /**
     * This is the default constructor
     */
    private DlgRequestPassword() {
        // Modal with the main frame as owner, so show() blocks the caller until the dialog is
        // closed.
        super(MainClass.appMain, true);
        initialize();
        pack();
        SwingUtils.centerOnScreen(this);
    }

    /**
     * Show requestPassword
     */
    public static char[] showDialogRequestPassword(String loginName) {
        DlgRequestPassword.loginName = loginName;
        DlgRequestPassword dlg = new DlgRequestPassword();
        dlg.show();
        // The password is copied out before the field is blanked; the null that follows makes
        // getJPasswordField create a new field next time.
        char[] password = jPasswordField.getPassword();
        jPasswordField.setText("");
        jPasswordField = null;
        return password;
    }

    /**
     * This method initializes this
     * @return void
     */
    private void initialize() {
        // Closing through the window control also ends show(), and the password is then read with
        // whatever the field holds.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        
        this.setTitle("Session Expired");
        this.setContentPane(getJPanel());
        this.setResizable(false);
    }

    /**
     * This method initializes jPanel
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        // Grid rows: 0 is the expiry message across columns 1 to 2; 1 is "User name :" with the
        // login name; 2 is "Password :" with the field, which alone stretches horizontally
        // (weightx 1); 3 is the OK panel across both columns.
        if (jPanel == null) {
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            JLabel jLabel3 = new JLabel();
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            JLabel jLabel2 = new JLabel();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            JLabel jLabel1 = new JLabel();
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            JLabel jLabel = new JLabel();
            jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
            jLabel.setText("Session has expired re-enter password");
            gridBagConstraints1.gridx = 2;
            gridBagConstraints1.gridy = 2;
            gridBagConstraints1.weightx = 1.0D;
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints1.gridwidth = 1;
            gridBagConstraints2.gridx = 1;
            gridBagConstraints2.gridy = 0;
            gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints2.gridwidth = 2;
            gridBagConstraints3.gridx = 1;
            gridBagConstraints3.gridy = 1;
            gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints3.anchor = GridBagConstraints.EAST;
            jLabel1.setText("User name :");
            gridBagConstraints4.gridx = 2;
            gridBagConstraints4.gridy = 1;
            gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
            gridBagConstraints4.anchor = GridBagConstraints.WEST;
            jLabel2.setText(loginName);
            gridBagConstraints5.gridx = 1;
            gridBagConstraints5.gridy = 2;
            gridBagConstraints5.anchor = GridBagConstraints.EAST;
            gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
            jLabel3.setText("Password :");
            gridBagConstraints6.gridx = 1;
            gridBagConstraints6.gridy = 3;
            gridBagConstraints6.gridwidth = 2;
            jPanel.add(getJPasswordField(), gridBagConstraints1);
            jPanel.add(jLabel, gridBagConstraints2);
            jPanel.add(jLabel1, gridBagConstraints3);
            jPanel.add(jLabel2, gridBagConstraints4);
            jPanel.add(jLabel3, gridBagConstraints5);
            jPanel.add(getPnlOkCancel(), gridBagConstraints6);
        }
        return jPanel;
    }

    /**
     * This method initializes jPasswordField
     * @return javax.swing.JPasswordField
     */
    private JPasswordField getJPasswordField() {
        if (jPasswordField == null) {
            jPasswordField = new JPasswordField();
            jPasswordField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    // Enter acts like clicking OK, which closes the dialog and lets
                    // showDialogRequestPassword return.
                    if (e.getKeyCode() == KeyEvent.VK_ENTER)
                        getPnlOkCancel().doClickButtOk();
                }
            });
        }
        return jPasswordField;
    }

    /**
     * This method initializes pnlOkCancel
     * @return br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel
     */
    final PnlOkCancel getPnlOkCancel() {
        if (pnlOkCancel == null) {
            pnlOkCancel = new PnlOkCancel();
            // With Cancel hidden, closing the dialog through OK or the window control is the only
            // way to finish.
            pnlOkCancel.setButtCancelVisible(false);
            pnlOkCancel.setButtOkAction(new DialogCloseAction(this));
        }
        return pnlOkCancel;
    }

    /**
     * Removes listeners and children, then drops the panel and the shared OK panel so that they
     * are rebuilt on next use.
     */
    public void removeAll() {
        super.removeAll();
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(jPasswordField);

        getJPanel().removeAll();
        getJPasswordField().removeAll();
        getPnlOkCancel().removeAll();

        jPanel = null;
        pnlOkCancel = null;
    }
}
