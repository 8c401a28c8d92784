/*
 * Drives the PPA screens' commands through the fixture's send path against a database seeded in
 * start, then checks both the returned Retorno and the rows left behind. Each test includes,
 * alters and removes beans built by the static factories below, and shows that a duplicate is
 * refused with a specific message code through refused. The fixture and database are shared by the
 * whole class, so each row count includes the seeded PPA 801, programa 801, ação 801 and meta 801
 * plus what earlier steps of the same test left.
 */
package br.gov.sc.tce.esfinge.model.application.ppa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKAcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKMetaFisica;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKMetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKPrograma;
import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regiao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PPA jobs through the program's path, on a unit whose PPA 2010-2013 (original law 801,
 * programa 10, ação 1001 with meta física "Escolas") is already in the database, plus three free original laws.
 */
public class PpaJobsTest {

	/**
	 * Shared fixture, started once in start and stopped in stop; every helper below sends through
	 * it.
	 */
	static EsfingeFixture f;

	/**
	 * Ids of the seeded rows, all 801, so the seeded law, PPA, program, action and goal can be
	 * referred to by role.
	 */
	static final long LEI = 801, PPA = 801, PROGRAMA = 801, ACAO = 801, META = 801;

	@BeforeClass
	public static void start() throws Exception {
		f = EsfingeFixture.start();
		// Laws 801 to 804, all flagged as original laws; only 801 is tied to the PPA below, so the
		// PPA-law listing later returns three.
		for (int i = 801; i <= 804; i++) {
			f.executa("INSERT INTO TEXTOJURIDICO (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, DATALEIAUTORIZATIVA, NUMEROLEGISLACAO, INDICATIVOLEIORIGINAL, EMENTA, COMPETENCIA, IDENTIFICADORTIPONATUREZA, IDENTIFICADORTIPOTEXTOJURIDICO) VALUES ("
					+ i + ", 1, '2009-12-01', '" + i + "/2009', true, 'PPA', 201101, 1, 5)");
		}
		f.executa("INSERT INTO PLANOPLURIANUAL (IDENTIFICADOR, ANOINICIOPPA, ANOFIMPPA, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORENTE) VALUES (" + PPA + ", 2010, 2013, 201101, 1, " + LEI + ", 1)");
		// Links the law back to the PPA; the ppa test treats a non-null
		// IDENTIFICADORPLANOPLURIANUAL as the mark of a law already in use.
		f.executa("UPDATE TEXTOJURIDICO SET IDENTIFICADORPLANOPLURIANUAL = " + PPA + " WHERE IDENTIFICADOR = " + LEI);
		f.executa("INSERT INTO PROGRAMA (IDENTIFICADOR, CODIGOPROGRAMA, DESCRICAOPROGRAMA, DESCRICAOOBJETIVO, VALORGLOBALPROGRAMA, COMPETENCIA, INDICATIVOFONTEFINANCIAMENTOFISCAL, INDICATIVOFONTEFINANCIAMENTOSEGURIDADE, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTIPOATUALIZACAO, IDENTIFICADORREGIAO, IDENTIFICADORTEXTOJURIDICO) VALUES ("
				+ PROGRAMA + ", 10, 'Educação', 'Ensinar', 1000, 201101, true, false, 1, 1, 1, " + LEI + ")");
		// Function 12, subfunction 361, action type 1 and update type 1 are the same ids the acao
		// factory sets, so new actions use the seeded one's classification.
		f.executa("INSERT INTO ACAOPPA (IDENTIFICADOR, CODIGOACAO, DESCRICAOACAO, VALORGLOBALACAO, IDENTIFICADORUNIDADEGESTORA, REGIAO, IDENTIFICADORTEXTOJURIDICO, COMPETENCIA, IDENTIFICADORFUNCAO, IDENTIFICADORPROGRAMA, IDENTIFICADORSUBFUNCAO, IDENTIFICADORTIPOACAO, IDENTIFICADORTIPOATUALIZACAO) VALUES ("
				+ ACAO + ", 1001, 'Construir escolas', 500, 1, 0, " + LEI + ", 201101, 12, " + PROGRAMA + ", 361, 1, 1)");
		// Goal 'Escolas' with quantity 10 on action 801; the meta and realizada tests build on it.
		f.executa("INSERT INTO METAFISICAACAO (IDENTIFICADOR, QTDEUNIDADEMEDIDA, DESCRICAOUNIDADEMEDIDA, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORTIPOATUALIZACAO, IDENTIFICADORACAOPPA) VALUES ("
				+ META + ", 10, 'Escolas', 201101, 1, " + LEI + ", 1, " + ACAO + ")");
	}

