/*
 * Builds LOA beans the way the registration screens fill them and sends them through the fixture.
 * The budget, unit, project and allocation a test creates are kept in static fields, so later
 * builders can link to them. Each builder reads that shared state when it is called: novaUnidade
 * and novoProjeto attach orcamento, novaDotacao attaches projeto and unidade, and novaFonte and
 * novoPrecatorio attach dotacao, so those fields must be set first, in that order. Basic-table
 * references are resolved by querying the lowest identifier for a code, and validacao runs a
 * bean's validate method by reflection to get its error code without sending anything.
 */
package br.gov.sc.tce.esfinge.model.application.loa;


import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoReceita;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoTest;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Dados da LOA montados como as telas os montam (PnlCadOrcamento, PnlCadUnidadeOrcamentaria, PnlCadProjetoAtividade,
 * PnlCadDotacao, PnlCadFonteRecurso, PnlCadPrevisaoReceita, PnlCadPrecatorio) e enviados pelo fixture. Os testes da
 * LOA e das alterações orçamentárias guardam aqui o orçamento e a cadeia unidade, projeto e dotação em uso.
 */
public class LoaDados {

	/**
	 * Set by the test class before any builder runs; basica and envia both dereference it, so
	 * calling them while it is still null throws NullPointerException.
	 */
	public static EsfingeFixture f;
	/**
	 * The chain in use: each field is filled by a test with the bean the server returned, and read
	 * by the builders below, so a builder called before its parent is set links to null
	 * (novaPrevisao even fails on unidade.getId()).
	 */
	public static Orcamento orcamento;
	public static UnidadeOrcamentaria unidade;
	public static ProjetoAtividade projeto;
	public static Dotacao dotacao;

	/** Uma linha de tabela básica, como a lista de seleção da tela a devolve: id e código. */
	public static TabelaBasica basica(TabelaBasica t, String tabela, String colunaCodigo, int codigo) throws Exception {
		// The query is built by concatenation and takes MIN so that a code found in several rows
		// still yields one identifier; e.g. FUNCAO, CODIGOFUNCAO and 4 give SELECT
		// MIN(IDENTIFICADOR) FROM FUNCAO WHERE CODIGOFUNCAO = 4. The cast from Object to int
		// unboxes through Integer, so any other result type throws ClassCastException.
		t.setIdentificador((int) f.valor("SELECT MIN(IDENTIFICADOR) FROM " + tabela + " WHERE " + colunaCodigo + " = " + codigo));
		t.setCodigo(codigo);
		return t;
	}

	/**
	 * Wraps one named parameter in a raw map, the form f.send takes, and returns the reply as is;
	 * callers read getMessageCode or cast it to the matching RetornoOK type.
	 */
	public static Retorno envia(String comando, String nome, Object valor) throws Exception {
		Map p = new HashMap();
		p.put(nome, valor);
		return f.send(comando, p);
	}

	/**
	 * Returns the error code carried by the SfingeValidateException that validate throws, or 0
	 * when validate returns normally; the bean is never sent to the server.
	 */
	public static long validacao(Object bean) throws Exception {
		try {
			// Reflection reaches validate on any bean type, but whatever validate throws arrives
			// wrapped in InvocationTargetException, hence the unwrap below.
			bean.getClass().getMethod("validate", new Class[0]).invoke(bean, new Object[0]);
		} catch (java.lang.reflect.InvocationTargetException e) {
			// Any other exception from validate makes this cast throw ClassCastException, and a
			// bean without validate propagates NoSuchMethodException to the test.
			return ((SfingeValidateException) e.getTargetException()).getErrorCode();
		}
		return 0;
	}

	/** Uma lei, incluída pela tela de texto jurídico: a original é a do orçamento, as outras alteram-no. */
	public static TextoJuridico lei(String numero, boolean original) throws Exception {
		return TextoJuridicoTest.inclui(f, numero, original);
	}

