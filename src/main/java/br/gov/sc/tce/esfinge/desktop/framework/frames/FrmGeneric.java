package br.gov.sc.tce.esfinge.desktop.framework.frames;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.common.config.SystemConfig;
import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.ente.ITipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.model.beans.Warning;
import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.IPnlCRUDButton;
import br.gov.sc.tce.esfinge.desktop.framework.components.navigation.IStatusDisplay;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.controller.IAddParmeters;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.main.FrameChangeAction;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.LineBorder;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * Classe que deve ser estendida para gerar formulário do tipo FrmGeneric
 */
public abstract class FrmGeneric extends JInternalFrame implements ActionListener, IAddParmeters, IPnlCRUDButton,
												IStatusDisplay, IMessages, IEntidadeLogado {

    private static final long serialVersionUID = 8560798445583677840L;

    private FrameChangeAction frameChangeAction = null;

    protected ActionController actionControl;

    private JPanel jContentPane = null;
    public PnlInner pnlInner = null;

    private JSplitPane jSplitPane = null;

    private PnlList pnlList = null;

    private JPanel pnlDisplay = null;

    private PnlGeneric pnlGeneric = null;

    protected Hashtable parameters = new Hashtable();

    private int[] columnSize;
    protected Object objDados;

    public FrmGeneric() {
        this(new Hashtable(), null, new Object());
    }

    public FrmGeneric(String title) {
        this(new Hashtable(), title, new Object());
    }

    public FrmGeneric(String title, String name) {
        this(new Hashtable(), title, new Object());
        setName(name);
    }

    public FrmGeneric(String title, String name, Object objDados) {
        this(new Hashtable(), title, objDados);
        setName(name);
    }

    public FrmGeneric(Hashtable paramters) {
        this(paramters, null, new Object());
    }

    public FrmGeneric(Hashtable parameters, String title) {
        this(parameters, title, new Object());
    }

    /**
     * Master constructor; the other constructors all delegate here. A null parameters table keeps
     * the empty Hashtable set by the field initializer, a null title leaves the frame untitled,
     * and a non-null title is used as a message key for MessagesApplication rather than shown
     * literally.
     */
    public FrmGeneric(Hashtable parameters, String title, Object objDados) {
        if (parameters != null) {
            this.parameters = parameters;
        }
        if (title != null) {
            super.setTitle(MessagesApplication.getString(title));
        }
        this.objDados = objDados;

        this.actionControl = new ActionController();
        this.frameChangeAction = new FrameChangeAction();
        // Order matters: pnlInner must exist before initialize(), because initialize() builds the
        // split pane, and the pnlGeneric built later reads pnlInner.getPnlInnerInit(). A
        // subclass's loadPnlInner() runs from this constructor, before the subclass's own field
        // initializers, so it must not rely on subclass fields.
        this.pnlInner = loadPnlInner();
        // This calls postInitialize on the inner panel, not the abstract postInitialize() of this
        // frame, which this constructor never calls.
        pnlInner.postInitialize();
        initialize();
        // The form panel is added only after initialize() has installed the content pane, so it
        // lands in the top half of the split pane.
        addPnlInner();
        // Packed again after addPnlInner() so the frame size accounts for the inner panel added
        // after initialize() first packed it.
        pack();
        validate();
        requestFocusInWindow(true);
    }

    public FrmGeneric(Hashtable parameters, String title, String name) {
        this(parameters, title, new Object());
        setName(name);
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setClosable(true);
        this.setMaximizable(false);
        this.setIconifiable(false);
        this.setSize(300, 200);
        // The content pane is installed before loadAdditionalButtons(), which lets subclasses add
        // CRUD buttons through getPnlGeneric() into a layout that already exists.
        this.setContentPane(getJContentPane());
        loadAdditionalButtons();
        this.validate();
        this.pack();
        this.addInternalFrameListener(new GenericFrameListener());
    }

    /**
     * Restores the desktop after a frame closes. If no frames remain, the menu is shown and gets
     * focus; otherwise the first remaining frame is maximized.
     */
    public class GenericFrameListener implements InternalFrameListener {
        public void internalFrameActivated(InternalFrameEvent arg0) {
        }

        public void internalFrameClosed(InternalFrameEvent arg0) {
            try {
                // getAllFrames() is read again on each use, so every check sees the desktop as it
                // is after this frame has closed.
                if (MainClass.appMain.getAppDesktop().getAllFrames() != null
                    && MainClass.appMain.getAppDesktop().getAllFrames().length < 1) {
                    MainClass.appMain.showMenu(true);
                    MainClass.appMain.getMenuToolBar().getTree().requestFocus();
                } else {
                    try {
                        // Index 0 is the first frame returned by getAllFrames(), not a frame
                        // picked by any other rule. A veto only prints the stack trace and leaves
                        // the frame at its current size.
                        MainClass.appMain.getAppDesktop().getAllFrames()[0].setMaximum(true);
                    } catch (PropertyVetoException e) {
                        e.printStackTrace();
                    }
                }

                // When the only frame left is the menu frame, the menu is shown and focused, even
                // though the branch above has just maximized that frame.
                if (MainClass.appMain.getAppDesktop().getAllFrames().length == 1 &&
                        MainClass.appMain.getAppDesktop().getAllFrames()[0] instanceof FrmMenu) {
                        MainClass.appMain.showMenu(true);
                        MainClass.appMain.getMenuToolBar().getTree().requestFocus();
                }
            } catch (XMLReaderException e) {
                e.printStackTrace();
            }

        }

        public void internalFrameClosing(InternalFrameEvent arg0) {
        }

        public void internalFrameDeactivated(InternalFrameEvent arg0) {
        }

        public void internalFrameDeiconified(InternalFrameEvent arg0) {
        }

        public void internalFrameIconified(InternalFrameEvent arg0) {
        }

        public void internalFrameOpened(InternalFrameEvent arg0) {
        }
    }

    public void setErrorMessage(Erro error){
		MainClass.appMain.setErrorMessage(error);
    }

	public void setErrorMessage(String errorMessage, String action){
		MainClass.appMain.setErrorMessage(errorMessage, action);
    }

	public void setInformationMessage(String message, String action){
		MainClass.appMain.setInformationMessage(message, action);
    }

	public void setWarningMessage(String warningMessage, String action){
		MainClass.appMain.setWarningMessage(warningMessage, action);
    }

	public void setWarningMessage(Warning warning){
		MainClass.appMain.setWarningMessage(warning);
    }



    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getJSplitPane(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    /**
     * This method initializes jSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    public JSplitPane getJSplitPane() {
        if (jSplitPane == null) {
            // The split pane is disabled and has no one-touch arrows, so the user cannot move the
            // divider between the form (top) and the list (bottom).
            jSplitPane = new FrmGenericSplitPane(this);
            jSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            jSplitPane.setTopComponent(getPnlDisplay());
            jSplitPane.setBottomComponent(getPnlList());
            jSplitPane.setOneTouchExpandable(false);
            jSplitPane.setEnabled(false);
        }
        return jSplitPane;
    }

    public PnlList getPnlList() {
        if (pnlList == null) {
            pnlList = new PnlList(this);
        }
        return pnlList;
    }

    /**
     * Split pane whose update() paints the child components without first clearing the background
     * as the default update() does.
     */
    public static class FrmGenericSplitPane extends JSplitPane {
			private static final long serialVersionUID = 1L;
		final FrmGeneric frame;
        public FrmGenericSplitPane (FrmGeneric generic){
            frame = generic;
        }

        public void update (Graphics g) {
            paintComponents(g);
        }
    }

    /**
     * This method initializes pnlDisplay
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPnlDisplay() {
        if (pnlDisplay == null) {
            pnlDisplay = new JPanel();
            pnlDisplay.setLayout(new BorderLayout());

        }
        return pnlDisplay;
    }

    private void addPnlInner() {
        getPnlGeneric().addPnlInner(pnlInner);
        getPnlDisplay().add(pnlGeneric, BorderLayout.CENTER);
    }

    /**
     * This method initializes pnlGeneric
     *
     * @return PnlGeneric
     */
    public PnlGeneric getPnlGeneric() {
        if (pnlGeneric == null) {
            // Depends on pnlInner already being set. Calling this before loadPnlInner() has
            // returned throws a NullPointerException.
            pnlGeneric = new PnlGeneric(this, pnlInner.getPnlInnerInit());
        }
        return pnlGeneric;
    }

    public abstract void loadAdditionalButtons();

    /**
     * Metodo deve ser implementado nas subclasses para que possa ser definida o PnlInner
     *
     */
    protected abstract PnlInner loadPnlInner();

    public abstract void postInitialize();

    public ActionController getActionController() {
        return this.actionControl;
    }

    protected PnlInner getPnlInner() {
        return pnlInner;
    }

    protected RetornoOK executeAction(String actionCommand) throws SfingeScreenException {
        // Builds an ActionEvent with the inner panel as its source and id 1, so the controller
        // receives the same event as a button press on the form.
        return this.executeAction(new ActionEvent(this.pnlInner, 1, actionCommand));
    }

    protected RetornoOK executeAction(ActionEvent e) throws SfingeScreenException {
        return this.getActionController().action(this.pnlInner, e);
    }

    /**
     * Retorna os dados referente a uma mensagem
     * @param code Código da mensagem
     * @return mensagem referênte ao código passado
     */
    //FRAMEWORK_GET_DB_MESSAGE
    protected MensagemErro getMensagem(long code) {
        try {
            // The message code is passed to the controller as a parameter named "msg_code" before
            // the action runs, so the parameter must be added first.
            this.addParameter("msg_code", code);

            // The cast assumes this action always returns a RetornoOKSystem; any other return type
            // throws ClassCastException. The event source here is the frame, not pnlInner.
            RetornoOKSystem retorno = (RetornoOKSystem) executeAction(new ActionEvent(this, 1, "FRAMEWORK_GET_DB_MESSAGE"));

            return retorno.getMensagem();
        }
        catch (SfingeScreenException e) {
            e.printStackTrace();
            // Returns null when the action fails, whose error the controller has already shown;
            // the show*Dialog callers then skip their own dialog.
            return null;
        }
    }

    /**
     * Exibe um JOptionPane com a mensagem referente ao código passado
     * @param errorCode Código do erro registrado no banco de dados
     * @param parametros Caso a mensagem do banco de dados possua algum campo
     * parametrizado então passe os atributos aqui.
     */
    protected void showErrorDialog(long errorCode, String[] parametros) {
        MensagemErro erro = this.getMensagem(errorCode);
        if (erro == null) {
            return;
        }

        String retorno = StringUtils.replaceMessageParameters(erro.getMensagem(), parametros);

        this.showDialog(retorno, erro.getSeveridade(), erro.getAcao());
    }

    /**
     * Exibe uma janela com a ajuda ao usuário da aplicação.
     * @param errorCode Código do erro registrado no banco de dados
     */
    protected void showHelperDialogH(long errorCode) {
        // Lays out the message parts side by side in one row with the images in a row beneath
        // them. The message and image lists are split on '|'.
        MensagemErro erro = this.getMensagem(errorCode);
        if (erro == null) {
            return;
        }

        String msg[] = { "" };
        String img[] = { "" };

        // A message with no '|' yields one part and falls through to setDefaultLayoutHelper.
        msg = erro.getMensagem().trim().split("\\|");
        // With no image, img stays {""}, so one image cell is still added with an empty path.
        img = (erro.getImagem() != null) ? erro.getImagem().trim().split("\\|") : img;

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0, 5, 2, 5);

        JPanel p = new JPanel(new GridBagLayout());

        if (msg.length > 1) {
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.CENTER;

            for (int i = 0; i < msg.length; i++) {
                // gridx starts at GridBagConstraints.RELATIVE (-1), so the first increment puts
                // the first part in column 0.
                gbc.gridx++;

        		// Each part gets a width of 5 px per character. For example, 40 characters give
        		// 200 px. From 130 characters (650 px) on, the fixed 650 px justified label is
        		// used instead.
        		if ((msg[i].length() * 5) < 650) {
        			p.add(new JLabel("<html><div width=" + (msg[i].length() * 5) + "><p>" + msg[i] + "</p></div></html>"), gbc);
        		}
        		else {
        			p.add(new JLabel(getTextLabel(msg[i])), gbc);
        		}
            }

            // Reset to -1 so that the increment in the loop puts the first image in column 0,
            // below the first message part.
            gbc.gridx = -1;
            gbc.gridy = 1;

            for (int i = 0; i < img.length; i++) {
                gbc.gridx++;
                p.add(getImagem(img[i]), gbc);
            }
        } else {
            setDefaultLayoutHelper(erro, img, gbc, p);
        }

        JScrollPane scroll = new JScrollPane(p);
        scroll.setPreferredSize(new Dimension(700, 450));

        JOptionPaneBR.showMessageDialog(this, scroll, erro.getAcao(), getErrorLevel(erro.getMensagem(), erro.getSeveridade(), erro.getAcao()));
    }

    /**
     * Exibe uma janela com a ajuda ao usuário da aplicação.
     * Obs.: Este método exibe as imagens abaixo da mensagem.
     * @param errorCode Código do erro registrado no banco de dados
     */
    protected void showHelperDialogV(long errorCode) {
        // Lays out the message parts in one column, each part followed by its image when there is
        // a non-empty image at the same index. Extra images are ignored.
        MensagemErro erro = this.getMensagem(errorCode);
        if (erro == null) {
            return;
        }

        String msg[] = { "" };
        String img[] = { "" };

        msg = erro.getMensagem().trim().split("\\|");
        img = (erro.getImagem() != null) ? erro.getImagem().trim().split("\\|") : img;

        GridBagConstraints gbc = new GridBagConstraints();
        Insets insetsMsg = new Insets(0, 0, 0, 0);
        Insets insetsImg = new Insets(2, 0, 10, 0);

        JPanel p = new JPanel(new GridBagLayout());

        if (msg.length > 1) {
            gbc.gridx = 0;
            gbc.gridwidth = 1;
            gbc.anchor = GridBagConstraints.NORTH;

            for (int i = 0; i < msg.length; i++) {
                // gridy starts at RELATIVE (-1), so the first part goes to row 0. Each image takes
                // the row after its message part.
                gbc.gridy++;
                gbc.insets = insetsMsg;

                JLabel label = new JLabel(getTextLabel(msg[i]));
                p.add(label, gbc);

                // Images pair up with message parts by index, so a missing or empty entry just
                // skips the image row for that part.
                if ((i < img.length) && (img[i] != null) && (img[i].length() > 0)) {
                    gbc.gridy++;
                    gbc.insets = insetsImg;
                    p.add(getImagem(img[i]), gbc);
                }

            }
        } else {
            setDefaultLayoutHelper(erro, img, gbc, p);
        }

        JScrollPane scroll = new JScrollPane(p);
        scroll.setPreferredSize(new Dimension(700, 450));

        JOptionPaneBR.showMessageDialog(this, scroll, erro.getAcao(), getErrorLevel(erro.getMensagem(), erro.getSeveridade(), erro.getAcao()));
    }

    private String getTextLabel(String msg) {
        // Text is wrapped and justified in a 650 px HTML div, which fits inside the 700 px scroll
        // pane used by the helper dialogs.
        return new StringBuffer("<html><div width=\"650\" align=\"justify\"><p>").append(msg).append("</p></div></html>").toString();
    }

    /**
     * Single-message layout: the full text spans every image column (img.length + 1), and the
     * images sit in row 1 starting at column 1, because gridx is incremented before each add.
     */
    private void setDefaultLayoutHelper(MensagemErro erro, String[] img, GridBagConstraints gbc, JPanel p) {
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = img.length + 1;
        gbc.anchor = GridBagConstraints.NORTH;

        p.add(new JLabel(getTextLabel(erro.getMensagem())), gbc);

        gbc.gridwidth = 1;
        gbc.gridy = 1;

        for (int i = 0; i < img.length; i++) {
            gbc.gridx++;
            p.add(getImagem(img[i]), gbc);
        }
    }

    private JLabel getImagem(String img) {
        // The image path goes straight to SwingUtils.loadImageIcon; the result is shown in a label
        // with a gray line border.
        JLabel imagem = new JLabel(SwingUtils.loadImageIcon(img));
        imagem.setBorder(LineBorder.createGrayLineBorder());

        return imagem;
    }

    /**
     * Exibe um JOptionPane do tipo sim/não para que o usuário confirme a ação.
     * @param errorCode Código do erro registrado no banco de dados
     * @param parametros Caso a mensagem do banco de dados possua algum campo
     * parametrizado então passe os atributos aqui.
     */
    protected int showConfirmDialog(long errorCode, String[] parametros) {
        MensagemErro erro = this.getMensagem(errorCode);
        if (erro == null) {
            return JOptionPane.CLOSED_OPTION;
        }

        String retorno = StringUtils.replaceMessageParameters(erro.getMensagem(), parametros);

        return this.showConfirmDialog(retorno, erro.getSeveridade(), erro.getAcao());
    }

    public int showHelpMessageDialog(List error) {
        String mensagem = "";

        for (int i = 0; i < error.size(); i++) {
            // Each entry is converted with its toString and followed by a newline, the last entry
            // included. An empty list produces an empty message.
            mensagem += error.get(i) + "\n";
        }

        return showHelpMessageDialog(mensagem);
    }

	/**
	 * Retorna uma String onde todos os parametros foram substituidos de acordo com os seus marcadores
	 * @param mensagem String que poderá conter marcadores
	 * @param parametros Array de parametros com todos os valores que serão
	 * substituídos na mensagem
	 * @return String com os marcadores substituídos pelos valores recebidos como parametros
	 */
	public String replaceMessageParameters(String mensagem, String[] parametros){
        return StringUtils.replaceMessageParameters(mensagem, parametros);
    }

    /**
     * Exibe um JOptionPane com a mensagem referente ao código passado
     * @param errorCode Código do erro registrado no banco de dados
     */
    protected void showMessage(long errorCode) {
        this.showErrorDialog(errorCode);
    }

    /**
     * Exibe um JOptionPane com a mensagem referente ao código passado
     * @param errorCode Código do erro registrado no banco de dados
     */
    protected void showErrorDialog(long errorCode) {
        MensagemErro erro = this.getMensagem(errorCode);
        if (erro == null) {
            return;
        }

        this.showDialog(erro.getMensagem(), erro.getSeveridade(), erro.getAcao());
    }

    public void dispose() {
        // The content tree is cleared before dispose(). getJContentPane() creates a content pane
        // if none exists, so this never works on null.
        getJContentPane().removeAll();
        super.dispose();
    }

    /**
     * Retira todos os <code>Listener</code>s, <code>Component</code>s
     *
     */
    public void removeAll() {
        super.removeAll();
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(jSplitPane);

        jContentPane.removeAll();
        jSplitPane.removeAll();

        pnlDisplay.removeAll();
        pnlList.removeAll();
        pnlGeneric.removeAll();
        pnlInner.removeAll();
    }

    /**
     *
     * @param name Nome para indicar qual o parametro
     * @param value Valor boolean a ser enviado.
     */
    public void addParameter(String name, boolean value) {
        this.getActionController().addParameter(name, value);
    }

    /**
     *
     * @param name Nome para indicar qual o parametro
     * @param value Valor byte a ser enviado.
     */
    public void addParameter(String name, byte value) {
        this.getActionController().addParameter(name, value);

    }

    /**
     *
     * @param name Nome para indicar qual o parametro
     * @param value Valor char a ser enviado.
     */
    public void addParameter(String name, char value) {
        this.getActionController().addParameter(name, value);
    }

    /**
     *
     * @param name Nome para indicar qual o parametro
     * @param value Valor double a ser enviado.
     */
    public void addParameter(String name, double value) {
        this.getActionController().addParameter(name, value);
    }

    /**
     *
     * @param name Nome para indicar qual o parametro
     * @param value Valor float a ser enviado.
     */
    public void addParameter(String name, float value) {
        this.getActionController().addParameter(name, value);
    }

    /**
     *
     * @param name Nome para indicar qual o parametro
     * @param value Valor int a ser enviado.
     */
    public void addParameter(String name, int value) {
        this.getActionController().addParameter(name, value);
    }

    /**
     *
     * @param name Nome para indicar qual o parametro
     * @param value Valor long a ser enviado.
     */
    public void addParameter(String name, long value) {
        this.getActionController().addParameter(name, value);
    }

    /**
     *
     * @param name Nome para indicar qual o parametro
     * @param value Valor Object a ser enviado.
     */
    public void addParameter(String name, Object value) {
        this.getActionController().addParameter(name, value);
    }

    public void changeFrame(FrmGeneric newFrame) {
        this.frameChangeAction.changeFrame(this, newFrame);
    }

    /**
     * With leaveOpen, this frame stays open and only the new frame is shown. Either way, focus is
     * then requested for the new frame.
     */
    public void changeFrame(FrmGeneric frmGeneric, boolean leaveOpen) {
        if (!leaveOpen) {
            changeFrame(frmGeneric);
        } else {
            this.frameChangeAction.changeFrame(frmGeneric);
        }
        frmGeneric.requestFocusInWindow();
    }

    public void setAlterarEnable(boolean enable) {  getPnlGeneric().setAlterarEnable(enable); }

    public void setCancelarEnable(boolean enable) { getPnlGeneric().setCancelarEnable(enable); }

    public void setConsultarEnable(boolean enable) { getPnlGeneric().setConsultarEnable(enable); }

    public void setIncluirEnable(boolean enable) { getPnlGeneric().setIncluirEnable(enable); }

    public void setRemoverEnable(boolean enable) { getPnlGeneric().setRemoverEnable(enable); }

    public void setAlterarText(String text) { getPnlGeneric().setAlterarText(text); }

    public void setCancelarText(String text) { getPnlGeneric().setCancelarText(text); }

    public void setConsultarText(String text) { getPnlGeneric().setConsultarText(text); }

    public void setIncluirText(String text) { getPnlGeneric().setIncluirText(text); }

    public void setRemoverText(String text) { getPnlGeneric().setRemoverText(text); }

    public void setAlterarTooltip(String tooltip) { getPnlGeneric().setAlterarTooltip(tooltip); }

    public void setCancelarTooltip(String tooltip) { getPnlGeneric().setCancelarTooltip(tooltip); }

    public void setConsultarTooltip(String tooltip) { getPnlGeneric().setConsultarTooltip(tooltip); }

    public void setIncluirTooltip(String tooltip) { getPnlGeneric().setIncluirTooltip(tooltip); }

    public void setRemoverTooltip(String tooltip) { getPnlGeneric().setRemoverTooltip(tooltip); }

    public void doClickAlterar() { getPnlGeneric().doClickAlterar(); }

    public void doClickCancelar() { getPnlGeneric().doClickCancelar(); }

    public void doClickConsultar() { getPnlGeneric().doClickConsultar(); }

    public void doClickIncluir() { getPnlGeneric().doClickIncluir(); }

    public void doClickNova() { getPnlGeneric().doClickNova(); }

    public void doClickRemover() { getPnlGeneric().doClickRemover(); }

    public void setAlterarAction(String actionName, IEntidadeLogado frmGeneric) {
        getPnlGeneric().setAlterarAction(actionName, frmGeneric);
    }

    public void setAlterarIcon(ImageIcon icon) { getPnlGeneric().setAlterarIcon(icon); }

    public void setAlterarIcon(String icon) { getPnlGeneric().setAlterarIcon(icon); }

    public void setAlterarMnemonic(char mnemonic) { getPnlGeneric().setAlterarMnemonic(mnemonic); }

    public void setAlterarVisible(boolean visible) { getPnlGeneric().setAlterarVisible(visible); }

    public void setCancelarAction(String actionName, IEntidadeLogado frmGeneric) {
        getPnlGeneric().setCancelarAction(actionName, frmGeneric);
    }

    public void setCancelarIcon(ImageIcon icon) { getPnlGeneric().setCancelarIcon(icon); }

    public void setCancelarIcon(String icon) { getPnlGeneric().setCancelarIcon(icon); }

    public void setCancelarMnemonic(char mnemonic) { getPnlGeneric().setCancelarMnemonic(mnemonic); }

    public void setCancelarVisible(boolean visible) { getPnlGeneric().setCancelarVisible(visible); }

    public void setConsultarAction(String actionName, IEntidadeLogado frmGeneric) {
        getPnlGeneric().setConsultarAction(actionName, frmGeneric);
    }

    public void setConsultarIcon(ImageIcon icon) { getPnlGeneric().setConsultarIcon(icon); }

    public void setConsultarIcon(String icon) { getPnlGeneric().setConsultarIcon(icon); }

    public void setConsultarMnemonic(char mnemonic) { getPnlGeneric().setConsultarMnemonic(mnemonic); }

    public void setConsultarVisible(boolean visible) { getPnlGeneric().setConsultarVisible(visible); }

    public void setIncluirAction(String actionName, IEntidadeLogado frmGeneric) {
        getPnlGeneric().setIncluirAction(actionName, frmGeneric);
    }

    public void setIncluirIcon(ImageIcon icon) { getPnlGeneric().setIncluirIcon(icon); }

    public void setIncluirIcon(String icon) { getPnlGeneric().setIncluirIcon(icon); }

    public void setIncluirMnemonic(char mnemonic) { getPnlGeneric().setIncluirMnemonic(mnemonic); }

    public void setIncluirVisible(boolean visible) { getPnlGeneric().setIncluirVisible(visible); }

    public void setNovaAction(String actionName, IEntidadeLogado frmGeneric) {
        getPnlGeneric().setNovaAction(actionName, frmGeneric);
    }

    public void setNovaEnable(boolean enable) { getPnlGeneric().setNovaEnable(enable); }

    public void setNovaIcon(ImageIcon icon) { getPnlGeneric().setNovaIcon(icon); }

    public void setNovaIcon(String icon) { getPnlGeneric().setNovaIcon(icon); }

    public void setNovaMnemonic(char mnemonic) { getPnlGeneric().setNovaMnemonic(mnemonic); }

    public void setNovaText(String text) { getPnlGeneric().setNovaText(text); }

    public void setNovaTooltip(String tooltip) { getPnlGeneric().setNovaTooltip(tooltip); }

    public void setNovaVisible(boolean visible) { getPnlGeneric().setNovaVisible(visible); }

    public void setRemoverAction(String actionName, IEntidadeLogado frmGeneric) {
        getPnlGeneric().setRemoverAction(actionName, frmGeneric);
    }

    public void setRemoverIcon(ImageIcon icon) { getPnlGeneric().setRemoverIcon(icon); }

    public void setRemoverIcon(String icon) { getPnlGeneric().setRemoverIcon(icon); }

    public void setRemoverMnemonic(char mnemonic) { getPnlGeneric().setRemoverMnemonic(mnemonic); }

    public void setRemoverVisible(boolean visible) { getPnlGeneric().setRemoverVisible(visible); }

    public void includeButton(String text, String iconPath, String actionCmd, String toolTip, char mnemomic, boolean isConsultar) {
        getPnlGeneric().getPnlCRUDButton().includeButton(
            text,
            iconPath,
            actionCmd,
            toolTip,
            new Character(mnemomic),
            isConsultar);

    }


    public void includeButton(String text, ImageIcon icon, String actionCmd, String toolTip, char mnemomic, boolean isConsultar) {
        getPnlGeneric().getPnlCRUDButton().includeButton(
            text,
            icon,
            actionCmd,
            toolTip,
            new Character(mnemomic),
            isConsultar);
    }

    public void includeButton(ImageIcon icon, String actionCmd, String toolTip, char mnemomic, boolean isConsultar) {
        getPnlGeneric().getPnlCRUDButton().includeButton(icon, actionCmd, toolTip, new Character(mnemomic), isConsultar);
    }

    public void includeButton(String iconPath, String actionCmd, String toolTip, char mnemomic, boolean isConsultar) {
        getPnlGeneric().getPnlCRUDButton().includeButton(iconPath, actionCmd, toolTip, new Character(mnemomic), isConsultar);
    }

    /**
     * Retorna um JButton a ser utilizado na linha CRUD
     *
     * @param actionCommand
     * @return
     */
    public JButton getAdditionalButton(String actionCommand) {
        return getPnlGeneric().getAdditionalButton(actionCommand);
    }

    /**
     * Retorna uma instância da tela desejada, caso esta esteja aberta.
     * @param name Identificador da tela desejada.
     * @return IEntidadeLogado a tela desejada instanciada;
     * @throws FrameNotFoundException
     */
    protected IEntidadeLogado getFrameFromDesktop(String name) throws FrameNotFoundException {
        return MainClass.appMain.getAppDesktop().getFrame(name);
    }

    public void buttAlterarClicked() {
        getPnlGeneric().buttAlterarClicked();
    }

    public void buttCancelarClicked() {
        getPnlGeneric().buttCancelarClicked();
    }

    public void buttIncluirClicked() {
        getPnlGeneric().buttIncluirClicked();
    }

    public void buttNovaClicked() {
        getPnlGeneric().buttNovaClicked();
    }

    public void buttRemoverClicked() {
        getPnlGeneric().buttRemoverClicked();
    }

    public void resetButtons() {
        getPnlGeneric().resetButtons();
    }

    public void setRemoverMessage(String messageKey) {
        getPnlGeneric().setRemoverMessage(messageKey);
    }

    public void setRemoverMessage(String messageKey, String[] parameters) {
        getPnlGeneric().setRemoverMessage(messageKey, parameters);
    }

    protected boolean isSystemUnidadeGestora() {
		return SystemConfig.isSystemUnidadeGestora(this.getUnidadeGestoraLogado());
    }

    protected boolean isSystemControleInterno() {
		return SystemConfig.isSystemControleInterno(this.getUnidadeGestoraLogado());
    }

	/**
	 * Seta a competência
	 *
	 * @param competencia
	 */
    protected void setDisplayCompetencia(ICompetencia competencia) {
        MainClass.appMain.setDisplayCompetencia(competencia);
    }

	/**
	 * Retorna a competência liberada.
	 *
	 * @return ICompetencia
	 */
    public ICompetencia getCompetenciaLiberada() {
    	return MainClass.appMain.competencia;
    }

	/**
	 * Retorna o identificador da U.G. do usuário logado no sistema.
	 *
	 * @return int
	 */
	public int getUnidadeGestoraIdentificadorLogado() {
    	// The id is narrowed to int with a cast, so any value beyond the int range wraps around.
    	return (int) MainClass.appMain.user.getUnidadeGestora().getId();
    }

	/**
	 * Retorna o código da U.G. do usuário Logado no sistema.
	 *
	 * @return int
	 */
	public int getUnidadeGestoraCodigoLogado(){
	    return MainClass.appMain.user.getUnidadeGestora().getCodigoUnidade();
	}

    /**
	 * Retorna um objeto IUnidadeGestora do usuário logado no sistema.
	 *
	 * @return IUnidadeGestora
	 */
    public IUnidadeGestora getUnidadeGestoraLogado() {
        return MainClass.appMain.user.getUnidadeGestora();
    }

	/**
	 * Retorna o identificador do Tipo U.G. do usuário Logado no sistema.
	 *
	 * @return int
	 */
	public int getUnidadeGestoraTipoIdentificadorLogado() {
	    return MainClass.appMain.user.getUnidadeGestora().getTipoUnidade().getIdentificador();
	}

	/**
	 * Retorna o código do Tipo U.G. do usuário Logado no sistema.
	 *
	 * @return int
	 */
	public int getUnidadeGestoraTipoCodigoLogado(){
	    return MainClass.appMain.user.getUnidadeGestora().getTipoUnidade().getCodigoTipoUnidade();
	}

	/**
	 * Retorna o identificador do TipoAplicacao do usuário logado.
	 *
	 * @return int
	 */
	public int getTipoAplicacaoIdentificadorLogado() {
		// A new TipoAplicacao is built from the user's management unit on every call, so the value
		// is never cached.
		return (new TipoAplicacao(MainClass.appMain.user.getUnidadeGestora())).getTipoAplicacao();
	}

	/**
	 * Retorna o ente do usuário logado no sistema.
	 *
	 * @return IEnte
	 */
	public IEnte getEnteLogado() {
	    return MainClass.appMain.user.getUnidadeGestora().getEnte();
	}

	/**
	 * Retorna o Tipo Esfera do usuário logado no sistema.
	 *
	 * @return ITipoEsfera
	 */
	public ITipoEsfera getTipoEsferaLogado() {
	    return MainClass.appMain.user.getUnidadeGestora().getEnte().getTipoEsfera();
	}

	/**
	 * Retorna o Poder Executivo/Legislativo (...) do usuário logado no sistema.
	 *
	 * @return IPoderOrgao
	 */
	public IPoderOrgao getPoderOrgaoLogado() {
	    return MainClass.appMain.user.getUnidadeGestora().getPoderOrgao();
	}

	/**
	 * Retorna o Tipo da U.G. do usuário Logado no sistema.
	 *
	 * @return ITipoUnidade
	 */
	public ITipoUnidade getTipoUnidadeLogado() {
	    return MainClass.appMain.user.getUnidadeGestora().getTipoUnidade();
	}

	/**
	 * @return Returns the columnSize.
	 */
	public int[] getColumnSize() {
		return columnSize;
	}
	/**
	 * @param columnSize The columnSize to set.
	 */
	public void setColumnSize(int[] columnSize) {
		this.columnSize = columnSize;
	}
	/**
	 * @return Returns the remove message parameters.
	 * @throws SfingeScreenException
	 */
	public String[] getRemoveMessageParameters() throws SfingeScreenException {
		// The default has one empty parameter. Subclasses override this to fill in the
		// placeholders of the remove message.
		return new String[]{""};
	}

	/**
	 * @return Returns the remove message.
	 */
	public String[] getRemoveMessage() {
		return new String[]{""};
	}
	/**
	 * @return Returns the parametros Sufixo.
	 */
	public String[] getRemoveMessageParametersSufixo() {
		return new String[]{""};
	}

	/**
	 * Altera o Botão Fechar para On/Off
	 */
	public void setFecharEnable(boolean enable) { getPnlGeneric().setFecharEnable(enable); }

	public Object getObjDados() {
		return objDados;
	}


	public ICompetencia getCompetenciaAnterior() throws SfingeScreenException{
        // The cast assumes the action returns a RetornoCompetencia.
        RetornoCompetencia competencia = (RetornoCompetencia)executeAction("FRAMEWORK_GET_COMPETENCIA_ANTERIOR");

        return competencia.getCompetencia();


	}

    /**
     * Exibe uma mensagem padrão no sistema de acordo com o nível de ameaça da mesma.
     * @param mensagem Mensagem a ser exibida
     * @param severidade Nível de ameaça do erro
     * @param acao Ação que está sendo executada
     */
    private void showDialog(String mensagem, int severidade, String acao) {
        // A null action falls back to the frame title for the dialog caption. Note that
        // getErrorLevel also records the message in the status bar.
        JOptionPaneBR.showMessageDialog(this, mensagem, (acao == null) ? this.getTitle() : acao, getErrorLevel(mensagem, severidade, acao));
    }

    public int showConfirmDialog(String mensagem, int severidade, String acao) {
        return JOptionPaneBR.showConfirmDialog(this, mensagem, acao, getErrorLevel(mensagem, severidade, acao));
    }

    public int showHelpMessageDialog(String mensagem) {
        return JOptionPaneBR.showHelpMessageDialog(this, mensagem);
    }

    /**
     * Converte a severidade no tipo de mensagem do JOptionPane e registra
     * a mensagem na barra de status.
     */
    private int getErrorLevel(String mensagem, int severidade, String acao) {
        int msgType;

        if (severidade == 3) {
            msgType = JOptionPane.ERROR_MESSAGE;
            this.setErrorMessage(mensagem, acao);
        }
        else if (severidade == 0) {
            msgType = JOptionPane.INFORMATION_MESSAGE;
            this.setInformationMessage(mensagem, acao);
        }
        else if (severidade == 2) {
            msgType = JOptionPane.WARNING_MESSAGE;
            this.setWarningMessage(mensagem, acao);
        }
        else if (severidade == 1) {
            msgType = JOptionPane.WARNING_MESSAGE;
            this.setWarningMessage(mensagem, acao);
        }
        else if (severidade == 4) {
            msgType = JOptionPane.ERROR_MESSAGE;
            this.setErrorMessage(mensagem, acao);
        }
        else if (severidade == 5) {
            msgType = JOptionPane.ERROR_MESSAGE;
            this.setErrorMessage(mensagem, acao);
        }
        else if (severidade == 6) {
            msgType = JOptionPane.QUESTION_MESSAGE;
            this.setInformationMessage(mensagem, acao);
        }
        else
        {
            msgType = JOptionPane.WARNING_MESSAGE;
            this.setWarningMessage(mensagem, acao);
        }

        return msgType;
    }
}
