/*
 * Shows a modal dialog listing the installed management units from the list it is given, above a
 * button panel whose buttons all go through AdminAction, which dispatches on the action command
 * string. Install opens DlgInstalar, the user-clearing button opens DlgFirstRun for the selected
 * row, and both cancel and a confirmed window close end the JVM. DlgFirstRun reads listaUg and the
 * current table back through getListaUg and getJTable. After a successful run it calls
 * rebuildTable, which replaces the table and the list together. Row order in the table must
 * therefore match element order in listaUg.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class DlgControleChave extends JDialog {

    /**
     * Source list for the table; DlgFirstRun casts the element at the selected row index to
     * UnidadeGestora.
     */
    private List listaUg = null;

    private PnlBtnInstall jPnlInstall = null;

    private JPanel jPanel = null;

    /**
     * Replaced by rebuildTable, so callers should fetch it through getJTable each time rather than
     * keep a reference.
     */
    private JTable jTable = null;

    private JScrollPane jScrollPane = null;

    private JLabel jLabelUG = null;

    /**
     * Cria o dialogo configurado
     * @param listaUG
     */
    public DlgControleChave(List listaUG) {
        // Must be set before initialize, because building the scroll pane builds the table from
        // listaUg.
        listaUg = listaUG;
        super.setModal(true);
        initialize();
        // pack sizes the dialog to its components' preferred sizes, replacing the 400x350 set in
        // initialize.
        pack();
        SwingUtils.centerOnScreen(this);
    }

    /**
     * Inicializa o dialogo corretamente
     */
    private void initialize() {
        this.setSize(400, 350);
        this.setContentPane(getJPanel());
        this.setTitle("Controle de Chaves");
        // With DO_NOTHING_ON_CLOSE the window only closes through dlgAdministradorClosing, so
        // answering No leaves the dialog open.
        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        addEvents();
    }

    /**
     * Confirma e encerra a aplicacao
     * @param e
     */
    protected void dlgAdministradorClosing(WindowEvent e) {
        // Only Yes ends the JVM with status 0; No, or closing the confirmation box, returns
        // without changing anything.
        int i =
                JOptionPaneBR.showConfirmDialog(
                        this,
                        "Esta ação irá finalizar a aplicação. \nDeseja prosseguir?",
                        "Confirmação",
                        JOptionPane.YES_NO_OPTION);
        if (i == JOptionPane.YES_OPTION) {
            this.setVisible(false);
            this.dispose();
            System.exit(0);
        }
    }

    /**
     * insere os eventos
     */
    private void addEvents() {
        // Only windowClosing does any work; the other callbacks are empty because WindowListener
        // requires all seven.
        this.addWindowListener(new java.awt.event.WindowListener() {
            public void windowOpened(java.awt.event.WindowEvent e) {
            }

            public void windowClosing(java.awt.event.WindowEvent e) {
                dlgAdministradorClosing(e);
            }

            public void windowClosed(java.awt.event.WindowEvent e) {
            }

            public void windowDeactivated(java.awt.event.WindowEvent e) {
            }

            public void windowIconified(java.awt.event.WindowEvent e) {
            }

            public void windowDeiconified(java.awt.event.WindowEvent e) {
            }

            public void windowActivated(java.awt.event.WindowEvent e) {
            }
        });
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

            GridBagConstraints grdBagConsTableUg = new GridBagConstraints();
            GridBagConstraints grdBagConsJPnlInstall =
                new GridBagConstraints();
            GridBagConstraints grdBagUgLabel = new GridBagConstraints();
            grdBagUgLabel.gridx = 0;
            grdBagUgLabel.gridy = 0;

            grdBagConsTableUg.gridx = 0;
            grdBagConsTableUg.gridy = 1;

            grdBagConsJPnlInstall.gridx = 0;
            grdBagConsJPnlInstall.gridy = 2;
            jPanel.add(getJlabelUG(), grdBagUgLabel);
            jPanel.add(getJScrollPane(), grdBagConsTableUg);
            jPanel.add(getJPnlInstall(), grdBagConsJPnlInstall);
        }
        return jPanel;
    }

    /**
     * This method initializes jPnlInstall
     * 
     * @return PnlBtnInstall
     */
    private PnlBtnInstall getJPnlInstall() {
        if (jPnlInstall == null) {
            jPnlInstall = new PnlBtnInstall();
            jPnlInstall.setbuttIntallText("Instalar");
            jPnlInstall.setbuttUnInstallText("Desinstalar");
            jPnlInstall.setButtFirstRunText("Limpa Usuário");
            jPnlInstall.setButtCancelText("Cancelar");
            jPnlInstall.setbuttIntallActionCommand("FRAME_INSTALL");
            jPnlInstall.setbuttUnInstallActionCommand("FRAME_UNINSTALL");
            jPnlInstall.setButtFirstRunActionCommand("FRAME_FIRSTRUN");
            jPnlInstall.setButtCancelActionCommand("CANCEL");
            // Each button gets its own AdminAction instance; the action commands set above are
            // what actionPerformed compares, so the strings on both sides must match.
            jPnlInstall.setbuttIntallAction(new AdminAction(this));
            jPnlInstall.setbuttUnInstallAction(new AdminAction(this));
            jPnlInstall.setButtFirstRunAction(new AdminAction(this));
            jPnlInstall.setButtCancelAction(new AdminAction(this));
            jPnlInstall.setbuttUnInstallVisible(false);
        }
        return jPnlInstall;
    }

    /**
     * This method initializes jScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            // The table is created once here and kept in jTable; rebuildTable later puts a
            // replacement into this same scroll pane.
            jTable = getTableUnidadeGestora();
            jTable.setSize(5, 5);
            jScrollPane.setViewportView(jTable);
        }
        return jScrollPane;
    }

    /**
     * This method initializes jTable
     * 
     * @return javax.swing.JTable
     */
    private JTable getTableUnidadeGestora() {
        // Builds a new table from listaUg on every call; getJScrollPane calls it only once.
        return new MontaTabelaUG(listaUg).getJTable();
    }

    /**
     * This method initializes Label
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJlabelUG() {
        if (jLabelUG == null) {
            jLabelUG = new JLabel();
            jLabelUG.setText("Unidades Gestoras Instaladas ");
        }
        return jLabelUG;
    }

    public static class AdminAction extends AbstractAction {
        final DlgControleChave dialog;

        /**
         * @param dlgAdministrador
         */
        public AdminAction(DlgControleChave dlgAdministrador) {
            dialog = dlgAdministrador;
        }

        public void actionPerformed(ActionEvent e) {
            String screenCommand = e.getActionCommand();
            if (screenCommand.equals("FRAME_INSTALL")) {
                System.out.println(">>>>>>>>>Instalar");
                DlgInstalar frmInstalar = new DlgInstalar(dialog);
                frmInstalar.show();
            } else {
                if (screenCommand.equals("FRAME_UNINSTALL")) {
                    System.out.println(">>>>>>>>>Desinstalar");
                    DlgDesintalar frmDesinstalar = new DlgDesintalar();
                    frmDesinstalar.show();
                } else {
                    if (screenCommand.equals("FRAME_FIRSTRUN")) {
                        System.out.println(">>>>>>>>>FirstRun");
                        // Opens DlgFirstRun only when a row is selected, because posInitialize
                        // uses the selected row index to pick the entry from listaUg; with no
                        // selection the click does nothing.
                        if(!dialog.getJTable().getSelectionModel().isSelectionEmpty()){
                            DlgFirstRun frmFirstRun = new DlgFirstRun(dialog);
                            // posInitialize must run after construction and before show, since
                            // show blocks here until the modal dialog closes.
                            frmFirstRun.posInitialize();
                            frmFirstRun.show();
                        }
                    }else{
                        if (screenCommand.equals("CANCEL")) {
                            // Ends the JVM directly, without the confirmation used when the window
                            // is closed.
                            System.exit(0);
                        }
                    }
                }
            }
        }
    }

    /* (non-Javadoc)
     * @see java.awt.Container#removeAll()
     */
    public void removeAll() {
        // Dereferences jPanel, jPnlInstall, jScrollPane and jTable, so it relies on the components
        // built by the constructor.
        super.removeAll();
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(jPanel);
        SwingUtils.removeAllListeners(jPnlInstall);
        SwingUtils.removeAllListeners(jScrollPane);
        SwingUtils.removeAllListeners(jTable);
        jPanel.removeAll();
        jPnlInstall.removeAll();
        jScrollPane.removeAll();
        jTable.removeAll();
    }

    /**
     * Detaches listeners from the current table and drops it; jTable must be non-null here, which
     * holds from construction until this method nulls it and rebuildTable assigns the replacement.
     */
    private void destoryTable() {
        SwingUtils.removeAllListeners(jTable);
        jTable.removeAll();
        jTable = null;
    }

    /**
     * @param l
     */
    public void rebuildTable(List l) {
        // The old table is torn down first, then listaUg is replaced so the new table is built
        // from the new list, and finally the viewport shows it.
        destoryTable();
        listaUg = l;
        jTable = new MontaTabelaUG(listaUg).getJTable(true);
        jScrollPane.setViewportView(jTable);
        
    }
    
    public static void main(String[] args){
    }

    /**
     * @param listaUg
     */
    public void setListaUg(List listaUg) {
        this.listaUg = listaUg;
    }

    /**
     * @return
     */
    public List getListaUg() {
        return listaUg;
    }
    
    /**
     * Returns the table currently in the viewport, the one from the last rebuildTable, so
     * selection state belongs to that instance.
     */
    public JTable getJTable(){
        return jTable; 
    }

}
