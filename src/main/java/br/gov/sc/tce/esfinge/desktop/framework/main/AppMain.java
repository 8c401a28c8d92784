/*
 * Main application window: the constructor installs a wait-cursor event queue, takes the logged-in
 * user and period from LoginAction, and exits the process when the session key does not match.
 * initialize() must then be called to build the content, which is a navigation bar on top, a split
 * pane in the centre with the menu tree and help button on the left and the desktop on the right,
 * and a message split pane at the bottom. Every component getter builds its component lazily and
 * caches it in a field. Status messages from IStatusDisplay are delegated to the message panel.
 * Closing the window runs a confirm dialog, then logoff, an exit splash, HSQLDB shutdown and
 * process exit, in that order.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKShutDownCompact;
import br.gov.sc.tce.esfinge.common.model.beans.Warning;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.desktop.framework.components.navigation.IStatusDisplay;
import br.gov.sc.tce.esfinge.desktop.framework.components.navigation.MenuTree;
import br.gov.sc.tce.esfinge.desktop.framework.components.navigation.PnlHelpButton;
import br.gov.sc.tce.esfinge.desktop.framework.components.navigation.PnlMessage;
import br.gov.sc.tce.esfinge.desktop.framework.components.navigation.PnlNavagation;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.controller.LoginAction;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.desktop.framework.utils.WaitCursorEventQueue;
import br.gov.sc.tce.esfinge.model.framework.hsqldb.shutdown.HsqldbBO;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Frame Main principal de toda da aplicação.
 */
public class AppMain extends JFrame implements IStatusDisplay {
    /**
     * Copied from LoginAction.user in the constructor; the navigation panel, the welcome message,
     * logoff and the last-period lookup all read it, so it must not be null.
     */
    public Usuario user;
    /**
     * Current period; the navigation panel is built from it, and setCompetencia or
     * setDisplayCompetencia replace it later.
     */
    public ICompetencia competencia;
    /**
     * Holds the result of the last getUltimaCompetenciaUtilizada call.
     */
    public ICompetencia UltimaCompetenciaUtilizada;

    private JPanel jContentPane = null;

    private MenuTree menuToolBar = null;

    private PnlMessage messagePanel = null;

    private PnlNavagation pnlNavagation = null;

    private JSplitPane jSplitPane = null;

    private AppDesktop appDesktop = null;

    /**
     * Initial width in pixels of the left menu side, and the minimum width restored when
     * showMenu(true) reopens it.
     */
    private final int DIVIDER_DEFAULT = 200;

    private JScrollPane jScrollPane = null;

    private JSplitPane splitPneMessage = null;

    /**
     * Loaded by name on first exit and kept, only to resolve the splash image resource.
     */
    static Class splashClass;

    /**
     * This is the constructor
     * @throws XMLReaderException
     */
    public AppMain(String userName, String sessionKey) throws XMLReaderException {
        // set up the wait cursor for all of the components of the application
        EventQueue waitQueue = new WaitCursorEventQueue(100);
        // add our EventQueue to the system.
        Toolkit.getDefaultToolkit().getSystemEventQueue().push(waitQueue);

        //Esta variavel user recebe os dados do usuário que foi
        //previamente logado, e permitido o acesso.
        user = LoginAction.user;

        // Both values must have been set by the login flow before this frame is constructed; a
        // null user makes the session check below throw NullPointerException.
        competencia = LoginAction.competencia;
        // A session ID that differs from the key passed in ends the process with status 0 before
        // any window is built.
        if (!user.getSessionID().equals(sessionKey)) {
            System.exit(0);
        }

    }

