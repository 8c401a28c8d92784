package br.gov.sc.tce.esfinge.model.tabelabasico.ente;

import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.model.tabelabasico.competencia.CompetenciaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
* Classe responsável pela entidade Ente.<br>
*
*/
public class EnteBO extends br.gov.sc.tce.esfinge.model.framework.entidades.ente.EnteBO
{
	/**
	 * Both DAOs are created lazily on first use and then reused for the life of this BO.
	 */
	private EnteDAO instanceEnteDAO;
	private CompetenciaDAO instanceCompetenciaDAO = null;

	/**
	 * Método construtor. Instancia da classe Ente BO.
	 * 
	 * @param pSessionID
	 */
	public EnteBO(String pSessionID)
	{
		super(pSessionID);
	}

	public EnteDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if (instanceEnteDAO == null)
			instanceEnteDAO = new EnteDAO(super.getSessionID());
		return instanceEnteDAO;
	}

	public CompetenciaDAO getInstanceCompetenciaDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if (instanceCompetenciaDAO == null)
			instanceCompetenciaDAO = new CompetenciaDAO(super.getSessionID());
		return instanceCompetenciaDAO;
	}

	/**
	 * Retorna o ente atual.
	 * 
	 * @return Ente
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * 
	 */
	public Ente getEnteAtual() throws SfingeApplicationException, SfingeHibernateException
	{
		return getInstanceDAO().getEnteAtual();
	}

	/**
	 * Retorna a lista de entes e fecha a sessão do hibernate.
	 * 
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * 
	 */
	public List getListEnte() throws SfingeApplicationException, SfingeHibernateException
	{
		List list = super.listar();
		// The session is closed after listing, so an entity that loads lazily cannot reach data
		// through it afterwards.
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Retorna todos os entes cadastrados e fecha a sessão do hibernate.
	 * 
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * 
	 */
	public List getEnte() throws SfingeApplicationException, SfingeHibernateException
	{

		List retorno = getInstanceDAO().getEnte();
		super.closeHibernateSession();
		return retorno;
	}

	/**
	 * Verifica se os dados sobre criação do ci estão preenchidos para uma
	 * competência
	 *
	 * @throws SfingeBusinessException
	 */
	public void verificaInformacoesSobreCI() throws SfingeHibernateException, SfingeApplicationException,
			HibernateException, SfingeBusinessException
	{
		Competencia c = new Competencia();
		// Only the first competencia in the returned list is used; an empty list throws
		// IndexOutOfBoundsException here.
		c = (Competencia) getInstanceCompetenciaDAO().getCompetencia().get(0);
		List<Ente> lstEnte = getInstanceDAO().getEnteCompetencia(c.getNumeroCompetencia());
		// With no entes for the competencia there is nothing to check; this return skips the
		// session close below.
		if (lstEnte.size() == 0)
			return;
		for (int i = 0; i < lstEnte.size(); i++)
		{
			// An ente fails only when both the law (null or empty) and its date (null) are
			// missing; either one alone is enough to pass.
			if (((lstEnte.get(i).getLeiInstituicaoControleInterno() == null || lstEnte.get(i).getLeiInstituicaoControleInterno().equals("")) && lstEnte
					.get(i).getDataLeiInstituicaoControleInterno() == null))
				throw new SfingeBusinessException(28211L, 1);

		}
		// Reached only when every ente passes; the throw above leaves the session open.
		closeHibernateSession();

	}
}
