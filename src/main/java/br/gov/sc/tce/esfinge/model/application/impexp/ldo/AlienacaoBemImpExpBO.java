/*
 * Converts alienation-of-asset records between lines of ALIENACAOBEM.TXT and AlienacaoBem beans,
 * using the inherited ImpExpConfigBO helpers to lay out fields, read values and build lines.
 * iniciar must run first, because it creates the AlienacaoBemBO delegate and registers the six
 * field configs that later calls rely on. On import, gerarBean turns a map of parsed fields into a
 * bean linked to the LDO of its year, and the checking and insert methods pass that bean to the
 * delegate. On export, getListaRegistro loads a competencia's beans and gerarLinha writes each one
 * in the registered field order.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.alienacaoBem.AlienacaoBemBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;

import java.util.List;
import java.util.Map;

public class AlienacaoBemImpExpBO extends ImpExpConfigBO implements IRemConfigBO{

	public static final String ALIENACAOBEM = "ALIENACAOBEM.TXT"; //$NON-NLS-1$

	private static final String CAMPO_ANO_LDO = "anoLdo";
	private static final String CAMPO_ANO_ALIENACAO = "anoAlienacao";
	private static final String CAMPO_NUMERO_SEQUENCIAL = "numeroSequencial";
	private static final String CAMPO_DESCRICAO_BEM_ALIENADO = "descricaoBemAlienado";
	private static final String CAMPO_VALOR_ALIENACAO = "valorAlienacao";
	private static final String CAMPO_NUMERO_LAUDO_AVALIACAO = "numeroLaudoAvaliacao";

	/**
	 * Null until iniciar runs, so every method that calls it requires iniciar to have been called
	 * first.
	 */
	private AlienacaoBemBO alienacaoBemBO;


	public AlienacaoBemImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {

		alienacaoBemBO = new AlienacaoBemBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// gerarLinha emits values in this same order. Only the alienation year and the sequence
		// number pass true as the last flag, and only the report number passes false as the
		// fourth.
		super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super.add(new ImpExpConfig(CAMPO_ANO_ALIENACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(new ImpExpConfig(CAMPO_NUMERO_SEQUENCIAL, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_BEM_ALIENADO, ImpExpConfig.TIPO_CARACTER, 255, true, false));
		super.add(new ImpExpConfig(CAMPO_VALOR_ALIENACAO, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_LAUDO_AVALIACAO, ImpExpConfig.TIPO_CARACTER, 16, false, false));
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		alienacaoBemBO.verificarRegraImportacao(bean, lstErro);
	}

	public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		alienacaoBemBO.verificarChaveUnica(bean);
	}

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		alienacaoBemBO.insereImportacao(bean);
	}

	/**
	 * No teardown is done; the delegate and the registered configs stay in place.
	 */
	public void finalizar() {

	}

	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		LeiDiretrizesOrcamentariaBO ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		AlienacaoBem alienacaoBem = new AlienacaoBem();

		int anoLDO = super.getValorInt(map, CAMPO_ANO_LDO);
		// The alienation year is read as a long, while the LDO year and the sequence number are
		// read as ints.
		long anoAlienacao = super.getValorLong(map, CAMPO_ANO_ALIENACAO);
		int numeroSequencial = super.getValorInt(map, CAMPO_NUMERO_SEQUENCIAL);
		String descricaoBemAlienado = super.getValorString(map, CAMPO_DESCRICAO_BEM_ALIENADO);
		// Kept twice: as this double and, further down, as its String.valueOf text, so 1500.5 is
		// stored as "1500.5" and 1500.0 as "1500.0".
		double valorAlienacao = super.getValorDouble(map, CAMPO_VALOR_ALIENACAO);
		String numeroLaudoAvaliacao = super.getValorString(map, CAMPO_NUMERO_LAUDO_AVALIACAO);
		long competencia = super.getCompetenciaLiberada();

		// The LDO is looked up by year alone and handed with 1618L and lstErro to verificarBean.
		// Nothing here inspects a result, so unless that call throws, the bean is still filled in.
		LeiDiretrizesOrcamentaria ldo = ldoBO.getChaveUnica(anoLDO);
		super.verificarBean(ldo, 1618L, lstErro);

		alienacaoBem.setAnoAlienacao(anoAlienacao);
		alienacaoBem.setNumeroSequencial(numeroSequencial);
		alienacaoBem.setDescricaoBemAlienado(descricaoBemAlienado);
		alienacaoBem.setValorAlienacao(valorAlienacao);
		alienacaoBem.setNumeroLaudoAvaliacao(numeroLaudoAvaliacao);
		alienacaoBem.setLeiDiretrizesOrcamentaria(ldo);
		// Narrows the long to an int through its decimal text, e.g. 200801 → "200801" → 200801. A
		// value outside the int range throws NumberFormatException.
		alienacaoBem.setCompetencia(Integer.parseInt(String.valueOf(competencia)));
		//valor alienacao tambem guardado como texto
		alienacaoBem.setValorAlienacaoAux(String.valueOf(valorAlienacao));
		
		return alienacaoBem;
	}

	public String getNomeArquivoIntermediario() {
		return ALIENACAOBEM;
	}

	/**
	 * Uses the competencia released in the base class, while the int overload at the end takes the
	 * competencia from the caller.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return alienacaoBemBO.getlistAlienacaoBemPorCompetencia(super.getCompetenciaLiberada());
	}

	/**
	 * The bean must be an AlienacaoBem with its LDO set, because the LDO year is read through it.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		AlienacaoBem alienacaoBem = (AlienacaoBem) bean;

		super.criarLinha();
		super.addCampo(alienacaoBem.getLeiDiretrizesOrcamentaria().getAnoLDO());
		super.addCampo(alienacaoBem.getAnoAlienacao());
		super.addCampo(alienacaoBem.getNumeroSequencial());
		super.addCampo(alienacaoBem.getDescricaoBemAlienado());
		super.addCampo(alienacaoBem.getValorAlienacao());
		super.addCampo(alienacaoBem.getNumeroLaudoAvaliacao());

		return super.getLinha();
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {

		alienacaoBemBO.verificarRegraNegocioRem(bean, lstErro);

	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {

		alienacaoBemBO.verificarRegraNegocioRem(lstErro);

	}

	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return alienacaoBemBO.getlistAlienacaoBemPorCompetencia(competencia);
	}


}
