/*
 * Drives commit, rollback and close for the SessionBean that HibernateSession has registered under
 * one session ID, looking the bean up again on each call. Several operations can share one
 * transaction: while the bean is in an Esfinge transaction, plain commit and rollback do nothing
 * and return false until the bean is marked ready to close. commitEsfingeTransaction and
 * rollbackEsfingeTransaction set that mark before delegating. Outside such a transaction, commit
 * and rollback act at once and mark the bean ready, and closeHibernateSession then closes and
 * deregisters a ready bean.
 */
package br.gov.sc.tce.esfinge.model.framework.hibernate;

import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;

import java.sql.SQLException;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.JDBCException;
import net.sf.hibernate.impl.SessionImpl;

public class TransactionOptions implements IMessages {
    
    private String sfingeSessionID;
    
    public TransactionOptions(String sfingeSessionID){
        this.sfingeSessionID = sfingeSessionID;
    }
    
    /**
     * Looked up on every call, so it sees beans registered or removed elsewhere, and it returns
     * null when none exists for this ID.
     */
    public SessionBean getSessionBean(){
        return HibernateSession.getHibernateSession(sfingeSessionID);
    }

    
    public void startEsfingeTransaction(){
        if (getSessionBean()!=null){
            getSessionBean().startEsfingeTransaction();
        }
    }
    
    /**
     * Marks the bean ready before delegating, so rollback really rolls back even inside an Esfinge
     * transaction.
     */
    public boolean rollbackEsfingeTransaction(){
        if (getSessionBean()!=null){
            getSessionBean().setReadyToClose(true);
        }
        return rollback();
    }
    
    /**
     * Trace: in an Esfinge transaction and not yet ready, it returns false and leaves the
     * transaction open. Outside one, it rolls back, marks the bean ready and returns true. A
     * HibernateException is swallowed and reported as false.
     */
    public boolean rollback(){
        try{
            if (getSessionBean()==null){
                return false;
            } else {
                if (getSessionBean().isInEsfingeTransaction()){
                    if (getSessionBean().isReadyToClose()){
                        getSessionBean().getTransaction().rollback();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    getSessionBean().getTransaction().rollback();
                    getSessionBean().setReadyToClose(true);
                    return true;
                }
            }
        } catch (HibernateException e){
            return false; 
        }
    }
    
    /**
     * Same pattern as rollbackEsfingeTransaction: setting the flag first lets commit end the
     * shared transaction.
     */
    public boolean commitEsfingeTransaction() throws HibernateException {
        if (getSessionBean()!=null){
            getSessionBean().setReadyToClose(true);
        }
        return commit();
    }
    
    /**
     * Follows the same branches as rollback, but a HibernateException from commit propagates to
     * the caller instead of becoming false.
     */
    public boolean commit() throws HibernateException {
        if (getSessionBean()!=null){
            if (getSessionBean().isInEsfingeTransaction()){
                if (getSessionBean().isReadyToClose()){
                    getSessionBean().getTransaction().commit();
                    return true;
                } else {
                    return false;
                }
            } else {
                getSessionBean().getTransaction().commit();
                getSessionBean().setReadyToClose(true);
                return true;
            }
        } else {
            return false;
        }
    }
    
    public void closeHibernateSession() throws SfingeHibernateException{
    
        // IDs containing "SESSAO@ROBO" are never closed here. A bean that is not ready to close is
        // left open and registered.
        if (getSessionBean()!=null&&sfingeSessionID.indexOf("SESSAO@ROBO")==-1){
            if (getSessionBean().isReadyToClose()){
    
                try {
                    
                    SessionBean sBean = getSessionBean();
                    if (sBean != null && sBean.getSession() != null) {
                        // Flushes only after a committed transaction; otherwise the session is
                        // closed without a flush.
                        if (sBean.getTransaction().wasCommitted()) {
                            sBean.getSession().flush();
                        }
                        sBean.getSession().close();
                        ((SessionImpl)sBean.getSession()).afterTransactionCompletion(true);
                    }
                } catch (HibernateException e) {
                    
                    // Em erro de JDBC repassa a SQLException original
                    if (e instanceof JDBCException){
                        // JDBC failures carry the driver's original SQLException with code 7.
                        // Other failures use code 2 with the underlying cause, or the exception
                        // itself when it has no cause.
                        throw new SfingeHibernateException(7L, ((JDBCException) e).getSQLException() );
                    } else {
                        throw new SfingeHibernateException(2L, (e.getCause()==null) ? e : e.getCause());
                    }
                    
                } finally {
                    // Deregisters the ID even when closing failed, so the next
                    // getNewHibernateSession opens a fresh session.
                    HibernateSession.removeSession(sfingeSessionID);
                }
            }
        }
    }
    
    /**
     * Returns true only for vendor error codes -9 and -104; the overloads below unwrap their
     * argument to reach this check.
     */
    public static boolean isUniqueError(SQLException sqlEx){
        return ( sqlEx.getErrorCode()==-9 || sqlEx.getErrorCode()==-104);
    }
    public static boolean isUniqueError(HibernateException hibEx){
        if (hibEx instanceof JDBCException){
            return isUniqueError( ( (JDBCException) hibEx).getSQLException() );
        } else {
            return false;
        }
    }
    /**
     * Inspects only the direct cause, so an error wrapped more than one level deep yields false.
     */
    public static boolean isUniqueError(SfingeSuperException e){
        if (e.getCause() instanceof HibernateException){
            return isUniqueError((HibernateException) e.getCause());
        } else if(e.getCause() instanceof SQLException ){
            return isUniqueError((SQLException) e.getCause());
        } else {
            return false;
        }
    }
    /**
     * Returns true only for vendor error code -177; the overloads below unwrap their argument the
     * same way as isUniqueError.
     */
    public static boolean isForeignKeyError(SQLException sqlEx){
        return ( sqlEx.getErrorCode()==-177);
    }
    public static boolean isForeignKeyError(HibernateException hibEx){
        if (hibEx instanceof JDBCException){
            return isForeignKeyError( ( (JDBCException) hibEx).getSQLException() );
        } else {
            return false;
        }
    }
    public static boolean isForeignKeyError(SfingeSuperException e){
        if (e.getCause() instanceof HibernateException){
            return isForeignKeyError((HibernateException) e.getCause());
        } else if(e.getCause() instanceof SQLException ){
            return isForeignKeyError((SQLException) e.getCause());
        } else {
            return false;
        }
    }
    
    /**
     * Returns null for any HibernateException that is not a JDBCException.
     */
    public SQLException isSQLException(HibernateException hibernateException){
        if (hibernateException instanceof JDBCException){
            return ( ( JDBCException ) hibernateException ).getSQLException();
        } else {
            return null;
        }
    }

}
