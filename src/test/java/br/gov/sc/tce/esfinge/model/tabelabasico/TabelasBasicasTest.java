/*
 * Sends the basic-table lookups through the fixture and checks that each answers with a non-empty
 * ListTableRetornoOK. parametros builds the parameter map from name/value pairs, consultar sends
 * the command and asserts on the result, and codigos turns a result into ",code,code," so that
 * membership is a substring test. Dates go as yyyy-MM-dd strings bounded by January 2011. Three
 * tests change shipped rows by SQL. The control row is deleted again in a finally block, while the
 * two date updates stay for the rest of the class.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.tabelabasico.RetornoOKTipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Collection;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The basic-table lookups the screens send, on the shipped rows, for the unit's competência 201101. */
public class TabelasBasicasTest {

	/**
	 * INICIO and FIM bound competência 201101. FIM, the month's end, is what the screens send as
	 * dataCompetencia.
	 */
	private static final String INICIO = "2011-01-01";
	private static final String FIM = "2011-01-31";

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	/** Each lookup of the screens answers with rows (parameters as the screens add them). */
	@Test
	public void consultasRespondemComRegistros() throws Exception {
		// Lookups with no parameter get an empty map.
		String[] semParametro = { "LIST_COMPETENCIA", "LIST_FUNCAO", "LIST_SUB_FUNCAO", "LIST_PODER_ORGAO", "LIST_RECURSO_CREDITO_ADICIONAL",
				"LIST_TIPO_METAFISCAL", "LIST_TIPO_NATUREZA", "LIST_TIPO_NATUREZA_COD", "LIST_TIPO_PASSIVO_CONTINGENTE", "LIST_TIPO_PATRIMONIO",
				"LIST_TIPO_RELATORIO_FISCAL_GESTAO_FISCAL", "LIST_TIPO_TEXTO" };
		// Date lookups receive only dataCompetencia, the month's end.
		String[] porData = { "LIST_CATEGORIA_ECONOMICA", "LIST_DETALHAMENTO_DESTINACAO_RECURSO", "LIST_ELEMENTO_DESPESA_NOT_COD_ZERO",
				"LIST_ESPECIFICACAO_FONTE_RECURSO", "LIST_ESPECIFICACAO_RECEITA", "LIST_GRUPO_FONTE_RECURSO", "LIST_GRUPO_NATUREZA",
				"LIST_INDICADOR_USO", "LIST_MODALIDADE", "LIST_NATUREZA_ARQUIVO_TEXTO", "LIST_TIPO_ACAO", "LIST_TIPO_DEDUCAO_RECEITA",
				"LIST_TIPO_DOTACAO", "LIST_TIPO_FUNCAO", "LIST_TIPO_SUB_FUNCAO", "LIST_TIPO_TEXTO_POR_ID", "GET_TIPO_NATUREZA" };
		// Period lookups receive both bounds of the month.
		String[] porPeriodo = { "LIST_CATEGORIA_ECONOMICA_POR_COMPETENCIA", "LIST_ESPECIFICACAO_FONTE_RECURSO_POR_COMPETENCIA",
				"LIST_GRUPO_FONTE_RECURSO_POR_COMPETENCIA", "LIST_GRUPO_NATUREZA_POR_COMPETENCIA", "LIST_INDICADOR_USO_POR_COMPETENCIA",
				"LIST_MODALIDADE_POR_COMPETENCIA", "LIST_TIPO_ACAO_POR_COMPETENCIA", "LIST_TIPO_ALTERACAO_ORCAMENTARIA" };
		for (int i = 0; i < semParametro.length; i++) {
			consultar(semParametro[i], new HashMap());
		}
		for (int i = 0; i < porData.length; i++) {
			consultar(porData[i], parametros(new String[] { "dataCompetencia", FIM }));
		}
		for (int i = 0; i < porPeriodo.length; i++) {
			consultar(porPeriodo[i], parametros(new String[] { "competenciaInicial", INICIO, "competenciaFinal", FIM }));
		}
		// Each command below names its parameters differently, so each map is built with that
		// command's own keys.
		consultar("LIST_TIPO_TEXTO_POR_COMPETENCIA", parametros(new String[] { "dataCompetenciaInicial", INICIO, "dataCompetencia", FIM }));
		consultar("LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE", parametros(new String[] { "dataCompetenciaIni", INICIO, "dataCompetenciaFim", FIM }));
		consultar("LIST_TIPO_RESPONSABILIDADE", parametros(new String[] { "dataInicioCompetencia", INICIO, "dataCompetencia", FIM }));
		consultar("LIST_TIPO_PERIODO_PRI", parametros(new String[] { "dataInicioCompetencia", INICIO, "dataFimCompetencia", FIM }));
		consultar("LIST_PODER_ORGAO_ID", parametros(new String[] { "varPoderOrgao", "1" }));
		consultar("LIST_TIPO_RELATORIO_FISCAL_ID", parametros(new String[] { "varTipoRelatorioFiscal", "2" }));
		// The extra argument is an int array of ids, put by parametros under its name beside the
		// string pairs.
		consultar("LIST_COLECAO_TIPO_TEXTO", parametros(new String[] { "dataCompetencia", FIM }, "identificadoresTipoTexto", new int[] { 1, 5 }));
		consultar("LIST_COLECAO_TIPO_NATUREZA", parametros(new String[] { "dataCompetencia", FIM }, "identificadoresTipoNatu", new int[] { 1, 3 }));
		consultar("GET_TIPOACAO_CHAVEUNICA", parametros(new String[] { "codigoTipoAcao", "1" }));
		consultar("GET_TIPOATUALIZACAO_CHAVEUNICA", parametros(new String[] { "codigoTipoAtualizacao", "1" }));
		// This lookup answers with a single TipoAudiencia rather than a list, so it is checked
		// apart from consultar.
		Retorno audiencia = f.send("GET_TIPO_AUDIENCIA_POR_TIPO_TIPO_AUDIENCIA", parametros(new String[] { "tipoTipoAudiencia", "3" }));
		assertTrue(((RetornoOKTipoAudiencia) audiencia).getTipoAudiencia() != null);
		consultar("GET_NATUREZA_ARQUIVO_TEXTO_BY_CODIGO", parametros(new String[] { "codigo", "99" }));

		// the fiscal-management screens: bimonthly periods of the municipal executive
		TipoPeriodo bimestre = new TipoPeriodo();
		bimestre.setId(6);
		Map demonstrativo = parametros(new String[] { "dataInicioCompetencia", INICIO, "dataFimCompetencia", FIM, "anoPeriodo", "2011",
				"competencia", String.valueOf(EsfingeFixture.COMPETENCIA) }, "tipoPeriodo", bimestre);
		// Only the ids are set on these beans.
		TipoEsfera municipal = new TipoEsfera();
		municipal.setIdentificador(2);
		PoderOrgao executivo = new PoderOrgao();
		executivo.setIdentificador(1);
		// These two are objects, added after parametros because parametros takes only one extra
		// object.
		demonstrativo.put("tipoEsfera", municipal);
		demonstrativo.put("poderOrgao", executivo);
		consultar("LIST_PERIODO_DEMONSTRATIVO", demonstrativo);
		consultar("LIST_COMPOSICAO_DEMONSTRATIVO", demonstrativo);
	}

