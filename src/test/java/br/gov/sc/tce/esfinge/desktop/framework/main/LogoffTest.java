/*
 * Logs the fixture's session off through ActionController and expects a later menu command to be
 * refused with InvalidSessionException. It then shuts the database down with HsqldbBO and expects
 * a fresh JDBC connection to the same URL to fail.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.model.framework.hsqldb.shutdown.HsqldbBO;

import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Log off and exit as AppMain's window closing does: the session ends, then the database server shuts down. */
public class LogoffTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	@Test
	public void encerraSessaoEDesligaBanco() throws Exception {
		// The URL and session ID are read first so the checks after logoff and shutdown can reuse
		// them.
		String url = f.connection().getMetaData().getURL();
		String sessao = f.user.getSessionID();
		ActionController.controller.logoff(sessao);
		try {
			f.send("FRAMEWORK_LOAD_MENU", null);
			fail("a sessão encerrada ainda atende");
		} catch (InvalidSessionException e) {
		}
		new HsqldbBO(sessao).shutDown();
		try {
			// Any SQLException counts as the server being down; if a connection does open, it is
			// closed at once and the test fails.
			DriverManager.getConnection(url, "sa", "").close();
			fail("o banco ainda atende");
		} catch (SQLException e) {
		}
	}
}
