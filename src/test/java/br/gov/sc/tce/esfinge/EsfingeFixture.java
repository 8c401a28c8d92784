package br.gov.sc.tce.esfinge;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.EntradaLogin;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOkAtualizacao;
import br.gov.sc.tce.esfinge.common.model.beans.SystemError;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Action;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionReader;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;
import br.gov.sc.tce.esfinge.util.file.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.hsqldb.Server;
import org.junit.Assert;

/**
 * Test fixture: the program started as {@code Start STARTDB} starts it, on a fresh copy of the built database,
 * with one unit installed straight into that copy (no key is made: the rows a court key would have written).
 * <p>
 * {@link #start()}: copies {@code <install.dir>/banco} (system property {@code install.dir}) to a temp folder,
 * starts {@code org.hsqldb.Server} on it on a free port as Start.StartDb does, writes
 * {@code serverCongiurations.properties} (DB_URL, SESSION_TIMEOUT: system property esfinge.sessionTimeout, default 120) in the working directory, inserts the unit,
 * initialises {@code ActionController.controller} and runs the database upgrade as Start does (11.03 to 11.04),
 * then logs in through {@code IController.login}.
 * <p>
 * The installed unit: UNIDADEGESTORA id {@value #UG} (CODIGOUNIDADE {@value #CODIGO_UG}: id == code, as an installation key makes it; sigla {@value #SIGLA},
 * TIPOUNIDADE code 1 = application type 1 "UG comum" by default, or the code given to {@link #start(int)}, e.g. 15
 * for the departmental type 9), ENTE id {@value #ENTE} (CODIGOENTE {@value #ENTE}, municipal esfera 2), PODERORGAO 1,
 * CHAVESUSADAS row of type 3 (installation, sequencial 1), the competências of 2011 (shipped COMPETENCIA rows
 * 201101..201106) with one CONTROLECOMPETENCIA row, {@value #COMPETENCIA} released (not locked), and the
 * administrator USUARIO id 1, login {@value #LOGIN}, password {@value #SENHA} (stored as Encrypt makes it), profile 1.
 * <p>
 * {@link #send(String, Map)} resolves service/function with ActionReader from the real functions.xml and sends an
 * Entrada as ActionController does, with the logged-in user (session, unit, application type).
 * {@link #valor(String)}, {@link #executa(String)} and {@link #recusado(Retorno, long)} are the tests' shared checks
 * on the copy of the database.
 */
public class EsfingeFixture {

	public static final int UG = 1;
	public static final int CODIGO_UG = 1;
	public static final String SIGLA = "UGTESTE";
	public static final int ENTE = 1;
	public static final int COMPETENCIA = 201101;
	public static final String LOGIN = "admin";
	public static final String SENHA = "admin";

	private Server server;
	private String url;
	private Connection connection;
	private ActionReader reader;
	public Usuario user;

	public static EsfingeFixture start() throws Exception {
		return start(1);
	}

	public static EsfingeFixture start(int codigoTipoUnidade) throws Exception {
		EsfingeFixture f = new EsfingeFixture();
		File banco = Files.createTempDirectory("esfinge").toFile();
		// Each start works on its own copy, so the tests' changes never reach the built database.
		FileUtils.copyDirectory(new File(System.getProperty("install.dir"), "banco"), banco);
		// Port 0 takes a free port. The socket is closed again so the server can bind that port.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		f.server = new Server();
		f.server.setDatabasePath(0, new File(banco, "TRIBUNAL").getPath());
		f.server.setDatabaseName(0, "");
		f.server.setPort(port);
		// Keeps a server shutdown, such as the one SHUTDOWNCOMPACT causes, from ending the test
		// JVM.
		f.server.setNoSystemExit(true);
		f.server.setSilent(true);
		f.server.start();
		f.url = "jdbc:hsqldb:hsql://localhost:" + port;
		Properties p = new Properties();
		p.setProperty("DB_URL", f.url);
		p.setProperty("SESSION_TIMEOUT", System.getProperty("esfinge.sessionTimeout", "120"));
		// Written in the working directory, where the program reads it. ConfiguracoesTest expects
		// SESSION_TIMEOUT 120 unless esfinge.sessionTimeout is set.
		FileOutputStream out = new FileOutputStream(new File(System.getProperty("user.dir"), "serverCongiurations.properties"));
		p.store(out, "EsfingeFixture");
		out.close();
		Class.forName("org.hsqldb.jdbcDriver");
		f.connection = DriverManager.getConnection(f.url, "sa", "");
		// The unit is inserted before the controller starts and the upgrade runs, so both find an
		// installed unit.
		f.instalarUnidade(codigoTipoUnidade);
		ActionController.controller = ActionController.getController();
		ActionController.controller.initialize();
		// As Start does: the second call, with false, is made only when the first reports an
		// alteration.
		if (((RetornoOkAtualizacao) ActionController.controller.alterarBanco(true)).isAlteracao()) {
			ActionController.controller.alterarBanco(false);
		}
		f.reader = new ActionReader();
		// The logged-in user is kept for send(String, Map).
		f.user = f.login(LOGIN, SENHA).getUser();
		return f;
	}

