/*
 * Modal dialog that registers an administrator user for the IUnidadeGestora given to its
 * constructor. The fields hold name, access code, password and its confirmation. "Incluir" builds
 * a Usuario through getUsuario, whose password check runs in getUsuarioSenha. That user and the
 * unit id go to an ActionController, and the dialog is disposed when no exception escapes.
 * Cancelling and closing the window share dlgAdministradorClosing, which asks for confirmation and
 * then ends the whole application with System.exit. Validation failures arrive as exceptions and
 * are shown as warning dialogs while this dialog stays open, so the user can correct the fields
 * and press again.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Perfil;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.administration.exception.FirstRunException;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthPasswordField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingePasswordException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog to register the administrator user of an UnidadeGestora.
 */
public class DlgAdministrador extends JDialog {
	/**
	 * Read only in the lazy branches of getTxtSenha and getTxtSenhaConfirma; nothing in this class
	 * assigns it, so it keeps the default false.
	 */
	private boolean isEditable;
			
	/**
	 * Must not be null: getJPanel reads its name for the title label and AdminAction reads its id
	 * for the insert.
	 */
	private IUnidadeGestora UG = null;
	private JLabel jLabelNome = null;
	private JLabel jLabelCodigo = null;
	private JLabel jLabelSenha = null;
	private JLabel jLabelConfirmaSenha = null;
	private JTextField jTextNome = null;
	private JTextField jTextCodigo = null;
	private JLengthPasswordField jTextSenha = null;
	private JLengthPasswordField jTextConfirmaSenha = null;
	private JButton jButtonIncluir = null;
	private JButton jButtonFechar = null;
	private JPanel jPanel = null;
	private PnlOkCancel pnlOkCancel = null;

	/**
	 * setModal comes before the panel is built, and the fields must exist before pack so that the
	 * layout can be measured.
	 */
	public DlgAdministrador(IUnidadeGestora UG) throws HeadlessException {
		this.UG = UG;
		super.setModal ( true );
		initialize();
		// pack resizes the dialog to the layout's preferred size, replacing the 348x234 size set
		// in initialize.
		pack();
		SwingUtils.centerOnScreen(this);
	}
	
	
	 private void initialize() {
		 setContentPane(getJPanel());
	     setSize(348, 234);
	     setTitle("Cadastro de Administradores");
	     // The window manager does not close the dialog itself; the close request goes to
	     // dlgAdministradorClosing through the listener registered next.
	     setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	     
	        
	     addEvents(); 
	  }

	 /**
	  * Shared by the window close button and the Cancel button; the event is not read, so the
	  * Cancel path passes null.
	  */
	 protected void dlgAdministradorClosing(WindowEvent e) {
		 int i = JOptionPaneBR.showConfirmDialog(this, "Esta ação irá finalizar a aplicação. \nDeseja prosseguir?", "Confirmação", JOptionPane.YES_NO_OPTION);
		 // JOptionPane's OK_OPTION has the same value as YES_OPTION, so "yes" hides, disposes and
		 // exits the JVM with status 0; any other answer leaves the modal dialog open.
		 if (i==JOptionPane.OK_OPTION ) {
			 this.setVisible(false);
			 this.dispose();
			 System.exit(0);
		 }
	 }
	 /**
	  * Only windowClosing does work; the other callbacks are empty because WindowListener requires
	  * all seven.
	  */
	 private void addEvents(){
	        addWindowListener(new java.awt.event.WindowListener() {
	             public void windowOpened(java.awt.event.WindowEvent e) {
	            
	             }
	             public void windowClosing(WindowEvent e) {
	            	 dlgAdministradorClosing(e);
	            	 
	             }

	             public void windowClosed(WindowEvent e) { }
	             public void windowDeactivated(WindowEvent e) {}
	             public void windowIconified(WindowEvent e) { }
	             public void windowDeiconified(WindowEvent e) { }
	             public void windowActivated(WindowEvent e) { }
	        });

	    }

	 
	 
	 
	 
	 
	 
