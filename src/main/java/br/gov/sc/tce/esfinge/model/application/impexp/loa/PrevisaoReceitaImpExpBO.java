/*
 * Converts revenue forecast records (PrevisaoReceita) between a fixed-width intermediate text file
 * and persisted beans. iniciar builds the column layout, with field widths and presence chosen by
 * year checks and by whether the entity is municipal. gerarBean turns one parsed row map into a
 * bean by resolving each code to a reference record. gerarLinha writes a bean back as a row in the
 * same column order, resizing or removing fields according to the record's own competence.
 * Validation, uniqueness, insertion and listing go through the PrevisaoReceitaBO created in
 * iniciar, so iniciar must run before any of them.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.loa;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoReceita;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDeducaoReceita;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.loa.previsaoReceita.PrevisaoReceitaBO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.cache.TabelaBasicaCacheBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoDestinacaoRecurso.DetalhamentoDestinacaoRecursoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoReceita.EspecificacaoReceitaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.grupoFontesRecursos.GrupoFontesRecursosBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.indicadorUso.IndicadorUsoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoDeducaoReceita.TipoDeducaoReceitaBO;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

public class PrevisaoReceitaImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

	/**
	 * Nome do arquivo intermediario.
	 */
	public static final String PREVISAO_RECEITA = "PREVISAORECEITA.TXT";
	/**
	 * These keys name the layout fields in iniciar and are also the keys gerarBean reads from the
	 * parsed row map, so both uses must stay identical.
	 */
	private static final String CAMPO_ANO_ORCAMENTO = "anoOrcamento";
	private static final String CAMPO_UNIDADE_ORCAMENTARIA = "unidadeOrcamentaria";
	private static final String CAMPO_CODIGO_ESPECIFICACAO_RECEITA = "codigoEspecificacaoReceita";
	private static final String CAMPO_IDUSO = "iduso";
	private static final String CAMPO_GRUPO_FONTES_RECURSOS = "grupoFontesRecursos";
	private static final String CAMPO_ESPECIFICACAO_FONTES_RECURSOS = "especificacaoFontes";
	private static final String CAMPO_VALOR_RECEITA_ORCADA = "valorReceitaOrcada";
	private static final String CAMPO_DETALHAMENTO_DESTINACAO_RECURSO = "detalhamentoDestinacaoRecurso";
	private static final String CAMPO_TIPO_DEDUCAO_RECEITA = "tipoDeducaoReceita";

	/**
	 * Built lazily by getEspecificacaoFonteRecursoBO; read it through that getter, since it stays
	 * null until the first call.
	 */
	private TabelaBasicaCacheBO especificacaoFonteRecursoBO;
	private PrevisaoReceitaBO previsaoReceitaBO;

	/**
	 * Six-digit integer form of the destination detail, used before 2010 or outside the municipal
	 * sphere; it is kept as a field so gerarLinha can remove this same instance that iniciar
	 * added.
	 */
	private ImpExpConfig campoDetalhamento = new ImpExpConfig(
			CAMPO_DETALHAMENTO_DESTINACAO_RECURSO,
			ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);

	/**
	 * Six-character form of the destination detail, used from 2010 for municipal entities, where
	 * gerarLinha writes the literal "000000".
	 */
	private ImpExpConfig campoDetalhamentoString = new ImpExpConfig(
			CAMPO_DETALHAMENTO_DESTINACAO_RECURSO, ImpExpConfig.TIPO_CARACTER,
			6, false, false);

	/**
	 * Two-digit deduction type, added only from 2008; gerarLinha removes this instance for records
	 * whose competence is before 200801.
	 */
	private ImpExpConfig campoTipoDeducao = new ImpExpConfig(
			CAMPO_TIPO_DEDUCAO_RECEITA, ImpExpConfig.TIPO_VALOR_INTEIRO, 2,
			false, true);
	
	/**
	 * Shared mutable config: iniciar sets its width to 5 from 2008 or 4 otherwise, and gerarLinha
	 * resets the width for every record it writes.
	 */
	private ImpExpConfig campoUnidOrcamentaria;

	/**
	 * # Detalhamento de Destinação de Recurso
	 */
	private HashMap detalhamentoDestinacaoRecurso;

	/**
	 * Cache da classe EspecificacaoFonteRecurso.
	 */
	static Class classeEspecificacaoFonteRecurso;

	/**
	 * Only stores session and management unit; the layout and the delegate BO are not ready until
	 * iniciar is called.
	 */
	public PrevisaoReceitaImpExpBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {
		this.previsaoReceitaBO = new PrevisaoReceitaBO(super.getSessionID(),
				super.getIdentificadorUnidadeGestora());
		// The order of these add calls is the column order, and gerarLinha must call addCampo in
		// the same order; from 2008 and non-municipal the widths are 4, 5, 2, 8, 1, 1, 2, 16 and
		// 6, 45 characters in all.
		super.add(new ImpExpConfig(CAMPO_ANO_ORCAMENTO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		if(this.isMaiorIgual2008()){
			this.campoUnidOrcamentaria = new ImpExpConfig(
					CAMPO_UNIDADE_ORCAMENTARIA,ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, true);	
		}else{
			this.campoUnidOrcamentaria = new ImpExpConfig(
					CAMPO_UNIDADE_ORCAMENTARIA,ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
		}
		super.add(this.campoUnidOrcamentaria);
		if (this.isMaiorIgual2008()){
			super.add(this.campoTipoDeducao);   
         }
		super.add(new ImpExpConfig(CAMPO_CODIGO_ESPECIFICACAO_RECEITA,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 8, true, true));
		super.add(new ImpExpConfig(CAMPO_IDUSO, ImpExpConfig.TIPO_VALOR_INTEIRO,
				1, true, true));
		super.add(new ImpExpConfig(CAMPO_GRUPO_FONTES_RECURSOS,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
		super.add(new ImpExpConfig(CAMPO_ESPECIFICACAO_FONTES_RECURSOS,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_VALOR_RECEITA_ORCADA,
				ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
		// The destination detail column exists only from 2007, and its type depends on the 2010
		// municipal case chosen here, which gerarBean and gerarLinha repeat.
		if (super.isMaiorIgual2007()) {
			if (super.isMaiorIgual2010() && this.isEsferaMunicipal()) {
				super.add(this.campoDetalhamentoString);
			} else {
				super.add(this.campoDetalhamento);
			}
		}
	}

	/**
	 * Import validation belongs entirely to PrevisaoReceitaBO; this class only forwards the bean
	 * and error list.
	 */
	public void verificarRegraNegocioImp(Object bean, List lstErros)
			throws SfingeHibernateException, SfingeApplicationException {
		this.previsaoReceitaBO.verificarRegraImportacao(bean, lstErros);

	}

	public void verificarChaveUnica(Object bean)
			throws SfingeUniqueKeyException, SfingeApplicationException,
			SfingeHibernateException {
		this.previsaoReceitaBO.verificarChaveUnica(bean);

	}

	/**
	 * Persists a bean already built by gerarBean and checked by the calls above.
	 */
	public void incluir(Object bean) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		this.previsaoReceitaBO.insereImportacao(bean);
	}

	public void finalizar() {
		
	}

	public Object gerarBean(Map map, List lstErro)
			throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {
		// The lookup BOs are created again on every call, once per imported row.
		UnidadeOrcamentariaBO unidadeOrcamentariaBO = new UnidadeOrcamentariaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		EspecificacaoReceitaBO especificacaoReceitaBO = new EspecificacaoReceitaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		IndicadorUsoBO indicadorUsoBO = new IndicadorUsoBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());
		GrupoFontesRecursosBO grupoFontesRecursosBO = new GrupoFontesRecursosBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		OrcamentoBO orcamentoBO = new OrcamentoBO(super.getSessionID(),
				super.getIdentificadorUnidadeGestora());
		TipoDeducaoReceitaBO tipoDeducaoReceitaBO = new TipoDeducaoReceitaBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());

		PrevisaoReceita previsaoReceita = new PrevisaoReceita();

		int anoOrcamento = super.getValorInt(map, CAMPO_ANO_ORCAMENTO);
		int unidadeOrcamentaria = super.getValorInt(map,
				CAMPO_UNIDADE_ORCAMENTARIA);
		int codigoEspecificacaoReceita = super.getValorInt(map,
				CAMPO_CODIGO_ESPECIFICACAO_RECEITA);
		int iduso = super.getValorInt(map, CAMPO_IDUSO);
		int grupoFontesRecursos = super.getValorInt(map,
				CAMPO_GRUPO_FONTES_RECURSOS);
		int especificacaoFontes = super.getValorInt(map,
				CAMPO_ESPECIFICACAO_FONTES_RECURSOS);

		double valorReceitaOrcada = super.getValorDouble(map,
				CAMPO_VALOR_RECEITA_ORCADA);

		// The released competence, not a value from the file, becomes the record's competence.
		long competencia = super.getCompetenciaLiberada();

		// Stays 0 when the detail column is absent, that is before 2007 or for 2010+ municipal; in
		// the latter case the lookup below still runs, with key 0.
		int codigodetalhamentoDestincao = 0;
		if (super.isMaiorIgual2007() && !(super.isMaiorIgual2010() && this.isEsferaMunicipal())) {
			codigodetalhamentoDestincao = super.getValorInt(map,CAMPO_DETALHAMENTO_DESTINACAO_RECURSO);
		}
		// -1 marks that the column was not read, before 2008; a 0 read from the file means no
		// deduction and skips the lookup.
		int codigoTipoDeducao = -1;
		if (this.isMaiorIgual2008()) {
			codigoTipoDeducao = super.getValorInt(map,
					CAMPO_TIPO_DEDUCAO_RECEITA);
		}

		// When the budget year is not found, the unit lookup runs with budget identifier 0.
		Orcamento orcamentoBean = orcamentoBO
				.getChaveUnica(anoOrcamento);
		UnidadeOrcamentaria unidadeOrcamentariaBean = unidadeOrcamentariaBO
				.getChaveUnica(unidadeOrcamentaria,
						(orcamentoBean != null) ? orcamentoBean
								.getIdentificador() : 0);
		EspecificacaoReceita especificacaoReceitaBean = especificacaoReceitaBO
				.getChaveUnica(codigoEspecificacaoReceita);
		// When the revenue code is unknown, the sphere identifier is 1 and the code has exactly 8
		// digits (12345678 qualifies, 1234567 does not), a new specification is created and saved
		// so the row can still resolve.
		if ((especificacaoReceitaBean == null)&&(this.getUnidadeGestora().getEnte().getTipoEsfera().getIdentificador()==1)&&(String.valueOf(codigoEspecificacaoReceita).length()==8)){
			Calendar c = new GregorianCalendar();
			especificacaoReceitaBean = especificacaoReceitaBO.getInstanceDAO().getChaveUnica(codigoEspecificacaoReceita);
			try {
				especificacaoReceitaBean = new EspecificacaoReceita();
				especificacaoReceitaBean.setCodigo(codigoEspecificacaoReceita);
				// Calendar months are zero-based, so 0 and 11 are the first and last months of
				// those years.
				c.set(2008, 0, 1);
				especificacaoReceitaBean.setDataAtivacao(c.getTime());
				c.set(2050, 11, 31);
				especificacaoReceitaBean.setDataDesativacao(c.getTime());			
				especificacaoReceitaBean.setDescricao("Desdobramento de Receita");
				especificacaoReceitaBO.getInstanceDAO().salvar(especificacaoReceitaBean);
			} catch (HibernateException e) {
				especificacaoReceitaBean = null;
				e.printStackTrace();
			}
		}
		IndicadorUso indicadorUsoBean = indicadorUsoBO.getChaveUnica(iduso);
		GrupoFontesRecursos grupoFontesRecursosBean = grupoFontesRecursosBO
				.getChaveUnica(grupoFontesRecursos);
		// The cache is keyed by the numeric specification code read from the file.
		EspecificacaoFonteRecurso especificacaoFonteRecursoBean = (EspecificacaoFonteRecurso) this
				.getEspecificacaoFonteRecursoBO().get(especificacaoFontes);
		DetalhamentoDestinacaoRecurso detalhamentoDestinacaoBean = null;

		// From 2007 the detail code goes to a cache keyed by Integer, and error 51302 is checked
		// against the result.
		if (super.isMaiorIgual2007()) {
			detalhamentoDestinacaoBean = (DetalhamentoDestinacaoRecurso) this
					.getDetalhamentoDestinacaoRecursoBO().get(
							new Integer(codigodetalhamentoDestincao));
			super.verificarBean(detalhamentoDestinacaoBean, 51302L, lstErro);
		}
		TipoDeducaoReceita tipoDeducaoReceita = null;
		// The deduction type is looked up and checked against 51313 only when a non-zero code was
		// read.
		if (this.isMaiorIgual2008() && (codigoTipoDeducao != 0)) {
			tipoDeducaoReceita = tipoDeducaoReceitaBO
					.getChaveUnica(codigoTipoDeducao);
			super.verificarBean(tipoDeducaoReceita, 51313L, lstErro);
		}

		// Each resolved bean is passed with its own error code to verificarBean along with
		// lstErro; gerarBean returns the bean either way, so callers must look at lstErro.
		super.verificarBean(unidadeOrcamentariaBean, 28408L, lstErro);
		super.verificarBean(especificacaoReceitaBean, 21901L, lstErro);
		super.verificarBean(indicadorUsoBean, 22501L, lstErro);
		super.verificarBean(grupoFontesRecursosBean, 22301L, lstErro);
		super.verificarBean(especificacaoFonteRecursoBean, 21801L, lstErro);

		previsaoReceita.setValorReceitaOrcada(valorReceitaOrcada);
		// Goes through Long.toString and Integer.parseInt, which throws NumberFormatException if
		// the competence exceeds the int range.
		previsaoReceita.setCompetencia(Integer.parseInt(Long
				.toString(competencia)));
		previsaoReceita.setUnidadeOrcamentaria(unidadeOrcamentariaBean);
		previsaoReceita.setEspecificacaoReceita(especificacaoReceitaBean);
		previsaoReceita.setIndicadorUso(indicadorUsoBean);
		previsaoReceita.setGrupoFontesRecursos(grupoFontesRecursosBean);
		previsaoReceita
				.setEspecificacaoFonteRecurso(especificacaoFonteRecursoBean);

		// The detail and deduction beans are set only in the years whose columns exist, matching
		// the layout built in iniciar.
		if (this.isMaiorIgual2007()) {
			previsaoReceita
					.setDetalhamentoDestinacaoRecurso(detalhamentoDestinacaoBean);
		}
		if (this.isMaiorIgual2008()) {
			previsaoReceita.setTipoDeducaoReceita(tipoDeducaoReceita);
		}
		return previsaoReceita;
	}

	public String getNomeArquivoIntermediario() {
		return PrevisaoReceitaImpExpBO.PREVISAO_RECEITA;
	}

	/**
	 * Lists the records of the released competence, the same value gerarBean stamps on imported
	 * beans.
	 */
	public List getListaRegistro() throws NumberFormatException,
			SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return this.previsaoReceitaBO
				.getListPrevisaoReceitaPorCompetencia(super
						.getCompetenciaLiberada());
	}

	public String gerarLinha(Object bean) throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		PrevisaoReceita previsaoReceita = (PrevisaoReceita) bean;

		// Starts a new output row; every addCampo below fills the next configured column in order.
		super.criarLinha();
		
		// Widths follow the record's competence in yyyymm form, so 200801 and later get a 5-digit
		// unit code.
		if (previsaoReceita.getCompetencia() >= 200801) {
			this.campoUnidOrcamentaria.setTamanho(5);
		} else {
			this.campoUnidOrcamentaria.setTamanho(4);
		}
		super.addCampo(previsaoReceita.getUnidadeOrcamentaria().getOrcamento()
				.getDataAno());
		super.addCampo(previsaoReceita.getUnidadeOrcamentaria()
				.getCodigoUnidadeOrcamentaria());

		// From 200801 a missing deduction type is written as 0, the same value gerarBean reads as
		// no deduction; for older records the column is removed so the fields that follow stay
		// aligned.
		if (previsaoReceita.getCompetencia() >= 200801) {
			if (previsaoReceita.getTipoDeducaoReceita() != null) {
				super.addCampo(previsaoReceita.getTipoDeducaoReceita().getCodigo());
			} else {
				super.addCampo(0);
			}
			
		} else {
			super.remove(this.campoTipoDeducao);
		}
		super.addCampo(previsaoReceita.getEspecificacaoReceita()
				.getCodigoEspecificacaoReceita());
		super.addCampo(previsaoReceita.getIndicadorUso().getCodigoIndicadorUso());
		super.addCampo(previsaoReceita.getGrupoFontesRecursos()
				.getCodigoGrupoFontesRecursos());
		super.addCampo(previsaoReceita.getEspecificacaoFonteRecurso()
				.getCodigoEspecificacaoFonteRecurso());
		super.addCampo(previsaoReceita.getValorReceitaOrcada());

		// From 200701 the detail column is written; for 201001+ municipal records it is a fixed
		// string of six zeros instead of the bean's code.
		if (previsaoReceita.getCompetencia() >= 200701) {
			if (previsaoReceita.getCompetencia() >= 201001
					&& this.isEsferaMunicipal()) {
				super.addCampo("000000");
			} else {
				// Here the record must carry a detail bean, because its formatted code is read
				// with no null check.
				super
						.addCampo(previsaoReceita
								.getDetalhamentoDestinacaoRecurso()
										.getCodigoDetalhamentoDestinacaoRecursoFormatado());
			}
		} else {
			// The removal uses the session year, not the record's, so that it targets the same
			// config instance iniciar added.
			if (super.isMaiorIgual2010() && this.isEsferaMunicipal()) {
				super.remove(this.campoDetalhamentoString);
			} else {
				super.remove(this.campoDetalhamento);
			}
		}

		return super.getLinha();
	}

	/**
	 * Verifica as regras de negócio para um unico registro
	 */
	public void verificarRegraNegocioRem(Object object, List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {
		this.previsaoReceitaBO.verificarRegraNegocioRem(object, lstErro);

	}

	/**
	 * Checks that need the whole set of records, not a single one, are done by PrevisaoReceitaBO.
	 */
	public void verificarRegraNegocioRem(List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {
		this.previsaoReceitaBO.verificarRegraNegocioRem(lstErro);

	}

	/**
	 * Same listing as getListaRegistro(), but for any given competence.
	 */
	public List getListaRegistro(int competencia)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return this.previsaoReceitaBO
				.getListPrevisaoReceitaPorCompetencia(competencia);
	}

	/**
	 * @return TabelaBasicaCacheBO
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
	public TabelaBasicaCacheBO getEspecificacaoFonteRecursoBO()
			throws SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		// Created once per instance; the Class object is kept in a static field shared by all
		// instances and loaded by name only the first time.
		if (this.especificacaoFonteRecursoBO == null) {
			String sessionID = super.getSessionID();
			Class c = classeEspecificacaoFonteRecurso;
			if (c == null) {
				try {
					c = Class
							.forName("br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso");
				} catch (ClassNotFoundException e) {
					// A missing bean class is turned into an Error, which the declared checked
					// exceptions of this method do not cover.
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeEspecificacaoFonteRecurso = c;
			}
			// The cache is tied to the released competence at the moment of first use.
			this.especificacaoFonteRecursoBO = new TabelaBasicaCacheBO(
					sessionID, c, super.getCompetenciaLiberada());
		}
		return this.especificacaoFonteRecursoBO;
	}

	/**
	 * @return HashMap
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
	public HashMap getDetalhamentoDestinacaoRecursoBO()
			throws SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		// Built once per instance from the sphere identifier and the released competence;
		// gerarBean looks codes up in it with Integer keys.
		if (this.detalhamentoDestinacaoRecurso == null) {
			DetalhamentoDestinacaoRecursoBO detalhamentoDestinacaoRecursoBO = new DetalhamentoDestinacaoRecursoBO(
					super.getSessionID(), this.getIdentificadorUnidadeGestora());
			this.detalhamentoDestinacaoRecurso = detalhamentoDestinacaoRecursoBO
					.getCache(this.getUnidadeGestora().getEnte()
							.getTipoEsfera().getIdentificador(), super
							.getCompetenciaLiberada());
		}
		return detalhamentoDestinacaoRecurso;
	}
}
