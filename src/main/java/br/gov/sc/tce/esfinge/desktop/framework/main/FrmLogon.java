/*
 * Shows a login window whose OK action checks the credentials and starts the main application. Its
 * Cancel action, which also runs when the window is closed, shuts the database down and ends the
 * process. Widgets are built lazily by getter methods on first call, so initialize builds the
 * whole tree through the content pane. The OK action captures aplicacao at that moment. On success
 * the frame is disposed and MainClassSplash.main is invoked reflectively with the user name and
 * session ID, which it hands on to MainClass. The nested actions share MainClassSplash's static
 * Class caches.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthPasswordField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel;
import br.gov.sc.tce.esfinge.desktop.framework.config.UserConfig;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;
import br.gov.sc.tce.esfinge.desktop.framework.controller.LoginAction;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.model.framework.hsqldb.shutdown.HsqldbBO;

import com.jgoodies.plaf.Options;
import com.jgoodies.plaf.plastic.PlasticLookAndFeel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalTheme;

import org.hsqldb.Server;

public class FrmLogon extends JFrame
{
	//PL&F
	public static final String LOOK_DEFAULT_CLASS = "com.jgoodies.plaf.plastic.Plastic3DLookAndFeel";
	public static final String THEME_DEFAULT_CLASS = "com.jgoodies.plaf.plastic.theme.SkyBluer";
	
	/**
	 * Application code handed to LogonAction: "CI" and "UG" restrict which user types may log in,
	 * while null, as left by the one-argument constructor, applies no restriction.
	 */
	private String aplicacao = null;
	
	private JPanel jContentPane = null;
	private JTextField txtCodigoAcesso = null;
	private JPasswordField txtPassword = null;
	private PnlOkCancel pnlOkCancel = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel3 = null;
	
	/**
	 * Read only by the Ctrl+Alt+B shortcut; null when the one-argument constructor is used.
	 */
	private Server serverHSQLDB;
	
  /**
   * Leaves aplicacao and serverHSQLDB null, so this login accepts any user type.
   */
  public FrmLogon(boolean showOptions)
  {
    super(MessagesApplication.getString("FRAMEWORK_APPLICATION_NAME"));

    initialize();
    pack();
    SwingUtils.centerOnScreen(this);
  }
  
      public FrmLogon(boolean showOptions, String aplicacao, Server serverHSQLDB)
    {
    super(MessagesApplication.getString("FRAMEWORK_APPLICATION_NAME"));
    // Both fields must be assigned before initialize, because building the OK/Cancel panel copies
    // aplicacao into the LogonAction.
    this.aplicacao = aplicacao;
    this.serverHSQLDB = serverHSQLDB;

    initialize();
    pack();
    SwingUtils.centerOnScreen(this);
  }

  private void initialize()
  {
    // pack, called by the constructor afterwards, replaces this size with the layout's preferred
    // size.
    this.setSize(300, 200);
    this.setContentPane(getJContentPane());
    this.setState(Frame.NORMAL);
    this.setResizable(false);

    this.addWindowListener(
      new WindowListener(){
        public void windowActivated(WindowEvent e) { }
        public void windowClosed(WindowEvent e) { }
        // Closing the window clicks Cancel, so it takes the same exit path as the button.
        public void windowClosing(WindowEvent e) { getPnlOkCancel().doClickButtCancel(); }
        public void windowDeactivated(WindowEvent e) { }
        public void windowDeiconified(WindowEvent e) { }
        public void windowIconified(WindowEvent e) { }
        public void windowOpened(WindowEvent e) { }

        public void key(WindowEvent e)
        {

        }
      }
      );
  }

  private JPanel getJContentPane()
  {
    if(jContentPane == null)
    {
      jContentPane = new JPanel();
      jContentPane.setLayout(new BorderLayout());
      jContentPane.setBorder(SwingUtils.getDefaultBorder());

      jContentPane.add(getJPanel1(), BorderLayout.CENTER);
      jContentPane.add(getPnlOkCancel(), BorderLayout.SOUTH);
    }
    return jContentPane;
  }
  /**
   * Created on first call; keys typed here go to processaKeyPressed, which the password field
   * shares.
   */
  private JTextField getTxtCodigoAcesso()
  {
    if(txtCodigoAcesso == null)
    {
      txtCodigoAcesso = new JTextField();
      txtCodigoAcesso.setPreferredSize(new Dimension(150, 20));

      txtCodigoAcesso.addKeyListener(
        new KeyAdapter(){
          public void keyPressed(KeyEvent e) {
            processaKeyPressed(e);
          }
        }
      );
    }

    return txtCodigoAcesso;
  }

  private JPasswordField getTxtPassword()
  {
    if(txtPassword == null)
    {
      txtPassword = new JLengthPasswordField(15);
      txtPassword.setPreferredSize(new Dimension(150, 20));

      txtPassword.addKeyListener(
        new KeyAdapter() {
          public void keyPressed(KeyEvent e) {
            processaKeyPressed(e);
          }
        }
      );
    }

    return txtPassword;
  }

  /**
   * Cancel action: disposes the login window, shows the exit splash while the database is shut
   * down, then terminates the JVM with status 0.
   */
  public static class CloseLogonWindowAction extends AbstractAction
  {
    final FrmLogon logon;
    public CloseLogonWindowAction(FrmLogon logon)
    {
       super();
       this.logon = logon;
    }


    public void actionPerformed(ActionEvent e)
      {
          logon.dispose();
          JFrame splashFrame = null;
      
              // Reuses the Class object cached in MainClassSplash, resolving and storing it only
              // if neither class has done so yet.
              Class splashClass = MainClassSplash.splashClassCache;
        if (splashClass == null) {
            try {
                splashClass
                        = Class.forName("br.gov.sc.tce.esfinge.desktop.framework.main.MainClassSplash");
            } catch (ClassNotFoundException e1) {
                throw new NoClassDefFoundError(e1.getMessage());
            }
            MainClassSplash.splashClassCache = splashClass;
        }
        URL imageURL = splashClass.getResource(
                "/br/gov/sc/tce/esfinge/desktop/images/splashExit.gif");
        // A missing image only prints a warning; the shutdown and exit still happen.
        if (imageURL != null) {
            splashFrame = SplashWindow.splash(
                    Toolkit.getDefaultToolkit().createImage(imageURL));
        } else {
            System.err.println("Splash image not found");
        }
        // HsqldbBO is built with the current time in milliseconds as a decimal string, and a
        // SfingeHibernateException from shutDown is ignored so the exit below still runs.
        HsqldbBO hsqldbBO = new HsqldbBO(new Long(System.currentTimeMillis()).toString());
              try {
                  hsqldbBO.shutDown();
              } catch (SfingeHibernateException e1) {
              }
       if (splashFrame != null) {
            splashFrame.dispose();
        }
        System.exit(0);
      }
  }
    
  /**
   * OK action: logs in with the typed credentials, filters the user by application type, then
   * hands over to the splash launcher.
   */
  public static class LogonAction extends AbstractAction {

    private String aplicacao = null;
    final FrmLogon logon;

    /**
     * name serves both as the action's name and as the application code checked in
     * actionPerformed.
     */
    public LogonAction(FrmLogon logon, String name) {
      super(name);
      this.logon = logon;
      aplicacao = name;
    }
       public void actionPerformed(ActionEvent e)
    {
      try
      {
         LoginAction loginAction = new LoginAction();
          String userName = logon.getTxtCodigoAcesso().getText();
          Usuario user = new Usuario();
          user.setCodigoAcesso(userName);
          // The password goes to Encrypt.encrypt as the field's char array, and only the result is
          // set on the Usuario.
          user.setSenha(Encrypt.encrypt(logon.getTxtPassword().getPassword()));

        // A SfingeScreenException from the login is caught at the end and shown in a dialog,
        // leaving this window open for another try.
        RetornoLogon rLogon = loginAction.login(user,e);
        IUnidadeGestora unidadeGestora = rLogon.getUser().getUnidadeGestora();
        TipoAplicacao tipoAplicacao = new TipoAplicacao(unidadeGestora);

        // With aplicacao "CI", a user of type 5 passes, while a user of type 7 gets a message and
        // stays on this window. With "UG", these same three types are the ones refused. Any other
        // code, or null, skips both checks.
        if ("CI".equals(aplicacao)) {
          if (tipoAplicacao.getTipoAplicacao() != 6 &&
              tipoAplicacao.getTipoAplicacao() != 5 &&
              tipoAplicacao.getTipoAplicacao() != 20) {
            JOptionPane.showMessageDialog(null, "Usuário inválido para aplicação");
            return;
          }
        } else {
          if ("UG".equals(aplicacao)) {
            if (tipoAplicacao.getTipoAplicacao() == 6 ||
                tipoAplicacao.getTipoAplicacao() == 5 ||
                tipoAplicacao.getTipoAplicacao() == 20) {
              JOptionPane.showMessageDialog(null, "Usuário inválido para aplicação");
              return;
            }
          }
        }
        // The window is gone before the splash and main window start, so after this point a
        // failure cannot return to the login.
        logon.setVisible(false);
        logon.dispose();

        try
        {
          Class mainClass = Class.forName("br.gov.sc.tce.esfinge.desktop.framework.main.MainClassSplash");
          // Passes a two-element array, user name then session ID, which MainClass.main reads as
          // args[0] and args[1]. The String[] class object is looked up once and cached in
          // MainClassSplash.
          mainClass.getMethod("main", new Class[] {MainClassSplash.stringArrayClassCache != null ? MainClassSplash.stringArrayClassCache : (MainClassSplash.stringArrayClassCache = Class.forName("[Ljava.lang.String;"))}).invoke(null, new Object[] {new String[]{userName,rLogon.getUser().getSessionID()}});
        }
        catch (Throwable ex)
        {
          // Any Throwable ends the process with status 10, including one thrown inside the invoked
          // main and wrapped by invoke.
          ex.printStackTrace();
          System.err.flush();
          System.exit(10);
        }
      }
      catch (SfingeScreenException e1) {
        JOptionPaneBR.showMessageDialog(this.logon, e1.getMessage(), MessagesFramework.getString("FrmLogon.3"), 0);
      }
    }
  }

  /**
   * Built once; the OK action is created here with the current aplicacao, so later changes to that
   * field do not reach it.
   */
  private PnlOkCancel getPnlOkCancel()
  {
    if(pnlOkCancel == null)
    {
      pnlOkCancel = new PnlOkCancel(false);
      pnlOkCancel.setButtCancelAction(new CloseLogonWindowAction(this));
     
      pnlOkCancel.setButtOkAction(new LogonAction(this, aplicacao));
      pnlOkCancel.setButtOkActionCommand("LOGON");
      pnlOkCancel.setButtOkText(MessagesFramework.getString("FrmLogon.2"));
    }
    return pnlOkCancel;
  }

  /**
   * Key handler shared by both text fields. Enter clicks OK, and Ctrl+Alt+B asks for confirmation
   * before stopping the database server and exiting.
   */
  final void processaKeyPressed(KeyEvent e) {
	          
    if (e.getKeyCode()==KeyEvent.VK_ENTER){
      getPnlOkCancel().doClickButtOk();
    }
    if (e.getKeyCode() == KeyEvent.VK_B && e.isControlDown()
        && e.isAltDown()) {
            int option = JOptionPaneBR.showConfirmDialog(
                    null, "Você realmente quer enviar o seu banco de dados ao TCE?", "Envio de dados ao TCE", JOptionPane.OK_CANCEL_OPTION);
               // Only a result of 0 proceeds; any other answer returns with the window unchanged.
               // An exception from stop is ignored, so the exit still happens.
               if (option == 0) {
                    try {
                        serverHSQLDB.stop();
                    } catch (Exception e1) {

                    }
                    System.exit(0);
               }
    }
  }

  private JPanel getJPanel1()
  {
    if (jPanel1 == null) {
      jPanel1 = new JPanel();
      jPanel1.setLayout(new BorderLayout());
      jPanel1.add(getJPanel3(), java.awt.BorderLayout.CENTER);
    }
    return jPanel1;
  }

  private JPanel getJPanel3()
  {
    if (jPanel3 == null) {
      // The password label and field are pinned to cells (0,1) and (1,1) and added first. The
      // access-code pair uses RELATIVE positions, so where it lands follows GridBagLayout's rules
      // for components added after those.
      GridBagConstraints constraintsTxtPassword = new GridBagConstraints();
      GridBagConstraints constraintsLabelTxtPassword = new GridBagConstraints();
      GridBagConstraints constraintsTxtCodigoAcesso = new GridBagConstraints();
      GridBagConstraints constraintsLabelCodigoAcesso = new GridBagConstraints();

      jPanel3 = new JPanel();
      jPanel3.setLayout(new GridBagLayout());
      jPanel3.setBorder(SwingUtils.getDefaultTitledBorder("FRAMEWORK_LOGON"));

      constraintsLabelCodigoAcesso.gridx = GridBagConstraints.RELATIVE; // Relative
      constraintsLabelCodigoAcesso.gridy = GridBagConstraints.RELATIVE; // Relative
      constraintsLabelCodigoAcesso.anchor = GridBagConstraints.EAST; // East
      constraintsLabelCodigoAcesso.insets = new Insets(5, 5, 5, 5); // Padding

      constraintsTxtCodigoAcesso.gridx = GridBagConstraints.RELATIVE; // Relative
      constraintsTxtCodigoAcesso.gridy = GridBagConstraints.RELATIVE; // Relative
      // Any extra width goes to the field column, but with fill NONE the field keeps its preferred
      // 150x20 and stays against the west edge.
      constraintsTxtCodigoAcesso.weightx = 1; // Expansão na horizontal
      constraintsTxtCodigoAcesso.anchor = GridBagConstraints.WEST; // West
      constraintsTxtCodigoAcesso.fill = GridBagConstraints.NONE; // No fill
      constraintsTxtCodigoAcesso.insets = new Insets(5, 5, 5, 5); // Padding

      constraintsLabelTxtPassword.gridx = 0;
      constraintsLabelTxtPassword.gridy = 1;
      constraintsLabelTxtPassword.anchor = GridBagConstraints.EAST;
      constraintsLabelTxtPassword.insets = new Insets(5, 5, 5, 5); // Padding

      constraintsTxtPassword.gridx = 1;
      constraintsTxtPassword.gridy = 1;
      constraintsTxtPassword.weightx = 1; // Expansão na horizontal
      constraintsTxtPassword.anchor = GridBagConstraints.WEST; // West
      constraintsTxtPassword.fill = GridBagConstraints.NONE; // No fill
      constraintsTxtPassword.insets = new Insets(5, 5, 5, 5); // Padding

      JLabel jLabel4 = new JLabel();
      JLabel jLabel5 = new JLabel();
      // jLabel5 labels the access-code field and jLabel4 the password field.
      jLabel5.setText(MessagesFramework.getString("FrmLogon.0"));
      jLabel4.setText(MessagesFramework.getString("FrmLogon.1"));

      jPanel3.add(jLabel4, constraintsLabelTxtPassword);
      jPanel3.add(getTxtPassword(), constraintsTxtPassword);
      jPanel3.add(jLabel5, constraintsLabelCodigoAcesso);
      jPanel3.add(getTxtCodigoAcesso(), constraintsTxtCodigoAcesso);
    }
    return jPanel3;
  }

  /**
   * Applies font size, Plastic theme and look and feel from UserConfig, falling back to the class
   * constants when a value is null or blank. The theme is set before UIManager installs the look.
   */
  private static void setLookAndFeel() {
		try {

			String themeClass = UserConfig.getValue("THEME_CLASS_NAME");
			String lookClass = UserConfig.getValue("LOOK_CLASS_NAME");
			// A missing FONT_SIZE becomes 0, which skips the font hint. A non-numeric value throws
			// NumberFormatException; the catch below prints it, and the theme and look are skipped
			// too.
			int fontSize = UserConfig.getValue("FONT_SIZE") == null ? 0
					: Integer.parseInt(UserConfig.getValue("FONT_SIZE"));

			// Font Size
			if (fontSize != 0) {
				Options.setGlobalFontSizeHints(SwingUtils.getFontSize(fontSize));
			}

			// Theme
			if (themeClass != null && !themeClass.trim().equals("")) {
				// A class name that does not exist, or does not extend MetalTheme, throws here,
				// and the look and feel is then not set.
				PlasticLookAndFeel.setCurrentTheme((MetalTheme) Class.forName(
						themeClass).newInstance());
			} else {
				PlasticLookAndFeel.setCurrentTheme((MetalTheme) Class.forName(
						THEME_DEFAULT_CLASS).newInstance());
			}

			// Look
			if (lookClass != null && !lookClass.trim().equals("")) {
				UIManager.setLookAndFeel(lookClass);
			} else {
				UIManager.setLookAndFeel(LOOK_DEFAULT_CLASS);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

  /**
   * Standalone entry point. The look and feel is applied before the frame is built so its
   * components pick it up. Using the one-argument constructor means no application check and no
   * database server.
   */
  public static void main(String[] args)
  {

    try
    {
       setLookAndFeel();
       FrmLogon frm = new FrmLogon(false);
       frm.show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