	/**
	 * Built once and cached. The grid has the title in row 0 across both columns, then rows 1 to 4
	 * with a right-aligned label in column 0 and its field in column 1 (name, access code,
	 * password, confirmation). Row 5 holds the OK/Cancel panel across both columns, and every cell
	 * has a 5 px inset.
	 */
	private javax.swing.JPanel getJPanel() {
		if (jPanel == null) {
			
			java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			javax.swing.JLabel jLabelTitulo = new JLabel();
			java.awt.GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			java.awt.GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 3;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 4;
			gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.gridy = 4;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 5;
			gridBagConstraints11.gridwidth = 2;
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.gridwidth = 2;
			jLabelNome = new JLabel(MessagesFramework.getString("FRAMEWORK_USUARIO_NAME"));
			jTextNome = new JTextField();
			jTextNome.setColumns(10);
			jLabelCodigo = new JLabel(MessagesFramework.getString("FRAMEWORK_USUARIO_CODIGO_ACESSO"));
			jTextCodigo = new JTextField();
			jTextCodigo.setColumns(10);
			jLabelSenha = new JLabel(MessagesFramework.getString("FRAMEWORK_USUARIO_SENHA"));
			// The password fields are created here, so the lazy branches in getTxtSenha and
			// getTxtSenhaConfirma are skipped once this panel exists.
			jTextSenha = new JLengthPasswordField(15);
			jTextSenha.setColumns(10);
			jLabelConfirmaSenha = new JLabel(MessagesFramework.getString("FRAMEWORK_USUARIO_SENHA_CONFIRMA"));
			jTextConfirmaSenha = new JLengthPasswordField(15);
			jTextConfirmaSenha.setColumns(10);
			gridBagConstraints11.anchor = java.awt.GridBagConstraints.CENTER;
			// Replaces the text loaded from MessagesFramework a few lines above, so this label
			// shows a fixed text.
			jLabelCodigo.setText("Código de Acesso");
			gridBagConstraints3.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints1.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints5.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints7.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints2.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints4.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints6.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints8.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints11.insets = new java.awt.Insets(5,5,5,5);
			gridBagConstraints21.insets = new java.awt.Insets(5,5,5,5);
			jLabelTitulo.setText("Unidade Gestora: "+UG.getNomeUnidade());
			
			jPanel.add(jTextNome, gridBagConstraints2);
			jPanel.add(jTextCodigo, gridBagConstraints4);
			jPanel.add(jTextSenha, gridBagConstraints6);
			jPanel.add(jLabelTitulo, gridBagConstraints21);
			jPanel.add(jTextConfirmaSenha, gridBagConstraints8);
			jPanel.add(jLabelNome, gridBagConstraints1);
			jPanel.add(jLabelCodigo, gridBagConstraints3);
			jPanel.add(jLabelSenha, gridBagConstraints5);
			jPanel.add(jLabelConfirmaSenha, gridBagConstraints7);
			jPanel.add(getPnlOkCancel(), gridBagConstraints11);

		}
		return jPanel;
	}


	private PnlOkCancel getPnlOkCancel() {
		if ( pnlOkCancel == null ) {
			pnlOkCancel = new PnlOkCancel( true );
			pnlOkCancel.setButtOkText("Incluir");
			pnlOkCancel.setButtOkActionCommand("FRAMEWORK_INSERIR_USUARIO_ADMIN");
			pnlOkCancel.setButtOkMnemonic( 'I' );
			// The OK and Cancel buttons each get their own AdminAction, and it tells them apart
			// only by the action command set on each button.
			pnlOkCancel.setButtOkAction( new AdminAction(this) );//Action que executa a inclusão de usuário administrador
			pnlOkCancel.setButtCancelAction( new AdminAction(this) );
			pnlOkCancel.setButtCancelActionCommand("CANCELAR");
		}
		return pnlOkCancel;
	}

	/**
	 * Static nested class, so it reaches the dialog's private UG and getUsuario through the
	 * reference passed to its constructor. Commands other than the two checked below are ignored.
	 */
	public static class AdminAction extends AbstractAction{
		final DlgAdministrador dlgAdministrador;
		public AdminAction(DlgAdministrador admin){
			this.dlgAdministrador = admin;
		}
		public void actionPerformed(ActionEvent e) {
			String  screenCommand =  e.getActionCommand();
			System.out.println(e.getActionCommand());
			if(screenCommand.equals("FRAMEWORK_INSERIR_USUARIO_ADMIN")){
				try {  
					// getUsuario runs here and again on the next parameter line, so validation and
					// password encryption happen twice. If this first call throws, nothing is sent
					// to the controller.
					System.out.println(dlgAdministrador.getUsuario());
					ActionController controller = new ActionController(true);   
					controller.addParameter("user", dlgAdministrador.getUsuario());  
					// The unit id is cast to int before being handed to the controller together
					// with the user.
					controller.addParameter("identificadorUndiadeGestora",(int)dlgAdministrador.UG.getId()); 
					controller.action(dlgAdministrador, e);
					// Reached only when neither getUsuario nor the controller threw; after any
					// caught exception the dialog remains open with its fields intact.
					dlgAdministrador.dispose();
				} catch (FirstRunException e1) {

					// FirstRunException carries its messages in getErros rather than getMessage;
					// the static limpar call follows each display.
					JOptionPaneBR.showMessageDialog(null, e1.getErros(), "Alerta", JOptionPane.WARNING_MESSAGE);
					FirstRunException.limpar();
				} catch (SfingeScreenException e1) {
					JOptionPaneBR.showMessageDialog(null, e1.getMessage(), "Alerta", JOptionPane.WARNING_MESSAGE);
				}
				catch (SfingePasswordException e1) {
					JOptionPaneBR.showMessageDialog(null, e1.getMessage(), "Alerta", JOptionPane.WARNING_MESSAGE);
				} catch (SfingeValidateException e1) {
					JOptionPaneBR.showMessageDialog(null, e1.getMessage(), "Alerta", JOptionPane.WARNING_MESSAGE);
				}
			}else if (screenCommand.equals("CANCELAR")){
				// Cancel takes the same confirm-and-exit path as closing the window.
				dlgAdministrador.dlgAdministradorClosing(null);
			} 
		}
	};
	/**
	 * Builds the user with profile 1 and validates it. The password is checked and encrypted
	 * before the name is set or validate runs, so a password problem is reported first. For
	 * example, an empty password with an empty name gives the password error, not the name error.
	 */
	private Usuario getUsuario() throws SfingeScreenException, SfingePasswordException, SfingeValidateException, FirstRunException {
		Usuario user = new Usuario();
		try {
			user.setCodigoAcesso(jTextCodigo.getText()); 
			user.setSenha( Encrypt.encrypt(this.getUsuarioSenha()) );
			user.setNome(jTextNome.getText());
			user.setPerfil(new Perfil(1));

			user.validate();
		}catch (FirstRunException e) {
			// Any FirstRunException from the password check is replaced by a new
			// FirstRunException(1); the caught object, including its message, is not passed on.
			throw new FirstRunException(1);
		}
		catch (SfingeValidateException e) {
			// Only error codes 12 and 10 are turned into FirstRunException; any other validation
			// error is rethrown as is.
			if (12 == e.getErrorCode()) {
				throw new FirstRunException(1, "Campo nome deve ser preenchido");
			} 
			if (10 == e.getErrorCode()) {
				throw new FirstRunException(1, "Campo codigo deve ser preenchido");
			}
			throw e;
		}
		return user;
	}


