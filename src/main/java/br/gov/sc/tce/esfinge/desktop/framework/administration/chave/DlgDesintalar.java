/*
 * Shows a modal dialog with a key text field above an OK/cancel panel. Both buttons are handled by
 * instances of one AdminAction class, chosen by action command string. OK sends FRAME_UNINSTALL
 * and cancel sends CANCELAR, so the strings set in getPnlButtons must match those compared in
 * actionPerformed. The dialog keeps JDialog's default close operation, so the title-bar close
 * hides it instead of disposing it.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DlgDesintalar extends JDialog {

    private JPanel jPanel = null;
    private JLabel jLabelChave = null;
    private JTextField jTextChave = null;
    private PnlOkCancel pnlButtons=null; 

    /**
     * Cria o dialogo configurado
     */
    public DlgDesintalar() {
        // Setting modal before show makes show block the caller until this dialog is hidden or
        // disposed.
        super.setModal(true);
        initialize();
        // pack replaces the 400x350 from initialize with the panel's preferred size.
        pack();
        SwingUtils.centerOnScreen(this);
    }

    /**
     * Inicializa o dialogo corretamente
     */
    private void initialize() {
        this.setSize(400, 350);
        this.setContentPane(getJPanel());
        this.setTitle("Desinstalar Chave");
    }


    /**
     * This method initializes jPanel
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(new GridBagLayout());
            // Label at column 0 and text field at column 1 of row 0; the button panel sits on row
            // 1 starting at column 1 and spanning two columns, and every cell has 5-pixel insets.
            GridBagConstraints grdBagLabelChave = new GridBagConstraints();
            GridBagConstraints grdBagTextoChave = new GridBagConstraints();
            GridBagConstraints grdBagPnlButtons = new GridBagConstraints();

            grdBagLabelChave.gridx=0;
            grdBagLabelChave.gridy=0;
            grdBagLabelChave.insets=new Insets(5,5,5,5);
            

            grdBagTextoChave.gridx=1;
            grdBagTextoChave.gridy=0;
            grdBagTextoChave.insets=new Insets(5,5,5,5);

            grdBagPnlButtons.gridx=1;
            grdBagPnlButtons.gridy=1;
            grdBagPnlButtons.insets=new Insets(5,5,5,5);
            
            grdBagPnlButtons.gridwidth=2;

            
            jPanel.add(getJLabelChave(),grdBagLabelChave);
            jPanel.add(getJTextChave(), grdBagTextoChave);
            jPanel.add(getPnlButtons(), grdBagPnlButtons);
        }
        return jPanel;
    }

    private JLabel getJLabelChave() {
        if(jLabelChave==null){
            jLabelChave= new JLabel(); 
            jLabelChave.setText("Chave ");
        }
        return jLabelChave;
    }


    private JTextField getJTextChave() {
        if(jTextChave==null){
            jTextChave= new JTextField(); 
            // Twenty-five columns sets the field's preferred width, which pack then uses for the
            // dialog width.
            jTextChave.setColumns(25);
        }
        return jTextChave;
    }


    /**
     * @return
     */
    private PnlOkCancel getPnlButtons() {
        if(pnlButtons==null){
            pnlButtons=new PnlOkCancel();
            pnlButtons.setButtOkText("Desinstalar");
            pnlButtons.setButtOkActionCommand("FRAME_UNINSTALL");
            pnlButtons.setButtOkMnemonic('I');
            pnlButtons.setButtOkAction(new DlgDesintalar.AdminAction(this));
            pnlButtons.setButtCancelAction(new DlgDesintalar.AdminAction(this));
            pnlButtons.setButtCancelActionCommand("CANCELAR");
        }
        return pnlButtons;
    }
    
    /**
     * Handles both buttons by action command; FRAME_UNINSTALL only prints, and CANCELAR closes the
     * dialog.
     */
    public static class AdminAction extends AbstractAction {
        final DlgDesintalar dialog;

        /**
         * @param desinstalar
         */
        public AdminAction(DlgDesintalar desinstalar) {
            dialog = desinstalar;
        }

        /**
         * Any command other than FRAME_UNINSTALL and CANCELAR is ignored.
         */
        public void actionPerformed(ActionEvent e) {
            String screenCommand = e.getActionCommand();
            if (screenCommand.equals("FRAME_UNINSTALL")) {
                System.out.println(">>>>>>>>>DesInstalar");
            } else {
                if (screenCommand.equals("FRAME_UNINSTALL")) {
                    System.out.println(">>>>>>>>>Desinstalar");
                } else {
                    if (screenCommand.equals("CANCELAR")) {
                        // Disposing releases the dialog, which returns control from the blocking
                        // show call in the caller.
                        dialog.dispose();
                    }
                }
            }
        }
    }

}
