/*
 * Drives the LOA commands end to end against the fixture's unit, checking the server's message
 * codes and the rows left in the database. Tests run in name order and share the static chain in
 * LoaDados: a1 stores the budget, a2 the unit, a3 the project and a4 the allocation, and later
 * tests hang sources, revenue forecasts, precatórios and a hearing on them. Tests a2 to a7 each
 * include two items, see a duplicate refused and a blank or missing field rejected by validate,
 * alter one item and delete the other, then confirm one remains through the listing command and a
 * SQL count. z9 runs last and removes the whole budget.
 */
package br.gov.sc.tce.esfinge.model.application.loa;

import static br.gov.sc.tce.esfinge.model.application.loa.LoaDados.*;
import static org.junit.Assert.assertEquals;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKDotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKFonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKPrecatorio;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKPrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * LOA pelos comandos das telas (FrmCadOrcamento, FrmCadUnidadeOrcamentaria, FrmCadProjetoAtividade, FrmCadDotacao,
 * FrmCadFonteRecurso, FrmCadPrevisaoReceita, FrmCadPrecatorio e o navegador FrmOrcamentoPri) sobre a unidade do
 * fixture. A unidade tem um só orçamento por ano (o da competência 2011), que os testes compartilham na ordem dos
 * nomes; o último exclui o orçamento.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoaTest {

	@BeforeClass
	public static void inicia() throws Exception {
		// One fixture for the whole class, stored in LoaDados.f where every builder reads it.
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	@Test
	public void a1OrcamentoIncluiAlteraERecusaRepetido() throws Exception {
		// The original law (second argument true) becomes the budget's legal text; the later
		// include with a non-original law is refused with its own code.
		TextoJuridico lei = lei("1/2010", true);
		Retorno r = envia("INCLUIR_ORCAMENTO", "orcamento", novoOrcamento(2011, lei));
		assertEquals(1911L, r.getMessageCode());
		// Keeps the server's copy, which carries the id that later builders and listings use.
		orcamento = ((RetornoOKOrcamento) r).getOrcamento();

		// The same year and law again, year 2012, and a non-original law are each refused with a
		// different code.
		f.recusado(envia("INCLUIR_ORCAMENTO", "orcamento", novoOrcamento(2011, lei)), 1912L);
		f.recusado(envia("INCLUIR_ORCAMENTO", "orcamento", novoOrcamento(2012, lei)), 1901L);
		f.recusado(envia("INCLUIR_ORCAMENTO", "orcamento", novoOrcamento(2011, lei("2/2010", false))), 1915L);
		// Null legal text is caught by validate before anything is sent.
		assertEquals(1907L, validacao(novoOrcamento(2011, null)));

		orcamento.setNumeroProtocoloLegislativo("P-2");
		assertEquals(1913L, envia("ALTERAR_ORCAMENTO", "orcamento", orcamento).getMessageCode());
		// The count checks that the alteration reached the row for 2011 and the fixture's unit,
		// not only the reply.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM ORCAMENTO WHERE NUMEROPROTOCOLOLEGISLATIVO = 'P-2' AND DATAANO = 2011 AND IDENTIFICADORUNIDADEGESTORA = " + EsfingeFixture.UG));
		// The listing takes no parameters and sees exactly one budget, so none of the refused
		// includes left a row.
		assertEquals(1, ((RetornoOKOrcamento) f.send("PRI_LIST_ORCAMENTO", null)).getListOrcamento().size());
	}

	@Test
	public void a2UnidadeOrcamentariaIncluiAlteraExclui() throws Exception {
		Retorno r = envia("INCLUIR_UNIDADEORCAMENTARIA", "unidadeOrcamentaria", novaUnidade(1, "Gabinete"));
		assertEquals(2502L, r.getMessageCode());
		// Stored as the unit that later dotações and previsões attach to.
		unidade = ((RetornoOKUnidadeOrcamentaria) r).getUnidadeOrcamentaria();
		// The second unit exists only to be deleted below, leaving exactly one.
		UnidadeOrcamentaria outra = ((RetornoOKUnidadeOrcamentaria) envia("INCLUIR_UNIDADEORCAMENTARIA", "unidadeOrcamentaria", novaUnidade(2, "Secretaria"))).getUnidadeOrcamentaria();
		// Code 1 is already taken by Gabinete, so the include is refused whatever the description.
		f.recusado(envia("INCLUIR_UNIDADEORCAMENTARIA", "unidadeOrcamentaria", novaUnidade(1, "Outra")), 2501L);
		assertEquals(2504L, validacao(novaUnidade(3, "")));

		unidade.setDescricaoUnidadeOrcamentaria("Gabinete do Prefeito");
		assertEquals(2532L, envia("ALTERAR_UNIDADEORCAMENTARIA", "unidadeOrcamentaria", unidade).getMessageCode());
		assertEquals(2533L, envia("EXCLUIR_UNIDADEORCAMENTARIA", "unidadeOrcamentaria", outra).getMessageCode());
		Map p = new HashMap();
		// The listing is filtered by budget id, passed boxed as a Long.
		p.put("idOrcamento", new Long(orcamento.getId()));
		assertEquals(1, ((RetornoOKUnidadeOrcamentaria) f.send("PRI_LIST_ORCAMENTO_UNIDADEORCAMENTARIA", p)).getListUnidadeOrcamentaria().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM UNIDADEORCAMENTARIA WHERE DESCRICAOUNIDADEORCAMENTARIA = 'Gabinete do Prefeito'"));
	}

	@Test
	public void a3ProjetoAtividadeIncluiAlteraExclui() throws Exception {
		Retorno r = envia("INCLUIR_PROJETO_ATIVIDADE", "projetoAtividade", novoProjeto(2001));
		assertEquals(1852L, r.getMessageCode());
		// Stored as the project that later dotações attach to.
		projeto = ((RetornoOKProjetoAtividade) r).getProjetoAtividade();
		ProjetoAtividade outro = ((RetornoOKProjetoAtividade) envia("INCLUIR_PROJETO_ATIVIDADE", "projetoAtividade", novoProjeto(2002))).getProjetoAtividade();
		// Number 2001 is already used by the project kept above.
		f.recusado(envia("INCLUIR_PROJETO_ATIVIDADE", "projetoAtividade", novoProjeto(2001)), 1860L);
		ProjetoAtividade semDescricao = novoProjeto(2003);
		// Only the description is blanked on an otherwise valid project, so the rejection comes
		// from that field.
		semDescricao.setDescricaoProjetoAtividade("");
		assertEquals(1850L, validacao(semDescricao));

		projeto.setDescricaoProjetoAtividade("Manutenção do gabinete");
		assertEquals(1879L, envia("ALTERAR_PROJETO_ATIVIDADE", "projetoAtividade", projeto).getMessageCode());
		assertEquals(1880L, envia("EXCLUIR_PROJETO_ATIVIDADE", "projetoAtividade", outro).getMessageCode());
		Map p = new HashMap();
		p.put("idOrcamento", new Long(orcamento.getId()));
		assertEquals(1, ((RetornoOKProjetoAtividade) f.send("PRI_LIST_ORCAMENTO_PROJETO", p)).getListProjetoAtividade().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PROJETOATIVIDADE WHERE DESCRICAOPROJETOATIVIDADE = 'Manutenção do gabinete'"));
	}

	@Test
	public void a4DotacaoIncluiAlteraExclui() throws Exception {
		// Modality 90 with element 11 is the allocation kept for later tests; element 39 builds
		// the one deleted below.
		Retorno r = envia("INCLUIR_DOTACAO", "dotacao", novaDotacao(90, 11));
		assertEquals(1839L, r.getMessageCode());
		dotacao = ((RetornoOKDotacao) r).getDotacao();
		Dotacao outra = ((RetornoOKDotacao) envia("INCLUIR_DOTACAO", "dotacao", novaDotacao(90, 39))).getDotacao();
		// The same modality and element on the same project and unit is refused.
		f.recusado(envia("INCLUIR_DOTACAO", "dotacao", novaDotacao(90, 11)), 6413L);
		Dotacao semModalidade = novaDotacao(90, 30);
		// The modality is nulled after construction so that validate rejects the allocation.
		semModalidade.setModalidadeAplicacao(null);
		assertEquals(1844L, validacao(semModalidade));

		// The type changes from code 1 to code 2, which the join count at the end confirms.
		dotacao.setTipoDotacao((TipoDotacao) basica(new TipoDotacao(), "TIPODOTACAO", "CODIGOTIPODOTACAO", 2));
		assertEquals(1877L, envia("ALTERAR_DOTACAO", "dotacao", dotacao).getMessageCode());
		assertEquals(1878L, envia("EXCLUIR_DOTACAO", "dotacao", outra).getMessageCode());
		Map p = new HashMap();
		// The allocation listing is filtered by both project and unit ids.
		p.put("idProjeto", new Long(projeto.getId()));
		p.put("idUnidadeOrcamentaria", new Long(unidade.getId()));
		assertEquals(1, ((RetornoOKDotacao) f.send("PRI_LIST_ORCAMENTO_DOTACAO", p)).getListDotacao().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM DOTACAO D, TIPODOTACAO T WHERE D.IDENTIFICADORTIPODOTACAO = T.IDENTIFICADOR AND T.CODIGOTIPODOTACAO = 2"));
	}

	@Test
	public void a5FonteRecursoIncluiAlteraExclui() throws Exception {
		// Specification 42 with 1000 is the source kept; specification 43 builds the one deleted
		// below.
		Retorno r = envia("INCLUIR_FONTE_RECURSO", "fonteRecurso", novaFonte(42, 1000));
		assertEquals(2005L, r.getMessageCode());
		FonteRecurso fonte = ((RetornoOKFonteRecurso) r).getFonteRecurso();
		FonteRecurso outra = ((RetornoOKFonteRecurso) envia("INCLUIR_FONTE_RECURSO", "fonteRecurso", novaFonte(43, 500))).getFonteRecurso();
		// Reusing specification 42 on the same dotacao is refused even with a different value.
		f.recusado(envia("INCLUIR_FONTE_RECURSO", "fonteRecurso", novaFonte(42, 300)), 2000L);
		// Specification 44 is not used yet, so the zero value is the only difference from a valid
		// source.
		assertEquals(2004L, validacao(novaFonte(44, 0)));

		// 1000 becomes 1500; the count on VALORORCADO = 1500 checks the stored row.
		fonte.setValorOrcado(1500);
		assertEquals(2027L, envia("ALTERAR_FONTE_RECURSO", "fonteRecurso", fonte).getMessageCode());
		assertEquals(2028L, envia("EXCLUIR_FONTE_RECURSO", "fonteRecurso", outra).getMessageCode());
		Map p = new HashMap();
		p.put("idDotacao", new Long(dotacao.getId()));
		assertEquals(1, ((RetornoOKFonteRecurso) f.send("PRI_LIST_ORCAMENTO_FONTERECURSO", p)).getListFonteRecurso().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM FONTERECURSO WHERE VALORORCADO = 1500"));
	}

	@Test
	public void a6PrevisaoReceitaIncluiAlteraExclui() throws Exception {
		// Revenue ids 262 and 1190 give two forecasts on the same unit; 262 again is refused
		// below.
		Retorno r = envia("INCLUIR_PREVISAO_RECEITA", "previsaoReceita", novaPrevisao(262, 800));
		assertEquals(1858L, r.getMessageCode());
		PrevisaoReceita previsao = ((RetornoOKPrevisaoReceita) r).getPrevisaoReceita();
		PrevisaoReceita outra = ((RetornoOKPrevisaoReceita) envia("INCLUIR_PREVISAO_RECEITA", "previsaoReceita", novaPrevisao(1190, 700))).getPrevisaoReceita();
		f.recusado(envia("INCLUIR_PREVISAO_RECEITA", "previsaoReceita", novaPrevisao(262, 100)), 1859L);
		PrevisaoReceita semReceita = novaPrevisao(1191, 100);
		// Zeroing the id field makes validate reject the forecast.
		semReceita.idEspecReceita = 0;
		assertEquals(1853L, validacao(semReceita));

		previsao.setValorReceitaOrcada(1500);
		assertEquals(1875L, envia("ALTERAR_PREVISAO_RECEITA", "previsaoReceita", previsao).getMessageCode());
		assertEquals(1876L, envia("EXCLUIR_PREVISAO_RECEITA", "previsaoReceita", outra).getMessageCode());
		Map p = new HashMap();
		p.put("idUnidadeOrcamentaria", new Long(unidade.getId()));
		assertEquals(1, ((RetornoOKPrevisaoReceita) f.send("PRI_LIST_ORCAMENTO_PREVISAORECEITA", p)).getListPrevisaoReceita().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PREVISAORECEITA WHERE VALORRECEITAORCADA = 1500"));
	}

	@Test
	public void a7PrecatorioIncluiAlteraExclui() throws Exception {
		// Number 2011.001 is kept and reused below for the duplicate; 2011.002 is deleted.
		Retorno r = envia("INCLUIR_PRECATORIO", "precatorio", novoPrecatorio("2011.001", 250));
		assertEquals(2106L, r.getMessageCode());
		Precatorio precatorio = ((RetornoOKPrecatorio) r).getPrecatorio();
		Precatorio outro = ((RetornoOKPrecatorio) envia("INCLUIR_PRECATORIO", "precatorio", novoPrecatorio("2011.002", 120))).getPrecatorio();
		f.recusado(envia("INCLUIR_PRECATORIO", "precatorio", novoPrecatorio("2011.001", 90)), 2105L);
		// A blank number is rejected by validate.
		assertEquals(2101L, validacao(novoPrecatorio("", 90)));

		// Only the precatório value changes; the budgeted value stays at 250.
		precatorio.setValorPrecatorio(300);
		assertEquals(2107L, envia("ALTERAR_PRECATORIO", "precatorio", precatorio).getMessageCode());
		assertEquals(2108L, envia("EXCLUIR_PRECATORIO", "precatorio", outro).getMessageCode());
		Map p = new HashMap();
		p.put("idDotacao", new Long(dotacao.getId()));
		assertEquals(1, ((RetornoOKPrecatorio) f.send("PRI_LIST_ORCAMENTO_PRECATORIO", p)).getListPrecatorio().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PRECATORIO WHERE VALORPRECATORIO = 300"));
	}

	/** A audiência da LOA fica no orçamento (incluir, alterar e excluir audiências são os de AudienciaTest). */
	@Test
	public void a8AudienciaDaLoaListadaNoOrcamento() throws Exception {
		Map p = new HashMap();
		p.put("audiencia", audiencia());
		// tipo and mensagem travel alongside the bean as Long values.
		p.put("tipo", new Long(3));
		p.put("mensagem", new Long(1596));
		assertEquals(1508L, f.send("INCLUIR_AUDIENCIA", p).getMessageCode());
		p = new HashMap();
		p.put("idOrcamento", new Long(orcamento.getId()));
		// Listing by budget id finds the hearing because audiencia() links it to orcamento.
		assertEquals(1, ((RetornoOKAudiencia) f.send("PRI_LIST_ORCAMENTO_AUDIENCIA", p)).getAudiencias().size());
	}

	/** A audiência como PnlCadastroAudienciaLOA.getAudiencia a monta: orçamento, tipo de audiência 3 (LOA). */
	static Audiencia audiencia() throws Exception {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Audiencia a = new Audiencia();
		Orcamento o = new Orcamento();
		// A fresh Orcamento carrying only the id links the hearing, leaving the shared bean
		// untouched.
		o.setId(orcamento.getId());
		a.setOrcamento(o);
		// Only the budget link is filled; the other two plan links are cleared.
		a.setPlanoPluriAnual(null);
		a.setLeiDiretrizesOrcamentaria(null);
		Competencia c = new Competencia();
		c.setNumeroCompetencia(EsfingeFixture.COMPETENCIA);
		a.setCompetencia(c);
		TipoAudiencia tipo = new TipoAudiencia();
		// Both the id and the type value are set to 3.
		tipo.setId(3L);
		tipo.setTipoTipoAudiencia(3L);
		a.setTipoAudiencia(tipo);
		TipoMeioComunicacao meio = new TipoMeioComunicacao();
		// Any existing communication type will do; the lowest identifier is taken.
		meio.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPOMEIOCOMUNICACAO"));
		a.setTipoMeioComunicacao(meio);
		a.setDescricaoMeioComunicacao("Diário Oficial");
		a.setLocalAudiencia("Câmara Municipal");
		a.setAnoReferencia(2011);
		a.setDataPrimeiraConvocacao(df.parse("2011-01-03"));
		a.setDataAudiencia(df.parse("2011-01-10"));
		return a;
	}

	/** Com um precatório na dotação a exclusão em cascata do orçamento é recusada; sem ele, leva tudo junto. */
	@Test
	public void z9OrcamentoExcluiComDependentes() throws Exception {
		// The relationship map, keyed by class, must show one of each dependent kind: unit,
		// project, forecast and hearing.
		Map mapa = ((RetornoOKOrcamento) envia("MAP_RELACIONAMENTO_ORCAMENTO", "orcamento", orcamento)).getRelacionamentoOrcamento();
		assertEquals(new Integer(1), mapa.get(UnidadeOrcamentaria.class));
		assertEquals(new Integer(1), mapa.get(ProjetoAtividade.class));
		assertEquals(new Integer(1), mapa.get(PrevisaoReceita.class));
		assertEquals(new Integer(1), mapa.get(Audiencia.class));

		// While a7's precatório is still on the dotação, the deletion is refused and the unit
		// count stays at 1.
		assertEquals(1303L, envia("EXCLUIR_ORCAMENTO", "orcamento", orcamento).getMessageCode());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM UNIDADEORCAMENTARIA"));

		Map p = new HashMap();
		p.put("idDotacao", new Long(dotacao.getId()));
		// The remaining precatório is fetched through the listing, because a7 kept it only in a
		// local variable.
		Precatorio precatorio = (Precatorio) ((RetornoOKPrecatorio) f.send("PRI_LIST_ORCAMENTO_PRECATORIO", p)).getListPrecatorio().get(0);
		assertEquals(2108L, envia("EXCLUIR_PRECATORIO", "precatorio", precatorio).getMessageCode());
		// With the precatório gone, the same deletion goes through.
		assertEquals(1914L, envia("EXCLUIR_ORCAMENTO", "orcamento", orcamento).getMessageCode());
		// Sums the row counts of all seven tables in one query; selecting from ORIGEMDOTACAO row 1
		// gives the select a single row, so 0 means every dependent went with the budget.
		assertEquals(0, f.valor("SELECT (SELECT COUNT(*) FROM ORCAMENTO) + (SELECT COUNT(*) FROM UNIDADEORCAMENTARIA) + (SELECT COUNT(*) FROM PROJETOATIVIDADE)"
				+ " + (SELECT COUNT(*) FROM DOTACAO) + (SELECT COUNT(*) FROM FONTERECURSO) + (SELECT COUNT(*) FROM PREVISAORECEITA) + (SELECT COUNT(*) FROM AUDIENCIA) FROM ORIGEMDOTACAO WHERE IDENTIFICADOR = 1"));
	}
}
