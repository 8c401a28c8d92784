/*
 * Drives the LDO screens' commands through the fixture over a PPA that start() writes straight
 * into the database. Each test first adds its own LDO through ldoId, with a year no other test
 * uses, and then attaches child rows to it. The generic crud helper runs add, add, refused
 * duplicate, change and delete for one child table, then checks by SQL what is left. ok, refused
 * and invalid cover the three outcomes a screen sees: an accepted reply, a refusal with a message
 * code, and the bean's own validate rejecting it, with the text compared against the MENSAGEMERRO
 * row.
 */
package br.gov.sc.tce.esfinge.model.application.ldo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKMetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMetaFiscal;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPassivoContingente;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPatrimonio;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LDO jobs through the program's path: the screens' commands sent by the fixture, on a unit whose
 * PPA 2010-2013 (law, programa, two ações, one meta física) and LDO law are already in the database.
 */
public class LdoJobsTest {

	/**
	 * Shared by all tests and the static helpers; set in start() before any of them runs.
	 */
	static EsfingeFixture f;

	/**
	 * Fixed keys for the rows written in start(). ldo() links every LDO to LEI_LDO and acaoLDO
	 * names PROGRAMA, while ACAO1 and META are the ids the action and meta-prioridade checks
	 * expect back.
	 */
	static final long LEI_PPA = 901, LEI_LDO = 902, PPA = 901, PROGRAMA = 901, ACAO1 = 901, ACAO2 = 902, META = 901;

	@BeforeClass
	public static void start() throws Exception {
		f = EsfingeFixture.start();
		// The laws go in first because the PPA, programa, ações and meta física rows all name
		// LEI_PPA.
		f.executa("INSERT INTO TEXTOJURIDICO (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, DATALEIAUTORIZATIVA, NUMEROLEGISLACAO, INDICATIVOLEIORIGINAL, EMENTA, COMPETENCIA, IDENTIFICADORTIPONATUREZA, IDENTIFICADORTIPOTEXTOJURIDICO) VALUES (" + LEI_PPA + ", 1, '2009-12-01', '100/2009', true, 'PPA', 201101, 1, 5)");
		f.executa("INSERT INTO TEXTOJURIDICO (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, DATALEIAUTORIZATIVA, NUMEROLEGISLACAO, INDICATIVOLEIORIGINAL, EMENTA, COMPETENCIA, IDENTIFICADORTIPONATUREZA, IDENTIFICADORTIPOTEXTOJURIDICO) VALUES (" + LEI_LDO + ", 1, '2010-07-01', '200/2010', true, 'LDO', 201101, 2, 5)");
		f.executa("INSERT INTO PLANOPLURIANUAL (IDENTIFICADOR, ANOINICIOPPA, ANOFIMPPA, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORENTE) VALUES (" + PPA + ", 2010, 2013, 201101, 1, " + LEI_PPA + ", 1)");
		// The PPA law can point at the PPA only after that row exists, so the link is set by a
		// later UPDATE.
		f.executa("UPDATE TEXTOJURIDICO SET IDENTIFICADORPLANOPLURIANUAL = " + PPA + " WHERE IDENTIFICADOR = " + LEI_PPA);
		f.executa("INSERT INTO PROGRAMA (IDENTIFICADOR, CODIGOPROGRAMA, DESCRICAOPROGRAMA, DESCRICAOOBJETIVO, VALORGLOBALPROGRAMA, COMPETENCIA, INDICATIVOFONTEFINANCIAMENTOFISCAL, INDICATIVOFONTEFINANCIAMENTOSEGURIDADE, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTIPOATUALIZACAO, IDENTIFICADORREGIAO, IDENTIFICADORTEXTOJURIDICO) VALUES (" + PROGRAMA + ", 1, 'Programa', 'Objetivo', 1000, 201101, true, false, 1, 1, 1, " + LEI_PPA + ")");
		// ACAO1 has code 1001 and type 1, and ACAO2 has code 2001 and type 2, both under PROGRAMA;
		// the AcaoLDO beans built by acaoLDO name them by these values, not by id.
		f.executa("INSERT INTO ACAOPPA (IDENTIFICADOR, CODIGOACAO, DESCRICAOACAO, VALORGLOBALACAO, IDENTIFICADORUNIDADEGESTORA, REGIAO, IDENTIFICADORTEXTOJURIDICO, COMPETENCIA, IDENTIFICADORFUNCAO, IDENTIFICADORPROGRAMA, IDENTIFICADORSUBFUNCAO, IDENTIFICADORTIPOACAO, IDENTIFICADORTIPOATUALIZACAO) VALUES (" + ACAO1 + ", 1001, 'Ação 1', 500, 1, 0, " + LEI_PPA + ", 201101, 4, " + PROGRAMA + ", 122, 1, 1)");
		f.executa("INSERT INTO ACAOPPA (IDENTIFICADOR, CODIGOACAO, DESCRICAOACAO, VALORGLOBALACAO, IDENTIFICADORUNIDADEGESTORA, REGIAO, IDENTIFICADORTEXTOJURIDICO, COMPETENCIA, IDENTIFICADORFUNCAO, IDENTIFICADORPROGRAMA, IDENTIFICADORSUBFUNCAO, IDENTIFICADORTIPOACAO, IDENTIFICADORTIPOATUALIZACAO) VALUES (" + ACAO2 + ", 2001, 'Ação 2', 500, 1, 0, " + LEI_PPA + ", 201101, 4, " + PROGRAMA + ", 122, 2, 1)");
		// The meta física is attached to ACAO1, which is why the meta-prioridade test attaches
		// META to acao1.
		f.executa("INSERT INTO METAFISICAACAO (IDENTIFICADOR, QTDEUNIDADEMEDIDA, DESCRICAOUNIDADEMEDIDA, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORTIPOATUALIZACAO, IDENTIFICADORACAOPPA) VALUES (" + META + ", 10, 'Escolas', 201101, 1, " + LEI_PPA + ", 1, " + ACAO1 + ")");
	}

