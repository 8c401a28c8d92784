package br.gov.sc.tce.esfinge.desktop.framework.main;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOkAtualizacao;
import br.gov.sc.tce.esfinge.common.model.beans.SystemError;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.administration.DlgAdministrador;
import br.gov.sc.tce.esfinge.desktop.framework.administration.chave.DlgControleChave;
import br.gov.sc.tce.esfinge.desktop.framework.administration.chave.DlgKeyGen;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlMain;
import br.gov.sc.tce.esfinge.util.file.FileUtils;

import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.swing.JFrame;

import org.hsqldb.HsqlProperties;
import org.hsqldb.Server;
import org.hsqldb.ServerConfiguration;
import org.hsqldb.lib.FileUtil;

public class Start {
	
	private String aplicacao = null;
    private Server serverHSQLDB = null;
    
    
    /************************** Parametros do Main ****************************/
    private static final String PARAM_CHAVE = "CHAVE";
    private static final String PARAM_STARTDB = "STARTDB";
    private static final String PARAM_TIPO_APLICACAO_CI = "CI";  // CI - Controle Interno
    private static final String PARAM_TIPO_APLICACAO_UG = "UG";  // UG - Unidade Gestora
    private static boolean hasParamChave = false;
    private static boolean hasParamStartDB = false;
    private static boolean hasParamCI = false;  // CI - Controle Interno
    private static boolean hasParamUG = false;  // UG - Unidade Gestora
    private static boolean hasParamGerar = false;
    /**************************************************************************/
    
    //Setando as versões da JVM para o programa funcionar corretamente.
	public static final String JVM_MINIMA_VERSION_PERMITIDA = "1.4.2";
	/**
	 * Display text only. The comparison uses JVM_MINIMA_VERSION_PERMITIDA without the suffix.
	 */
	public static final String JVM_MINIMA_VERSION_PERMITIDA_EXIBIR = JVM_MINIMA_VERSION_PERMITIDA + "r8";
	public static final String JVM_MAXIMA_VERSION_PERMITIDA = "17";
	/**
	 * Display text only. The comparison uses the "17" prefix (the Java the build targets).
	 */
	public static final String JVM_MAXIMA_VERSION_PERMITIDA_EXIBIR = JVM_MAXIMA_VERSION_PERMITIDA + ".x";
	

	static Class cachedSplashClass;
	
	
	
	
	
	
	public Start() {
		super();
	}
	
	public void setAplicacao(String aplicacao) {
		this.aplicacao = aplicacao;
	}

