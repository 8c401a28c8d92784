package br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoConvenio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

/**
 * DAO for TipoConvenio. Provides access to the object of type {@link TipoConvenio}
 * in a persistent object.
 *
 *@see br.gov.sc.tce.esfinge.common.tabelabasico.TipoConvenio
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio.TipoConvenioBO
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio.TipoConvenioImpl
 */
public class TipoConvenioDAO extends TabelaBasicaDAO {
	
	/**
	 * Construtor TipoConvenioDAO
	 * @param sessionID Id current session.
	 * @exception SfingeApplicationException, SfingeHibernateException
	 */

	public TipoConvenioDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Obtains a list of tipoConvenio that are active during the competence period provide in the parameter of entrance.	
	 * @param strDataCompetencia
	 * @return List
	 * @throws SfingeApplicationException, SfingeHibernateException.
	 */
	public List getListTipoConvenio(String strDataCompetencia) throws SfingeApplicationException,
			SfingeHibernateException {
		// Starts empty, so a query with no matches returns an empty list rather than null.
		List lstTipoConvenio = new ArrayList();
		StringBuffer strSql = new StringBuffer();
		try {
			strSql.append("Select tipoConvenio From TipoConvenio tipoConvenio");
			// Both placeholders receive the same competence string. Dates are compared as bound
			// string parameters.
			strSql.append(" where tipoConvenio.dataAtivacao  <= ?");

			strSql.append(" and (tipoConvenio.dataDesativacao >= ?");
			
			// This OR sits inside the parentheses. A row with a null deactivation date is
			// returned only when its activation date is not after the competence date.
			strSql.append(" or tipoConvenio.dataDesativacao is null )");
			// the competence date is bound as a parameter instead of being concatenated into the query
			Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataCompetencia, strDataCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING });
			// Copies every row out of the iterator so the list stays usable once the session is
			// closed.
			while (it.hasNext()) {
				lstTipoConvenio.add(it.next());
			}
		} catch (HibernateException e) {
			// Hibernate failures are rethrown as application error 1303, keeping the original
			// exception as the cause.
			throw new SfingeApplicationException(1303L,e);
		}
		return lstTipoConvenio;
	}
	
	/**
	 * Obtains object by key.
	 * @param codigoTipoConvenio Key of tipoConvenio
	 * @return TipoConvenio
	 * @throws SfingeApplicationException, SfingeHibernateException.
	 */

	public TipoConvenio getChaveUnica(int codigoTipoConvenio) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoConvenio tipoConvenio = null;
			Class tipoConvenioClass;
			Session hibernateSession = super.getHibernateSession();
			// The class object is cached in a static field after the first lookup. Concurrent
			// first calls may each resolve it, which gives the same result.
			tipoConvenioClass = cachedTipoConvenioClass;
			if (tipoConvenioClass == null) {
				try {
					tipoConvenioClass = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoConvenio");
				}

				catch (ClassNotFoundException e) {
					// A missing entity class is treated as a fatal linkage error, not a checked
					// application exception.
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedTipoConvenioClass = tipoConvenioClass;
			}
			// uniqueResult returns null when nothing matches and fails if more than one row has
			// this code. That failure surfaces as error 1303.
			tipoConvenio = (TipoConvenio) hibernateSession.createCriteria(tipoConvenioClass)
					.add(Expression.eq("codigoTipoConvenio", new Integer(codigoTipoConvenio))).uniqueResult();

			return tipoConvenio;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L,e);
		}
	}
	
	/**
	 * Shared by all instances. Filled on the first getChaveUnica call.
	 */
	static Class cachedTipoConvenioClass;
}