	@AfterClass
	public static void stop() throws Exception {
		f.stop();
	}

	@Test
	public void ppaIncluiAlteraRemoveERecusaAnoRepetido() throws Exception {
		// The listing is copied into an ArrayList; the free laws 802 to 804 are expected, and 801,
		// already tied to PPA 801, is not among them.
		List leis = new java.util.ArrayList(((ListTableRetornoOK) ok("LIST_TEXTOJURIDICO_PPA", map("numCompetencia", new Long(EsfingeFixture.COMPETENCIA)))).getListResults());
		assertEquals(3, leis.size());
		// Start year 2014 with law 802 gives a PPA for 2014 to 2017.
		ok("IDPPA_INCLUIR", incluir(ppa(0, 2014, lei(leis, 802))));
		PlanoPluriAnual p2018 = ((RetornoOKIdPPA) ok("IDPPA_INCLUIR", incluir(ppa(0, 2018, lei(leis, 803))))).getPPA();
		// A second PPA starting in 2014 is refused with 1206 even with another free law, and the
		// query after it shows law 804 was left unbound.
		refused(1206, "IDPPA_INCLUIR", incluir(ppa(0, 2014, lei(leis, 804))));
		assertEquals(0, f.valor("SELECT COUNT(*) FROM TEXTOJURIDICO WHERE IDENTIFICADORPLANOPLURIANUAL IS NOT NULL AND IDENTIFICADOR = 804"));

		p2018.setNumeroProtocoloLegislativo("PROT-B");
		Map alterar = map("PPA", p2018);
		// idTextoJuridicoAnterior names the law the PPA had before the change; here it stays 803.
		alterar.put("idTextoJuridicoAnterior", new Long(803));
		ok("IDPPA_ALTERAR", alterar);
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PLANOPLURIANUAL WHERE NUMEROPROTOCOLOLEGISLATIVO = 'PROT-B'"));

		ok("IDPPA_REMOVER", map("PPA", p2018));
		assertEquals(0, f.valor("SELECT COUNT(*) FROM PLANOPLURIANUAL WHERE ANOINICIOPPA = 2018"));
		// Only the seeded PPA 801 and the 2014 one remain.
		assertEquals(2, f.valor("SELECT COUNT(*) FROM PLANOPLURIANUAL"));

		// An empty TextoJuridico makes validate throw 1203 before anything is sent; the last
		// assertion checks that code has its text in MENSAGEMERRO.
		PlanoPluriAnual semLei = ppa(0, 2022, new TextoJuridico());
		try {
			semLei.validate();
			fail("PPA sem texto jurídico aceito");
		} catch (SfingeValidateException e) {
			assertEquals(1203, e.getErrorCode());
		}
		assertEquals(1, f.valor("SELECT COUNT(*) FROM MENSAGEMERRO WHERE IDENTIFICADOR = 1203"));
	}

	@Test
	public void programaIncluiAlteraRemoveERecusaCodigoRepetido() throws Exception {
		// Codes 20 and 21 are new beside the seeded code 10; sending 20 again is refused with
		// 1119.
		ok("PGM_INCLUIR", map("programa", programa(0, 20)));
		Programa p21 = ((RetornoOKPrograma) ok("PGM_INCLUIR", map("programa", programa(0, 21)))).getPrograma();
		refused(1119, "PGM_INCLUIR", map("programa", programa(0, 20)));
		p21.setDescricaoPrograma("Saúde");
		ok("PGM_ALTERAR", map("programa", p21));
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PROGRAMA WHERE DESCRICAOPROGRAMA = 'Saúde'"));
		ok("PGM_REMOVER", map("programa", p21));
		// The seeded program 801 and the one with code 20 remain.
		assertEquals(2, f.valor("SELECT COUNT(*) FROM PROGRAMA"));
	}

