/*
 * Runs the two lookups behind each extract line: a row count through a Hibernate query and a
 * column sum through a plain JDBC statement on the session's connection. Both filter on
 * identificadorUnidadeGestora and competencia and build their statements by concatenating the
 * table and column names from ExtratoConfig. Both return null instead of throwing when anything
 * fails.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import net.sf.hibernate.Query;

public class ExtratoRemessaDAO extends SfingeBusinessDAO{

    public ExtratoRemessaDAO(final String sessionID) throws SfingeHibernateException {
	super(sessionID);
    }
    /**
     * Retorna a quantidade de registros da tabela para a unidade gestora e competência
     * 
     * @category retornaQuantidade
     * @param extratoConfig
     *            (ExtratoConfig)
     * @param identificadorUnidadeGestora
     *            (int)
     * @return Integer
     */
    public Integer retornaQuantidade(ExtratoConfig extratoConfig, final int identificadorUnidadeGestora, final long competencia) {
	String sql;
	Query sqlQuery;
	Integer qtd = null;

	try {
	    // HQL text, so the table name is resolved as a mapped entity. For example, Programa with
	    // unit 12 and competencia 202301 gives SELECT COUNT(*) FROM Programa WHERE
	    // identificadorUnidadeGestora = 12 AND competencia = 202301.
	    sql = new String(new StringBuffer("SELECT COUNT(*) FROM ")
		    .append(extratoConfig.getNomeTabela())
		    .append(" WHERE identificadorUnidadeGestora = ")
		    .append(identificadorUnidadeGestora)
		    .append(" AND competencia = ")
		    .append(competencia).toString());
		    sqlQuery = super.getHibernateSession().createQuery(sql);
		    final Object resultado = sqlQuery.uniqueResult();
		    // Casts the count to Integer. If the query returns another numeric type, the
		    // ClassCastException lands in the catch and null is returned.
		    qtd = (Integer) resultado;
	    return qtd;
	} catch (Exception e) {
	    return qtd;
	}
    }

    /**
     * Retorna o Somatório dos itens devolvendo um double
     * 
     * @category retornaValorTotalizado
     * @param extratoConfig
     *            (ExtratoConfig)
     * @param identificadorUnidadeGestora
     *            (int)
     * @return Double
     */
    public Double retornaValorTotalizado(ExtratoConfig extratoConfig, final int identificadorUnidadeGestora, final long competencia) {
		String sql;
		Double valorTotalizado = null;
		
		try {
		    // Without a column to sum no SQL runs and null is returned, which ExtratoRemessaBO
		    // shows as an empty total.
		    if (extratoConfig.getCampoTotalizado() != null){
		    	// Borrows the session's own connection, which stays open here; only the statement
		    	// and result set are closed below.
		    	Connection conn =  super.getHibernateSession().connection(); 
		    	sql = new String(new StringBuffer("SELECT SUM(")
			    .append(extratoConfig.getCampoTotalizado())
			    .append(") FROM ")
			    .append(extratoConfig.getNomeTabela())
			    .append(" WHERE identificadorUnidadeGestora = ")
			    .append(identificadorUnidadeGestora)
			    .append(" AND competencia = ")
			    .append(competencia).toString());
		    	
			    Statement stmt = null;
			    ResultSet rs = null;
			    
	        	try {
	        	    stmt = conn.createStatement();
	        	    rs = stmt.executeQuery(sql);
	        	    

	        	    if (rs.next() ) {
	        	    	// getDouble returns 0 for a SQL NULL, so a SUM over no matching rows gives
	        	    	// 0.0 rather than null. The String round trip keeps the same value.
	        	    	valorTotalizado = Double.valueOf(String.valueOf(rs.getDouble(1)));
	        	    }
	        	} 
	        	finally {
	        	    // Closes the result set before its statement. A close failure reaches the
	        	    // outer catch, which still returns any value already read.
	        	    if (rs != null) {
	        	    	rs.close();
	        	    }
	        	    if (stmt != null) {
	        	    	stmt.close();
	        	    }
	        	}
		    }
	    
		    return valorTotalizado;
		} catch (Exception e) {

		    return valorTotalizado;
		}
    }
}
