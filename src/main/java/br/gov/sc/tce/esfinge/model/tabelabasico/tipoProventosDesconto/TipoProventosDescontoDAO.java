/*
 * Holds the two Hibernate queries for TipoProventosDesconto: an HQL list of rows in force on a
 * single date and a Criteria lookup by code. Both use the session supplied by the base class and
 * rethrow HibernateException as SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoProventosDesconto;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoProventosDesconto;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class TipoProventosDescontoDAO extends TabelaBasicaDAO {

	public TipoProventosDescontoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}


	@SuppressWarnings("unchecked")
	public List getListTipoProventosDesconto(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException 
	{
		try {

			List list = new ArrayList();
			Iterator it = null;
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT tipoProventosDesconto FROM TipoProventosDesconto tipoProventosDesconto ");
			// The where clause is activated on or before the date and (deactivated on or after it
			// or deactivation is null).
			sql.append(" where tipoProventosDesconto.dataAtivacao  <= :dataCompetencia");
			// The parentheses keep the activation test applying to both deactivation branches.
			// Both bounds are inclusive, so a row deactivated on the reference date itself still
			// qualifies.
			sql.append(" and (tipoProventosDesconto.dataDesativacao >= :dataCompetencia ");
			sql.append(" or tipoProventosDesconto.dataDesativacao is null) ");

			// iterate() loads each entity as next() is called, so this loop finishes loading them
			// before the BO closes the session.
			it = super.getHibernateSession().createQuery(sql.toString())
					.setString("dataCompetencia", dataCompetencia)
					.iterate();

			while (it.hasNext()) {
				list.add(it.next());
			}

			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	public TipoProventosDesconto getChaveUnica(int codigoTipoProventoDesconto) throws SfingeApplicationException, SfingeHibernateException 
	{
		try {

			TipoProventosDesconto tipoProventosDesconto = null;
			// The int code is boxed as an Integer for Expression.eq. uniqueResult gives null for
			// no match and throws HibernateException for more than one match, which is rethrown as
			// 1303.
			tipoProventosDesconto = (TipoProventosDesconto) super.getHibernateSession().createCriteria(TipoProventosDesconto.class).add(Expression.eq("codigoTipoProventoDesconto", new Integer(codigoTipoProventoDesconto))).uniqueResult();

			return tipoProventosDesconto;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	
}
