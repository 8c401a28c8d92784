/*
 * Converts fiscal report publicity records between fixed-width lines of
 * PUBLICIDADERELATORIOFISCAL.TXT and PublicidadeRelatorioFiscal beans for the generic
 * ImpExpConfigBO machinery. iniciar must run first: it creates the PublicidadeRelatorioFiscalBO
 * that the validation, insert and listing calls delegate to, and it registers eight field layouts
 * whose order fixes the columns. On export, the records of a competence are listed and each one is
 * rendered by gerarLinha. On import, gerarBean turns each parsed field map into a bean. Along the
 * way it checks the publication date, resolves four codes to entities and hands each check the
 * shared lstErro.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.publicidadeRelatorioFiscal.PublicidadeRelatorioFiscalBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoMeioComunicacao.TipoMeioComunicacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoPeriodo.TipoPeriodoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoRelatorioFiscal.TipoRelatorioFiscalBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class PublicidadeRelatorioFiscalImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

	/**
	 * Intermediate file name, returned by getNomeArquivoIntermediario.
	 */
	public static final String PUBLICIDADERELATORIOFISCAL = "PUBLICIDADERELATORIOFISCAL.TXT";

	/**
	 * Field keys registered in iniciar and read back from the parsed map in gerarBean; a key
	 * changed in one place has to change in the other.
	 */
	private static final String CAMPO_CODIGO_PODER_ORGAO = "codigoPoderOrgao";

	private static final String CAMPO_ANO_PERIODO = "anoPeriodo";

	private static final String CAMPO_TIPO_PERIODO = "tipoPeriodo";

	private static final String CAMPO_NUMERO_PERIODO = "numeroPeriodo";

	private static final String CAMPO_TIPO_RELATORIO_FISCAL = "tipoRelatorioFiscal";

	private static final String CAMPO_DATA_PUBLICACAO = "dataPublicacao";

	private static final String CAMPO_TIPO_MEIO_COMUNICACAO = "tipoMeioComunicacao";

	private static final String CAMPO_DESCRICAO_VEICULO_COMUNICACAO = "descricaoMeioComunicacao";

	/**
	 * Null until iniciar runs, so every delegating method requires iniciar to have been called
	 * first or fails with NullPointerException.
	 */
	private PublicidadeRelatorioFiscalBO publicidadeRelatorioFiscalBO;

	public PublicidadeRelatorioFiscalImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Registers the columns in order: power/organ 2, year 4, period type 2, period number 2,
	 * report type 2, publication date 8 and communication medium type 2, then a 100-character text
	 * description, giving 122 characters per line. Reordering these calls shifts every column that
	 * follows and breaks gerarLinha and gerarBean.
	 */
	public void iniciar() throws ImpExpException {
		publicidadeRelatorioFiscalBO = new PublicidadeRelatorioFiscalBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		super.add(new ImpExpConfig(CAMPO_CODIGO_PODER_ORGAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_ANO_PERIODO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super.add(new ImpExpConfig(CAMPO_TIPO_PERIODO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_PERIODO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_TIPO_RELATORIO_FISCAL, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_DATA_PUBLICACAO, ImpExpConfig.TIPO_VALOR_DATA, 8, true, true));
		super.add(new ImpExpConfig(CAMPO_TIPO_MEIO_COMUNICACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_VEICULO_COMUNICACAO, ImpExpConfig.TIPO_CARACTER, 100, false, false));
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		publicidadeRelatorioFiscalBO.verificarRegraImportacao(bean, lstErro);
	}

	public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		publicidadeRelatorioFiscalBO.verificarChaveUnica(bean);
	}

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		publicidadeRelatorioFiscalBO.insereImportacao(bean);
	}

	public void finalizar() throws ImpExpException {

	}

	/**
	 * Exports the records of the competence currently released for this unit.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return publicidadeRelatorioFiscalBO.getLstPublicidadeRelatorioFiscalCompetencia(super.getCompetenciaLiberada());
	}

	/**
	 * Fields are written in the order iniciar registered them, with criarLinha before the first
	 * addCampo. A bean missing its power/organ, period type, report type or medium type fails with
	 * NullPointerException while reading its code.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) bean;
		super.criarLinha();
		super.addCampo(publicidadeRelatorioFiscal.getPoderOrgao().getCodigoPoderOrgao());
		super.addCampo(publicidadeRelatorioFiscal.getAnoPeriodo());
		super.addCampo(publicidadeRelatorioFiscal.getTipoPeriodo().getCodigoTipoPeriodo());
		super.addCampo(publicidadeRelatorioFiscal.getNumeroPeriodo());
		super.addCampo(publicidadeRelatorioFiscal.getTipoRelatorioFiscal().getCodigoTipoRelatorioFiscal());
		super.addCampo(publicidadeRelatorioFiscal.getDataPublicacao());
		super.addCampo(publicidadeRelatorioFiscal.getTipoMeioComunicacao().getCodigoTipoMeioComunicacao());
		super.addCampo(publicidadeRelatorioFiscal.getDescricaoMeioComunicacao());
		return super.getLinha();
	}

	/**
	 * Builds a bean from one parsed line. It reads every field by its registered key, checks the
	 * date, and resolves four codes to entities through BOs created for this session and unit. It
	 * then attaches the released competence.
	 */
	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		PoderOrgaoBO poderOrgaoBO = new PoderOrgaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoMeioComunicacaoBO tipoMeioComunicacaoBO = new TipoMeioComunicacaoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		TipoPeriodoBO tipoPeriodoBO = new TipoPeriodoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoRelatorioFiscalBO tipoRelatorioFiscalBO = new TipoRelatorioFiscalBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = new PublicidadeRelatorioFiscal();

		int codigoPoderOrgao = super.getValorInt(map, CAMPO_CODIGO_PODER_ORGAO);
		int anoPeriodo = super.getValorInt(map, CAMPO_ANO_PERIODO);
		int tipoPeriodo = super.getValorInt(map, CAMPO_TIPO_PERIODO);
		int numeroPeriodo = super.getValorInt(map, CAMPO_NUMERO_PERIODO);
		int tipoRelatorioFiscal = super.getValorInt(map, CAMPO_TIPO_RELATORIO_FISCAL);
		Date dataPublicacao = super.getValorDate(map, CAMPO_DATA_PUBLICACAO);
		int tipoMeioComunicacao = super.getValorInt(map, CAMPO_TIPO_MEIO_COMUNICACAO);
		String descricaoMeioComunicacao = super.getValorString(map, CAMPO_DESCRICAO_VEICULO_COMUNICACAO);

		long competencia = super.getCompetenciaLiberada();

		
			
		// The date check runs before any lookup, and the label Publicacao identifies the field to
		// verificarData.
		super.verificarData(dataPublicacao, "Publicacao", lstErro);
		
		
		
		PoderOrgao poderOrgaoBean = (PoderOrgao)poderOrgaoBO.getPorCodigo(codigoPoderOrgao);
		TipoMeioComunicacao tipoMeioComunicacaoBean = tipoMeioComunicacaoBO.getChaveUnica(tipoMeioComunicacao);
		TipoPeriodo tipoPeriodoBean = tipoPeriodoBO.getChaveUnica(tipoPeriodo);
		TipoRelatorioFiscal tipoRelatorioFiscalBean = tipoRelatorioFiscalBO.getChaveUnica(tipoRelatorioFiscal);

		// Each lookup result is checked with its own error code: 24101 for power/organ, 26701 for
		// medium type, 24701 for period type and 23601 for report type. This method does not
		// return early after these checks, so the bean is still built from whatever the lookups
		// returned.
		super.verificarBean(poderOrgaoBean, 24101L, lstErro);
		super.verificarBean(tipoMeioComunicacaoBean, 26701L, lstErro);
		super.verificarBean(tipoPeriodoBean, 24701L, lstErro);
		super.verificarBean(tipoRelatorioFiscalBean, 23601L, lstErro);

		publicidadeRelatorioFiscal.setPoderOrgao(poderOrgaoBean);
		publicidadeRelatorioFiscal.setAnoPeriodo(anoPeriodo);
		publicidadeRelatorioFiscal.setTipoPeriodo(tipoPeriodoBean);
		publicidadeRelatorioFiscal.setNumeroPeriodo(numeroPeriodo);
		publicidadeRelatorioFiscal.setTipoRelatorioFiscal(tipoRelatorioFiscalBean);
		publicidadeRelatorioFiscal.setDataPublicacao(dataPublicacao);
		publicidadeRelatorioFiscal.setTipoMeioComunicacao(tipoMeioComunicacaoBean);
		publicidadeRelatorioFiscal.setDescricaoMeioComunicacao(descricaoMeioComunicacao);
		// The long competence is narrowed to int, which keeps its value only while it fits in 32
		// bits.
		publicidadeRelatorioFiscal.setCompetencia(((int) competencia));

		return publicidadeRelatorioFiscal;
	}

	public String getNomeArquivoIntermediario() {
		return PUBLICIDADERELATORIOFISCAL;
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		publicidadeRelatorioFiscalBO.verificarRegraNegocioRem(bean, lstErro);
	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		publicidadeRelatorioFiscalBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Overload that takes the competence explicitly instead of using the released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return publicidadeRelatorioFiscalBO.getLstPublicidadeRelatorioFiscalCompetencia(competencia);
	}
}
