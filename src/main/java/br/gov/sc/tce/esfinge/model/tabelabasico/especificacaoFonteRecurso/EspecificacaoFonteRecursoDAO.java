/*
 * Runs the Hibernate queries behind EspecificacaoFonteRecursoBO, each against the session that the
 * TabelaBasicaDAO base gives for the session ID passed at construction. Records can be fetched by
 * one competencia, by a range of competencias, by database identifier, by codigo, or all at once.
 * Four of the five queries wrap a HibernateException in SfingeApplicationException with code 1303;
 * listEspecificacaoFonteRecurso lets it propagate for the BO to wrap. No method here closes the
 * session, which is left to the BO.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoFonteRecurso;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class EspecificacaoFonteRecursoDAO extends TabelaBasicaDAO {
    public EspecificacaoFonteRecursoDAO(String sessionID)
        throws SfingeApplicationException, SfingeHibernateException
    {
        super(sessionID);
    }
    
    /**
     * Retorna a lista Fonte Recurso.
     */
    public List getEspecificacaoFonteRecurso(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
    {
              
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();

        try
        {
          strSql.append("Select especificacaofonterecurso "); 
          strSql.append("From EspecificacaoFonteRecurso especificacaofonterecurso "); 
          // Both ? placeholders are bound below to the same competencia string, so a record
          // matches when that competencia falls on or between its activation and deactivation
          // dates.
          strSql.append("where especificacaofonterecurso.dataAtivacao <= ?"); 
          strSql.append(" and (especificacaofonterecurso.dataDesativacao >= ?");
          // A record with no deactivation date matches only when its activation date is not
          // after the competencia.
          strSql.append(" or especificacaofonterecurso.dataDesativacao is null) ");
           
          Session hibernateSession = super.getHibernateSession();
          // Session.iterate hands back results one at a time; they are copied into an ArrayList so
          // the caller holds a complete list that does not depend on the iterator.
          for (Iterator it = hibernateSession.iterate(strSql.toString(),
                  new Object[] { strDataCompetencia, strDataCompetencia },
                  new Type[] { Hibernate.STRING, Hibernate.STRING }) ; it.hasNext();) 
            list.add(it.next());

          return list;
        }
        catch (HibernateException e)
        {
          throw new SfingeApplicationException(1303L, e);
        }
    }
    
    public EspecificacaoFonteRecurso getEspecificacaoFonteRecursoPorId(long idEspecificacaoFonteRecurso)
            throws SfingeApplicationException, SfingeHibernateException 
    {
        try 
        {
            StringBuffer sql = new StringBuffer();
            // The long identifier is concatenated into native SQL, and the
            // {especificacaoFonteRecurso.*} placeholder lets Hibernate map the selected columns
            // onto the entity under that alias.
            sql.append("SELECT {especificacaoFonteRecurso.*}" + " FROM EspecificacaoFonteRecurso especificacaoFonteRecurso"
                    + " where Identificador = " + idEspecificacaoFonteRecurso);
            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "especificacaoFonteRecurso", EspecificacaoFonteRecurso.class);
            // uniqueResult returns null when no row has this Identificador.
            return (EspecificacaoFonteRecurso) sqlQuery.uniqueResult();
        }
        catch (HibernateException e)
        {
            throw new SfingeApplicationException(1303L, e);
        }
    }    
    
    public List listEspecificacaoFonteRecurso(String competenciaInicial,
                                              String competenciaFinal)
        throws HibernateException, SfingeHibernateException
    {
        
        StringBuffer sql = new StringBuffer();
        sql.append("select {e.*} ");
        sql.append("from EspecificacaoFonteRecurso e ");
        // AND binds tighter than OR, so a row matches when it was activated on or before
        // competenciaInicial and is either deactivated on or after competenciaFinal or not
        // deactivated at all. A row deactivated between the two competencias is left out because
        // it was not active across the whole range.
        sql.append( "where (e.dataAtivacao <= :competenciaInicial "  );
          sql.append("and e.dataDesativacao >= :competenciaFinal) ");
          sql.append("or (e.dataAtivacao <= :competenciaInicial ");
          
          sql.append("and e.dataDesativacao is null)");
          Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "e", EspecificacaoFonteRecurso.class);
          query.setString("competenciaInicial", competenciaInicial);
          query.setString("competenciaFinal", competenciaFinal);
          
          return query.list();
    }        
    
    

    public EspecificacaoFonteRecurso getChaveUnica(int codigoEspecificacaoFonteRecurso)
    throws SfingeApplicationException, SfingeHibernateException
    {
        try
        {
            EspecificacaoFonteRecurso especificacaofonterecurso = null;

            // Looks the record up by codigo with a Criteria query; null means no record has that
            // codigo, and verificarChaveUnica in the BO relies on that.
            especificacaofonterecurso = (EspecificacaoFonteRecurso)super.getHibernateSession()
                .createCriteria(EspecificacaoFonteRecurso.class)
                .add(Expression.eq("codigoEspecificacaoFonteRecurso", new Integer(codigoEspecificacaoFonteRecurso)))
                .uniqueResult();
                
            return especificacaofonterecurso;
        }
        catch(HibernateException e)
        {
            throw new SfingeApplicationException(1303L, e);
        }
    }    

    public List getEspecificacaoFonteRecurso()
            throws SfingeHibernateException, SfingeApplicationException {
        try {
            StringBuffer sql = new StringBuffer();

            // Native SQL with no filter returns every record whatever its activation dates;
            // getCache builds its map from this list.
            sql.append("SELECT {obj.*}");
            sql.append(" FROM EspecificacaoFonteRecurso obj");

            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "obj",
                    EspecificacaoFonteRecurso.class);

            return sqlQuery.list();
        }
        catch (HibernateException e)
        {
            throw new SfingeApplicationException(1303L, e);
        }
    }
}
