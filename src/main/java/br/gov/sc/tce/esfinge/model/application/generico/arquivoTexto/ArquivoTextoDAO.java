/*
 * Stores and queries ArquivoTexto records through the Hibernate session inherited from
 * SfingeBusinessDAO, and every operation is limited to one identificadorUnidadeGestora. Inserts
 * and updates go through the superclass salvar and update. Deletes build a query string and pass
 * it to Session.delete, which removes each object the query returns. Lookups use either native SQL
 * with an {arquivoTexto.*} alias or Criteria built from property equalities. Some methods catch
 * HibernateException and rethrow it as SfingeApplicationException with a numeric code, while
 * others let it propagate.
 */
package br.gov.sc.tce.esfinge.model.application.generico.arquivoTexto;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class ArquivoTextoDAO extends SfingeBusinessDAO {

    public ArquivoTextoDAO(String sessionID)
        throws SfingeApplicationException, SfingeHibernateException {
        super ( sessionID );
    }

    /**
     * Returns the same instance it was given rather than a reloaded copy, so callers see whatever
     * state the superclass save left on it.
     */
    public ArquivoTexto incluiArquivoTexto( ArquivoTexto arquivoTexto , int identificadorUnidadeGestora )
	throws HibernateException , SfingeHibernateException {
	super.salvar( arquivoTexto , identificadorUnidadeGestora );
	return arquivoTexto;
    }

    /**
     * Like the insert, this hands back the caller's own instance after the superclass update.
     */
    public ArquivoTexto alteraArquivoTexto( ArquivoTexto arquivoTexto , int identificadorUnidadeGestora )
	throws HibernateException , SfingeHibernateException {
	super.update( arquivoTexto , identificadorUnidadeGestora );
	return arquivoTexto;
    }

    public ArquivoTexto excluiArquivoTexto( ArquivoTexto arquivoTexto , int identificadorUnidadeGestora )
	throws HibernateException , SfingeHibernateException {
	// Only the id of arquivoTexto is read. With id 15 and unit 3 the query becomes "SELECT at FROM
	// ArquivoTexto at  WHERE at.id = 15 AND   at.identificadorUnidadeGestora = 3", so a record
	// held by another unit matches nothing and nothing is deleted.
	StringBuffer sql = new StringBuffer();
	sql.append( "SELECT at FROM ArquivoTexto at " );
	sql.append( new StringBuffer( " WHERE at.id = " ).append( arquivoTexto.getId() ).toString() );
	sql.append( new StringBuffer( " AND   at.identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora )
		.toString() );

	// Session.delete with a query string deletes every object the query returns. The count it
	// returns is discarded, and the unchanged in-memory bean is returned.
	super.getHibernateSession().delete( sql.toString() );
	return arquivoTexto;
    }

    /**
     * Runs native SQL, so the WHERE clause names table columns directly. The {arquivoTexto.*}
     * placeholder lets Hibernate map each row onto an ArquivoTexto.
     */
    public List getListArquivoTexto( long idTextoJuridico , int identificadorUnidadeGestora ) throws SfingeApplicationException ,
	    SfingeHibernateException {
	List list = new ArrayList();
	StringBuffer strSql = new StringBuffer();
	try {
	    strSql.append( "SELECT {arquivoTexto.*} FROM ArquivoTexto arquivoTexto" );
	    strSql.append( new StringBuffer( " WHERE IdentificadorTextoJuridico = " ).append( idTextoJuridico ).toString() );
	    strSql.append( new StringBuffer( " AND   IdentificadorUnidadeGestora = " ).append( identificadorUnidadeGestora )
		    .toString() );
	    // The alias argument must equal the name inside the braces of the SELECT for the row
	    // mapping to apply.
	    Query sqlQuery = super.getHibernateSession().createSQLQuery( strSql.toString() , "arquivoTexto" ,
		    ArquivoTexto.class );
	    list = sqlQuery.list();
	    return list;
	} catch ( HibernateException e ) {
	    // An empty result comes back as an empty list; only Hibernate failures reach this wrap.
	    throw new SfingeApplicationException( 1303L , e );
	}
    }

    /**
     * Removes every record linked to the given TextoJuridico identifier within the unit, using the
     * same query-driven delete as excluiArquivoTexto. Finding no matching record is not an error.
     */
    public void excluiArquivoTextoPorTextoJuridico( long identificador , int identificadorUnidadeGestora )
	    throws SfingeHibernateException , SfingeApplicationException {
	StringBuffer strSql = new StringBuffer();
	try {
	    strSql.append( "SELECT arquivoTexto FROM ArquivoTexto arquivoTexto" );
	    strSql.append( new StringBuffer( " WHERE IdentificadorTextoJuridico = " ).append( identificador ).toString() );
	    strSql.append( new StringBuffer( " AND   IdentificadorUnidadeGestora = " ).append( identificadorUnidadeGestora )
		    .toString() );
	    getHibernateSession().delete( strSql.toString() );
	} catch ( HibernateException e ) {
	    throw new SfingeApplicationException( 1309L , e );
	}
    }

    public List getArquivoTextoCompetencia ( long competencia , int identificadorUnidadeGestora ) throws SfingeHibernateException , SfingeApplicationException
    {
	try {
	    StringBuffer sql = new StringBuffer();
	    sql.append( "SELECT {arquivoTexto.*} FROM ArquivoTexto arquivoTexto" );
	    // competencia is appended as a plain number, so it must already be in the numeric form the
	    // column stores.
	    sql.append ( new StringBuffer (" WHERE arquivoTexto.competencia = ").append(competencia).toString() );	   
	    sql.append( new StringBuffer( " AND   arquivoTexto.identificadorUnidadeGestora = " ).append( identificadorUnidadeGestora ).toString() );
	    
	    Query sqlQuery = super.getHibernateSession().createSQLQuery( sql.toString() , "arquivoTexto" , ArquivoTexto.class );
	    
	    return sqlQuery.list();
 	} catch ( HibernateException e ) {
 	    throw new SfingeApplicationException( 1303L , e );
 	}
    }
    
    /**
     * Matches on file name, owning TextoJuridico id and unit. uniqueResult yields null when
     * nothing matches, and when more than one row matches it throws a HibernateException, which is
     * wrapped below.
     */
    public ArquivoTexto getChaveUnica( String nomeArquivo , long idTextoJuridico , int identificadorUnidadeGestora ) throws SfingeApplicationException , SfingeHibernateException {
	try {
	    ArquivoTexto arquivoTexto = null;
	    // The id and unit are boxed as Long and Integer because Expression.eq takes an Object
	    // value.
	    arquivoTexto = (ArquivoTexto) super.getHibernateSession().createCriteria( ArquivoTexto.class ).add( Expression.eq( "nomeArquivo" , nomeArquivo ) )
		    .add( Expression.eq( "textoJuridico.id" , new Long( idTextoJuridico ) ) )
		    .add( Expression.eq( "identificadorUnidadeGestora" , new Integer( identificadorUnidadeGestora ) ) ).uniqueResult();
	    return arquivoTexto;
	} catch ( HibernateException e ) {
	    throw new SfingeApplicationException( 1303L , e );
	}
    }

    public long getArquivoTexto( String nomeArquivo , int identificadorUnidadeGestora ) throws SfingeApplicationException ,
	    HibernateException , SfingeHibernateException {
	ArquivoTexto arqTexto = null;
	// Uses like rather than eq, so % or _ in nomeArquivo act as wildcards. A pattern that matches
	// several rows makes uniqueResult throw.
	arqTexto = (ArquivoTexto) super.getHibernateSession().createCriteria( ArquivoTexto.class ).add(
		Expression.like( "nomeArquivo" , nomeArquivo ) ).add( Expression.eq( "identificadorUnidadeGestora" , new Integer( identificadorUnidadeGestora ) ) ).uniqueResult();

	// When there is no match, arqTexto is null and a HibernateException is thrown instead of
	// returning an id.
	if ( arqTexto == null ) {
	    throw new HibernateException( "ArquivoTexto nao encontrado: " + nomeArquivo );
	}
	return arqTexto.getId();
    }
    
    /**
     * Compares whole entity objects for textoJuridico and naturezaArquivoTexto, which Hibernate
     * matches by their identifiers. When nothing matches it returns null instead of throwing,
     * unlike the name lookup above.
     */
    public ArquivoTexto getArquivoTexto(TextoJuridico textoJuridico, NaturezaArquivoTexto naturezaArquivoTexto, int identificadorUnidadeGestora) 
    	throws SfingeApplicationException , HibernateException , SfingeHibernateException 
    {
    	ArquivoTexto arqTexto = (ArquivoTexto)super.getHibernateSession().createCriteria( ArquivoTexto.class )
    		.add ( Expression.eq( "textoJuridico", textoJuridico ) )
    		.add ( Expression.eq( "naturezaArquivoTexto", naturezaArquivoTexto ) )    
    		.add ( Expression.eq( "identificadorUnidadeGestora" , new Integer( identificadorUnidadeGestora ) ) )
    		.uniqueResult();    		
    		    	
	return arqTexto;	
    }
    
    /**
     * Uses the same filter as the previous method, but the nature is given by id through the
     * naturezaArquivoTexto.id path, and all matches are returned as a possibly empty list.
     */
    public List listArquivoTexto(TextoJuridico textoJuridico, long identificadorNaturezaArquivoTexto, int identificadorUnidadeGestora) 
    	throws SfingeApplicationException , HibernateException , SfingeHibernateException 
    {
    	List listArqTexto = super.getHibernateSession().createCriteria( ArquivoTexto.class )
    		.add ( Expression.eq( "textoJuridico", textoJuridico ) )
    		.add ( Expression.eq( "naturezaArquivoTexto.id", new Long (identificadorNaturezaArquivoTexto) ) )    
    		.add ( Expression.eq( "identificadorUnidadeGestora" , new Integer( identificadorUnidadeGestora ) ) )
    		.list();
    	return listArqTexto;	
    }

    /**
     * Overload that takes the TextoJuridico entity and uses Criteria. Unlike the native SQL
     * version, it lets HibernateException propagate unwrapped.
     */
    public List getListArquivoTexto(TextoJuridico textoJuridico, int identificadorUnidadeGestora) 
    	throws SfingeApplicationException , HibernateException , SfingeHibernateException 
    {     	    	
    	List listArqTexto = super.getHibernateSession().createCriteria( ArquivoTexto.class )
    		.add ( Expression.eq( "textoJuridico", textoJuridico ) )    		
    		.add ( Expression.eq( "identificadorUnidadeGestora" , new Integer( identificadorUnidadeGestora ) ) )
    		.list();    		
    		    	
	return listArqTexto;	
    }    
    
}
