/*
 * Looks up one TipoOperacao by codigoTipoOperacao with a Hibernate criteria query on the session
 * from TabelaBasicaDAO. A HibernateException is wrapped as SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoOperacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoOperacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class TipoOperacaoDAO extends TabelaBasicaDAO {

	public TipoOperacaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public TipoOperacao getChaveUnica(long codigoTipoOperacao) throws SfingeApplicationException,
			SfingeHibernateException {
		try {
			TipoOperacao tipoOperacao = null;
			// Boxed as Long to match the property. uniqueResult returns null when no row matches,
			// so an unstored code such as 12 yields null rather than an exception.
			tipoOperacao = (TipoOperacao) super.getHibernateSession().createCriteria(TipoOperacao.class).add(
					Expression.eq("codigoTipoOperacao", new Long(codigoTipoOperacao))).uniqueResult();

			return tipoOperacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
}
