/*
 * Stores and queries ResponsavelUnidadeGestora records, each linking a responsible to an executing
 * managing unit over a start and end date, with a competence and an owning managing unit
 * identifier. Saves and updates go through the SfingeBusinessDAO superclass. Deletes and most
 * reads build HQL or native SQL text by concatenation and run it on the Hibernate session the
 * superclass provides for the session ID given at construction. Two methods use that session's
 * JDBC connection directly for a count and a duplicate check. Most methods filter by the owning
 * unit, and Hibernate failures become SfingeApplicationException with a numeric code.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class ResponsavelUnidadeGestoraDAO extends SfingeBusinessDAO
{
	/**
	 * The session ID goes to SfingeBusinessDAO, which supplies the getHibernateSession() that
	 * every method below uses, so all work done through one instance shares that session.
	 */
	public ResponsavelUnidadeGestoraDAO(String pstrSessionID) throws SfingeApplicationException, SfingeHibernateException
	{
		super(pstrSessionID);
	} 
	
	/**
	 * Duplica as aspas simples para uso seguro dentro de literais SQL.
	 */
	private static String escaparAspas(String pstrValor)
	{
		// A null value comes back as null, and the caller's string concatenation then puts the
		// text null between the quotes.
		if (pstrValor == null)
		{
			return null;
		}
		// The pattern is a single apostrophe with no regex metacharacters, so each apostrophe is
		// doubled, for example abc'd becomes abc''d. Only the date strings placed inside quoted
		// SQL literals pass through here.
		return pstrValor.replaceAll("'", "''");
	}
	
	/**
	 * Incluir ResponsavelUnidadeGestora
	 */
	public ResponsavelUnidadeGestora incluirResponsavelUnidadeGestora(ResponsavelUnidadeGestora pResponsabilidade, int identificadorUnidadeGestora) 
                throws SfingeHibernateException, SfingeApplicationException
	{
            try 
            {
		// The same object passed in is returned, not a copy. A HibernateException becomes code
		// 1304 with the cause attached, and SfingeHibernateException from the superclass
		// propagates as declared.
		super.salvar(pResponsabilidade,identificadorUnidadeGestora);
		return pResponsabilidade;
            } catch (HibernateException exp) 
            {
		throw new SfingeApplicationException(1304L,exp);
            }
	}

	public ResponsavelUnidadeGestora alterarResponsavelUnidadeGestora(ResponsavelUnidadeGestora pResponsabilidade, int identificadorUnidadeGestora) 
                            throws SfingeHibernateException, SfingeApplicationException{
            try {
		// This mirrors the insert, using update instead of salvar and code 1310 for a wrapped
		// HibernateException.
		super.update(pResponsabilidade,identificadorUnidadeGestora);
		return pResponsabilidade;
            } catch (HibernateException exp) {
		throw new SfingeApplicationException(1310L,exp);
            }
	}

	/**
	 * Exclui o responsável pelo seu identificador.
	 * @param pstrResponsavel identificador do registro
	 * @param identificadorUnidadeGestora
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public void excluirResponsavelUnidadeGestora(long pstrResponsavel, int identificadorUnidadeGestora) 
                                        throws SfingeHibernateException, SfingeApplicationException
	{
            try 
            {		
                // The result is an HQL select, not SQL, because Session.delete(String) in
                // Hibernate 2 loads every object the query returns and deletes each one. For
                // pstrResponsavel 15 and unit 3 it reads "... where Identificador = 15 and
                // identificadorUnidadeGestora = 3".
                String strQuery = "select responsavelUnidadeGestora" +
                                          " from ResponsavelUnidadeGestora responsavelUnidadeGestora " +
                                               "where Identificador = " +pstrResponsavel ;	
                strQuery += " and identificadorUnidadeGestora = " + identificadorUnidadeGestora;
		// The count of deleted objects that delete(String) returns is discarded, so a query that
		// matches nothing completes without error.
		super.getHibernateSession().delete(strQuery);		
                
                } catch (HibernateException exp) 
                {
		throw new SfingeApplicationException(1309L,exp);
                }
	}

	public void excluirResponsavelUnidadeGestora(int identificadorUnidadeGestora) 
                                        throws SfingeHibernateException, SfingeApplicationException
	{
            try 
            {		
                // With no record filter this removes every record of the given owning unit, using
                // the same load-then-delete path and error code 1309 as the single-record
                // overload.
                String strQuery = "select responsavelUnidadeGestora" +
                                          " from ResponsavelUnidadeGestora responsavelUnidadeGestora";	
                strQuery += " where identificadorUnidadeGestora = " + identificadorUnidadeGestora;
		super.getHibernateSession().delete(strQuery);		
                
                } catch (HibernateException exp) 
                {
		throw new SfingeApplicationException(1309L,exp);
                }
	}

	/**
	 * Retorna o registro mais recente de cada par responsável / unidade gestora executora
	 * @param identificadorUnidadeGestora
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListResponsavelUnidadeGestora(int identificadorUnidadeGestora) 
                                                throws SfingeHibernateException, SfingeApplicationException
	{
		try 
		{
			List thlRetorno;
			StringBuffer tstrSQLQuery = new StringBuffer();
		
			//Monta QUERY que busca lista
			tstrSQLQuery.append("SELECT {resp.*} FROM ResponsavelUnidadeGestora resp, ");
			// The derived table resp1 keeps, for each responsible and executing unit pair within
			// the unit, the highest identificador. The join at 128 then returns only that row. For
			// example, rows 4 and 9 for the same pair yield only row 9.
			tstrSQLQuery.append(" (SELECT identificadorResponsavel, identificadorUnidadeGestoraExecutora, Max(identificador) id ");
			tstrSQLQuery.append(" FROM    ResponsavelUnidadeGestora ");
			tstrSQLQuery.append(" WHERE   identificadorUnidadeGestora = " + identificadorUnidadeGestora);
			tstrSQLQuery.append(" GROUP BY identificadorResponsavel, identificadorUnidadeGestoraExecutora) resp1 ");
			tstrSQLQuery.append(" WHERE  (resp.identificador = resp1.id )");
			tstrSQLQuery.append(" AND     resp.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
				
			// In Hibernate 2 createSQLQuery(sql, alias, class) maps the columns expanded from
			// {resp.*} onto ResponsavelUnidadeGestora, so the alias string must match the one in
			// the SQL text.
			Query tobjQuery = super.getHibernateSession().
				createSQLQuery(tstrSQLQuery.toString(),"resp",ResponsavelUnidadeGestora.class);		

			thlRetorno = tobjQuery.list();
			return thlRetorno;
		} 
		catch (HibernateException exp) 
		{
			throw new SfingeApplicationException(1303L,exp);
                }
	}
	
	/**
	 * The long argument is compared with IdentificadorUnidadeGestoraExecutora. The two date
	 * strings are written into the SQL as quoted literals, so the database must accept their text
	 * format for comparison with the date columns.
	 */
	public ResponsavelUnidadeGestora getResponsavelUnidadeGestora(long lngResponsavel,
                        String pstrDataInicio, String pstrDataFim, int identificadorUnidadeGestora) 
                        throws SfingeApplicationException, SfingeHibernateException
	{
            try 
            {   
        	ResponsavelUnidadeGestora tobjRetorno;
		StringBuffer tstrSQLQuery = new StringBuffer();
		String strDataInicio = escaparAspas(pstrDataInicio);
				
		// equals is called on pstrDataFim, so the argument must not be null. An empty end string
		// selects the open-ended search, and any other value selects the overlap search.
		if (pstrDataFim.equals(""))
		{
                    // Without an end bound, a row matches when its start or its end falls on or
                    // after the given start, and rows with no end date are excluded by the last
                    // condition.
                    tstrSQLQuery.append("SELECT {responsavelUnidadeGestora.*} FROM ResponsavelUnidadeGestora responsavelUnidadeGestora");
                    tstrSQLQuery.append(" WHERE identificadorUnidadeGestora = " + identificadorUnidadeGestora);
                    tstrSQLQuery.append(" AND IdentificadorUnidadeGestoraExecutora = " + lngResponsavel);                    
                    tstrSQLQuery.append(" AND (( '" + strDataInicio + "'");
                    tstrSQLQuery.append(" <= dataInicioResponsabilidade");
                    tstrSQLQuery.append(" ) or ( '" + strDataInicio + "'");
                    tstrSQLQuery.append(" <= dataFimResponsabilidade");
                    tstrSQLQuery.append(" )) and dataFimResponsabilidade is not null");
		}
		else
		{
                    String strDataFim = escaparAspas(pstrDataFim);
                    // The four OR groups match any record whose period overlaps the range from
                    // start S to end E. A record starts inside the range, ends inside it, spans S,
                    // or spans E. For example, a record that began before S and ends after E
                    // matches through the third group.
                    tstrSQLQuery.append("SELECT {responsavelUnidadeGestora.*} FROM ResponsavelUnidadeGestora responsavelUnidadeGestora ");
                    tstrSQLQuery.append("where ");
                    tstrSQLQuery.append("    dataFimResponsabilidade is not null");
                    tstrSQLQuery.append("    and identificadorUnidadeGestora = " + identificadorUnidadeGestora); 
                    tstrSQLQuery.append("    and IdentificadorUnidadeGestoraExecutora = "  + lngResponsavel );
                    tstrSQLQuery.append("    and ( (");
                    tstrSQLQuery.append("            dataInicioResponsabilidade between '" + strDataInicio + "' and '" + strDataFim + "'");				
                    tstrSQLQuery.append("        ) or ( ");
                    tstrSQLQuery.append("            dataFimResponsabilidade between '" + strDataInicio + "' and '" + strDataFim + "'");				
                    tstrSQLQuery.append("        ) or ( ");
                    tstrSQLQuery.append("            dataInicioResponsabilidade <= '"+ strDataInicio +"' and dataFimResponsabilidade >= '" + strDataInicio + "'");
                    tstrSQLQuery.append("        ) or ( ");
                    tstrSQLQuery.append("            dataInicioResponsabilidade <= '" + strDataFim + "' and dataFimResponsabilidade >= '" + strDataFim + "'");
                    tstrSQLQuery.append("        ) )");
		}
		
		Query tobjQuery = super.getHibernateSession().
					createSQLQuery(tstrSQLQuery.toString(),"responsavelUnidadeGestora",ResponsavelUnidadeGestora.class);
		// With setMaxResults(1), uniqueResult does not fail on several matches; it returns the
		// first row the database yields, since no ORDER BY is given. When nothing matches it
		// returns null.
		tobjQuery.setMaxResults(1);
		tobjRetorno = (ResponsavelUnidadeGestora) tobjQuery.uniqueResult();
		return tobjRetorno;
                    
            } catch (HibernateException exp)
            {
		throw new SfingeApplicationException(1303L,exp);
            }
	}
	
	/**
	 * respUnidadeGestora must have non-null getResponsavel() and getUnidadeGestoraExecutora(),
	 * because their ids are read while the SQL is built.
	 */
	public List getListAtualizarResponsavelUnidadeGestora(ResponsavelUnidadeGestora respUnidadeGestora, 
                        int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException
	{
            try 
            {
		List thlRetorno;			
		StringBuffer tstrSQLQuery = new StringBuffer();
		
		//Monta QUERY que busca os registros do responsável na unidade gestora executora
		tstrSQLQuery.append("SELECT {responsavelunidadegestora.*} FROM ResponsavelUnidadeGestora responsavelunidadegestora");
		tstrSQLQuery.append(" WHERE responsavelunidadegestora.identificadorResponsavel = " + respUnidadeGestora.getResponsavel().getId());
		tstrSQLQuery.append(" AND   responsavelunidadegestora.identificadorUnidadeGestoraExecutora = " + respUnidadeGestora.getUnidadeGestoraExecutora().getId());
		tstrSQLQuery.append(" AND   responsavelunidadegestora.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
		// The newest start date comes first, and identificador desc orders records sharing a start
		// date, so the first element is the latest record of the pair.
		tstrSQLQuery.append(" ORDER BY dataInicioResponsabilidade desc, identificador desc");
		
		Query tobjQuery = super.getHibernateSession().
				createSQLQuery(tstrSQLQuery.toString(),"responsavelunidadegestora",ResponsavelUnidadeGestora.class);
		
		thlRetorno = tobjQuery.list();
		return thlRetorno;
            } catch (HibernateException exp)
            {
                throw new SfingeApplicationException(1303L);
            }
	} 
	
	/**
	 * Retorna os registros da unidade gestora executora cuja data de início é a maior da unidade gestora
	 * @param lngResponsavel identificador da unidade gestora executora
	 * @param identificadorUnidadeGestora
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */	
	public List getListResponsavelUnidadeGestoraPeriodo(long lngResponsavel, int identificadorUnidadeGestora) 
                                 throws SfingeApplicationException, SfingeHibernateException
	{
            try 
            {
                List thlRetorno;
                StringBuffer tstrSQLQuery = new StringBuffer();
				
                //Monta QUERY que busca lista
                tstrSQLQuery.append("SELECT {resp1.*} FROM ResponsavelUnidadeGestora resp1, ");
                // The maximum start date is computed across the whole owning unit, not per
                // executing unit. An executing unit whose own latest start is earlier than that
                // maximum therefore gets an empty list. For example, with unit-wide maximum start
                // M, only this executing unit's rows starting exactly at M return.
                tstrSQLQuery.append("(SELECT max(resp2.datainicioresponsabilidade) dataInicio from ResponsavelUnidadeGestora resp2 ");
                tstrSQLQuery.append("where resp2.identificadorUnidadeGestora = " + identificadorUnidadeGestora + ") ");
                // This condition accepts every row, so the end date does not narrow the result.
                tstrSQLQuery.append("where (dataFimResponsabilidade is  null or dataFimResponsabilidade is  not null) ");
                tstrSQLQuery.append("and IdentificadorUnidadeGestoraExecutora = " + lngResponsavel);
                tstrSQLQuery.append(" and datainicioresponsabilidade = dataInicio");
                tstrSQLQuery.append(" and resp1.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
                
                Query tobjQuery = super.getHibernateSession().
                                 createSQLQuery(tstrSQLQuery.toString(),"resp1",ResponsavelUnidadeGestora.class);

                thlRetorno = tobjQuery.list();
                return thlRetorno;
            } catch (HibernateException exp) 
            {
                throw new SfingeApplicationException(1303L);
            }
	}		

	/**
	 * Returns every record of the responsible within the owning unit, in no set order and without
	 * reducing to the latest per executing unit.
	 */
	public List getRespUnidadeGestoraPorResp(long lngResponsavel, boolean blnIsClose, int identificadorUnidadeGestora) 
                                    throws SfingeApplicationException, SfingeHibernateException
	{
            try {
                List thlRetorno;			
		StringBuffer tstrSQLQuery = new StringBuffer();
				
		//Monta QUERY que busca os registros do responsável
		tstrSQLQuery.append("SELECT {responsavelunidadegestora.*} FROM ResponsavelUnidadeGestora responsavelunidadegestora");
		tstrSQLQuery.append(" WHERE responsavelunidadegestora.identificadorResponsavel = " + lngResponsavel);
		tstrSQLQuery.append(" AND   responsavelunidadegestora.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
		
		Query tobjQuery = super.getHibernateSession().
				createSQLQuery(tstrSQLQuery.toString(),"responsavelunidadegestora",ResponsavelUnidadeGestora.class);
		
		thlRetorno = tobjQuery.list();
		return thlRetorno;
            } catch (HibernateException exp) 
            {
                throw new SfingeApplicationException(1303L,exp);
            }
	}

	/**
	 * The SQL is the same as in getRespUnidadeGestoraPorResp: all records of the responsible in
	 * the owning unit.
	 */
	public List getRespUGPorResp(long lngResponsavel, int identificadorUnidadeGestora) 
                                    throws SfingeApplicationException, SfingeHibernateException
	{
            try 
            {
                List thlRetorno;			
		StringBuffer tstrSQLQuery = new StringBuffer();
				
		//Monta QUERY que busca os registros do responsável
		tstrSQLQuery.append("SELECT {responsavelunidadegestora.*} FROM ResponsavelUnidadeGestora responsavelunidadegestora");
		tstrSQLQuery.append(" WHERE responsavelunidadegestora.identificadorResponsavel = " + lngResponsavel);
		tstrSQLQuery.append(" AND   responsavelunidadegestora.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
				
		Query tobjQuery = super.getHibernateSession().
				createSQLQuery(tstrSQLQuery.toString(),"responsavelunidadegestora",ResponsavelUnidadeGestora.class);
		
		thlRetorno = tobjQuery.list();
		return thlRetorno;
            } catch (HibernateException exp) 
            {
                throw new SfingeApplicationException(1303L,exp);
            }
	}

        
        /**
         * Two attempts run for the responsible, executing unit and exact start date. The first
         * keeps only rows whose competencia equals the highest competence of the whole owning
         * unit. When that finds nothing, a second query drops the competence condition. For
         * example, with unit maximum 7 and a matching row at competence 5, the first list is empty
         * and the fallback returns that row.
         */
        public List getListRespPorMaiorCompetencia(long lngIdResponsavel,String strDataInicio,
                long idUnidade, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
            try {
                StringBuffer tstrSQLQuery = new StringBuffer();
                StringBuffer tstrSQLQuery2 = new StringBuffer();
                List tobjRet = null;
                List tobjRet2 = null;
                Query tobjQuery2 = null;
                String strDataInicioSQL = escaparAspas(strDataInicio);
                
                tstrSQLQuery.append("SELECT {resp1.*} FROM ResponsavelUnidadeGestora resp1, ");
                // comp is the highest competence over all records of the unit, so one derived row
                // joins with every candidate row.
                tstrSQLQuery.append("(SELECT max(resp2.competencia) comp from ResponsavelUnidadeGestora resp2 ");
                tstrSQLQuery.append("WHERE resp2.identificadorUnidadeGestora = " + identificadorUnidadeGestora + ") ");
                tstrSQLQuery.append("WHERE identificadorResponsavel = " + lngIdResponsavel);
                tstrSQLQuery.append(" AND dataInicioResponsabilidade = '" + strDataInicioSQL + "'");
                tstrSQLQuery.append(" and identificadorUnidadeGestoraExecutora = " + idUnidade);
                tstrSQLQuery.append(" and competencia = comp ");
                tstrSQLQuery.append(" and identificadorUnidadeGestora = "  + identificadorUnidadeGestora);  
                

                Query tobjQuery = super.getHibernateSession().
                                createSQLQuery(tstrSQLQuery.toString(),"resp1",ResponsavelUnidadeGestora.class);
		
		// This list() executes the first query only to test for emptiness. tobjQuery2 stays null
		// when rows exist, and that null decides at 340 which query supplies the result.
		if(tobjQuery.list().isEmpty()){
                	tstrSQLQuery2.append("SELECT {resp1.*} FROM ResponsavelUnidadeGestora resp1, ");
			tstrSQLQuery2.append("(SELECT max(resp2.competencia) comp from ResponsavelUnidadeGestora resp2 ");
                        tstrSQLQuery2.append("WHERE resp2.identificadorUnidadeGestora = " + identificadorUnidadeGestora + ") ");
			tstrSQLQuery2.append("WHERE identificadorResponsavel = " + lngIdResponsavel);
			tstrSQLQuery2.append(" AND dataInicioResponsabilidade = '" + strDataInicioSQL + "'");
			tstrSQLQuery2.append(" and identificadorUnidadeGestoraExecutora = " + idUnidade);
                        tstrSQLQuery2.append(" and identificadorUnidadeGestora = "  + identificadorUnidadeGestora);  
			
			tobjQuery2 = super.getHibernateSession().createSQLQuery(tstrSQLQuery2.toString(),"resp1",ResponsavelUnidadeGestora.class);
		}	
		
		if(tobjQuery2 == null){
			// The first query is executed again here to produce the returned list.
			tobjRet = tobjQuery.list();
			return tobjRet;
		}else{
			tobjRet2 = tobjQuery2.list();
			return tobjRet2;
		}
	} catch (HibernateException exp) 
        {
        	throw new SfingeApplicationException(1303L,exp);
        }
    }
	
	/**
         * Buscar todos os responsaveis, independente de SIASGs, que não tem
         * data_fim cadastrada em uma determinada Unidade Gestora
         * @param identificadorUnidadeGestora - identificador da Unidade Gestora
         * @return List
         * @throws SfingeApplicationException
         * @throws SfingeHibernateException
         */
	public List getLstResponsavelUG(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException
	{
            try {
		List thlRetorno;			
		StringBuffer tstrSQLQuery = new StringBuffer();
		
		//Monta QUERY que busca os responsáveis sem data de fim
		tstrSQLQuery.append("SELECT {responsavelUnidadeGestora.*} FROM ResponsavelUnidadeGestora responsavelUnidadeGestora ");
		// Every record of the unit with a null end date is returned, so one pair can appear
		// several times if several of its records are open.
		tstrSQLQuery.append("where (responsavelUnidadeGestora.dataFimResponsabilidade is  null) ");
                tstrSQLQuery.append(" and responsavelUnidadeGestora.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
		
		Query tobjQuery = super.getHibernateSession().
				createSQLQuery(tstrSQLQuery.toString(),"responsavelUnidadeGestora",ResponsavelUnidadeGestora.class);
		
		thlRetorno = tobjQuery.list();
		return thlRetorno;
            } catch (HibernateException exp) 
            {
                throw new SfingeApplicationException(1303L);
            }
	}
        
        /**
         * Devolve o numero de responsaveis com periodo de responsabilidade em aberto
         * @param identificadorUnidadeGestora - o id da Unidade Gestora
         * @return long - número de responsaveis
         */
        public long getResponsavelUG(int identificadorUnidadeGestora)
        throws SfingeApplicationException
        {
            //Conexão JDBC
            PreparedStatement st = null;
            Connection con = null;
            //ResultSet de retorno
            ResultSet rs = null;
            try
            {
                // The JDBC connection belongs to the Hibernate session and is not closed here;
                // only the ResultSet and statement are released in finally.
                con = super.getHibernateSession().connection();
                StringBuffer tstrSQLQuery = new StringBuffer();
                // Counts open responsibilities of the given managing unit. A record is open when
                // no row for the same responsible, executing unit and
                // start date has an end date, because max() of the end dates is null only when all
                // of them are null.
                tstrSQLQuery.append("select count(*) as retorno  from (select distinct identificadorresponsavel, identificadorunidadegestoraexecutora, datainicioresponsabilidade, ");
                // For example, two rows for the same responsible, executing unit and start date,
                // one with a null end and one with an end set, give a non-null max. That group is
                // therefore not counted.
                tstrSQLQuery.append("(select max(datafimresponsabilidade)from responsavelunidadegestora as b ");
		tstrSQLQuery.append("where a.identificadorunidadegestoraexecutora = b.identificadorunidadegestoraexecutora and ");
		tstrSQLQuery.append("a.identificadorresponsavel = b.identificadorresponsavel and ");
		tstrSQLQuery.append("a.datainicioresponsabilidade = b.datainicioresponsabilidade) as datafimresponsabilidade ");
		// The unit identifier is bound as the only parameter placeholder rather than concatenated.
		tstrSQLQuery.append("from responsavelunidadegestora as a where a.identificadorunidadegestora = ?) as emaberto ");
		tstrSQLQuery.append("where datafimresponsabilidade is null ");
                
                st = con.prepareStatement(tstrSQLQuery.toString());
                st.setInt(1, identificadorUnidadeGestora);

                rs = st.executeQuery();

                // count(*) without GROUP BY yields one row, so the fallback of 0 is reached only
                // if no row is read at all.
                if( rs.next() )
                {
                        return rs.getLong("retorno");
                }
                return 0;
            }
            catch(Exception e)
            {
                //Erro
                throw new SfingeApplicationException( 1303L );
            }
            finally
            {
                // An exception thrown from this finally block replaces the value being returned or
                // any exception already in flight.
                if( rs != null )
                {
                    try
		    {
		        rs.close();
		    }
		    catch ( SQLException se )
		    {
		        throw new SfingeApplicationException( 1303L );
		    }
                }

                if( st != null )
                {
		    try
		    {
		        st.close();
		    }
		    catch ( SQLException se )
		    {
		        throw new SfingeApplicationException( 1303L );
		    }
                }
            }
        }
        
        /**
         * Verifica se existe mais de um re para uma UGEXE no mesmo período.
         * @return true - pq na lista de re's não pode existir mais de um re com a msm UGEXE
         */
        public boolean hasDuplicatedResponsavelUG()
        throws SfingeApplicationException
        {
            //Conexão JDBC
            Statement st = null;
            Connection con = null;
            //ResultSet de retorno
            ResultSet rs = null;
            try
            {
                con = super.getHibernateSession().connection();
                // The query applies the open-period rule of getResponsavelUG across every owning
                // unit, since it has no unit filter. Rows are sorted so equal executing units sit
                // next to each other.
                String strQuery =   "select *  from (select distinct identificadorresponsavel, identificadorunidadegestoraexecutora, datainicioresponsabilidade, " +
			            "(select max(datafimresponsabilidade) from responsavelunidadegestora as b " +  
			            "where a.identificadorunidadegestoraexecutora = b.identificadorunidadegestoraexecutora and " +
			            "a.identificadorresponsavel = b.identificadorresponsavel and " +  
			            "a.datainicioresponsabilidade = b.datainicioresponsabilidade) as datafimresponsabilidade " +  
			            "from responsavelunidadegestora as a) as emaberto " +
                                    "where datafimresponsabilidade is null order by identificadorunidadegestoraexecutora, identificadorresponsavel";

                st = con.createStatement();

                rs = st.executeQuery(strQuery);

		int intIdentificadorUnidadeGestoraExecutora = 0;
		int intIdentificadorUnidadeGestoraExecutoraAnt = 0;
		
                while( rs.next() )
                {
                        // Because the sort is by executing unit first, two adjacent rows with the
                        // same executing unit mean that unit has more than one open group. For
                        // example, executing units 5 and 5 return true, and 5 then 6 continues.
                        // Two open start dates of the same responsible count as well, since start
                        // date is part of the DISTINCT.
                        intIdentificadorUnidadeGestoraExecutora = rs.getInt("identificadorunidadegestoraexecutora");
                        //Se a UGEXE anterior é igual a UGEXE atual, retorna true, caso contrário,
			//seta a anterior com a atual e continua.
			if(intIdentificadorUnidadeGestoraExecutora == intIdentificadorUnidadeGestoraExecutoraAnt)
				return true;
			else
				intIdentificadorUnidadeGestoraExecutoraAnt = 
                                    intIdentificadorUnidadeGestoraExecutora;
                }
                // Reached when the whole result was scanned without two adjacent equal executing
                // units, including an empty result.
                return false;
            }
            catch(Exception e)
            {
                // Failures become code 1303 without the cause, and close errors in finally also
                // throw 1303.
                throw new SfingeApplicationException( 1303L );
            }
            finally
            {
                if( rs != null )
                {
                    try
		    {
		        rs.close();
		    }
		    catch ( SQLException se )
		    {
		        throw new SfingeApplicationException( 1303L );
		    }
                }
                if( st != null )
                {
		    try
		    {
		        st.close();
		    }
		    catch ( SQLException se )
		    {
		        throw new SfingeApplicationException( 1303L );
		    }
                }
            }
        }
        
        /**
         * Buscar todos os responsaveis, independente de SIASGs, que não tem
         * data_fim cadastrada em uma determinada Unidade Gestora Executora
         * @param identificadorUnidadeGestora - identificador da Unidade Gestora Executora
         * @return List
         * @throws SfingeApplicationException
         * @throws SfingeHibernateException
         */
	public List getLstResponsavelUGExecutora(int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException
	{
            try {
		List thlRetorno;			
		StringBuffer tstrSQLQuery = new StringBuffer();
		
		//Monta QUERY que busca os responsáveis sem data de fim
		tstrSQLQuery.append("SELECT {responsavelUnidadeGestora.*} FROM ResponsavelUnidadeGestora responsavelUnidadeGestora ");
		tstrSQLQuery.append("where (responsavelUnidadeGestora.dataFimResponsabilidade is  null) ");
                // The argument is matched against identificadorUnidadeGestoraExecutora, not the
                // owning unit column, so open records from every owning unit of that executing
                // unit are returned.
                tstrSQLQuery.append(" and responsavelUnidadeGestora.identificadorUnidadeGestoraExecutora = " + identificadorUnidadeGestora);
		
		Query tobjQuery = super.getHibernateSession().
				createSQLQuery(tstrSQLQuery.toString(),"responsavelUnidadeGestora",ResponsavelUnidadeGestora.class);
		
		thlRetorno = tobjQuery.list();
		return thlRetorno;
            } catch (HibernateException exp) 
            {
                throw new SfingeApplicationException(1303L);
            }
	}
        
        /**
         * Retorna lista de responsaveis para uma
	 * unidade gestora referente a uma competencia.
         * @param lngIdCompetencia
         * @param identificadorUnidadeGestora
         * @return List
         * @throws SfingeApplicationException
         * @throws SfingeHibernateException
         */
        public List getResponsavelUnidadeGestora(long lngIdCompetencia,int identificadorUnidadeGestora) 
                                     throws SfingeApplicationException, SfingeHibernateException
        {
            try {		
                List thlRetorno;			
		StringBuffer tstrSQLQuery = new StringBuffer();
		
		//Monta QUERY que busca os responsáveis da competencia
		tstrSQLQuery.append("SELECT {responsavelunidadegestora.*} FROM ResponsavelUnidadeGestora responsavelunidadegestora");
		// Only exact competence and owning unit equality apply, and there is no ordering.
		tstrSQLQuery.append(" WHERE responsavelunidadegestora.competencia = " + lngIdCompetencia);
		tstrSQLQuery.append(" AND   responsavelunidadegestora.identificadorUnidadeGestora = " + identificadorUnidadeGestora);
				
		Query tobjQuery = super.getHibernateSession().
			createSQLQuery(tstrSQLQuery.toString(),"responsavelunidadegestora",ResponsavelUnidadeGestora.class);
		
		thlRetorno = tobjQuery.list();
		return thlRetorno;
            } catch (HibernateException exp) 
            {
                throw new SfingeApplicationException(1303L,exp);
            }
        }
        
        /**
         * Localiza um Responsavel de Unidade Gestora apartir de uma chave unica.
         * @param lngIdUnidadeGestora da unidadeGestora
         * @param lngIdResponsavel da Pessoa
         * @param objDataInicioResponsabilidade data de inicio da responsabilidade
         * @param objDataFimResponsabilidade data de fim da responsabilidade
         * @param identificadorUnidadeGestora
         * @return ResponsavelUnidadeGestora
         * @throws SfingeApplicationException
         * @throws SfingeHibernateException
         */
        public ResponsavelUnidadeGestora getChaveUnica(long lngIdUnidadeGestora,
	                    long lngIdResponsavel,Date objDataInicioResponsabilidade,
	                    Date objDataFimResponsabilidade, int identificadorUnidadeGestora) 
                throws SfingeApplicationException, SfingeHibernateException
        {
            try {
                ResponsavelUnidadeGestora tobjRetorno = null;
                // Property paths such as responsavel.id compare the id of the associated object,
                // and the ids are boxed to match the Criteria API's Object arguments.
                Session hibernateSession = super.getHibernateSession();
                // The end date is compared with eq, so it has to match exactly; a null date
                // becomes an IS NULL test. If more than one row matches, uniqueResult throws,
                // and that error is turned into the 1303 code.
                tobjRetorno = (ResponsavelUnidadeGestora)hibernateSession.createCriteria(ResponsavelUnidadeGestora.class)
					.add(Expression.eq("dataInicioResponsabilidade",objDataInicioResponsabilidade))
					.add(objDataFimResponsabilidade == null ? Expression.isNull("dataFimResponsabilidade") : Expression.eq("dataFimResponsabilidade",objDataFimResponsabilidade))
					.add(Expression.eq("responsavel.id",new Long(lngIdResponsavel)))
					.add(Expression.eq("unidadeGestoraExecutora.id",new Long(lngIdUnidadeGestora)))
                                        .add(Expression.eq("identificadorUnidadeGestora",new Integer(identificadorUnidadeGestora)))
					.uniqueResult();
					
		// null is returned when no row matches all five conditions.
		return tobjRetorno;
            } catch (HibernateException exp) 
            {
                throw new SfingeApplicationException(1303L,exp);
            }
        }
        
        /**
         * Retorna os responsáveis sem data de fim de uma UG executora
         * @param idUnidadeGestoraExecutora
         * @param identificadorUnidadeGestora
         * @return List
         * @throws SfingeApplicationException
         * @throws SfingeHibernateException
         */
        public List getListResponsavelUGSemDataFim(int idUnidadeGestoraExecutora, int identificadorUnidadeGestora) 
                throws SfingeApplicationException, SfingeHibernateException
        {
            try
            {
                List tlstRetorno = null;
                StringBuffer tstrSQLQuery = new StringBuffer();

                tstrSQLQuery.append("SELECT {respUG.*} FROM ResponsavelUnidadeGestora respUG ");
                tstrSQLQuery.append("WHERE identificador IN ( ");
                // The inner query groups the executing unit's records by start date and
                // responsible across all owning units and keeps the highest identificador of each
                // group. The outer filters then keep only those latest records that belong to the
                // given owning unit and have no end date. For example, if a group's latest record
                // has an end date set, that group is left out even when an older record of it is
                // open.
                tstrSQLQuery.append("SELECT MAX(respAUX.identificador) FROM ResponsavelUnidadeGestora respAUX ");
                tstrSQLQuery.append("WHERE respAUX.identificadorunidadegestoraexecutora = " + idUnidadeGestoraExecutora + " ");
                tstrSQLQuery.append("GROUP BY respAUX.datainicioresponsabilidade, respAUX.identificadorresponsavel) ");
                tstrSQLQuery.append("AND respUG.identificadorUnidadeGestora = " + identificadorUnidadeGestora + " ");
                tstrSQLQuery.append("AND respUG.datafimresponsabilidade IS NULL");

		Query tobjQuery = super.getHibernateSession().createSQLQuery(tstrSQLQuery.toString(),"respUG",ResponsavelUnidadeGestora.class);
		tlstRetorno = tobjQuery.list();

		return tlstRetorno;
            }
            catch (HibernateException e) 
            {
                // The stack trace is printed before the exception is wrapped with its cause under
                // code 1303.
                e.printStackTrace();
                SfingeApplicationException ee = new SfingeApplicationException(1303L,e);
                throw ee;
            }
        }
        
        /**
         * Retorna o registro mais recente de cada Unidade Gestora Executora da unidade gestora
         * @param identificadorUnidadeGestora
         * @return List
         * @throws SfingeApplicationException
         */
        public List getListUnidadeGestoraExecutora(int identificadorUnidadeGestora) throws SfingeApplicationException
        {
            try
            {
                StringBuffer tstrSQLQuery = new StringBuffer();
                tstrSQLQuery.append("SELECT {respUG.*} FROM ResponsavelUnidadeGestora respUG ");
                tstrSQLQuery.append("WHERE respUG.identificador in ( ");
                // One identificador per executing unit survives, the highest within the owning
                // unit, so the list holds one record for each executing unit that appears in the
                // unit.
                tstrSQLQuery.append("SELECT MAX(resp.identificador) FROM ResponsavelUnidadeGestora resp ");
                tstrSQLQuery.append("WHERE resp.identificadorUnidadeGestora = " + identificadorUnidadeGestora + " ");
                tstrSQLQuery.append("GROUP BY resp.identificadorUnidadeGestoraExecutora)");

                Query tobjQuery = super.getHibernateSession().
                            createSQLQuery(tstrSQLQuery.toString(),"respUG",ResponsavelUnidadeGestora.class);

                List tlstRet = tobjQuery.list();

                return tlstRet;
            }
            catch (Exception e) 
            {
                // Any exception, including runtime ones, becomes code 1303 and the cause is not
                // attached.
                SfingeApplicationException ee = new SfingeApplicationException(1303L);
                throw ee;
            }
        }        
 
}
