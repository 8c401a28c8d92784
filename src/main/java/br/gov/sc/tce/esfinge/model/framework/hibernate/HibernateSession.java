/*
 * Keeps a static registry of SessionBean objects keyed by application session key, each pairing a
 * Hibernate Session with a transaction begun when the bean was created. getNewHibernateSession
 * reuses the registered bean while its session is open and connected, and otherwise replaces it.
 * removeSession rolls back, closes and deregisters a bean. TransactionOptions reads this same
 * registry to commit, roll back and close.
 */
package br.gov.sc.tce.esfinge.model.framework.hibernate;

import br.gov.sc.tce.esfinge.common.log.LogManager;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import java.util.Hashtable;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;
import net.sf.hibernate.impl.SessionImpl;

public class HibernateSession implements IMessages {

    /**
     * Public and shared by all threads. Hashtable rejects null keys, so every lookup here needs a
     * non-null session key.
     */
    public static Hashtable sessions = new Hashtable();


    

    /**
     * Obtains a new session if necessary, otherwise will return the current
     * 
     * @return SessionBean
     * @throws SfingeHibernateException
     */
    public static synchronized SessionBean getNewHibernateSession(String sfingeSessionKey) throws SfingeHibernateException {
        // Example: if a bean's session was closed elsewhere, the bean is removed through
        // removeSession, and a new one is opened and registered under the same key.
        SessionBean session =  getHibernateSession(sfingeSessionKey);
        if (session == null) {
            return getSession(sfingeSessionKey); //Cria e insere uma nova sessao
        } else {
            if ( !session.getSession().isOpen() || !session.getSession().isConnected()) {
                removeSession(sfingeSessionKey); // Remove a sessao aberta
                return getSession(sfingeSessionKey); //Cria e insere uma nova
            }
            else{
                return session; // A sessao ja esta corrente
            }
        }
    }

    public static SessionBean getHibernateSession(String sfingeSessionKey) {
        if (sessions.containsKey(sfingeSessionKey)) {
            return (SessionBean) sessions.get(sfingeSessionKey);
        }
        return null;
    }

    /**
     * Every new bean starts with an active transaction, and if the first session turns out closed,
     * a second one is opened. Registering overwrites any previous bean under the key without
     * closing it.
     */
    private static SessionBean getSession(String sfingeSessionKey) throws SfingeHibernateException {

        Session hibernateSession = null;
        Transaction hibernateTransaction = null;

        try {
            hibernateSession = HibernateFactory.openSession();
            hibernateTransaction = hibernateSession.beginTransaction();
            if (!hibernateSession.isOpen()) {
                hibernateSession = HibernateFactory.openSession();
                hibernateTransaction = hibernateSession.beginTransaction();

            }
        } catch (HibernateException e) {
            throw new SfingeHibernateException(1L, e);
        }
        // Keeps a null session or transaction out of the bean, failing with code 1 instead.
        if (hibernateSession == null || hibernateTransaction == null) {
            throw new SfingeHibernateException(1L);
        }
        SessionBean sessionBean = new SessionBean(hibernateSession, hibernateTransaction);
        sessions.put(sfingeSessionKey, sessionBean);

        return sessionBean;
    }

    
    
    public static void removeSession(String sfingeSessionKey, Entrada entrada) {
        
        if (getHibernateSession(sfingeSessionKey)!=null){
            
            try {
                
                // Rolls back only when the session is still open and connected and has a
                // transaction.
                if ( getHibernateSession(sfingeSessionKey).getSession().isOpen() && getHibernateSession(sfingeSessionKey).getSession().isConnected() ){
                    if (getHibernateSession(sfingeSessionKey).getTransaction()!=null){
                        getHibernateSession(sfingeSessionKey).getTransaction().rollback();
                    }
                }
                
                if (getHibernateSession(sfingeSessionKey).getSession()!=null){
                    if (getHibernateSession(sfingeSessionKey).getTransaction().wasCommitted()){
                        getHibernateSession(sfingeSessionKey).getSession().flush();
                    }
                    getHibernateSession(sfingeSessionKey).getSession().close();
                    ((SessionImpl)getHibernateSession(sfingeSessionKey).getSession()).afterTransactionCompletion(true);
                }
            } catch (HibernateException e) {
                // Errors are only logged. The finally block deregisters the key either way, so a
                // failed close never leaves the entry behind.
                LogManager.logError("Error removing Hibernate Session", e);
            } finally {
                sessions.remove(sfingeSessionKey);
            }
        }
        
    }

    public static void removeSession(String sfingeSessionKey) {
        removeSession(sfingeSessionKey, null);
    }

}
