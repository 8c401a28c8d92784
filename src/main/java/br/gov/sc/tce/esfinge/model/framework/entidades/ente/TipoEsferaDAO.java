/*
 * Hibernate Criteria lookups of a single TipoEsfera, one by the identificador property and one by
 * the tipoEsfera property, using the session from the TabelaBasicaDAO base. Both methods share a
 * static cache of the entity class, loaded by name on first need, and rewrap any
 * HibernateException as application error 1303.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.ente;

import br.gov.sc.tce.esfinge.common.entidades.ente.ITipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoEsferaDAO extends TabelaBasicaDAO 
{
    /**
     * Separate from the cache of the same name in TipoEsferaBO; whichever method here runs first
     * fills it for both methods and all instances.
     */
    static Class cachedTipoEsferaClass;

	/**
	 * @param sessionID
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public TipoEsferaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	/**
	 * @param identificador
	 * @return
	 * @throws SfingeApplicationException
	 */
	public ITipoEsfera get(int identificador) throws SfingeApplicationException, SfingeHibernateException{
		ITipoEsfera tipo = null;
		try {
			Session hibernateSession = super.getHibernateSession();
			Class clazz = cachedTipoEsferaClass;
			if (clazz == null) {
				try {
					// A missing class surfaces as a NoClassDefFoundError, which is an Error rather
					// than a Sfinge exception, so the catch below does not handle it.
					clazz = Class.forName("br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedTipoEsferaClass = clazz;
			}
			// The id goes in as an Integer, unlike the Long used by EnteDAO. Null means no match,
			// and more than one match fails as error 1303.
			tipo = (TipoEsfera) hibernateSession.createCriteria(clazz).add(Expression.eq("identificador", new Integer(identificador))).uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return tipo;
	}
	
	/**
	 * @param codigoTipoEsfera
	 * @return
	 * @throws SfingeApplicationException
	 */
	public ITipoEsfera getPorCodigo(int codigoTipoEsfera) throws SfingeApplicationException, SfingeHibernateException{
		ITipoEsfera tipo = null;
		try {
			Session hibernateSession = super.getHibernateSession();
			Class clazz = cachedTipoEsferaClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedTipoEsferaClass = clazz;
			}
			// Matches on the tipoEsfera property rather than identificador, and also returns null
			// when no row matches.
			tipo = (TipoEsfera) hibernateSession.createCriteria(clazz)
										   .add(Expression.eq("tipoEsfera", new Integer(codigoTipoEsfera)))
										   .uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return tipo;
	}
	
}