	@AfterClass
	public static void stop() throws Exception {
		f.stop();
	}

	@Test
	public void ldoIncluiAlteraExcluiERecusaAnoRepetido() throws Exception {
		ok("INCLUIR_LDO", "LDO", ldo(0, 2011, "P-1"));
		// Only the 2012 bean from the reply is kept, because its id drives the change and the
		// delete.
		LeiDiretrizesOrcamentaria l2012 = ((RetornoOKLeiDiretrizesOrcamentaria) ok("INCLUIR_LDO", "LDO", ldo(0, 2012, "P-2"))).getLeiDiretrizesOrcamentaria();
		// The change is sent as a fresh bean that carries the stored id and a new protocol.
		ok("ALTERAR_LDO", "LDO", ldo(l2012.getId(), 2012, "P-2A"));
		assertEquals(1, f.valor("SELECT COUNT(*) FROM LEIDIRETRIZESORCAMENTARIA WHERE NUMPROTOCLEG = 'P-2A' AND IDENTIFICADORPLANOPLURIANUAL = " + PPA));
		// A second LDO for 2011 is refused with 1609, the repeated-year case.
		refused(1609, "INCLUIR_LDO", "LDO", ldo(0, 2011, "P-3"));
		ok("EXCLUIR_LDO", "LDO", ldo(l2012.getId(), 2012, "P-2A"));
		// Counts the whole table and expects only the 2011 LDO after 2012 is deleted.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM LEIDIRETRIZESORCAMENTARIA"));
		// PRI_LIST_LDO is sent a key x with an empty value, and its list must hold that one LDO.
		assertEquals(1, ((RetornoOKLeiDiretrizesOrcamentaria) ok("PRI_LIST_LDO", "x", "")).getLDO().size());
		LeiDiretrizesOrcamentaria semProtocolo = ldo(0, 2013, "");
		// An empty protocol is enough for validate to refuse the bean with 1606; no add command is
		// sent for it.
		invalid(1606, semProtocolo);
	}

