/*
 * Queries ModalidadeAposentadoria rows through the Hibernate session inherited from
 * TabelaBasicaDAO. One HQL query selects rows active at a competence date, and a criteria query
 * fetches one row by its code. Both wrap HibernateException in SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAposentadoria;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAposentadoria;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class ModalidadeAposentadoriaDAO extends TabelaBasicaDAO
{

	/**
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ModalidadeAposentadoriaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException
	{
		super(sessionID);
	}

	/**
	 * A row matches when it was activated on or before the competence and was either deactivated
	 * on or after it or never deactivated. This is the same window that
	 * ModalidadeAplicacaoDAO.getModalidade checks with two OR branches. Example: a row activated
	 * earlier and deactivated later is kept; a row deactivated before the competence is dropped.
	 */
	public List getModalidadeAposentadoria(String strDataCompetencia) throws SfingeApplicationException,
			SfingeHibernateException
	{
		StringBuffer strSql = new StringBuffer();
		List list = new ArrayList();

		try
		{

			strSql.append("Select modalidadeAposentadoria From ModalidadeAposentadoria modalidadeAposentadoria ");
			strSql.append("where modalidadeAposentadoria.dataAtivacao <= :dataCompetencia");
			// The parenthesis groups the deactivation conditions, so rows with a null dataDesativacao
			// match only when dataAtivacao is not after the competence.
			strSql.append(" and (modalidadeAposentadoria.dataDesativacao >= :dataCompetencia");
			strSql.append(" or modalidadeAposentadoria.dataDesativacao is null) ");
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			query.setString("dataCompetencia", strDataCompetencia);
			// The iterator's elements are gathered into a new ArrayList, which is what the BO
			// receives and returns.
			Iterator it = query.iterate();

			while (it.hasNext())
			{
				list.add(it.next());
			}
			return list;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

	public ModalidadeAposentadoria getChaveUnica(int codigoModalidade) throws SfingeApplicationException,
			SfingeHibernateException
	{
		try
		{
			ModalidadeAposentadoria modalidadeAposentadoria = null;
			// uniqueResult returns null when no row has the code, which verificarChaveUnica in the
			// BO reads as the code being free. Several matches make Hibernate throw, and that is
			// reported as error 1303.
			modalidadeAposentadoria = (ModalidadeAposentadoria) super
					.getHibernateSession()
					.createCriteria(ModalidadeAposentadoria.class)
					.add(Expression.eq("codigoModalidade", new Integer(codigoModalidade))).uniqueResult();
			return modalidadeAposentadoria;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}

	}

}
// Fim da classe ModalidadeAposentadoriaDAO
