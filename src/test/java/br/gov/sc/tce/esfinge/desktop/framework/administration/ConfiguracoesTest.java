/*
 * Loads and saves the server configuration through the screen commands. It checks the saved values
 * both in serverCongiurations.properties in the working directory and on the next load.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import static org.junit.Assert.assertEquals;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.configurations.Configurations;
import br.gov.sc.tce.esfinge.common.model.beans.configurations.RetornoOKConfigurations;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Server configuration (FrmConfigurations): FRAMEWORK_LOAD_CONFIG / FRAMEWORK_SAVE_CONFIG and serverCongiurations.properties. */
public class ConfiguracoesTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	private static Configurations carregar() throws Exception {
		return ((RetornoOKConfigurations) f.send("FRAMEWORK_LOAD_CONFIG", null)).getConfigurations();
	}

	/**
	 * Sends the whole Configurations object under the "config" key, which is the key the save
	 * command reads.
	 */
	private static void salvar(Configurations c) throws Exception {
		Map m = new HashMap();
		m.put("config", c);
		f.send("FRAMEWORK_SAVE_CONFIG", m);
	}

	@Test
	public void salvaTempoDeSessaoLidoNaProximaCarga() throws Exception {
		Configurations c = carregar();
		// 120 is the fixture's default timeout, so this holds only when the esfinge.sessionTimeout
		// system property is unset.
		assertEquals("120", c.getSessionTimeOut());
		String url = c.getDbUrl();
		c.setSessionTimeOut("45");
		salvar(c);

		Properties p = new Properties();
		FileInputStream in = new FileInputStream(new File(System.getProperty("user.dir"), "serverCongiurations.properties"));
		p.load(in);
		in.close();
		assertEquals("45", p.getProperty("SESSION_TIMEOUT"));
		// Saving only the timeout must keep the database URL that the fixture wrote.
		assertEquals(url, p.getProperty("DB_URL"));
		// The next load must return the value just saved.
		assertEquals("45", carregar().getSessionTimeOut());

		// an empty timeout falls back to the default of config.properties
		c.setSessionTimeOut("");
		salvar(c);
		assertEquals("120", carregar().getSessionTimeOut());
	}
}
