/*
 * Read-only dialog that shows one user's details and is opened from a FrmGeneric with the user's
 * id. While the dialog is built, the id is passed as the "id" parameter to the
 * "FRAMEWORK_GET_USER" action, and the returned user fills a PnlUsuarioDethales. Its profile
 * button and password fields are then hidden. Only the OK button is visible, and it closes the
 * dialog through DialogCloseAction, which calls this class's removeAll and then dispose.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.model.usuario.RetornoOKUsuario;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.action.DialogCloseAction;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.DlgGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class DlgUsuariosDetahles extends DlgGeneric{
    private JPanel pneContent = null;
	private PnlUsuarioDethales pnlUsuarioDethales = null;
	private PnlOkCancel pnlOkCancel = null;
	private Integer codigoUsuario;
	
	/**
	 * codigoUsuario is stored before initialize because building the detail panel reads it to
	 * fetch the user.
	 */
	public DlgUsuariosDetahles(FrmGeneric frmGeneric, Integer codigoUsuario){
		super("FRAMEWORK_USUARIO_DETAHLES", frmGeneric);
		this.codigoUsuario = codigoUsuario;
        initialize();
        pack();
        SwingUtils.centerOnScreen(this);
	}
	
   private void initialize() {
       getContentPane().add(getPneContent(), java.awt.BorderLayout.CENTER);
   }    
   
    /**
     * This method initializes jPanel	
     * 	
     * @return javax.swing.JPanel	
     */    
    private JPanel getPneContent() {
        if (pneContent == null) {            
            pneContent = new JPanel();
            pneContent.setLayout(new BorderLayout());
            pneContent.add(getPnlOkCancel(), BorderLayout.SOUTH);
            pneContent.add(getPnlUsuarioDethales(), BorderLayout.CENTER);                                                     
        }
        return pneContent;
    }


	private PnlUsuarioDethales getPnlUsuarioDethales() {
		if ( pnlUsuarioDethales == null ) {
			// A SfingeScreenException from the action is swallowed, so user stays null and the
			// panel is built with null.
			super.addParameter("id", codigoUsuario);
			Usuario user = null;
			try {
				user = ((RetornoOKUsuario) super.executeAction("FRAMEWORK_GET_USER")).getUsuarioConsultar();
			} catch (SfingeScreenException e) {
			}
			pnlUsuarioDethales = new PnlUsuarioDethales(user, false, false);
			// Must run after the panel is assigned, since it reaches the panel's components
			// through the field.
			desabilitaCampos();
			pnlUsuarioDethales.setBorder(SwingUtils.getDefaultTitledBorder(
					MessagesFramework.getString("FRAMEWORK_USUARIO_DETAHLES")));
		}
		return pnlUsuarioDethales;
	}
	
	private PnlOkCancel getPnlOkCancel() {
		if ( pnlOkCancel == null ) {
			pnlOkCancel = new PnlOkCancel();
			pnlOkCancel.setButtCancelVisible(false);
			// Cancel is hidden, so OK is the only button, and pressing it runs removeAll below and
			// then disposes the dialog.
			pnlOkCancel.setButtOkAction( new DialogCloseAction( this ) );
		}
		return pnlOkCancel;
	}
	

    /**
     * <p> <b> removeAll </b> </p>
     *
     * <p> <b> Description: </b> Remove all components of this dialog
     * and the listeners associated with it.
     */
    public void removeAll(){
    	// The three panels are dereferenced without null checks; the constructor builds them all,
    	// so this works once construction has finished.
    	super.removeAll();
    	SwingUtils.removeAllListeners( this );
    	pneContent.removeAll();
    	pnlUsuarioDethales.removeAll();
    	pnlOkCancel.removeAll();	
    }
	
	/**
	 * Hides the profile button and the password fields and sets the field labels.
	 */
	private void desabilitaCampos() {
		pnlUsuarioDethales.getButtPerfil().setVisible(false);
		pnlUsuarioDethales.getTxtSenha().setVisible(false);
		pnlUsuarioDethales.getTxtSenhaConfirma().setVisible(false);
		
		pnlUsuarioDethales.lblNome.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_NAME"));
		pnlUsuarioDethales.lblCodigoAcesso.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_CODIGO_ACESSO"));
		pnlUsuarioDethales.lblPerfil.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_PERFIL"));
		pnlUsuarioDethales.lblPassword.setVisible(false);
		pnlUsuarioDethales.lblPasswordConfirma.setVisible(false);

	}

}
