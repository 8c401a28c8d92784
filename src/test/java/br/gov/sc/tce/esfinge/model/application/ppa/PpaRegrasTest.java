/*
 * Checks PPA rules using PpaJobsTest's shared fixture field and helpers, which start fills and
 * stop closes. start also adds legal texts 801 and 802, used as the laws of the PPAs inserted
 * below. One test sends refused inclusions, one feeds a field map to the meta-realizada importer
 * and reads the errors it collects, and one builds a PPA with its chain of child rows and removes
 * it by command. PPA 903 is deleted directly and 902 by the removal command, so the zero PPA count
 * in the period test holds whichever order the tests run in.
 */
package br.gov.sc.tce.esfinge.model.application.ppa;

import static org.junit.Assert.assertEquals;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.impexp.ppa.MetaFisicaRealizadaImpExpBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Rules the PPA jobs rest on: the four-year period of a municipal PPA and the order of its dates; removing a
 * PPA removes its programas, ações, metas físicas and metas realizadas (children first, under the FKs).
 */
public class PpaRegrasTest {

	@BeforeClass
	public static void start() throws Exception {
		PpaJobsTest.f = EsfingeFixture.start();
		for (int i = 801; i <= 802; i++) {
			// Numbers them "801/2009" and "802/2009", competência 201101.
			PpaJobsTest.f.executa("INSERT INTO TEXTOJURIDICO (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, NUMEROLEGISLACAO, INDICATIVOLEIORIGINAL, COMPETENCIA, IDENTIFICADORTIPONATUREZA, IDENTIFICADORTIPOTEXTOJURIDICO) VALUES ("
					+ i + ", 1, '" + i + "/2009', true, 201101, 1, 5)");
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		PpaJobsTest.f.stop();
	}

	@Test
	public void periodoDoPpaMunicipalEOrdemDasDatas() throws Exception {
		// The first legal text the lookup returns for the competência becomes the law of every PPA
		// built in this test.
		TextoJuridico lei = (TextoJuridico) ((ListTableRetornoOK) PpaJobsTest.ok("LIST_TEXTOJURIDICO_PPA", PpaJobsTest.map("numCompetencia", new Long(EsfingeFixture.COMPETENCIA)))).getListResults().iterator().next();
		// Three refusals follow: a PPA starting in 2011 (1201), a 2010–2014 span (1883) and a
		// moved legislative send date (1205).
		PpaJobsTest.refused(1201, "IDPPA_INCLUIR", PpaJobsTest.incluir(PpaJobsTest.ppa(0, 2011, lei)));
		PlanoPluriAnual cincoAnos = PpaJobsTest.ppa(0, 2010, lei);
		// 2010 through 2014 inclusive is five years, against the four of a municipal PPA.
		cincoAnos.setAnoFimPPA(2014);
		PpaJobsTest.refused(1883, "IDPPA_INCLUIR", PpaJobsTest.incluir(cincoAnos));
		PlanoPluriAnual envioDepoisDaDevolucao = PpaJobsTest.ppa(0, 2010, lei);
		envioDepoisDaDevolucao.setDataEnvioLegislativo(java.sql.Date.valueOf("2010-01-15"));
		PpaJobsTest.refused(1205, "IDPPA_INCLUIR", PpaJobsTest.incluir(envioDepoisDaDevolucao));
		// None of the refused PPAs was stored.
		assertEquals(0, PpaJobsTest.f.valor("SELECT COUNT(*) FROM PLANOPLURIANUAL"));
	}

	/** Uma meta realizada importada com tipo de ação desconhecido registra 25701 e 1624, sem parar a linha. */
	@Test
	public void metaRealizadaComTipoDeAcaoDesconhecido() throws Exception {
		// PPA 903 runs 2018–2021, giving the importer a plan matching anoInicioPpa 2018.
		PpaJobsTest.f.executa("INSERT INTO PLANOPLURIANUAL (IDENTIFICADOR, ANOINICIOPPA, ANOFIMPPA, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORENTE) VALUES (903, 2018, 2021, 201101, 1, 801, 1)");
		Map linha = new HashMap();
		// All values are strings, as fields read from a text line. tipoAcao 10 is the action type
		// expected to be unknown.
		String[][] campos = { { "anoInicioPpa", "2018" }, { "codigoPrograma", "10" }, { "tipoAcao", "10" }, { "codigoAcao", "1001" }, { "anoRealizacao", "2018" },
				{ "descricaoUnidadeMedida", "Escolas" }, { "quantidadeUnidadeRealizada", "1" } };
		for (int i = 0; i < campos.length; i++)
			linha.put(campos[i][0], campos[i][1]);
		List erros = new ArrayList();
		// gerarBean records errors in the list and goes on, so both codes end up there in order.
		new MetaFisicaRealizadaImpExpBO(PpaJobsTest.f.user.getSessionID(), EsfingeFixture.UG).gerarBean(linha, erros);
		// Deletes the PPA before the assertions, so a failed assertion does not leave 903 behind.
		PpaJobsTest.f.executa("DELETE FROM PLANOPLURIANUAL WHERE IDENTIFICADOR = 903");
		assertEquals(25701L, ((SfingeBusinessException) erros.get(0)).getErrorCode());
		assertEquals(1624L, ((SfingeBusinessException) erros.get(1)).getErrorCode());
	}

	@Test
	public void remocaoDoPpaLevaProgramasAcoesEMetas() throws Exception {
		// PPA 902 covers 2014–2017 and has law 802.
		PpaJobsTest.f.executa("INSERT INTO PLANOPLURIANUAL (IDENTIFICADOR, ANOINICIOPPA, ANOFIMPPA, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORENTE) VALUES (902, 2014, 2017, 201101, 1, 802, 1)");
		// The law points back at the PPA. The test expects removal to delete this legal text too.
		PpaJobsTest.f.executa("UPDATE TEXTOJURIDICO SET IDENTIFICADORPLANOPLURIANUAL = 902 WHERE IDENTIFICADOR = 802");
		PpaJobsTest.f.executa("INSERT INTO PROGRAMA (IDENTIFICADOR, CODIGOPROGRAMA, VALORGLOBALPROGRAMA, COMPETENCIA, INDICATIVOFONTEFINANCIAMENTOFISCAL, INDICATIVOFONTEFINANCIAMENTOSEGURIDADE, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTIPOATUALIZACAO, IDENTIFICADORTEXTOJURIDICO) VALUES (902, 10, 1, 201101, true, false, 1, 1, 802)");
		PpaJobsTest.f.executa("INSERT INTO ACAOPPA (IDENTIFICADOR, CODIGOACAO, VALORGLOBALACAO, REGIAO, IDENTIFICADORUNIDADEGESTORA, COMPETENCIA, IDENTIFICADORPROGRAMA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORTIPOACAO, IDENTIFICADORTIPOATUALIZACAO) VALUES (902, 1001, 1, 0, 1, 201101, 902, 802, 1, 1)");
		PpaJobsTest.f.executa("INSERT INTO METAFISICAACAO (IDENTIFICADOR, QTDEUNIDADEMEDIDA, DESCRICAOUNIDADEMEDIDA, IDENTIFICADORUNIDADEGESTORA, COMPETENCIA, IDENTIFICADORACAOPPA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORTIPOATUALIZACAO) VALUES (902, 1, 'Escolas', 1, 201101, 902, 802, 1)");
		// Each row references the previous one by id 902: realizada to meta física, to ação, to
		// programa, and programa to text 802.
		PpaJobsTest.f.executa("INSERT INTO METAFISICAREALIZADA (IDENTIFICADOR, ANOREALIZACAO, QUANTIDADEUNIDADEREALIZADA, IDENTIFICADORUNIDADEGESTORA, COMPETENCIA, IDENTIFICADORMETAFISICAACAO) VALUES (902, 2014, 1, 1, 201101, 902)");

		// Reads the PPA back by id, so the bean sent to the commands is the one the system loads.
		PlanoPluriAnual ppa = ((RetornoOKIdPPA) PpaJobsTest.ok("PPA_POR_IDENTIFICADOR", PpaJobsTest.map("idPPA", new Integer(902)))).getPPA();
		Map relacionados = ((RetornoOKIdPPA) PpaJobsTest.ok("MAP_RELACIONAMENTO_PPA", PpaJobsTest.map("PPA", ppa))).getRelacionamentoPPA();
		int comRegistro = 0;
		for (Iterator it = relacionados.values().iterator(); it.hasNext();) {
			if (!"0".equals(String.valueOf(it.next())))
				comRegistro++;
		}
		// Five related tables must have rows. The map's toString is the failure message, showing
		// every count returned.
		assertEquals(relacionados.toString(), 5, comRegistro);

		PpaJobsTest.ok("IDPPA_REMOVER", PpaJobsTest.map("PPA", ppa));
		// Tables are listed children first, ending with the PPA itself.
		String[] tabelas = { "METAFISICAREALIZADA", "METAFISICAACAO", "ACAOPPA", "PROGRAMA", "PLANOPLURIANUAL" };
		for (int i = 0; i < tabelas.length; i++) {
			assertEquals(tabelas[i], 0, PpaJobsTest.f.valor("SELECT COUNT(*) FROM " + tabelas[i]));
		}
		assertEquals(0, PpaJobsTest.f.valor("SELECT COUNT(*) FROM TEXTOJURIDICO WHERE IDENTIFICADOR = 802"));
	}
}
