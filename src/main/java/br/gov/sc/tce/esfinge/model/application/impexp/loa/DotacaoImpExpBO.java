/*
 * Connects dotação records to the import/export and remittance framework by delegating to a
 * DotacaoBO. iniciar creates that DotacaoBO with the session ID and managing unit held by the base
 * class. The record listing and the list-level remittance check both go through it, so iniciar
 * must be called before either one, or the field is still null and the call throws
 * NullPointerException.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.loa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoBO;

import java.util.List;
import java.util.Map;

public class DotacaoImpExpBO extends ImpExpConfigBO implements IRemConfigBO {
	/**
	 * Intermediate file name that getNomeArquivoIntermediario returns.
	 */
	public static final String DOTACAO = "DOTACAO.TXT";

	private DotacaoBO dotacaoBO;

	public DotacaoImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {
		dotacaoBO = new DotacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
	}

	public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {

	}

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

	}

	public void finalizar() {
	}

	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return null;
	}

	public String getNomeArquivoIntermediario() {
		return DOTACAO;
	}

	/**
	 * The competência comes from the base class's getCompetenciaLiberada, so this overload lists
	 * only the currently released period.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return dotacaoBO.getListDotacaoPorCompetencia(super.getCompetenciaLiberada());
	}

	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		return null;
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {

	}

	/**
	 * Runs the whole-list remittance rules in DotacaoBO, which add any problems to lstErro.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		dotacaoBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Same query as getListaRegistro(), but the caller chooses the competência instead of taking
	 * the released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return dotacaoBO.getListDotacaoPorCompetencia(competencia);
	}

}
