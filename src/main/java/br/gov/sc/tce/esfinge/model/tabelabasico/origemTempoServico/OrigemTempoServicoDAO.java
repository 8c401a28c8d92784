/*
 * Reads origem de tempo de serviço rows through the Hibernate session supplied by TabelaBasicaDAO.
 * One query lists the rows in force on a given competence date. The other fetches the single row
 * with a given code, whatever its dates. Both turn a HibernateException into an
 * SfingeApplicationException with code 1303 and leave closing the session to the caller.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.origemTempoServico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemTempoServico;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class OrigemTempoServicoDAO extends TabelaBasicaDAO {

	/**
	 * Starts null, is set the first time getChaveUnica loads the mapped class by name, and is then
	 * shared by all instances.
	 */
	static Class classeOrigemTempoServico;

	public OrigemTempoServicoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public List getListOrigemTempoServico(String dataCompetencia) throws SfingeApplicationException,
			SfingeHibernateException {
		try {
			List listOrigemTempoServico = new ArrayList();
			StringBuffer sql = new StringBuffer();
			// A row is returned when its dataAtivacao is on or before dataCompetencia and its
			// dataDesativacao is null or on or after dataCompetencia, ends included.
			sql.append("SELECT origemTempoServico FROM OrigemTempoServico origemTempoServico ");
			sql.append(" where origemTempoServico.dataAtivacao  <= :dataCompetencia");
			sql.append(" and (origemTempoServico.dataDesativacao >= :dataCompetencia");
			sql.append(" or origemTempoServico.dataDesativacao is null) ");

			Query query = super.getHibernateSession().createQuery(sql.toString());
			// The one string value fills both placeholders in the query and is not parsed or
			// checked here.
			query.setString("dataCompetencia", dataCompetencia);
			Iterator it = query.iterate();
			// Every element is copied into the ArrayList before returning, so the caller holds a
			// complete list even though OrigemTempoServicoBO closes the session right after this
			// call.
			while (it.hasNext()) {
				OrigemTempoServico origemTempoServico = (OrigemTempoServico) it.next();
				listOrigemTempoServico.add(origemTempoServico);
			}
			return listOrigemTempoServico;
		} catch (HibernateException he) {
			throw new SfingeApplicationException(1303L, he);
		}

	}

	public OrigemTempoServico getChaveUnica(int codigoOrigemTempoServico) throws SfingeApplicationException,
			SfingeHibernateException {
		try {
			OrigemTempoServico origemTempoServico = null;
			Session sess = super.getHibernateSession();
			Class classe = classeOrigemTempoServico;
			if (classe == null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.OrigemTempoServico");
				}
				catch (ClassNotFoundException e) {
					// Rethrown as an Error, so it passes the HibernateException handler below and
					// reaches the caller as it is.
					throw new NoClassDefFoundError(e.getMessage());
				}
				classeOrigemTempoServico = classe;
			}

			Criteria crit = sess.createCriteria(classe);
			crit.add(Expression.eq("codigoOrigemTempoServico", new Integer(codigoOrigemTempoServico)));
			// Gives null when no row has this code, which is the case the BO's duplicate check
			// tests for.
			origemTempoServico = (OrigemTempoServico) crit.uniqueResult();

			return origemTempoServico;
		} catch (HibernateException he) {
			throw new SfingeApplicationException(1303L, he);
		}

	}

}
