/*
 * Maps records of the PATRIMONIOLIQUIDO.TXT layout to PatrimonioLiquido beans and back, as an
 * ImpExpConfigBO that also serves the remessa contract IRemConfigBO. iniciar creates the
 * PatrimonioLiquidoBO that the other methods share and registers four fields in a fixed order.
 * gerarBean turns a parsed field map into a bean, looking up the LDO and the patrimony type with
 * getChaveUnica, and gerarLinha writes a bean back out field by field in the same order.
 * Validation, unique-key checks, insertion and listing by competencia are handed to
 * PatrimonioLiquidoBO, so iniciar has to run before any of those delegating calls.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPatrimonio;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.patrimonioLiquido.PatrimonioLiquidoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoPatrimonio.TipoPatrimonioBO;

import java.util.List;
import java.util.Map;

public class PatrimonioLiquidoImpExpBO 
		extends
		ImpExpConfigBO
		implements
		IRemConfigBO {

	// PATRIMÔNIO LÍQUIDO ➾ (PATRIMONIOLIQUIDO.TXT)
	public static final String PATRIMONIO_LIQUIDO = "PATRIMONIOLIQUIDO.TXT";

	/**
	 * Keys under which iniciar registers each field and under which gerarBean reads it back from
	 * the map, so a key has to match in both places.
	 */
	private static final String CAMPO_ANO_LDO = "anoLdo";
	private static final String CAMPO_TIPO_PATRIMONIO = "tipoPatrimonio";
	private static final String CAMPO_ANO_PATRIMONIO = "anoPatrimonio";
	private static final String CAMPO_VALOR_PATRIMONIO_FINAL = "valorPatrimonioFinal";

	/**
	 * Assigned only in iniciar, yet every delegating method below dereferences it, so calling them
	 * first fails with a NullPointerException.
	 */
	private PatrimonioLiquidoBO patrimonioLiquidoBO;

	public PatrimonioLiquidoImpExpBO(final String sessionID,
			final int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	@Override
	public void iniciar() {
		this.patrimonioLiquidoBO = new PatrimonioLiquidoBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Registration order is the record's field order, and gerarLinha appends values in this
		// same order (anoLdo, tipoPatrimonio, anoPatrimonio, valorPatrimonioFinal), so the two
		// must change together; the third arguments here are 4, 2, 4 and 16.
		super.add(new ImpExpConfig(PatrimonioLiquidoImpExpBO.CAMPO_ANO_LDO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));

		super
				.add(new ImpExpConfig(
						PatrimonioLiquidoImpExpBO.CAMPO_TIPO_PATRIMONIO,
						ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));

		super.add(new ImpExpConfig(
				PatrimonioLiquidoImpExpBO.CAMPO_ANO_PATRIMONIO,
				ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));

		super
				.add(new ImpExpConfig(
						PatrimonioLiquidoImpExpBO.CAMPO_VALOR_PATRIMONIO_FINAL,
						ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));

	}

	@Override
	public void verificarRegraNegocioImp(final Object bean, final List lstErro)
			throws SfingeHibernateException, SfingeApplicationException {
		this.patrimonioLiquidoBO.verificarRegraImportacao(bean, lstErro);
	}

	@Override
	public void verificarChaveUnica(final Object bean)
			throws SfingeUniqueKeyException, SfingeApplicationException,
			SfingeHibernateException {
		this.patrimonioLiquidoBO.verificarChaveUnica(bean);
	}

	@Override
	public void incluir(final Object bean) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		this.patrimonioLiquidoBO.insereImportacao(bean);
	}

	/**
	 * Nothing to tear down; patrimonioLiquidoBO stays set until the next iniciar replaces it.
	 */
	@Override
	public void finalizar() {
	}

	@Override
	public Object gerarBean(final Map map, final List lstErro)
			throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		// Fresh lookup BOs are built on every call, bound to this object's session and unidade
		// gestora, instead of being kept in fields.
		final LeiDiretrizesOrcamentariaBO leiDiretrizesOrcamentariaBO = new LeiDiretrizesOrcamentariaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());

		final TipoPatrimonioBO tipoPatrimonioBO = new TipoPatrimonioBO(super
				.getSessionID(), super.getIdentificadorUnidadeGestora());

		final PatrimonioLiquido patrimonioLiquido = new PatrimonioLiquido();

		final int anoLdo = super
				.getValorInt(map, PatrimonioLiquidoImpExpBO.CAMPO_ANO_LDO);

		final long tipoPatrimonio = super.getValorLong(map,
				PatrimonioLiquidoImpExpBO.CAMPO_TIPO_PATRIMONIO);

		final long anoPatrimonio = super.getValorLong(map,
				PatrimonioLiquidoImpExpBO.CAMPO_ANO_PATRIMONIO);

		final double valorPatrimonioFinal = super
				.getValorDouble(
						map,
						PatrimonioLiquidoImpExpBO.CAMPO_VALOR_PATRIMONIO_FINAL);

		// The competencia stored on the bean comes from the currently released competencia, not
		// from any field of the imported record.
		final long competencia = super.getCompetenciaLiberada();

		final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentariaBean = leiDiretrizesOrcamentariaBO
				.getChaveUnica(anoLdo);

		final TipoPatrimonio tipoPatrimonioBean = tipoPatrimonioBO
				.getChaveUnica(tipoPatrimonio);

		// Each looked-up bean goes to verificarBean with its own message code and the shared
		// lstErro; the setters below do not consult lstErro, so the caller must check it before
		// trusting the returned bean.
		super
				.verificarBean(leiDiretrizesOrcamentariaBean,
						1618L, lstErro);

		super.verificarBean(tipoPatrimonioBean,
				24901L, lstErro);

		patrimonioLiquido.setAnoPatrimonio(anoPatrimonio);
		patrimonioLiquido.setValorPatrimonioFinal(valorPatrimonioFinal);
		// Narrows the long through its decimal text: 200801 becomes "200801" and then 200801,
		// while a value outside int range makes Integer.parseInt throw NumberFormatException.
		patrimonioLiquido.setCompetencia(Integer.parseInt(Long
				.toString(competencia)));
		patrimonioLiquido
				.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentariaBean);
		patrimonioLiquido.setTipoPatrimonio(tipoPatrimonioBean);

		return patrimonioLiquido;
	}

	@Override
	public String getNomeArquivoIntermediario() {
		return PatrimonioLiquidoImpExpBO.PATRIMONIO_LIQUIDO;
	}

	@Override
	public List getListaRegistro() throws NumberFormatException,
			SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		// Export source is the set of records for the released competencia; the overload at the
		// end takes the competencia as an argument instead.
		return this.patrimonioLiquidoBO
				.getListPatrimonioLiquidoPorCompetencia(super
						.getCompetenciaLiberada());
	}

	@Override
	public String gerarLinha(final Object bean)
			throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		final PatrimonioLiquido patrimonioLiquido = (PatrimonioLiquido) bean;

		// criarLinha starts an empty line, each addCampo appends one value in registration order
		// and getLinha returns the result; a bean with a null LeiDiretrizesOrcamentaria or
		// TipoPatrimonio throws NullPointerException on the chained getters.
		super.criarLinha();

		super.addCampo(patrimonioLiquido.getLeiDiretrizesOrcamentaria()
				.getAnoLDO());

		super.addCampo(patrimonioLiquido.getTipoPatrimonio()
				.getTipoTipoPatrimonio());

		super.addCampo(patrimonioLiquido.getAnoPatrimonio());

		super.addCampo(patrimonioLiquido.getValorPatrimonioFinal());

		return super.getLinha();

	}

	@Override
	public void verificarRegraNegocioRem(final Object bean, final List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {

		this.patrimonioLiquidoBO.verificarRegraNegocioRem(bean, lstErro);

	}

	@Override
	public void verificarRegraNegocioRem(final List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {

		// Set-level remessa check with no single bean, distinct from the per-bean overload above;
		// both only add to lstErro through the BO.
		this.patrimonioLiquidoBO.verificarRegraNegocioRem(lstErro);

	}

	@Override
	public List getListaRegistro(final int competencia)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {

		return this.patrimonioLiquidoBO
				.getListPatrimonioLiquidoPorCompetencia(competencia);
	}

}
