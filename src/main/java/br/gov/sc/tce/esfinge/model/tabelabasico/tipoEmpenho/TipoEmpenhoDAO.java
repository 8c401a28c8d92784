/*
 * Reads TipoEmpenho rows through the session's Hibernate session. An HQL query returns the types
 * in force at a given competence, and a criteria query finds a single type by its code. Both wrap
 * any HibernateException as application error 1303, and neither closes the session.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEmpenho;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoEmpenho;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class TipoEmpenhoDAO extends TabelaBasicaDAO {

	// Cached class reference used for the criteria query
	static Class tipoEmpenhoClass;
	
	public TipoEmpenhoDAO(String sessionID)
			throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public List getListTipoEmpenho(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException{
		try{
			List list = new ArrayList();
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT tipoEmpenho FROM TipoEmpenho tipoEmpenho ");
			// The parentheses bind the deactivation conditions together. Rows with no deactivation
			// date match only when activated on or before the given competence.
			sql.append(" where tipoEmpenho.dataAtivacao  <= ?");
			sql.append(" and (tipoEmpenho.dataDesativacao >= ? ");
			sql.append(" or tipoEmpenho.dataDesativacao is null) ");
			// The same competence string fills both placeholders and is bound as a string. For
			// example, a row activated before that value but also deactivated before it fails the
			// second condition and is excluded.
			Iterator it = super.getHibernateSession().iterate(sql.toString(),
					new Object[] {dataCompetencia, dataCompetencia},
					new Type[] {Hibernate.STRING, Hibernate.STRING});
			// The iterator is drained into a list before returning, because the BO closes the
			// session right after this call.
			while (it.hasNext()) {
				list.add(it.next());
			}
			return list;
		}catch(HibernateException e){
			 throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public TipoEmpenho getChaveUnica(int codigoTipoEmpenho) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoEmpenho tipoEmpenho = null;
			Session hibernateSession = super.getHibernateSession();
			Class clazz = tipoEmpenhoClass;
			// The Class is resolved by name only on the first call and cached in the static field.
			// Later calls on any instance reuse it.
			if (clazz == null)
			{
				try
			    {
					clazz = tipoEmpenhoClass = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoEmpenho");
			    }
				catch(ClassNotFoundException e)
			    {
					// A missing class surfaces as an Error rather than as application error 1303.
					throw new NoClassDefFoundError(e.getMessage());
			    }
			}
			// uniqueResult gives null when no row has this code, and the BO reads that as the key
			// being free.
			tipoEmpenho = (TipoEmpenho) hibernateSession.createCriteria(clazz).add(Expression.eq("codigoTipoEmpenho", new Integer(codigoTipoEmpenho))).uniqueResult();
			return tipoEmpenho;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		    
	}
	
}