	/** O orçamento como PnlCadOrcamento.getOrcamento o monta. */
	public static Orcamento novoOrcamento(int ano, TextoJuridico lei) throws Exception {
		// The send and return dates are set twice: parsed as yyyy-MM-dd into the Date setters and
		// stored as dd/MM/yyyy text in the public fields.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Orcamento o = new Orcamento();
		o.setDataAno(ano);
		o.setCompetencia(EsfingeFixture.COMPETENCIA);
		o.setTextoJuridico(lei);
		o.setNumeroProtocoloLegislativo("P-1");
		o.setDataEnvioLegislativo(df.parse("2010-09-30"));
		o.setDataDevolucaoExecutivo(df.parse("2010-12-15"));
		o.dtEnvioPoder = "30/09/2010";
		o.dtDevol = "15/12/2010";
		return o;
	}

	public static UnidadeOrcamentaria novaUnidade(int codigo, String descricao) {
		UnidadeOrcamentaria u = new UnidadeOrcamentaria();
		u.setCodigoUnidadeOrcamentaria(codigo);
		u.setDescricaoUnidadeOrcamentaria(descricao);
		// Only the id of the managing unit is filled, the fixture's UG; the unit links to whatever
		// orcamento holds at call time, so a1 must already have stored the included budget.
		UnidadeGestora ug = new UnidadeGestora();
		ug.setId(EsfingeFixture.UG);
		u.setUnidadeGestoraExecutora(ug);
		u.setOrcamento(orcamento);
		u.setCompetencia(EsfingeFixture.COMPETENCIA);
		return u;
	}

	public static ProjetoAtividade novoProjeto(int numero) throws Exception {
		ProjetoAtividade p = new ProjetoAtividade();
		p.setNumeroProjetoAtividade(numero);
		p.setDescricaoProjetoAtividade("Manutenção " + numero);
		p.setDescricaoObjetivoProjetoAtividade("Manter os serviços");
		p.setCompetencia(EsfingeFixture.COMPETENCIA);
		p.setOrcamento(orcamento);
		// Action type 2, function 4 and subfunction 122 are looked up by code, each through its
		// own query.
		TipoAcao tipo = (TipoAcao) basica(new TipoAcao(), "TIPOACAO", "CODIGOTIPOACAO", 2);
		p.setTipoAcao(tipo);
		p.setFuncao((Funcao) basica(new Funcao(), "FUNCAO", "CODIGOFUNCAO", 4));
		p.setSubFuncao((SubFuncao) basica(new SubFuncao(), "SUBFUNCAO", "CODIGOSUBFUNCAO", 122));
		// The public id fields are read back from the references just set, so both always agree.
		p.idTipoAtividade = tipo.getIdentificador();
		p.idFuncao = p.getFuncao().getIdentificador();
		p.idSubFuncao = p.getSubFuncao().getIdentificador();
		return p;
	}

	public static Dotacao novaDotacao(int modalidade, int elemento) throws Exception {
		Dotacao d = new Dotacao();
		d.setCompetencia(EsfingeFixture.COMPETENCIA);
		// Origin, type, economic category and nature group are fixed at codes 1, 1, 3 and 3; only
		// modality and element vary, so two calls with the same pair build a duplicate, as a4
		// relies on.
		d.setOrigemDotacao((OrigemDotacao) basica(new OrigemDotacao(), "ORIGEMDOTACAO", "CODIGOORIGEMDOTACAO", 1));
		d.setTipoDotacao((TipoDotacao) basica(new TipoDotacao(), "TIPODOTACAO", "CODIGOTIPODOTACAO", 1));
		d.setCategoriaEconomicaDespesa((CategoriaEconomicaDespesa) basica(new CategoriaEconomicaDespesa(), "CATEGORIAECONOMICADESPESA", "CODIGOCATEGORIAECONOMICADESPESA", 3));
		d.setGrupoNaturezaDespesa((GrupoNaturezaDespesa) basica(new GrupoNaturezaDespesa(), "GRUPONATUREZADESPESA", "CODIGOGRUPONATUREZADESPESA", 3));
		d.setModalidadeAplicacao((ModalidadeAplicacao) basica(new ModalidadeAplicacao(), "MODALIDADEAPLICACAO", "CODIGOMODALIDADEAPLICACAO", modalidade));
		d.setElementoDespesa((ElementoDespesa) basica(new ElementoDespesa(), "ELEMENTODESPESA", "CODIGOELEMENTODESPESA", elemento));
		// Uses projeto and unidade as they stand when called; both must be set first.
		d.setProjetoAtividade(projeto);
		d.setUnidadeOrcamentaria(unidade);
		return d;
	}

