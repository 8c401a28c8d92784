/*
 * Hosts a PnlUsuarioDethales as the screen for registering or editing a single user. With a null
 * idUser it builds an empty form marked as new, which requires a password. With an id it loads the
 * user through the "FRAMEWORK_GET_USER" action and relabels the password fields in postInitialize.
 * Profile picks and deselections arrive by command name and are passed to the details panel, and
 * getUsuario delegates to that panel to fill and validate the user. pocisionaFocusPosErro moves
 * focus to a form field chosen by error code.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Perfil;
import br.gov.sc.tce.esfinge.common.model.usuario.RetornoOKUsuario;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingePasswordException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class PnlUsuariosCadastro extends PnlInner
{
	private JPanel pnlMain = null;
	
	private PnlUsuarioDethales pnlUsuarioDethales = null;
	
	private Integer idUser;	
	/**
	 * id_user is null when a new user is registered
	 */
	public PnlUsuariosCadastro(FrmGeneric frmGeneric, Integer id_user){
		super(frmGeneric);
		// idUser must be stored before initialize, because getPnlUsuarioDethales reads it to
		// decide whether to load a user and whether the form is new.
		this.idUser = id_user;
		this.initialize();
	}
	
	public PnlUsuariosCadastro(FrmGeneric frmGeneric){
		this(frmGeneric,null);
	}

	/**
	 * 	This method initializes this
	 * 
	 *	@return void
	 */
	private void initialize(){
		this.add(getPnlMain(), null);
	}
	

	public void postInitialize()
	{
		if(this.idUser!=null)
		{
			// When editing, the password labels switch to the keys without OBRIGATORIO, matching
			// the details panel's rule that an existing user's password changes only when typed.
			pnlUsuarioDethales.lblPassword.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_SENHA"));
			pnlUsuarioDethales.lblPasswordConfirma.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_SENHA_CONFIRMA"));
		}
	}
	
	public GenericPnlInit getPnlInnerInit()
	{
		// The two branches differ only in the final boolean passed to GenericPnlInit.
		if(this.idUser!=null)
		{
			GenericPnlInit init = new GenericPnlInit("FRAMEWORK_CADASTRO_USUARIO", "FRAMEWORK_ALTERAR_USUARIO", "FRAMEWORK_EXCLUIR_USUARIO","FRAMEWORK_CANCELAR_USUARIO","FRAMEWORK_NOVO_USUARIO",true);
			return init; 
		}
		else
		{
			GenericPnlInit inputinit = new GenericPnlInit("FRAMEWORK_CADASTRO_USUARIO", "FRAMEWORK_ALTERAR_USUARIO", "FRAMEWORK_EXCLUIR_USUARIO","FRAMEWORK_CANCELAR_USUARIO","FRAMEWORK_NOVO_USUARIO",false);
			return inputinit; 
		}
	}

	public void enableComponents(boolean enable){}

	public void editableComponents(boolean enable){}	

	public void clearFields() 
	{
		// Only the name, access code and profile texts are cleared. The password fields and the
		// Perfil held in the user are left as they are.
		pnlUsuarioDethales.getTxtNome().setText("");
		pnlUsuarioDethales.getTxtCodigoAcesso().setText("");
		pnlUsuarioDethales.getTxtPerfil().setText("");
	}

	public void recieveObjectFromTable(IListTableObject listTableObject, String command)
	{
		// This command is the one the profile button in PnlUsuarioDethales was built with.
		if (command.equals("FRAMEWORK_LIST_PERFILS"))
		{
			this.getPnlUsuarioDethales().setPerfil((Perfil)listTableObject);
		}	
	}

	public void deselectObjectFromTable(String command) 
	{
		if(command.equals("FRAMEWORK_LIST_PERFILS"))
		{
			this.getPnlUsuarioDethales().setPerfil(null);
		}			
	}


	/**
	 * 	This method initializes pnlMain
	 * 
	 *	@return javax.swing.JPanel	
	 */
	private JPanel getPnlMain() {
		if (pnlMain == null){			
			pnlMain = new JPanel();
			pnlMain.setLayout(new BorderLayout());
			pnlMain.add(getPnlUsuarioDethales(), BorderLayout.CENTER);		
		}
		return pnlMain;
	}		
	
	/**
	 *	This method initializes pnlUsuarioDethales.
	 *
	 *	@return PnlUsuarioDethales	
	 */
	private PnlUsuarioDethales getPnlUsuarioDethales()
	{
		if(pnlUsuarioDethales == null){
			Usuario usuario = null;
			if(this.idUser!=null){
				try {
					super.addParameter("id", idUser);
					// If the action fails, usuario stays null. The details panel then gets an
					// empty Usuario, yet isNew is false because idUser is set.
					usuario=((RetornoOKUsuario)super.executeAction("FRAMEWORK_GET_USER")).getUsuarioConsultar();
				} catch (SfingeScreenException e) {
					//without message, just not set values
				} 
			}
			// Fields are always editable here, and the form counts as new exactly when no idUser
			// was given.
			pnlUsuarioDethales = new PnlUsuarioDethales(usuario, true,super.getListRequiredActionListener(), this.idUser==null);
		}
		return	pnlUsuarioDethales;		
	}

	/**
	 *    method getUsuario fills the user from the fields and validates it.  
	 */
	public Usuario getUsuario() throws SfingePasswordException, SfingeValidateException, SfingeScreenException
	{
		// May throw before any validation, for example when the password and confirmation differ.
		return this.getPnlUsuarioDethales().getUsuario();
	}
	
	/**
	 *    method getUser returns the current user.  
	 */
	public Usuario getUser()throws SfingePasswordException, SfingeValidateException, SfingeScreenException
	{
		// Returns the held user as it is, without copying the form fields or validating, unlike
		// getUsuario.
		return this.getPnlUsuarioDethales().usuario;
	}
	
	public void removeAll()
	{
		super.removeAll();
		
		SwingUtils.removeAllListeners(this);
		this.pnlMain.removeAll();
		
		// Clears the details panel's children and listeners too, since it is nested inside
		// pnlMain.
		this.pnlUsuarioDethales.removeAll();
	}
	
	// moves the focus to the field that caused the validation error
	public void pocisionaFocusPosErro(long codigoErro){
		
		// Code 12 focuses the name field, 10 the access code field and 15 the first child of the
		// profile button; any other code leaves focus where it is.
		if ((codigoErro == 12L ))
			this.pnlUsuarioDethales.getTxtNome().requestFocus();
		else if (codigoErro == 10L)
			this.pnlUsuarioDethales.getTxtCodigoAcesso().requestFocus();
		else if (codigoErro == 15L)
			this.pnlUsuarioDethales.getButtPerfil().getComponent(0).requestFocus();
	}

}
