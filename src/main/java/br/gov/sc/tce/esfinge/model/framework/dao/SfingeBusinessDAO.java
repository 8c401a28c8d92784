package br.gov.sc.tce.esfinge.model.framework.dao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Objeto que tem em comum os metodos que severao para todas as classes DAOs do Esfinge. As classes DAO podem herdar esta classe ou alterna-la com a
 * SfingeDAO;
 */
public abstract class SfingeBusinessDAO extends SfingeDAO {

    /**
     * The session ID is stored by SfingeDAO, which also opens the Hibernate session for it.
     */
    public SfingeBusinessDAO(String sfingeSessionID) throws SfingeHibernateException {
        super(sfingeSessionID);
    }

    protected String getSfingeSessionID() {
        return sfingeSessionID;
    }

    /**
     * Realiza um count(*) para o sql parametrizado. O retorno deve ser obrigatoriamente <code>soma</code>. Ex.:
     * select count(*) as soma from Empenho where identificadorUnidadeGestora = 1;
     * 
     * @param sql
     * @return
     * @throws SfingeApplicationException
     */
    public long execCount(String sql) throws SfingeApplicationException {
    	Statement st = null;
    	Connection con = null;
    	ResultSet rs = null;
        try {
        	System.out.println(new StringBuffer("SfingeBusinessDAO.SQL: ").append(sql).toString());
        	con = super.getHibernateSession().connection();
        	st = con.createStatement();
            rs = st.executeQuery(sql);
            // Only the first row is read; a query with no rows returns 0 instead of failing.
            if (rs.next()){
                return rs.getLong("soma");
            }
        } catch (Exception e) {
            // Any failure, including a missing "soma" column, is reported as error 1303 and the
            // cause is dropped.
            throw new SfingeApplicationException(1303);
        } finally {
            try { if (rs != null) rs.close(); } catch (Exception e) { }
            try { if (st != null) st.close(); } catch (Exception e) { }
        }
        return 0;
    }
}
