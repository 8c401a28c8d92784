/*
 * Advances the competência and then returns it, both with an empty key, on a fixture started with
 * argument 15. The return takes two commands in order. FRAMEWORK_RETORNO_COMPETENCIA reports the
 * current and previous competências, and INICIA_EXPORTACAO_VOLTA_COMPETENCIA, given those two
 * values, carries the return out. liberada reads the released competências from the control rows
 * after each step. Two EMPENHO rows show that the data of the competência left is deleted while
 * the earlier one's is kept.
 */
package br.gov.sc.tce.esfinge.model.framework.controleCompetencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;

import java.io.File;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A departmental unit (application type 9) advances and returns its competência without a key. */
public class CompetenciaDepartamentalTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start(15);
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	private static String liberada() throws Exception {
		// A released row has INDICATIVOTRAVADO false. Several released rows would show as numbers
		// separated by spaces, and none gives an empty string.
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT C.NUMEROCOMPETENCIA FROM CONTROLECOMPETENCIA CC, COMPETENCIA C "
				+ "WHERE CC.IDENTIFICADORCOMPETENCIA = C.IDENTIFICADOR AND CC.INDICATIVOTRAVADO = false AND CC.IDENTIFICADORUNIDADEGESTORA = " + EsfingeFixture.UG);
		StringBuffer sb = new StringBuffer();
		while (rs.next()) {
			sb.append(rs.getInt(1)).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void avancaEVoltaSemChave() throws Exception {
		Map p = new HashMap();
		// The same map, with its empty key, serves all three commands; the confirmation step adds
		// the two competências to it.
		p.put("chave", "");
		RetornoOKChave avanco = (RetornoOKChave) f.send("FRAMEWORK_VIRADA_COMPETENCIA", p);
		assertEquals(201102, avanco.getCompetencia().getNumeroCompetencia());
		assertEquals("201102", liberada());

		// data of the competência that the return leaves (exported - no file for type 9: ImpExpFactoryCIBO lists types 5,6,20 - then deleted) and of the one it returns to (kept)
		f.executa("INSERT INTO EMPENHO (IDENTIFICADOR, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA) VALUES (1, 201101, 1)");
		f.executa("INSERT INTO EMPENHO (IDENTIFICADOR, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA) VALUES (2, 201102, 1)");

		RetornoOKChave volta = (RetornoOKChave) f.send("FRAMEWORK_RETORNO_COMPETENCIA", p);
		assertEquals(201102, volta.getNumeroCompetenciaAtual());
		assertEquals(201101, volta.getNumeroCompetenciaAnterior());
		p.put("competenciaAtual", "201102");
		p.put("competenciaRetorno", "201101");
		RetornoOKChave confirma = (RetornoOKChave) f.send("INICIA_EXPORTACAO_VOLTA_COMPETENCIA", p);
		// 22115 is the message code expected when the return is confirmed.
		assertEquals(22115L, confirma.getMessageCode());
		assertEquals(201101, confirma.getCompetencia().getNumeroCompetencia());
		assertEquals("201101", liberada());
		// The export folder for the competência left sits under the unit's sigla in user.dir and
		// must exist as a directory.
		assertTrue(new File(System.getProperty("user.dir"), EsfingeFixture.SIGLA + "/exporta/201102").isDirectory());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM EMPENHO WHERE COMPETENCIA = 201101"));
		assertEquals(0, f.valor("SELECT COUNT(*) FROM EMPENHO WHERE COMPETENCIA = 201102"));
	}
}