	/**
	 * Returns the field created in getJPanel; the branch that creates it runs only if that panel
	 * has not been built.
	 */
	private JLengthPasswordField getTxtSenha() {
		if (jTextSenha == null) {
			jTextSenha = new JLengthPasswordField(15);
			jTextSenha.setPreferredSize(new java.awt.Dimension(150,20));
			jTextSenha.setVisible(isEditable);
		}
		return jTextSenha;
	}

	private String getMessageError(String erro) {
		return "";
	}

	private JLengthPasswordField getTxtSenhaConfirma() {
		if (jTextConfirmaSenha == null) {
			jTextConfirmaSenha = new JLengthPasswordField(15);
			jTextConfirmaSenha.setPreferredSize(new java.awt.Dimension(150,20));
			jTextConfirmaSenha.setVisible(isEditable);
		}
		return jTextConfirmaSenha;
	}
	/**
	 * Method returns user password
	 * @throws FirstRunException 
	 */
	public char[] getUsuarioSenha() throws FirstRunException {
		// Checks run in this order: empty password, then empty confirmation, then mismatch, and
		// the first failure throws. For example, "abc" with confirmation "" fails on the
		// confirmation, and "abc" with "abd" fails on the mismatch.
		if (getTxtSenha().getPassword() != null && getTxtSenha().getPassword().length >= 1) {

			if (getTxtSenhaConfirma().getPassword() != null && getTxtSenhaConfirma().getPassword().length >= 1) {
				if (!(new String(getTxtSenha().getPassword())).equals(new String(getTxtSenhaConfirma().getPassword()))) {
					throw new FirstRunException(1, "As senhas devem ser iguais");
				}
			} else {
				throw new FirstRunException(1, "Campo confirma senha deve ser preenchido");
			}	

			// JPasswordField.getPassword returns a new array on each call, so the caller gets its
			// own copy.
			return getTxtSenha().getPassword();
		} else {
			throw new FirstRunException(1, "Campo senha deve ser preenchido");
		}
	}

	/**
	 * <p> <b> removeAll </b> </p>
	 *
	 * <p> <b> Description: </b> Remove all components of this dialog
	 * and the listeners associated with them.
	 */
	public void removeAll(){
		// This assumes getJPanel has run; jButtonIncluir and jButtonFechar are skipped
		// while they stay null.
		super.removeAll();
		SwingUtils.removeAllListeners( this );
		SwingUtils.removeAllListeners( jLabelNome );
		SwingUtils.removeAllListeners( jLabelCodigo );
		SwingUtils.removeAllListeners( jLabelSenha );
		SwingUtils.removeAllListeners( jLabelConfirmaSenha );
		SwingUtils.removeAllListeners( jTextNome );
		SwingUtils.removeAllListeners( jTextCodigo );
		SwingUtils.removeAllListeners( jTextSenha );
		SwingUtils.removeAllListeners( jTextConfirmaSenha );
		if ( jButtonIncluir != null ) SwingUtils.removeAllListeners( jButtonIncluir );
		if ( jButtonFechar != null ) SwingUtils.removeAllListeners( jButtonFechar );
		SwingUtils.removeAllListeners( jPanel );

		// The components' own child lists are cleared only after their listeners have been
		// detached; the content panel is cleared last.
		jLabelNome.removeAll();
		jLabelCodigo.removeAll();
		jLabelSenha.removeAll();
		jLabelConfirmaSenha.removeAll();
		jTextNome.removeAll();
		jTextCodigo.removeAll();
		jTextSenha.removeAll();
		jTextConfirmaSenha.removeAll();
		if ( jButtonIncluir != null ) jButtonIncluir.removeAll();
		if ( jButtonFechar != null ) jButtonFechar.removeAll();
		jPanel.removeAll();
	}

	public static void main(String[] args) {

	}
	
}
