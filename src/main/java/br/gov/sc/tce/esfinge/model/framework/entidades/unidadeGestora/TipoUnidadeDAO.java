/*
 * Reads a single TipoUnidade through the inherited Hibernate session, either by the identificador
 * key or by codigoTipoUnidade. Both methods build a Criteria with one equality filter and call
 * uniqueResult, so they return null when nothing matches. A HibernateException is rewrapped as
 * SfingeApplicationException with code 1303.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.TipoUnidade;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoUnidadeDAO
        extends TabelaBasicaDAO
{
    public TipoUnidadeDAO(String sessionID) throws SfingeHibernateException
    {
        super(sessionID);
    }

    public ITipoUnidade get(int identificador) throws SfingeHibernateException, SfingeApplicationException
    {
        ITipoUnidade tipoUnidade = null;
        
        try {
		    Session sess = super.getHibernateSession();
		    // The int is boxed into an Integer because Expression.eq takes an Object value.
		    tipoUnidade = (TipoUnidade) sess.createCriteria(TipoUnidade.class).add(
		            Expression.eq("identificador", new Integer(identificador)))
		            .uniqueResult();
        }
        catch (HibernateException he) 
        {
            throw new SfingeApplicationException(1303L, he);
        }
        
        return tipoUnidade;
    }

    public ITipoUnidade getPorCodigo(int codigo) throws SfingeHibernateException, SfingeApplicationException
    {
        ITipoUnidade tipoUnidade = null;
        
        try {
		    Session sess = super.getHibernateSession();
		    // This filters on the codigoTipoUnidade property, not the identificador key, so the
		    // same number passed to get and to getPorCodigo can select different rows.
		    tipoUnidade = (TipoUnidade) sess.createCriteria(TipoUnidade.class).add(
		            Expression.eq("codigoTipoUnidade", new Integer(codigo)))
		            .uniqueResult();
        }
        catch (HibernateException he) 
        {
            throw new SfingeApplicationException(1303L, he);
        }
        
        return tipoUnidade;
    }
}
