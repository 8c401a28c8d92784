/*
 * Collects an installation key plus a unit name and acronym in a modal dialog and, on the Instalar
 * button, sends them to an ActionController and refreshes the owning DlgControleChave. The panel
 * and its fields are built lazily by the getter methods. The OK and Cancel buttons of PnlOkCancel
 * each get an AdminAction bound to this dialog, which picks the install or cancel path from the
 * event's action command. On a RetornoOK result, the shared static controller is reset and the key
 * list is reread and pushed into the owner's table before this dialog closes.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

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

public class DlgInstalar extends JDialog{

    private JPanel jPanel = null;
    private JLabel jLabelChave = null;
    private JLabel jLabelNome = null;
    private JLabel jLabelSigla = null;
    private JTextField jTextChave = null;
    private JTextField jTextNome = null;
    private JTextField jTextSigla = null;
    
    private PnlOkCancel pnlButtons=null;
    
    /**
     * Owning key-control dialog. It is assigned only after the panel is built, which does no harm
     * because AdminAction reads it only when Instalar is clicked.
     */
    private DlgControleChave jControleChave=null;

    public DlgInstalar(DlgControleChave jDlg) {
        super();
        // Modality is set before the components are built, so a later setVisible(true) blocks the
        // caller until dispose runs.
        super.setModal(true);
        initialize();
        // pack resizes the dialog from the preferred sizes of the 25-column fields, replacing the
        // 400x350 set in initialize.
        pack();
        // Centering comes after pack so it uses the final size.
        SwingUtils.centerOnScreen(this);
        jControleChave=jDlg;
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setSize(400, 350);
        this.setContentPane(getJPanel());
        this.setTitle("Instalar Nova Chave");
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
            GridBagConstraints gbc1 = new GridBagConstraints();
            GridBagConstraints gbc2 = new GridBagConstraints();
            GridBagConstraints gbc3 = new GridBagConstraints();
            GridBagConstraints gbc4 = new GridBagConstraints();
            GridBagConstraints gbc5 = new GridBagConstraints();
            GridBagConstraints gbc6 = new GridBagConstraints();
            GridBagConstraints gbc7 = new GridBagConstraints();

            
            
            gbc1.gridx = 0;
            gbc1.gridy = 0;
            gbc1.insets = new Insets(5,5,5,5);
            
            gbc2.gridx = 1;
            gbc2.gridy = 0;
            gbc2.insets = new Insets(5,5,5,5);

            gbc3.gridx = 0;
            // Row 5 puts the buttons below the three field rows. The empty rows 3 and 4 take no
            // height in GridBagLayout, and gridwidth 2 lets the panel span both the label and
            // field columns.
            gbc3.gridy = 5;
            gbc3.insets = new Insets(5,5,5,5);
            gbc3.gridwidth=2;
            
            gbc4.gridx = 0;
            gbc4.gridy = 1;
            gbc4.insets = new Insets(5,5,5,5);

            gbc5.gridx = 1;
            gbc5.gridy = 1;
            gbc5.insets = new Insets(5,5,5,5);
            
            gbc6.gridx = 0;
            gbc6.gridy = 2;
            gbc6.insets = new Insets(5,5,5,5);

            gbc7.gridx = 1;
            gbc7.gridy = 2;
            gbc7.insets = new Insets(5,5,5,5);
            
            // Components are added in a different order from their rows. Placement comes from each
            // constraint's gridx/gridy, not from the add order.
            jPanel.add(getJLabelChave(), gbc1);
            jPanel.add(getJTextChave(), gbc2);
            jPanel.add(getPnlButtons(), gbc3);
            jPanel.add(getJLabelNome(), gbc4);
            jPanel.add(getJTextNome(), gbc5);
            jPanel.add(getJLabelSigla(), gbc6);
            jPanel.add(getJTextSigla(), gbc7);
            
        }
        return jPanel;
    }

    /**
     * This method initializes jLabelChave	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelChave() {
        if (jLabelChave == null) {
            jLabelChave = new JLabel();
            jLabelChave.setText("Chave ");
        }
        return jLabelChave;
    }

    /**
     * This method initializes jLabelNome	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelNome() {
        if (jLabelNome == null) {
            jLabelNome = new JLabel();
            jLabelNome.setText("Nome ");
        }
        return jLabelNome;
    }

    /**
     * This method initializes jLabelSigla	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getJLabelSigla() {
        if (jLabelSigla == null) {
            jLabelSigla = new JLabel();
            jLabelSigla.setText("Sigla ");
        }
        return jLabelSigla;
    }

    /**
     * This method initializes jTextChave	
     * 	
     * @return javax.swing.JTextField	
     */
    private JTextField getJTextChave() {
        if (jTextChave == null) {
            jTextChave = new JTextField();
            jTextChave.setColumns(25);
        }
        return jTextChave;
    }

    /**
     * This method initializes jTextNome	
     * 	
     * @return javax.swing.JTextField	
     */
    private JTextField getJTextNome() {
        if (jTextNome == null) {
            jTextNome = new JTextField();
            jTextNome.setColumns(25);
        }
        return jTextNome;
    }

    /**
     * This method initializes pnlButtons	
     * 	
     * @return PnlOkCancel	
     */
    private PnlOkCancel getPnlButtons() {
        if (pnlButtons == null) {
            pnlButtons = new PnlOkCancel();
            pnlButtons.setButtOkText("Instalar");
            // This string is what AdminAction matches to run the install path, so changing it here
            // requires changing it there too.
            pnlButtons.setButtOkActionCommand("FRAMEWORK_CADASTRO_UG");
            pnlButtons.setButtOkMnemonic('I');
            // OK and Cancel get separate AdminAction instances bound to this dialog. Each one
            // dispatches on the event's action command rather than on which instance fired.
            pnlButtons.setButtOkAction(new AdminAction(this));
            pnlButtons.setButtCancelAction(new AdminAction(this));
            // Must stay equal to the CANCELAR branch in AdminAction, or Cancel will do nothing.
            pnlButtons.setButtCancelActionCommand("CANCELAR");
        }
        return pnlButtons;
    }
    /**
     * Checks Chave, then Nome, then Sigla, and throws on the first empty one, so one message is
     * shown per attempt. Text made only of spaces is not equal to "" and passes.
     */
    private void validateField() throws SfingeScreenException {
        if(getJTextChave().getText()==null||getJTextChave().getText().equals(""))
            throw new SfingeScreenException("O Campo Chave Deve Ser Preenchido");
        if(getJTextNome().getText()==null||getJTextNome().getText().equals(""))
            throw new SfingeScreenException("O Campo Nome Deve Ser Preenchido");
        if(getJTextSigla().getText()==null||getJTextSigla().getText().equals(""))
            throw new SfingeScreenException("O Campo Sigla Deve Ser Preenchido");
        
    }

    /**
     * This method initializes jTextSigla	
     * 	
     * @return javax.swing.JTextField	
     */
    private JTextField getJTextSigla() {
        if (jTextSigla == null) {
            jTextSigla = new JTextField();
            jTextSigla.setColumns(25);
        }
        return jTextSigla;
    }
    public static class AdminAction extends AbstractAction {

        final DlgInstalar dlgInstalar;
        public AdminAction(DlgInstalar instalar) {
            this.dlgInstalar=instalar;
        }
        public void actionPerformed(ActionEvent e) {

            String screenCommand = e.getActionCommand();

            if (screenCommand.equals("FRAMEWORK_CADASTRO_UG")) {
                System.out.println(">>>>>>>>>Instalar");
                try{
                    dlgInstalar.validateField();
                    // A new controller carries this request's values. The key is trimmed, but the
                    // name and acronym are sent exactly as typed.
                    ActionController controller =
                        new ActionController(true);
                    controller.addParameter("chave",dlgInstalar.getJTextChave().getText().trim());                    
                    controller.addParameter("nomeUG",dlgInstalar.getJTextNome().getText());
                    controller.addParameter("siglaUG",dlgInstalar.getJTextSigla().getText());
                    Retorno retorno = controller.action(dlgInstalar,e);
                    // Only a RetornoOK result refreshes the owner and closes. Any other result
                    // leaves the dialog open with its values and shows no message.
                    if(retorno instanceof RetornoOK){
                        // The shared static controller is reassigned from getController and
                        // initialized again before the key list is read.
                        ActionController.controller=ActionController.getController();
                        ActionController.controller.initialize();
                        Retorno retorno2 = ActionController.controller.getChaves();
                        // The cast assumes getChaves returns a RetornoOKUnidadeGestora. Any other
                        // type throws ClassCastException, which reaches the Throwable handler and
                        // ends the process.
                        List list = ((RetornoOKUnidadeGestora)retorno2).getUnidadeGestoras(); 
                        dlgInstalar.jControleChave.rebuildTable(list);
                        dlgInstalar.jControleChave.setListaUg(list);
                        // Paints the owner at once with its current graphics context, so the
                        // rebuilt table shows before this dialog is disposed.
                        dlgInstalar.jControleChave.update(dlgInstalar.jControleChave.getGraphics());
                        dlgInstalar.dispose();
                    }
                    
                }catch(SfingeScreenException ex){
                    // A SfingeScreenException, such as an empty field, is shown in a modal error
                    // box, and the dialog stays open for correction.
                    JOptionPane.showMessageDialog(null,"Erro na Instalação:  "+ex.getMessage(),"Erro",JOptionPane.ERROR_MESSAGE);
                    ex.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                    System.err.flush();
                    System.exit(10);
                }
                
            }else 
                if (screenCommand.equals("FRAME_UNINSTALL")) {
                    // This branch only prints a line; it changes no state.
                    System.out.println(">>>>>>>>>Desinstalar");
                }else 
                    if (screenCommand.equals("CANCELAR")) {
                        // Cancel only disposes. Nothing is sent and the owner is not refreshed.
                        dlgInstalar.dispose();
                    }

        }

    }
}
