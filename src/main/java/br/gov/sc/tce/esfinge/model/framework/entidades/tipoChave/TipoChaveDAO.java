/*
 * Fetches one TipoChave by its identificador with a Criteria query on the inherited Hibernate
 * session.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.tipoChave;

import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoChaveDAO extends TabelaBasicaDAO
{

	public TipoChaveDAO(String sessionID) throws SfingeHibernateException
	{
		super(sessionID);
	}

	/**
	 * HibernateException is declared, yet session and query failures are caught and rethrown as
	 * SfingeApplicationException 1303. Returns null when no row matches.
	 */
	public TipoChave get(int identificador)
			throws HibernateException, SfingeHibernateException, SfingeApplicationException
	{
		try {
		Session hb_session = super.getHibernateSession();
		TipoChave tipoChave = (TipoChave) hb_session.createCriteria(TipoChave.class).add(
				Expression.eq("identificador", new Integer(identificador))).uniqueResult();
		return tipoChave;
		}
		catch (HibernateException he)
        {
            throw new SfingeApplicationException(1303L, he);
        }
	}
}
