/*
 * Adds two TipoEsfera reads to the framework DAO it extends: an HQL query by identificador and a
 * criteria query by the tipoEsfera code. A HibernateException from either is wrapped as
 * application error 1303. The session stays open for the caller to close.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEsfera;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoEsferaDAO extends br.gov.sc.tce.esfinge.model.framework.entidades.ente.TipoEsferaDAO {

	// Cached class reference used for the criteria query
	static Class tipoEsferaClass;
	
	public TipoEsferaDAO(String sessionID)
			throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	public List getTipoEsfera(long idTipoEsfera) throws SfingeApplicationException, SfingeHibernateException{
		List listTipoEsfera = new ArrayList();
		String strSql = "";
		try{
			strSql = "Select tipoEsfera from TipoEsfera tipoEsfera ";
			// The long identifier is appended into the query text rather than bound. For example,
			// 5 yields "Where tipoEsfera.identificador = 5".
			strSql += "Where tipoEsfera.identificador = " + idTipoEsfera;
			Iterator it = super.getHibernateSession().iterate(strSql);
			// The iterator is drained into a list before returning, because the BO closes the
			// session right after this call.
			while (it.hasNext()) {
				listTipoEsfera.add(it.next());
			}
			return listTipoEsfera;
		}catch(HibernateException e){
			 throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public TipoEsfera getChaveUnica(int tipoEsfera) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoEsfera tipo = null;
			Session hibernateSession = super.getHibernateSession();
			Class clazz = tipoEsferaClass;
			if (clazz == null)
			{
				try
			    {
					// The Class is resolved only once and cached in the static field for all
					// instances.
					clazz = tipoEsferaClass = Class.forName("br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera");
			    }
				catch(ClassNotFoundException e)
			    {
					throw new NoClassDefFoundError(e.getMessage());
			    }
			}
			// The result is null when no row has this code, and the BO reads that as the key being
			// free.
			tipo = (TipoEsfera) hibernateSession.createCriteria(clazz).add(Expression.eq("tipoEsfera", new Integer(tipoEsfera))).uniqueResult();
			return tipo;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		    
	}
}
