/*
 * Builds a Swing form for a user's name, access code, profile, password and password confirmation,
 * backed by the Usuario held in the public usuario field. The constructor stores that user, or a
 * fresh Usuario when given null, along with its flags, and then calls initialize to lay out labels
 * and lazily created fields. The field getters read usuario and isEditable only on first call, so
 * both must be set before initialize runs. setPerfil writes a chosen profile into both usuario and
 * the read-only profile field. getUsuario copies the typed name and access code back, passes the
 * password through Encrypt.encrypt when required, and validates the result.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Perfil;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthPasswordField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingePasswordException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.listener.ListRequiredActionListener;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class PnlUsuarioDethales extends JPanel implements IPnlUsuario {

	/**
	 * user: null if is new user, or the user to show
	 * 
	 * listRequiredAction: listener to manage List actions, may be null
	 * 
	 */
	public PnlUsuarioDethales(Usuario user, boolean editable,ListRequiredActionListener listRequiredAction, boolean isNew) {
		super();
		// A null user becomes an empty Usuario, so the field getters below can read from it
		// without null checks.
		if (user == null) {
			this.usuario = new Usuario();
		} else {
			this.usuario = user;
		}
		this.isNew = isNew;
		this.isEditable = editable;
		this.listRequiredAction = listRequiredAction;
		// Must come after the assignments above: initialize builds every field through its getter,
		// and those getters read usuario and isEditable at that moment.
		initialize();
	}
	
	/**
	 * PnlUsuarioDethales without a List action listener.
	 * 
	 */
	public PnlUsuarioDethales(Usuario user, boolean editable, boolean isNew){
		// The profile button is then built with a null listener.
		this(user,editable,null,isNew);		
	}

	private JTextField txtNome = null;
	private JTextField txtCodigoAcesso = null;
	private JTextField txtPerfil = null;
	private JPasswordField txtSenha = null;	
	private JPasswordField txtSenhaConfirma = null;
	/**
	 * Button that opens the profile list under the command "FRAMEWORK_LIST_PERFILS";
	 * PnlUsuariosCadastro listens for that same command to receive the chosen Perfil.
	 */
	private JButtonListSelection buttPerfil = null;
	/**
	 * Public because PnlUsuariosCadastro.getUser reads it directly; getUsuario fills this same
	 * object in place rather than building a new one.
	 */
	public Usuario usuario;
	private JPanel jPanel = null;
	private boolean isEditable;
	private boolean  isNew;
	private ListRequiredActionListener listRequiredAction;
	
	/**
	 * The labels are public so PnlUsuariosCadastro.postInitialize can replace the password label
	 * texts when an existing user is edited.
	 */
	public JLabel lblPassword = new JLabel();
	public JLabel lblPerfil = new JLabel();
	public JLabel lblCodigoAcesso = new JLabel();
	public JLabel lblNome = new JLabel();	
	public JLabel lblPasswordConfirma = new JLabel();

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setLayout(new BorderLayout());

		lblNome.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_NAME_OBRIGATORIO"));
		lblCodigoAcesso.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_CODIGO_ACESSO_OBRIGATORIO"));
		lblPerfil.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_PERFIL_OBRIGATORIO"));
		lblPassword.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_SENHA_OBRIGATORIO"));
		lblPasswordConfirma.setText(MessagesFramework.getString("FRAMEWORK_USUARIO_SENHA_CONFIRMA_OBRIGATORIO"));
		
		setBorder(SwingUtils.getDefaultBorder());
		// getJPanel calls every field getter, so after this line all fields exist; removeAll uses
		// the fields directly and relies on this.
		add(getJPanel(), BorderLayout.CENTER);
		
		// the profile of a user with profile id 1 cannot be changed
		if(this.usuario.getPerfil()!=null&&this.usuario.getPerfil().getId()==1)		
			this.getButtPerfil().setEnabled(false);
		
	}

	public JTextField getTxtNome() {
		if (txtNome == null) {
			txtNome = new JLengthTextField(30);
			txtNome.setEditable(this.isEditable);
			txtNome.setEditable(this.isEditable);
			txtNome.setEnabled(this.isEditable);
			txtNome.setBackground(Color.WHITE);
			txtNome.setPreferredSize(new Dimension(150, 20));
			// Text is set once, at creation; a user with identificador 0 starts with an empty
			// field instead of getNome.
			txtNome.setText(this.usuario.getIdentificador() == 0 ? "" : this.usuario.getNome());
		}
		return txtNome;
	}
	
	/**
	 * 
	 * @return the textField name
	 */
	public String getUsuarioNome() {
		return this.getTxtNome().getText();
	}

	/**
	 * This method initializes txtCodigoAcesso
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getTxtCodigoAcesso() {
		if (txtCodigoAcesso == null) {
			txtCodigoAcesso = new JLengthTextField(10);
			txtCodigoAcesso.setEditable(this.isEditable);
			txtCodigoAcesso.setEnabled(this.isEditable);
			txtCodigoAcesso.setBackground(Color.WHITE);
			txtCodigoAcesso.setPreferredSize(new Dimension(150, 20));
			txtCodigoAcesso.setText(this.usuario.getIdentificador() == 0 ? "" : this.usuario.getCodigoAcesso());
		}
		return txtCodigoAcesso;
	}
	
	/**
	 * 
	 * @return the textField codigoAcesso
	 */
	public String getUsuarioCodigoAcesso() {
		return this.getTxtCodigoAcesso().getText();
	}

	/**
	 * This method initializes txtPerfil
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getTxtPerfil() {
		if (txtPerfil == null) {
			txtPerfil = new JTextField();
			txtPerfil.setEditable(false);
			txtPerfil.setEnabled(false);
			txtPerfil.setBackground(Color.WHITE);
			txtPerfil.setPreferredSize(new Dimension(150, 20));
			// With identificador 0 the profile is never read; for any other identificador
			// getPerfil must be non-null, or this line throws when the field is first built.
			txtPerfil.setText(this.usuario.getIdentificador() == 0 ? "" : String.valueOf(this.usuario.getPerfil().getDescr()));
		}
		return txtPerfil;
	}

	/**
	 * Called with a Perfil when one is picked from the list and with null when the pick is undone;
	 * it keeps usuario and the displayed description in step.
	 */
	public void setPerfil(Perfil perfil) {
		if (perfil == null) {
			this.usuario.setPerfil(null);
			this.getTxtPerfil().setText("");
		} else {
			this.usuario.setPerfil(perfil);
			this.getTxtPerfil().setText(perfil.getDescr());
		}

	}
	
	/**
	 * 
	 * @return the textField perfil
	 */
	public String getUsuarioPerfil() {
		// An empty profile field is reported as "0"; otherwise the result is the shown
		// description, not an id.
		return (this.getTxtPerfil().getText().equals("")) ? "0" : this.getTxtPerfil().getText();
	}

	/**
	 * This method initializes txtSenha
	 * 
	 * @return javax.swing.JPasswordField
	 */
	public JPasswordField getTxtSenha() {
		if (txtSenha == null) {
			txtSenha = new JLengthPasswordField(15);
			txtSenha.setPreferredSize(new Dimension(150, 20));
		}
		return txtSenha;
	}
	
	public JPasswordField getTxtSenhaConfirma() {
		if (txtSenhaConfirma == null) {
			txtSenhaConfirma = new JLengthPasswordField(15);
			txtSenhaConfirma.setPreferredSize(new Dimension(150, 20));
		}
		return txtSenhaConfirma;
	}

	/**
	 * @return the typed password, if it was confirmed
	 * @throws SfingePasswordException
	 */
	public char[] getUsuarioSenha() throws SfingePasswordException {
		// Throws SfingePasswordException when the password is empty, when the confirmation is
		// empty, or when the two differ. For example, "abc" with "abd" throws, while "abc" with
		// "abc" returns the characters of the first field.
		char[] senha = null;
		if(null != this.getTxtSenha().getPassword() && this.getTxtSenha().getPassword().length >= 1)
		{
			if(null != this.getTxtSenhaConfirma().getPassword() && this.getTxtSenhaConfirma().getPassword().length >= 1)
			{
				if(!new String(this.getTxtSenha().getPassword()).equals(new String(this.getTxtSenhaConfirma().getPassword()))) 
				{
					throw new SfingePasswordException();
				}
			}else throw new SfingePasswordException();
			// getPassword returns a new array on each call, so the returned array is not the one
			// compared above.
			senha = this.getTxtSenha().getPassword();
		}else throw new SfingePasswordException();
        return senha;
	}


	public JButtonListSelection getButtPerfil() {
		if (buttPerfil == null) {
			buttPerfil = new JButtonListSelection(	this.listRequiredAction, "Search", "FRAMEWORK_LIST_PERFILS");
		}
		return buttPerfil;
	}

	public Usuario getUsuario() throws SfingePasswordException, SfingeValidateException, SfingeScreenException {
		this.usuario.setCodigoAcesso(this.getUsuarioCodigoAcesso());
		this.usuario.setNome(this.getUsuarioNome());
		// A new user always needs a password, so a blank one throws here. An existing user keeps
		// the stored password when both fields are blank. If only the confirmation has text, the
		// condition is true and getUsuarioSenha throws because the password is empty.
		if (this.isNew) {																								
			this.usuario.setSenha(Encrypt.encrypt(this.getUsuarioSenha()));
		} else {
			if ((!this.getTxtSenha().getText().equals("")) || !this.getTxtSenhaConfirma().getText().equals("")) {
				this.usuario.setSenha(Encrypt.encrypt(this.getUsuarioSenha()));
			}
		}
		// Name and access code are already written into usuario, so they stay changed even if
		// validate throws SfingeValidateException.
		this.usuario.validate();
		return this.usuario;
	}

	
	public void removeAll()
	{
		// Children are detached first; listeners are then stripped from the panel and each field,
		// which all exist from construction.
		super.removeAll();		
		
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.txtPerfil);
		SwingUtils.removeAllListeners(this.txtNome);
		SwingUtils.removeAllListeners(this.txtCodigoAcesso);
		SwingUtils.removeAllListeners(this.txtSenha);
		SwingUtils.removeAllListeners(this.txtSenhaConfirma);
		
		this.txtPerfil.removeAll();
		this.txtNome.removeAll();
		this.txtCodigoAcesso.removeAll();
		this.txtSenha.removeAll();	
		this.txtSenhaConfirma.removeAll();
	}
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Column 0 holds right-aligned labels, column 1 left-aligned fields and column 2 the
		// profile button. Rows are 0 name, 1 access code, 3 profile, 4 password and 5
		// confirmation, and no component is placed in row 2.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 0;		
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.insets = new Insets(5, 5, 5, 5);
			
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 0;		
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;		
			gridBagConstraints2.anchor = GridBagConstraints.EAST;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 1;		
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;		
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			
			gridBagConstraints21.gridx = 1;
			gridBagConstraints21.gridy = 3;		
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(5, 5, 5, 5);
			
			// Unlike the other constraints, the profile button gets no insets, so it sits directly
			// beside the profile field.
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.gridy = 3;		
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 4;
			gridBagConstraints6.anchor = GridBagConstraints.EAST;
			gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
			
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.gridy = 5;	
			gridBagConstraints31.anchor = GridBagConstraints.EAST;
			gridBagConstraints31.insets = new Insets(5, 5, 5, 5);
			
			
			gridBagConstraints41.gridx = 1;
			gridBagConstraints41.gridy = 4;
			gridBagConstraints41.anchor = GridBagConstraints.WEST;
			gridBagConstraints41.insets = new Insets(5, 5, 5, 5);
			
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 5;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
			
			

			jPanel.add(lblNome, gridBagConstraints4);
			jPanel.add(this.getTxtNome(), gridBagConstraints3);
			jPanel.add(lblCodigoAcesso, gridBagConstraints2);
			jPanel.add(this.getTxtCodigoAcesso(), gridBagConstraints1);
			jPanel.add(lblPerfil, gridBagConstraints);
			jPanel.add(this.getTxtPerfil(), gridBagConstraints21);
			jPanel.add(this.getButtPerfil(), gridBagConstraints5);
			jPanel.add(lblPassword, gridBagConstraints6);
			jPanel.add(lblPasswordConfirma, gridBagConstraints31);

			jPanel.add(this.getTxtSenha(), gridBagConstraints41);
			jPanel.add(this.getTxtSenhaConfirma(), gridBagConstraints11);
		}
		return jPanel;
	}

}