	/** A row deactivated before the competência (or activated after it) is left out of the lookup. */
	@Test
	public void consultaDeixaForaRegistroForaDaVigencia() throws Exception {
		ResultSet rs = f.connection().createStatement().executeQuery(
				"SELECT CODIGONATUREZAARQUIVOTEXTO, DATADESATIVACAO FROM NATUREZAARQUIVOTEXTO WHERE CODIGONATUREZAARQUIVOTEXTO IN (1, 8, 16) ORDER BY 1");
		// The first row in code order is code 1. Its deactivation date is compared as text with
		// INICIO, which works because java.sql.Date prints as yyyy-mm-dd.
		rs.next();
		assertTrue("código 1 desativado antes de 2011", rs.getDate(2).toString().compareTo(INICIO) < 0);
		// without a deactivation date, code 16 still only counts from its activation in 2014
		f.executa("UPDATE NATUREZAARQUIVOTEXTO SET DATADESATIVACAO = NULL WHERE CODIGONATUREZAARQUIVOTEXTO = 16");
		Collection lista = consultar("LIST_NATUREZA_ARQUIVO_TEXTO", parametros(new String[] { "dataCompetencia", FIM }));
		// Codes are wrapped in commas, so ",1," cannot match 11 or 16.
		assertFalse(codigos(lista).contains(",1,"));
		assertFalse("código 16 só vale a partir de 2014", codigos(lista).contains(",16,"));
		// Code 8 must be in force on 31 January 2011.
		assertTrue(codigos(lista).contains(",8,"));
	}

