/*
 * Remote interface for listing, closing and looking up sessions. In the implementation, getSession
 * throws InvalidSessionException for an unknown or closed ID and ExpiredSessionException for one
 * that timed out.
 */
package br.gov.sc.tce.esfinge.model.framework.session;

import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.session.Session;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

public interface ISessionManager extends Remote
{

	public abstract Collection listSessions()
			throws RemoteException;

	public abstract void closeSession(String sessionID)
			throws InvalidSessionException, RemoteException;

	public abstract Session getSession(String sessionID)
			throws InvalidSessionException, ExpiredSessionException,
			RemoteException;

}
