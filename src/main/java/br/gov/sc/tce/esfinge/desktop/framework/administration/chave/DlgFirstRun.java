/*
 * Shows a modal dialog that displays the name of the management unit selected in a
 * DlgControleChave table and asks for a key. Callers must construct it, then call posInitialize
 * while a row is selected, then show it. On confirm, AdminAction validates the key and passes the
 * key, unit name and sigla to an ActionController. On a RetornoOK result it reinitializes the
 * shared controller, fetches the key list and rebuilds the parent's table from it before
 * disposing. Cancel simply disposes.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DlgFirstRun extends JDialog {

    private JPanel jPanel = null;
    private JLabel jLabelNomeUG = null;
    private JLabel jLabelChave = null;
    private JTextField jTextNomeUG = null;
    private JTextField jTextChave = null;
    private PnlOkCancel pnlButtons=null; 
    /**
     * Parent dialog set by the constructor; posInitialize reads its list and table, and a
     * successful confirm rebuilds its table.
     */
    private DlgControleChave jControleChave = null; 
    /**
     * Unit picked from the parent's list by posInitialize; it stays null until then, and the
     * confirm handler reads its name and sigla.
     */
    private UnidadeGestora ug = null;
 
    
    /**
     * Cria o dialogo configurado
     * @param jControleChave
     */
    public DlgFirstRun(DlgControleChave jControleChave) {
        super.setModal(true);
        initialize();
        pack();
        SwingUtils.centerOnScreen(this);
        // Assigned after the panel is built; nothing in initialize needs it, because it is first
        // read in posInitialize.
        this.jControleChave = jControleChave;
    }

    /**
     * Inicializa o dialogo corretamente
     */
    private void initialize() {
        this.setSize(400, 350);
        this.setContentPane(getJPanel());
        this.setTitle("Limpa Usuário");
    }

    /**
     * Carrega a unidade gestora selecionada na tabela do dialogo de controle
     */
    public void posInitialize(){
        // The selected row index of the parent's table is used directly as the list index, e.g.
        // with row 2 selected this reads getListaUg().get(2); the caller checks that a row is
        // selected, since getSelectedRow returns -1 otherwise.
        ug =(UnidadeGestora) jControleChave.getListaUg().get(jControleChave.getJTable().getSelectedRow());
        getJTextNomeUG().setText(ug.getNomeUnidade());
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
            GridBagConstraints grdBagLabelNomeUG = new GridBagConstraints();
            GridBagConstraints grdBagTextoNomeUG = new GridBagConstraints();
            GridBagConstraints grdBagLabelChave = new GridBagConstraints();
            GridBagConstraints grdBagTextoChave = new GridBagConstraints();
            GridBagConstraints grdBagPnlButtons = new GridBagConstraints();

            grdBagLabelNomeUG.gridx=0;
            grdBagLabelNomeUG.gridy=0;
            grdBagLabelNomeUG.insets=new Insets(5,5,5,5);
            

            grdBagTextoNomeUG.gridx=1;
            grdBagTextoNomeUG.gridy=0;
            grdBagTextoNomeUG.insets=new Insets(5,5,5,5);
            
            grdBagLabelChave.gridx=0;
            grdBagLabelChave.gridy=1;
            grdBagLabelChave.insets=new Insets(5,5,5,5);
            
            grdBagTextoChave.gridx=1;
            grdBagTextoChave.gridy=1;
            grdBagTextoChave.insets=new Insets(5,5,5,5);
            
            // The button row starts at column 0 and spans both columns under the two label and
            // field pairs; all cells use 5-pixel insets.
            grdBagPnlButtons.gridwidth=2;
            
            grdBagPnlButtons.gridx=0;
            grdBagPnlButtons.gridy=2;
            grdBagPnlButtons.insets=new Insets(5,5,5,5);
            
            jPanel.add(getJLabelNomeUG(),grdBagLabelNomeUG);
            jPanel.add(getJTextNomeUG(), grdBagTextoNomeUG);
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
    
    private JLabel getJLabelNomeUG() {
        if(jLabelNomeUG==null){
            jLabelNomeUG= new JLabel(); 
            jLabelNomeUG.setText("Nome Unidade ");
        }
        return jLabelNomeUG;
    }
    

    private JTextField getJTextChave() {
        if(jTextChave==null){
            jTextChave= new JTextField(); 
            jTextChave.setColumns(25);
        }
        return jTextChave;
    }

    private JTextField getJTextNomeUG() {
        if(jTextNomeUG==null){
            jTextNomeUG= new JTextField(); 
            jTextNomeUG.setColumns(25);
            // Read-only display of the unit name filled in by posInitialize; the white background
            // and gray text set it apart from the editable key field.
            jTextNomeUG.setEditable(false);
            jTextNomeUG.setBackground(Color.WHITE);
            jTextNomeUG.setForeground(Color.GRAY);
        }
        return jTextNomeUG;
    }

    /**
     * @return
     */
    private PnlOkCancel getPnlButtons() {
        if(pnlButtons==null){
            pnlButtons=new PnlOkCancel();
            pnlButtons.setButtOkText("Confirmar");
            pnlButtons.setButtOkActionCommand("FRAMEWORK_FIRSTRUN");
            pnlButtons.setButtOkMnemonic('F');
            pnlButtons.setButtOkAction(new DlgFirstRun.AdminAction(this));
            pnlButtons.setButtCancelAction(new DlgFirstRun.AdminAction(this));
            pnlButtons.setButtCancelActionCommand("CANCELAR");
        }
        return pnlButtons;
    }
    
    private UnidadeGestora getUg(){
        return ug; 
    }
    /**
     * Only null or exactly empty text is rejected; a key made of spaces, such as "  ", passes.
     */
    private void validateField() throws SfingeScreenException{
        if((getJTextChave().getText()==null)||(getJTextChave().getText().equals(""))) {
            throw new SfingeScreenException("O Campo Chave Deve Ser Preenchido");
        }
    }
    
    public static class AdminAction extends AbstractAction {
        final DlgFirstRun dialog;

        /**
         * @param dlgFirstRun
         */
        public AdminAction(DlgFirstRun dlgFirstRun) {
            dialog = dlgFirstRun;
        }

        public void actionPerformed(ActionEvent e) {
            String screenCommand = e.getActionCommand();
            if (screenCommand.equals("FRAMEWORK_FIRSTRUN")) {
                System.out.println(">>>>>>>>>Instalar");
                try{
                    // Validation runs first, so an empty key raises SfingeScreenException before
                    // any controller work.
                    dialog.validateField();
                    
                    ActionController controller = new ActionController(true);
                    controller.addParameter("chave",dialog.getJTextChave().getText());
                    controller.addParameter("nomeUG",dialog.getUg().getNomeUnidade());
                    controller.addParameter("siglaUG",dialog.getUg().getSiglaUnidade());
        
                    
                    // Only a RetornoOK result continues; any other result leaves the dialog open
                    // with no message.
                    Retorno retorno = controller.action(dialog,e);
                    if(retorno instanceof RetornoOK){
                        
                        // ActionController.controller is a static field, so replacing and
                        // reinitializing it affects every later user of that field.
                        ActionController.controller=ActionController.getController();
                        ActionController.controller.initialize();
                        
                        Retorno retorno2 =ActionController.controller.getChaves();
                        
                        // The cast expects getChaves to return RetornoOKUnidadeGestora; any other
                        // type throws ClassCastException, which the Throwable handler turns into
                        // exit status 10.
                        List list=((RetornoOKUnidadeGestora)retorno2).getUnidadeGestoras();
                        // The parent's table and list are replaced with the fresh key list, and
                        // update repaints the parent at once before this dialog is disposed.
                        dialog.jControleChave.rebuildTable(list);
                        dialog.jControleChave.setListaUg(list);
                        dialog.jControleChave.update(dialog.jControleChave.getGraphics());
                        dialog.dispose(); 
                    }
                }catch (SfingeScreenException e1) {
                    // Screen errors keep the dialog open, so the user can correct the key and
                    // confirm again.
                    JOptionPane.showMessageDialog(null,new StringBuffer("Erro na Instalação.:  ").append(e1.getMessage()).toString(),"Erro",JOptionPane.ERROR_MESSAGE);
                    e1.printStackTrace();
                }catch(Throwable e1){
                    // Any other failure prints its stack trace and ends the JVM with status 10;
                    // stderr is flushed first so the trace is written out.
                    e1.printStackTrace();
                    System.err.flush();
                    System.exit(10);
                }

                
                
            } else {
                if (screenCommand.equals("CANCELAR")) {
                    dialog.dispose();
                }
            }
        }
    }

}
