package br.gov.sc.tce.esfinge.model.framework.main;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.model.beans.configurations.Configurations;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.model.framework.configurations.ConfigurationsBO;
import br.gov.sc.tce.esfinge.model.framework.server.SfingeServerImpl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

/**
 * <p><em>Classe</em>Frame de Console/Monitor de Administração do Servidor.</p>
 * Title:        FrmMonitor<br>
 * Description:  <p>Classe para mostrar o estado geral dos items servidor, banco.<br>
 * Permite também o envio de comandos e apresenta as mensagem do servidor na console.</p>

 */

public class FrmMonitor extends JFrame	implements ActionListener {
	
	/** Instancia do Objeto JContentPane	*/
	private JPanel jContentPane = null;  
	
	// Pnl 1
	/** Painel de controle do Servidor		*/
	private JPanel pnlServer = null;
	/** Painel de controle do Banco			*/
	private JPanel pnlDatabase = null;
	
	// Pnl 2
	/** Painel da console de administração	*/
	private JPanel pnlConsole = null;
	
	// Pnl 1.1
	/** Painel das imagens do servidor		*/
	private JPanel pnlServerImage = null;
	/** Painel das imagens do banco			*/
	private JPanel pnlDatabaseImage = null;
	
	// Imagens
	/** Imagem do servidor desligado		*/
	private ImageIcon imgStatusNone;
	/** Imagem do servidor ligado			*/
	private ImageIcon imgStatusStart;
	/** Imagem do servidor parado			*/
	private ImageIcon imgStatusStopped;
	/** Imagem do servidor parando			*/
	private ImageIcon imgStatusStopping;
	
	/** Imagem do servidor atual						*/
	private JLabel imgServer;
	/** Imagem do banco atual						*/
	private JLabel imgDatabase;
	
	// Pnl 1.2
	/** Painel de controle do Servidor		*/
	private JPanel pnlServerControl;
	/** Painel de controle do BD			*/
	private JPanel pnlDatabaseControl;
	
	// Buttons
	/** Botão para iniciar o servidor		*/
	private JButton buttStartServer;
	/** Botão para desligar o servidor		*/
	private JButton buttStopServer;
	
	/** Botão para iniciar o BD				*/
	private JButton buttStartDatabase;
	/** Botão para desligar o BD			*/
	private JButton buttStopDatabase;
	
	/** Estado do servidor					*/
	boolean statusServer;
	/** Estado do BD						*/
	boolean statusDatabse;
	
	/** Painel da console					*/
	private PnlConsole pnlConsole1;
	/** Painel de controles					*/
	private JPanel pnlControl;
	/** Menu da tela						*/
	private JMenuBar jJMenuBar;
	/** Menu de configuração do banco		*/
	private JMenu jMenu1;
	/** Item do menu do servidor: "Localização do BD"	*/
	private JMenuItem jMenuItem1;
	
	/** Classe com implementação da funcionalidade do servidor	*/
	private SfingeServerImpl server;
	/** Classe para manipulação das configurações do servidor	*/
	private ConfigurationsBO configBO;
	/** Classe com as configurações do servidor					*/
	private Configurations config;
	/** Item do menu do servidor: "Nome do BD"			*/
	private JMenuItem jMenuItem2;
	private	Connection	conn	= null;
	/**
	 * <p>Método para atualizar a tela sempre que for necessário repintar.</p>
	 * 
	 */
	public void paint(final Graphics g) {
		// imgServer exists only after getPnlServerImage has run, which the constructor triggers
		// through initialize.
		super.paint(g);
		if(imgServer != null) {
			imgServer.repaint();
		}
	}	
	
