/*
 * Seeds EMPENHO rows across several competências and two units, checks that the table counter
 * lists Empenho, then runs the two delete commands. After each delete it compares what is left as
 * a string of competência/unit pairs in identifier order. The second delete sees the rows left by
 * the first, so the order of the two sends matters.
 */
package br.gov.sc.tce.esfinge.model.application.generico.apagarCompetencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOKTabela;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Tabela;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Deleting the data of the current competência, and of the competências before the previous year. */
public class ApagarCompetenciaTest {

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
	 * Builds a space-separated list such as "200906/1 201001/1". trim removes the trailing space,
	 * and an empty table gives an empty string.
	 */
	private static String empenhos() throws Exception {
		ResultSet rs = f.connection().createStatement().executeQuery(
				"SELECT COMPETENCIA, IDENTIFICADORUNIDADEGESTORA FROM EMPENHO ORDER BY IDENTIFICADOR");
		StringBuffer sb = new StringBuffer();
		while (rs.next()) {
			sb.append(rs.getInt(1)).append('/').append(rs.getInt(2)).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void apagaACompetenciaAtualEAsAnteriores() throws Exception {
		// Each pair is competência and unit. Identifiers 1 to 5 follow array order, which
		// empenhos() keeps through ORDER BY IDENTIFICADOR.
		int[][] linhas = { { 200906, 1 }, { 201001, 1 }, { 201101, 1 }, { 201101, 2 }, { 201102, 1 } };
		for (int i = 0; i < linhas.length; i++) {
			f.executa("INSERT INTO EMPENHO (IDENTIFICADOR, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA) VALUES (" + (i + 1) + ", " + linhas[i][0] + ", " + linhas[i][1] + ")");
		}

		RetornoOK contagem = (RetornoOK) f.send("CONTADOR_TABELAS", new HashMap());
		List tabelas = ((RetornoOKTabela) contagem).getListaTabela();
		boolean temEmpenho = false;
		for (Iterator it = tabelas.iterator(); it.hasNext();) {
			temEmpenho |= ((Tabela) it.next()).getNome().equalsIgnoreCase("Empenho");
		}
		assertTrue(temEmpenho);

		Map p = new HashMap();
		p.put("competencia_apagar", new Integer(EsfingeFixture.COMPETENCIA));
		// Only the 201101/1 row goes: unit 2 in the same competência and the rows of other
		// competências are kept.
		assertTrue(f.send("APAGAR_COMPETENCIA_ATUAL", p) instanceof RetornoOK);
		assertEquals("200906/1 201001/1 201101/2 201102/1", empenhos());

		// From what is left, only 200906/1 is removed; 201001 is in the year before 2011 and
		// stays.
		assertTrue(f.send("APAGAR_COMPETENCIAS_ANTERIORES", new HashMap()) instanceof RetornoOK);
		assertEquals("201001/1 201101/2 201102/1", empenhos());
	}
}