    public void run(String functionInitilize) throws Exception {
        initialiseApplication(functionInitilize);
    }

	
	public void initialiseApplication(String functionInitilize) throws Exception {
		JFrame splashFrame = null;

		// The splash class is resolved once and kept in a static field. Later calls reuse it
		// instead of looking it up by name again.
		Class splashClass = cachedSplashClass;
		if (splashClass == null) {
			try {
				splashClass = Class
						.forName("br.gov.sc.tce.esfinge.desktop.framework.main.MainClassSplash");
			} catch (ClassNotFoundException e) {
				// A missing splash class is rethrown as an Error, so it is not caught as an
				// Exception by main.
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedSplashClass = splashClass;
		}

		URL imageURL = splashClass
				.getResource("/br/gov/sc/tce/esfinge/desktop/images/splash.gif");

		if (imageURL != null) {
			splashFrame = SplashWindow.splash(Toolkit.getDefaultToolkit()
					.createImage(imageURL));
		} else {
			System.err.println("Splash image not found");
		}

		try {
            
            
            // make sure the application is born looking good
            MainClass.setLookAndFeel(); 
            ActionController.controller = ActionController.getController();
            ActionController.controller.initialize();
            
            // Método para checar se o banco está desatualizado e se for o caso propor a atualização ao usuário
            atualizarBanco();
            
            if (functionInitilize == null) {
            	
	            Retorno retorno = ActionController.controller.firstRun();
	            
                // Every RetornoOK is cast to RetornoOKUnidadeGestora. Any other RetornoOK subtype
                // would throw a ClassCastException, which the Throwable handler turns into exit
                // code 10.
                if(retorno instanceof RetornoOK){
                    // cria um lista de Unidade Gestora
                    List listaUg = new ArrayList();
                    // recupera o retorno a lista de unidade Gestora
                    List list = ((RetornoOKUnidadeGestora)retorno).getUnidadeGestoras();
                    for(int i = 0;i < list.size(); i++){
                         IUnidadeGestora ug = (IUnidadeGestora)list.get(i);
                        // add listaUg o object contido em list  
                        listaUg.add(ug);
                        // imprimi no sistema o Id da unidade Gestora
                        System.out.println(new StringBuffer("ID :::::::").append(ug.getId()).toString());
                        // One administrator dialog is opened for each unidade gestora returned.
                        // The logon screen is shown only after all of them.
                        DlgAdministrador frm = new DlgAdministrador(ug);
                        frm.show();
                    }
                    FrmLogon logon = new FrmLogon(false, aplicacao, serverHSQLDB);
                    
         
                    logon.show();
                    System.out.println("Dentro");
                  
                }else if(retorno instanceof SystemError){
          
                    System.out.println(retorno.getMensagem());
                    ((SystemError)retorno).getSfingeException().getMessage();
                }else {
                
                    System.out.println("Ultima Opcao>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                    System.exit(0);     
                    
                }
        }else if(functionInitilize.equals(Start.PARAM_CHAVE)){
         
            Retorno retorno01 = ActionController.controller.getChaves();
        
            if(retorno01 instanceof RetornoOK){
                // instancia uma lista de Unidades Gestoras
                List listaUg = new ArrayList();
                // recupera o retrno e transforma em uma lista de unidade gestora
                List list = ((RetornoOKUnidadeGestora)retorno01).getUnidadeGestoras();
                //percorre a lista de unidade gestora e adiciona a alista de UG
                for(int i = 0;i < list.size(); i++){
                     IUnidadeGestora ug = (IUnidadeGestora)list.get(i);
                    // add listaUg o object contido em list
                    listaUg.add(ug);
    
                }
    
            // visualiza tela de cadastro da chave
                DlgControleChave frm = new DlgControleChave(listaUg);
                frm.show();
                FrmLogon logon = new FrmLogon(false);
                
                // cria um logon a tela logon
                logon.show();
                System.out.println("Dentro");

            }else if(retorno01 instanceof SystemError){
                // retorno de um sistemaError
                ((SystemError)retorno01).getSfingeException().getMessage();
            }else {
                
                System.out.println("Ultima Opcao>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                System.exit(0);     
    
            }
        }else if(functionInitilize.equalsIgnoreCase("GERARCHAVE")){
        //Gerador de Chaves
        	DlgKeyGen dlgKeyGen = new DlgKeyGen();
        	dlgKeyGen.show();
			
        	
        	
		}
		} catch (Throwable e) {
			 e.printStackTrace();
		    System.err.flush();
		    System.exit(10);
		}

		// Reached only when no exit happened above. The splash stays visible until the chosen
		// screens have been shown.
		if (splashFrame != null) {
			splashFrame.dispose();
		}
		
	}
	
	/**
	 * 
	 * Método para aparecer a mensagem de que a versão está em Beta!
	 * e se caso o usuario deseje não poder entrar na aplicação.
	 */
	private void checkBetaVersion(){
		// Only shows a warning if the version is beta. Cancel ends the application, and OK
		// continues.
		if(DBVersionControlMain.ehVersaoBeta("11.04")){
			int resposta = JOptionPaneBR.showConfirmDialog(null,
					        "VERSÃO TESTE DESTINADA APENAS PARA AS EMPRESAS DE INFORMÁTICA.\n"+
		             		"O BANCO DE DADOS UTILIZADO PARA ESTE TESTE NÃO PODERÁ SER \n"+
		             		"DISPONIBILIZADO PARA NENHUMA UNIDADE GESTORA, POIS NÃO \n"+
					        "FICARÁ ACESSÍVEL COM A VERSÃO OFICIAL.",
							"Atenção!",
							JOptionPaneBR.OK_CANCEL_OPTION);
			if(resposta == JOptionPaneBR.CANCEL_OPTION){
				System.exit(0);
			}
		}
	}
	
	/**
     * 
     * Método que realiza a atualização 
     * dos scripts SQL para atualização do
     * banco de dados.
     */
    private void atualizarBanco(){
        Retorno retorno;
        RetornoOkAtualizacao okAtualizacao = null;
        
        // Called first with true to ask whether an update is needed, then with false to apply it.
        // The result is cast directly, so any other Retorno type throws a ClassCastException.
        okAtualizacao = (RetornoOkAtualizacao)ActionController.controller.alterarBanco(true);
        if(okAtualizacao.isAlteracao()){

            JFrame aguarde = new JFrame();
            SplashAguarde splashAguarde = new SplashAguarde(aguarde);
            splashAguarde.show();
                
            retorno = ActionController.controller.alterarBanco(false);
            
            /// Se retornar algum problema é 
            /// cancelada a inicialização do sistema
            if(retorno instanceof Erro){
                System.exit(0);
            }
            if(splashAguarde != null)
                splashAguarde.dispose();
        }   
    
     }
    
  
	private static void checkJVMVersion() {
		String currentVMVersion = java.lang.System.getProperty("java.version");
		
		String arq = System.getProperty("sun.arch.data.model"); 
		System.out.println("começando.......");
		
		// Lexical String comparison, not numeric: a version counts as too new only if it does not
		// start with "17" and sorts above it, so "17.0.2" passes and "21" fails. A version
		// counts as too old only if it does not start with "1.4.2" and sorts below it, so "1.4.1"
		// fails. "1.8" or "11" sorts below "17" and above "1.4.2", so it is accepted by this
		// check.
		if (    
				!currentVMVersion.startsWith(JVM_MAXIMA_VERSION_PERMITIDA) &&
				currentVMVersion.compareTo(JVM_MAXIMA_VERSION_PERMITIDA) > 0 
				||
				!currentVMVersion.startsWith(JVM_MINIMA_VERSION_PERMITIDA) &&
				currentVMVersion.compareTo(JVM_MINIMA_VERSION_PERMITIDA) < 0
				
		    ){
			JOptionPaneBR.showMessageDialog(null,
					"\nVocê está utilizando uma versão do Java incompatível com o eSfinge: "+
					currentVMVersion+".\n\n"+
					"Procure seu suporte técnico para efetuar a instalação de uma versão compatível: entre " +
					JVM_MINIMA_VERSION_PERMITIDA_EXIBIR + " e "+ JVM_MAXIMA_VERSION_PERMITIDA_EXIBIR+".\n\n"+
					"O download pode ser efetuado pelo site: http://www.oracle.com/technetwork/java/\n\n",
					"Atenção!",
					JOptionPaneBR.WARNING_MESSAGE);

			System.exit(0);
		}

	}

	private static class StartDb extends Thread {

		private static final String DIR_BACKUP_VERSAO_BANCO = "BackupBancoAntesDaVersao_11.04";
		private static final String EXT_DIR_DURANTE_COPIA = "_tmp";

		final Start start;
		
		private StartDb(Start start){
			this.start = start;
		}
		
		public void run(){
			//Faz Backup do banco (atualizar); CUIDADO!!!
			fazBackupBanco(false);
			
			String[] args = new String[2];

			args[0] = "-database";
			// Relative to the working directory, so the program must be started from its install
			// folder to find ./banco/TRIBUNAL.
			args[1] = new StringBuffer(".").append(File.separator).append("banco").append(
					File.separator).append("TRIBUNAL").toString();

			String propsPath = FileUtil.canonicalOrAbsolutePath("server");
			HsqlProperties fileProps = ServerConfiguration
					.getPropertiesFromFile(propsPath);
			// Properties from the "server" file are the base. The command-line style args added
			// below override them, so the database path always points at ./banco/TRIBUNAL.
			HsqlProperties props = (fileProps == null) ? new HsqlProperties()
					: fileProps;
			HsqlProperties stringProps = HsqlProperties.argArrayToProps(args,
					"server");

			if (stringProps != null) {
				props.addProperties(stringProps);
			}

			ServerConfiguration.translateDefaultDatabaseProperty(props);
			// Keeps the HSQLDB server from calling System.exit when it shuts down, so stopping the
			// database does not end the desktop application.
			ServerConfiguration.translateDefaultNoSystemExitProperty(props);

			start.serverHSQLDB = new Server();

			start.serverHSQLDB.setProperties(props);
			System.out.println(start.serverHSQLDB.getDatabasePath(0, true));

			System.out.println("Startup sequence initiated from main() method");

			if (fileProps != null) {
				System.out.println(new StringBuffer("Loaded properties from [").append(propsPath).append(".properties]").toString());
			} else {
				System.out.println("Could not load properties from file");
				System.out.println("Using cli/default properties only");
			}

			start.serverHSQLDB.start();
			
		}

		/**
		 * Faz um backup da pasta do banco, antes de atualizá-lo e ser
		 * atualizado.
		 * 
		 * Este backup somente será feito somente na primeira atualização do banco, com esta versão do sistema. O backup sempre terá o
		 * nome da versão, no caso DIR_BACKUP_VERSAO_BANCO.
		 * 
		 * @param force
		 *            Se um backup já existente deve ser apagado e refeito.
		 */
		private void fazBackupBanco(boolean force) {
			String pathBackupBanco = new StringBuffer(".").append(File.separator).append(
					DIR_BACKUP_VERSAO_BANCO).toString();
			File destPath = new File(pathBackupBanco);
			boolean arquivosDeletados = true;
			
			if (force && destPath.exists()) {
				File files[] = destPath
						.listFiles();
				
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        // Stops at the first file that cannot be deleted. The directory delete
                        // below then fails, so arquivosDeletados becomes false and no new backup
                        // is taken. Only direct children are deleted here.
                        if (!files[i].delete()) {
                            break;
                        }
                    }
                }
				arquivosDeletados = destPath.delete(); 
			}
			
			//Agora, executa o Backup se ele não existe ou se teve alguma inconsistencia
			//e algum arquivo não foi deletado:
			if (!destPath.exists() && arquivosDeletados) { 
				try {
					String pathTmpBackupBanco = new StringBuffer(pathBackupBanco).append(
							Start.StartDb.EXT_DIR_DURANTE_COPIA).toString();
					File destPathTMP = new File(pathTmpBackupBanco);
					
					JOptionPaneBR.showMessageDialog(null,
							"O sistema fará um backup do banco de dados no diretório:\n"
									+ destPath.getAbsoluteFile() + "\n"
									+ "Isso pode levar alguns minutos. "
									+ "Neste período o sistema ficará oculto.",
							"Atenção!", JOptionPaneBR.WARNING_MESSAGE);

					// A leftover temporary directory means an earlier copy was interrupted. It
					// must be removed first, otherwise the new copy would be mixed with stale
					// files.
					if(destPathTMP.exists() && !br.gov.sc.tce.esfinge.common.Util.deleteAllDirAndFiles(destPathTMP)){
						JOptionPaneBR.showMessageDialog(null,
								"Erro ao remover o diretório temporário:\n"+ 
								destPathTMP.getAbsoluteFile() + "\n" + 
								" O programa será terminado. Apague manualmente o diretório.",
								"ERRO Fatal!", JOptionPaneBR.OK_OPTION);	
						
						System.exit(0);
					}
					
					// Copying into the "_tmp" directory and renaming afterwards means the backup
					// name only exists once a copy is complete. An interrupted copy leaves just
					// the temporary directory, which the check above clears on the next run.
					FileUtils.copyDirectory(new File(new StringBuffer(".").append(
							File.separator).append("banco").toString()), destPathTMP);
					
					//Agora, é só renomear o diretório:
					destPathTMP.renameTo(destPath);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}		
	}
	
	public void inserirAdministrador(Usuario usuario){
	
	
	}
	
	public void initDb(){
		StartDb db = new StartDb(this);
		// run() is called directly instead of start(), so the backup and server startup finish on
		// the calling thread before initialiseApplication runs.
		db.run();
	}
	
	public static void main(String[] args) {
		
		// encerra o sistema caso a versão da JVM seja incompatível
		checkJVMVersion();

		Start start = new Start();
            try {
            	verificarParamentros(args);
            	
            	setTimeZone();
            	
            	// CI is the default application type. If both CI and UG are given, CI wins,
            	// because it is checked first below.
            	if (!hasParamCI && !hasParamUG) {
            		//Valor padrão caso na haja o parâmetro CI ou UG.
            		hasParamCI = true;
            	}
            	if(hasParamCI){
            		start.setAplicacao(PARAM_TIPO_APLICACAO_CI);
            	}
            	else{
            		start.setAplicacao(PARAM_TIPO_APLICACAO_UG);
            	}
            	if(Start.hasParamStartDB){
            		start.initDb();
            	}
            	
            	// CHAVE takes precedence over GERARCHAVE when both are passed. Neither one starts
            	// the normal first-run flow.
            	if(hasParamChave){
            		start.run(Start.PARAM_CHAVE);
                // padrao sistema iniciara sem nada
            	} else if (hasParamGerar) {
            		start.run("GERARCHAVE");
            	} else{
            		start.run(null);
            	}
            }	
            catch (Exception e) {
                e.printStackTrace();
				System.exit(0);
			}
	    }
    /************************** Parametros do Main ****************************/
	private static void verificarParamentros(String[] args) {
		if(args == null){
			return;
		}
		
		// Matching is case-insensitive, repeated arguments are harmless, and unknown arguments are
		// ignored. A null element in args would throw a NullPointerException here.
		for (int i = 0; i < args.length; i++) {
			if(args[i].equalsIgnoreCase(PARAM_CHAVE))  	hasParamChave = true;
			else if(args[i].equalsIgnoreCase(PARAM_STARTDB))  	hasParamStartDB = true;
			else if(args[i].equalsIgnoreCase(PARAM_TIPO_APLICACAO_CI))  hasParamCI = true;
			else if(args[i].equalsIgnoreCase(PARAM_TIPO_APLICACAO_UG))  hasParamUG = true;
			else if(args[i].equalsIgnoreCase("GERARCHAVE")) hasParamGerar = true;
			
		}
		
		
	}
	
	/**
	 * Seta no sistema o Time Zone padrão (GMT-0:00), 
	 * independente do time zone configurado na máquina do usuário.
	 */
	private static void setTimeZone() throws Exception {
		// Both the system property and the default TimeZone are set, so code reading either one
		// sees GMT and dates do not shift with the machine's zone.
		System.setProperty("user.timezone", "GMT-0:00");
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-0:00"));
		
		System.out.println("TIMEZONE: "+TimeZone.getDefault().getDisplayName());
	}
	/*************************************************************************/
}