	/**
	 * <p>Método para controlar a ações da interface.</p>
	 * 
	 * @param actionEvent <p>Evento que determinará a função a ser executada.</p>
	 */
	public void actionPerformed(final ActionEvent actionEvent) {
		// The cursor is set here and put back only at the end, so every branch has to fall through
		// to the final line instead of returning early.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		final String actionCmd = actionEvent.getActionCommand();
		
		if (actionCmd.equals("SERVER_START")) {
			// The server needs a running database; clicking the database Start button runs
			// DATABASE_START synchronously through this same method, so statusDatabse is already
			// updated when the next check runs.
			if(!statusDatabse) {
				final int option = JOptionPaneBR.showConfirmDialog(this, "Start Database ?", "Start Server", JOptionPane.YES_NO_OPTION);
				
				if(option == JOptionPane.YES_OPTION) {
					getButtStartDatabase().doClick();
				}
			}
			
			// Checked again after the prompt because the user may have declined or the database
			// start may have failed; in either case the server is not started and its icon stays
			// as it was.
			if(statusDatabse) {
				// Set again because the confirm dialog and the nested database start may have
				// reset the cursor to the default.
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				changeIconServer(3);
				try {
					server = new SfingeServerImpl();
					// Any exception while starting shows the stopped state; the trace goes only to
					// the standard error stream.
					server.start(new String[]{});
					changeIconServer(1);
				}
				catch (final Exception e) {
					e.printStackTrace();
					changeIconServer(2);
				}
			}
			
		} else if (actionCmd.equals("SERVER_STOP")) {
			changeIconServer(3);
			// Assumes the server field was set by a successful SERVER_START; the Stop button is
			// enabled only in state 1, which is set only after start succeeds.
			server.shutdown();
			changeIconServer(2);
			statusServer = false;
			
		} else if (actionCmd.equals("DATABASE_START")) {
			changeIconDatabase(3);
			
			// An empty location opens the directory chooser; if the user cancels, the empty value
			// stays and the launch below still runs with it, and the failure shows only after the
			// wait and connection test.
			if(config.getDbLocation().trim().equals("")) {
				JOptionPaneBR.showMessageDialog(FrmMonitor.this, "No Database Location Defined", "Aviso", JOptionPane.WARNING_MESSAGE);
				getJMenuItem1().doClick();
			}	
			
			if(config.getDbName().trim().equals("")) {
				JOptionPaneBR.showMessageDialog(FrmMonitor.this, "No Database Defined", "Aviso", JOptionPane.WARNING_MESSAGE);
				getJMenuItem2().doClick();	
			}
			
			try {
				// Builds the command "java -cp <loc>/hsqldb.jar org.hsqldb.Server -database
				// <loc>/<name> -silent false", split on spaces, so a location or name containing
				// a space breaks the arguments. The server's output goes to this program's console,
				// so a full pipe never blocks it.
				new ProcessBuilder(
										new StringBuffer("java -cp ").
										append(config.getDbLocation()).
										append("/hsqldb.jar org.hsqldb.Server -database ").
										append(config.getDbLocation()).append("/").append(config.getDbName()).
										append(" -silent false").toString().split(" ")).inheritIO().start();
				
				try {
					// The database process is started asynchronously and gives no readiness
					// signal, so the UI thread waits 7 seconds before probing it; the window does
					// not repaint or respond during this wait.
					Thread.sleep(7000);
				}
				catch (final InterruptedException e1) {
					e1.printStackTrace();
				}
				
				try {
					// The database is marked as running only when a connection succeeds, not when
					// the process starts, so a process that exits early leaves the red icon and
					// the Start button enabled.
					if(testConnection()) {
						changeIconDatabase(1);
					} else {
						JOptionPaneBR.showMessageDialog(FrmMonitor.this, "Error Starting Database.", "Aviso", JOptionPane.ERROR_MESSAGE);
						changeIconDatabase(2);
					}
				} catch (final SQLException e2) {
					JOptionPaneBR.showMessageDialog(FrmMonitor.this, 
							new StringBuffer("Error Starting Database. \n").
									append(e2.getMessage()).toString(), "Aviso", JOptionPane.ERROR_MESSAGE);
					changeIconDatabase(2);
				}
				
			} catch (final IOException e) {
				// A launch that fails to start the process gives no dialog, only the stopped icon.
				changeIconDatabase(2);
			}
		} else if (actionCmd.equals("DATABASE_STOP")) {
			changeIconDatabase(3);
			// SHUTDOWN closes the server side, so success is judged only by the statement running
			// without an exception; on failure the icon goes back to running.
			if(stopDatabase()) {
				changeIconDatabase(2);
			} else {
				changeIconDatabase(1);
			}
		}
		
		setCursor(Cursor.getDefaultCursor());
	}
	
