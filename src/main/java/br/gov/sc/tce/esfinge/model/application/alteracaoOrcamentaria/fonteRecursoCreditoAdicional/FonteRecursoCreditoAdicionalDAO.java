/*
 * Reads, inserts, updates and deletes FonteRecursoCreditoAdicional records, and every method takes
 * an identificadorUnidadeGestora that the queries filter on or that is passed to the superclass
 * save and update. The read methods build native SQL strings with {fonteRecursoCreditoAdicional.*}
 * placeholders, which createSQLQuery expands into columns and maps back onto the
 * FonteRecursoCreditoAdicional class. The delete methods build a Hibernate query string instead
 * and hand it to Session.delete, which removes each object the query returns. Each method gets its
 * Hibernate session from SfingeBusinessDAO, which the constructor sets up from the session ID.
 * Each method except getChaveUnica rewraps HibernateException as SfingeApplicationException with a
 * fixed code.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/** Representa um DAO (Data Access Object) de FonteRecursoCreditoAdicional
 */
public class FonteRecursoCreditoAdicionalDAO extends SfingeBusinessDAO {

/**
 *Construtor unico da classe
 *<BR> Deve ser passado a sessionID como parametro  
 */	
	public FonteRecursoCreditoAdicionalDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		// The session ID goes to SfingeBusinessDAO; the methods below get their Hibernate session
		// through that superclass.
		super(sfingeSessionID);
	}

	/**
	 * Returns every record of the given unit in no set order; Query.list gives an empty list when
	 * none match.
	 */
	public List getListFonteRecursoCreditoAdicional(int identificadorUnidadeGestora)
		throws SfingeHibernateException, SfingeApplicationException {

		try {

			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {fonteRecursoCreditoAdicional.*} ");
			sql.append("FROM FonteRecursoCreditoAdicional {fonteRecursoCreditoAdicional} ");
			// The int is appended straight into the clause, so unit 42 yields "WHERE
			// fonteRecursoCreditoAdicional.identificadorUnidadeGestora  = 42".
			sql.append(new StringBuffer("WHERE fonteRecursoCreditoAdicional.identificadorUnidadeGestora  = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			// The alias argument must match the {fonteRecursoCreditoAdicional} placeholders in the
			// SQL, or Hibernate cannot expand the column list and build the entities.
			Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "fonteRecursoCreditoAdicional", FonteRecursoCreditoAdicional.class);
			return sqlQuery.list();

		} catch (HibernateException hibernateException) {
			// Any Hibernate failure surfaces as code 1303, the same code the other read methods
			// use.
			throw new SfingeApplicationException(1303L, hibernateException);
		}
	}

/**
 * Este Método possui a finalidade de selecionar e exibir os registros de acordo com os campos informados:
 * @param competencia
 * @param identificadorUnidadeGestora
 * OBS: Este método não conta com regras de negócio e é utilizado para que a função as possa utilizar em suas regras.
 */
	
public List getListFonteRecursoCreditoAdicionalPorCompetencia(long competencia, int identificadorUnidadeGestora)
	throws SfingeHibernateException, SfingeApplicationException {

	try {

		StringBuffer sql = new StringBuffer();

		sql.append("SELECT {fonteRecursoCreditoAdicional.*} ");
		sql.append("FROM FonteRecursoCreditoAdicional {fonteRecursoCreditoAdicional} ");
		// The fragment ends in " AND " so the next append joins cleanly, e.g. competencia 5 and
		// unit 42 give "competencia = 5 AND
		// fonteRecursoCreditoAdicional.identificadorUnidadeGestora  = 42".
		sql.append(new StringBuffer("WHERE fonteRecursoCreditoAdicional.competencia = ").append(competencia).append(" AND ").toString());
		sql.append(new StringBuffer("fonteRecursoCreditoAdicional.identificadorUnidadeGestora  = ").append(identificadorUnidadeGestora).toString());
		
		Session hibernateSession = super.getHibernateSession();
		Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "fonteRecursoCreditoAdicional", FonteRecursoCreditoAdicional.class);
		return sqlQuery.list();

	} catch (HibernateException hibernateException) {
		throw new SfingeApplicationException(1303L, hibernateException);
	}
}
	
	public FonteRecursoCreditoAdicional incluirFonteRecursoCreditoAdicional(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional, int identificadorUnidadeGestora)
		throws SfingeHibernateException, SfingeApplicationException {

		try {

			// The unit id goes along to the superclass save, and the method returns the same
			// instance it was given rather than a reloaded copy.
			super.salvar(fonteRecursoCreditoAdicional, identificadorUnidadeGestora );
			
			return fonteRecursoCreditoAdicional;

		} catch (HibernateException hibernateException) {
			throw new SfingeApplicationException(1304L, hibernateException);
		}
	}

	public FonteRecursoCreditoAdicional alterarFonteRecursoCreditoAdicional(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional, int identificadorUnidadeGestora)
		throws SfingeHibernateException, SfingeApplicationException {

		try {

			// As with inclusion, the caller gets back its own instance, and failures are reported
			// with their own code, 1310.
			super.update(fonteRecursoCreditoAdicional, identificadorUnidadeGestora );
			
			return fonteRecursoCreditoAdicional;

			} catch (HibernateException hibernateException) {
				throw new SfingeApplicationException(1310L, hibernateException);
			}
	}

	public void excluirFonteRecursoCreditoAdicional(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional, int identificadorUnidadeGestora)
		throws SfingeHibernateException, SfingeApplicationException {

			try {
				StringBuffer sql = new StringBuffer();
				sql.append("SELECT fonteRecursoCreditoAdicional FROM FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional ");
				// Only the id of the passed object is read, and the unit condition is added as
				// well, so a record with that id that belongs to another unit is not deleted.
				sql.append(new StringBuffer("WHERE fonteRecursoCreditoAdicional.id = ").append(fonteRecursoCreditoAdicional.getId()).append(" AND ").toString());
				sql.append(new StringBuffer("fonteRecursoCreditoAdicional.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
				// Session.delete with a query string runs the query and deletes each object it
				// returns, so a query that matches nothing deletes nothing.
				super.getHibernateSession().delete(sql.toString());
			} catch (HibernateException hibernateException) {
			throw new SfingeApplicationException(1309L, hibernateException);
			}
	}
	
	/**
	 * Unlike excluirFonteRecursoCreditoAdicional, this can remove many records, namely all of the
	 * unit's records linked to one TextoJuridico id.
	 */
	public void excluirFonteRecursoCreditoAdicionalTextoJuridico(long idTextoJuridico, int identificadorUnidadeGestora)
	throws SfingeHibernateException, SfingeApplicationException {
	
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT fonteRecursoCreditoAdicional FROM FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional ");
			// identificadorTextoJuridico is written without the alias prefix, while the unit
			// condition that follows uses it.
			sql.append(new StringBuffer("WHERE identificadorTextoJuridico = ").append(idTextoJuridico).append(" AND ").toString());
			sql.append(new StringBuffer("fonteRecursoCreditoAdicional.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			super.getHibernateSession().delete(sql.toString());
		} catch (HibernateException hibernateException) {
		throw new SfingeApplicationException(1309L, hibernateException);
		}
	}
	
	
	/**
	 * Same filter as getListFonteRecursoCreditoAdicional, but ordered by
	 * identificadorTextoJuridico so records sharing a TextoJuridico come out together.
	 */
	public List getFonteRecursoCreditoAdicional(int identificadorUnidadeGestora)
		throws SfingeHibernateException, SfingeApplicationException {

		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {fonteRecursoCreditoAdicional.*} ");
			// No trailing space here, so the next fragment has to start with its own leading
			// space.
			sql.append("FROM FonteRecursoCreditoAdicional {fonteRecursoCreditoAdicional}");
			sql.append(new StringBuffer(" WHERE fonteRecursoCreditoAdicional.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			sql.append(" ORDER BY identificadorTextoJuridico");
			Session hibernateSession = super.getHibernateSession();
			Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "fonteRecursoCreditoAdicional", FonteRecursoCreditoAdicional.class);
			return sqlQuery.list();
	
		} catch (HibernateException hibernateException) {
			throw new SfingeApplicationException(1303L, hibernateException);
		}
	}

	public List getFonteRecursoCreditoAdicionalTextoJuridico(long idTxtJur,int identificadorUnidadeGestora)  
		throws SfingeHibernateException, SfingeApplicationException {

		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {fonteRecursoCreditoAdicional.*}");
			sql.append(" FROM  FonteRecursoCreditoAdicional {fonteRecursoCreditoAdicional}");
			// The " AND" has no trailing space; the following fragment supplies the leading space.
			sql.append(new StringBuffer(" WHERE identificadorTextoJuridico = ").append(idTxtJur).append(" AND").toString());
			sql.append(new StringBuffer(" fonteRecursoCreditoAdicional.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			Session hibernateSession = super.getHibernateSession();
			Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "fonteRecursoCreditoAdicional", FonteRecursoCreditoAdicional.class);
			return sqlQuery.list();
	
		} catch (HibernateException hibernateException) {
			throw new SfingeApplicationException(1303L, hibernateException);
		}
	}

/**
 * Este Método possui a finalidade de consultar o registro único de FonteRecursoCreditoAdicional
 * a partir de idTextoJuridico, idRecursoCreditoAdicional e identificadorUnidadeGestora.
 * @param idTextoJuridico
 * @param idRecursoCreditoAdicional
 * @param identificadorUnidadeGestora
 * 
 * OBS: Este método não conta com regras de negócio e é utilizado para que a função as possa utilizar em suas regras.
 */


	public FonteRecursoCreditoAdicional getChaveUnica(long idTextoJuridico, long idRecursoCreditoAdicional, int identificadorUnidadeGestora)  
		throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		
		FonteRecursoCreditoAdicional fonteRecurso = null;
			
		// The criteria filters through the textoJuridico and recursoCreditoAdicional associations
		// by id. uniqueResult returns null when nothing matches and throws HibernateException when
		// more than one matches. Unlike the other methods, that exception is not wrapped and
		// reaches the caller.
		fonteRecurso = (FonteRecursoCreditoAdicional) super.getHibernateSession().createCriteria(FonteRecursoCreditoAdicional.class)
			.add(Expression.eq("textoJuridico.id", new Long(idTextoJuridico)))
			.add(Expression.eq("recursoCreditoAdicional.id", new Long(idRecursoCreditoAdicional)))
			.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
			.uniqueResult();
			
		return fonteRecurso;	
	}
}
