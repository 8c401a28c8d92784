/*
 * Queries TipoOrigemPrecatorio rows with Hibernate. An HQL query returns the rows in force on a
 * competence date. A criteria query fetches one row by its codigo property. The list query
 * converts HibernateException to error 1303 itself, while the lookup declares it and lets the BO
 * convert it.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoOrigemPrecatorio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoOrigemPrecatorio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class TipoOrigemPrecatorioDAO extends TabelaBasicaDAO {

	public TipoOrigemPrecatorioDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public List getTipoOrigemPrecatorio(String strDataCompetencia) throws SfingeApplicationException,
			SfingeHibernateException {

		List list = null;
		final StringBuffer strSql = new StringBuffer();
		Iterator listIterator = null;

		// Built before the try, so a date with no matching rows returns an empty list, never null.
		list = new ArrayList();
		try {
			strSql.append("Select t From TipoOrigemPrecatorio t ");
			strSql.append("where t.dataAtivacao <= :dataCompetencia");
			strSql.append(" and (t.dataDesativacao >= :dataCompetencia");
			strSql.append("  or t.dataDesativacao is null )");
			// A row matches when its activation date is on or before dataCompetencia and its
			// deactivation date is on or after it or null. A row deactivated before that date is
			// left out.
			listIterator = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataCompetencia", strDataCompetencia).iterate();

			// Copies the iterated entities into the ArrayList so the list stays usable after the
			// BO closes the session.
			while (listIterator.hasNext())
				list.add(listIterator.next());
		}

		catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}

		return list;
	}

	public TipoOrigemPrecatorio getChaveUnica(int codigoTipoOrigemPrecatorio) throws SfingeApplicationException, HibernateException,
			SfingeHibernateException {
		TipoOrigemPrecatorio tipo = null;
		// Filters on the property codigo. The result is null when no row has the code, and
		// uniqueResult throws a HibernateException when several rows do.
		tipo = (TipoOrigemPrecatorio) super.getHibernateSession().createCriteria(TipoOrigemPrecatorio.class).add(
				Expression.eq("codigo", new Integer(codigoTipoOrigemPrecatorio))).uniqueResult();
		return tipo;
	}

}
