/*
 * Edits the server configuration: session timeout in minutes, database user, password and URL.
 * Widgets are built lazily by their getters. The constructor's call to initialize pulls the whole
 * tree in through getPnlMain, getPnlClient and the text-field getters. postInitialize fills the
 * fields from the FRAMEWORK_LOAD_CONFIG action result, and getConfigurations copies the field text
 * back into one reused Configurations object and validates it. removeAll reads the widget fields
 * directly, so it depends on the constructor having built them.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.model.beans.configurations.Configurations;
import br.gov.sc.tce.esfinge.common.model.beans.configurations.RetornoOKConfigurations;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Painel de configurações do servidor (tempo de sessão e dados de acesso ao banco de dados).
 */

public class PnlConfigurations extends PnlInner {

    /**
     * Each widget field stays null until its getter first runs; afterwards the getter returns the
     * same instance.
     */
    private JPanel pnlMain = null;
    private JPanel pnlClient = null;
    private JNumberTextField txtSessionTimeout = null;
    private JTextField txtDBUrl = null;
    private JTextField txtDBUser = null;
    private JTextField txtDBPass = null;
    
    /**
     * Created on the first getConfigurations call and reused afterwards, so every caller gets the
     * same object, updated in place.
     */
    private Configurations configs = null;
    

