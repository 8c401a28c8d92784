/*
 * Lists users and turns each toolbar command into a screen change. Include opens an empty
 * FrmUsuariosCadastro. Alter opens it with the selected user's identifier under the key "userID",
 * which FrmUsuariosCadastro.loadPnlInner reads back. Consult opens a details dialog for that
 * identifier. Exclude asks for confirmation, hands the selected user to the framework action under
 * "user", and then replaces this screen with a fresh FrmUsuarios so the list is rebuilt.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public  class FrmUsuarios extends FrmGeneric {

    public void loadAdditionalButtons() {
    }
    
    public void postInitialize() {
        
    }
    
    protected PnlInner loadPnlInner() {
        return new PnlUsuarios(this);
    }

    public void actionPerformed(ActionEvent e) {

        String screenCommand = e.getActionCommand();

        // Commands are matched by exact string, so each literal must equal the command set on its
        // button, spelling included.
        if (screenCommand.equals("INCLUIR_USUARIO")){
            super.changeFrame(new FrmUsuariosCadastro(),false);            
        }else if (screenCommand.equals("ALTERAR_USUAURIO")){            
            
            Hashtable params = new Hashtable();
            params.put("userID", new Integer(((PnlUsuarios)pnlInner).getSelectedUsuario().getIdentificador()));
            super.changeFrame(new FrmUsuariosCadastro(params),false);

        }else if (screenCommand.equals("CONSULTAR_USUARIO")){ 

            DlgUsuariosDetahles dlg = new DlgUsuariosDetahles(FrmUsuarios.this,new Integer(((PnlUsuarios)pnlInner).getSelectedUsuario().getIdentificador()));       
            dlg.show();
            
        } else if (screenCommand.equals("FRAMEWORK_EXCLUIR_USUARIO")){

            // 0 = opções Sim/Não; retorno 0 = Sim
            int i = JOptionPaneBR.showConfirmDialog(this, MessagesFramework.getString("FRAMEWORK_CONFIRM_EXCLUDE")+" ?", MessagesFramework.getString("FRAMEWORK_CONFIRM_EXCLUDE"), 0);

            if (i == 0) {
                
                // The parameter has to be added before executeAction(e) is called for this event.
                super.addParameter("user",((PnlUsuarios)pnlInner).getSelectedUsuario());

                try {
                    super.executeAction(e);
                    // A new FrmUsuarios is opened so the removed user no longer appears in the
                    // list.
                    super.changeFrame(new FrmUsuarios());
                } catch (SfingeScreenException e1) {
                    // On failure the trace is only printed and the current list stays open.
                    e1.printStackTrace();
                }

            }
        }
    }
    
    /**
     * Remove todos os listeners desta tela
     */
    public void removeAll() {
        super.removeAll();
        SwingUtils.removeAllListeners(this);
    }


}
