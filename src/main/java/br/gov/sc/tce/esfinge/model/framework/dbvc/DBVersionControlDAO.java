/*
 * Runs raw SQL for database version control over one JDBC Connection taken from the Hibernate
 * session of the given session ID. Single updates each use a fresh statement that is closed at
 * once; batch statements pile up on stmtBatch until executeBatch or executeBatchNoSQLException
 * runs and closes it. Queries share stmtResultSet, which stays open so the returned ResultSet can
 * still be read until closeResultSetStatement is called. Commit and rollback act directly on that
 * connection. Failures are logged and rethrown as SfingeHibernateException 1303, except in the
 * NoSQLException variants, which only log.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import net.sf.hibernate.HibernateException;

/**
 * DAO que controla as versoes do banco.
 */
public class DBVersionControlDAO extends SfingeBusinessDAO {

    /**
     * Taken once in init; every statement is created from it, so commit and rollback cover work
     * done through any of them.
     */
    private Connection conn;
    /**
     * Created lazily by addBatch and set back to null after the batch runs, so the next addBatch
     * starts a new batch.
     */
    private Statement stmtBatch;
    /**
     * Shared by both query methods and left open after a query; per JDBC, running another query on
     * it or closing it also closes the ResultSet it returned before.
     */
    private Statement stmtResultSet;


    public DBVersionControlDAO(String sfingeSessionID) throws SfingeHibernateException {
        super(sfingeSessionID);
        // Runs after the super constructor has opened the Hibernate session for this session ID,
        // which init then asks for its connection.
        this.init();
    }


    private void init() throws SfingeHibernateException {
        try {
            conn = super.getHibernateSession().connection();
        } catch (HibernateException e) {
            LogManager.logError("Erro ao instanciar objeto DBVersionControlDAO.", e);
            throw new SfingeHibernateException(1303, e);
        }
    }


    public int executeUpdate(String sql) throws SfingeHibernateException {
        // A new statement per call, closed in finally whether or not the update fails; errors
        // while closing are ignored.
        Statement stmt = this.getNewStatement();
        int retorno = 0;

        try {
            // Holds the row count reported by JDBC, for example 3 when an update touches three
            // rows.
            retorno = stmt.executeUpdate(sql);
        } catch (SQLException e) {
            LogManager.logError(new StringBuffer("Erro ao executar [executeUpdate]: ").append(sql).toString(), e);
            throw new SfingeHibernateException(1303, e);
        } finally {
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (SQLException e) {
                }
            }
        }

        return retorno;
    }


    public void addBatch(String sql) throws SfingeHibernateException {
        // First call of a batch creates the statement; later calls add to the same one.
        if (stmtBatch == null) {
            stmtBatch = this.getNewStatement();
        }

        try {
            stmtBatch.addBatch(sql);
        } catch (SQLException e) {
            LogManager.logError(new StringBuffer("Erro ao executar [addBatch]: ").append(sql).toString(), e);
            throw new SfingeHibernateException(1303, e);
        }
    }


    public int[] executeBatchNoSQLException() throws SfingeHibernateException {
        int[] retorno = null;

        try {
            // A failed batch is only logged and the method returns null, so callers must check for
            // null; the statement is closed and reset either way.
            retorno = stmtBatch.executeBatch();
        } catch (SQLException e) {
            LogManager.logError("Aviso: Erro ao executar [executeBatchNoSQLException]", e);
        } finally {
            if (stmtBatch != null) {
                try {
                    stmtBatch.close();
                    stmtBatch = null;
                } catch (SQLException e) {
                }
            }
        }

        return retorno;
    }


    public int[] executeBatch() throws SfingeHibernateException {
        int[] retorno = null;

        try {
            // Returns one update count per statement added, in the order they were added.
            retorno = stmtBatch.executeBatch();
        } catch (SQLException e) {
            LogManager.logError("Erro ao executar [executeBacth]", e);
            throw new SfingeHibernateException(1303, e);
        } finally {
            if (stmtBatch != null) {
                try {
                    stmtBatch.close();
                    stmtBatch = null;
                } catch (SQLException e) {
                }
            }
        }

        return retorno;
    }


    public ArrayList importFromURL(String URL) throws SfingeHibernateException {
        ArrayList retorno = new ArrayList();

        String linha = "";
        InputStream inputStream;

        try {
            // Loads the resource by path relative to this class and runs each line as its own
            // query, keeping the results in line order.
            inputStream = this.getClass().getResourceAsStream(URL);
            BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
            while ((linha = in.readLine()) != null) {
                retorno.add(this.executeQuery(linha));
            }
        } catch (IOException e) {
            LogManager.logError("Erro ao executar [importFromURL]", e);
            throw new SfingeHibernateException(1303, e);
        } finally {
            if (stmtBatch != null) {
                try {
                    stmtBatch.close();
                    stmtBatch = null;
                } catch (SQLException e) {
                }
            }
        }
        return retorno;
    }


    public ResultSet executeQuery(String sql) throws SfingeHibernateException {
        ResultSet retorno = null;

        // Reuses the open statement if present and does not close it, so the caller can read the
        // returned ResultSet.
        if (stmtResultSet == null) {
            stmtResultSet = this.getNewStatement();
        }

        try {
            retorno = stmtResultSet.executeQuery(sql);
        } catch (SQLException e) {
            LogManager.logError(new StringBuffer("Erro ao executar [executeQuery]: ").append(sql).toString(), e);
            throw new SfingeHibernateException(1303, e);
        }

        return retorno;
    }


    public ResultSet executeQueryNoSQLException(String sql) throws SfingeHibernateException {
        ResultSet retorno = null;

        if (stmtResultSet == null) {
            stmtResultSet = this.getNewStatement();
        }

        try {
            // On failure this logs and returns null instead of throwing; callers must check before
            // reading.
            retorno = stmtResultSet.executeQuery(sql);
        } catch (SQLException e) {
            LogManager.logError(new StringBuffer("Aviso: Erro ao executar [executeQueryNoSQLException]: ").append(sql).toString(), e);
        }

        return retorno;
    }


    /**
     * Called after a caller finishes reading a ResultSet; setting the field to null makes the next
     * query create a fresh statement.
     */
    public void closeResultSetStatement() {
        try {
            if (stmtResultSet != null) {
                stmtResultSet.close();
                stmtResultSet = null;
            }
        } catch (SQLException e) {
            LogManager.logError("Erro ao executar [closeResultSetStatement]", e);
        }
    }


    public void commitDBVersionControl() throws SfingeHibernateException {
        try {
            // Commits everything run on this connection since the last commit or rollback.
            conn.commit();
        } catch (SQLException e) {
            LogManager.logError("Erro ao executar [commitDBVersionControl]", e);
            throw new SfingeHibernateException(1303, e);
        }
    }


    public void rollbackDBVersionControl() throws SfingeHibernateException {
        try {
            conn.rollback();
        } catch (SQLException e) {
            LogManager.logError("Erro ao executar [rollbackDBVersionControl]", e);
            throw new SfingeHibernateException(1303, e);
        }
    }


    private Statement getNewStatement() throws SfingeHibernateException {
        try {
            return conn.createStatement();
        } catch (SQLException e) {
            LogManager.logError("Erro ao executar [getNewStatement]", e);
            throw new SfingeHibernateException(1303, e);
        }
    }
}