	private void instalarUnidade(int codigoTipoUnidade) throws Exception {
		Statement st = connection.createStatement();
		st.execute("INSERT INTO ENTE (IDENTIFICADOR, CODIGOENTE, NOMEENTE, IDENTIFICADORTIPOESFERA) VALUES (" + ENTE + ", " + ENTE + ", 'Município de Teste', 2)");
		st.execute("INSERT INTO UNIDADEGESTORA (IDENTIFICADOR, CODIGOUNIDADE, NOMEUNIDADE, SIGLAUNIDADE, CODIGOUNIDADECONSOLIDADORA, CODIGODDD, NUMEROTELEFONE, NUMEROFAX, NUMEROCEP, NUMEROCNPJ, IDENTIFICADORENTE, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOUNIDADE) VALUES ("
				+ UG + ", " + CODIGO_UG + ", 'Unidade de Teste', '" + SIGLA + "', " + ENTE + ", 48, 32210000, 0, 88000000, 0, " + ENTE + ", 1, " + codigoTipoUnidade + ")");
		st.execute("INSERT INTO CHAVESUSADAS (IDENTIFICADOR, SEQUENCIAL, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTIPOCHAVE) VALUES (1, 1, " + UG + ", 3)");
		// Inserts nothing if the database has no COMPETENCIA row with that number.
		st.execute("INSERT INTO CONTROLECOMPETENCIA (IDENTIFICADOR, IDENTIFICADORCOMPETENCIA, IDENTIFICADORUNIDADEGESTORA, INDICATIVOTRAVADO) SELECT 1, IDENTIFICADOR, " + UG + ", false FROM COMPETENCIA WHERE NUMEROCOMPETENCIA = " + COMPETENCIA);
		st.execute("INSERT INTO USUARIO (IDENTIFICADOR, CODIGOACESSO, NOME, SENHA, IDENTIFICADORPERFIL, IDENTIFICADORUNIDADEGESTORA) VALUES (1, '" + LOGIN + "', 'Administrador', '"
				+ Encrypt.encrypt(SENHA.toCharArray()) + "', 1, " + UG + ")");
		st.close();
	}

	/** Logs in through IController.login as LoginAction does. */
	public RetornoLogon login(String login, String senha) throws Exception {
		Usuario u = new Usuario();
		u.setCodigoAcesso(login);
		// The password is sent already encrypted, in the form it is stored.
		u.setSenha(Encrypt.encrypt(senha.toCharArray()));
		EntradaLogin entrada = new EntradaLogin();
		entrada.setScreenCommand("LOGON");
		entrada.setUser(u);
		return ActionController.controller.login(entrada);
	}

	/** Sends a screen command as ActionController.roundTrip does, as the logged-in user. */
	public Retorno send(String screenCommand, Map params) throws Exception {
		return send(screenCommand, params, user);
	}

	/** Sends a screen command as the given user (a user with session SESSION_FIRST_RUN@ESFINGE is ActionController(true)'s). */
	public Retorno send(String screenCommand, Map params, Usuario usuario) throws Exception {
		Entrada entrada = new Entrada();
		entrada.setUser(usuario);
		entrada.setScreenCommand(screenCommand);
		// The service and function come from functions.xml, looked up by the screen command.
		Action action = reader.getAction(screenCommand);
		entrada.setService(action.getService());
		entrada.setFunction(action.getFunction());
		// A null map sends no parameters.
		if (params != null) {
			for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				entrada.addParameters((String) e.getKey(), e.getValue());
			}
		}
		return ActionController.controller.roundTrip(entrada);
	}

	public Connection connection() {
		return connection;
	}

	/** First column of the first row of the query, on this copy of the database. */
	public long valor(String sql) throws Exception {
		ResultSet rs = connection.createStatement().executeQuery(sql);
		// The query must return a row; with no row, getLong fails instead of returning 0.
		rs.next();
		return rs.getLong(1);
	}

	public void executa(String sql) throws Exception {
		Statement st = connection.createStatement();
		st.execute(sql);
		st.close();
	}

	/** The command was refused with the code, and the text shown is that code's MENSAGEMERRO row. */
	public void recusado(Retorno r, long codigo) throws Exception {
		// When the result is not a SystemError, the failure message names the returned class and
		// code.
		Assert.assertTrue(r.getClass().getName() + " " + r.getMessageCode(), r instanceof SystemError);
		Assert.assertEquals(codigo, r.getMessageCode());
		ResultSet rs = connection.createStatement().executeQuery("SELECT MENSAGEM FROM MENSAGEMERRO WHERE IDENTIFICADOR = " + codigo);
		Assert.assertTrue("MENSAGEMERRO " + codigo, rs.next());
		Assert.assertEquals(rs.getString(1), r.getMensagem().getMensagem());
	}

	public void stop() throws Exception {
		try {
			// Errors are ignored because the database may already be shut down, as
			// ShutDownCompactTest leaves it.
			connection.createStatement().execute("SHUTDOWN");
		} catch (Exception e) {
		}
		server.stop();
	}
}
