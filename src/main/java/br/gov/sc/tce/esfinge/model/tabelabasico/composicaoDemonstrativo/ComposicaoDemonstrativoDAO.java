/*
 * Queries ComposicaoDemonstrativo rows through the Hibernate session inherited from
 * TabelaBasicaDAO. One method runs native SQL that filters rows, their versions and their
 * components by validity dates. The others use criteria queries joined on the versaoDemonstrativo
 * association, keyed by line, column and version, or by version with an optional flag filter.
 * Every method turns a HibernateException into an application exception with the same error code
 * and passes it the cause.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.composicaoDemonstrativo;

import br.gov.sc.tce.esfinge.common.interfaces.IVersaoDemonstrativo;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ComposicaoDemonstrativo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.Order;

public class ComposicaoDemonstrativoDAO extends TabelaBasicaDAO {

	public ComposicaoDemonstrativoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Rows, versions and components all pass the same validity test. Each must be activated on or
	 * before the competence start date, and either deactivated on or after the competence end date
	 * or never deactivated. A row deactivated before the end date is left out even if it was
	 * active at the start.
	 */
	public List getListComposicaoDemonstrativo(String periodoDemonstrativo, String dataFimCompetencia, String dataInicioCompetencia) throws SfingeApplicationException, SfingeHibernateException {

		List componentecs = null;
		StringBuffer sql = new StringBuffer();

		try {

			// {c.*} lets Hibernate map every column of alias c onto ComposicaoDemonstrativo,
			// matching the alias "c" given to createSQLQuery.
			sql.append("SELECT {c.*} FROM ComposicaoDemonstrativo c, ");
			sql.append("(SELECT v.identificador FROM VersaoDemonstrativo v ");
			sql.append(" Where   (v.identificadorDemonstrativo in (:periodosDemonstrativo) ) ");
			sql.append(" and   (((v.dataAtivacao    <= :dataInicioCompetencia ) ");
			sql.append(" and     (v.dataDesativacao >= :dataFimCompetencia )) ");
			sql.append(" or     ((v.dataAtivacao    <= :dataInicioCompetencia ) ");
			sql.append(" and     (v.dataDesativacao is null))) ) a, ");
			sql.append("(SELECT e.identificador FROM Componente e ");
			sql.append(" Where (((e.dataAtivacao    <= :dataInicioCompetencia )");
			sql.append(" and     (e.dataDesativacao >= :dataFimCompetencia ))");
			sql.append(" or     ((e.dataAtivacao    <= :dataInicioCompetencia )");
			sql.append(" and     (e.dataDesativacao is null))) ) b ");
			sql.append("Where   (c.identificadorVersaoDemonstrativo = a.identificador ) ");
			sql.append("and     (c.identificadorComponente = b.identificador ) ");
			sql.append("and   (((c.dataAtivacao    <= :dataInicioCompetencia ) ");
			sql.append("and     (c.dataDesativacao >= :dataFimCompetencia )) ");
			sql.append("or     ((c.dataAtivacao    <= :dataInicioCompetencia ) ");
			// Results are ordered by component identifier, not by line number as in the criteria
			// queries below.
			sql.append("and     (c.dataDesativacao is null))) order by b.identificador ");

			List periodos = new ArrayList();
			// The period argument is split on commas and each part trimmed, so "3, 7" binds the
			// list ["3", "7"] to the IN clause. The values stay strings.
			String[] valoresPeriodo = periodoDemonstrativo.split(",");
			for (int i = 0; i < valoresPeriodo.length; i++) {
				periodos.add(valoresPeriodo[i].trim());
			}

			Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "c", ComposicaoDemonstrativo.class);
			query.setParameterList("periodosDemonstrativo", periodos);
			// Both dates are bound as strings, leaving their comparison with the date columns to
			// the database.
			query.setString("dataInicioCompetencia", dataInicioCompetencia);
			query.setString("dataFimCompetencia", dataFimCompetencia);
			componentecs = query.list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

		return componentecs;
	}

	/**
	 * Returns null when nothing matches. More than one match makes uniqueResult fail, which
	 * surfaces as the application exception.
	 */
	public ComposicaoDemonstrativo getChaveUnica(int numeroLinha, int numeroColuna, long idVersaoDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {
		ComposicaoDemonstrativo composicaoDemonstrativo = null;

		try {
			// The property path "versaoDemonstrativo" matches the one used by the list queries.
			composicaoDemonstrativo = (ComposicaoDemonstrativo) super.getHibernateSession()
					.createCriteria(ComposicaoDemonstrativo.class)
					.add(Expression.eq("numeroLinha", new Integer(numeroLinha)))
					.add(Expression.eq("numeroColuna", new Integer(numeroColuna)))
					.createCriteria("versaoDemonstrativo").add(Expression.eq("id", new Long(idVersaoDemonstrativo)))
					.uniqueResult();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

		return composicaoDemonstrativo;
	}

	/**
	 * Returns every row of the given version ordered by line number. The version must be non-null,
	 * since its id is read to build the filter.
	 */
	public List getListComposicaoDemonstrativoByVersao(IVersaoDemonstrativo versaoDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {

		List composicaoDemonstrativo = new ArrayList();
		try {
			composicaoDemonstrativo = super.getHibernateSession().createCriteria(ComposicaoDemonstrativo.class)
							.addOrder(Order.asc("numeroLinha"))
							.createCriteria("versaoDemonstrativo")
							.add(Expression.eq("id", new Long(versaoDemonstrativo.getId())))
							.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

		return composicaoDemonstrativo;

	}

	/**
	 * Works like the by-version query but keeps only rows whose mandatory flag is true.
	 */
	public List getListComposicaoDemonstrativoByVersaoObrigratorio(IVersaoDemonstrativo versaoDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {

		List composicaoDemonstrativo = new ArrayList();
		try {
			composicaoDemonstrativo = super.getHibernateSession().createCriteria(ComposicaoDemonstrativo.class)
							.add(Expression.eq("indicativoObrigatoriedade",new Boolean(true)))
							.addOrder(Order.asc("numeroLinha"))
							.createCriteria("versaoDemonstrativo")
							.add(Expression.eq("id", new Long(versaoDemonstrativo.getId()))).list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

		return composicaoDemonstrativo;

	}
	
	/**
	 * Works like the by-version query but keeps only rows whose zero-valid flag is false.
	 */
	public List getListComposicaoDemonstrativoByVersaoZeroInvalido(IVersaoDemonstrativo versaoDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {

		List composicaoDemonstrativo = new ArrayList();
		try {
			composicaoDemonstrativo = super.getHibernateSession().createCriteria(ComposicaoDemonstrativo.class)
							.add(Expression.eq("indicativoZeroValido",new Boolean(false)))
							.addOrder(Order.asc("numeroLinha"))
							.createCriteria("versaoDemonstrativo")
							.add(Expression.eq("id", new Long(versaoDemonstrativo.getId()))).list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

		return composicaoDemonstrativo;

	}


}