    /**
     * Must follow the constructor; it builds the whole component tree through getJContentPane and
     * registers the close handler.
     */
    public void initialize() throws XMLReaderException {
        // Closing is left to the window listener below, so the frame stays open when the user
        // cancels the confirm dialog.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        setExtendedState(MAXIMIZED_BOTH);  
                
        setContentPane(getJContentPane());
        
        SwingUtils.centerOnScreen(this);
        setTitle(MessagesApplication.getString("FRAMEWORK_APPLICATION_NAME"));
        // Exit sequence: logoff with the current session, dispose the main window, show the exit
        // splash while HSQLDB shuts down, remove the splash, then exit.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                int option = 
                    JOptionPaneBR.showConfirmDialog(AppMain.this,
                                                    MessagesFramework.getString("FRAMEWORK_CLOSE_APPLICATION"),
                                                    MessagesApplication.getString("AppMain.APPLICATION_NAME"),
                                                    JOptionPane.OK_CANCEL_OPTION);
                // Any answer other than OK leaves the application running unchanged.
                if (option == JOptionPane.OK_OPTION) {
                    //Chamando logoff:
                    ActionController.controller.logoff(user.getSessionID());
                    dispose();
                    // create a splash image
                    JFrame splashFrame = null;

                    // The class lookup is done once and reused by later exits through the static
                    // field.
                    if (splashClass == null) {
                        try {
                            splashClass =
                                            Class.forName("br.gov.sc.tce.esfinge.desktop.framework.main.MainClassSplash");
                        } catch (ClassNotFoundException cnfe) {
                            // A missing class is rethrown as an Error, which aborts the exit
                            // sequence before shutdown.
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                    }
                    URL imageURL =
                        splashClass.getResource("/br/gov/sc/tce/esfinge/desktop/images/splashExit.gif");
                    // A missing image only prints a message; shutdown and exit still run, just
                    // without a splash.
                    if (imageURL != null) {
                        splashFrame =
                                SplashWindow.splash(Toolkit.getDefaultToolkit().createImage(imageURL));
                    } else {
                        System.err.println("Splash image not found");
                    }
                    //Executa o método shutDown do HsqldbBO após o logoff.
                    HsqldbBO hsqldbBO = new HsqldbBO (new Long(System.currentTimeMillis()).toString() );
                    // Shutdown failures are ignored so the process still reaches System.exit.
                    try {
                        hsqldbBO.shutDown();
                    } catch (SfingeHibernateException e1) {
                    }
                    if( splashFrame != null ) {
                      splashFrame.dispose();
                    }
                    System.exit(0);
                }
            }
        });

    }

    /**
     * This method initializes jContentPane
     * @return javax.swing.JPanel
     * @throws XMLReaderException
     */
    private JPanel getJContentPane() throws XMLReaderException {
        // Built once; because the lazy getters read user and competencia, the constructor must
        // have set them first.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            // A applicação será montada por um boder layout.

            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getPnlNavagation(), BorderLayout.NORTH);
            jContentPane.add(getJSplitPane(), BorderLayout.CENTER);
            jContentPane.add(getSplitPneMessage(), BorderLayout.SOUTH);
        }
        return jContentPane;
    }

    /**
     * Método que contem a árvore da aplicação.
     * 
     * @return br.gov.sc.tce.esfinge.desktop.framework.components.navigation.MenuTree
     */
    public MenuTree getMenuToolBar() throws XMLReaderException {
        // Returns the cached tree; getMenuToolBarUpdate replaces this field, so later calls return
        // the rebuilt tree.
        if (menuToolBar == null) {
            menuToolBar = new MenuTree(this);
        }
        return menuToolBar;
    }

    /**
     * Recria a árvore do menu.
     * @return MenuTree
     * @throws XMLReaderException
     */
    private MenuTree getMenuToolBarUpdate() throws XMLReaderException {
        // Always builds a new tree and overwrites the cached one, unlike getMenuToolBar.
        menuToolBar = new MenuTree(this);
        return menuToolBar;
    }

    /**
     * Atualiza árvore do menu do sistema
     */
    public static void updateMenuToolBar() {
        try {
            // Works on MainClass.appMain: it removes the viewport's first child, which is the old
            // tree, and then adds the tree of a freshly built MenuTree.
            MainClass.appMain.getJScrollPane().getViewport()
                                              .remove(0);
            MainClass.appMain.getJScrollPane().getViewport()
                                              .add(MainClass.appMain.getMenuToolBarUpdate()
                                                                    .getTree());
        } catch (XMLReaderException xml) {
            // The old tree was removed before the new one is built, so if building fails the
            // viewport is left empty and only the stack trace is printed.
            xml.printStackTrace();
        }
    }

    /**
     * Método que carrega o painél de mensagens.
     * 
     * @return PnlMessage
     */
    public PnlMessage getMessagePanel() {
        // The welcome message with the user's name is set only when the panel is first created.
        if (messagePanel == null) {

            messagePanel = new PnlMessage();
            messagePanel.setInformationMessage(new StringBuffer("Logon para eSfinge com Sucesso. Bem-Vindo ").append(user.getNome())
                                                                                                                .append(".")
                                                                                                                .toString(),
                                               "");
        }
        return messagePanel;
    }

    /**
     * Painel principal que irá conter várias informações do usuario.
     * 
     * @return PnlNavagation
     */
    private PnlNavagation getPnlNavagation() {
        // The user code, unit name, period description, version and unit id are read once, at
        // first call; later period changes reach the panel through its setCompetencia.
        if (pnlNavagation == null) {
            pnlNavagation =
                    new PnlNavagation(user.getCodigoAcesso(), user.getUnidadeGestora().getNomeUnidade(),
                                      competencia.getDescricaoCompetencia(), competencia.getVersao()/*Versão da aplicação eSfinge exibida no Painel de Navegação*/,
                                      (int) user.getUnidadeGestora().getId());
        }
        return pnlNavagation;
    }

    /**
     * This method initializes jSplitPane
     * @return javax.swing.JSplitPane
     * @throws XMLReaderException
     */
    private JSplitPane getJSplitPane() throws XMLReaderException {
        // The divider starts at DIVIDER_DEFAULT and can be collapsed with one click.
        if (jSplitPane == null) {
            jSplitPane = new JSplitPane();
            jSplitPane.setLeftComponent(getLeftPanel());
            jSplitPane.setRightComponent(getAppDesktop());
            jSplitPane.setOneTouchExpandable(true);
            jSplitPane.setDividerLocation(DIVIDER_DEFAULT);
        }
        return jSplitPane;
    }

    public AppDesktop getAppDesktop() {
        if (appDesktop == null) {
            appDesktop = new AppDesktop();
        }
        return appDesktop;
    }

    /**
     * Método que habilita ou desabilita a visualiza&ccedil;&atilde;o do menu.
     * Como o painel da esquerda est&aacute; contido em um SplitPanel, o
     * par&acirc;metro
     * 
     * @param show
     *                <b>false</b> o painel fica desabilitado e <b>
     * true </b> o
     *            painel fica natural.
     * @throws XMLReaderException
     */
    public void showMenu(boolean show) throws XMLReaderException {
        // Shown: reuse the last divider location but never below DIVIDER_DEFAULT (last 120 gives
        // 200, last 350 stays 350). Hidden: divider at 0, with dragging and one-touch buttons
        // turned off. The split pane field must already exist, so this requires initialize to have
        // run.
        int location;
        if (show) {
            location = jSplitPane.getLastDividerLocation();
            if (location < DIVIDER_DEFAULT) {
                location = DIVIDER_DEFAULT;
            }
        } else {
            location = 0;
        }
        jSplitPane.setEnabled(show);
        jSplitPane.setOneTouchExpandable(show);
        jSplitPane.setDividerLocation(location);
    }

    /**
     * Monta o painel da esquerda com a árvore do menu e o botão de ajuda.
     * @throws XMLReaderException
     */
    private JPanel getLeftPanel() throws XMLReaderException {
        // Builds a new panel on every call, but it is only called from the one-time build in
        // getJSplitPane.
        JPanel leftPanel = new JPanel();
        leftPanel.setLayout(new BorderLayout());
        leftPanel.add(BorderLayout.CENTER, getJScrollPane());
        leftPanel.add(BorderLayout.NORTH, new PnlHelpButton());
        return leftPanel;
    }

    /**
     * This method initializes jScrollPane
     * @return javax.swing.JScrollPane
     * @throws XMLReaderException
     */
    public JScrollPane getJScrollPane() throws XMLReaderException {
        // The viewport first holds the tree cached by getMenuToolBar; updateMenuToolBar later
        // swaps that child.
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.getViewport().add(getMenuToolBar().getTree());
        }
        return jScrollPane;
    }

    /**
     * Remove todas as referencias para que nao ocorra memory leak
     */
    public void removeAll() {
        // Detaches listeners and then children from every cached component. It reads the fields
        // directly, so all of them must have been built, that is, initialize must have run.
        super.removeAll();

        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(jContentPane);
        SwingUtils.removeAllListeners(messagePanel);
        SwingUtils.removeAllListeners(pnlNavagation);
        SwingUtils.removeAllListeners(jSplitPane);
        SwingUtils.removeAllListeners(jScrollPane);
        SwingUtils.removeAllListeners(jScrollPane.getViewport());
        SwingUtils.removeAllListeners(appDesktop);

        jContentPane.removeAll();
        jSplitPane.removeAll();
        menuToolBar.removeAll();
        messagePanel.removeAll();
        pnlNavagation.removeAll();
        jScrollPane.removeAll();
        jScrollPane.getViewport().removeAll();
        appDesktop.removeAll();

    }

    /**
     * This method initializes splitPneMessage
     * 
     * @return javax.swing.JSplitPane
     */
    public JSplitPane getSplitPneMessage() {
        // Vertical split with nothing on top and the message panel at the bottom; Move animates
        // this divider.
        if (splitPneMessage == null) {
            splitPneMessage = new JSplitPane();
            splitPneMessage.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPneMessage.setBottomComponent(getMessagePanel());
            splitPneMessage.setTopComponent(null);
        }
        return splitPneMessage;
    }

    public void inlcudeEffect(String msg, String icon) {
    }

    /**
     * 
     * Usar dentro do método SwingUtilities.invokeLater( ... )
     * 
     */
    public class Move implements Runnable {
        /**
         * Text and icon shown on the message panel between the two slide phases.
         */
        private String message;
        private String icon;

        public Move(String message, String icon) {
            this.message = message;
            this.icon = icon;
        }

        /**
         * Slides the divider down in 5-pixel steps, repainting after each step, sets the message,
         * then slides it back by the same steps. Example: a panel height of 42 gives 42/5 = 8
         * steps, so the divider moves 40 pixels down and 40 up, and the remaining 2 pixels are
         * dropped.
         */
        public void run() {
            getSplitPneMessage().setFocusable(true);
            getSplitPneMessage().getDividerLocation();
            int ht = messagePanel.getHeight();
            int move = 5;
            int qtd = ht / move;
            for (int i = 0; i < qtd; i++) {
                getSplitPneMessage().setDividerLocation(getSplitPneMessage().getDividerLocation() +
                                                        move);

                // A repaint of the main frame after each step, so the movement is visible while
                // this runs.
                MainClass.update(MainClass.appMain.getGraphics());
            }
            getMessagePanel().setMessage(message, "", icon);
            for (int i = 0; i < qtd; i++) {
                getSplitPneMessage().setDividerLocation(getSplitPneMessage().getDividerLocation() -
                                                        move);
                MainClass.update(MainClass.appMain.getGraphics());

            }

        }

    }

    /**
     * These IStatusDisplay methods each forward to the lazily created message panel, so they also
     * work before initialize has built the window.
     */
    public void setErrorMessage(Erro error) {
        getMessagePanel().setErrorMessage(error);
    }

    public void setErrorMessage(String erroMessage, String action) {
        getMessagePanel().setErrorMessage(erroMessage, action);
    }

    public void setInformationMessage(String message, String action) {
        getMessagePanel().setInformationMessage(message, action);
    }

    public void setWarningMessage(String WarningMessage, String action) {
        getMessagePanel().setWarningMessage(WarningMessage, action);
    }

    public void setWarningMessage(Warning warning) {
        getMessagePanel().setWarningMessage(warning);
    }

    /**
     * Passes the panel competencia.getCompetencia(), while setCompetencia below passes the
     * description.
     */
    public void setDisplayCompetencia(ICompetencia competencia) {
        this.competencia = competencia;
        getPnlNavagation().setCompetencia(competencia.getCompetencia());
    }

    /**
     * Numeric value of the current period, not the description shown in the panel.
     */
    public int getCompetenciaLiberada() {
        return competencia.getNumeroCompetencia();
    }

    public void setCompetencia(ICompetencia competencia) {
        this.competencia = competencia;
        getPnlNavagation().setCompetencia(competencia.getDescricaoCompetencia());
    }

    public ICompetencia getUltimaCompetenciaUtilizada() {
        // Fetches the controller again and initializes it, ignoring any failure, and then asks for
        // the last period used by the user's unidade gestora id. The result is cast to
        // RetornoCompetencia, so any other return type throws ClassCastException.
        ActionController.controller = ActionController.getController();
        try {
            ActionController.controller.initialize();
        } catch (Exception e) {
        }
        RetornoCompetencia retornoCompetencia =
            (RetornoCompetencia) ActionController.controller.getUltimaCompetenciaUtilizada((int) user.getUnidadeGestora()
                                                                                                     .getId());
        UltimaCompetenciaUtilizada = retornoCompetencia.getCompetencia();
        return UltimaCompetenciaUtilizada;
    }
    
    public void shutDownCompact() {
        // Only the side effect of the controller call matters; the cast result is not used.
        RetornoOKShutDownCompact retorno = (RetornoOKShutDownCompact)ActionController.controller.shutDownCompact();
    }

}
