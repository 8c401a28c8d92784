/*
 * Runs one JDBC DELETE against a caller-named table. It removes that unit's rows with competencia
 * below a cutoff, using the connection of the DAO's Hibernate session, and commits at once.
 */
package br.gov.sc.tce.esfinge.model.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import net.sf.hibernate.HibernateException;


public class ApagarCompetenciasAnterioresDAO extends SfingeBusinessDAO {

	public ApagarCompetenciasAnterioresDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public void ExcluiCompetenciasAnteriores(int identificadorUnidadeGestora, long competenciaExclusao, String tabela ) throws HibernateException, SfingeHibernateException, SfingeApplicationException {
		Connection conn = super.getHibernateSession().connection();
		Statement stmt = null;

		try{
			stmt = conn.createStatement();
			StringBuffer sqlDelete = new StringBuffer();

			// The table name and both numbers are concatenated into the SQL text. For table T,
			// cutoff 200001 and unit 5 it reads "DELETE FROM T WHERE competencia < 200001 AND
			// identificadorUnidadeGestora = 5".
			sqlDelete.append("DELETE FROM ").append(tabela).append(new StringBuffer(" WHERE competencia < ").append(competenciaExclusao).toString())
			.append(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora);
			
			stmt.executeUpdate(sqlDelete.toString());
			// Commits right after each delete, so every call is its own transaction on the shared
			// connection.
			conn.commit();
			
		}
		
		catch (SQLException e) {
			e.printStackTrace();
            // A SQLException becomes a HibernateException that names the table; the BO's per-table
            // catch handles it.
            throw new HibernateException(new StringBuffer("Unable to delete data from table ").append(tabela).toString());
		}
		
		finally{
			// The statement is closed in finally. A close failure is only printed, so it never
			// replaces the delete's own result or exception.
			try {
				if(stmt != null)
					stmt.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}
	}
	

}
