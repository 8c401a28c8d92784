/*
 * Starts one EsfingeFixture for the whole class and sends framework commands through it, reading
 * each reply as the screens do. Competência lookups are reduced to their number. The database
 * message is compared with the MENSAGEMERRO row read over the fixture's own connection. Both tests
 * work on the same fixture database, and the first one changes CONTROLECOMPETENCIA before its
 * later checks.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import static org.junit.Assert.assertEquals;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The competência navigator (PnlNavegadorCompetencia, FrmGeneric.getCompetenciaAnterior) and the database messages every screen shows. */
public class NavegadorCompetenciaTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	/**
	 * Sends the command with no parameters and casts the reply to RetornoCompetencia, so a reply
	 * of any other type ends the test with a ClassCastException.
	 */
	private static int competencia(String comando) throws Exception {
		return ((RetornoCompetencia) f.send(comando, null)).getCompetencia().getNumeroCompetencia();
	}

	@Test
	public void ultimaPrimeiraEAnterior() throws Exception {
		// With only the fixture's data, the last competência reported is 201101.
		assertEquals(201101, competencia("FRAMEWORK_GET_ULTIMA_COMPETENCIA"));
		// a closed (locked) competência is the last one used
		f.executa("INSERT INTO CONTROLECOMPETENCIA (IDENTIFICADOR, IDENTIFICADORCOMPETENCIA, IDENTIFICADORUNIDADEGESTORA, INDICATIVOTRAVADO) "
				+ "SELECT 2, IDENTIFICADOR, " + EsfingeFixture.UG + ", true FROM COMPETENCIA WHERE NUMEROCOMPETENCIA = 201102");
		// Once the locked row for 201102 exists for the fixture's unit, both the last and the
		// previous competência commands answer 201102, while the first stays at 201101.
		assertEquals(201102, competencia("FRAMEWORK_GET_ULTIMA_COMPETENCIA"));
		assertEquals(201102, competencia("FRAMEWORK_GET_COMPETENCIA_ANTERIOR"));
		assertEquals(201101, competencia("FRAMEWORK_GET_PRIMEIRA_COMPETENCIA"));
	}

	@Test
	public void mensagemDoBanco() throws Exception {
		Map m = new HashMap();
		// msg_code goes as a Long, and the direct query below uses the same identifier, so the
		// check holds whatever text row 18 contains.
		m.put("msg_code", new Long(18));
		String texto = ((RetornoOKSystem) f.send("FRAMEWORK_GET_DB_MESSAGE", m)).getMensagem().getMensagem();
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT MENSAGEM FROM MENSAGEMERRO WHERE IDENTIFICADOR = 18");
		rs.next();
		assertEquals(rs.getString(1), texto);
	}
}