	/**
	 * <p>Retorna o objeto painel de controle do servidor.</p>
	 * 
	 * @return pnlServer - Obj painel de controle do servidor.
	 */
	private JPanel getPnlServer() {
		if (pnlServer == null) {
			pnlServer = new JPanel();			
			pnlServer.setLayout(new BorderLayout());
			pnlServer.setBorder(BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), 
					"Server Status", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

			pnlServer.add(getPnlServerImage(), BorderLayout.WEST);
			pnlServer.add(getPnlServerControl(), BorderLayout.CENTER);
		}
		
		return pnlServer;
	}
	
	/**
	 * <p>Retorna o objeto painel de controle do banco.</p>
	 * 
	 * @return pnlDatabase - Obj painel de controle do banco.
	 */
	private JPanel getPnlDatabase() {
		if (pnlDatabase == null) {
			pnlDatabase = new JPanel();
			pnlDatabase.setLayout(new BorderLayout());
			pnlDatabase.setBorder(BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), 
					"Database Status", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));

			pnlDatabase.add(getPnlDatabaseControl(), BorderLayout.CENTER);
			pnlDatabase.add(getPnlDatabaseImage(), BorderLayout.WEST);
		}
		
		return pnlDatabase;
	}
	
	/**
	 * <p>Retorna o objeto painel da console no central do frame.</p>
	 * 
	 * @return pnlConsole - Obj painel da console no central do frame.
	 */
	private JPanel getPnlConsole() {
		if (pnlConsole == null) {
			pnlConsole = new JPanel();
			pnlConsole.setLayout(new BorderLayout());
			pnlConsole.setBorder(BorderFactory.createTitledBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED), 
					"Console", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			pnlConsole.add(getPnlConsole1(), BorderLayout.CENTER);
		}
		
		return pnlConsole;
	}
	
	/**
	 * <p>Retorna o objeto painel de controle da imagem do semaforo do servidor.</p>
	 * 
	 * @return pnlServerImage - Obj Painel de controle da imagem do servidor.
	 */
	private JPanel getPnlServerImage() {
		if (pnlServerImage == null) {
			imgServer = new JLabel(imgStatusNone);
			
			pnlServerImage = new JPanel();
			pnlServerImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));			
			
			pnlServerImage.add(imgServer, null);
		}
		
		return pnlServerImage;
	}
	
	/**
	 * <p>Retorna o objeto painel de controle da imagem do semaforo do banco.</p>
	 * 
	 * @return pnlDatabaseImage - Obj Painel de controle da imagem do banco.
	 */	
	private JPanel getPnlDatabaseImage() {
		if (pnlDatabaseImage == null) {
			imgDatabase = new JLabel(imgStatusNone);	
			
			pnlDatabaseImage = new JPanel();
			pnlDatabaseImage.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));			
			
			pnlDatabaseImage.add(imgDatabase, null);
		}
		
		return pnlDatabaseImage;
	}
	
	/**
	 * <p>Retorna o objeto painel com os botoes Start/Stop do Servidor.</p>
	 * 
	 * @return pnlServerControl - Obj Painel de controle do servidor.
	 */	
	private JPanel getPnlServerControl() {
		if (pnlServerControl == null) {
			final GridBagConstraints gridBagConstraints14 	= new GridBagConstraints();
			final Component jLabel10 						= Box.createHorizontalStrut(8);
			final GridBagConstraints gridBagConstraints8 	= new GridBagConstraints();
			final GridBagConstraints gridBagConstraints5 	= new GridBagConstraints();

			pnlServerControl = new JPanel();
			pnlServerControl.setLayout(new GridBagLayout());
			pnlServerControl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints5.anchor = GridBagConstraints.EAST;
			
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints8.anchor = GridBagConstraints.EAST;
			
			// A strut with weight 1 in column 3 takes all extra width, so the buttons stay at
			// their natural size in column 0.
			gridBagConstraints14.gridx = 3;
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.weightx = 1.0;
			
			pnlServerControl.add(getButtStartServer(), gridBagConstraints5);
			pnlServerControl.add(getButtStopServer(), gridBagConstraints8);
			pnlServerControl.add(jLabel10, gridBagConstraints14);
		}
		
		return pnlServerControl;
	}
	
	/**
	 * <p>Retorna o objeto painel com os botoes Start/Stop do banco.</p>
	 * 
	 * @return pnlDatabaseControl - Obj Painel de controle do banco.
	 */	
	private JPanel getPnlDatabaseControl() {
		if (pnlDatabaseControl == null) {
			final GridBagConstraints gridBagConstraints16 	= new GridBagConstraints();
			final GridBagConstraints gridBagConstraints15 	= new GridBagConstraints();
			final Component jLabel11 						= Box.createHorizontalStrut(8);
		
			final GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 3;
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.weightx = 1.0;			
			
			pnlDatabaseControl = new JPanel();
			pnlDatabaseControl.setLayout(new GridBagLayout());
			pnlDatabaseControl.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			
			gridBagConstraints15.gridx 		= 0;
			gridBagConstraints15.gridy 		= 0;
			gridBagConstraints15.anchor 	= GridBagConstraints.WEST;
			gridBagConstraints15.insets 	= new Insets(5, 5, 5, 5);

			gridBagConstraints16.gridx 		= 0;
			gridBagConstraints16.gridy 		= 1;
			gridBagConstraints16.anchor 	= GridBagConstraints.WEST;
			gridBagConstraints16.insets 	= new Insets(5, 5, 5, 5);
	
			pnlDatabaseControl.add(getButtStartDatabase(), gridBagConstraints15);
			pnlDatabaseControl.add(getButtStopDatabase(), gridBagConstraints16);
			pnlDatabaseControl.add(jLabel11, gridBagConstraints17);
		}
		
		return pnlDatabaseControl;
	}

	/**
	 * <p>Retorna o botão para iniciar o servidor.</p>
	 * 
	 * @return buttStartServer - Obj do botão do servidor.
	 */	
	private JButton getButtStartServer() {
		if(buttStartServer == null) {
			buttStartServer = new JButton();
			buttStartServer.setText("Start");
			buttStartServer.addActionListener(this);
			buttStartServer.setActionCommand("SERVER_START");
		}
		
		return buttStartServer;
	}
	
	/**
	 * <p>Retorna o botão para stop o servidor.</p>
	 * 
	 * @return buttStopServer - Obj do botão do servidor.
	 */	
	final JButton getButtStopServer() {
		if(buttStopServer == null) {
			buttStopServer = new JButton();
			buttStopServer.setText("Stop");
			buttStopServer.addActionListener(this);
			buttStopServer.setActionCommand("SERVER_STOP");			
		}
		
		return buttStopServer;
	}
	
	/**
	 * <p>Retorna o botão para iniciar o banco.</p>
	 * 
	 * @return buttStartDatabase - Obj do botão do banco.
	 */	
	private JButton getButtStartDatabase() {
		if(buttStartDatabase == null) {
			buttStartDatabase = new JButton();
			buttStartDatabase.setText("Start");			
			buttStartDatabase.addActionListener(this);
			buttStartDatabase.setActionCommand("DATABASE_START");
		}
		
		return buttStartDatabase;
	}
	
	/**
	 * <p>Retorna o botão para stop o banco.</p>
	 * 
	 * @return buttStopDatabase - Obj do botão do banco.
	 */	
	final JButton getButtStopDatabase() {
		if(buttStopDatabase == null) {
			buttStopDatabase = new JButton();
			buttStopDatabase.setText("Stop");			
			buttStopDatabase.addActionListener(this);
			buttStopDatabase.setActionCommand("DATABASE_STOP");
		}
		
		return buttStopDatabase;
	}
	
	/**
	 * <p>Retorna o painel da console.</p>
	 * 
	 * @return pnlConsole1 - Obj do painel da console.
	 */
	private PnlConsole getPnlConsole1() {
		if(pnlConsole1 == null)	{
			// The console panel is a shared instance, so this frame shows the same panel as every
			// other user of getInstance.
			pnlConsole1 = PnlConsole.getInstance();
		}
		
		return pnlConsole1;
	}	
	
	/**
	 * <p>Retorna o painel de controles.</p>
	 * 
	 * @return pnlControl - Obj do painel de controles.
	 */
	private JPanel getPnlControl() {
		if(pnlControl == null) {
			// One row, two columns: the server panel on the left and the database panel on the
			// right, each half the width.
			final GridLayout gridLayout4 = new GridLayout();
			pnlControl = new JPanel();
			pnlControl.setLayout(gridLayout4);
			gridLayout4.setRows(1);
			gridLayout4.setColumns(2);
			
			pnlControl.add(getPnlServer(), null);
			pnlControl.add(getPnlDatabase(), null);
		}
		
		return pnlControl;
	}

	/**
	 * <p>Retorna o menu.</p>
	 * 
	 * @return JMenuBar - Obj com a referencia do menu.
	 */
	private JMenuBar getJJMenuBar() {
		if(jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenu1());
		}
	
		return jJMenuBar;
	}	
	
	/**
	 * <p>Retorna a opção Database do menu.</p>
	 * 
	 * @return jMenu1 - Obj com a referencia da opção Database do menu.
	 */
	private JMenu getJMenu1() {
		if(jMenu1 == null) {
			jMenu1 = new JMenu();
			jMenu1.setText("Database");
			jMenu1.add(getJMenuItem1());
			jMenu1.add(getJMenuItem2());
		}
		
		return jMenu1;
	}
	
	/**
	 * <p>Retorna a opção de localização do banco para o menu.</p>
	 * 
	 * @return jMenuItem1 - Obj opção de localização do banco para o menu.
	 */
	private JMenuItem getJMenuItem1() {
		if(jMenuItem1 == null) {
			jMenuItem1 = new JMenuItem();
			jMenuItem1.setText("Database Location");
			jMenuItem1.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					final String dbLocation 	= config.getDbLocation();
					File f 								= new File(dbLocation);

					JFileChooser dirLocater 			= null;
					
					// Opens the chooser at the configured directory when it exists; otherwise it
					// opens at the chooser's default directory.
					if(f.exists()) {
						dirLocater = new JFileChooser(f);
					} else {
						dirLocater = new JFileChooser();
					}
					
					dirLocater.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					
					final int select = dirLocater.showOpenDialog(FrmMonitor.this);
		
					if(select == JFileChooser.APPROVE_OPTION) {
						f	= dirLocater.getSelectedFile();
						config.setDbLocation(f.getAbsolutePath());
						
						try {
							// Save errors are already shown to the user by saveConfigurations, so
							// they are ignored here, and the in-memory value stays changed.
							saveConfigurations();
						} catch (final SfingeBusinessException e1) {
							//skip
						}
					}
				}
			});
		}
		
		return jMenuItem1;
	}
		
	/**
	 * <p>Método para salvar todas as configurações da administração.</p>
	 * 
	 * @throws SfingeBusinessException - Caso não consiga salvar as configurações.
	 */	
	private void saveConfigurations() throws SfingeBusinessException {		
		try {
			configBO.saveConfigurations(config);
		} catch (final SfingeBusinessException e1) {
			JOptionPaneBR.showMessageDialog(FrmMonitor.this, 
					new StringBuffer("Error saving configurations. CAUSE").append(e1.getMessage()).toString(), 
					"Erro", 
					JOptionPane.ERROR_MESSAGE);
			// Rethrown after the dialog so callers can react; both menu callers only ignore it.
			throw e1;
		}
	}
	
	/**
	 * <p>Retorna a opção de nome do BD.</p>
	 * 
	 * @return jMenuItem2 - Obj opção de nome do BD.
	 */	
	private JMenuItem getJMenuItem2() {
		if(jMenuItem2 == null) {
			jMenuItem2 = new JMenuItem();
			jMenuItem2.setText("Database Name");
			
			jMenuItem2.addActionListener(new ActionListener(){
				public void actionPerformed(final ActionEvent e) {
					// showInputDialog returns null on Cancel, and then the name stays as it was.
					final String dbName = (String) JOptionPane.showInputDialog(
								FrmMonitor.this, "Database Name",
								"Enter the Database Name",
								JOptionPane.QUESTION_MESSAGE, null, null, 
								config.getDbName());
					if(dbName == null) {
						return;
					}
					config.setDbName(dbName);
					try {
						saveConfigurations();
					} catch (final SfingeBusinessException e1) {
						//skip
					}
				}
			});
		}
		
		return jMenuItem2;
	}
	
	/**
	 * <p>Método Main que Starta o monitor.</p>
	 * 
	 * @param args Array de parâmetros.
	 */	
	public static void main(final String[] args) {
		FrmMonitor.setLookAndFeel();
		final FrmMonitor frm = new FrmMonitor();
		frm.show();
	}
	
	/**
	 * <p>Construtor do FrameConsole.</p>
	 */	
	public FrmMonitor() {
		super("Console Administração - eSfinge Server");
	
		// The icons must be loaded before initialize, because the image labels are created with
		// imgStatusNone and the status is set at the end of initialize.
		imgStatusNone 		= new ImageIcon(FrmMonitor.class.getResource("images/SemaforoDesligado16.jpg"));
		imgStatusStart 		= new ImageIcon(FrmMonitor.class.getResource("images/SemaforoVerde16.jpg"));
		imgStatusStopped	= new ImageIcon(FrmMonitor.class.getResource("images/SemaforoVermelho16.jpg"));
		imgStatusStopping	= new ImageIcon(FrmMonitor.class.getResource("images/SemaforoAmarelo16.jpg"));
		
		// Fields are reset to null so that each lazy getter builds its component the first time it
		// is called.
		pnlServerControl 	= null;
		pnlDatabaseControl 	= null;
		buttStartServer 	= null;
		buttStopServer 		= null;
		buttStartDatabase 	= null;
		buttStopDatabase 	= null;
		statusServer 		= false;
		statusDatabse 		= false;
		pnlConsole1 		= null;
		pnlControl 			= null;
		jJMenuBar 			= null;
		jMenu1 				= null;
		jMenuItem1 			= null;
		server 				= null;
		jMenuItem2 			= null;
		conn 				= null;
		
	    initialize();
	    setSize(getScreenSize());
	    centerOnScreen();
	}
	
	private void initialize() {
		// The "SERVER@" key selects which stored configuration set is loaded and later saved by
		// saveConfigurations.
		this.configBO = new ConfigurationsBO("SERVER@");
		
		this.config = this.configBO.loadConfigurations();
		
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setJMenuBar(getJJMenuBar());
		this.setResizable(true);
		this.setContentPane(getJContentPane());
		
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(final WindowEvent e) {
				// Stops the server before the database, because the server depends on it; the
				// doClick calls run both actions synchronously on the event thread.
				if(statusServer) {
					getButtStopServer().doClick();
				}
				if(statusDatabse) {
					getButtStopDatabase().doClick();
				}
				try {
					// Waits a fixed 3 seconds before exiting to let the stops finish.
					Thread.sleep(3000);
				} 
				catch(final InterruptedException e1) {
					e1.printStackTrace();
				}
				dispose();
				System.exit(0);
			}
		});
		
		// At startup a database left running from an earlier session is detected and shown as
		// running; otherwise the neutral icon is used rather than the stopped one.
		try {
			if(testConnection()) {
				changeIconDatabase(1);
			} else {
				changeIconDatabase(0);
			}
		} catch (final SQLException e1) {
			changeIconDatabase(0);
		}
		
		changeIconServer(0);
	}
	
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// The console fills the centre and grows with the window, while the status panels keep
			// their preferred height at the top.
			jContentPane.add(getPnlConsole(), BorderLayout.CENTER);
			jContentPane.add(getPnlControl(), BorderLayout.NORTH);
		}
		
		return jContentPane;
	}
	
    // Define o Look&Feel na máquina local.
    private static void setLookAndFeel() {
        try {
          // If the system look and feel cannot be set, the default one is kept.
          UIManager.setLookAndFeel (UIManager.getSystemLookAndFeelClassName());
        } catch (final Exception e)  {
            // skip - Continua no default L&F
        }
     }
    
    /**
     * <p>Retorna a informação do tamanho da tela (constante).</p>
     * 
     * @return dim - Tamanho em pixels
     */	    
	public Dimension getScreenSize() {
		final Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Takes 25 pixels off the height, presumably to leave room for a taskbar; centerOnScreen
		// uses the same reduced size, so with a full-size frame both offsets are 0 (for example on
		// a 1024x768 screen, 1024x743 at 0,0).
		dim.setSize(dim.getWidth(), dim.getHeight() - 25);
		
		return dim;
	}

	/**
	 * <p>Método para centralizar o frame na tela.</p>
	 */
	public void centerOnScreen() {
	    final Dimension dimension	= getScreenSize();
	    final int width 			= getSize().width;
	    final int height 			= getSize().height;
		// If the frame is bigger than the reduced screen area this is negative and the frame
		// starts off-screen.
		final int xPos 				= (dimension.width - width)/2;
		final int yPos 				= (dimension.height - height)/2;
	
	    setLocation(xPos, yPos);
	  }
		
	/** 
	* <p>Método para atualizar a imagem do servidor</p>. 
	* 
	* @param status Inteiro com o status referente a qual semáforo deve ser ligado.
	* 				0 - none
	* 				1 - start
	* 				2 - stop
	* 				3 - stopping
	*/
	public void changeIconServer(final int status) {
		// Each state sets the flag and the two buttons together: only state 1 counts as running
		// and enables Stop, and state 3 disables both buttons while the change is in progress.
		switch (status) {
			case 0:
				imgServer.setIcon(imgStatusNone);
				
				this.statusServer = false;
				
				getButtStopServer().setEnabled(false);
				getButtStartServer().setEnabled(true);
			break;
			
			case 1:
				imgServer.setIcon(imgStatusStart);
				
				this.statusServer = true;
				
				getButtStopServer().setEnabled(true);
				getButtStartServer().setEnabled(false);
			break;
			
			case 2:
				imgServer.setIcon(imgStatusStopped);
				
				this.statusServer = false;

				getButtStopServer().setEnabled(false);
				getButtStartServer().setEnabled(true);
			break;
			
			case 3:
				imgServer.setIcon(imgStatusStopping);
				
				this.statusServer = false;
				
				getButtStopServer().setEnabled(false);
				getButtStartServer().setEnabled(false);
			break;
			
			default:
			break;
		}
		
		// Forces an immediate repaint during long work on the event thread, where queued repaints
		// would not run until the action ends.
		paint(this.getGraphics());
	}
	
	/** 
	* <p>Método para atualizar a imagem do banco.</p>
	* 
	* @param status Status referente a qual semáforo deve ser ligado.
	* 					0 - none
	* 					1 - start
	* 					2 - stop
	* 					3 - stopping
	*/
	public void changeIconDatabase(final int status) {
		switch (status) {
			case 0:
				imgDatabase.setIcon(imgStatusNone);
				
				this.statusDatabse = false;
				
				getButtStopDatabase().setEnabled(false);
				getButtStartDatabase().setEnabled(true);
			break;
			
			case 1:
				imgDatabase.setIcon(imgStatusStart);
				
				this.statusDatabse = true;			
				
				getButtStopDatabase().setEnabled(true);			
				getButtStartDatabase().setEnabled(false);
			break;
			
			case 2:
				imgDatabase.setIcon(imgStatusStopped);
				
				this.statusDatabse = false;
				
				getButtStopDatabase().setEnabled(false);
				getButtStartDatabase().setEnabled(true);
			break;
			
			case 3:
				imgDatabase.setIcon(imgStatusStopping);
				
				// The stopping state clears the running flag, so a close during a start or stop
				// skips the database stop.
				this.statusDatabse = false;
				
				getButtStopDatabase().setEnabled(false);
				getButtStartDatabase().setEnabled(false);
			break;
			
			default:
			break;
		}
		paint(this.getGraphics());
	}
	
	/**
	 * <p>Metodo para parar o banco.</p>
	 * 
	 * @return bool - True se sucesso
	 */
	private boolean stopDatabase() {
		// This local variable shadows the conn field, so stopping the database does not reset the
		// field; getConnection still sets the field, which stays cached and open afterwards.
		Connection conn 	= null;
		Statement stmt 		= null;
		ResultSet rs 		= null;
		
		try {
			conn = getConnection();
			stmt = conn.createStatement();
			// HSQLDB accepts SHUTDOWN as a statement; the result set is closed in finally even
			// though the server is already stopping.
			rs = stmt.executeQuery("SHUTDOWN");
		}
		catch (final SQLException e) {
			return false;
		} catch (final Exception e) {
			return false;
		} finally {
			if(rs != null) {
				try {
					rs.close();
				} catch(final SQLException e) {
					//Skip
				} finally {
					rs = null;
				}
			}
			
			if(stmt != null) {
				try {
					stmt.close();
				} catch(final SQLException e) {
					//Skip
				} finally {
					stmt = null;
				}
			}
			
			if(conn != null) {
				try {
					conn.close();
				} catch(final SQLException e) {
					//Skip
				} finally {
					conn = null;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * <p>Método para testar a conexão com o banco de dados.</p>
	 * 
	 * @return retorno Valor booleano. Usado para validar a conexão.
	 */
	private boolean testConnection () throws SQLException {
		// Returns true only when a connection to the database server can be opened, and always
		// closes it and resets the field, so the frame never keeps an open connection between
		// actions.
		try {
			conn = getConnection();
			
			// getConnection either returns a connection or throws, so the first operand is true on
			// every return path and this yields true; the isClosed check is reached only if conn
			// is null.
			if (conn != null || !conn.isClosed()) {
				return true;
			} else {
				return false;
			}
		} catch (final ClassNotFoundException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (final SQLException e) {
					//Skip
				} finally {
					conn = null;
				}
			}
		}
	}
	
	/** 
	 * <p>Método para obter a conexão do banco.</p>
	 * 
	 * @return conn - A conexão ativa com o banco.
	 */
	private Connection getConnection() throws SQLException, ClassNotFoundException {
		// Reuses the cached field connection while it is open; testConnection clears it after
		// every call, so in practice a new connection is opened each time.
		if(conn == null || conn.isClosed()) {
			Class.forName("org.hsqldb.jdbcDriver");
			// Connects to a server on localhost on the default HSQL port with no database alias,
			// which matches the single database started by DATABASE_START.
			conn = DriverManager.getConnection(
					"jdbc:hsqldb:hsql://localhost",
					config.getDbUser(), config.getDbPass());
		}
		return conn;
	}
}
