/*
 * Imports and exports the RENUNCIARECEITAAUMENTODESPESA.TXT layout as
 * RenunciaReceitaAumentoDespesa beans, through ImpExpConfigBO and the remessa contract
 * IRemConfigBO. iniciar creates the shared RenunciaReceitaAumentoDespesaBO and registers four
 * fields, keeping a reference to the description field's ImpExpConfig because its size depends on
 * the period. gerarBean resolves the LDO year with getChaveUnica and copies sequence number,
 * description and value onto a new bean stamped with the released competencia. gerarLinha resizes
 * that same description config from each record's competencia before emitting the fields in
 * registration order, so exported lines follow the record's own period rather than the one chosen
 * at start-up; all checks, inserts and listings delegate to the BO.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.renunciaReceitaAumentoDespesa.RenunciaReceitaAumentoDespesaBO;

import java.util.List;
import java.util.Map;

public class RenunciaReceitaAumentoDespesaImpExpBO  
		extends
		ImpExpConfigBO
		implements
		IRemConfigBO {

	// RENÚNCIA RECEITA AUMENTO DESPESA ➾ (RENUNCIARECEITAAUMENTODESPESA.TXT)
	public static final String RENUNCIARECEITAAUMENTODESPESA = "RENUNCIARECEITAAUMENTODESPESA.TXT";

	/**
	 * Keys linking each field registered in iniciar to the value gerarBean reads from the map; the
	 * description and value keys are the generic "descricao" and "valor".
	 */
	private static final String CAMPO_ANO_LDO = "anoLdo";
	private static final String CAMPO_NUMERO_SEQUENCIAL = "numeroSequencial";
	private static final String CAMPO_DESCRICAO_RENUNCIA_AUMENTO_DESPESA = "descricao";
	private static final String CAMPO_VALOR_RENUNCIA_AUMENTO_DESPESA = "valor";

	/**
	 * Only iniciar assigns it, and every delegating method dereferences it, so iniciar must be
	 * called first.
	 */
	private RenunciaReceitaAumentoDespesaBO renunciaReceitaAumentoDespesaBO;

	/**
	 * The description's config is held in a field rather than created inline, because gerarLinha
	 * changes its size per record after it has already been added to the registered list.
	 */
	private ImpExpConfig impExpDescRenAumentoDespesa;

	public RenunciaReceitaAumentoDespesaImpExpBO(final String sessionID,
			final int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {
		this.renunciaReceitaAumentoDespesaBO = new RenunciaReceitaAumentoDespesaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Picks the description size once for import: 400 when isMaiorIgual2008 holds, otherwise
		// 255; gerarLinha later overrides this with setTamanho for each exported record.
		if (super.isMaiorIgual2008()) {
			this.impExpDescRenAumentoDespesa = new ImpExpConfig(
					RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_DESCRICAO_RENUNCIA_AUMENTO_DESPESA,
					ImpExpConfig.TIPO_CARACTER, 400, true, false);
		} else {
			this.impExpDescRenAumentoDespesa = new ImpExpConfig(
					RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_DESCRICAO_RENUNCIA_AUMENTO_DESPESA,
					ImpExpConfig.TIPO_CARACTER, 255, true, false);
		}

		// Registration order (anoLdo, numeroSequencial, descricao, valor) has to stay the same as
		// the addCampo order in gerarLinha.
		super
				.add(new ImpExpConfig(
						RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_ANO_LDO,
						ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));

		super
				.add(new ImpExpConfig(
						RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_NUMERO_SEQUENCIAL,
						ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));

		// The same instance stored in impExpDescRenAumentoDespesa is registered here, which is
		// what lets gerarLinha's setTamanho calls act on the registered description field.
		super.add(this.impExpDescRenAumentoDespesa);

		super
				.add(new ImpExpConfig(
						RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_VALOR_RENUNCIA_AUMENTO_DESPESA,
						ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));

	}

	@Override
	public void verificarRegraNegocioImp(final Object bean, final List lstErro)
			throws SfingeHibernateException, SfingeApplicationException {
		this.renunciaReceitaAumentoDespesaBO.verificarRegraImportacao(bean,
				lstErro);
	}

	@Override
	public void verificarChaveUnica(final Object bean)
			throws SfingeUniqueKeyException, SfingeApplicationException,
			SfingeHibernateException {
		this.renunciaReceitaAumentoDespesaBO.verificarChaveUnica(bean);
	}

	@Override
	public void incluir(final Object bean) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		this.renunciaReceitaAumentoDespesaBO.insereImportacao(bean);
	}

	/**
	 * No teardown; the BO and the description config keep their state, including the size last set
	 * by gerarLinha.
	 */
	@Override
	public void finalizar() {
	}

	@Override
	public Object gerarBean(final Map map, final List lstErro)
			throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		// A new LDO lookup BO is built for every record, bound to this object's session and
		// unidade gestora.
		final LeiDiretrizesOrcamentariaBO leiDiretrizesOrcamentariaBO = new LeiDiretrizesOrcamentariaBO(
				super.getSessionID(), super.getIdentificadorUnidadeGestora());

		final RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa = new RenunciaReceitaAumentoDespesa();

		final int anoLdo = super
				.getValorInt(
						map,
						RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_ANO_LDO);

		final int numeroSequencial = super
				.getValorInt(
						map,
						RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_NUMERO_SEQUENCIAL);

		final String descricao = super
				.getValorString(
						map,
						RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_DESCRICAO_RENUNCIA_AUMENTO_DESPESA);

		final double valor = super
				.getValorDouble(
						map,
						RenunciaReceitaAumentoDespesaImpExpBO.CAMPO_VALOR_RENUNCIA_AUMENTO_DESPESA);

		// The bean's competencia is the released competencia, not a value from the record.
		final long competencia = super.getCompetenciaLiberada();

		final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentariaBean = leiDiretrizesOrcamentariaBO
				.getChaveUnica(anoLdo);

		// Only the LDO is looked up here, so this is the one verificarBean call; the setters below
		// run without checking lstErro, leaving that to the caller.
		super
				.verificarBean(leiDiretrizesOrcamentariaBean,
						1618L, lstErro);

		renunciaReceitaAumentoDespesa.setNumerosequencial(numeroSequencial);
		renunciaReceitaAumentoDespesa.setDescricao(descricao);
		renunciaReceitaAumentoDespesa.setValor(valor);
		// Narrowing cast of the long competencia; 200801 stays 200801.
		renunciaReceitaAumentoDespesa.setCompetencia((int) competencia);
		renunciaReceitaAumentoDespesa
				.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentariaBean);

		return renunciaReceitaAumentoDespesa;
	}

	@Override
	public String getNomeArquivoIntermediario() {
		return RenunciaReceitaAumentoDespesaImpExpBO.RENUNCIARECEITAAUMENTODESPESA;
	}

	@Override
	public List getListaRegistro() throws NumberFormatException,
			SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		// Export listing for the released competencia, the same BO query the overload at the end
		// runs with an explicit competencia.
		return this.renunciaReceitaAumentoDespesaBO
				.getRenunciaReceitaDespesaValoresCompetencia(super
						.getCompetenciaLiberada());
	}

	@Override
	public String gerarLinha(final Object bean)
			throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		final RenunciaReceitaAumentoDespesa renuncia = (RenunciaReceitaAumentoDespesa) bean;

		super.criarLinha();

		// Chooses the description size from the record's own competencia: 200712 gives 255 and
		// 200801 gives 400. Because the config object is shared and mutated, the size stays at the
		// last record's value until the next call or the next iniciar.
		if (renuncia.getCompetencia() >= 200801) {
			this.impExpDescRenAumentoDespesa.setTamanho(400);
		} else {
			this.impExpDescRenAumentoDespesa.setTamanho(255);
		}

		// Values are appended in registration order; a null LeiDiretrizesOrcamentaria on the bean
		// throws NullPointerException here.
		super.addCampo(renuncia.getLeiDiretrizesOrcamentaria().getAnoLDO());
		super.addCampo(renuncia.getNumerosequencial());
		super.addCampo(renuncia.getDescricao());
		super.addCampo(renuncia.getValor());

		return super.getLinha();

	}

	@Override
	public void verificarRegraNegocioRem(final Object bean, final List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {

		// Per-record remessa check, delegated to the BO with lstErro collecting the findings.
		this.renunciaReceitaAumentoDespesaBO
				.verificarRegraNegocioRem(bean, lstErro);

	}

	@Override
	public void verificarRegraNegocioRem(final List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {
		// Remessa check over the whole set, with no single record involved.
		this.renunciaReceitaAumentoDespesaBO.verificarRegraNegocioRem(lstErro);

	}

	@Override
	public List getListaRegistro(final int competencia)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {

		return this.renunciaReceitaAumentoDespesaBO
				.getRenunciaReceitaDespesaValoresCompetencia(competencia);
	}
}
