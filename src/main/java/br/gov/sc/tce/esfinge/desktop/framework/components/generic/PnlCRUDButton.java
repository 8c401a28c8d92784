package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.common.log.LogManager;
import br.gov.sc.tce.esfinge.desktop.framework.action.InternalFrameCloseAction;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * 
 * Classe de controle dos principais botões utilizado na Classe <code>FrmGeneric</code>
 * este componente contem botões de incluir, alterar, remover e consultar. 
 * 
 *
 */
public class PnlCRUDButton extends JPanel implements IPnlCRUDButton{


	/**
	 * The seven built-in buttons are created lazily by their getters. Everything else in the class
	 * reaches them through those getters or, after initialize(), through the fields directly.
	 */
	private static final long serialVersionUID = 2482267964611804593L;
	private JButton buttIncluir = null;
	private JButton buttAlterar = null;
	private JButton buttRemover = null;
	private JButton buttConsultar = null;
	private JButton buttFechar = null;
	private JButton buttCancelar = null;
	private JButton buttNova = null;
	private JPanel pnlNewButtons = null;

	private FrmGeneric frmGeneric;
	private GenericPnlInit genericInit;
	private InternalFrameCloseAction closeAction;
	private Hashtable additionalButtons = null;
	

	/**
	 * Constructor
	 * @param frmGeneric referencia a classe <code>FrmGeneric</code>
	 * @param genericInit Componente de configuração deste componente
	 */
	public PnlCRUDButton(FrmGeneric frmGeneric, GenericPnlInit genericInit) {
		super();

		this.frmGeneric = frmGeneric;
		this.genericInit = genericInit;
		// This action is built before initialize() because getButtFechar() falls back to it when
		// no close command is configured.
		this.closeAction = new InternalFrameCloseAction(frmGeneric);

		// initialize() must run before the visibility and action setters below, because it creates
		// the buttons and fixes their order in the panel.
		initialize();

		// With no configuration, every CRUD button is hidden and only Fechar and the
		// additional-button panel stay visible.
		if(genericInit != null){
			// Incluir, Alterar, Remover and Nova need both the configuration flag and a user
			// allowed to update. Consultar and Cancelar depend only on the configuration.
			this.setIncluirVisible(genericInit.isShowIncluir() && MainClass.appMain.user.isUserAllowedUpdate());
			this.setAlterarVisible(genericInit.isShowAlterar() && MainClass.appMain.user.isUserAllowedUpdate());
			this.setConsultarVisible(genericInit.isShowConsultar());
			this.setRemoverVisible(genericInit.isShowExcluir() && MainClass.appMain.user.isUserAllowedUpdate());
			this.setCancelarVisible(genericInit.isShowCancelar());
			this.setNovaVisible(genericInit.isShowNova() && MainClass.appMain.user.isUserAllowedUpdate());

			this.setIncluirAction(genericInit.getActionIncluir(), frmGeneric);
			this.setAlterarAction(genericInit.getActionAlterar(), frmGeneric);
			this.setConsultarAction(genericInit.getActionConsultar(), frmGeneric);
			// Remover gets only its action command here, with no frame listener added. Its own
			// listener from getButtRemover() asks for confirmation and then forwards the event to
			// the frame. Adding the frame as a listener would run the removal without asking.
			this.getButtRemover().setActionCommand(genericInit.getActionExcluir());
			this.setCancelarAction(genericInit.getActionCancelar(), frmGeneric);
			this.setNovaAction(genericInit.getActionNova(), frmGeneric);

			// On an edit screen, the record-level buttons start enabled and Incluir starts
			// disabled. On an insert screen it is the reverse.
			if( genericInit.isScreenAlterar() ) {
				this.setRemoverEnable(true);
				this.setAlterarEnable(true);
				this.setIncluirEnable(false);
				this.setNovaEnable(true);
			}
			else {
				this.setRemoverEnable(false);
				this.setAlterarEnable(false);
				this.setIncluirEnable(true);
				this.setNovaEnable(false);
			}
		}
		else{
			this.setIncluirVisible(false);
			this.setAlterarVisible(false);
			this.setConsultarVisible(false);
			this.setRemoverVisible(false);
			this.setCancelarVisible(false);
			this.setNovaVisible(false);
		}
		
		// This runs last so that its read-only state overrides the enable states set above.
		verificaCompetenciaLiberada();
	}    
	
	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		// With right alignment, the buttons pack toward the right edge in the order they are
		// added.
		FlowLayout layout = new FlowLayout();
		this.setLayout(layout);
		this.setSize(300, 200);
        layout.setVgap(5);
        layout.setAlignment(java.awt.FlowLayout.RIGHT);
		this.add(getPnlNewButtons(), null);
		this.add(getButtNova(), null);
		this.add(getButtIncluir(), null);
		this.add(getButtAlterar(), null);
		this.add(getButtRemover(), null);
		this.add(getButtConsultar(), null);
		this.add(getButtCancelar(), null);
		this.add(getButtFechar(), null);
	}    

	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#buttIncluirClicked()
	 */
	public void buttIncluirClicked(){
		// Atualiza os Status
		this.buttIncluir.setEnabled(false);

		this.buttAlterar.setEnabled(true);
		this.buttRemover.setEnabled(true);
		this.buttCancelar.setEnabled(true);
		this.buttFechar.setEnabled(true);
		this.buttNova.setEnabled(true);

		this.genericInit.setScreenStatus(true);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#buttAlterarClicked()
	 */
	public void buttAlterarClicked(){
		// Atualiza os Status
		this.buttIncluir.setEnabled(false);

		this.buttAlterar.setEnabled(true);
		this.buttRemover.setEnabled(true);
		this.buttCancelar.setEnabled(true);
		this.buttFechar.setEnabled(true);
		this.buttNova.setEnabled(true);

		this.genericInit.setScreenStatus(true);
	}


	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#buttRemoverClicked()
	 */
	public void buttRemoverClicked(){
		// Atualiza os Status
		this.buttIncluir.setEnabled(false);
		this.buttAlterar.setEnabled(false);
		this.buttRemover.setEnabled(false);
		this.buttCancelar.setEnabled(false);

		this.buttFechar.setEnabled(true);

		this.buttNova.setEnabled(true);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#buttCancelarClicked()
	 */
	public void buttCancelarClicked(){
		if( this.genericInit.isScreenAlterar() ) {
			// Atualiza os Status
			this.buttIncluir.setEnabled(false);

			this.buttAlterar.setEnabled(true);
			this.buttCancelar.setEnabled(true);
			this.buttFechar.setEnabled(true);
			this.buttNova.setEnabled(true);
			this.buttRemover.setEnabled(true);
		}
		else {
			// Atualiza os Status
			this.buttIncluir.setEnabled(true);

			this.buttAlterar.setEnabled(false);
			this.buttCancelar.setEnabled(true);
			this.buttFechar.setEnabled(true);
			this.buttNova.setEnabled(false);
			this.buttRemover.setEnabled(false);
		}
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#buttNovaClicked()
	 */
	public void buttNovaClicked(){
		// Atualiza os Status
		this.buttIncluir.setEnabled(true);

		this.buttAlterar.setEnabled(false);
		this.buttRemover.setEnabled(false);
		this.buttCancelar.setEnabled(true);
		this.buttFechar.setEnabled(true);
		this.buttNova.setEnabled(false);
		
		this.genericInit.setScreenStatus(false);
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#resetButtons()
	 */
	public void resetButtons() {
		if( this.genericInit.isScreenAlterar() ) {
			// Atualiza os Status
			this.buttIncluir.setEnabled(false);

			this.buttAlterar.setEnabled(true);
			this.buttRemover.setEnabled(true);
			this.buttCancelar.setEnabled(true);
			this.buttFechar.setEnabled(true);
			this.buttNova.setEnabled(true);
		}
		else {
			// Atualiza os Status
			this.buttIncluir.setEnabled(true);

			this.buttAlterar.setEnabled(false);
			this.buttRemover.setEnabled(false);
			this.buttCancelar.setEnabled(true);
			this.buttFechar.setEnabled(true);
			this.buttNova.setEnabled(true);
		}
	}
	
	/**
	 * Additional buttons are keyed by their action command, so a second button with the same
	 * command replaces the first in the map. Both stay on the panel.
	 */
	private void addNewButton(JButton button, boolean isConsultar){
		if( additionalButtons == null )  {
			additionalButtons = new Hashtable();
		}
		
		// getActionCommand() falls back to the button text when no command was set, which can
		// happen when loadDefaultButton was given an empty command.
		additionalButtons.put(button.getActionCommand(), button);
		this.getPnlNewButtons().add(button, null);
		
		//Adiciona Visibilidade do Botao
		if(isConsultar)
			button.setVisible(true);
		else if(!MainClass.appMain.user.isUserAllowedUpdate()) //Se não é um usuário alterador vou por consultar.
			button.setVisible(false);
		else
			button.setVisible(true);

	}
	

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#includeButton(java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.Character, boolean)
	 */
	public void includeButton(String text, String iconPath, String actionCmd, String toolTip, Character mnemomic, boolean isConsultar){
		JButton button = SwingUtils.getDefaultJButton();

		button = loadDefaultButton(button, text, SwingUtils.loadImageIcon(iconPath), actionCmd, toolTip, mnemomic);

		addNewButton(button, isConsultar);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#includeButton(java.lang.String, javax.swing.ImageIcon, java.lang.String, java.lang.String, java.lang.Character, boolean)
	 */
	public void includeButton(String text, ImageIcon icon, String actionCmd, String toolTip, Character mnemomic, boolean isConsultar){
		JButton button = SwingUtils.getDefaultJButton();

		button = loadDefaultButton(button, text, icon, actionCmd, toolTip, mnemomic);

		addNewButton(button, isConsultar);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#includeButton(javax.swing.ImageIcon, java.lang.String, java.lang.String, java.lang.Character, boolean)
	 */
	public void includeButton(ImageIcon icon, String actionCmd, String toolTip, Character mnemomic, boolean isConsultar){
		JButton button = SwingUtils.getDefaultIconOnlyJButton();

		button = loadDefaultButton(button, null, icon, actionCmd, toolTip, mnemomic);

		addNewButton(button, isConsultar);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#includeButton(java.lang.String, java.lang.String, java.lang.String, java.lang.Character, boolean)
	 */
	public void includeButton(String iconPath, String actionCmd, String toolTip, Character mnemomic, boolean isConsultar){
		JButton button = SwingUtils.getDefaultIconOnlyJButton();

		button = loadDefaultButton(button, null, SwingUtils.loadImageIcon(iconPath), actionCmd, toolTip, mnemomic);

		addNewButton(button, isConsultar);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton#getAdditionalButton(java.lang.String)
	 */
	public JButton getAdditionalButton(String actionCmd){
	    if (additionalButtons.containsKey(actionCmd))
	        return (JButton)additionalButtons.get(actionCmd);
	    else
	        return null;
	}	
	
	/**
	 * Each optional field is applied only when it is non-null and, for strings, not blank. A blank
	 * command leaves the button with no frame listener. Text and tooltip are treated as message
	 * keys, not literal text.
	 */
	private JButton loadDefaultButton(JButton button, String text, ImageIcon image, 
			String actionCmd, String toolTip, Character mnemomic){

		if( actionCmd != null && ! actionCmd.trim().equals("") ) {
			button.addActionListener(frmGeneric);
			button.setActionCommand(actionCmd);
		}

		if(text != null && ! text.trim().equals(""))
			button.setText(MessagesApplication.getString(text));

		if(image != null)
			button.setIcon(image);

		if(toolTip != null && ! toolTip.trim().equals(""))
			button.setToolTipText(MessagesApplication.getString(toolTip));

		if(mnemomic != null)
			button.setMnemonic(mnemomic.charValue());

		return button;
	}

	/**
	 * This method initializes buttIncluir
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtIncluir() {
		if(buttIncluir == null) {
			buttIncluir = SwingUtils.getDefaultJButton();
			buttIncluir.setText(MessagesFramework.getString("GENERAL.INCLUDE"));
			buttIncluir.setToolTipText(MessagesFramework.getString("GENERAL.INCLUDE_TOOLTIP"));
			buttIncluir.setIcon(SwingUtils.loadImageIcon("Add16.gif"));
			buttIncluir.setMnemonic(KeyEvent.VK_I);
			buttIncluir.setName("BUTT_INCLUIR");
		}
		return buttIncluir;
	}    

	/**
	 * This method initializes buttAlterar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtAlterar() {
		if(buttAlterar == null) {
			buttAlterar = SwingUtils.getDefaultJButton();
			buttAlterar.setIcon(SwingUtils.loadImageIcon("Edit16.gif"));
			buttAlterar.setMnemonic(java.awt.event.KeyEvent.VK_A);
			buttAlterar.setText(MessagesFramework.getString("GENERAL.UPDATE"));
			buttAlterar.setToolTipText(MessagesFramework.getString("GENERAL.UPDATE_TOOLTIP"));
			buttAlterar.setName("BUTT_ALTERAR");
		}
		return buttAlterar;
	}    

	/**
	 * This method initializes buttRemover
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtRemover() {
		if(buttRemover == null) {
			buttRemover = SwingUtils.getDefaultJButton();
			buttRemover.setText(MessagesFramework.getString("GENERAL.DELETE"));
			buttRemover.setToolTipText(MessagesFramework.getString("GENERAL.DELETE_TOOLTIP"));
			buttRemover.setIcon(SwingUtils.loadImageIcon("Delete16.gif"));
			buttRemover.setMnemonic(KeyEvent.VK_R);
			buttRemover.setName("BUTT_REMOVER");
			
			// The removal is forwarded only after the user answers yes. Any other answer, or
			// closing the dialog, does nothing.
			buttRemover.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					try {
						// The message is built on every click, so it reflects the frame's current
						// removal data.
						String message = messageFormat(); 
						int option = br.gov.sc.tce.esfinge.common.JOptionPaneBR.showConfirmDialog(frmGeneric, message,
								MessagesFramework.getString("FRAMEWORK_AVISO"), JOptionPane.YES_NO_OPTION);
						if (option == JOptionPane.YES_OPTION ) {
							//Faz o processamento da remocao.
							frmGeneric.actionPerformed(e);
						}
					} catch (SfingeScreenException screenEx) {
						LogManager.logError(screenEx.getMessage(), screenEx);
					}
				}
			});
		}
		return buttRemover;
	}
	
	
	/**
	 * @throws SfingeScreenException 
	 */
	protected String messageFormat() throws SfingeScreenException {
		StringBuffer retorno = new StringBuffer();
		String[] message = frmGeneric.getRemoveMessage();
		String[] messageParam = frmGeneric.getRemoveMessageParameters();
		String[] messageSufixo  = frmGeneric.getRemoveMessageParametersSufixo();
		
		String messagePrefixoOk = MessagesApplication.getString("MSG_EXCLUIR_PREFIXO");
		// The suffix keys are resolved first and then passed as arguments to the
		// MSG_EXCLUIR_SUFIXO message.
		String messageSufixoOk = MessagesApplication.getString("MSG_EXCLUIR_SUFIXO", getMessageApplication(messageSufixo));
		
		//Caso exista parametros, e o mesmo seja diferente de '0';
		if( isValidMessage( message, messageParam ) ) {
			retorno.append( messagePrefixoOk ).append(" ").append(messageFormatParameter(message, messageParam)).append(" ").append(messageSufixoOk);
		}
		else {
			retorno.append(MessagesApplication.getString("FRAMEWORK_CONFIRMA"));
		}
		return retorno.toString();
	}
	
	/**
	 * Pega a message através do ResourceBundle e concatena no Array.
	 * @param messageSulfixo
	 * @return Array com as mensagens da aplicação 
	 */
	private String[] getMessageApplication(String[] messageSulfixo) {
		if ( messageSulfixo == null || messageSulfixo.length == 0 ) {
			return new String[]{""};
		}
		
		String[] retorno = new String[messageSulfixo.length];
		for (int i = 0; i < messageSulfixo.length; i++) {
			retorno[i] = MessagesApplication.getString(messageSulfixo[i]);
		}	
		
		return retorno;
	}

	/**
	 * Verifica se a mensagem é Válida.
	 * @param message
	 * @param messageParam
	 * @return true, para mensagem é válida, do contrário false.
	 */
	private boolean isValidMessage(String[] message, String[] messageParam) {
		if ( message != null && 
				messageParam != null && 
				message.length > 0 && messageParam.length > 0  ) {
			for (int i = 0; i < message.length && i < messageParam.length; i++) {
				if ( messageParam[i].length() > 0 && !messageParam[i].equalsIgnoreCase("0") ) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Monta uma linha por parametro diferente de '0', seguido da sua mensagem.
	 * @param message
	 * @param messageParam
	 * @return texto com as linhas montadas
	 */
	private String messageFormatParameter(String[] message, String[] messageParam) {
		StringBuffer retorno = new StringBuffer();
		
		// Extra entries in the longer array are ignored.
		for (int i = 0; i < message.length && i < messageParam.length; i++) {
			if( ! messageParam[i].equalsIgnoreCase("0")) {
				retorno.append("\n");
				retorno.append(messageParam[i]).append(" ").append(MessagesApplication.getString(message[i]));
			}
		}
		
		return retorno.toString();
	}

	/**
	 * This method initializes buttConsultar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getButtConsultar() {
		if(buttConsultar == null) {
			buttConsultar = SwingUtils.getDefaultJButton();
			buttConsultar.setText(MessagesFramework.getString("GENERAL.DETAILS"));
			buttConsultar.setToolTipText(MessagesFramework.getString("GENERAL.DETAILS_TOOLTIP"));
			buttConsultar.setIcon(SwingUtils.loadImageIcon("Find16.gif"));
			buttConsultar.setMnemonic(KeyEvent.VK_C);
			buttConsultar.setName("BUTT_CONSULTAR");
		}
		return buttConsultar;
	}    

	/**
	 * This method initializes buttCancelar
	 * 
	 * @return javax.swing.JButton
	 */

	private JButton getButtCancelar() {
		if(buttCancelar == null) {
			buttCancelar = SwingUtils.getDefaultJButton();
			buttCancelar.setText(MessagesFramework.getString("GENERAL.CANCEL"));
			buttCancelar.setToolTipText(MessagesFramework.getString("GENERAL.CANCEL_TOOLTIP"));
			buttCancelar.setIcon(SwingUtils.loadImageIcon("cancel.gif"));
			// This shares VK_C with Consultar.
			buttCancelar.setMnemonic(KeyEvent.VK_C);
			buttCancelar.setName("BUTT_CANCELAR");
		}
		return buttCancelar;
	}  

	private JButton getButtNova() {
		if(buttNova == null) {
			buttNova = SwingUtils.getDefaultJButton();
			buttNova.setText(MessagesFramework.getString("GENERAL.NEW"));
			buttNova.setToolTipText(MessagesFramework.getString("GENERAL.NEW_TOOLTIP"));
			buttNova.setIcon(SwingUtils.loadImageIcon("new.gif"));
			buttNova.setMnemonic(KeyEvent.VK_N);
			buttNova.setName("BUTT_NOVO");
		}
		return buttNova;
	}    

	/**
	 * If a non-empty close command is configured, the click goes to the frame with that command.
	 * Otherwise it goes to InternalFrameCloseAction, which was built in the constructor.
	 */
	private JButton getButtFechar() {
		if(buttFechar == null) {
			buttFechar = SwingUtils.getDefaultJButton();

			if( this.genericInit != null && this.genericInit.getActionFechar() != null &&
					! this.genericInit.getActionFechar().equals("")	) {
				buttFechar.addActionListener(frmGeneric);
				buttFechar.setActionCommand(this.genericInit.getActionFechar());
			}
			else {
				buttFechar.addActionListener(closeAction);
			}

			buttFechar.setText(MessagesFramework.getString("GENERAL.CLOSE"));
			buttFechar.setIcon(SwingUtils.loadImageIcon("close.gif"));
			buttFechar.setName("BUTT_FECHAR");
		}
		return buttFechar;
	}   
	
	/**
	 * Metodo que executa o comando de click do TABLE CONTROL
	 */
	public void doClickIncluir(){
		getButtIncluir().doClick();
	}

	/**
	 * Metodo que executa o comando de click do TABLE CONTROL
	 */
	public void doClickAlterar(){
		getButtAlterar().doClick();
	}

	/**
	 * Metodo que executa o comando de click do TABLE CONTROL
	 */
	public void doClickRemover(){
		getButtRemover().doClick();
	}

	/**
	 * Metodo que executa o comando de click do TABLE CONTROL
	 */
	public void doClickConsultar(){
		getButtConsultar().doClick();
	}
	
	/**
	 * Metodo que executa o comando de click do TABLE CONTROL
	 */
	public void doClickCancelar(){
		getButtCancelar().doClick();
	}
	
	/**
	 * Metodo que executa o comando de click do TABLE CONTROL
	 */
	public void doClickNova(){
		getButtNova().doClick();
	}
	
	/**
	 * Define a visibilidade do botão INCLUIR
	 * @param visible true para mostrar o botão, ou false para não mostrar
	 */
	public void setIncluirVisible(boolean visible){
		this.getButtIncluir().setVisible(visible);
	}
	
	/**
	 * Define se o botão esta habiltado.
	 * @param enable true para habilitar o botão, ou false para desabilitar
	 */
	public void setIncluirEnable(boolean enable){
		this.getButtIncluir().setEnabled(enable);
	}

	/**
	 * Configura a ação do botão INCLUIR
	 * @param actionName - nome da ação ou comando
	 * @param genericFrame - Entidade logada do componente
	 */
	public void setIncluirAction(String actionName, IEntidadeLogado genericFrame){
		// Each call adds the frame as a listener again, so calling it twice makes the frame
		// receive each click twice. The genericFrame argument is not used. The frame given to the
		// constructor is always the listener.
		this.getButtIncluir().addActionListener(frmGeneric);
		this.getButtIncluir().setActionCommand(actionName);
	}
		
	/**
	 * Seta o texto da carga referente ao texto do botão INCLUIR
	 * @param text - texto
	 */
	public void setIncluirText(String text){    
		getButtIncluir().setText(MessagesApplication.getString(text));			
	}
	
	/**
	 * Seta o mnemonic referente ao botão INCLUIR
	 * @param mnemonic - mnemonic (atalho) para o botão
	 */
	public void setIncluirMnemonic(char mnemonic){    
		getButtIncluir().setMnemonic(mnemonic);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão INCLUIR
	 * @param image - ImageIcon desejado para o botão
	 */
	public void setIncluirIcon(ImageIcon image){    
		getButtIncluir().setIcon(image);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão INCLUIR
	 * @param path - String que representa o caminho para o arquivo da imagem
	 */
	public void setIncluirIcon(String path){    
		getButtIncluir().setIcon(SwingUtils.loadImageIcon(path));			
	}
	
	/**
	 * Define a visibilidade do botão ALTERAR
	 * @param visible true para mostrar o botão, ou false para não mostrar
	 */	
	public void setAlterarVisible(boolean visible){
		this.getButtAlterar().setVisible(visible);				
	}
	
	/**
	 * Define se o botão esta habiltado.
	 * @param enable true para habilitar o botão, ou false para desabilitar
	 */	
	public void setAlterarEnable(boolean enable){
		this.getButtAlterar().setEnabled(enable);
	}
	
	/**
	 * Configura a ação do botão ALTERAR
	 * @param actionName - nome da ação ou comando
	 * @param genericFrame - Entidade logada do componente
	 */
	public void setAlterarAction(String actionName, IEntidadeLogado genericFrame){
		this.getButtAlterar().addActionListener(frmGeneric);
		this.getButtAlterar().setActionCommand(actionName);	
	}
	
	/**
	 * Seta o texto da carga referente ao texto do botão ALTERAR
	 * @param text - texto
	 */
	public void setAlterarText(String text){    
		getButtAlterar().setText(MessagesApplication.getString(text));			
	}
	
	/**
	 * Seta o mnemonic referente ao botão ALTERAR
	 * @param mnemonic - mnemonic (atalho) para o botão
	 */
	public void setAlterarMnemonic(char mnemonic){    
		getButtAlterar().setMnemonic(mnemonic);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão ALTERAR
	 * @param image - ImageIcon desejado para o botão
	 */
	public void setAlterarIcon(ImageIcon image){    
		getButtAlterar().setIcon(image);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão ALTERAR
	 * @param path - String que representa o caminho para o arquivo da imagem
	 */
	public void setAlterarIcon(String path){    
		getButtAlterar().setIcon(SwingUtils.loadImageIcon(path));			
	}
	
	/**
	 * Define a visibilidade do botão CONSULTAR
	 * @param visible true para mostrar o botão, ou false para não mostrar
	 */	
	public void setConsultarVisible(boolean visible){
		this.getButtConsultar().setVisible(visible);				
	}
	
	/**
	 * Configura a ação do botão CONSULTAR
	 * @param actionName - nome da ação ou comando
	 * @param genericFrame - Entidade logada do componente
	 */
	public void setConsultarAction(String actionName, IEntidadeLogado genericFrame){
		this.getButtConsultar().addActionListener(frmGeneric);
		this.getButtConsultar().setActionCommand(actionName);	
	}
	
	
	/**
	 * Define se o botão consultar esta habiltado.
	 * @param enable true para habilitar o botão, ou false para desabilitar
	 */	
	public void setConsultarEnable(boolean enable){
		this.getButtConsultar().setEnabled(enable);
	}
	
	/**
	 * Seta o texto da carga referente ao texto do botão DETALHAR
	 * @param text - texto
	 */
	public void setConsultarText(String text){    
		getButtConsultar().setText(MessagesApplication.getString(text));			
	}
	
	/**
	 * Seta o mnemonic referente ao botão DETALHAR
	 * @param mnemonic - mnemonic (atalho) para o botão
	 */
	public void setConsultarMnemonic(char mnemonic){    
		getButtConsultar().setMnemonic(mnemonic);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão DETALHAR
	 * @param image - ImageIcon desejado para o botão
	 */
	public void setConsultarIcon(ImageIcon image){    
		getButtConsultar().setIcon(image);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão DETALHAR
	 * @param path - String que representa o caminho para o arquivo da imagem
	 */
	public void setConsultarIcon(String path){    
		getButtConsultar().setIcon(SwingUtils.loadImageIcon(path));			
	}
	
	/**
	 * Define a visibilidade do botão REMOVER
	 * @param visible true para mostrar o botão, ou false para não mostrar
	 */	
	public void setRemoverVisible(boolean visible){
		this.getButtRemover().setVisible(visible);				
	}
	
	/**
	 * Configura a ação do botão REMOVER
	 * @param actionName - nome da ação ou comando
	 * @param genericFrame - Entidade logada do componente
	 */
	public void setRemoverAction(String actionName, IEntidadeLogado genericFrame){
		// Unlike the constructor path, this adds the frame directly. A click then also reaches the
		// frame without waiting for the confirmation dialog.
		this.getButtRemover().addActionListener(frmGeneric);
		this.getButtRemover().setActionCommand(actionName);	
	}
	
	/**
	 * Define se o botão esta habiltado.
	 * @param enable true para habilitar o botão, ou false para desabilitar
	 */
	public void setRemoverEnable(boolean enable){
		getButtRemover().setEnabled(enable);
	}
	
	/**
	 * Seta o texto da carga referente ao texto do botão REMOVER
	 * @param text - texto
	 */
	public void setRemoverText(String text){    
		getButtRemover().setText(MessagesApplication.getString(text));			
	}
	
	/**
	 * Seta o mnemonic referente ao botão REMOVER
	 * @param mnemonic - mnemonic (atalho) para o botão
	 */
	public void setRemoverMnemonic(char mnemonic){    
		getButtRemover().setMnemonic(mnemonic);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão REMOVER
	 * @param image - ImageIcon desejado para o botão
	 */
	public void setRemoverIcon(ImageIcon image){    
		getButtRemover().setIcon(image);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão REMOVER
	 * @param path - String que representa o caminho para o arquivo da imagem
	 */
	public void setRemoverIcon(String path){    
		getButtRemover().setIcon(SwingUtils.loadImageIcon(path));			
	}
	
	/**
	 * Configura mensagem de remover 
	 * @param messageKey
	 */
	public void setRemoverMessage(String  messageKey){
		
	}
	
	/**
	 * Configura mensagem de remover e parametro de mensagem de exclusão 
	 * @param messageKey
	 */
	public void setRemoverMessage(String  messageKey,  String[] parameters){
		
	}
	
	/**
	 * Define a visibilidade do botão CANCELAR
	 * @param visible true para mostrar o botão, ou false para não mostrar
	 */	
	public void setCancelarVisible(boolean visible){
		this.getButtCancelar().setVisible(visible);				
	}
	
	/**
	 * Define se o botão cancelar esta habiltado.
	 * @param enable true para habilitar o botão, ou false para desabilitar
	 */	
	public void setCancelarEnable(boolean enable){
		this.getButtCancelar().setEnabled(enable);
	}
	
	/**
	 * Configura a ação do botão CANCELAR
	 * @param actionName - nome da ação ou comando
	 * @param genericFrame - Entidade logada do componente
	 */
	public void setCancelarAction(String actionName, IEntidadeLogado genericFrame){
		this.getButtCancelar().addActionListener(frmGeneric);
		this.getButtCancelar().setActionCommand(actionName);	
	}
	
	/**
	 * Seta o texto da carga referente ao texto do botão CANCELAR
	 * @param text - texto
	 */
	public void setCancelarText(String text){    
		getButtCancelar().setText(MessagesApplication.getString(text));			
	}
	
	/**
	 * Seta o mnemonic referente ao botão CANCELAR
	 * @param mnemonic - mnemonic (atalho) para o botão
	 */
	public void setCancelarMnemonic(char mnemonic){    
		getButtCancelar().setMnemonic(mnemonic);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão CANCELAR
	 * @param image - ImageIcon desejado para o botão
	 */
	public void setCancelarIcon(ImageIcon image){    
		getButtCancelar().setIcon(image);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão CANCELAR
	 * @param path - String que representa o caminho para o arquivo da imagem
	 */
	public void setCancelarIcon(String path){    
		getButtCancelar().setIcon(SwingUtils.loadImageIcon(path));			
	}
	
	/**
	 * Define a visibilidade do botão NOVO
	 * @param visible true para mostrar o botão, ou false para não mostrar
	 */	
	public void setNovaVisible(boolean visible){
		this.getButtNova().setVisible(visible);			
	}
	
	/**
	 * Define se o botão novo esta habiltado.
	 * @param enable true para habilitar o botão, ou false para desabilitar
	 */	
	public void setNovaEnable(boolean enable){
		this.getButtNova().setEnabled(enable);
	}
	
	/**
	 * Configura a ação do botão NOVO
	 * @param actionName - nome da ação ou comando
	 * @param genericFrame - Entidade logada do componente
	 */
	public void setNovaAction(String actionName, IEntidadeLogado genericFrame){
		this.getButtNova().addActionListener(frmGeneric);
		this.getButtNova().setActionCommand(actionName);	
	}
	
	/**
	 * Seta o texto da carga referente ao texto do botão NOVO
	 * @param text - texto
	 */
	public void setNovaText(String text){    
		getButtNova().setText(MessagesApplication.getString(text));			
	}
	
	/**
	 * Seta o mnemonic referente ao botão NOVO
	 * @param mnemonic - mnemonic (atalho) para o botão
	 */
	public void setNovaMnemonic(char mnemonic){    
		getButtNova().setMnemonic(mnemonic);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão NOVO
	 * @param image - ImageIcon desejado para o botão
	 */
	public void setNovaIcon(ImageIcon image){    
		getButtNova().setIcon(image);			
	}
	
	/**
	 * Seta um ImageIcon referente a imagem do botão NOVO
	 * @param path - String que representa o caminho para o arquivo da imagem
	 */
	public void setNovaIcon(String path){    
		getButtNova().setIcon(SwingUtils.loadImageIcon(path));			
	}
	
	/**
	 * Define se o botão esta habiltado.
	 * @param enable true para habilitar o botão, ou false para desabilitar
	 */	
	public void setFecharEnable(boolean enable){
		this.getButtFechar().setEnabled(enable);
	}
	
	/**
	 * The additional buttons sit in this nested panel, placed first so they appear to the left of
	 * the built-in buttons. Its vertical gap is 0 so that it lines up with the outer row.
	 */
	private JPanel getPnlNewButtons() {
		if(pnlNewButtons == null) {
			FlowLayout				newButtonsLayout	= new FlowLayout();
			
			pnlNewButtons = new JPanel();
			pnlNewButtons.setLayout(newButtonsLayout);
			newButtonsLayout.setAlignment(java.awt.FlowLayout.RIGHT);
			newButtonsLayout.setVgap(0);
		}
		return pnlNewButtons;
	}
	
	/**
	 * Configura o Tooltip referente ao botão ALTERAR
	 * @param tooltip - String para ser configurado como tooltip
	 */
	public void setAlterarTooltip(String tooltip){
	    getButtAlterar().setToolTipText(MessagesApplication.getString(tooltip));
	}
	
	/**
	 * Configura o Tooltip referente ao botão CANCELAR
	 * @param tooltip - String para ser configurado como tooltip
	 */
	public void setCancelarTooltip(String tooltip){
	    getButtCancelar().setToolTipText(MessagesApplication.getString(tooltip));
	}
	
	/**
	 * Configura o Tooltip referente ao botão CONSULTAR
	 * @param tooltip - String para ser configurado como tooltip
	 */
	public void setConsultarTooltip(String tooltip){
	    getButtConsultar().setToolTipText(MessagesApplication.getString(tooltip));
	}
	
	/**
	 * Configura o Tooltip referente ao botão INCLUIR
	 * @param tooltip - String para ser configurado como tooltip
	 */
	public void setIncluirTooltip(String tooltip){
	    getButtIncluir().setToolTipText(MessagesApplication.getString(tooltip));
	}
	
	/**
	 * Configura o Tooltip referente ao botão REMOVER
	 * @param tooltip - String para ser configurado como tooltip
	 */
	public void setRemoverTooltip(String tooltip){
	    getButtRemover().setToolTipText(MessagesApplication.getString(tooltip));
	}
	
	/**
	 * Configura o Tooltip referente ao botão NOVA
	 * @param tooltip - String para ser configurado como tooltip
	 */
	public void setNovaTooltip(String tooltip){
	    getButtNova().setToolTipText(MessagesApplication.getString(tooltip));
	}
	
	/**
	 * Disables the editing buttons when the current competencia string equals "999999", or when
	 * the first four digits of the numeric competencia equal 2016.
	 */
	private void verificaCompetenciaLiberada(){
		// This needs MainClass.appMain and its competencia to be set, and the string must not be
		// null, or equals() fails.
		String competencia = MainClass.appMain.competencia.getCompetencia();
		
		System.out.println(new StringBuffer("Competencia Atual::::").append(competencia).toString());
		
		if(competencia.equals("999999")){
			readOnly();
		}
		
		// This takes the first four characters of the decimal form of the number. A value with
		// fewer than four digits makes substring throw.
		int anoCompetencia = Integer.parseInt(String.valueOf( MainClass.appMain.competencia.getNumeroCompetencia() ).substring(0,4));
		
		if(anoCompetencia == 2016){
			readOnly();
		}
	}
	
	/**
	 * Only the enabled state changes; visibility stays as it was. Fechar and Consultar are left
	 * untouched, so the screen can still be closed and browsed.
	 */
	private void readOnly(){
		this.setIncluirEnable(false);
		this.setAlterarEnable(false);
		this.setRemoverEnable(false);
		this.setCancelarEnable(false);
		this.setNovaEnable(false);
	}
	
	/**
	 * Besides removing child components, this strips listeners from the panel and its buttons so
	 * the frame is no longer referenced by them. It uses the fields directly, so the buttons must
	 * already exist, which initialize() ensures. buttCancelar is not included.
	 */
	public void removeAll(){
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.buttIncluir);
		SwingUtils.removeAllListeners(this.buttAlterar);
		SwingUtils.removeAllListeners(this.buttConsultar);
		SwingUtils.removeAllListeners(this.buttRemover);
		SwingUtils.removeAllListeners(this.buttFechar);
		SwingUtils.removeAllListeners(this.pnlNewButtons);
		SwingUtils.removeAllListeners(this.buttNova);
	
		this.buttIncluir.removeAll();
		this.buttAlterar.removeAll();
		this.buttConsultar.removeAll();
		this.buttRemover.removeAll();
		this.buttFechar.removeAll();
		this.pnlNewButtons.removeAll();
		this.buttNova.removeAll();
	}
	
	/**
	 *Substitui o nulo por "nenhum(a)"
	 * @param messageParam
	 * @return String[] com a previsão do "nenhum(a)". 
	 */
	protected String[] replaceMessageParameters(String[] messageParam) {
		if ( messageParam == null ) {
			return new String[]{};
		}
		
		String[] retorno = new String[messageParam.length];
		for (int i = 0; i < messageParam.length; i++) {
			if ( messageParam[i] != null && messageParam[i].length() != 0 ) {
				retorno[i] = StringUtils.replace(messageParam[i], "0", "nenhum(a)");
			} else {
				retorno[i] = "nenhum(a)";
			}
		}
		
		return retorno;
	}
	
	
	
}
