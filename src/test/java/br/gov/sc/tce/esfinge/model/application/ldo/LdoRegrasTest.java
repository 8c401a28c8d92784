/*
 * Checks the LDO rules using LdoJobsTest's shared fixture field and its helpers refused, ok and
 * ldo. start fills that field and stop closes it. Tests run in name order, so b_ starts with the
 * PPA row 901 inserted by a_ and an LDO table that a_ left empty. b_ includes an LDO, hangs one
 * row on each dependent table and checks that the relationship map counts them. It then excludes
 * the LDO and checks that each of those tables is empty.
 */
package br.gov.sc.tce.esfinge.model.application.ldo;

import static org.junit.Assert.assertEquals;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Rules the LDO jobs rest on: an LDO needs a PPA covering its year and dates in order; deleting an LDO
 * deletes every table that hangs on it (children first, under the FKs), after the screen counted them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LdoRegrasTest {

	@BeforeClass
	public static void start() throws Exception {
		LdoJobsTest.f = EsfingeFixture.start();
		LdoJobsTest.f.executa("INSERT INTO TEXTOJURIDICO (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, NUMEROLEGISLACAO, INDICATIVOLEIORIGINAL, COMPETENCIA, IDENTIFICADORTIPONATUREZA, IDENTIFICADORTIPOTEXTOJURIDICO) VALUES (902, 1, '200/2010', true, 201101, 2, 5)");
	}

	@AfterClass
	public static void stop() throws Exception {
		LdoJobsTest.f.stop();
	}

	@Test
	public void a_ldoSemPpaDoAnoOuComEnvioDepoisDaDevolucaoRecusada() throws Exception {
		// With no PPA row yet, an LDO for 2011 is refused with 1602.
		LdoJobsTest.refused(1602, "INCLUIR_LDO", "LDO", LdoJobsTest.ldo(0, 2011, "P-2011"));
		// a importação registra o mesmo erro e segue com as outras regras
		List erros = new ArrayList();
		// The import check adds errors to the list passed in, and its first element must carry the
		// same 1602.
		new LeiDiretrizesOrcamentariaBO(LdoJobsTest.f.user.getSessionID(), EsfingeFixture.UG).verificarRegraImportacao(LdoJobsTest.ldo(0, 2011, "P-2011"), erros);
		assertEquals(1602L, ((SfingeBusinessException) erros.get(0)).getErrorCode());
		// A PPA from 2010 to 2013 covers 2011, so the next LDO passes the year rule and reaches
		// the date check.
		LdoJobsTest.f.executa("INSERT INTO PLANOPLURIANUAL (IDENTIFICADOR, ANOINICIOPPA, ANOFIMPPA, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORENTE) VALUES (901, 2010, 2013, 201101, 1, 1)");
		LeiDiretrizesOrcamentaria invertida = LdoJobsTest.ldo(0, 2011, "P-2011");
		// The changed send date must put the LDO's dates out of order, refused with 1610.
		invertida.setDtEnvioPoderLeg(java.sql.Date.valueOf("2010-10-01"));
		LdoJobsTest.refused(1610, "INCLUIR_LDO", "LDO", invertida);
		// Neither refusal stored an LDO.
		assertEquals(0, LdoJobsTest.f.valor("SELECT COUNT(*) FROM LEIDIRETRIZESORCAMENTARIA"));
	}

	@Test
	public void b_exclusaoDaLdoContaERemoveTodosOsDependentes() throws Exception {
		LeiDiretrizesOrcamentaria ldo = ((RetornoOKLeiDiretrizesOrcamentaria) LdoJobsTest.ok("INCLUIR_LDO", "LDO", LdoJobsTest.ldo(0, 2011, "P-2011"))).getLeiDiretrizesOrcamentaria();
		long id = ldo.getId();
		// each table with its primitive columns (the beans' int/long/double cannot be read back from NULL)
		String[][] tabelas = { { "ALIENACAOBEM", "ANOALIENACAO, NUMEROSEQUENCIAL, VALORALIENACAO" },
				{ "APLICACAOALIENACAOBEM", "ANOAPLICACAOALIENACAO, NUMEROSEQUENCIAL, VALORAPLICACAO" }, { "COMPENSACAORENUNCIA", "NUMEROSEQUENCIAL, VALORCOMPENSACAO" },
				{ "RENUNCIARECEITAAUMENTODESPESA", "NUMEROSEQUENCIAL, VALOR" }, { "INCLUSAOSOCIAL", "" },
				{ "METAFISCAL", "ANOMETAFISCAL, VALORMETAPREVISTA, VALORCONSTANTEMETAPREVISTA, VALORREALIZADAANOSANTERIORES" },
				{ "PASSIVOCONTINGENTE", "VALORPASSIVOCONTINGENTE" }, { "PATRIMONIOLIQUIDO", "ANOPATRIMONIO, VALORPATRIMONIOFINAL" },
				{ "PERCENTUALPARTICIPACAOPODERES", "VALORPERCENTUALRLD" }, { "ACAOLDO", "IDENTIFICADORACAOPPA" } };
		// ACAOPPA 1 must exist because ACAOLDO's IDENTIFICADORACAOPPA gets 1, as does
		// METAFISICAACAO below.
		LdoJobsTest.f.executa("INSERT INTO ACAOPPA (IDENTIFICADOR, CODIGOACAO, VALORGLOBALACAO, REGIAO, IDENTIFICADORUNIDADEGESTORA, COMPETENCIA) VALUES (1, 1, 1, 0, 1, 201101)");
		for (int i = 0; i < tabelas.length; i++) {
			String colunas = tabelas[i][1];
			// Every column name becomes 1, so "ANOALIENACAO, NUMEROSEQUENCIAL, VALORALIENACAO"
			// gives "1, 1, 1". INCLUSAOSOCIAL's empty list stays empty, and the ", " before it is
			// left out.
			String valores = colunas.replaceAll("[A-Z]+", "1");
			// Each row has id 1, UG 1 and competência 201101, and points at the new LDO's id.
			LdoJobsTest.f.executa("INSERT INTO " + tabelas[i][0] + " (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, COMPETENCIA, IDENTIFICADORLEIDIRETRIZESORCAMENTARIA" + (colunas.length() > 0 ? ", " + colunas : "")
					+ ") VALUES (1, 1, 201101, " + id + (valores.length() > 0 ? ", " + valores : "") + ")");
		}
		LdoJobsTest.f.executa("INSERT INTO METAFISICAACAO (IDENTIFICADOR, QTDEUNIDADEMEDIDA, IDENTIFICADORUNIDADEGESTORA, COMPETENCIA, IDENTIFICADORACAOPPA) VALUES (1, 1, 1, 201101, 1)");
		// METAPRIORIDADE hangs on ACAOLDO 1, so it reaches the LDO only through another child and
		// must go before ACAOLDO under the foreign keys.
		LdoJobsTest.f.executa("INSERT INTO METAPRIORIDADE (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, COMPETENCIA, QUANTIDADEUNIDADEPREVISTA, IDENTIFICADORACAOLDO, IDENTIFICADORMETAFISICAACAO) VALUES (1, 1, 201101, 1, 1, 1)");

		Map relacionados = ((RetornoOKLeiDiretrizesOrcamentaria) LdoJobsTest.ok("MAP_RELACIONAMENTO_LDO", "LDO", ldo)).getRelacionamentoLDO();
		int comRegistro = 0;
		for (Iterator it = relacionados.values().iterator(); it.hasNext();) {
			// A table counts when its value is not "0". String.valueOf lets numeric and string
			// values be compared alike.
			if (!"0".equals(String.valueOf(it.next())))
				comRegistro++;
		}
		// The ten tables plus one more with rows. METAPRIORIDADE is the only other inserted row
		// that depends on the LDO.
		assertEquals(tabelas.length + 1, comRegistro);

		LdoJobsTest.ok("EXCLUIR_LDO", "LDO", ldo);
		for (int i = 0; i < tabelas.length; i++) {
			// The table name is the assertion message, showing which table kept rows.
			assertEquals(tabelas[i][0], 0, LdoJobsTest.f.valor("SELECT COUNT(*) FROM " + tabelas[i][0]));
		}
		assertEquals(0, LdoJobsTest.f.valor("SELECT COUNT(*) FROM METAPRIORIDADE"));
		assertEquals(0, LdoJobsTest.f.valor("SELECT COUNT(*) FROM LEIDIRETRIZESORCAMENTARIA"));
	}
}
