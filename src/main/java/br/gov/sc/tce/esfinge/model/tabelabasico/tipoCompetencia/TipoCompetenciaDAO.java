/*
 * Data access for competence types, using the session from TabelaBasicaDAO. It provides a native
 * SQL listing of the whole table and a Criteria lookup by code. Both methods wrap
 * HibernateException in SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCompetencia;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCompetencia;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class TipoCompetenciaDAO extends TabelaBasicaDAO {
	 
	public TipoCompetenciaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {

		super(sessionID);
	}

	public List getTipoCompetencia() throws SfingeApplicationException, SfingeHibernateException {

		try {

			StringBuffer sql = new StringBuffer();
			// Hibernate expands {tipoCompetencia.*} into the columns mapped for that alias, and
			// createSQLQuery binds the alias to TipoCompetencia, so each row becomes an entity.
			// The statement is native SQL, so the FROM clause must name the actual database table.
			// There is no WHERE clause, so every row is returned regardless of date.
			sql.append("select {tipoCompetencia.*} from TipoCompetencia tipoCompetencia");
			
			Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "tipoCompetencia", TipoCompetencia.class);
															
			return sqlQuery.list();

		} catch (HibernateException e) {

			throw new SfingeApplicationException(1303L, e);
		}

	}	
	
	public TipoCompetencia getChaveUnica(int codigoTipoCompetencia) throws SfingeApplicationException, SfingeHibernateException{
		try{
			TipoCompetencia tipoCompetencia = null;
					
			// Returns null when no row has the code. Two or more matching rows make uniqueResult
			// throw.
			tipoCompetencia = (TipoCompetencia)super.getHibernateSession().
										createCriteria(TipoCompetencia.class).
										add(Expression.eq("codigoTipoCompetencia", new Integer(codigoTipoCompetencia))).
										uniqueResult();
						
			return tipoCompetencia;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
