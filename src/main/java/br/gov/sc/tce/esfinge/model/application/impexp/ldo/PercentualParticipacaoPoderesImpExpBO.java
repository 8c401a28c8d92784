/*
 * Converts records of PERCENTUALPARTICIPACAOPODERES.TXT into PercentualParticipacaoPoderes beans
 * and exports them back, as an ImpExpConfigBO that also implements IRemConfigBO. iniciar builds
 * the PercentualParticipacaoPoderesBO used by every delegating method and registers the LDO year,
 * the poder/órgão code and the RLD percentage in that order. gerarBean reads those three values
 * from the parsed map, resolves the LDO by getChaveUnica and the poder/órgão by getPorCodigo, and
 * stamps the released competencia on the bean. gerarLinha emits the same three values in the same
 * order, while checks, inserts and listings go through the BO, so iniciar must come first.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.percentualParticipacaoPoderes.PercentualParticipacaoPoderesBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;

import java.util.List;
import java.util.Map;

public class PercentualParticipacaoPoderesImpExpBO 
		extends
		ImpExpConfigBO
		implements
		IRemConfigBO {

	// PERCENTUAL PARTICIPAÇÃO PODERES ➾
	// (PERCENTUALPARTICIPACAOPODERES.TXT)
	public static final String PERCENTUAL_PARTICIPACAO_PODERES = "PERCENTUALPARTICIPACAOPODERES.TXT";

	/**
	 * Map keys shared by the field registrations in iniciar and the reads in gerarBean; renaming
	 * one side alone leaves gerarBean reading a key that was never registered.
	 */
	private static final String CAMPO_ANO_LDO = "anoLdo";
	private static final String CAMPO_CODIGO_PODER_ORGAO = "codigoPoderOrgao";
	private static final String CAMPO_VALOR_PERCENTUAL_RLD = "valorPercentualRLD";

	/**
	 * Created only in iniciar and dereferenced by each delegating method, so those methods throw
	 * NullPointerException if iniciar has not run.
	 */
	private PercentualParticipacaoPoderesBO percentualParticipacaoPoderesBO;

	public PercentualParticipacaoPoderesImpExpBO(final String sessionID,
			final int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	@Override
	public void iniciar() {
		this.percentualParticipacaoPoderesBO = new PercentualParticipacaoPoderesBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());
		// Field order here must match the addCampo order in gerarLinha; the percentage is
		// registered as TIPO_VALOR_PERCENTUAL with third argument 6, unlike the integer fields
		// with 4 and 2.
		super
				.add(new ImpExpConfig(
						PercentualParticipacaoPoderesImpExpBO.CAMPO_ANO_LDO,
						ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super
				.add(new ImpExpConfig(
						PercentualParticipacaoPoderesImpExpBO.CAMPO_CODIGO_PODER_ORGAO,
						ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super
				.add(new ImpExpConfig(
						PercentualParticipacaoPoderesImpExpBO.CAMPO_VALOR_PERCENTUAL_RLD,
						ImpExpConfig.TIPO_VALOR_PERCENTUAL, 6, true, false));

	}

	@Override
	public void verificarRegraNegocioImp(final Object bean, final List lstErro)
			throws SfingeHibernateException, SfingeApplicationException {
		this.percentualParticipacaoPoderesBO
				.verificarRegraImportacao(bean, lstErro);
	}

	@Override
	public void verificarChaveUnica(final Object bean)
			throws SfingeUniqueKeyException, SfingeApplicationException,
			SfingeHibernateException {
		this.percentualParticipacaoPoderesBO.verificarChaveUnica(bean);
	}

	@Override
	public void incluir(final Object bean) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		this.percentualParticipacaoPoderesBO.insereImportacao(bean);
	}

	/**
	 * No cleanup step; the BO created in iniciar is left in place.
	 */
	@Override
	public void finalizar() {
	}

	@Override
	public Object gerarBean(final Map map, final List lstErro)
			throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		// Lookup BOs are created per call with the same session and unidade gestora, so each
		// imported record builds its own pair.
		final LeiDiretrizesOrcamentariaBO leiDiretrizesOrcamentariaBO = new LeiDiretrizesOrcamentariaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());

		final PoderOrgaoBO poderOrgaoBO = new PoderOrgaoBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());

		final PercentualParticipacaoPoderes percentualParticipacaoPoderes = new PercentualParticipacaoPoderes();

		final int anoLdo = super
				.getValorInt(
						map,
						PercentualParticipacaoPoderesImpExpBO.CAMPO_ANO_LDO);

		final int codigoPoderOrgao = super
				.getValorInt(
						map,
						PercentualParticipacaoPoderesImpExpBO.CAMPO_CODIGO_PODER_ORGAO);

		final double valorPercentualRLD = super
				.getValorDouble(
						map,
						PercentualParticipacaoPoderesImpExpBO.CAMPO_VALOR_PERCENTUAL_RLD);

		// Competencia is taken from the released competencia for the session, not from the file.
		final long competencia = super.getCompetenciaLiberada();

		final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentariaBean = leiDiretrizesOrcamentariaBO
				.getChaveUnica(anoLdo);

		// getPorCodigo's result is cast to PoderOrgao, so anything else it returns would raise
		// ClassCastException here, before verificarBean runs.
		final PoderOrgao poderOrgaoBean = (PoderOrgao) poderOrgaoBO
				.getPorCodigo(codigoPoderOrgao);

		// verificarBean receives each lookup result with its own message code and the shared
		// lstErro; the bean is filled in and returned afterwards regardless of what lstErro now
		// holds.
		super
				.verificarBean(leiDiretrizesOrcamentariaBean,
						1618L, lstErro);

		super.verificarBean(poderOrgaoBean, 24101L,
				lstErro);

		percentualParticipacaoPoderes.setValorPercentualRLD(valorPercentualRLD);
		// Plain narrowing cast keeps the low 32 bits of the long; a competencia such as 200801
		// passes through unchanged.
		percentualParticipacaoPoderes.setCompetencia((int) competencia);
		percentualParticipacaoPoderes
				.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentariaBean);
		percentualParticipacaoPoderes.setPoderOrgao(poderOrgaoBean);

		return percentualParticipacaoPoderes;
	}

	@Override
	public String getNomeArquivoIntermediario() {
		return PercentualParticipacaoPoderesImpExpBO.PERCENTUAL_PARTICIPACAO_PODERES;
	}

	@Override
	public List getListaRegistro() throws NumberFormatException,
			SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		// Lists the records to export for the released competencia; the later overload does the
		// same for a competencia passed in.
		return this.percentualParticipacaoPoderesBO
				.getListPercentualParticipacaoPoderesPorCompetencia(super
						.getCompetenciaLiberada());
	}

	@Override
	public String gerarLinha(final Object bean)
			throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		final PercentualParticipacaoPoderes percentual = (PercentualParticipacaoPoderes) bean;

		// Starts a new line and appends LDO year, poder/órgão code and percentage in registration
		// order; a null LeiDiretrizesOrcamentaria or PoderOrgao on the bean throws
		// NullPointerException.
		super.criarLinha();

		super.addCampo(percentual.getLeiDiretrizesOrcamentaria().getAnoLDO());
		super.addCampo(percentual.getPoderOrgao().getCodigoPoderOrgao());
		super.addCampo(percentual.getValorPercentualRLD());

		return super.getLinha();

	}

	@Override
	public void verificarRegraNegocioRem(final Object bean, final List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {

		// Per-record remessa rule check, fully delegated; problems are reported through lstErro.
		this.percentualParticipacaoPoderesBO
				.verificarRegraNegocioRem(bean, lstErro);

	}

	@Override
	public void verificarRegraNegocioRem(final List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {
		// Whole-set remessa rule check without a specific record, delegated in the same way.
		this.percentualParticipacaoPoderesBO.verificarRegraNegocioRem(lstErro);

	}

	@Override
	public List getListaRegistro(final int competencia)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {

		return this.percentualParticipacaoPoderesBO
				.getListPercentualParticipacaoPoderesPorCompetencia(competencia);
	}

}
