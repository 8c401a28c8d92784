package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAplicacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Business object for ModalidadeAplicacao; each instance is bound to one session ID and one
 * identificadorUnidadeGestora and creates its DAO lazily.
 */
public class ModalidadeAplicacaoBO extends TabelaBasicaCompetenciaBO
{
	private ModalidadeAplicacaoDAO modalidadeDAO;

	/**
	 * O Construtor dispara a chamada a classe mãe
	 */
	public ModalidadeAplicacaoBO(String sessionID, int identificadorUnidadeGestora)
	{
		// The literal 2 is passed to TabelaBasicaCompetenciaBO unchanged; its meaning is defined
		// there.
		super(sessionID, 2, identificadorUnidadeGestora);
		modalidadeDAO = null;
	}

	/**
	 * Metodo utilizado para listar as Modalidades por Competencia
	 * 
	 * @param strDataCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getModalidade(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
	{
		List aplicacao = this.getInstanceDAO().getModalidade(strDataCompetencia);
		// Filtering runs before the session is closed, so the list is already final when the
		// session ends.
		super.retirarCodigoNove(aplicacao);
		// The session is closed only on success; if the DAO call throws, this line is skipped.
		super.closeHibernateSession();
		return aplicacao;
	}

	/**
	 * Metodo utilizado para listar as Modalidades por Competencia, mas nao retira o 9 do resultado da lista.
	 * 
	 * @param strDataCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getModalidadeLC(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
	{
		// Same query as getModalidade but without retirarCodigoNove, so the result keeps every row
		// the query returns.
		List aplicacao = this.getInstanceDAO().getModalidade(strDataCompetencia);
		super.closeHibernateSession();
		return aplicacao;
	}

	public List getModalidadePorCompetencia(String competenciaInicial, String competenciaFinal)
			throws SfingeApplicationException, SfingeHibernateException
	{
		// The filter runs before the session closes, matching getModalidade.
		List aplicacao = this.getInstanceDAO().getModalidadePorCompetencia(competenciaInicial, competenciaFinal);
		super.retirarCodigoNove(aplicacao);
		super.closeHibernateSession();
		return aplicacao;
	}

	/**
	 * Retorna a instancia do DAO, criando-a na primeira chamada
	 * 
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ModalidadeAplicacaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		// Not synchronized; one BO instance is meant for a single caller, as
		// ModalidadeAplicacaoImpl builds a new one per request.
		if (modalidadeDAO == null)
			modalidadeDAO = new ModalidadeAplicacaoDAO(super.getSessionID());
		return modalidadeDAO;
	}

	public ModalidadeAplicacao getChaveUnica(int codigoModalidadeAplicacao) throws SfingeApplicationException,
			SfingeHibernateException
	{
		return this.getInstanceDAO().getChaveUnica(codigoModalidadeAplicacao);
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException
	{
		ModalidadeAplicacao modalidadeaplicacao = (ModalidadeAplicacao) obj;

		// A duplicate is any existing row with the same codigoModalidadeAplicacao, whatever its
		// activation dates.
		if (this.getChaveUnica(modalidadeaplicacao.getCodigoModalidadeAplicacao()) != null)
			throw new SfingeUniqueKeyException(22600);
	}

	/**
	 * Monta o cache das modalidades indexado pelo codigo; retorna null em caso de erro
	 */
	public HashMap getCache()
	{
		HashMap hashMap = new HashMap();

		List lista = new ArrayList();

		try
		{
			ModalidadeAplicacao bean;
			// Unlike the other methods, this one does not close the Hibernate session.
			lista = getInstanceDAO().getModalidadeAplicacao();
			for (Iterator iter = lista.iterator(); iter.hasNext();)
			{
				bean = (ModalidadeAplicacao) iter.next();
				// A repeated code keeps only the last bean read for it.
				hashMap.put(new Integer(bean.getCodigoModalidadeAplicacao()), bean);
			}
			return hashMap;
		}
		catch (Exception e)
		{
			// Any failure, including DAO creation, yields null rather than an empty map, so
			// callers must check for null.
			return null;
		}
	}

}
// Fim da Classe ModalidadeAplicacaoBO
