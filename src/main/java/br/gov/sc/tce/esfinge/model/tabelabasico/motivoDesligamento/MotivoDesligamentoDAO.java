/*
 * Reads MotivoDesligamento records through the Hibernate session inherited from TabelaBasicaDAO,
 * and turns each HibernateException into an application exception with code 1303. It offers three
 * lookups: an HQL listing of records active on a competence date, a native SQL fetch by
 * Identificador, and a Criteria lookup by code used for the unique-key check. None of them closes
 * the session; that is left to the caller.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.motivoDesligamento;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.MotivoDesligamento;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class MotivoDesligamentoDAO extends TabelaBasicaDAO {

	/**
	 * 
	 * @param sfingeSessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MotivoDesligamentoDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * 
	 * @param strDataCompetencia
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListMotivoDesligamento(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer strSql = new StringBuffer();
		List listMotivoDesligamento = new ArrayList();

		try {
			strSql.append("Select motivoDesligamento From MotivoDesligamento motivoDesligamento ");
			strSql.append("where motivoDesligamento.dataAtivacao  <= ?");
			// A deactivation date equal to the competence date still counts as in force, because
			// the comparison is >=, not >.
			strSql.append(" and (motivoDesligamento.dataDesativacao >= ? ");
			// Records with no dataDesativacao are listed once their activation date has been
			// reached.
			strSql.append(" or  motivoDesligamento.dataDesativacao is null) ");
			
			// Both placeholders receive the same competence string bound as a string: the first is
			// the activation bound and the second is the deactivation bound.
			Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataCompetencia, strDataCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING });
			
			// iterate returns results through the open session, so they are copied into a plain
			// list here before the caller can close it.
			while (it.hasNext()) {
				listMotivoDesligamento.add(it.next());
			}

			return listMotivoDesligamento;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * 
	 * @param identificador
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MotivoDesligamento getMotivoDesligamentoPorId(long identificador) throws SfingeApplicationException, SfingeHibernateException{
		try {
			StringBuffer sql = new StringBuffer();
			// The id is appended as a long. Hibernate expands {motivoDesligamento.*} to the
			// columns mapped for the alias given to createSQLQuery below.
			sql.append(new StringBuffer("SELECT {motivoDesligamento.*} FROM MotivoDesligamento motivoDesligamento where Identificador = ").append(identificador).toString());

			Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "motivoDesligamento", MotivoDesligamento.class);
			
			MotivoDesligamento motivoDesligamento = null;

			sqlQuery.setMaxResults(1);

			// With at most one row fetched, uniqueResult returns that row, or null when no record
			// has this Identificador.
			motivoDesligamento = (MotivoDesligamento)sqlQuery.uniqueResult();

			return motivoDesligamento;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * 
	 * @param codigoMotivoDesligamento
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MotivoDesligamento getChaveUnica(int codigoMotivoDesligamento) throws SfingeApplicationException, SfingeHibernateException {
		try {
			MotivoDesligamento motivoDesligamento = null;
			// Looks up the mapped codigoMotivoDesligamento property and returns null when no
			// record has the code, which the BO reads as the code being free.
			motivoDesligamento = (MotivoDesligamento)super.getHibernateSession().createCriteria(MotivoDesligamento.class)
				.add(Expression.eq("codigoMotivoDesligamento", new Integer(codigoMotivoDesligamento)))
				.uniqueResult();

			return motivoDesligamento;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
}
