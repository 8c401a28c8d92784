/*
 * Hibernate access for PatrimonioLiquido records through the session provided by
 * SfingeBusinessDAO. The save, update and delete methods wrap HibernateException in
 * SfingeApplicationException with codes 1304, 1310 and 1309. The list queries build native SQL
 * filtered by the unidade gestora and map rows to the bean class. getChaveUnica runs a Criteria
 * lookup on four properties. The bean's Class object is loaded by name once into a static field
 * that all instances share; PatrimonioLiquidoBO commits or rolls back after these calls.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.patrimonioLiquido;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class PatrimonioLiquidoDAO extends SfingeBusinessDAO {

	/**
	 * Loaded by name on first use by any of the query methods, then shared by all instances of
	 * this DAO.
	 */
	static private Class patrimonioLiquidoClass = null;

	/**
	 * The session ID is handed to SfingeBusinessDAO, which supplies the Hibernate session used
	 * below.
	 */
	public PatrimonioLiquidoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * The unidade gestora identifier is passed to salvar with the bean; a failure becomes 1304,
	 * and the BO then checks it for a unique-key violation.
	 */
	public PatrimonioLiquido incluirPatrimonioLiquido(PatrimonioLiquido patrimonioLiquido, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.salvar(patrimonioLiquido, identificadorUnidadeGestora);
			return patrimonioLiquido;
		}
		catch(HibernateException e) {
			patrimonioLiquido = null;
			throw new SfingeApplicationException(1304L, e);
		}
	}

	/**
	 * Update through the superclass, scoped to the unidade gestora; failures become 1310.
	 */
	public PatrimonioLiquido alterarPatrimonioLiquido(PatrimonioLiquido patrimonioLiquido, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.update(patrimonioLiquido, identificadorUnidadeGestora);
			return patrimonioLiquido;
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}
	}

	/**
	 * Delete through the superclass, scoped to the unidade gestora; failures become 1309.
	 */
	public PatrimonioLiquido excluirPatrimonioLiquido(PatrimonioLiquido patrimonioLiquido, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.delete(patrimonioLiquido, identificadorUnidadeGestora);
			return patrimonioLiquido;
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * Native SQL with both numeric values appended directly. With values 10 and 3 it reads "...
	 * WHERE IdentificadorLeiDiretrizesOrcamentaria = 10  AND IdentificadorUnidadeGestora = 3".
	 * Hibernate expands {patrimonioLiquido.*} to the mapped columns of that alias.
	 */
	public List listPatrimonioLiquido(long idPatrimonioLiquido, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();
			Query sqlQuery;
			
			sql.append("SELECT {patrimonioLiquido.*} FROM PatrimonioLiquido {patrimonioLiquido} ");
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ").append(idPatrimonioLiquido).toString());
			sql.append(new StringBuffer("  AND IdentificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			
			// A missing bean class becomes NoClassDefFoundError, an Error that the
			// HibernateException handlers here and in the BO do not catch.
			if (patrimonioLiquidoClass == null) {
				try {
					patrimonioLiquidoClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido");
				}
				catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			// The alias string must match the name inside the braces of the SQL so that Hibernate
			// maps each row to a PatrimonioLiquido.
			sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), 
																  "patrimonioLiquido", 
																  patrimonioLiquidoClass);
			return sqlQuery.list();
		}
		catch(HibernateException e) {
			// Query failures become SfingeHibernateException 1303, not the application exception
			// that the write methods use.
			throw new SfingeHibernateException(1303L, e);
		}
	}
	
	/**
	 * Same query shape as listPatrimonioLiquido, filtered on the Competencia column; the BO's
	 * first-bimester rule treats an empty result as a missing value.
	 */
	public List listPatrimonioLiquidoPorCompetencia(long idCompetencia, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();
			Query sqlQuery;
			
			sql.append("SELECT {patrimonioLiquido.*} FROM PatrimonioLiquido {patrimonioLiquido} ");
			sql.append(new StringBuffer("WHERE Competencia = ").append(idCompetencia).toString());
			sql.append(new StringBuffer("  AND IdentificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			
			if (patrimonioLiquidoClass == null) {
				try {
					patrimonioLiquidoClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido");
				}
				catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), 
																  "patrimonioLiquido", 
																  patrimonioLiquidoClass);
			return sqlQuery.list();
		}
		catch(HibernateException e) {
			throw new SfingeHibernateException(1303L, e);
		}
	}

	/**
	 * Builds an HQL query that uses property names, not column names, and passes it to
	 * Session.delete(String), which deletes every object the query returns: all records of one LDO
	 * for the unidade gestora.
	 */
	public void excluirPatrimonioLiquidoPorLei(long idLDO, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("select patrimonioLiquido from PatrimonioLiquido patrimonioLiquido");
			sql.append(" where identificadorLeiDiretrizesOrcamentaria = ").append(idLDO);
			sql.append("   and identificadorUnidadeGestora = ").append(identificadorUnidadeGestora);

			super.getHibernateSession().delete(sql.toString());
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * Unlike incluirPatrimonioLiquido, this lets HibernateException reach the caller;
	 * insereImportacao in the BO wraps it as 1304.
	 */
	public void insereImportacao(PatrimonioLiquido patrimonio, int identificadorUnidadeGestora) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		super.salvar(patrimonio, identificadorUnidadeGestora);
	}

	/**
	 * Returns null when no row matches; uniqueResult throws a HibernateException when more than
	 * one row matches, which ends here as 1303.
	 */
	public PatrimonioLiquido getChaveUnica(long idLeiDiretrizesOrcamentaria, long idtipoPatrimonio, long anoPatrimonio, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {
			PatrimonioLiquido patrimonioLiquido = null;

			Session hibernateSession = super.getHibernateSession();

			if (patrimonioLiquidoClass == null) {
				try {
					patrimonioLiquidoClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido");
				}
				catch(ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
			}

			// The four equality restrictions form the unique key that verificarChaveUnica checks
			// before an import.
			patrimonioLiquido = (PatrimonioLiquido) hibernateSession.createCriteria(patrimonioLiquidoClass)
															   		.add(Expression.eq("anoPatrimonio", new Long(anoPatrimonio)))
															   		.add(Expression.eq("tipoPatrimonio.id", new Long(idtipoPatrimonio)))
															   		.add(Expression.eq("leiDiretrizesOrcamentaria.id", new Long(idLeiDiretrizesOrcamentaria)))
															   		.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
															    	.uniqueResult();
			 
			return patrimonioLiquido;
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
}
