/*
 * Form for creating, editing or removing one user, opened from FrmUsuarios. The inner panel
 * receives whatever Integer is stored under "userID" in the parameters. Save, alter and exclude
 * each put the panel's user under "user", run the framework action and, on success, return to a
 * new FrmUsuarios. For save and alter, password and validation errors show their code as a message
 * instead, and the form stays open.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingePasswordException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public  class FrmUsuariosCadastro extends FrmGeneric {

    public FrmUsuariosCadastro() {
        super("FRAMEWORK_ADMINISTRATION_USERS");
    }

    public FrmUsuariosCadastro(Hashtable parameters) {
        super(parameters,"FRAMEWORK_ADMINISTRATION_USERS");
    }

    public void loadAdditionalButtons() {

    }
    
    /**
     * Runs after the panel exists, so the loaded user can be inspected; the new-record button is
     * always disabled on this form.
     */
    public void postInitialize() {
        super.setNovaEnable(false);
        try {
            Usuario user = ((PnlUsuariosCadastro) pnlInner).getUser();

            // Checking getPerfil for null first avoids a NullPointerException for users without a
            // profile; when the profile id is 1, the remove button is disabled.
            if (user.getPerfil() != null && user.getPerfil().getId() == 1) {
                super.setRemoverEnable(false);
            }

        } catch (SfingeValidateException e) {
            e.printStackTrace();
        } catch (SfingePasswordException e) {
            e.printStackTrace();
        } catch (SfingeScreenException e) {
            e.printStackTrace();
        }
    }

    protected PnlInner loadPnlInner() {

        // The cast expects an Integer or null under "userID"; FrmUsuarios stores an Integer there.
        Integer idUser = (Integer)parameters.get("userID");

        return new PnlUsuariosCadastro(this, idUser);
    }

    public void actionPerformed(ActionEvent e) {

        String actionCommand = e.getActionCommand();

        if (actionCommand.equals("CONSULTAR_USUARIO")) {

        } else if (actionCommand.equals("FRAMEWORK_CADASTRO_USUARIO")) {

            try {
                // getUsuario is evaluated first, so if it throws a password or validation
                // exception, addParameter, executeAction and the frame change are all skipped.
                super.addParameter("user", ((PnlUsuariosCadastro)pnlInner).getUsuario());
                super.executeAction(e);
                super.changeFrame(new FrmUsuarios());
            } catch (SfingePasswordException e1) {
                super.showMessage(e1.getCodigoError());
            } catch (SfingeValidateException e2) {
                // After a validation error the message is shown first, then the panel moves focus
                // to the field tied to the same error code.
                super.showMessage(e2.getErrorCode());
                ((PnlUsuariosCadastro)pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            } catch (SfingeScreenException e3) {
                e3.printStackTrace();
            }
        } else if (actionCommand.equals("FRAMEWORK_ALTERAR_USUARIO")){
            try {
                // Same flow as saving, with the alter command carried by the event.
                super.addParameter("user", ((PnlUsuariosCadastro)pnlInner).getUsuario());
                super.executeAction(e);
                super.changeFrame(new FrmUsuarios());
            } catch (SfingePasswordException e1) {
                super.showMessage(e1.getCodigoError());
            } catch (SfingeValidateException e2) {
                super.showMessage(e2.getErrorCode());
                ((PnlUsuariosCadastro)pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            } catch (SfingeScreenException e3) {
                e3.printStackTrace();
            }

        } else if (actionCommand.equals("FRAMEWORK_EXCLUIR_USUARIO")){

            try {
                // Exclusion sends the same "user" parameter and returns to FrmUsuarios just like
                // saving.
                super.addParameter("user", ((PnlUsuariosCadastro)pnlInner).getUsuario());
                super.executeAction(e);
                super.changeFrame(new FrmUsuarios());
            } catch (SfingeScreenException e3) {
                e3.printStackTrace();
            } catch (Exception ex) {
          
            }
            
        } else if (actionCommand.equals("FRAMEWORK_CANCELAR_USUARIO")) {
            

        }
    }
    
    /**
     * Remove todos os listeners desta tela
     */
    public void removeAll() {
        // The parent's removeAll runs before the listeners are detached from this frame.
        super.removeAll();
        SwingUtils.removeAllListeners(this);
    }

}
