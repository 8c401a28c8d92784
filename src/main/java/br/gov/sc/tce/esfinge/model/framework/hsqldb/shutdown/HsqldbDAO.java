/*
 * Sends HSQLDB shutdown commands over the JDBC connection of the Hibernate session opened for the
 * given session ID. Both methods follow the same steps: fetch the connection, run one statement,
 * then close the statement. Failures are printed rather than thrown. The compacting variant also
 * ends the Java process once its command succeeds.
 */
package br.gov.sc.tce.esfinge.model.framework.hsqldb.shutdown;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import net.sf.hibernate.HibernateException;

public class HsqldbDAO extends SfingeBusinessDAO {

	public HsqldbDAO(String sfingeSessionID)
		throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	public void shutDownCompact() throws SfingeHibernateException {

		Connection conn=null;
		try {
			conn = super.getHibernateSession().connection();
		} catch (HibernateException e2) {
			e2.printStackTrace();
		} catch (SfingeHibernateException e2) {
			e2.printStackTrace();
		}
		
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			StringBuffer sqlDelete = new StringBuffer();
			sqlDelete.append("SHUTDOWN COMPACT");
			// If this succeeds, the process exits on the next line, and because System.exit does
			// not return, the finally block below is never reached.
			stmt.executeUpdate(sqlDelete.toString());
			// the process ends once the database has been compacted
			System.exit(0);
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Only the statement is closed here; the connection stays with the Hibernate session.
			try {

				if (stmt != null)
					stmt.close();

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

	}
	
	public void shutDown() throws SfingeHibernateException {
	
		Connection conn=null;
		try {
			conn = super.getHibernateSession().connection();
		} catch (HibernateException e2) {
			e2.printStackTrace();
		} catch (SfingeHibernateException e2) {
			e2.printStackTrace();
		}
				
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			StringBuffer sqlDelete = new StringBuffer();
			sqlDelete.append("SHUTDOWN");
			stmt.executeUpdate(sqlDelete.toString());
			
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			try {

				if (stmt != null)
					stmt.close();

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
