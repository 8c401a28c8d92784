/*
 * Reads TipoAtoPessoal records by their code in two ways. getTipoAtoPessoal uses a native SQL
 * query, and getChaveUnica uses a Criteria equality test. Both return null when nothing matches.
 * Both convert a HibernateException into SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtoPessoal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtoPessoal;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class TipoAtoPessoalDAO extends TabelaBasicaDAO {

	public TipoAtoPessoalDAO(String sessionID) throws SfingeHibernateException {
		super(sessionID);
	}

	public TipoAtoPessoal getTipoAtoPessoal(long codigoTipoAtoPessoal) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			// In createSQLQuery, {tipo.*} is expanded to the mapped columns of the entity bound to
			// alias "tipo" below.
			sql.append("select {tipo.*} ");
			sql.append("from TipoAtoPessoal tipo ");
			// The long code is appended as its decimal digits, so the clause always ends in a
			// plain number, e.g. "where tipo.codigoTipoAtoPessoal = 17".
			sql.append(new StringBuffer("where tipo.codigoTipoAtoPessoal = ").append(codigoTipoAtoPessoal).toString());

			Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "tipo", TipoAtoPessoal.class);

			// If more than one row matches, uniqueResult raises a HibernateException, which the
			// catch turns into the same 1303 error.
			return (TipoAtoPessoal) query.uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

	}

	public TipoAtoPessoal getChaveUnica(int codigoTipoAtoPessoal) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoAtoPessoal tipoAtoPessoal = null;
			tipoAtoPessoal = (TipoAtoPessoal) super.getHibernateSession()
					.createCriteria(TipoAtoPessoal.class)
					.add(Expression.eq("codigoTipoAtoPessoal",
							new Integer(codigoTipoAtoPessoal))).uniqueResult();
			return tipoAtoPessoal;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
}