	/** Revenue specifications follow the date the screen sends (the competência's end): one activated mid-month is offered. */
	@Test
	public void especificacaoReceitaSegueADataEnviada() throws Exception {
		// Picks the smallest positive code still active after the month's end, so only its
		// activation date can exclude it.
		long codigo = f.valor("SELECT MIN(CODIGOESPECIFICACAORECEITA) FROM ESPECIFICACAORECEITA WHERE CODIGOESPECIFICACAORECEITA > 0 AND DATADESATIVACAO > '" + FIM + "'");
		// Activated on 15 January, the row is active on FIM but not yet on INICIO. Sending FIM
		// must offer it.
		f.executa("UPDATE ESPECIFICACAORECEITA SET DATAATIVACAO = '2011-01-15' WHERE CODIGOESPECIFICACAORECEITA = " + codigo);
		Collection lista = consultar("LIST_ESPECIFICACAO_RECEITA", parametros(new String[] { "dataCompetencia", FIM }));
		assertTrue(codigos(lista).contains("," + codigo + ","));
	}

	/** Two released competências make the released-competência lookup fail with 1307, not pass as none released. */
	@Test
	public void doisControlesLiberadosDaoErroDeConsulta() throws Exception {
		// Adds control 2, unlocked, for competência 201102 beside the fixture's own. The
		// INSERT…SELECT takes the competência id from COMPETENCIA.
		f.executa("INSERT INTO CONTROLECOMPETENCIA (IDENTIFICADOR, IDENTIFICADORCOMPETENCIA, IDENTIFICADORUNIDADEGESTORA, INDICATIVOTRAVADO) "
				+ "SELECT 2, IDENTIFICADOR, " + EsfingeFixture.UG + ", false FROM COMPETENCIA WHERE NUMEROCOMPETENCIA = 201102");
		// The assertion sits inside try, so the extra control is deleted even when it fails.
		try {
			assertEquals(1307, f.send("LIST_RECURSO_CREDITO_ADICIONAL", new HashMap()).getMessageCode());
		} finally {
			f.executa("DELETE FROM CONTROLECOMPETENCIA WHERE IDENTIFICADOR = 2");
		}
	}

	private static String codigos(Collection lista) {
		// Starts with a comma so the first code is enclosed like the rest.
		StringBuffer sb = new StringBuffer(",");
		for (Iterator it = lista.iterator(); it.hasNext();) {
			sb.append(((TabelaBasica) it.next()).getCodigo()).append(",");
		}
		return sb.toString();
	}

	private static Map parametros(String[] nomesValores) {
		return parametros(nomesValores, null, null);
	}

	private static Map parametros(String[] nomesValores, String nome, Object valor) {
		Map m = new HashMap();
		// Names sit at even indexes and their values at the next odd index. An array of odd length
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < nomesValores.length; i += 2) {
			m.put(nomesValores[i], nomesValores[i + 1]);
		}
		if (nome != null) {
			m.put(nome, valor);
		}
		return m;
	}

	private static Collection consultar(String comando, Map parametros) throws Exception {
		Retorno r = f.send(comando, parametros);
		if (!(r instanceof ListTableRetornoOK)) {
			// The message names the command, the return's class and code and, for an Erro holding
			// an exception, that exception's cause.
			fail(comando + ": " + r.getClass().getName() + " " + r.getMessageCode()
					+ (r instanceof Erro && ((Erro) r).getSfingeException() != null ? " " + ((Erro) r).getSfingeException().getCause() : ""));
		}
		Collection lista = ((ListTableRetornoOK) r).getListResults();
		// A result whose first element is null also fails, like an empty or null list.
		assertTrue(comando + " sem registros", lista != null && !lista.isEmpty() && lista.iterator().next() != null);
		return lista;
	}
}
