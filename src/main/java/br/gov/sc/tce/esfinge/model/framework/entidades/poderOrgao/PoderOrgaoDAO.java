/*
 * Reads PoderOrgao rows through the Hibernate session from the inherited getHibernateSession.
 * Single-row lookups by identificador or by codigoPoderOrgao build a Criteria with one equality
 * filter and call uniqueResult, so they return null when no row matches. getPoderOrgaoID runs
 * native SQL mapped onto PoderOrgao through the alias poderOrgao. Each method turns a
 * HibernateException into SfingeApplicationException with code 1303.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class PoderOrgaoDAO extends TabelaBasicaDAO
{

	public PoderOrgaoDAO(String sessionID) throws SfingeHibernateException
	{
		super(sessionID);
	}

	public IPoderOrgao get(int identificador)
			throws SfingeHibernateException, SfingeApplicationException
	{
		IPoderOrgao poderOrgao = null;

		try
		{
			Session sess = super.getHibernateSession();
			// The int is boxed into an Integer for Expression.eq. uniqueResult returns null for no
			// match, and a non-unique result raises a HibernateException that ends up as code
			// 1303.
			poderOrgao = (PoderOrgao) sess.createCriteria(PoderOrgao.class).add(Expression.eq(
					"identificador", new Integer(identificador))).uniqueResult();
		}
		catch (HibernateException he)
		{
			throw new SfingeApplicationException(1303L, he);
		}

		return poderOrgao;
	}
	
	/**
     * Método que retorna um elemento pelo código informado na tabela PoderOrgao.
     */
	public IPoderOrgao getPorCodigo(int codigo)
	        throws SfingeHibernateException, SfingeApplicationException
	{
		IPoderOrgao poderOrgao = null;

		try
		{
		    Session sess = super.getHibernateSession();
		    // This filters on the codigoPoderOrgao property rather than the identificador key, so
		    // get(5) and getPorCodigo(5) can return different rows.
		    poderOrgao = (PoderOrgao) sess.createCriteria(PoderOrgao.class).add(Expression.eq(
		            "codigoPoderOrgao", new Integer(codigo))).uniqueResult();
		}
		catch (HibernateException he)
		{
		    throw new SfingeApplicationException(1303L, he);
		}
		
		return poderOrgao;
	}

	public List getPoderOrgaoID(long idPoderOrgao) throws SfingeApplicationException, SfingeHibernateException
	{
		try
		{
			StringBuffer sql = new StringBuffer();
			// Hibernate expands {poderOrgao.*} into the mapped columns for the alias given to
			// createSQLQuery, so the table alias in the FROM clause has to stay poderOrgao.
			sql.append("SELECT {poderOrgao.*}");
			sql.append(" FROM  PoderOrgao poderOrgao ");
			sql.append(" WHERE poderOrgao.identificador = "+ idPoderOrgao);
			
			Session sess = super.getHibernateSession();
			Query query = sess.createSQLQuery(sql.toString(),"poderOrgao",PoderOrgao.class );

			// Returns a list, not one object; it is empty when no row has that identificador.
			return query.list();
		}
		catch (HibernateException he)
		{
			throw new SfingeApplicationException(1303L);
		}
	}

	/** Retorna uma instância de PoderOrgao preenchida a partir da chave única. */
    public PoderOrgao getChaveUnica(int codigoPoderOrgao) throws SfingeApplicationException, SfingeHibernateException
    {
        try
        {
            PoderOrgao pPoderOrgao = null;
            
            Session sess = super.getHibernateSession();

            // This uses the same codigoPoderOrgao filter as getPorCodigo, but the result is typed
            // as the concrete PoderOrgao.
            Criteria crit = sess.createCriteria(PoderOrgao.class).add(Expression.eq("codigoPoderOrgao", new Integer(codigoPoderOrgao)));
            
            pPoderOrgao = (PoderOrgao) crit.uniqueResult();
            
            return pPoderOrgao;
        }
        catch (HibernateException he)
        {
            throw new SfingeApplicationException(1303L, he);
        }
    }
}
