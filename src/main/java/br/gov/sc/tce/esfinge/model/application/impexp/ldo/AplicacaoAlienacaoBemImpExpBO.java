/*
 * Converts records on how alienation proceeds were applied between lines of
 * APLICACAOALIENACAOBEM.TXT and AplicacaoAlienacaoBem beans through the shared ImpExpConfigBO
 * machinery. iniciar creates the AplicacaoAlienacaoBemBO delegate and registers the five field
 * configs, so it has to run before any other method. For import, gerarBean builds a bean from the
 * parsed field map and links it to the LDO found by its year, and the rule checks, the unique-key
 * check and the insert are each delegated. For export, the records of a competencia are listed and
 * each is turned into one line by gerarLinha, in the same field order as registered.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.aplicacaoAlienacaoBem.AplicacaoAlienacaoBemBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;

import java.util.List;
import java.util.Map;

public class AplicacaoAlienacaoBemImpExpBO extends ImpExpConfigBO implements  IRemConfigBO {

	public static final String APLICACAOALIENACAOBEM = "APLICACAOALIENACAOBEM.TXT"; //$NON-NLS-1$

	private static final String CAMPO_ANO_LDO = "anoLdo";
	private static final String CAMPO_ANO_APLICACAO_ALIENACAO = "anoAplicacaoAlienacao";
	private static final String CAMPO_NUMERO_SEQUENCIAL = "numeroSequencial";
	private static final String CAMPO_DESCRICAO_APLICACAO = "descricaoAplicacao";
	private static final String CAMPO_VALOR_APLICACAO = "valorAplicacao";

	/**
	 * Created only in iniciar, so all delegating methods need that call to have happened first.
	 */
	private AplicacaoAlienacaoBemBO aplicacaoAlienacaoBemBO;

	public AplicacaoAlienacaoBemImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {

		aplicacaoAlienacaoBemBO = new AplicacaoAlienacaoBemBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// gerarLinha adds the values in this same order. The application year and the sequence
		// number are the two fields with true as the last flag.
		super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super.add(new ImpExpConfig(CAMPO_ANO_APLICACAO_ALIENACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(new ImpExpConfig(CAMPO_NUMERO_SEQUENCIAL, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_APLICACAO, ImpExpConfig.TIPO_CARACTER, 255, true, false));
		super.add(new ImpExpConfig(CAMPO_VALOR_APLICACAO, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));

	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		aplicacaoAlienacaoBemBO.verificarRegraImportacao(bean, lstErro);
	}

	public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		aplicacaoAlienacaoBemBO.verificarChaveUnica(bean);
	}

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		aplicacaoAlienacaoBemBO.insereImportacao(bean);
	}

	/**
	 * Nothing to release; the delegate and configs are left as they are.
	 */
	public void finalizar() {

	}

	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		LeiDiretrizesOrcamentariaBO ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		AplicacaoAlienacaoBem aplicacaoAlienacaoBem = new AplicacaoAlienacaoBem();

		int anoLdo = super.getValorInt(map, CAMPO_ANO_LDO);
		// Read as an int here, whereas the alienation importer reads its year with getValorLong.
		int anoAplicacaoAlienacao = super.getValorInt(map, CAMPO_ANO_APLICACAO_ALIENACAO);
		int numeroSequencial = super.getValorInt(map, CAMPO_NUMERO_SEQUENCIAL);
		String descricaoAplicacao = super.getValorString(map, CAMPO_DESCRICAO_APLICACAO);
		// Only the double is stored. No text copy is set, unlike the alienation value.
		double valorApliacao = super.getValorDouble(map, CAMPO_VALOR_APLICACAO);
		long competencia = super.getCompetenciaLiberada();

		// LDO chosen by year only. verificarBean gets it with 1618L and lstErro, and because no
		// result is tested, the bean is completed after the call unless it throws.
		LeiDiretrizesOrcamentaria ldo = ldoBO.getChaveUnica(anoLdo);
		super.verificarBean(ldo, 1618L, lstErro);

		aplicacaoAlienacaoBem.setLeiDiretrizesOrcamentaria(ldo);
		aplicacaoAlienacaoBem.setAnoAplicacaoAlienacao(anoAplicacaoAlienacao);
		aplicacaoAlienacaoBem.setNumeroSequencial(numeroSequencial);
		aplicacaoAlienacaoBem.setDescricaoAplicacao(descricaoAplicacao);
		aplicacaoAlienacaoBem.setValorAplicacao(valorApliacao);
		// The released competencia goes from long to int via its text, so 200912 becomes 200912,
		// and an out-of-range value throws NumberFormatException.
		aplicacaoAlienacaoBem.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

		return aplicacaoAlienacaoBem;
	}

	public String getNomeArquivoIntermediario() {
		return APLICACAOALIENACAOBEM;
	}

	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return aplicacaoAlienacaoBemBO.getlistAplicacaoAlienacaoBemPorCompetencia(super.getCompetenciaLiberada());
	}

	/**
	 * Requires an AplicacaoAlienacaoBem with its LDO present, since the first field is that LDO's
	 * year.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		AplicacaoAlienacaoBem aplicacaoAlienacaoBem = (AplicacaoAlienacaoBem) bean;

		super.criarLinha();
		super.addCampo(aplicacaoAlienacaoBem.getLeiDiretrizesOrcamentaria().getAnoLDO());
		super.addCampo(aplicacaoAlienacaoBem.getAnoAplicacaoAlienacao());
		super.addCampo(aplicacaoAlienacaoBem.getNumeroSequencial());
		super.addCampo(aplicacaoAlienacaoBem.getDescricaoAplicacao());
		super.addCampo(aplicacaoAlienacaoBem.getValorAplicacao());

		return super.getLinha();

	}

	/**
	 * Remittance checks belong to the delegate, per bean here and over the whole set in the
	 * lstErro-only overload.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {

		aplicacaoAlienacaoBemBO.verificarRegraNegocioRem(bean, lstErro);

	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {

		aplicacaoAlienacaoBemBO.verificarRegraNegocioRem(lstErro);

	}

	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return aplicacaoAlienacaoBemBO.getlistAplicacaoAlienacaoBemPorCompetencia(competencia);
	}
}
