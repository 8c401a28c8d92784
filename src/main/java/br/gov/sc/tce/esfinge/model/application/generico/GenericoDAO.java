/*
 * Reads the cargo rows of one unidade gestora with plain JDBC over the Hibernate session's
 * connection and returns them as a list of string arrays. Each row joins CARGO with its TIPOCARGO
 * and TIPOQUADROPESSOAL codes. The statement and result set are closed here, while the connection
 * stays with the session, which GenericoBO closes afterwards.
 */
package br.gov.sc.tce.esfinge.model.application.generico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import net.sf.hibernate.HibernateException;

public class GenericoDAO extends SfingeBusinessDAO {
	
	public GenericoDAO(String sessionID)
	throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	public ArrayList getLstCargo(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException, HibernateException {
		
		// The connection belongs to the Hibernate session and is not closed in this method.
		Connection conn = super.getHibernateSession().connection();
		Statement stmt = null;
		ResultSet rs = null;
		// This list is returned even on error. The stack trace is printed and the rows read before
		// the exception are kept, so a failed query yields an empty or partial list.
		ArrayList valores = new ArrayList();
		String[] valor;
		int colunas = 0;
		
        try 
        {
           stmt = conn.createStatement();
           
           StringBuffer sql = new StringBuffer();
           
           // The unit id is appended as a number, so for unit 12 the query ends with where
           // identificadorUnidadeGestora = 12.
           sql.append(new StringBuffer	   (
        	"SELECT CODIGOCARGO, NOMECARGO, DATAINICIOVIGENCIACARGO, DATAFIMVIGENCIACARGO, QUANTIDADEFIXADALEI, " +
        				  "QUANTIDADEVAGASOCUPADAS, CARGAHORARIA, PERIODOCARGAHORARIA,COMPETENCIA," +
        				  "tc.CODIGOTIPOCARGO, tqp.CODIGOTIPOQUADROPESSOAL " +

             "FROM CARGO join TIPOCARGO tc on IDENTIFICADORTIPOCARGO = tc.IDENTIFICADOR " +
             "join TIPOQUADROPESSOAL tqp on tqp.IDENTIFICADOR = IDENTIFICADORTIPOQUADROPESSOAL " +
             "where identificadorUnidadeGestora = "
        	).append(identificadorUnidadeGestora)
        	.toString());
           
           rs = stmt.executeQuery(sql.toString());
           
            while (rs.next())
            {
            	 // The count comes from the result metadata, so each array has one slot per
            	 // selected column, eleven for this query, in select order.
            	 colunas = rs.getMetaData().getColumnCount();
            	 valor = new String[colunas]; 
            	 for (int i = 1; i <= colunas; i++)
            	 {
            	      // JDBC columns start at 1, hence the i-1 shift into the zero-based array;
            	      // SQL NULL values become null entries.
            	      valor[i-1] = rs.getString(i);
            	 }
            	 valores.add(valor);
            }
           
       } catch (SQLException e) {       	
           e.printStackTrace();  
       } catch (Exception e) {
         e.printStackTrace();
       } finally
       {
           // Fecha o recordSet (se necessário)
           if (rs != null)
           {
               // A failure to close is only logged, so the statement close below still runs.
               try
               {
                   rs.close();
               }
               catch (SQLException sqlException)
               {
                   System.out.println(new StringBuffer("[BuildQueryResultSet] ")
                                           .append(sqlException.getMessage())
                                           .toString());
               }
           }
           // Libera a instancia de statement
           try
           {
               if (stmt != null)
               {
                   stmt.close();
               }
           }
           catch (SQLException e)
           {
               e.printStackTrace();
           }
       }       
		
		return valores;
	}

}
