/*
 * Maps budget-change records (alteração orçamentária) between a fixed-width text file and
 * AlteracaoOrcamentaria beans, in both directions. iniciar must run first: it creates the
 * AlteracaoOrcamentariaBO that the import checks, insertion and record listing delegate to, and it
 * registers the field layout that both import and export use. On import, gerarBean turns one
 * parsed line, given as a map keyed by the CAMPO_ names, into a bean by resolving each code
 * through lookup BOs and adding any problems to the caller's error list. On export, gerarLinha
 * writes a bean's fields in the same order as that layout. Two lookup tables are loaded lazily and
 * kept on the instance for later lines.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.AlteracaoOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade.ProjetoAtividadeBO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.cache.TabelaBasicaCacheBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.categoriaEconomicaDespesa.CategoriaEconomicaDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoDestinacaoRecurso.DetalhamentoDestinacaoRecursoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.elementoDespesa.ElementoDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.grupoFontesRecursos.GrupoFontesRecursosBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.grupoNaturezaDespesa.GrupoNaturezaDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.indicadorUso.IndicadorUsoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAplicacao.ModalidadeAplicacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.origemDotacao.OrigemDotacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAlteracaoOrcamentaria.TipoAlteracaoOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoDotacao.TipoDotacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlteracaoOrcamentariaImpExpBO extends ImpExpConfigBO implements
		IRemConfigBO {

	/**
	 * Intermediate file name, returned by getNomeArquivoIntermediario.
	 */
	public static final String ALTERACAOORCAMENTARIA = "ALTERACAOORCAMENTARIA.TXT";

	/**
	 * The CAMPO_ values are both the names of the registered layout fields and the keys gerarBean
	 * reads from the parsed-line map, so each one must match its field registration in iniciar.
	 */
	private static final String CAMPO_DATA_ANO = "dataAno";

	private static final String CAMPO_CODIGO_TIPO_ALTERACAO_ORCAMENTARIA = "tipoAlteracao";

	private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";

	private static final String CAMPO_NUMERO_LEGISLACAO = "numeroTextoJuridico";

	private static final String CAMPO_CODIGO_UNIDADE_ORCAMENTARIA = "unidadeOrcamentaria";

	private static final String CAMPO_TIPO_ACAO = "tipoAcao";

	private static final String CAMPO_NUMERO_PROJETO_ATIVIDADE = "numeroProjetoAtividade";

	private static final String CAMPO_CODIGO_CATEGORIA_ECONOMICA = "categoriaEconomica";

	private static final String CAMPO_CODIGO_GRUPO_NATUREZA = "grupoNaturezaDespesa";

	private static final String CAMPO_CODIGO_MODALIDADE_APLICACAO = "modalidadeAplicacao";

	private static final String CAMPO_CODIGO_ELEMENTO = "elemento";

	private static final String CAMPO_CODIGO_INDICADOR_USO = "idUso";

	private static final String CAMPO_CODIGO_GRUPO_FONTES_RECURSOS = "grupoFontesRecursos";

	private static final String CAMPO_CODIGO_ESPECIFICACAO_FONTE_RECURSO = "especificacaoFontesRecursos";

	private static final String CAMPO_VALOR_ALTERACAO = "valorAlteracao";

	private static final String CAMPO_DETALHAMENTO_DESTINACAO_RECURSO = "detalhamentoDestinacaoRecurso";

	/**
	 * Built on first use by getEspecificacaoFonteRecursoBO and reused for every later line on this
	 * instance.
	 */
	private TabelaBasicaCacheBO especificacaoFonteRecursoBO;

	/**
	 * Created in iniciar; every delegating method below needs it, so calling them before iniciar
	 * fails.
	 */
	private AlteracaoOrcamentariaBO alteracaoOrcamentariaBO;

	/**
	 * campoDetalhamento and campoDetalhamentoString describe the same 6-wide field, one as an
	 * integer and one as characters. iniciar registers only one of them, and gerarLinha may remove
	 * that same one.
	 */
	private ImpExpConfig campoDetalhamento = new ImpExpConfig(CAMPO_DETALHAMENTO_DESTINACAO_RECURSO,
			ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);

	private ImpExpConfig campoDetalhamentoString = new ImpExpConfig(CAMPO_DETALHAMENTO_DESTINACAO_RECURSO,
			ImpExpConfig.TIPO_CARACTER, 6, true, true);

	/**
	 * Width 5 from 2008 on, otherwise 4. gerarLinha resets this width for every exported record,
	 * based on that record's competência.
	 */
	private ImpExpConfig impExpUnidOrcamentaria;

	/**
	 * Width 6 from 2008 on, otherwise 4. gerarLinha resets it per record together with
	 * impExpUnidOrcamentaria.
	 */
	private ImpExpConfig impExpNumProjetoAtividade;

	/**
	 * Detalhamento lookup keyed by Integer code. getDetalhamentoDestinacaoRecursoBO loads it once
	 * and keeps it.
	 */
	private HashMap detalhamentoDestinacaoRecurso;
	
	/**
	 * Only stores the session and unit. Neither the layout nor the delegate exists until iniciar
	 * is called.
	 */
	public AlteracaoOrcamentariaImpExpBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);

	}

	/**
	 * Registers the fields in file order. gerarLinha adds its values in this same sequence, so a
	 * field added, removed or moved here must change there too.
	 */
	public void iniciar() {
		alteracaoOrcamentariaBO = new AlteracaoOrcamentariaBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());

		// The session year picks the two code widths. For example, from 2008 the unit code uses 5
		// positions and the project number 6; before that, both use 4.
		if (super.isMaiorIgual2008()) {
			impExpUnidOrcamentaria = new ImpExpConfig(
					CAMPO_CODIGO_UNIDADE_ORCAMENTARIA,
					ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, true);
			impExpNumProjetoAtividade = new ImpExpConfig(
					CAMPO_NUMERO_PROJETO_ATIVIDADE,
					ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);
		} else {
			impExpUnidOrcamentaria = new ImpExpConfig(
					CAMPO_CODIGO_UNIDADE_ORCAMENTARIA,
					ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
			impExpNumProjetoAtividade = new ImpExpConfig(
					CAMPO_NUMERO_PROJETO_ATIVIDADE,
					ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
		}

		// The arguments are field name, value type, width and two flags. The year and the value
		// are the only registered fields whose last flag is false, and elemento is the only one
		// whose first flag is false.
		super.add(new ImpExpConfig(CAMPO_DATA_ANO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_TIPO_ALTERACAO_ORCAMENTARIA,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_NUMERO_LEGISLACAO,
				ImpExpConfig.TIPO_CARACTER, 16, true, true));
		super.add(impExpUnidOrcamentaria);
		super.add(new ImpExpConfig(CAMPO_TIPO_ACAO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(impExpNumProjetoAtividade);
		super.add(new ImpExpConfig(CAMPO_CODIGO_CATEGORIA_ECONOMICA,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
		super.add(new ImpExpConfig(CAMPO_CODIGO_GRUPO_NATUREZA,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
		super.add(new ImpExpConfig(CAMPO_CODIGO_MODALIDADE_APLICACAO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_CODIGO_ELEMENTO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 2, false, true));
		super.add(new ImpExpConfig(CAMPO_CODIGO_INDICADOR_USO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
		super.add(new ImpExpConfig(CAMPO_CODIGO_GRUPO_FONTES_RECURSOS,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
		super.add(new ImpExpConfig(CAMPO_CODIGO_ESPECIFICACAO_FONTE_RECURSO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		// The amount occupies 16 positions with the financial value type.
		super.add(new ImpExpConfig(CAMPO_VALOR_ALTERACAO,
				ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
		// The detalhamento field exists only from 2007. From 2010, municipal units get the
		// character form and everyone else the integer form. gerarBean and gerarLinha repeat this
		// same test.
		if (super.isMaiorIgual2007()) {
			if((super.isMaiorIgual2010()) && (isEsferaMunicipal()))
				super.add(campoDetalhamentoString);
			else
				super.add(campoDetalhamento);
		}
	}

	/**
	 * Business rules for an imported bean go to AlteracaoOrcamentariaBO, which fills lstErro.
	 */
	public void verificarRegraNegocioImp(Object bean, List lstErro)
			throws SfingeHibernateException, SfingeApplicationException {
		alteracaoOrcamentariaBO.verificarRegraImportacao(bean, lstErro);
	}

	/**
	 * Duplicate-key detection is delegated too; the delegate may throw SfingeUniqueKeyException.
	 */
	public void verificarChaveUnica(Object bean)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		alteracaoOrcamentariaBO.verificarChaveUnica(bean);
	}

	/**
	 * Persists the bean built by gerarBean through the delegate's import insert.
	 */
	public void incluir(Object bean) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		alteracaoOrcamentariaBO.insereImportacao(bean);
	}

	public void finalizar() {

	}


	/**
	 * Reads every code from the map, resolves each one to its lookup bean, then runs all the
	 * checks so that one line can report several errors. It then assembles a Dotacao and an
	 * AlteracaoOrcamentaria and asks the delegate for the matching stored dotação. It returns null
	 * when no stored dotação with a nonzero identificador is found.
	 */
	public Object gerarBean(Map map, List lstErro)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		IndicadorUsoBO indicadorUsoBO = new IndicadorUsoBO(super.getSessionID(),
				super.getIdentificadorUnidadeGestora());
		GrupoFontesRecursosBO grupoBO = new GrupoFontesRecursosBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoAlteracaoOrcamentariaBO tipoAlteracaoBO = new TipoAlteracaoOrcamentariaBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());
		DotacaoBO dotacaoBO = new DotacaoBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());
		TextoJuridicoBO textoJuridicoBO = new TextoJuridicoBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());
		ElementoDespesaBO elementoDespesaBO = new ElementoDespesaBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());
		GrupoNaturezaDespesaBO grupoNaturezaDespesaBO = new GrupoNaturezaDespesaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		CategoriaEconomicaDespesaBO categoriaEconomicaDespesaBO = new CategoriaEconomicaDespesaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		ModalidadeAplicacaoBO modalidadeAplicacaoBO = new ModalidadeAplicacaoBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		ProjetoAtividadeBO projetoAtividadeBO = new ProjetoAtividadeBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());
		UnidadeOrcamentariaBO unidadeOrcamentariaBO = new UnidadeOrcamentariaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoTextoJuridicoBO tipoTextoBO = new TipoTextoJuridicoBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());
		OrigemDotacaoBO origemDotacaoBO = new OrigemDotacaoBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoDotacaoBO tipoDotacaoBO = new TipoDotacaoBO(super.getSessionID(),
				super.getIdentificadorUnidadeGestora());
		TipoAcaoBO tipoAcaoBO = new TipoAcaoBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());
		OrcamentoBO orcamentoBO = new OrcamentoBO(super.getSessionID(),
				super.getIdentificadorUnidadeGestora());
		AlteracaoOrcamentaria alteracaoOrcamentaria = new AlteracaoOrcamentaria();

		// Each getValor call reads the map entry under its field name, converted to the requested
		// type.
		int codigoIndicadorUso = super.getValorInt(map,
				CAMPO_CODIGO_INDICADOR_USO);

		int codigoEspecificacaoFonteRecurso = super.getValorInt(map,
				CAMPO_CODIGO_ESPECIFICACAO_FONTE_RECURSO);

		int codigoGrupoFontesRecursos = super.getValorInt(map,
				CAMPO_CODIGO_GRUPO_FONTES_RECURSOS);

		int codigoTipoAlteracaoOrcamentaria = super.getValorInt(map,
				CAMPO_CODIGO_TIPO_ALTERACAO_ORCAMENTARIA);

		long tipoTextoJuridico = super.getValorLong(map,
				CAMPO_TIPO_TEXTO_JURIDICO);

		String numeroLegislacao = super.getValorString(map,
				CAMPO_NUMERO_LEGISLACAO);

		double valorAlteracao = super.getValorDouble(map,
				CAMPO_VALOR_ALTERACAO);

		long codigoGrupoNatureza = super.getValorLong(map,
				CAMPO_CODIGO_GRUPO_NATUREZA);

		long codigoCategoriaEconomica = super.getValorLong(map,
				CAMPO_CODIGO_CATEGORIA_ECONOMICA);

		long codigoModalidadeAplicacao = super.getValorLong(map,
				CAMPO_CODIGO_MODALIDADE_APLICACAO);

		long codigoElemento = super.getValorLong(map, CAMPO_CODIGO_ELEMENTO);

		long numeroProjetoAtividade = super.getValorLong(map,
				CAMPO_NUMERO_PROJETO_ATIVIDADE);

		long anoOrcamento = super.getValorLong(map, CAMPO_DATA_ANO);

		long codigoTipoAcao = super.getValorLong(map, CAMPO_TIPO_ACAO);

		long codigoUnidadeOrcamentaria = super.getValorLong(map,
				CAMPO_CODIGO_UNIDADE_ORCAMENTARIA);

		// Derived from the tipo de alteração further down. It stays 0 when no mapping applies.
		long origemDotacao = 0;

		// The liberated competência is stamped on both the Dotacao and the AlteracaoOrcamentaria.
		long competencia = super.getCompetenciaLiberada();


		// Stays 0 when the field is not read, that is before 2007 or for a municipal unit from
		// 2010. In the municipal case the lookup below then uses key 0.
		int codigodetalhamentoDestincao = 0;

		if (super.isMaiorIgual2007()){
			if (!((super.isMaiorIgual2010()) && (isEsferaMunicipal())))
				codigodetalhamentoDestincao = super.getValorInt(map, 
						CAMPO_DETALHAMENTO_DESTINACAO_RECURSO);
		}

		// The second argument is passed as false to the tipo de ação unique-key lookup.
		TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(codigoTipoAcao, false);
		super.verificarBean(tipoAcaoBean, 25701L,
				lstErro);

		// The budget is found by its year. The long read from the file is narrowed to int for the
		// key.
		Orcamento orcamentoBean = orcamentoBO
				.getChaveUnica((int) anoOrcamento);

		super.verificarBean(orcamentoBean,
				1918L, lstErro);

		ElementoDespesa elementoDespesaBean = elementoDespesaBO
				.getChaveUnica((int) codigoElemento);
		GrupoNaturezaDespesa grupoNaturezaDespesaBean = grupoNaturezaDespesaBO
				.getChaveUnica((int) codigoGrupoNatureza);
		CategoriaEconomicaDespesa categoriaEconomicaDespesaBean = categoriaEconomicaDespesaBO
				.getChaveUnica((int) codigoCategoriaEconomica);
		ModalidadeAplicacao modalidadeAplicacaoBean = modalidadeAplicacaoBO
				.getChaveUnica((int) codigoModalidadeAplicacao);

		// Needs the ids of both the tipo de ação and the budget. If either lookup returned null,
		// the exception is caught and printed, the bean stays null, and the check with code 1899
		// reports it later.
		ProjetoAtividade projetoAtividadeBean = null;
		try {
			projetoAtividadeBean = projetoAtividadeBO
					.getChaveUnica((int) numeroProjetoAtividade,
							tipoAcaoBean.getId(), orcamentoBean.getId());
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		// Without a budget the unit is looked up with identifier 0.
		UnidadeOrcamentaria unidadeOrcamentariaBean = unidadeOrcamentariaBO
		.getChaveUnica((int) codigoUnidadeOrcamentaria, (orcamentoBean != null) ? orcamentoBean
				.getIdentificador()
				: 0);

		IndicadorUso indicadorUso = indicadorUsoBO
				.getChaveUnica(codigoIndicadorUso);

		// Read from the per-instance cache by int code rather than through a dedicated BO.
		EspecificacaoFonteRecurso espec = (EspecificacaoFonteRecurso) getEspecificacaoFonteRecursoBO()
				.get(codigoEspecificacaoFonteRecurso);

		GrupoFontesRecursos grupo = grupoBO
				.getChaveUnica(codigoGrupoFontesRecursos);

		TipoAlteracaoOrcamentaria tpAlt = tipoAlteracaoBO
				.getChaveUnica(codigoTipoAlteracaoOrcamentaria);

		DetalhamentoDestinacaoRecurso detalhamentoDestinacaoBean = null;

		// The map key is an Integer. The cache only exists here from 2007 on, matching the layout.
		if (super.isMaiorIgual2007()) 
			detalhamentoDestinacaoBean = (DetalhamentoDestinacaoRecurso) getDetalhamentoDestinacaoRecursoBO().get(new Integer(codigodetalhamentoDestincao)); 

		// Only code 7 maps to OrigemDotacao 4; codes 1 to 6 map to themselves; any other code
		// leaves origemDotacao at 0. An unknown tipoAlteracao code also leaves it at 0 and is
		// reported by the verificarBean check below.
		if (tpAlt != null)
		switch (Integer.parseInt(String.valueOf(tpAlt
				.getCodigoTipoAlteracaoOrcamentaria()))) {
		case 7:
			origemDotacao = 4;
			break;
		default:
			if ((tpAlt.getCodigoTipoAlteracaoOrcamentaria() > 0)
					&& (tpAlt.getCodigoTipoAlteracaoOrcamentaria() <= 6))
				origemDotacao = tpAlt.getCodigoTipoAlteracaoOrcamentaria();
			break;
		}

		// An origin left at 0 by the switch is still looked up, and the result goes through the
		// check with code 23501.
		OrigemDotacao origemDotacaoBean = origemDotacaoBO
				.getChaveUnica((int) origemDotacao);
		TipoTextoJuridico tipoTextoJuridicoBean = tipoTextoBO
				.getChaveUnica((int) tipoTextoJuridico);

		// The lookups stay separate from the checks so that each bean is reported with its own
		// message code in lstErro. Building the bean then continues regardless.
		super.verificarBean(elementoDespesaBean,
				21601L, lstErro);
		super.verificarBean(grupoNaturezaDespesaBean,
				22401L, lstErro);
		super.verificarBean(categoriaEconomicaDespesaBean,
				21201L, lstErro);
		super.verificarBean(modalidadeAplicacaoBean,
				22601L, lstErro);
		super.verificarBean(projetoAtividadeBean,
				1899L, lstErro);
		super.verificarBean(unidadeOrcamentariaBean,
				28408L,
				lstErro);

		super.verificarBean(indicadorUso,
				22501L, lstErro);

		super.verificarBean(espec,
				21801L, lstErro);

		super.verificarBean(grupo, 22301L,
				lstErro);

		super.verificarBean(tpAlt,
				25301L,
				lstErro);

		super.verificarBean(origemDotacaoBean,
				23501L, lstErro);

		super.verificarBean(tipoTextoJuridicoBean,
				23101L, lstErro);

		if (super.isMaiorIgual2007()) 
			super.verificarBean(detalhamentoDestinacaoBean, 51302L, lstErro);

		Dotacao dotacao = new Dotacao();

		dotacao = new Dotacao();
		dotacao.setOrigemDotacao(origemDotacaoBean);
		dotacao.setGrupoNaturezaDespesa(grupoNaturezaDespesaBean);
		dotacao.setCategoriaEconomicaDespesa(categoriaEconomicaDespesaBean);
		dotacao.setModalidadeAplicacao(modalidadeAplicacaoBean);
		dotacao.setElementoDespesa(elementoDespesaBean);
		dotacao.setProjetoAtividade(projetoAtividadeBean);
		dotacao.setUnidadeOrcamentaria(unidadeOrcamentariaBean);
		// The long competência is turned into an int through its decimal text, e.g. 200801 becomes
		// "200801" and then 200801.
		dotacao.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

		// An unknown tipoTextoJuridico code leaves textoJuridico null; the code itself is
		// reported by its own check above.
		TextoJuridico textoJuridico = (tipoTextoJuridicoBean != null) ? textoJuridicoBO.getChaveUnica(
				numeroLegislacao, tipoTextoJuridicoBean.getId()) : null;


		// When the unit's esfera code is 1, a legal text that is missing but has a known type is
		// created on the spot. The call passes 3, the same nature value that the check below
		// requires.
		if (getUnidadeGestora().getEnte().getTipoEsfera().getCodigo() == 1L) {
			if (textoJuridico == null && tipoTextoJuridicoBean != null) {
				textoJuridico = textoJuridicoBO.incluirTextoFicticio(3, (int) tipoTextoJuridico,
						numeroLegislacao, false);
			}
		}

		super.verificarBean(dotacao,
				7011L, lstErro);

		super.verificarBean(textoJuridico,
				7010L, lstErro);

		// A legal text of any nature other than 3 adds business error 51295, but the bean is still
		// built.
		if ((textoJuridico != null)
				&& (textoJuridico.getTipoNatureza().getCodigoNatureza() != 3)) {
			lstErro
					.add(new SfingeBusinessException(
							51295L));
		}

		// The bean is filled even when lstErro already holds errors, so callers must inspect the
		// list and not just the return value.
		alteracaoOrcamentaria.setIndicadorUso(indicadorUso);
		alteracaoOrcamentaria.setEspecificacaoFonteRecurso(espec);
		alteracaoOrcamentaria.setGrupoFontesRecursos(grupo);
		alteracaoOrcamentaria.setTipoAlteracaoOrcamentaria(tpAlt);
		alteracaoOrcamentaria.setDotacao(dotacao);
		alteracaoOrcamentaria.setTextoJuridico(textoJuridico);
		alteracaoOrcamentaria.setValorAlteracao(valorAlteracao);
		alteracaoOrcamentaria.setCompetencia(Integer.parseInt(String
				.valueOf(competencia)));

		// Set only from 2007, the same years for which the lookup and its check ran.
		if (super.isMaiorIgual2007()) 
			alteracaoOrcamentaria
					.setDetalhamentoDestinacaoRecurso(detalhamentoDestinacaoBean);

		// Replaces the locally assembled Dotacao with the one the delegate resolves. A business
		// exception goes into lstErro. Any other exception is ignored, and the local Dotacao stays
		// in place.
		try {
			alteracaoOrcamentaria.setDotacao(alteracaoOrcamentariaBO
					.obtemDotacao(alteracaoOrcamentaria));
		} catch (SfingeBusinessException sfingeBusinessException) {
			lstErro.add(sfingeBusinessException);
		} catch (Exception e) {
		}
		// A dotação that is missing or not persisted (identificador 0) discards the whole record.
		// The caller gets null along with whatever errors were collected.
		if ((alteracaoOrcamentaria.getDotacao() == null)
				|| (alteracaoOrcamentaria.getDotacao().getIdentificador() == 0)) {
			alteracaoOrcamentaria = null;
		}

		return alteracaoOrcamentaria;
	}


	public String getNomeArquivoIntermediario() {
		return AlteracaoOrcamentariaImpExpBO.ALTERACAOORCAMENTARIA;
	}

	/**
	 * Lists the records of the liberated competência; getListaRegistro(int) takes an explicit one
	 * instead.
	 */
	public List getListaRegistro() throws NumberFormatException,
			SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		return alteracaoOrcamentariaBO
				.getListAlteracaoOrcamentariaPorCompetencia(super
						.getCompetenciaLiberada());
	}

	/**
	 * Builds one output line in iniciar's field order. Every getter chain assumes the bean's full
	 * object graph is loaded, so any missing link throws NullPointerException.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		AlteracaoOrcamentaria alteracaoOrcamentaria = (AlteracaoOrcamentaria) bean;
		super.criarLinha();

		// The widths shared with the layout are set from this record's own competência. For
		// example, 200712 gives 4 and 4, while 200801 gives 5 and 6. Because they are set on every
		// call, one record's widths never carry over to the next.
		if (alteracaoOrcamentaria.getCompetencia() >= 200801) {
			impExpUnidOrcamentaria.setTamanho(5);
			impExpNumProjetoAtividade.setTamanho(6);
		} else {
			impExpUnidOrcamentaria.setTamanho(4);
			impExpNumProjetoAtividade.setTamanho(4);
		}

		super.addCampo(alteracaoOrcamentaria.getDotacao()
				.getProjetoAtividade().getOrcamento().getDataAno());

		super
				.addCampo(alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria()
						.getCodigoTipoAlteracaoOrcamentaria());
		super.addCampo(alteracaoOrcamentaria.getTextoJuridico()
				.getTipoTextoJuridico().getTipoTextoJuridico());
		super.addCampo(alteracaoOrcamentaria.getTextoJuridico()
				.getNumeroLegislacao());
		super.addCampo(alteracaoOrcamentaria.getDotacao()
				.getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria());
		super.addCampo(alteracaoOrcamentaria.getDotacao()
				.getProjetoAtividade().getTipoAcao().getTipoAcao());

		super.addCampo(alteracaoOrcamentaria.getDotacao()
				.getProjetoAtividade().getNumeroProjetoAtividade());

		super.addCampo(alteracaoOrcamentaria.getDotacao()
				.getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica());

		super.addCampo(alteracaoOrcamentaria.getDotacao()
				.getGrupoNaturezaDespesa().getCodigoGrupoNatureza());

		super.addCampo(alteracaoOrcamentaria.getDotacao()
				.getModalidadeAplicacao().getCodigoModalidadeAplicacao());

		super.addCampo(alteracaoOrcamentaria.getDotacao().getElementoDespesa()
				.getCodigoElemento());

		super.addCampo(alteracaoOrcamentaria.getIndicadorUso()
				.getCodigoIndicadorUso());

		super
				.addCampo(alteracaoOrcamentaria.getGrupoFontesRecursos()
						.getCodigoGrupoFontesRecursos());

		super
				.addCampo(alteracaoOrcamentaria.getEspecificacaoFonteRecurso()
						.getCodigoEspecificacaoFonteRecurso());

		super.addCampo(alteracaoOrcamentaria.getValorAlteracao());

		// From 2007, a municipal record from 201001 writes the literal "000000". Every other
		// record writes its detalhamento code, which must therefore be present. For an older
		// record the field is removed instead, choosing which config to remove by the same session
		// test that iniciar used to register it.
		if (alteracaoOrcamentaria.getCompetencia() >= 200701) {
			if((alteracaoOrcamentaria.getCompetencia() >= 201001) && (isEsferaMunicipal()))
				super.addCampo("000000");
			else
				super.addCampo(alteracaoOrcamentaria
						.getDetalhamentoDestinacaoRecurso()
						.getCodigoDetalhamentoDestinacaoRecurso());
		} else {
			if((super.isMaiorIgual2010()) && (isEsferaMunicipal()))
				super.remove(campoDetalhamentoString);
			else
				super.remove(campoDetalhamento);
		}

		return super.getLinha();
	}

	/**
	 * Checks one record before it is sent, delegating to AlteracaoOrcamentariaBO.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {
		alteracaoOrcamentariaBO.verificarRegraNegocioRem(bean, lstErro);
	}

	/**
	 * Same delegation without a bean; the delegate checks rules that are not tied to a single
	 * record.
	 */
	public void verificarRegraNegocioRem(List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {
		alteracaoOrcamentariaBO.verificarRegraNegocioRem(lstErro);
	}

	public List getListaRegistro(int competencia)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return alteracaoOrcamentariaBO
				.getListAlteracaoOrcamentariaPorCompetencia(competencia);
	}


	/**
	 * Class object shared by all instances. It is resolved by name on first need and cached here.
	 */
	static Class especificacaoFonteRecursoClass;

	/**
	 * Built once per instance from the competência liberated at the first call. Later calls return
	 * that same cache. A class that cannot be loaded surfaces as NoClassDefFoundError.
	 */
	public TabelaBasicaCacheBO getEspecificacaoFonteRecursoBO()
			throws SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		if (this.especificacaoFonteRecursoBO == null) {
			String sessionID = super.getSessionID();

			Class classe = AlteracaoOrcamentariaImpExpBO.especificacaoFonteRecursoClass;
			if (classe == null) {
				try {
					classe = Class
							.forName("br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				AlteracaoOrcamentariaImpExpBO.especificacaoFonteRecursoClass = classe;
			}
			especificacaoFonteRecursoBO = new TabelaBasicaCacheBO(sessionID,
					classe, super.getCompetenciaLiberada());
		}

		return especificacaoFonteRecursoBO;
	}
	
	/**
	 * Loaded once per instance for the unit's esfera identifier and the liberated competência,
	 * then reused for every line. gerarBean looks entries up by Integer code.
	 */
	public HashMap getDetalhamentoDestinacaoRecursoBO()
			throws SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		if (this.detalhamentoDestinacaoRecurso == null) {
			DetalhamentoDestinacaoRecursoBO detalhamentoDestinacaoRecursoBO = new DetalhamentoDestinacaoRecursoBO(
					super.getSessionID(), this.getIdentificadorUnidadeGestora());
			this.detalhamentoDestinacaoRecurso = detalhamentoDestinacaoRecursoBO
					.getCache(this.getUnidadeGestora().getEnte().getTipoEsfera()
							.getIdentificador(), super.getCompetenciaLiberada());
		}
		return detalhamentoDestinacaoRecurso;
	}


}
