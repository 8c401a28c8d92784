/*
 * Looks up a single NaturezaSaldo by its code through the Hibernate session supplied by
 * TabelaBasicaDAO, and wraps Hibernate failures in SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.naturezaSaldo;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaSaldo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class NaturezaSaldoDAO extends TabelaBasicaDAO {

	public NaturezaSaldoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);

	}

	public NaturezaSaldo getChaveUnica(int codigoNaturezaSaldo) throws SfingeApplicationException, SfingeHibernateException {
		try {
			NaturezaSaldo naturezaSaldo = null;

			Session hibernateSession = super.getHibernateSession();

			// A Criteria filter on codigoNaturezaSaldo; the Integer boxing is needed because
			// Expression.eq takes an Object. uniqueResult gives null when nothing matches, which
			// NaturezaSaldoBO reads as a free code, and throws when several rows match.
			naturezaSaldo = (NaturezaSaldo) hibernateSession.createCriteria(NaturezaSaldo.class).add(Expression.eq("codigoNaturezaSaldo", new Integer(codigoNaturezaSaldo))).uniqueResult();

			return naturezaSaldo;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
