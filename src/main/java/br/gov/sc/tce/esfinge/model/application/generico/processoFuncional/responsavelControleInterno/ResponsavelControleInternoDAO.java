/*
 * Reads and writes internal-control responsible records through the Hibernate session from
 * SfingeBusinessDAO, with every query limited to one management unit id. Most reads build native
 * SQL with the ids written in as numbers and map the rows onto ResponsavelControleInterno through
 * createSQLQuery and an alias. getChaveUnica and hasResponsavelCI use Criteria instead, and
 * getResponsavelCI runs JDBC on the session connection. Writes go through the base class's salvar
 * and update, and deletion goes through an HQL delete on the session. Most methods turn a
 * HibernateException into a SfingeApplicationException carrying a code for that operation.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelControleInterno;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * API de acesso aos dados do sistema
 *
 */
public class ResponsavelControleInternoDAO extends SfingeBusinessDAO
{

    public ResponsavelControleInternoDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException
    {
        super(sfingeSessionID);
    }

    /**
     * Returns only the newest record for each pair of responsavel and poderOrgao in the unit. The
     * derived table resp1 groups by the pair and keeps the highest identificador, and the outer
     * join on that id keeps just that row. For example, rows 4 and 9 for the same pair give only
     * row 9. A HibernateException reaches the caller unwrapped.
     */
    public List getListResponsavelControleInterno(int identificadorUnidadeGestora) 
        throws HibernateException, SfingeHibernateException
    {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT {resp.*} FROM ResponsavelControleInterno resp, ");
        // The maximum is aliased as id so that the outer WHERE can join on resp1.id.
        sql.append(" (SELECT identificadorResponsavel, identificadorPoderOrgao, Max(identificador) id ");
        sql.append(" FROM    ResponsavelControleInterno ");
        sql.append(new StringBuffer(" WHERE   identificadorUnidadeGestora = ")
        		   .append(identificadorUnidadeGestora).toString());
        
        sql.append(" GROUP BY identificadorResponsavel, identificadorPoderOrgao) resp1 ");        
        sql.append(" WHERE  (resp.identificador = resp1.id )");
                
        
        sql.append(new StringBuffer(" AND     resp.identificadorUnidadeGestora = ")
		   .append(identificadorUnidadeGestora).toString());
		
        
        Session hibernateSession = super.getHibernateSession();
        String sqlText = sql.toString();
        // Hibernate expands {resp.*} into the mapped columns of the entity, so the alias passed
        // here must be the same as the one inside the braces.
        Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "resp", ResponsavelControleInterno.class);