	@Test
	public void acaoDoPpaIncluiAlteraExcluiERecusaCodigoRepetido() throws Exception {
		// Codes 3001 and 3002 with action types 1 and 2; repeating 3001 is refused with 1623.
		ok("INCLUIR_ACAO", map("acaoPPA", acao(0, 3001, 1)));
		AcaoPPA a2 = ((RetornoOKAcaoPPA) ok("INCLUIR_ACAO", map("acaoPPA", acao(0, 3002, 2)))).getAcaoPPA();
		refused(1623, "INCLUIR_ACAO", map("acaoPPA", acao(0, 3001, 1)));
		// The Competencia bean set by acao must end up as 201101 in the stored row.
		assertEquals(201101, f.valor("SELECT COMPETENCIA FROM ACAOPPA WHERE CODIGOACAO = 3002"));
		a2.setDescricaoAcao("Reformar escolas");
		ok("ALTERAR_ACAO", map("acaoPPA", a2));
		assertEquals(1, f.valor("SELECT COUNT(*) FROM ACAOPPA WHERE DESCRICAOACAO = 'Reformar escolas'"));
		ok("EXCLUIR_ACAO", map("acaoPPA", a2));
		// The seeded action 1001 and the new 3001 remain.
		assertEquals(2, f.valor("SELECT COUNT(*) FROM ACAOPPA"));
	}

	@Test
	public void metaFisicaDaAcaoIncluiAlteraRemoveERecusaUnidadeRepetida() throws Exception {
		// Both goals go on action 801; repeating the unit description 'Alunos' on it is refused
		// with 1014.
		ok("INCLUIR_METAFISICA", map("metafisica", meta(0, "Alunos")));
		MetaFisicaAcao m2 = ((RetornoOKMetaFisica) ok("INCLUIR_METAFISICA", map("metafisica", meta(0, "Professores")))).getMetaFisica();
		refused(1014, "INCLUIR_METAFISICA", map("metafisica", meta(0, "Alunos")));
		m2.setQtdeunidademedida(99);
		ok("ALTERAR_METAFISICA", map("metafisica", m2));
		assertEquals(99, f.valor("SELECT QTDEUNIDADEMEDIDA FROM METAFISICAACAO WHERE DESCRICAOUNIDADEMEDIDA = 'Professores'"));
		ok("REMOVER_METAFISICA", map("metafisica", m2));
		// 'Escolas' from setup and 'Alunos' remain on action 801.
		assertEquals(2, f.valor("SELECT COUNT(*) FROM METAFISICAACAO WHERE IDENTIFICADORACAOPPA = " + ACAO));
	}

	@Test
	public void metaFisicaRealizadaIncluiAlteraRemoveERecusaAnoRepetidoEQuantidadeVazia() throws Exception {
		// Each entry is for the seeded goal 'Escolas'; a second entry for 2010 is refused with
		// 7003, and a zero quantity with 7008.
		ok("INCLUIR_META_FISICA_REALIZADA", realizada(2010, 4));
		ok("INCLUIR_META_FISICA_REALIZADA", realizada(2011, 5));
		refused(7003, "INCLUIR_META_FISICA_REALIZADA", realizada(2010, 6));
		refused(7008, "INCLUIR_META_FISICA_REALIZADA", realizada(2012, 0));
		// The listing takes no parameters, so ok passes null; only the two accepted entries come
		// back.
		List lista = ((RetornoOKMetaFisicaRealizada) ok("LIST_METAFISICAREALIZADA", null)).getLstMetaFisicaRealizada();
		assertEquals(2, lista.size());
		// Picks the 2011 entry by year rather than by position; if none matched, r2011 would stay
		// null and the setter call would throw.
		MetaFisicaRealizada r2011 = null;
		for (Iterator it = lista.iterator(); it.hasNext();) {
			MetaFisicaRealizada m = (MetaFisicaRealizada) it.next();
			if (m.getAnoRealizacao() == 2011)
				r2011 = m;
		}
		r2011.setQuantidadeUnidadeRealizada(8);
		ok("ALTERAR_META_FISICA_REALIZADA", map("metaFisicaRealizada", r2011));
		assertEquals(8, f.valor("SELECT QUANTIDADEUNIDADEREALIZADA FROM METAFISICAREALIZADA WHERE ANOREALIZACAO = 2011"));
		ok("REMOVER_META_FISICA_REALIZADA", map("metaFisicaRealizada", r2011));
		// Only the 2010 entry remains.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM METAFISICAREALIZADA"));
	}

