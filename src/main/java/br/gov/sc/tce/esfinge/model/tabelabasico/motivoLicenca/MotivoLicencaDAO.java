/*
 * Hibernate queries for MotivoLicenca rows, run through the session that the base DAO supplies for
 * the given session ID. One method iterates an HQL query over all rows and copies them into a
 * list. The other runs a Criteria lookup by code, resolving the entity class once and caching it
 * in a static field. A Hibernate failure in either method is rethrown as
 * SfingeApplicationException code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.motivoLicenca;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.MotivoLicenca;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class MotivoLicencaDAO extends TabelaBasicaDAO {
	
	/**
	 * Shared by all instances and null until the first getChaveUnica call resolves it by name.
	 */
	static Class motivoLicencaClass;
	
	public MotivoLicencaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	public List getMotivoLicenca() throws SfingeApplicationException, SfingeHibernateException {

		StringBuffer sql = new StringBuffer();
		List list = new ArrayList();
            
		try {
			
			sql.append("select m from MotivoLicenca m");
            
            // Every element is drawn inside the try, so the list is complete before any caller
            // closes the session. When the table has no rows, the list is empty.
            Iterator it = super.getHibernateSession().iterate(sql.toString());
			while (it.hasNext()) {
				list.add(it.next());
			}

			return list;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
    }
	
	public MotivoLicenca getChaveUnica(int codigoMotivoLicenca) throws SfingeApplicationException, SfingeHibernateException {
	    try {
            MotivoLicenca motivoLicenca = null;
            
            Session hibernateSession = super.getHibernateSession();
    		Class classe = motivoLicencaClass;
    		if (classe == null) {
    			try {
    				classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.MotivoLicenca");
    			} catch (ClassNotFoundException e) {
    				// Wrapping the failure as an Error keeps it out of the HibernateException
    				// handler below, so it escapes unchecked.
    				throw new NoClassDefFoundError(e.getMessage());
    			}
    			motivoLicencaClass = classe;
    		}
    		// uniqueResult returns null when no row has the code. More than one match raises a
    		// HibernateException, which is reported as code 1303.
    		motivoLicenca = (MotivoLicenca) hibernateSession.createCriteria(classe).add(Expression.eq("codigoMotivoLicenca", new Integer(codigoMotivoLicenca))).uniqueResult();
            return motivoLicenca;
	    
        } catch (HibernateException e) {
		     throw new SfingeApplicationException(1303L, e);
        }
	}	
}
