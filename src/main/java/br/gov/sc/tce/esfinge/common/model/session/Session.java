/*
 * Represents one logged-in user's session: it fixes the user and a generated session ID at
 * construction and keeps all mutable state in a private RemoteSessionImpl. That state is the login
 * and last-access times, a status, and an inactivity interval. Every getter, setter and status
 * change on Session forwards to that inner object, and the isActive, isExpired and isClosed checks
 * compare its status with the three constants. A new session starts ACTIVE. Status changes only
 * through explicit calls; nothing here compares the interval with elapsed time.
 */
package br.gov.sc.tce.esfinge.common.model.session;

import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.io.Serializable;
import java.math.BigInteger;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.security.SecureRandom;
import java.util.Date;

public class Session implements Serializable{
    /**
     * The three status codes are instance fields, not static, so each Session and its inner
     * RemoteSessionImpl read them through the Session instance.
     */
    public final long CLOSED = 1L;
    public final long EXPIRED = 2L;
    public final long ACTIVE = 3L;
    /**
     * One generator is shared by every Session, so the tokens of all sessions come from the same
     * stream.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    IRemoteSession remoteSession = null;
    private Usuario user;
    private String sessionID;

    /**
     * A null user throws NullPointerException on getCodigoAcesso. A null access code becomes the
     * text "null", because String.valueOf receives it as an Object.
     */
    public Session(Usuario user,int sessionTimeOut) throws RemoteException{
        this.user=user;
        // The ID is the access code, "@", the creation time in milliseconds, ".", and a random hex
        // token. For access code "abc" at time 1000 this gives "abc@1000.<token>", so two sessions
        // for one user differ in time and token.
        this.sessionID=new StringBuffer(String.valueOf(user.getCodigoAcesso())).append("@")
        .append(System.currentTimeMillis()).append(".")
        .append(newToken()).toString();
        remoteSession = new RemoteSessionImpl(sessionTimeOut);

    }

    /**
     * Builds a random non-negative 160-bit integer and renders it in hex. BigInteger drops leading
     * zeros, so the token is at most 40 characters and can be shorter. Access to the shared
     * generator is serialized on the generator itself.
     */
    private static String newToken() {
        synchronized (RANDOM) {
            return new BigInteger(160, RANDOM).toString(16);
        }
    }

    public Usuario getUser() {
        return user;
    }

    public String getSessionID() {
        return sessionID;
    }

    public Date getLoginTime() throws RemoteException{
        return remoteSession.getLoginTime();
    }

    public Date getLastAccessTime() throws RemoteException{
        return remoteSession.getLastAccessTime();
    }

    public void updateLastAccessTime() throws RemoteException{
        remoteSession.updateLastAccessTime();
    }

    public long getStatus() throws RemoteException{
        return remoteSession.getStatus();
    }

    public void setStatusExpired()throws RemoteException{
        remoteSession.setStatusExpired();
    }

    public void setStatusClosed()throws RemoteException{
        remoteSession.setStatusClosed();
    }

    /**
     * Sets the status back to ACTIVE from any state, closed or expired, and also refreshes the
     * last-access time.
     */
    public void reactivateSession() throws RemoteException{
        remoteSession.reactivateSession();
    }

    /**
     * Has the same effect on status as setStatusClosed.
     */
    public void close()throws RemoteException{
        remoteSession.close();
    }

    public int getMaxInactiveInterval()throws RemoteException{
        return remoteSession.getMaxInactiveInterval();
    }

    /**
     * Stores the value as given, with none of the minute-to-second conversion the constructor
     * applies.
     */
    public void setMaxInactiveInterval(int maxInactive)throws RemoteException{
        remoteSession.setMaxInactiveInterval(maxInactive);
    }

    /**
     * The status only ever takes one of the three constants, so exactly one of isActive, isExpired
     * and isClosed is true.
     */
    public boolean isActive() throws RemoteException{
        if(getStatus()==ACTIVE){
            return true;
        }else{
            return false;
        }
    }

    public boolean isExpired() throws RemoteException{
        if(getStatus()==EXPIRED){
            return true;
        }else{
            return false;
        }
    }

    public boolean isClosed()throws RemoteException{
        if(getStatus()==CLOSED){
            return true;
        }else{
            return false;
        }
    }

    /**
     * An inner, non-static class that reads the outer Session's status constants; it holds the
     * timestamps as epoch milliseconds.
     */
    private class RemoteSessionImpl implements IRemoteSession, Serializable{
        private int maxInactiveInterval;
        private long loginTime;
        private long lastAccessTime;
        private long status;

        public RemoteSessionImpl(int sessionTimeOut) throws RemoteException{
            // timeout is given in minutes, stored in seconds
            maxInactiveInterval = 60*sessionTimeOut;
            loginTime = System.currentTimeMillis();
            // Last access starts equal to login time, so a session that has not been touched
            // reports both as the same instant.
            lastAccessTime = loginTime;
            status = ACTIVE;
        }

        public Date getLoginTime() throws RemoteException{
            // Builds a new Date on each call from the stored milliseconds, so a caller changing
            // the returned Date leaves the session unchanged.
            return new Date(loginTime);
        }

        public Date getLastAccessTime() throws RemoteException{
            return new Date(lastAccessTime);
        }

        public void updateLastAccessTime() throws RemoteException{
            this.lastAccessTime = System.currentTimeMillis();
        }

        public long getStatus() throws RemoteException{
            return status;
        }

        public void setStatusExpired()throws RemoteException{
            status = EXPIRED;
        }

        public void setStatusClosed() throws RemoteException{
            status = CLOSED;
        }

        public void reactivateSession() throws RemoteException{
            status = ACTIVE;
            updateLastAccessTime();
        }

        public void close() throws RemoteException{
            status = CLOSED;
        }

        public int getMaxInactiveInterval()throws RemoteException{
            return maxInactiveInterval;
        }

        public void setMaxInactiveInterval(int maxInactive)throws RemoteException{
            maxInactiveInterval = maxInactive;
        }
        
    }

    /**
     * The remote-facing view of the session state; Session itself only calls through this type.
     */
    private interface IRemoteSession extends Remote{
        public Date getLoginTime() throws RemoteException;

        public Date getLastAccessTime() throws RemoteException;

        void updateLastAccessTime() throws RemoteException;

        public long getStatus() throws RemoteException;

        void setStatusExpired()throws RemoteException;

        void setStatusClosed() throws RemoteException;

        void reactivateSession()throws RemoteException;

        void close() throws RemoteException;

        public int getMaxInactiveInterval()throws RemoteException;

        void setMaxInactiveInterval(int maxInactive)throws RemoteException;

    }



}