	@Test
	public void navegadorDoPpaEVisaoDeAlteracaoLegal() throws Exception {
		// At least one rather than exactly one, since the ppa test may already have added the 2014
		// PPA for the same ente.
		assertTrue(((RetornoOKIdPPA) ok("PRI_LIST_PPA", map("IdEnte", new Long(EsfingeFixture.ENTE)))).getListPPA().size() >= 1);
		// The other listings are only checked to return RetornoOK, which ok itself asserts.
		assertTrue(((RetornoOK) ok("PRI_LIST_PROGRAMA", map("IdPPA", new Long(PPA)))) != null);
		assertTrue(ok("PRI_LIST_ACAOPPA", map("idPrograma", new Long(PROGRAMA))) != null);
		assertTrue(ok("PRI_LIST_METAFISICA", map("idAcaoPPA", new Long(ACAO))) != null);
		// The texto legal listings are keyed by the seeded law 801 and the alteração listings by
		// PPA 801.
		ok("PRI_LIST_PROGRAMA_TEXTO_LEGAL", map("idTextoJuridico", new Long(LEI)));
		ok("PRI_LIST_ACAOPPA_TEXTO_LEGAL", map("idTextoJuridico", new Long(LEI)));
		ok("PRI_LIST_METAFISICA_TEXTO_LEGAL", map("idTextoJuridico", new Long(LEI)));
		ok("PRI_LIST_PROGRAMA_ALTERACAO_PPA", map("IdPPA", new Long(PPA)));
		ok("PRI_LIST_ACAOPPA_ALTERACAO_PPA", map("IdPPA", new Long(PPA)));
		ok("PRI_LIST_METAFISICA_ALTERACAO_PPA", map("IdPPA", new Long(PPA)));
	}

	// ---- beans as the screens build them ----

	static Map incluir(PlanoPluriAnual p) {
		// The inclusion command takes the PPA under cadIdPpa and its law separately under
		// TextoJur.
		Map m = map("cadIdPpa", p);
		m.put("TextoJur", p.getTextoJuridico());
		return m;
	}

	/**
	 * Finds a law by id in the server's listing, so the bean sent is the one returned; an id not
	 * listed fails the test with an AssertionError.
	 */
	private static TextoJuridico lei(List leis, long id) {
		for (Iterator it = leis.iterator(); it.hasNext();) {
			TextoJuridico t = (TextoJuridico) it.next();
			if (t.getId() == id)
				return t;
		}
		throw new AssertionError("lei " + id);
	}

	/**
	 * Builds a four-year PPA: for inicio 2014 it covers 2014 to 2017, was sent to the legislature
	 * on 2013-09-01, returned on 2013-12-01 and has protocol PROT-2014. Callers pass id 0 for new
	 * beans.
	 */
	static PlanoPluriAnual ppa(long id, long inicio, TextoJuridico lei) {
		PlanoPluriAnual p = new PlanoPluriAnual();
		p.setId(id);
		p.setAnoInicioPPA(inicio);
		p.setAnoFimPPA(inicio + 3);
		p.setCompetencia(EsfingeFixture.COMPETENCIA);
		// inicio - 1 is computed as a number before the string is appended, so 2014 gives
		// "2013-09-01", the yyyy-mm-dd form Date.valueOf needs.
		p.setDataEnvioLegislativo(java.sql.Date.valueOf(inicio - 1 + "-09-01"));
		p.setDataDevolucaoExecutivo(java.sql.Date.valueOf(inicio - 1 + "-12-01"));
		p.setNumeroProtocoloLegislativo("PROT-" + inicio);
		p.setTextoJuridico(lei);
		Ente ente = new Ente();
		ente.setIdentificador(EsfingeFixture.ENTE);
		TipoEsfera esfera = new TipoEsfera();
		// Sphere 2 on the fixture's ente.
		esfera.setTipoEsfera(2);
		ente.setTipoEsfera(esfera);
		p.setEnte(ente);
		return p;
	}

	/** The PPA's law as the screens take it: from the PPA loaded with PPA_POR_IDENTIFICADOR. */
	private static TextoJuridico leiDoPpa() throws Exception {
		// Sends PPA_POR_IDENTIFICADOR on every call, with the id as an Integer rather than a Long.
		return ((RetornoOKIdPPA) ok("PPA_POR_IDENTIFICADOR", map("idPPA", new Integer((int) PPA)))).getPPA().getTextoJuridico();
	}

	private static TipoAtualizacao criacao() {
		TipoAtualizacao t = new TipoAtualizacao();
		// Id 1, the same update type the seeded rows use.
		t.setId(1);
		return t;
	}

