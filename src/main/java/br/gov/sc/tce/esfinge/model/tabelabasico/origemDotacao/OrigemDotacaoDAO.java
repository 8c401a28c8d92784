/*
 * Fetches one OrigemDotacao by its code through the Hibernate session inherited from
 * TabelaBasicaDAO, and turns any HibernateException into SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.origemDotacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class OrigemDotacaoDAO extends TabelaBasicaDAO {

	public OrigemDotacaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);

	}

	public OrigemDotacao getChaveUnica(int codigoorigemDotacao)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			OrigemDotacao origemDotacao = null;

			Session hibernateSession = super.getHibernateSession();

			// Filters on the mapped property codigoOrigemDotacao, with the int boxed because
			// Expression.eq takes an Object. uniqueResult yields null when no row matches, which
			// OrigemDotacaoBO treats as an unused code, and throws when more than one row matches.
			origemDotacao = (OrigemDotacao) hibernateSession
					.createCriteria(OrigemDotacao.class).add(
							Expression.eq("codigoOrigemDotacao",
									new Integer(codigoorigemDotacao)))
					.uniqueResult();

			return origemDotacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
