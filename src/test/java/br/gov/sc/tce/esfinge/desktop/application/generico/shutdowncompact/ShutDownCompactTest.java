/*
 * Sends SHUTDOWNCOMPACT and checks that the program exits with status 0 and that the database then
 * refuses new connections.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.shutdowncompact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;

import java.security.Permission;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Compact the database (FrmShutDownCompact, SHUTDOWNCOMPACT): HSQLDB compacts and closes, then the program exits. */
public class ShutDownCompactTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		// The security manager is cleared first, in case a failed test left it installed, so it
		// does not block shutdown.
		System.setSecurityManager(null);
		f.stop();
	}

	@Test
	public void compactaDesligaESai() throws Exception {
		String url = f.connection().getMetaData().getURL();
		// An array lets the anonymous security manager record the exit status; -1 means exit was
		// never called.
		final int[] saida = { -1 };
		// the program's System.exit is stopped here so that the test JVM survives it
		System.setSecurityManager(new SecurityManager() {
			// Allows every other permission, so that only exit is intercepted.
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				saida[0] = status;
				throw new SecurityException("exit");
			}
		});
		try {
			f.send("SHUTDOWNCOMPACT", null);
			fail("não saiu");
		} catch (SecurityException e) {
		}
		System.setSecurityManager(null);
		assertEquals(0, saida[0]);
		try {
			// A new connection to the same URL must fail, which shows the server was shut down.
			DriverManager.getConnection(url, "sa", "").close();
			fail("o banco ainda atende");
		} catch (SQLException e) {
		}
	}
}
