/*
 * Looks up a single additional-credit resource by its code with a Hibernate Criteria query on the
 * session inherited from TabelaBasicaDAO.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.recursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.RecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class RecursoCreditoAdicionalDAO extends TabelaBasicaDAO {
	
	public RecursoCreditoAdicionalDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	public RecursoCreditoAdicional getChaveUnica(int codigoRecursoCreditoAdicional) throws SfingeApplicationException, SfingeHibernateException {
		try {
			RecursoCreditoAdicional rca = null;

			// Returns null when no resource has the code. When more than one resource matches,
			// uniqueResult raises a HibernateException, which is rethrown as code 1303 with the
			// cause attached.
			rca = (RecursoCreditoAdicional) super.getHibernateSession().createCriteria(RecursoCreditoAdicional.class)
							.add(Expression.eq("codigoRecursoCreditoAdicional", new Integer(codigoRecursoCreditoAdicional))).uniqueResult();
	
	        return rca;
        }catch (HibernateException e) {
		    throw new SfingeApplicationException(1303L, e);
        }
	}


}