	private static Programa programa(long id, long codigo) throws Exception {
		Programa p = new Programa();
		p.setId(id);
		p.setCodigoPrograma(codigo);
		p.setDescricaoPrograma("Programa " + codigo);
		p.setDescricaoObjetivo("Objetivo " + codigo);
		p.setValorGlobalPrograma(100);
		p.setCompetencia(EsfingeFixture.COMPETENCIA);
		p.setTipoAtualizacao(criacao());
		Regiao regiao = new Regiao();
		regiao.setId(1);
		p.setRegiao(regiao);
		// Ties the program to the seeded PPA's law, loaded from the server.
		p.setTextoJuridico(leiDoPpa());
		p.setIndicativoFonteFinanciamentoFiscal(true);
		return p;
	}

	private static AcaoPPA acao(long id, long codigo, long tipoAcao) throws Exception {
		AcaoPPA a = new AcaoPPA();
		a.setId(id);
		a.setCodigoAcao(codigo);
		a.setDescricaoAcao("Ação " + codigo);
		a.setValorGlobalAcao(50);
		a.setTextojuridico(leiDoPpa());
		Competencia c = new Competencia();
		c.setNumeroCompetencia(EsfingeFixture.COMPETENCIA);
		a.setCompetencia(c);
		Funcao funcao = new Funcao();
		funcao.setId(12);
		a.setFuncao(funcao);
		SubFuncao subFuncao = new SubFuncao();
		subFuncao.setId(361);
		a.setSubFuncao(subFuncao);
		// Only the id and code of the seeded program 801 are set on this Programa; the rest keeps
		// its defaults.
		Programa p = new Programa();
		p.setId(PROGRAMA);
		p.setCodigoPrograma(10);
		a.setPrograma(p);
		TipoAcao tipo = new TipoAcao();
		tipo.setId(tipoAcao);
		a.setTipoAcao(tipo);
		a.setTipoAtualizacao(criacao());
		return a;
	}

	private static MetaFisicaAcao meta(long id, String unidade) throws Exception {
		MetaFisicaAcao m = new MetaFisicaAcao();
		m.setId(id);
		m.setDescricaounidademedida(unidade);
		m.setQtdeunidademedida(10);
		m.setCompetencia(EsfingeFixture.COMPETENCIA);
		m.setTextojuridico(leiDoPpa());
		m.setTipoatualizacao(criacao());
		// Every goal belongs to the seeded action 801, code 1001; since acao loads the law again,
		// building one goal sends PPA_POR_IDENTIFICADOR twice.
		AcaoPPA a = acao(ACAO, 1001, 1);
		m.setAcaoPPA(a);
		return m;
	}

	private static Map realizada(int ano, double quantidade) throws Exception {
		MetaFisicaRealizada r = new MetaFisicaRealizada();
		r.setAnoRealizacao(ano);
		r.setQuantidadeUnidadeRealizada(quantidade);
		r.setCompetencia(EsfingeFixture.COMPETENCIA);
		// The goal is the seeded meta 801; the map also carries its action under acaoPPA and that
		// action's program under programa.
		MetaFisicaAcao m = meta(META, "Escolas");
		r.setMetaFisicaAcao(m);
		Map p = map("metaFisicaRealizada", r);
		p.put("programa", m.getAcaoPPA().getPrograma());
		p.put("acaoPPA", m.getAcaoPPA());
		return p;
	}

	// ---- the fixture's path and checks ----

	static Map map(String k, Object v) {
		Map m = new HashMap();
		// A null key gives an empty map.
		if (k != null)
			m.put(k, v);
		return m;
	}

	static Retorno ok(String cmd, Map params) throws Exception {
		Retorno r = f.send(cmd, params);
		// On failure the message shows the command, its message code and the message text, or an
		// empty text when the Retorno has no Mensagem.
		assertTrue(cmd + ": " + r.getMessageCode() + " " + (r.getMensagem() == null ? "" : r.getMensagem().getMensagem()), r instanceof RetornoOK);
		return r;
	}

	/** The command is refused with the code, and the message shown is that code's MENSAGEMERRO text. */
	static void refused(long code, String cmd, Map params) throws Exception {
		// The result of send goes to the fixture's recusado, which does the checking.
		f.recusado(f.send(cmd, params), code);
	}
}
