package br.gov.sc.tce.esfinge.model.application.generico.importacao.log;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * DAO for the LOG table: saves through the Hibernate session, deletes with raw JDBC, and reads
 * with Criteria queries.
 */
public class LogDAO extends SfingeBusinessDAO {

	/**
	 * Cached Log bean class shared by all instances, filled on first use by any read method.
	 */
	private static Class logClass;

	public LogDAO(String sfingeSessionID) throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Método que deve salvar as instâncias do log.
	 * 
	 * @param log.
	 *            Bean referente ao log.
	 * @param identificadorUnidadeGestora.
	 *            Identificador da unidade gestora.
	 * @throws HibernateException.
	 *             Exceção do Hibernate.
	 * @throws SfingeHibernateException .
	 *             Exceção do Hibernate.
	 */
	public void incluir(Log log, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {

		// The base class save runs first with the unit id, then the log is saved again directly on
		// the session.
		super.salvar(log, identificadorUnidadeGestora);

		super.getHibernateSession().save(log);

	}

	/**
	 * Método que deve grava a instância de um log.
	 * 
	 * @param log.
	 *            Bean do elemento log.
	 * @throws HibernateException.
	 *             Exceção Nativa do Hibernate.
	 * @throws SfingeHibernateException.
	 *             Exceção de integridade no Hibernate.
	 */
	public void incluir(Log log) throws HibernateException, SfingeHibernateException {

		// Only registers the object with the session; nothing here flushes or commits.
		super.getHibernateSession().save(log);

	}

	/**
	 * Método que deve excluir por tipo as instâncias do log.
	 * 
	 * @param tipoLog.
	 *            Tipo de log.
	 * @param identificadorUnidadeGestora.
	 *            Identificador da unidade gestora.
	 * @throws HibernateException.
	 *             Exceção Nativa do Hibernate.
	 * @throws SfingeHibernateException.
	 *             Exceção de integridade no Hibernate.
	 */
	public void excluirPorTipo(int tipoLog, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {

		// Objeto para conexão.
		java.sql.Connection conn = super.getHibernateSession().connection();
		// Instrução de consultas.
		java.sql.Statement stmt = null;

		try {

			// Instancia do objeto Statement do SQL.
			stmt = conn.createStatement();

			StringBuffer sqlDelete = new StringBuffer();
			// Both values are ints, so joining them into the SQL text cannot change the
			// statement's shape. Example: type 3 and unit 12 give "... WHERE tipoLog = 3 AND
			// identificadorUnidadeGestora = 12".
			sqlDelete.append("DELETE FROM ").append(" LOG ").append(" WHERE tipoLog = ").append(tipoLog).append(" AND identificadorUnidadeGestora = ")
					.append(identificadorUnidadeGestora);

			stmt.executeUpdate(sqlDelete.toString());

			// Commits directly on the session's JDBC connection, outside any Hibernate
			// transaction, so other pending work on that connection is committed too.
			conn.commit();
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
			// The SQL error is wrapped as a HibernateException so callers handle it like other
			// persistence failures.
			throw new HibernateException(e);
		} finally {
			// Only the statement is closed; the connection still belongs to the Hibernate session.
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (java.sql.SQLException e1) {
				e1.printStackTrace();
			}
		}

	}

	/**
	 * Método que deve obter as instâncias do log de acordo com a competência e Tipo Log.
	 * 
	 * @param competencia.
	 *            Competência.
	 * @param tipoLog.
	 *            Tipos de logs.
	 * @param tipoErro.
	 *            Tipos de erro de log.
	 * @param identificadorUnidadeGestora.
	 *            Identificador da unidade gestora.
	 * @throws HibernateException.
	 *             Exceção Nativa do Hibernate.
	 * @throws SfingeHibernateException.
	 *             Exceção de integridade no Hibernate.
	 */
	public List getListLogPorCompetenciaETipoLogETipoErro(int competencia, int tipoLog, int tipoErro, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {
		List log = null;

		Session hibernateSession = super.getHibernateSession();

		Class beanClass;
		if (LogDAO.logClass == null) {
			try {
				beanClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			LogDAO.logClass = beanClass;
		} else {
			beanClass = LogDAO.logClass;
		}

		// All four filters are plain equalities joined by AND.
		log = hibernateSession.createCriteria(beanClass)

		.add(Expression.eq("tipoLog", new Integer(tipoLog))).add(Expression.eq("competencia", new Integer(competencia)))
				.add(Expression.eq("tipoErro", new Integer(tipoErro)))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).list();

		return log;
	}

	/**
	 * Método que deve obter as instâncias do log de acordo com a competência, Tipo Log e unidade gestora.
	 * 
	 * @param competencia.
	 *            Competência.
	 * @param tipoLog.
	 *            Tipos de logs.
	 * @param identificadorUnidadeGestora.
	 *            Identificador da unidade gestora.
	 * @throws HibernateException.
	 *             Exceção Nativa do Hibernate.
	 * @throws SfingeHibernateException.
	 *             Exceção de integridade no Hibernate.
	 */
	public List getListLogPorCompetenciaETipoLogEUG(int competencia, int tipoLog, int identificadorUnidadeGestora) throws HibernateException,
			SfingeHibernateException {
		List log = null;

		Session hibernateSession = super.getHibernateSession();

		Class beanClass;
		if (LogDAO.logClass == null) {
			try {
				beanClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			LogDAO.logClass = beanClass;
		} else {
			beanClass = LogDAO.logClass;
		}

		log = hibernateSession.createCriteria(beanClass)

		.add(Expression.eq("tipoLog", new Integer(tipoLog))).add(Expression.eq("competencia", new Integer(competencia)))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).list();

		return log;
	}

	/**
	 * Método que deve obter as instâncias do log de acordo com a competência, Tipo Log e unidade gestora com tamanho limitado.
	 * 
	 * @param competencia.
	 *            Competência.
	 * @param tipoLog.
	 *            Tipos de logs.
	 * @param tamanho.
	 *            Tamanho da lista.
	 * @param identificadorUnidadeGestora.
	 *            Identificador da unidade gestora.
	 * @throws HibernateException.
	 *             Exceção Nativa do Hibernate.
	 * @throws SfingeHibernateException.
	 *             Exceção de integridade no Hibernate.
	 */
	public List getListLogPorCompetenciaETipoLogLimiteEUG(int competencia, int tipoLog, int tamanho, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {
		List log = null;

		Session hibernateSession = super.getHibernateSession();

		Class beanClass;
		if (LogDAO.logClass == null) {
			try {
				beanClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			LogDAO.logClass = beanClass;
		} else {
			beanClass = LogDAO.logClass;
		}

		// setMaxResults limits the row count; with no order given, which rows are kept is up to
		// the database.
		log = hibernateSession.createCriteria(beanClass)

		.add(Expression.eq("tipoLog", new Integer(tipoLog))).add(Expression.eq("competencia", new Integer(competencia)))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).setMaxResults(tamanho).list();

		return log;
	}

	/**
	 * Método que deve obter as instâncias do log de acordo com o tipo Log, o tipo erro do log informado e a competência.
	 * 
	 * @param tipoLog.
	 *            Tipos de logs.
	 * @param tipoErro.
	 *            Tipos de erro de log.
	 * @param competencia.
	 *            Competência.
	 * @param identificadorUnidadeGestora.
	 *            Identificador da unidade gestora.
	 * @throws HibernateException.
	 *             Exceção Nativa do Hibernate.
	 * @throws SfingeHibernateException.
	 *             Exceção de integridade no Hibernate.
	 */
	public List getListLogPorTipoLogETipoErro(int tipoLog, int tipoErro, int competencia, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {

		List log = null;

		Session hibernateSession = super.getHibernateSession();

		Class beanClass;
		if (LogDAO.logClass == null) {
			try {
				beanClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}

			LogDAO.logClass = beanClass;
		} else {
			beanClass = LogDAO.logClass;
		}

		log = hibernateSession.createCriteria(beanClass).add(Expression.eq("tipoLog", new Integer(tipoLog)))
				.add(Expression.eq("tipoErro", new Integer(tipoErro))).add(Expression.eq("competencia", new Integer(competencia)))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).list();

		return log;
	}

}
