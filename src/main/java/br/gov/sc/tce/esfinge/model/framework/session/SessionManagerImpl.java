/*
 * Keeps sessions in a Hashtable keyed by session ID, while a background timer expires idle
 * sessions and later removes them. createSession builds a Session with the configured timeout and
 * stores it. getSession validates a session's state and refreshes its last-access time, which
 * keeps it alive. closeSession and the timer both remove sessions through destroySession. The
 * timer starts in the constructor, before init, and stops only in destroy.
 */
package br.gov.sc.tce.esfinge.model.framework.session;

import br.gov.sc.tce.esfinge.common.log.LogManager;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceInitializeException;
import br.gov.sc.tce.esfinge.common.model.session.Session;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.model.framework.configurations.ConfigurationsBO;
import br.gov.sc.tce.esfinge.model.framework.hibernate.HibernateSession;
import br.gov.sc.tce.esfinge.model.framework.server.ESfingeServer;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class SessionManagerImpl implements ISessionManager, SfingeService {

	/**
	 * TimerTask that calls verifySessions on its manager; a RemoteException is swallowed because
	 * run cannot throw checked exceptions.
	 */
	public static class SessionTimer extends TimerTask {

		final SessionManagerImpl manager;

		public SessionTimer(SessionManagerImpl impl) {
			manager = impl;
		}

		public void run() {
			try {
				manager.verifySessions();
			} catch (RemoteException e) {
				
			}
		}
	}

	private int timeout;
	/**
	 * Serves as both the first delay and the period of the session checks: 60,000 ms.
	 */
	private final long SESSION_VALIDATION = 1000L * 60;
	private Timer timer;
	private ESfingeServer server;
	private int status;
	/**
	 * Created by the first addSession, so null means no session has been created yet, and lookups
	 * then throw InvalidSessionException.
	 */
	private Hashtable activeSessions;

	/**
	 * @throws java.rmi.RemoteException
	 */
	public SessionManagerImpl() throws RemoteException {
		status = NOTINITIALIZED;
		timer = new Timer();
		timer.schedule(new SessionTimer(this), SESSION_VALIDATION,
				SESSION_VALIDATION);
		
		ConfigurationsBO configBO = new ConfigurationsBO("SFINGESESSIONMANAGER@");
		// The timeout is read from stored configuration as text; a non-numeric value makes the
		// constructor throw NumberFormatException.
		timeout = Integer.parseInt(configBO.loadConfigurations().getSessionTimeOut());
		
	}

	/**
	 * @return java.lang.String
	 */
	public String getName() {
		return "SessionManager";
	}

	/**
	 * @return int
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param server
	 */
	public void init(ESfingeServer server)
			throws ServiceInitializeException {
		this.server = server;
		status = INITIALIZED;
	}

	public void destroy() {
		// A cancelled Timer cannot take new tasks, so after destroy this instance stops expiring
		// sessions even if init is called again.
		timer.cancel();
		status = NOTINITIALIZED;
	}

	/**
	 * @return Session
	 * @param user
	 * @exception java.rmi.RemoteException
	 */
	public Session createSession(Usuario user) throws RemoteException {
		Session session = new Session(user, timeout);
		addSession(session);
		return session;
	}

	/**
	 * Marks inactive sessions as expired and removes sessions that stayed
	 * expired for another full inactivity interval.
	 *
	 * @exception java.rmi.RemoteException
	 */
	private void verifySessions() throws RemoteException {
		System.out.println("RUNNING SESSION VALID");
		System.out.println("QTY SESSION OPEN : " + HibernateSession.sessions.size());
		long now = System.currentTimeMillis();

		if (activeSessions != null)
		{
			// Iterates over a copy of the values, so destroySession can remove entries from
			// activeSessions without disturbing the loop.
			for (Iterator sessions = new ArrayList(activeSessions.values()).iterator(); sessions
					.hasNext();) {
				Session session = (Session) sessions.next();
				// The interval is treated as seconds; a negative value means the session never
				// times out here.
				int maxInactiveInterval = session.getMaxInactiveInterval() * 1000;
				if (maxInactiveInterval < 0)
					continue;
				long lastAccess = session.getLastAccessTime().getTime();

				// Works in two stages. With 1800 s, a session idle over 30 min is marked expired,
				// and one idle over 60 min that is still expired is destroyed; checks run once a
				// minute, so each step may lag by up to 60 s.
				if (lastAccess + maxInactiveInterval < now) {
					if (session.isExpired()) {
						if (lastAccess + maxInactiveInterval * 2 < now) {
							destroySession(session.getSessionID());
							LogManager.logInfo(new StringBuffer()
									.append("Session closed : ").append(
											session.getSessionID()).toString());
						}
					} else {
						session.setStatusExpired();
						LogManager.logInfo(new StringBuffer()
								.append("Session expired : ").append(
										session.getSessionID()).toString());
					}
				}
			}

		}
	}

	/**
	 * @param session
	 */
	private void addSession(Session session) {
		if (activeSessions == null)
			activeSessions = new Hashtable();
		
		LogManager.log(new LogRecord(Level.INFO, new StringBuffer()
								.append("Session created ").append(
										session.getSessionID()).append(" on Thread = ").append(Thread.currentThread().getName()).toString()));

		// A session whose ID is already present replaces the earlier entry.
		activeSessions.put(session.getSessionID(), session);
	}

	/**
	 * @param sessionID
	 */
	public void closeSession(String sessionID) throws RemoteException {
		destroySession(sessionID);
	}
	
    public Collection listSessions() throws RemoteException 
    {
        if (activeSessions == null)
            return new ArrayList();
        // Returns the Hashtable's live values view, not a snapshot; an empty list is returned
        // before any session exists.
        return activeSessions.values();
    }

	/**
	 * @param sessionID
	 */
	private void destroySession(String sessionID) throws RemoteException {
		Session session = null;
		try {
			// getSession throws for expired sessions, so those are fetched straight from the map
			// to be closed. Closed or unknown IDs are not closed again but are still removed.
			session = getSession(sessionID);
		} catch (InvalidSessionException e) {

		} catch (ExpiredSessionException e) {
			session = (Session) activeSessions.get(sessionID);

		}

		if (session != null) {
			session.close();
			LogManager.logInfo(new StringBuffer().append("Session closed : ")
					.append(sessionID).toString());
		}

		activeSessions.remove(sessionID);
	}

	/**
	 * @return br.gov.sc.tce.esfinge.common.model.session.Session
	 * @param sessionID
	 * @exception br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException
	 * @exception br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException
	 */
	public Session getSession(String sessionID) throws InvalidSessionException,
			ExpiredSessionException, RemoteException {
		if (activeSessions == null)
			throw new InvalidSessionException();
		
		// Expired is checked before closed, so an expired session raises ExpiredSessionException.
		// A session that is neither expired, closed nor active falls through to
		// InvalidSessionException.
		if (activeSessions.containsKey(sessionID)) {
			Session session = (Session) activeSessions.get(sessionID);
			if (session.isExpired())
				throw new ExpiredSessionException();
			if (session.isClosed())
				throw new InvalidSessionException();
			if (session.isActive()) {
				// Refreshing the access time on each successful lookup keeps verifySessions from
				// expiring a session that is in use.
				session.updateLastAccessTime();
				return session;
			}
		} else {
			throw new InvalidSessionException();
		}

		throw new InvalidSessionException();
	}
	/**
	 * @return br.gov.sc.tce.esfinge.common.model.session.Session
	 * @param sessionID
	 * @exception br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException
	 */
	public Session getSessionNoValidate(String sessionID)
			throws InvalidSessionException {
		if (activeSessions == null)
			throw new InvalidSessionException();
		
		if (activeSessions.containsKey(sessionID))
			return (Session) activeSessions.get(sessionID);
		else {
			throw new InvalidSessionException();
		}
	}
	
	public Retorno process(Entrada entrada) {
		return null;
	}


}