	public static FonteRecurso novaFonte(int especificacao, double valor) throws Exception {
		FonteRecurso fr = new FonteRecurso();
		fr.setDotacao(dotacao);
		fr.setCompetencia(EsfingeFixture.COMPETENCIA);
		fr.setValorOrcado(valor);
		// Use indicator 1, source group 1 and destination detail 0 are fixed, so especificacao and
		// valor are the only per-call inputs.
		fr.setIndicadorUso((IndicadorUso) basica(new IndicadorUso(), "INDICADORUSO", "CODIGOINDICADORUSO", 1));
		fr.setGrupoFontesRecursos((GrupoFontesRecursos) basica(new GrupoFontesRecursos(), "GRUPOFONTESRECURSOS", "CODIGOGRUPOFONTESRECURSOS", 1));
		fr.setEspecificacaoFonteRecurso((EspecificacaoFonteRecurso) basica(new EspecificacaoFonteRecurso(), "ESPECIFICACAOFONTERECURSO", "CODIGOESPECIFICACAOFONTERECURSO", especificacao));
		fr.setDetalhamentoDestinacaoRecurso((DetalhamentoDestinacaoRecurso) basica(new DetalhamentoDestinacaoRecurso(), "DETALHAMENTODESTINACAORECURSO", "CODIGODETALHAMENTODESTINACAORECURSO", 0));
		return fr;
	}

	/** A previsão como PnlCadPrevisaoReceita.getPrevisaoReceita a monta para um município a partir de 2010. */
	public static PrevisaoReceita novaPrevisao(int receita, double valor) throws Exception {
		PrevisaoReceita pr = new PrevisaoReceita();
		// A fresh unit carrying only the current unidade's id is attached, not the shared bean
		// itself.
		UnidadeOrcamentaria u = new UnidadeOrcamentaria();
		u.setId(unidade.getId());
		pr.setUnidadeOrcamentaria(u);
		pr.setCompetencia(EsfingeFixture.COMPETENCIA);
		pr.setValorReceitaOrcada(valor);
		EspecificacaoReceita er = new EspecificacaoReceita();
		// receita is set as an identifier directly, with no basic-table lookup, unlike the fields
		// below.
		er.setId(receita);
		pr.setEspecificacaoReceita(er);
		pr.setIndicadorUso((IndicadorUso) basica(new IndicadorUso(), "INDICADORUSO", "CODIGOINDICADORUSO", 1));
		pr.setGrupoFontesRecursos((GrupoFontesRecursos) basica(new GrupoFontesRecursos(), "GRUPOFONTESRECURSOS", "CODIGOGRUPOFONTESRECURSOS", 1));
		pr.setEspecificacaoFonteRecurso((EspecificacaoFonteRecurso) basica(new EspecificacaoFonteRecurso(), "ESPECIFICACAOFONTERECURSO", "CODIGOESPECIFICACAOFONTERECURSO", 42));
		DetalhamentoDestinacaoRecurso dt = new DetalhamentoDestinacaoRecurso();
		// Destination detail is set to id 1 directly, while novaFonte looks up code 0.
		dt.setId(1);
		pr.setDetalhamentoDestinacaoRecurso(dt);
		// All four id fields are set to 1 whatever the references above hold; a6 zeroes
		// idEspecReceita to make validate reject the forecast.
		pr.idEspecReceita = 1;
		pr.idIndicador = 1;
		pr.idGrupoFonte = 1;
		pr.idEspecFonte = 1;
		return pr;
	}

	public static Precatorio novoPrecatorio(String numero, double valor) {
		Precatorio p = new Precatorio();
		p.setNumeroPrecatorio(numero);
		p.setDotacao(dotacao);
		p.setCompetencia(EsfingeFixture.COMPETENCIA);
		// The same valor goes into both the precatório value and the budgeted value; the
		// precatório hangs on the current dotacao.
		p.setValorPrecatorio(valor);
		p.setValorOrcado(valor);
		return p;
	}
}
