/*
 * Hibernate Criteria queries over VersaoDemonstrativo, each run on the session supplied by the
 * superclass. getChaveUnica finds the one row for a version number under a given demonstrativo.
 * getUltimaVersaoDemonstrativo filters by a period's dates and demonstrativo, then keeps the
 * highest version number. Both methods wrap any HibernateException in SfingeApplicationException
 * with code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.versaoDemonstrativo;

import br.gov.sc.tce.esfinge.common.interfaces.IPeriodoDemonstrativo;
import br.gov.sc.tce.esfinge.common.interfaces.IVersaoDemonstrativo;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.VersaoDemonstrativo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.Order;

public class VersaoDemonstrativoDAO extends TabelaBasicaDAO {
	
	public VersaoDemonstrativoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	
    /**
     * Recupera um objeto <code>VersaoDemonstrativo</code> através de sua chave única
     */
	public VersaoDemonstrativo getChaveUnica(int numeroVersao, long idDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {
    	VersaoDemonstrativo tipoMovimentoContabil = null;
    	try {
    		Session hibernateSession = super.getHibernateSession();
			// The nested createCriteria joins the demonstrativo association, so the id filter
			// applies to the parent rather than to the version itself. uniqueResult returns null
			// when no row matches. If more than one row matches, it throws a HibernateException,
			// which is then reported as code 1303.
			tipoMovimentoContabil = (VersaoDemonstrativo)hibernateSession.createCriteria(VersaoDemonstrativo.class).add(Expression.eq("numeroVersao", new Integer(numeroVersao))).createCriteria("demonstrativo").add(Expression.eq("id", new Long(idDemonstrativo))).uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return tipoMovimentoContabil;	
	}
	
	
	public IVersaoDemonstrativo getUltimaVersaoDemonstrativo(IPeriodoDemonstrativo periodoDemonstrativo) throws SfingeHibernateException, SfingeApplicationException {
		VersaoDemonstrativo versaoDemonstrativo = null;
		
		try {
			Session hibernateSession = super.getHibernateSession();
			// Both date filters use greater-or-equal against the period's activation and
			// deactivation dates. Rows are ordered by numeroVersao descending, and the join
			// restricts them to the period's own demonstrativo.
			List lista = hibernateSession.createCriteria(VersaoDemonstrativo.class)
									.add(Expression.ge("dataAtivacao", periodoDemonstrativo.getDataAtivacao()))
									.add(Expression.ge("dataDesativacao", periodoDemonstrativo.getDataDesativacao()))
									.addOrder(Order.desc("numeroVersao"))
									.createCriteria("demonstrativo")
									.add(Expression.eq("id", new Long(periodoDemonstrativo.getDemonstrativo().getId())))
									.list();
			
			// Thanks to the descending order, the first element is the latest version. For
			// example, if versions 1, 2 and 3 match, version 3 is returned. An empty result yields
			// null.
			versaoDemonstrativo = (lista != null && !lista.isEmpty() ? (VersaoDemonstrativo) lista.get(0) : null); 
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return versaoDemonstrativo;
	}	
}
