/*
 * Hibernate data access for MetaFiscal rows. Every query, lookup and bulk delete is limited to one
 * management unit identifier. Reads use native SQL whose {metaFiscal.*} placeholders map onto the
 * MetaFiscal class, an HQL iteration, or a Criteria lookup by unique key. Writes go through the
 * base class methods salvar, update and delete. Nothing here commits: the session comes from the
 * base class and the business layer commits or rolls back. Wrapped HibernateExceptions carry an
 * operation code: 1303 for reads, 1304 for insert, 1310 for update and 1309 for deletes.
 * insereImportacao lets HibernateException pass through unwrapped.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.metaFiscal;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class MetaFiscalDAO extends SfingeBusinessDAO {

	public MetaFiscalDAO(String sessionID)
			throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);

	}

	/**
	 * Despite the parameter name, the value is compared with
	 * IdentificadorLeiDiretrizesOrcamentaria, so this returns every goal of one LDO for the unit.
	 */
	public List listMetaFiscal(long idMetaFiscal, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {
			StringBuffer sql =
				new StringBuffer();

			// {metaFiscal.*} and {metaFiscal} are Hibernate placeholders that the "metaFiscal"
			// alias passed to createSQLQuery binds to the MetaFiscal columns and table alias.
			sql.append("SELECT {metaFiscal.*} ");
			sql.append("FROM MetaFiscal {metaFiscal} ");
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = "));
			sql.append(idMetaFiscal);
			sql.append("  AND IdentificadorUnidadeGestora = ");
			sql.append(identificadorUnidadeGestora);

			return super.getHibernateSession().createSQLQuery(sql.toString(),
										"metaFiscal",
										MetaFiscal.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}



	/**
	 * Retorna uma sublista
	 * 
	 * @param idTipoMetaFiscal
	 * @param anoMetaFiscal
	 * @param identificadorUnidadeGestora
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List lstMetaFiscal(long idTipoMetaFiscal, int anoMetaFiscal,
								int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {
			StringBuffer sql =
				new StringBuffer();

			sql.append("SELECT {metaFiscal.*} ");
			sql.append("FROM MetaFiscal {metaFiscal} ");
			sql.append(new StringBuffer("WHERE identificadorTipoMetaFiscal = "));
			sql.append(idTipoMetaFiscal);
			sql.append(new StringBuffer(" AND  anoMetaFiscal = "));
			sql.append(anoMetaFiscal);
			sql.append(new StringBuffer(" AND  identificadorUnidadeGestora = "));
			sql.append(identificadorUnidadeGestora);

			return super.getHibernateSession().createSQLQuery(sql.toString(),
										"metaFiscal",
										MetaFiscal.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * @return List
	 */
	public List getMetaFiscal(int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		try {

			List metaFiscal =
				new ArrayList();

			StringBuffer sql =
				new StringBuffer();
			// HQL over the mapped entity, so identificadorUnidadeGestora is a property name, not a
			// column.
			sql.append("select metafiscal from");
			sql.append(" MetaFiscal metafiscal");
			sql.append(new StringBuffer(" Where identificadorUnidadeGestora = "));
			sql.append(identificadorUnidadeGestora);

			// Session.iterate fetches identifiers first and loads each entity on next(), so the
			// loop loads every match before the list is returned.
			Iterator it = super.getHibernateSession().iterate(sql.toString());

			while (it.hasNext()) {
				metaFiscal.add(it.next());
			}

			return metaFiscal;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * @param metaFiscal
	 * @return metaFiscal
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public MetaFiscal incluirMetaFiscal(MetaFiscal metaFiscal,
			int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {

		try {
			// The unit identifier goes to the base class save. A Hibernate failure becomes
			// application error 1304.
			super.salvar(metaFiscal, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			metaFiscal = null;
			throw new SfingeApplicationException(1304, e);
		}
		return metaFiscal;

	}

	/**
	 * @param metaFiscal
	 * @return metaFiscal
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public MetaFiscal alterarMetaFiscal(MetaFiscal metaFiscal,
			int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {

		try {
			// Updates through the base class with the unit identifier. A Hibernate failure becomes
			// application error 1310.
			super.update(metaFiscal, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310, e);
		}
		return metaFiscal;
	}

	/**
	 * @param metaFiscal
	 * @return MetaFiscal
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public MetaFiscal excluirMetaFiscal(MetaFiscal metaFiscal,
			int identificadorUnidadeGestora) throws SfingeHibernateException,
			SfingeApplicationException {

		try {
			// Deletes through the base class with the unit identifier. A Hibernate failure becomes
			// application error 1309.
			super.delete(metaFiscal, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309, e);
		}

		return metaFiscal;
	}

	/**
	 * @param idLDO
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public void excluirMetaFiscalPorLei(long idLDO, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			String sql =
				new StringBuffer(
						"select metaFiscal from MetaFiscal metaFiscal")
						.append(" where identificadorLeiDiretrizesOrcamentaria = ")
						.append(idLDO).append(
								"   And identificadorUnidadeGestora = ")
						.append(identificadorUnidadeGestora).toString();

			// Session.delete(String) runs the HQL query and deletes each object it returns,
			// removing every goal of the LDO for the unit. Nothing is committed here.
			getHibernateSession().delete(sql);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309, e);
		}
	}

	/**
	 * @param idLDO
	 * @param idCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListMetaFiscalPorCompetencia(long idLDO, long idCompetencia,
			int identificadorUnidadeGestora) throws SfingeApplicationException,
			SfingeHibernateException {

		try {
			StringBuffer sql =
				new StringBuffer();

			sql.append("SELECT {metaFiscal.*} ");
			sql.append("FROM MetaFiscal metaFiscal ");
			sql.append(new StringBuffer(
					"WHERE  IdentificadorLeiDiretrizesOrcamentaria = "));
			sql.append(idLDO);
			sql.append(new StringBuffer(" AND  Competencia = "));
			sql.append(idCompetencia);
			sql.append(new StringBuffer(" And IdentificadorUnidadeGestora = "));
			sql.append(identificadorUnidadeGestora);

			return super.getHibernateSession().createSQLQuery(sql.toString(),
										"metaFiscal",
										MetaFiscal.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * @param idCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListMetaFiscalPorCompetencia(long idCompetencia,
			int identificadorUnidadeGestora) throws SfingeApplicationException,
			SfingeHibernateException {

		try {
			StringBuffer sql =
				new StringBuffer();

			sql.append("SELECT {metaFiscal.*} ");
			sql.append("FROM MetaFiscal metaFiscal ");
			sql.append(new StringBuffer("WHERE  Competencia = "));
			sql.append(idCompetencia);
			sql.append(new StringBuffer("  AND identificadorUnidadeGestora = "));
			sql.append(identificadorUnidadeGestora);

			return super.getHibernateSession().createSQLQuery(sql.toString(),
										"metaFiscal",
										MetaFiscal.class).list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	/**
	 * Unlike the other write methods, a HibernateException is not wrapped here. The business
	 * layer's import method maps it to 1304 instead.
	 */
	public void insereImportacao(MetaFiscal metaFiscal, int identificadorUnidadeGestora)
			throws SfingeApplicationException, HibernateException,
			SfingeHibernateException {
		super.salvar(metaFiscal, identificadorUnidadeGestora);
	}
	
	public MetaFiscal getChaveUnica(long idLeiDiretrizesOrcamentaria,
			long idtipoMetaFiscal, int anoMetaFiscal, int identificadorUnidadeGestora)
			throws SfingeApplicationException,
			SfingeHibernateException {

		try {

			MetaFiscal metaFiscal =
				null;

			Session hibernateSession =
				super.getHibernateSession();

			// Equality on four mapped properties. uniqueResult returns null when nothing matches.
			// If more than one row matches it throws, and the catch turns that into 1303.
			metaFiscal =
				(MetaFiscal)
				hibernateSession
					.createCriteria(MetaFiscal.class)
					.add(Expression.eq("anoMetaFiscal", new Integer(anoMetaFiscal)))
					.add(Expression.eq("tipoMetaFiscal.id",	new Long(idtipoMetaFiscal)))
					.add(Expression.eq("leiDiretrizesOrcamentaria.id", new Long(idLeiDiretrizesOrcamentaria)))
					.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
					.uniqueResult();

			return metaFiscal;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
}