        return sqlQuery.list();
    }

    /**
     * Lists every record for one responsavel and poderOrgao in the unit, with the newest start
     * date first. Records with the same start date are ordered by the higher identificador first,
     * so the first element is the latest entry.
     */
    public List getListResponsavelControleInternoPorResponsavel(
	        long idResponsavel, long idPoderOrgao, int identificadorUnidadeGestora
	            
	        )
    throws HibernateException, SfingeHibernateException
    {
        StringBuffer sql = new StringBuffer();
        
        sql.append("SELECT {responsavel.*} ");
        sql.append("FROM ResponsavelControleInterno responsavel ");
        sql.append(new StringBuffer("WHERE identificadorResponsavel = ").append(idResponsavel).toString());
        sql.append(new StringBuffer(" AND identificadorPoderOrgao = ").append(idPoderOrgao).toString());
        sql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
        sql.append(" ORDER BY dataInicioResponsabilidade desc, identificador desc");
        
        Session hibernateSession = super.getHibernateSession();
        String sqlText = sql.toString();
        Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "responsavel", ResponsavelControleInterno.class);

        return sqlQuery.list();
    }

    /**
     * Lists all records of one responsavel in the unit, for any poderOrgao, in no set order. A
     * HibernateException becomes code 1303.
     */
    public List getRespControleInternoPorResp(long idResponsavel,  boolean isClose,
            int identificadorUnidadeGestora)
    		throws SfingeHibernateException,SfingeApplicationException
    {
		try
        {		        
	        StringBuffer sql = new StringBuffer();
	        sql.append("SELECT {responsavel.*} ");
	        // Hibernate replaces {responsavel} in the FROM clause with the table alias it maps to
	        // the returned entity.
	        sql.append("FROM ResponsavelControleInterno {responsavel} ");
	        sql.append(new StringBuffer(" WHERE identificadorResponsavel = ").append(idResponsavel).toString());
	        sql.append(new StringBuffer(" AND   identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
		
	        Session hibernateSession = super.getHibernateSession();
	        String sqlText = sql.toString();
	        Query sqlQuery = 
	        	hibernateSession.createSQLQuery(sqlText, "responsavel", ResponsavelControleInterno.class);
        
        return sqlQuery.list();
    }
    catch (HibernateException e)
    {
    	throw new SfingeApplicationException(1303L, e);
    }

    }

	/**
	 * Builds the same SQL as getRespControleInternoPorResp, filtering only by responsavel and
	 * unit, and maps a failure to code 1303 the same way.
	 */
	public List getRespCIPorResp(long idResponsavel, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException
	{
		try
        {		        
	        StringBuffer sql = new StringBuffer();
	        sql.append("SELECT {responsavel.*} ");
	        sql.append("FROM ResponsavelControleInterno {responsavel} ");
	        sql.append(new StringBuffer(" WHERE identificadorResponsavel = ").append(idResponsavel).toString());
	        sql.append(new StringBuffer(" AND   identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
	
	        Session hibernateSession = super.getHibernateSession();
	        String sqlText = sql.toString();
	        Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "responsavel", ResponsavelControleInterno.class);
	        
	        return sqlQuery.list();
		}
	    catch (HibernateException e)
	    {
	    	throw new SfingeApplicationException(1303L, e);
	    }
	}

	/**
	 * Saves through the base class's salvar, tagged with the unit id, and returns the same object
	 * it was given. The caller therefore sees whatever state salvar left on it. A
	 * HibernateException becomes code 1304.
	 */
	public ResponsavelControleInterno incluirResponsavelControleInterno(
	        ResponsavelControleInterno responsavelControleInterno,
            int identificadorUnidadeGestora)
    		throws SfingeHibernateException, SfingeApplicationException
    {
		try
        {   
	        super.salvar(responsavelControleInterno,identificadorUnidadeGestora);
	        return (responsavelControleInterno);
		} 
		catch (HibernateException e)
		{
            throw new SfingeApplicationException(1304L, e);
        }
    }


    /**
     * Finds one record for the poderOrgao in the unit that has an end date and overlaps the given
     * period. The dates are bound as strings, so they must be in a format the database compares
     * against its date columns. strDataFim must not be null, because equals is called on it.
     */
    public ResponsavelControleInterno getResponsavelControleInterno(
        String strDataInicio,
        String strDataFim,
        long idPoderOrgao,
        int identificadorUnidadeGestora
        )
        throws SfingeApplicationException, SfingeHibernateException
    {
        try
        {
            StringBuffer sql = new StringBuffer();
            // An empty end date selects open-ended mode: a record matches when it starts or ends
            // on or after dataInicio.
            if (strDataFim.equals("")) {
	            sql.append("SELECT {responsavelControleInterno.*} "); 
	            sql.append("FROM ResponsavelControleInterno responsavelControleInterno ");
	            sql.append("where (( :dataInicio <= dataInicioResponsabilidade");
	            sql.append(" ) or ( :dataInicio <= dataFimResponsabilidade");
	            sql.append(new StringBuffer(" )) and dataFimResponsabilidade is not null and IdentificadorPoderOrgao = ")
	                       .append(idPoderOrgao).toString());
		        sql.append(new StringBuffer(" and identificadorUnidadeGestora = ")
		        			.append(identificadorUnidadeGestora).toString());
            }
            else {
	            // With both dates given, a record matches if its start falls in the period, its
	            // end falls in the period, or it covers either boundary. For example, the period
	            // 10 to 20 matches the record 5 to 12 through the end test and the span-of-start
	            // test.
	            sql.append("SELECT {responsavelControleInterno.*} "); 
	            sql.append("FROM ResponsavelControleInterno responsavelControleInterno ");

	            sql.append("where ")
                   .append("    dataFimResponsabilidade is not null")
            	   .append(new StringBuffer("    and IdentificadorPoderOrgao = ")
            	   	 	  .append(idPoderOrgao).toString())
	               .append(new StringBuffer("    and identificadorUnidadeGestora = ")
	               		 .append(identificadorUnidadeGestora).toString())
	               .append("    and ((")
	               .append("            dataInicioResponsabilidade between :dataInicio and :dataFim")
                   .append("        ) or ( ")
                   .append("            dataFimResponsabilidade between :dataInicio and :dataFim")
                   .append("        ) or ( ")
                   .append("            dataInicioResponsabilidade <= :dataInicio")
                   .append(" and dataFimResponsabilidade >= :dataInicio")
                   .append("        ) or ( ") 
                   .append("            dataInicioResponsabilidade <= :dataFim")
                   .append(" and dataFimResponsabilidade >= :dataFim")
	               .append("        ))");
            }
	        

	        
	        Session hibernateSession = super.getHibernateSession();
	        String sqlText = sql.toString();
	        Query sqlQuery = 
	            hibernateSession.createSQLQuery(sqlText, "responsavelControleInterno", ResponsavelControleInterno.class);

	        // The :dataFim parameter appears only in the second form of the SQL, so it is bound
	        // only when that form was built.
	        sqlQuery.setString("dataInicio", strDataInicio);
	        if (!strDataFim.equals("")) {
	            sqlQuery.setString("dataFim", strDataFim);
	        }
	        // The query is capped at one row so that uniqueResult returns the first overlapping
	        // record and does not fail on several. The query has no ORDER BY, so with several
	        // overlaps the database decides which row comes back.
	        sqlQuery.setMaxResults(1);
	        return (ResponsavelControleInterno) sqlQuery.uniqueResult();
        }
		catch (HibernateException e)
		{
            throw new SfingeApplicationException(1303L, e);
        }
	}

    /**
     * Returns the records of the poderOrgao in the unit whose start date equals the latest start
     * date among all records of the unit. The derived table works out that latest date across
     * every poderOrgao. If that date belongs only to another poderOrgao, the list is empty.
     */
    public List getListResponsavelControleInternoPeriodo(
            long idPoderOrgao,
            int identificadorUnidadeGestora) 
                    throws SfingeApplicationException, SfingeHibernateException
    {
       try
       {
           StringBuffer sql = new StringBuffer();
            
           sql.append("SELECT {resp1.*} FROM ResponsavelControleInterno resp1, ");
           // The derived table gives a single row, with one column named dataInicio, which the
           // last condition compares against.
           sql.append("(SELECT max(resp2.datainicioresponsabilidade) dataInicio from ResponsavelControleInterno resp2 ");
           sql.append(new StringBuffer(" WHERE identificadorUnidadeGestora = ")
		   .append(identificadorUnidadeGestora)
		   .append(")").toString());
           sql.append(" WHERE (dataFimResponsabilidade is  null or dataFimResponsabilidade is  not null) ");
           sql.append(new StringBuffer(" AND  identificadorPoderOrgao = ")   .append(idPoderOrgao).toString());
           sql.append(new StringBuffer(" AND  identificadorUnidadeGestora = ")
		   .append(identificadorUnidadeGestora)
		   .toString());
           sql.append(" AND  datainicioresponsabilidade = dataInicio");
           Session hibernateSession = super.getHibernateSession();
           String sqlText = sql.toString();
           Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "resp1", ResponsavelControleInterno.class);

           return (sqlQuery.list());
       } catch (HibernateException e)
       {
           throw new SfingeApplicationException(1303L);
       }

   }


    /**
     * Updates through the base class's update with the unit id and returns the same instance. A
     * HibernateException becomes code 1310.
     */
    public ResponsavelControleInterno alterarResponsavelControleInterno(
	        ResponsavelControleInterno responsavelControleInterno, 
            int identificadorUnidadeGestora) 
        		throws SfingeHibernateException, SfingeApplicationException
    {
	    try
	    {
	        super.update(responsavelControleInterno,identificadorUnidadeGestora);
	    }
	    catch (HibernateException e)
	    {
	        throw new SfingeApplicationException(1310L, e);
	    }
	    return (responsavelControleInterno);
    }
	
	/**
	 * Builds an HQL query for the record with this id in this unit and passes it to Hibernate 2's
	 * Session.delete(String), which loads each matching object and deletes it. If the id belongs
	 * to another unit, nothing is removed and no error is raised. A HibernateException becomes
	 * code 1309.
	 */
	public void excluirResponsavelControleInternol(
	        ResponsavelControleInterno responsavelControleInterno,
            int identificadorUnidadeGestora)  
        throws SfingeHibernateException, SfingeApplicationException
	{
        try
        {
	        StringBuffer sql = new StringBuffer();
	        
	        sql.append("SELECT responsavelControleInterno ");
	        sql.append("FROM ResponsavelControleInterno responsavelControleInterno ");
	        sql.append(new StringBuffer(" WHERE ")
	        		   .append("responsavelControleInterno.id = ")
					   .append(responsavelControleInterno.getId()).toString());
	        sql.append(new StringBuffer(" AND   ")
		   		   .append("responsavelControleInterno.identificadorUnidadeGestora = ")
		   		   .append(identificadorUnidadeGestora).toString());
		
	        super.getHibernateSession().delete(sql.toString());
        }
        catch (HibernateException e)
        {
        	throw new SfingeApplicationException(1309L, e);
        }
	}

	/**
	 * Lists the records of the unit that have no end date, meaning responsibilities still open.
	 */
	public List getLstResponsavelCI(int identificadorUnidadeGestora) 
			throws SfingeApplicationException, SfingeHibernateException 
	{
		try
        {
	        StringBuffer sql = new StringBuffer();
	        sql.append("SELECT {responsavelControleInterno.*} ");
	        sql.append("FROM ResponsavelControleInterno responsavelControleInterno ");
	        sql.append(" WHERE (responsavelControleInterno.dataFimResponsabilidade is  null) ");
	        sql.append(new StringBuffer(" AND   ")
		    		   .append("responsavelControleInterno.identificadorUnidadeGestora = ")
		    		   .append(identificadorUnidadeGestora).toString());
		
	        Session hibernateSession = super.getHibernateSession();
	        String sqlText = sql.toString();
	        Query sqlQuery = 
	            hibernateSession.createSQLQuery(sqlText, "responsavelControleInterno", ResponsavelControleInterno.class);
	
	    	
	    	return sqlQuery.list();
        }
		catch (HibernateException e)
		{
            throw new SfingeApplicationException(1303L);
        }
	}	
	/**
	 * Counts distinct groups of responsavel, unit and start date whose latest end date is null.
	 * SQL max ignores nulls, so a group counts only when every row in it has no end date. For
	 * example, a group with one open row and one closed row has a non-null max and is not counted.
	 * Any exception becomes code 1303.
	 */
	public long getResponsavelCI(int identificadorUnidadeGestora) 
			throws SfingeApplicationException 
	{
		Statement st = null;
		Connection con = null;
		ResultSet rs = null;
		 
		try
        {
	        StringBuffer sql = new StringBuffer();

	        sql.append(" select count(*)  as retorno ");
	        // The correlated subquery runs for each row of a and gets the largest end date among
	        // the rows that share its unit, responsavel and start date.
	        sql.append(" from (select distinct identificadorresponsavel, identificadorunidadegestora, datainicioresponsabilidade, ");
	        sql.append(" (select max(datafimresponsabilidade)  "); 
	        sql.append(" from responsavelcontroleinterno as b ");
	        sql.append(" where a.identificadorunidadegestora = b.identificadorunidadegestora and "); 
	        sql.append(" a.identificadorresponsavel = b.identificadorresponsavel and ");
	        sql.append(" \ta.datainicioresponsabilidade = b.datainicioresponsabilidade) as datafimresponsabilidade ");
	        sql.append(" from responsavelcontroleinterno as a) as emaberto ");
	        sql.append(" where datafimresponsabilidade is null ");
	        sql.append(new StringBuffer(" and identificadorUnidadeGestora = ")
		       .append(identificadorUnidadeGestora).toString());
	        

	        
	        // Runs plain JDBC on the session's own connection. The statement and result set are
	        // closed in the finally block; the connection belongs to the session and stays open.
	        con = super.getHibernateSession().connection();
	        st = con.createStatement();
	        rs = st.executeQuery(sql.toString());
       
	        // count(*) returns one row even when nothing matches, and that row holds 0.
	        if (! rs.next())
	        {
	        	return 0L;
	        }
	        else 
	        {
	        	long valor = rs.getLong("retorno");
	        	return valor ;
	        }
        }
		catch (Exception e)
    	{
    		throw new SfingeApplicationException(1303L);
    	}        
		finally
		{
			// Errors while closing are ignored so that they do not replace the returned count or
			// the exception already thrown.
			try { if (rs != null) rs.close(); } catch (Exception e) {}
			try { if (st != null) st.close(); } catch (Exception e) {}
		}
	}

	/**
	 * Lists the records of the unit whose competencia column equals numCompetencia. A
	 * HibernateException becomes code 1303.
	 */
	public List getLstResponsavelCompetencia(long numCompetencia, 
				int identificadorUnidadeGestora) 
			throws SfingeApplicationException, SfingeHibernateException 
	{
		try
		{
			StringBuffer sql = new StringBuffer();
	        sql.append("SELECT {responsavelControleInterno.*}");
	        sql.append(" FROM  ResponsavelControleInterno responsavelControleInterno ");
	        sql.append(new StringBuffer(" WHERE responsavelControleInterno.competencia = ").append(numCompetencia).toString());
	        sql.append(new StringBuffer(" AND   ")
		   		   .append("responsavelControleInterno.identificadorUnidadeGestora = ")
		   		   .append(identificadorUnidadeGestora).toString());
		
	        Session hibernateSession = super.getHibernateSession();
	        String sqlText = sql.toString();
	        Query sqlQuery = hibernateSession.createSQLQuery(sqlText, "responsavelControleInterno", ResponsavelControleInterno.class);
	        
	        return sqlQuery.list();
        } 
		catch (HibernateException e)
        {
            throw new SfingeApplicationException(1303L);
        }
	}

	/**
	 * Finds the single record matching the whole key. uniqueResult throws when more than one row
	 * matches, and that becomes 1303. A null end date matches records that have no end date.
	 */
	public ResponsavelControleInterno getChaveUnica(
	        long idPoderOrgao, 
	        Date dataInicioResponsabilidade, 
	        Date dataFimResponsabilidade, 
	        long idResponsavel,
            int identificadorUnidadeGestora)
        throws SfingeApplicationException, SfingeHibernateException 
    {
        try
        {
        	ResponsavelControleInterno responsavelControleInterno = null;
		    

            Session hibernateSession = super.getHibernateSession();
            responsavelControleInterno = (ResponsavelControleInterno) hibernateSession.createCriteria(ResponsavelControleInterno.class)
            .add(Expression.eq("dataInicioResponsabilidade", dataInicioResponsabilidade))
            .add(dataFimResponsabilidade == null ? Expression.isNull("dataFimResponsabilidade") : Expression.eq("dataFimResponsabilidade", dataFimResponsabilidade))
            .add(Expression.eq("responsavel.id", new Long(idResponsavel)))
            .add(Expression.eq("poderOrgao.id", new Integer((int) idPoderOrgao)))
            .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
            .uniqueResult();
    
            return responsavelControleInterno;
         } catch (HibernateException e)
         {
             throw new SfingeApplicationException(1303L, e);
         }    
     }
    
    /**
     * Returns true when a record exists with the same start date, end date, responsavel and unit,
     * and a null end date matches only records that have no end date. Unlike getChaveUnica, this
     * check does not compare poderOrgao. If the lookup throws, the stack trace is printed and the
     * method returns false. resp.getResponsavel() must not be null.
     */
    public boolean hasResponsavelCI(ResponsavelControleInterno resp) {
        ResponsavelControleInterno respBD = null;
        try {
	        Session hibernateSession = super.getHibernateSession();
            respBD = (ResponsavelControleInterno) hibernateSession.createCriteria(ResponsavelControleInterno.class)
            .add(Expression.eq("dataInicioResponsabilidade", resp.getDataInicioResponsabilidade()))
            .add(resp.getDataFimResponsabilidade() == null ? Expression.isNull("dataFimResponsabilidade") : Expression.eq("dataFimResponsabilidade", resp.getDataFimResponsabilidade()))
            .add(Expression.eq("responsavel.id", new Long(resp.getResponsavel().getId())))
            .add(Expression.eq("identificadorUnidadeGestora", new Integer(resp.getIdentificadorUnidadeGestora())))
            .uniqueResult();
        } catch (HibernateException e) {
           e.printStackTrace();
        } catch (SfingeHibernateException e) {
            e.printStackTrace();
         }
		
        if (respBD != null) {
            return true;
        }
        return false;
    }}
