/*
 * Reads and writes UnidadeGestora rows through the Hibernate session supplied by the
 * SfingeBusinessDAO base class, using Criteria queries for every lookup. Every HibernateException
 * is rethrown as SfingeApplicationException: code 1303 for reads, code 20 for inserts and updates.
 * None of these methods commits, flushes or closes the session itself, so callers must finish the
 * unit of work through the surrounding transaction handling.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.Order;

public class UnidadeGestoraDAO extends SfingeBusinessDAO {


    public UnidadeGestoraDAO(String sfingeSessionID) throws SfingeHibernateException {
        super(sfingeSessionID);
    }


    /**
     * Returns every unit sorted ascending by nomeUnidade. An empty table gives an empty list
     * rather than null, because a failure throws instead of returning.
     */
    public List listar() throws SfingeHibernateException, SfingeApplicationException {
        List<UnidadeGestora> listaUnidadeGestora = null;
        try {
            Session hibernateSession = super.getHibernateSession();
            
            listaUnidadeGestora = 
                hibernateSession.createCriteria(UnidadeGestora.class).addOrder(Order.asc("nomeUnidade")).list();                

        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
        return listaUnidadeGestora;
    }
    
    /**
     * Joins the tipoUnidade association and keeps only units whose codigoTipoUnidade is neither 12
     * nor 20. Both restrictions are added to the sub-criteria, so they test the joined type, while
     * the ordering stays on the unit's own nomeUnidade.
     */
    public List listarPorUnidadeGestora() throws SfingeHibernateException, SfingeApplicationException {
        List<UnidadeGestora> listaUnidadeGestora = null;
        try {
            Session hibernateSession = super.getHibernateSession();

            listaUnidadeGestora = 
                hibernateSession.createCriteria(UnidadeGestora.class)
                .addOrder(Order.asc("nomeUnidade"))
                .createCriteria("tipoUnidade")
                .add( Expression.not(Expression.eq("codigoTipoUnidade", new Integer(12)) ) )
                .add( Expression.not(Expression.eq("codigoTipoUnidade", new Integer(20)) ) )
                .list();                

        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
        return listaUnidadeGestora;
    }
    
    
    /**
     * The int is widened to Long to match the id property in the restriction. uniqueResult yields
     * null when no row has that id.
     */
    public IUnidadeGestora get(int identificador) throws SfingeHibernateException, SfingeApplicationException {
        UnidadeGestora unidadeGestora = null;
        try {
            Session hibernateSession = super.getHibernateSession();
            unidadeGestora =
                (UnidadeGestora) hibernateSession.createCriteria(UnidadeGestora.class)
                .add(Expression.eq("id", new Long(identificador))).uniqueResult();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
        return unidadeGestora;
    }
    
    /**
     * Runs the same id lookup as get but returns the concrete UnidadeGestora type, so callers need
     * no cast.
     */
    public UnidadeGestora getRegistroUnidadeGestora(int identificador) throws SfingeHibernateException, SfingeApplicationException {
        UnidadeGestora unidadeGestora = null;
        try {
            Session hibernateSession = super.getHibernateSession();
            unidadeGestora =
                (UnidadeGestora) hibernateSession.createCriteria(UnidadeGestora.class)
                .add(Expression.eq("id", new Long(identificador))).uniqueResult();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
        return unidadeGestora;
    }
    
    

    
    /**
     * Looks up by codigoUnidade instead of id. If several rows share the code, uniqueResult throws
     * a HibernateException, which surfaces here as error 1303; if no row has it, the result is
     * null.
     */
    public IUnidadeGestora getPorCodigo(int codigo) throws SfingeHibernateException, SfingeApplicationException {
        UnidadeGestora unidadeGestora = null;
        try {
            Session hibernateSession = super.getHibernateSession();
            unidadeGestora =
                (UnidadeGestora) hibernateSession.createCriteria(UnidadeGestora.class)
                .add(Expression.eq("codigoUnidade", new Integer(codigo))).uniqueResult();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
        return unidadeGestora;
    }
    
    /**
     * Persistence is delegated to the base class salvar, and the method returns the very object it
     * received.
     */
    public IUnidadeGestora inserir(IUnidadeGestora ug) throws SfingeHibernateException, SfingeApplicationException {
        try {
            super.salvar(ug);
            
        } catch (HibernateException e) {
            throw new SfingeApplicationException(20L, e);
        }
        return ug;
    }
    
    /**
     * update reattaches the given object to the current session, so its state is written at the
     * next flush or commit rather than during this call.
     */
    public IUnidadeGestora alterar(IUnidadeGestora ug) throws SfingeHibernateException, SfingeApplicationException {
        try{
            super.getHibernateSession().update(ug);
        } catch (HibernateException e) {
                throw new SfingeApplicationException(20L, e);
        }
        return ug;
    }  
}
