/*
 * Reads and writes ComponenteFiscal rows through the Hibernate session inherited from
 * SfingeBusinessDAO, which is built from a session ID. Most lookups build native SQL text with
 * each filter value appended as a number. They map each row to ComponenteFiscal through the alias
 * named in {alias.*}, and getChaveUnica uses a Criteria query over mapped properties instead.
 * Inserts and updates go to the inherited salvar and update with the management unit identifier,
 * while deletions pass an HQL query string to Session.delete. Most methods wrap HibernateException
 * in SfingeApplicationException with code 1303 for reads, 1304 for insert, 1310 for update and
 * 1309 for delete.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ComponenteFiscal;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class ComponenteFiscalDAO extends SfingeBusinessDAO {

	/**
	 * The session ID goes only to the superclass constructor, and this class keeps no fields of
	 * its own, so every query runs on whatever session getHibernateSession returns.
	 */
	public ComponenteFiscalDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Retorna a lista de todos os componentes Fiscais de uma unidade gestora.
	 * 
	 * @param identificadorUnidadeGestora
	 */
	public List getListComponenteFiscal(int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT {c.*} FROM ComponenteFiscal c ");
		// The id is appended as its decimal text, so 42 gives "Where identificadorUnidadeGestora =
		// 42". Unlike the other queries, the column here is not prefixed with the alias.
		sql.append(new StringBuffer("Where identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
		Session hibernateSession = super.getHibernateSession();
		// The alias "c" passed here must match the one in {c.*} so Hibernate can expand it into
		// ComponenteFiscal's mapped columns. A HibernateException from this overload is not
		// wrapped and reaches the caller unchanged.
		Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "c", ComponenteFiscal.class);
		return sqlQuery.list();
	}
	
	
	/**
	 * Retorna a lista de todos os componentes Fiscais de um período.
	 * 
	 * @param idPoderOrgao
	 * @param idTipoPeriodo
	 * @param anoPeriodo
	 * @param identificadorUnidadeGestora
	 */
	public List getListComponenteFiscal(long idPoderOrgao, long idTipoPeriodo, int anoPeriodo, int identificadorUnidadeGestora)	throws SfingeHibernateException, SfingeApplicationException {

		StringBuffer sql = new StringBuffer();
		try {
			sql.append("SELECT {c.*} FROM ComponenteFiscal c ");
			// The filters are joined by AND in a fixed order, so idPoderOrgao 3 and idTipoPeriodo
			// 2 start the clause as "WHERE c.identificadorPoderOrgao = 3 AND
			// c.identificadorTipoPeriodo = 2".
			sql.append(new StringBuffer("WHERE c.identificadorPoderOrgao = ").append(idPoderOrgao).toString());
			sql.append(new StringBuffer(" AND c.identificadorTipoPeriodo = ").append(idTipoPeriodo).toString());
			sql.append(new StringBuffer(" AND c.anoPeriodo = ").append(anoPeriodo).toString());
			sql.append(new StringBuffer(" AND c.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			
			// When no row matches all four filters, list returns an empty list rather than null.
			return super.getHibernateSession().createSQLQuery(sql.toString(), "c", ComponenteFiscal.class).list();

		} catch (HibernateException e) {
			// Every read failure in this class that is wrapped uses the same code 1303, so the
			// code does not tell which query failed.
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Retorna a lista de todos os componentes Fiscais de um período e competência.
	 * 
	 * @param idPoderOrgao
	 * @param idTipoPeriodo
	 * @param anoPeriodo
	 * @param identificadorUnidadeGestora
	 * @param competencia
	 */
	public List getListComponenteFiscal(long idPoderOrgao, long idTipoPeriodo, int anoPeriodo, int identificadorUnidadeGestora, int competencia) throws SfingeHibernateException, SfingeApplicationException {

		StringBuffer sql = new StringBuffer();
		try {
			sql.append("SELECT {c.*} FROM ComponenteFiscal c ");
			sql.append(new StringBuffer("WHERE c.identificadorPoderOrgao = ").append(idPoderOrgao).toString());
			sql.append(new StringBuffer(" AND c.identificadorTipoPeriodo = ").append(idTipoPeriodo).toString());
			sql.append(new StringBuffer(" AND c.anoPeriodo = ").append(anoPeriodo).toString());
			sql.append(new StringBuffer(" AND c.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			// This is the only difference from the four-filter overload: rows must also match
			// competencia exactly.
			sql.append(new StringBuffer(" AND c.competencia = ").append(competencia).toString());

			return super.getHibernateSession().createSQLQuery(sql.toString(), "c", ComponenteFiscal.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
		
	/**
	 * Returns one object: null when no row matches, and uniqueResult fails if the filters match
	 * more than one row.
	 */
	public ComponenteFiscal getComponenteFiscal(long idPoderOrgao, long idTipoPeriodo, int anoPeriodo, int identificadorUnidadeGestora, int competencia,
			int idComponente) throws SfingeHibernateException, SfingeApplicationException {
		StringBuffer sql = new StringBuffer();
		try {
			sql.append("SELECT {c.*} FROM ComponenteFiscal c ");
			sql.append(new StringBuffer("WHERE c.identificadorPoderOrgao = ").append(idPoderOrgao).toString());
			sql.append(new StringBuffer(" AND c.identificadorTipoPeriodo = ").append(idTipoPeriodo).toString());
			sql.append(new StringBuffer(" AND c.anoPeriodo = ").append(anoPeriodo).toString());
			sql.append(new StringBuffer(" AND c.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			sql.append(new StringBuffer(" AND c.competencia = ").append(competencia).toString());
			// idComponente is compared with the identificadorComponente column, so together with
			// the five filters above it selects a single component.
			sql.append(new StringBuffer(" AND c.identificadorComponente = ").append(idComponente).toString());

			return (ComponenteFiscal) super.getHibernateSession().createSQLQuery(sql.toString(), "c", ComponenteFiscal.class).uniqueResult();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	
	/**
	 * Retorna a lista de todos os componentes Fiscais de um período.
	 * 
	 * @param idPoderOrgao
	 * @param idTipoPeriodo
	 * @param anoPeriodo
	 * @param identificadorUnidadeGestora
	 * @param numPeriodo
	 */
	public List getListComponenteFiscalPeriodo(long idPoderOrgao, long idTipoPeriodo, int anoPeriodo, int identificadorUnidadeGestora, int numPeriodo)	throws SfingeHibernateException, SfingeApplicationException {

		StringBuffer sql = new StringBuffer();
		try {
			sql.append("SELECT {c.*} FROM ComponenteFiscal c ");
			sql.append(new StringBuffer("WHERE c.identificadorPoderOrgao = ").append(idPoderOrgao).toString());
			sql.append(new StringBuffer(" AND c.identificadorTipoPeriodo = ").append(idTipoPeriodo).toString());
			sql.append(new StringBuffer(" AND c.anoPeriodo = ").append(anoPeriodo).toString());
			sql.append(new StringBuffer(" AND c.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			// Here numeroPeriodo replaces competencia as the fifth filter, narrowing the period
			// lookup to one period number within the year.
			sql.append(new StringBuffer(" AND c.numeroPeriodo = ").append(numPeriodo).toString());

			return super.getHibernateSession().createSQLQuery(sql.toString(), "c", ComponenteFiscal.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public ComponenteFiscal incluirComponenteFiscal(ComponenteFiscal componenteFiscal, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

		try {

			// The unit identifier goes to salvar unchanged. The method returns the same instance
			// it received, not a reloaded copy.
			super.salvar(componenteFiscal, identificadorUnidadeGestora);

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		}
		return componenteFiscal;
	}

	public ComponenteFiscal alterarComponenteFiscal(ComponenteFiscal componenteFiscal, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

		try {

			// Like the insert, the update returns the caller's instance; only the error code,
			// 1310, differs.
			super.update(componenteFiscal, identificadorUnidadeGestora);

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}
		return componenteFiscal;
	}

	public void excluirComponenteFiscal(ComponenteFiscal componenteFiscal, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {

		try {

			StringBuffer sql = new StringBuffer();
			sql.append("SELECT componenteFiscal FROM ComponenteFiscal componenteFiscal ");
			// Only getId() of the argument is used: the object itself is not handed to Hibernate.
			// The unit filter on the next line means a matching id from another unit is not
			// deleted.
			sql.append(new StringBuffer("WHERE componenteFiscal.id = ").append(componenteFiscal.getId()).toString());
			sql.append(new StringBuffer(" AND  componenteFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			// Session.delete(String) runs the HQL query and deletes each object it returns; the
			// returned count is ignored, so deleting nothing is not an error.
			super.getHibernateSession().delete(sql.toString());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}
	
	public void excluiComponenteFiscalPorCometencia(int numeroCompetencia) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("select c FROM ComponenteFiscal c ");
			// There is no unit filter here, so every ComponenteFiscal with this competencia is
			// deleted, whatever its identificadorUnidadeGestora.
			sql.append(new StringBuffer("WHERE c.competencia = ").append(numeroCompetencia).toString());
			super.getHibernateSession().delete(sql.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}
	

	/**
	 * Retorna a lista de todos os componentes Fiscais de uma competência.
	 * 
	 * @param competencia
	 * @param identificadorUnidadeGestora
	 */
	public List getListComponenteFiscal(long competencia, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		StringBuffer sql = new StringBuffer();
		try {
			// This query uses the alias componenteFiscal, and the same name must be passed as the
			// alias argument to createSQLQuery below.
			sql.append("SELECT {componenteFiscal.*} FROM ComponenteFiscal componenteFiscal ");
			// competencia is a long in this overload, and the two-argument signature keeps it
			// apart from the single int overload that filters only by unit.
			sql.append(new StringBuffer("WHERE componenteFiscal.competencia = ").append(competencia).toString());
			sql.append(new StringBuffer(" AND  componenteFiscal.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			return super.getHibernateSession().createSQLQuery(sql.toString(), "componenteFiscal", ComponenteFiscal.class).list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public ComponenteFiscal getChaveUnica(int anoPeriodo, int numeroPeriodo,long idPoderOrgao, long idTipoPeriodo, long idComponente, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try{
			ComponenteFiscal componenteFiscal = null;
			// Criteria compares mapped property paths, not columns, so the related ids are reached
			// as poderOrgao.id, tipoPeriodo.id and componente.id. Each wrapper type (Integer or
			// Long) must match the type of the mapped property for eq to match.
			componenteFiscal = (ComponenteFiscal) super.getHibernateSession()
											.createCriteria(ComponenteFiscal.class)
											.add(Expression.eq("anoPeriodo",new Integer(anoPeriodo )))
											.add(Expression.eq("numeroPeriodo",new Integer(numeroPeriodo )))
											.add(Expression.eq("poderOrgao.id",new Integer((int)idPoderOrgao)))
											.add(Expression.eq("tipoPeriodo.id",new Long(idTipoPeriodo)))
											.add(Expression.eq("componente.id",new Long(idComponente)))
											.add(Expression.eq("identificadorUnidadeGestora",new Integer(identificadorUnidadeGestora)))
											.uniqueResult();
			
			// The result is null when no row matches. uniqueResult throws a HibernateException
			// when several rows match, and that exception is wrapped with code 1303.
			return componenteFiscal;
		}catch(HibernateException e){
			throw new SfingeApplicationException(1303L,e);
		}
	}	
}
