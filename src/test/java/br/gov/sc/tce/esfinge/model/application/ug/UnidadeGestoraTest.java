/*
 * Checks that the installed unit can be listed and renamed, and that its removal is refused, on
 * one fixture shared by the class. unidadeInstalada finds the fixture's unit in the listing
 * command's result, and both tests start from it. nome reads the stored name straight from
 * UNIDADEGESTORA, so each check sees what was written rather than what the command returned.
 */
package br.gov.sc.tce.esfinge.model.application.ug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Unidades gestoras (FrmUnidadeGestoraPri / FrmCadUnidadeGestora): listar, alterar os dados da unidade e a
 * remoção recusada enquanto a unidade consta como instalada.
 */
public class UnidadeGestoraTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void inicia() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	/**
	 * Scans the listing for the entry whose sigla equals EsfingeFixture.SIGLA. If none matches,
	 * the test fails with the list size in the message, so an empty listing reports 0.
	 */
	static UnidadeGestora unidadeInstalada() throws Exception {
		Collection lista = ((ListTableRetornoOK) f.send("LIST_GESTORA_POR_UNIDADE_GESTORA", null)).getListResults();
		for (Iterator it = lista.iterator(); it.hasNext();) {
			UnidadeGestora ug = (UnidadeGestora) it.next();
			if (EsfingeFixture.SIGLA.equals(ug.getSiglaUnidade())) {
				return ug;
			}
		}
		throw new AssertionError("unidade instalada fora da lista: " + lista.size());
	}

	static String nome() throws Exception {
		// Reads the row with identifier EsfingeFixture.UG and gives null when no such row exists,
		// which is how the removal test tells a deleted unit.
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT NOMEUNIDADE FROM UNIDADEGESTORA WHERE IDENTIFICADOR = " + EsfingeFixture.UG);
		return rs.next() ? rs.getString(1) : null;
	}

	@Test
	public void listaEAlteraAUnidade() throws Exception {
		UnidadeGestora ug = unidadeInstalada();
		ug.setNomeUnidade("Unidade Alterada");
		Map p = new HashMap();
		p.put("unidadeGestora", ug);
		// Message code 5 is the code expected for a successful change. The name is then re-read
		// from the table to confirm that it was written.
		assertEquals(5L, f.send("ALTERAR_UNIDADE_GESTORA", p).getMessageCode());
		assertEquals("Unidade Alterada", nome());
	}

	/** UnidadeGestoraGenericBO.removeUnidadeGestora: com a chave de instalação presente, a remoção é recusada (2077). */
	@Test
	public void remocaoRecusadaComUnidadeInstalada() throws Exception {
		Map p = new HashMap();
		p.put("unidadeGestora", unidadeInstalada());
		// The key parameter is present but holds an empty string.
		p.put("chave", "");
		Retorno r = f.send("EXCLUIR_UNIDADE_GESTORA", p);
		// Hands the return and code 2077 to the fixture's refusal check before the message text
		// and the surviving row are checked here.
		f.recusado(r, 2077);
		assertEquals("A unidade gestora está instalada e não pode ser removida.", r.getMensagem().getMensagem());
		// A non-null name shows the row is still in the table after the refused removal.
		assertTrue(nome() != null);
	}
}
