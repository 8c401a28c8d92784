package br.gov.sc.tce.esfinge.model.application.ppa.metaFisicaRealizada;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * MetaFisicaRealizadaDAO implementa as consultas ao Banco de Dados para as
 * conexões de nível mais baixo
 */
public class MetaFisicaRealizadaDAO extends SfingeBusinessDAO {

	// classe do bean, carregada sob demanda
	static Class metaFisicaRealizadaClass;

	public MetaFisicaRealizadaDAO(String sessionID)
			throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Retorna uma lista de MetaFisicaRealizada cadastrados no banco de dados
	 * 
	 * @return List - lista de Objetos
	 * @throws SfingeHibernateException -
	 *             sfinge exception
	 * @throws SfingeApplicationException
	 */

	public List getListMetaFisicaRealizada(int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			sql
					.append("SELECT {metaFisicaRealizada.*} FROM MetaFisicaRealizada metaFisicaRealizada ");
			// The unit id is an int concatenated into the SQL text, so only digits and a sign can
			// reach the query; every query here is always scoped to the caller's unit.
			sql.append(new StringBuffer(
					" WHERE metaFisicaRealizada.identificadorUnidadeGestora = ")
					.append(identificadorUnidadeGestora).toString());
			Session hibernateSession = super.getHibernateSession();
			String sqlText = sql.toString();
			// The bean class is resolved once and cached in a static field; concurrent first calls
			// may both load it, which only repeats the same assignment.
			Class beanClass = metaFisicaRealizadaClass;
			if (beanClass == null) {
				try {
					beanClass = Class
							.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada");
				} catch (ClassNotFoundException e) {
					// A missing bean class is a deployment error, so it is rethrown as an Error
					// instead of a checked exception the caller would have to handle.
					throw new NoClassDefFoundError(e.getMessage());
				}
				metaFisicaRealizadaClass = beanClass;
			}
			// The alias passed here must match the {metaFisicaRealizada.*} placeholder in the SQL,
			// or Hibernate cannot map the columns to the bean.
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText,
					"metaFisicaRealizada", beanClass);
			// An empty result gives an empty list, not null.
			return sqlQuery.list();
		} catch (HibernateException e) {
			// trata exceções de conexão com banco de dados
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Método responsável por incluir uma Meta Física Realizada no banco de
	 * dados.
	 */
	public void incluiMetaFisicaRealizada(MetaFisicaRealizada metaFisicaRealizada,
			int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {

		// Salvar Objetos
		super.salvar(metaFisicaRealizada, identificadorUnidadeGestora);
	}

	/**
	 * Método responsável por fazer o update da Meta Física Realizada no banco
	 * de dados.
	 */
	public void alteraMetaFisicaRealizada(MetaFisicaRealizada metaFisicaRealizada,
			int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {

		// Update Objetos MetaFisicaRealizada.
		super.update(metaFisicaRealizada, identificadorUnidadeGestora);
	}

	/**
	 * Método responsável por remover uma Meta Física Realizada do banco de dados
	 */
	public void removeMetaFisicaRealizada(long id, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {
		// This is an HQL query, not SQL: Session.delete(String) loads every matching object and
		// deletes each one, so a wrong id or unit removes nothing and raises no error.
		String sql = new StringBuffer(
				"select m from MetaFisicaRealizada m where m.id = ").append(id).toString();
		// Filtering by unit as well as id keeps one unit from deleting a record of another unit
		// with a known id.
		sql = new StringBuffer(sql).append(
				" and m.identificadorUnidadeGestora = ").append(
				identificadorUnidadeGestora).toString();
		super.getHibernateSession().delete(sql);
	}

	/**
	 * Retorna uma lista de Metas Físicas realizadas de uma determinada
	 * competência.
	 * 
	 * @param competencia
	 * @return lista de Metas Físicas realizadas
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */

	public List getMetaFisicaRealizadaPorCompetencia(long competencia,
			int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {

		List lstPpa = null;
		StringBuffer strSql = new StringBuffer();

		try {

			strSql
					.append("Select {metaFisica.*} From MetaFisicaRealizada metaFisica ");
			// No space is needed before WHERE because the previous fragment already ends with one;
			// the AND fragment carries its own leading space.
			strSql.append(new StringBuffer("WHERE metaFisica.competencia = ")
					.append(competencia).toString());
			strSql
					.append(new StringBuffer(
							" AND metaFisica.identificadorUnidadeGestora = ")
							.append(identificadorUnidadeGestora).toString());
			Session hibernateSession = super.getHibernateSession();
			String sqlText = strSql.toString();
			Class beanClass = metaFisicaRealizadaClass;
			if (beanClass == null) {
				try {
					beanClass = Class
							.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				metaFisicaRealizadaClass = beanClass;
			}
			// The alias "metaFisica" must stay in step with the {metaFisica.*} placeholder above.
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText,
					"metaFisica", beanClass);
			lstPpa = sqlQuery.list();

			return lstPpa;
		} catch (HibernateException e) {
			// trata exceções de conexão com banco de dados
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Retorna uma lista de Metas Físicas realizadas de uma determinada meta
	 * física da ação.
	 * 
	 * @param idMetaFisicaAcao
	 * @return lista de Metas Físicas realizadas
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */

	public List getMetaFisicaRealizadaporMetaFisicaAcao(long idMetaFisicaAcao,
			int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {

		List lstPpa = null;
		StringBuffer strSql = new StringBuffer();

		try {

			strSql
					.append("Select {metaFisica.*} From MetaFisicaRealizada metaFisica ");
			// Same query shape as the competence search, filtered by the action's physical goal id
			// instead.
			strSql
					.append(new StringBuffer(
							"WHERE metaFisica.identificadorMetaFisicaAcao = ")
							.append(idMetaFisicaAcao).toString());
			strSql
					.append(new StringBuffer(
							" AND metaFisica.identificadorUnidadeGestora = ")
							.append(identificadorUnidadeGestora).toString());
			Session hibernateSession = super.getHibernateSession();
			String sqlText = strSql.toString();
			Class beanClass = metaFisicaRealizadaClass;
			if (beanClass == null) {
				try {
					beanClass = Class
							.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				metaFisicaRealizadaClass = beanClass;
			}
			Query sqlQuery = hibernateSession.createSQLQuery(sqlText,
					"metaFisica", beanClass);
			lstPpa = sqlQuery.list();

			return lstPpa;
		} catch (HibernateException e) {
			// trata exceções de conexão com banco de dados
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Busca a Meta Física Realizada pela chave única (meta física da ação,
	 * ano de realização e unidade gestora).
	 * 
	 * @param metaFisicaAcao
	 * @param anoRealizacao
	 * @return a Meta Física Realizada encontrada, ou null
	 * @throws SfingeApplicationException
	 */
	public MetaFisicaRealizada getChaveUnica(long metaFisicaAcao, int anoRealizacao,
			int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {

			MetaFisicaRealizada metaFisicaRealizada = null;
			Session hibernateSession = super.getHibernateSession();
			Class beanClass = metaFisicaRealizadaClass;
			if (beanClass == null) {
				try {
					beanClass = Class
							.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				metaFisicaRealizadaClass = beanClass;
			}
			// The three fields form the unique key, so uniqueResult returns null when nothing
			// matches and throws a HibernateException, mapped to 1303, if duplicates exist.
			metaFisicaRealizada = (MetaFisicaRealizada) hibernateSession.createCriteria(
					beanClass).add(
					Expression.eq("anoRealizacao", new Integer(anoRealizacao))).add(
					Expression.eq("metaFisicaAcao.id", new Long(metaFisicaAcao))).add(
					Expression.eq(
									"identificadorUnidadeGestora",
									new Integer(
											identificadorUnidadeGestora))).uniqueResult();

			return metaFisicaRealizada;

		} catch (HibernateException e) {
			// Every lookup failure here is reported with the same application code 1303.
			throw new SfingeApplicationException(1303L, e);

		}

	}
}
