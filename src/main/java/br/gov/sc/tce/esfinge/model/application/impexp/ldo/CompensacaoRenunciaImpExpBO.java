/*
 * Converts tax-waiver compensation records between lines of COMPENSACAORENUNCIA.TXT and
 * CompensacaoRenuncia beans on top of ImpExpConfigBO. iniciar creates the CompensacaoRenunciaBO
 * delegate and registers four field configs, and the description config's length depends on
 * whether isMaiorIgual2008 holds. That config object is also kept in a field, so gerarLinha can
 * change its length for each exported record according to that record's own competencia. Import
 * builds beans in gerarBean and passes them to the delegate for checks and insertion, and export
 * lists a competencia's records and writes one line per bean.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.compensacaoRenuncia.CompensacaoRenunciaBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;

import java.util.List;
import java.util.Map;

public class CompensacaoRenunciaImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

	public static final String COMPENSACAORENUNCIA = "COMPENSACAORENUNCIA.TXT"; //$NON-NLS-1$

	private static final String CAMPO_ANO_LDO = "anoLdo";
	private static final String CAMPO_NUMERO_SEQUENCIAL = "numeroSequencial";
	private static final String CAMPO_DESCRICAO_COMPENSACAO = "descricaoCompensacao";
	private static final String CAMPO_VALOR_COMPENSACAO = "valorCompensacao";

	/**
	 * Set in iniciar, which has to run before any method that delegates to it.
	 */
	private CompensacaoRenunciaBO compensacaoRenunciaBO;
	/**
	 * Held so that gerarLinha can call setTamanho on the same object passed to add in iniciar. Its
	 * initial size is 400 when isMaiorIgual2008 holds and 255 otherwise.
	 */
	private ImpExpConfig impExpDescCompensacao;

	public CompensacaoRenunciaImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {

		compensacaoRenunciaBO = new CompensacaoRenunciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		//descricao compensacao tem 400 posicoes a partir de 2008, antes 255
		if (super.isMaiorIgual2008())
			impExpDescCompensacao = new ImpExpConfig(CAMPO_DESCRICAO_COMPENSACAO, ImpExpConfig.TIPO_CARACTER, 400, true, false);
		else
			impExpDescCompensacao = new ImpExpConfig(CAMPO_DESCRICAO_COMPENSACAO, ImpExpConfig.TIPO_CARACTER, 255, true, false);

		// The description is the third field, between the sequence number and the value, and the
		// sequence number is the only field with true as the last flag. gerarLinha follows this
		// order.
		super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_SEQUENCIAL, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(impExpDescCompensacao);
		super.add(new ImpExpConfig(CAMPO_VALOR_COMPENSACAO, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		compensacaoRenunciaBO.verificarRegraImportacao(bean, lstErro);
	}

	public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		compensacaoRenunciaBO.verificarChaveUnica(bean);
	}

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		compensacaoRenunciaBO.insereImportacao(bean);
	}

	/**
	 * No teardown. The description config keeps whatever size the last gerarLinha call gave it.
	 */
	public void finalizar() {

	}

	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		LeiDiretrizesOrcamentariaBO ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		CompensacaoRenuncia compensacaoRenuncia = new CompensacaoRenuncia();

		// There is no separate compensation year; anoLdo is the only year field read.
		int anoLdo = super.getValorInt(map, CAMPO_ANO_LDO);
		int numeroSequencial = super.getValorInt(map, CAMPO_NUMERO_SEQUENCIAL);
		String descricaoCompensacao = super.getValorString(map, CAMPO_DESCRICAO_COMPENSACAO);
		double valorCompensacao = super.getValorDouble(map, CAMPO_VALOR_COMPENSACAO);
		long competencia = super.getCompetenciaLiberada();

		// Looked up by year alone. verificarBean gets the LDO, 1618L and lstErro, and bean
		// construction goes on after the call unless it throws.
		LeiDiretrizesOrcamentaria ldo = ldoBO.getChaveUnica(anoLdo);
		super.verificarBean(ldo, 1618L, lstErro);

		compensacaoRenuncia.setLeiDiretrizesOrcamentaria(ldo);
		compensacaoRenuncia.setNumeroSequencial(numeroSequencial);
		compensacaoRenuncia.setDescricaoCompensacao(descricaoCompensacao);
		compensacaoRenuncia.setValorCompensacao(valorCompensacao);
		// Long-to-int through the decimal text, e.g. 200801 → "200801" → 200801. Values beyond the
		// int range throw NumberFormatException.
		compensacaoRenuncia.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

		return compensacaoRenuncia;
	}

	public String getNomeArquivoIntermediario() {
		return COMPENSACAORENUNCIA;
	}

	/**
	 * Reads the competencia released in the base class; the int overload at the end uses one given
	 * by the caller.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return compensacaoRenunciaBO.getListCompensacaoRenunciaPorCompetencia(super.getCompetenciaLiberada());
	}

	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		CompensacaoRenuncia compensacaoRenuncia = (CompensacaoRenuncia) bean;

		// The size depends on the bean's competencia, not on isMaiorIgual2008, and is set before
		// any addCampo. For example, 200712 gives 255, while 200801 and anything later give 400.
		super.criarLinha();
		//tamanho da descricao compensacao conforme a competencia do registro
		if (compensacaoRenuncia.getCompetencia() >= 200801)
			impExpDescCompensacao.setTamanho(400);
		else
			impExpDescCompensacao.setTamanho(255);

		// The bean must have its LDO set, because its year is the first value on the line.
		super.addCampo(compensacaoRenuncia.getLeiDiretrizesOrcamentaria().getAnoLDO());
		super.addCampo(compensacaoRenuncia.getNumeroSequencial());
		super.addCampo(compensacaoRenuncia.getDescricaoCompensacao());
		super.addCampo(compensacaoRenuncia.getValorCompensacao());

		return super.getLinha();

	}

	/**
	 * Remittance rule checks are delegated, per bean here and over the whole set in the overload
	 * with only lstErro.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {

		compensacaoRenunciaBO.verificarRegraNegocioRem(bean, lstErro);

	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {

		compensacaoRenunciaBO.verificarRegraNegocioRem(lstErro);

	}

	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return compensacaoRenunciaBO.getListCompensacaoRenunciaPorCompetencia(competencia);
	}

}
