package br.gov.sc.tce.esfinge.model.framework.dbvc;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.dbvc.releases.exception.DBVersionReleaseException;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Classe que define os metodos que deverao ser usado no controle de versao de banco.
 */
public abstract class DBVersionControlBO extends SfingeBusinessBO implements IDBVersionControl {
    /** O unico DAO da classe, para as release e' replicacao e que usam o IDBVersionControl. */
    private DBVersionControlDAO dbVersionControlDAO;

    /**
     * Construtor
     * 
     * @param sessionID
     */
    public DBVersionControlBO(String sessionID) {
        super(sessionID);
    }

    /**
     * Retorna a versao atual do Esfinge olhando o registro da tabela Competencia
     * 
     * @return String
     * @throws SfingeHibernateException
     * @throws SfingeBusinessException
     */
    public String getActualVersion() throws SfingeHibernateException, SfingeBusinessException {
        String retorno = null;
        // Reads the version from any one row of Competencia; "top 1" is SQL Server syntax.
        ResultSet rs = this.getDBVersionControlDAO().executeQuery("select top 1 versao from Competencia");

        try {
            if (rs.next()) {
                retorno = rs.getString(1);
            } else {
                LogManager.logError("Nao encontrou registro de versao.");
                // An empty Competencia table counts as a business error, not a null version.
                throw new SfingeBusinessException(1303);
            }
        } catch (SQLException e) {
            LogManager.logError("Erro ao pegar a versao atual.", e);
            throw new SfingeHibernateException(1303, e);
        } finally {
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                }
            }

            // The ResultSet was opened on the DAO's shared query statement, so that statement must
            // be closed here; otherwise the next executeQuery would reuse it.
            this.getDBVersionControlDAO().closeResultSetStatement();
        }

        return retorno;
    }


    /**
     * Atualiza a versao atual do banco na tabela Competencia
     * 
     * @throws SfingeHibernateException
     */
    public void updateCompetencia() throws SfingeHibernateException {
        // The version is concatenated into the SQL and every row of competencia is updated, since
        // there is no WHERE clause.
        this.getDBVersionControlDAO().executeUpdate(new StringBuffer("update competencia set versao = '").append(this.getVersion()).append("'").toString());
    }

    /**
     * Commita a transacao no banco de conexao especifica para as release
     * 
     * @throws SfingeHibernateException
     */
    public void commitDBVersionControl() throws SfingeHibernateException {
        this.getDBVersionControlDAO().commitDBVersionControl();
    }

    /**
     * Rollback a transacao no banco de conexao especifica para as release
     * 
     * @throws SfingeHibernateException
     */
    public void rollbackDBVersionControl() throws SfingeHibernateException {
        this.getDBVersionControlDAO().rollbackDBVersionControl();
    }

    /**
     * Retorna o DAO especifico para o controle de versao de banco.
     * 
     * @return DBVersionControlDAO
     * @throws SfingeHibernateException
     */
    protected DBVersionControlDAO getDBVersionControlDAO() throws SfingeHibernateException {
        // Created lazily and kept, so all release steps of this BO use one connection and one
        // transaction.
        if (this.dbVersionControlDAO == null) {
            this.dbVersionControlDAO = new DBVersionControlDAO(super.getSessionID());
        }

        return this.dbVersionControlDAO;
    }

    /**
     * Pega a esfera unidade gestora
     * 
     * @return int
     * @throws SfingeHibernateException
     * @throws SfingeBusinessException
     */
    protected int getEsferaUnidadeGestora() throws SfingeHibernateException, SfingeBusinessException {
        int retorno = 0;
        StringBuffer sql = new StringBuffer();
        ResultSet rs;

        try {
            rs = this.getDBVersionControlDAO().executeQuery(
                    sql.append("select top 1 codigoTipoEsfera ").append("from UnidadeGestora, Ente, TipoEsfera ").append("where ").append(
                            "UnidadeGestora.identificadorEnte = Ente.identificador ").append("and Ente.identificadorTipoEsfera = TipoEsfera.identificador ").toString());

            // Takes the sphere code of an arbitrary first unit/ente pair; no row is treated as a
            // release error.
            if (rs.next()) {
                retorno = rs.getInt(1);
                rs.close();
            } else {
                throw new DBVersionReleaseException(1303);
            }
        } catch (SQLException e) {
            throw new SfingeHibernateException(1303);
        } finally {
            this.getDBVersionControlDAO().closeResultSetStatement();
        }

        return retorno;
    }
}