    /**
     * Construtor que recebe como parâmetro o FrmGenerico que utilizará este painel.
     * 
     * @param frmGeneric
     *            FrmGenerico que utilizará este painel.
     */
    public PnlConfigurations(FrmGeneric frmGeneric) {
        super(frmGeneric);
        // Calling initialize here means the whole widget tree exists once the constructor returns.
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {        
        this.add(getPnlMain(), null);
    }
    
    public void postInitialize() {
        // Tela de edição única: sem remover; o botão Alterar salva (FRAMEWORK_SAVE_CONFIG).
        super.setRemoverEnable(false);
        
        try {
            // Only SfingeScreenException is caught; in that case the fields keep whatever text
            // they had, which is empty on first load.
            RetornoOKConfigurations retorno = (RetornoOKConfigurations) super.executeAction("FRAMEWORK_LOAD_CONFIG"); 
            this.getTxtDBUrl().setText(retorno.getConfigurations().getDbUrl());
            // The session timeout is set as text, the same form in which getConfigurations reads
            // it back.
            this.getTxtSessionTimeout().setText(retorno.getConfigurations().getSessionTimeOut());
            this.getTxtDBPass().setText(retorno.getConfigurations().getDbPass());      
            this.getTxtDBUser().setText(retorno.getConfigurations().getDbUser());
        } catch (SfingeScreenException e) {        
        }
    }

    public GenericPnlInit getPnlInnerInit() {
        // FRAMEWORK_SAVE_CONFIG is the only non-empty command string passed; the boolean flags are
        // interpreted by GenericPnlInit.
        return new GenericPnlInit(false, true, false, false, false, false, "", "FRAMEWORK_SAVE_CONFIG",
                "", "", "", "", true);
    }

    /**
     * Left empty, so the frame's enable and editable calls leave all four fields as they are.
     */
    public void enableComponents(boolean enable) {
    }

    public void editableComponents(boolean editable) {
    }

    public void clearFields() {
    }

    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {

    }

    public void deselectObjectFromTable(String command) {

    }

    /**
     * Retorna um objeto Configurations referente ao conteúdo dos componentes, caso ocorra alguma
     * diligência, o método lança uma exceção.
     * 
     * @return Configurations
     * @throws SfingeValidateException
     */
    public Configurations getConfigurations() throws SfingeValidateException {
        if(configs == null ){
            configs = new Configurations();
        } 
        
        // Field text is copied as typed, without trimming, and all four setters run before
        // validate.
        configs.setDbUrl(this.getTxtDBUrl().getText());
        configs.setSessionTimeOut(this.getTxtSessionTimeout().getText());
        configs.setDbUser(this.getTxtDBUser().getText());
        configs.setDbPass(this.getTxtDBPass().getText());
        
        // If validate throws, the exception reaches the caller and configs keeps the rejected
        // values until the next call overwrites them.
        configs.validate();
        
        return configs;
    }

    /**
     * This method initializes pnlMain
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getPnlMain() {
        if (pnlMain == null) {
            pnlMain = new JPanel();
            pnlMain.setLayout(new BorderLayout());
            // CENTER lets the client panel take all the space BorderLayout gives pnlMain.
            pnlMain.add(getPnlClient(), java.awt.BorderLayout.CENTER);
        }
        return pnlMain;
    }

    /**
     * This method initializes pnlClient
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getPnlClient() {
        
        
        if (pnlClient == null) {
            pnlClient = new JPanel();
            pnlClient.setLayout(new GridBagLayout());
            // One GridBagConstraints is reused for every cell; GridBagLayout copies the
            // constraints on add, so later changes do not affect components already added.
            GridBagConstraints grid = new GridBagConstraints();
            
            
            // The label is the timeout message followed by the minutes message in parentheses.
            JLabel jlblTempoSessao = new JLabel(MessagesFramework.getString("FRAMEWORK_SESSION_TIMEOUT") + " (" + MessagesFramework.getString("FRAMEWORK_MINUTES") + ")");
            JLabel jlblUser = new JLabel(MessagesFramework.getString("FRAMEWORK_DB_USER"));
            JLabel jlblPassword = new JLabel(MessagesFramework.getString("FRAMEWORK_DB_PASS"));
            JLabel jlblUrlBD = new JLabel(MessagesFramework.getString("FRAMEWORK_DB_URL"));
            


            
            // The anchor WEST is never reset, so every label and field is left-aligned in its
            // cell.
            grid.anchor = grid.WEST;
            // The layout has two columns, with labels at gridx 0 and fields at gridx 1; rows 0 to
            // 3 hold timeout, user, password and URL.
            grid.gridx = 0;

            //SESSION TIME OUT
            grid.gridy = 0;
            grid.gridwidth = 1;
            grid.gridheight = 1;
            grid.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlClient.add(jlblTempoSessao, grid);

            grid.gridx = 1;
            grid.gridy = 0;
            grid.gridwidth = 1;
            grid.gridheight = 1;
            grid.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlClient.add(getTxtSessionTimeout(), grid);

            //USER
            grid.gridx = 0;
            grid.gridy = 1;
            grid.gridwidth = 1;
            grid.gridheight = 1;
            grid.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlClient.add(jlblUser, grid);

            grid.gridx = 1;
            grid.gridy = 1;
            grid.gridwidth = 1;
            grid.gridheight = 1;
            grid.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlClient.add(getTxtDBUser(), grid);


            //PASSWORD
            grid.gridx = 0;
            grid.gridy = 2;
            grid.gridwidth = 1;
            grid.gridheight = 1;
            grid.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlClient.add(jlblPassword, grid);

            grid.gridx = 1;
            grid.gridy = 2;
            grid.gridwidth = 1;
            grid.gridheight = 1;
            grid.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlClient.add(getTxtDBPass(), grid);


            //URL BANCO DE DADOS
            grid.gridx = 0;
            grid.gridy = 3;
            grid.gridwidth = 1;
            grid.gridheight = 1;
            grid.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlClient.add(jlblUrlBD, grid);

            grid.gridx = 1;
            grid.gridy = 3;
            grid.gridwidth = 1;
            grid.gridheight = 1;
            grid.insets = new java.awt.Insets(5, 5, 5, 5);
            pnlClient.add(getTxtDBUrl(), grid);
           
            pnlClient.setBorder(SwingUtils.getDefaultTitledBorder("FRAMEWORK_CONFIG_SERVER"));
        }
        return pnlClient;
    }

    /**
     * This method initializes txtSessionTimeout
     * 
     * @return JNumberTextField
     */
    private JNumberTextField getTxtSessionTimeout() {
        if (txtSessionTimeout == null) {            
            txtSessionTimeout = new JNumberTextField(5);
            // Width is fixed at 200 while the height stays the component's natural preferred
            // height; the other three fields do the same, so the column lines up.
            txtSessionTimeout.setPreferredSize(new java.awt.Dimension(200, (int) txtSessionTimeout.getPreferredSize().getHeight()));
        }
        return txtSessionTimeout;
    }
    
    /**
     * This method initializes txtDBUrl
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getTxtDBUrl() {
        if (txtDBUrl == null) {
            txtDBUrl = new JTextField();
            txtDBUrl.setPreferredSize(new java.awt.Dimension(200, (int) txtDBUrl.getPreferredSize().getHeight()));
        }
        return txtDBUrl;
    }
    
    /**
     * This method initializes txtDBUser
     * 
     * @return javax.swing.JTextField
     */
    private JTextField getTxtDBUser() {
        if (txtDBUser == null) {
            txtDBUser = new JTextField();
            txtDBUser.setPreferredSize(new java.awt.Dimension(200, (int) txtDBUser.getPreferredSize().getHeight()));            
        }
        return txtDBUser;
    }

    private JTextField getTxtDBPass() {
        if (txtDBPass == null) {
            txtDBPass = new JTextField();
            txtDBPass.setPreferredSize(new java.awt.Dimension(200, (int) txtDBPass.getPreferredSize().getHeight()));
        }
        return txtDBPass;
    }



    /**
     * Remove todos os listeners desta tela
     */
    public void removeAll() {
        // The parent's removeAll runs first; then listeners are detached from the panel and from
        // each field, and after that the children are removed.
        super.removeAll();      
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(this.txtDBPass);
        SwingUtils.removeAllListeners(this.txtDBUser);
        SwingUtils.removeAllListeners(this.txtDBUrl);
        SwingUtils.removeAllListeners(this.txtSessionTimeout);
        // pnlMain, pnlClient and the fields are dereferenced directly, which works because the
        // constructor built them all.
        pnlMain.removeAll();
        pnlClient.removeAll();
        txtSessionTimeout.removeAll();
        txtDBUrl.removeAll();
        txtDBPass.removeAll();
        txtDBUser.removeAll();
    }

}