	@Test
	public void alienacaoDeBens() throws Exception {
		long ldo = ldoId(2014);
		AlienacaoBem a1 = new AlienacaoBem();
		AlienacaoBem a2 = new AlienacaoBem();
		AlienacaoBem dup = new AlienacaoBem();
		AlienacaoBem[] todos = { a1, a2, dup };
		for (int i = 0; i < todos.length; i++) {
			todos[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			todos[i].setAnoAlienacao(2010);
			// Sequence numbers come out 1, 2, 1 for indexes 0, 1, 2, so dup repeats a1's year 2010
			// and sequence 1 and must be refused as the duplicate, even though its description and
			// value differ.
			todos[i].setNumeroSequencial(i == 1 ? 2 : 1);
			todos[i].setDescricaoBemAlienado("Terreno " + i);
			todos[i].setValorAlienacao(100 + i);
			todos[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("ALIENACAOBEM", "alienacaoBem", a1, a2, dup, 1524, "PRI_LIST_ALIENACAO_BEM", "IdAlienacaoBem", ldo, "ALIENACAOBEM");
		AlienacaoBem vazio = new AlienacaoBem();
		vazio.setAnoAlienacao(2010);
		vazio.setNumeroSequencial(3);
		// A bean with only a year and a sequence, and no LDO, description or value, must fail
		// validate with 1520.
		invalid(1520, vazio);
	}

	@Test
	public void aplicacaoDosRecursosDaAlienacao() throws Exception {
		long ldo = ldoId(2015);
		AplicacaoAlienacaoBem[] b = new AplicacaoAlienacaoBem[3];
		for (int i = 0; i < b.length; i++) {
			b[i] = new AplicacaoAlienacaoBem();
			b[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			b[i].setAnoAplicacaoAlienacao(2010);
			// Same 1, 2, 1 pattern: b[2] repeats b[0]'s year and sequence and becomes the refused
			// duplicate.
			b[i].setNumeroSequencial(i == 1 ? 2 : 1);
			b[i].setDescricaoAplicacao("Aplicação " + i);
			b[i].setValorAplicacao(50 + i);
			b[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("APLICACAOALIENACAOBEM", "aplicacaoAlienacaoBem", b[0], b[1], b[2], 1828, "PRI_LIST_APLICACAO_ALIENACAO_BEM", "IdAppAlienacaoBem", ldo, "APLICACAOALIENACAOBEM");
	}

	@Test
	public void compensacaoDaRenuncia() throws Exception {
		long ldo = ldoId(2016);
		CompensacaoRenuncia[] b = new CompensacaoRenuncia[3];
		for (int i = 0; i < b.length; i++) {
			b[i] = new CompensacaoRenuncia();
			b[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			b[i].setNumeroSequencial(i == 1 ? 2 : 1);
			b[i].setDescricaoCompensacao("Compensação " + i);
			b[i].setValorCompensacao(10 + i);
			b[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("COMPENSACAORENUNCIA", "compensacaoRenuncia", b[0], b[1], b[2], 1823, "PRI_LIST_COMP_RENUNCIA", "IdCompRenuncia", ldo, "COMPENSACAORENUNCIA");
	}

	@Test
	public void renunciaDeReceitaAumentoDeDespesa() throws Exception {
		long ldo = ldoId(2017);
		RenunciaReceitaAumentoDespesa[] b = new RenunciaReceitaAumentoDespesa[3];
		for (int i = 0; i < b.length; i++) {
			b[i] = new RenunciaReceitaAumentoDespesa();
			b[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			// This bean's setter is spelled setNumerosequencial; the values are again 1, 2, 1.
			b[i].setNumerosequencial(i == 1 ? 2 : 1);
			b[i].setDescricao("Isenção");
			b[i].setValor(10 + i);
			b[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("RENUNCIARECEITAAUMENTODESPESA", "renunciaReceitaAumentoDespesa", b[0], b[1], b[2], 1835, "PRI_LIST_REN_REC_AUM_DESP", "IdRenunciaRecAumentoDesp", ldo, "RENUNCIARECEITAAUMENTODESPESA");
	}

	@Test
	public void inclusaoSocial() throws Exception {
		long ldo = ldoId(2018);
		InclusaoSocial[] b = new InclusaoSocial[3];
		for (int i = 0; i < b.length; i++) {
			b[i] = new InclusaoSocial();
			b[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			// Only the name varies: indexes 0 and 2 are both Asilo, which is the duplicate refused
			// with 1812.
			b[i].setNomeEnteBeneficiado(i == 1 ? "APAE" : "Asilo");
			b[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("INCLUSAOSOCIAL", "inclusaoSocial", b[0], b[1], b[2], 1812, "PRI_LIST_INCLUSAO_SOCIAL", "IdInclusaoSocial", ldo, "INCLUSAOSOCIAL");
	}

	@Test
	public void metasFiscais() throws Exception {
		long ldo = ldoId(2019);
		MetaFiscal[] b = new MetaFiscal[3];
		for (int i = 0; i < b.length; i++) {
			b[i] = new MetaFiscal();
			b[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			TipoMetaFiscal tipo = new TipoMetaFiscal();
			// Type ids 1, 2, 1 make b[2] repeat b[0]'s type for the same year 2019.
			tipo.setId(i == 1 ? 2 : 1);
			b[i].setTipoMetaFiscal(tipo);
			b[i].setAnoMetaFiscal(2019);
			b[i].setValorMetaPrevista(1000 + i);
			b[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("METAFISCAL", "metaFiscal", b[0], b[1], b[2], 1808, "PRI_LIST_METAFISCAL", "IdMetaFiscal", ldo, "METAFISCAL");
	}

	@Test
	public void passivosContingentes() throws Exception {
		long ldo = ldoId(2020);
		PassivoContingente[] b = new PassivoContingente[3];
		for (int i = 0; i < b.length; i++) {
			b[i] = new PassivoContingente();
			b[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			TipoPassivoContingente tipo = new TipoPassivoContingente();
			tipo.setId(i == 1 ? 2 : 1);
			b[i].setTipoPassivoContingente(tipo);
			b[i].setDescricaoPassivoContingente("Passivo " + i);
			b[i].setValorPassivoContingente(30 + i);
			b[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("PASSIVOCONTINGENTE", "passivoContingente", b[0], b[1], b[2], 1820, "PRI_LIST_PASSIVO_CONTINGENTE", "IdPassivoContingente", ldo, "PASSIVOCONTINGENTE");
	}

	@Test
	public void evolucaoDoPatrimonioLiquido() throws Exception {
		long ldo = ldoId(2021);
		PatrimonioLiquido[] b = new PatrimonioLiquido[3];
		for (int i = 0; i < b.length; i++) {
			b[i] = new PatrimonioLiquido();
			b[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			TipoPatrimonio tipo = new TipoPatrimonio();
			tipo.setId(i == 1 ? 2 : 1);
			b[i].setTipoPatrimonio(tipo);
			b[i].setAnoPatrimonio(2009);
			b[i].setValorPatrimonioFinal(700 + i);
			b[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("PATRIMONIOLIQUIDO", "patrimonioLiquido", b[0], b[1], b[2], 1531, "PRI_LIST_PATRIMONIO_LIQUIDO", "IdPatrimonioLiquido", ldo, "PATRIMONIOLIQUIDO");
	}

	@Test
	public void percentualDeParticipacaoDosPoderes() throws Exception {
		long ldo = ldoId(2022);
		PercentualParticipacaoPoderes[] b = new PercentualParticipacaoPoderes[3];
		for (int i = 0; i < b.length; i++) {
			b[i] = new PercentualParticipacaoPoderes();
			b[i].setLeiDiretrizesOrcamentaria(lei(ldo));
			PoderOrgao poder = new PoderOrgao();
			// PoderOrgao is keyed with setIdentificador rather than setId; ids 1, 2, 1 again make
			// b[2] the duplicate.
			poder.setIdentificador(i == 1 ? 2 : 1);
			b[i].setPoderOrgao(poder);
			b[i].setValorPercentualRLD(40 + i);
			b[i].setCompetencia(EsfingeFixture.COMPETENCIA);
		}
		crud("PERCENTUALPARTICIPACAOPODERES", "percentualParticipacaoPoderes", b[0], b[1], b[2], 1526, "PRI_LIST_PERC_PART_PODERES", "IdPercPartPoderes", ldo, "PERCENTUALPARTICIPACAOPODERES");
	}

	@Test
	public void acaoDaLdoEMetasEPrioridades() throws Exception {
		long ldo = ldoId(2023);
		// The PPA action is named by code 1001, PROGRAMA and type 1; the check below shows that
		// the server stored ACAO1's id for it.
		AcaoLDO acao1 = acaoLDO(ldo, 1001, 1);
		acao1 = ((RetornoOKAcaoLDO) ok("INCLUIR_ACAO_LDO", "acaoLDO", acao1)).getAcaoLDO();
		AcaoLDO acao2 = ((RetornoOKAcaoLDO) ok("INCLUIR_ACAO_LDO", "acaoLDO", acaoLDO(ldo, 2001, 2))).getAcaoLDO();
		assertEquals(ACAO1, f.valor("SELECT IDENTIFICADORACAOPPA FROM ACAOLDO WHERE IDENTIFICADOR = " + acao1.getId()));
		// A second AcaoLDO for the same PPA action in the same LDO is refused with 1814.
		refused(1814, "INCLUIR_ACAO_LDO", "acaoLDO", acaoLDO(ldo, 1001, 1));
		// LIST_ACAO_LDO takes the LDO id as a Long under idLDO and must return both actions.
		assertEquals(2, ((RetornoOKAcaoLDO) ok("LIST_ACAO_LDO", "idLDO", new Long(ldo))).getListAcaoLDO().size());

		MetaPrioridade meta = new MetaPrioridade();
		meta.setAcaoLDO(acao1);
		MetaFisicaAcao metaFisica = new MetaFisicaAcao();
		metaFisica.setId(META);
		meta.setMetaFisicaAcao(metaFisica);
		meta.setDescricaoUnidadeMedida("Escolas");
		meta.setQuantidadeUnidadePrevista(3);
		meta.setCompetencia(EsfingeFixture.COMPETENCIA);
		Map p = new HashMap();
		p.put("metaPrioridade", meta);
		// Besides the bean, the add command gets the AcaoLDO id separately under idAcaoLDO.
		p.put("idAcaoLDO", new Long(acao1.getId()));
		assertTrue(f.send("INCLUIR_METAPRIORIDADE", p) instanceof RetornoOK);
		// Sending the same map a second time must answer 1707 instead of adding another row.
		Retorno r = f.send("INCLUIR_METAPRIORIDADE", p);
		assertEquals(1707, r.getMessageCode());
		// The id is read from the table rather than from a reply; the query has no WHERE, so it
		// relies on the table holding only this row.
		meta.setId(f.valor("SELECT IDENTIFICADOR FROM METAPRIORIDADE"));
		meta.setQuantidadeUnidadePrevista(5);
		ok("ALTERAR_METAPRIORIDADE", "metaPrioridade", meta);
		assertEquals(5, f.valor("SELECT QUANTIDADEUNIDADEPREVISTA FROM METAPRIORIDADE"));
		assertEquals(1, ((RetornoOKMetaPrioridade) ok("LIST_METAPRIORIDADE_ACAOLDO", "idAcaoLDO", new Long(acao1.getId()))).getListMetaPrioridade().size());
		// Deletes the meta first and then acao2; the counts below expect no meta-prioridade left
		// and acao1 still on this LDO.
		ok("EXCLUIR_METAPRIORIDADE", "metaPrioridade", meta);
		ok("EXCLUIR_ACAO_LDO", "acaoLDO", acao2);
		assertEquals(0, f.valor("SELECT COUNT(*) FROM METAPRIORIDADE"));
		assertEquals(1, f.valor("SELECT COUNT(*) FROM ACAOLDO WHERE IDENTIFICADORLEIDIRETRIZESORCAMENTARIA = " + ldo));
	}

	// ---- helpers: the screens' add/change/delete of one LDO table, with the duplicate refused ----

	private static void crud(String entidade, String param, Object b1, Object b2, Object duplicado, long codigoDuplicado,
			String listar, String paramLista, long ldo, String tabela) throws Exception {
		// b1 and b2 must be accepted and duplicado refused with codigoDuplicado; entidade forms
		// the INCLUIR_, ALTERAR_ and EXCLUIR_ command names and tabela the SQL.
		ok("INCLUIR_" + entidade, param, b1);
		ok("INCLUIR_" + entidade, param, b2);
		refused(codigoDuplicado, "INCLUIR_" + entidade, param, duplicado);
		// The add replies are not read. b2's id is taken as the table's highest IDENTIFICADOR and
		// b1's as one less, which holds only when the two adds got consecutive ids with b2 last.
		long id2 = f.valor("SELECT MAX(IDENTIFICADOR) FROM " + tabela);
		setId(b2, id2);
		ok("ALTERAR_" + entidade, param, b2);
		setId(b1, id2 - 1);
		ok("EXCLUIR_" + entidade, param, b1);
		// Only b2 may remain on this LDO after b1 is deleted.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM " + tabela + " WHERE IDENTIFICADORLEIDIRETRIZESORCAMENTARIA = " + ldo));
		// The list command gets the LDO id as a Long under paramLista; only the reply type is
		// checked, not the list size.
		Retorno lista = f.send(listar, map(paramLista, new Long(ldo)));
		assertTrue(lista instanceof RetornoOK);
	}

	private static void setId(Object bean, long id) throws Exception {
		// Reflection is used because crud takes the beans as Object; a bean without a public
		// setId(long) throws NoSuchMethodException.
		bean.getClass().getMethod("setId", new Class[] { long.class }).invoke(bean, new Object[] { new Long(id) });
	}

	private static long ldoId(int ano) throws Exception {
		// Each caller passes a different year because a repeated year is refused, as the first
		// test shows; the protocol is P plus the year, e.g. P2014.
		LeiDiretrizesOrcamentaria l = ((RetornoOKLeiDiretrizesOrcamentaria) ok("INCLUIR_LDO", "LDO", ldo(0, ano, "P" + ano))).getLeiDiretrizesOrcamentaria();
		return l.getId();
	}

	static LeiDiretrizesOrcamentaria ldo(long id, int ano, String protocolo) {
		LeiDiretrizesOrcamentaria l = new LeiDiretrizesOrcamentaria();
		// 0 for a new LDO, or a stored id for a change or delete.
		l.setId(id);
		l.setAnoLDO(ano);
		l.setCompetencia(EsfingeFixture.COMPETENCIA);
		TextoJuridico lei = new TextoJuridico();
		lei.setId(LEI_LDO);
		l.setTextojuridico(lei);
		l.setNumProtocLeg(protocolo);
		// Every LDO built here has the same send and return dates, 2010-08-01 and 2010-09-01.
		l.setDtEnvioPoderLeg(java.sql.Date.valueOf("2010-08-01"));
		l.setDtDevolExec(java.sql.Date.valueOf("2010-09-01"));
		return l;
	}

	private static LeiDiretrizesOrcamentaria lei(long id) {
		LeiDiretrizesOrcamentaria l = new LeiDiretrizesOrcamentaria();
		// Only the id is set, so child beans use this object as a reference to an LDO already
		// stored.
		l.setId(id);
		return l;
	}

	private static AcaoLDO acaoLDO(long ldo, long codigoAcao, long tipoAcao) {
		AcaoLDO a = new AcaoLDO();
		a.setLeiDiretrizesOrcamentaria(lei(ldo));
		a.setCompetencia(EsfingeFixture.COMPETENCIA);
		AcaoPPA acao = new AcaoPPA();
		acao.setCodigoAcao(codigoAcao);
		Programa programa = new Programa();
		programa.setId(PROGRAMA);
		acao.setPrograma(programa);
		TipoAcao tipo = new TipoAcao();
		tipo.setId(tipoAcao);
		acao.setTipoAcao(tipo);
		a.setAcaoPPA(acao);
		return a;
	}

	static Map map(String k, Object v) {
		Map m = new HashMap();
		m.put(k, v);
		return m;
	}

	static Retorno ok(String cmd, String k, Object v) throws Exception {
		Retorno r = f.send(cmd, map(k, v));
		// The failure message carries the command, code and message text, using empty text when
		// getMensagem is null.
		assertTrue(cmd + ": " + r.getMessageCode() + " " + (r.getMensagem() == null ? "" : r.getMensagem().getMensagem()), r instanceof RetornoOK);
		return r;
	}

	/** The command is refused with the code, and the message shown is that code's MENSAGEMERRO text. */
	static void refused(long code, String cmd, String k, Object v) throws Exception {
		f.recusado(f.send(cmd, map(k, v)), code);
	}

	/** The screen's validate() refuses the bean with the code, whose text the screen reads with FRAMEWORK_GET_DB_MESSAGE. */
	static void invalid(long code, IValidator bean) throws Exception {
		try {
			// validate must throw SfingeValidateException with the code; returning normally fails
			// the test, and any other exception propagates.
			bean.validate();
			fail("validate accepted");
		} catch (SfingeValidateException e) {
			assertEquals(code, e.getErrorCode());
		}
		// Then the text the screen would fetch with FRAMEWORK_GET_DB_MESSAGE must equal the
		// MENSAGEMERRO row for that code.
		RetornoOKSystem r = (RetornoOKSystem) f.send("FRAMEWORK_GET_DB_MESSAGE", map("msg_code", new Long(code)));
		assertEquals(texto(code), r.getMensagem().getMensagem());
	}

	static String texto(long code) throws Exception {
		// Reads the message straight from the database through the fixture's connection.
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT MENSAGEM FROM MENSAGEMERRO WHERE IDENTIFICADOR = " + code);
		// A missing row fails with the table and code in the assertion message.
		assertTrue("MENSAGEMERRO " + code, rs.next());
		return rs.getString(1);
	}
}
