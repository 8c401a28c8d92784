/*
 * Declares the client-facing contract: log in, log in again against an existing session ID, log
 * out, fetch an error message by its ID and look up a session. Every method can throw
 * RemoteException.
 */
package br.gov.sc.tce.esfinge.model.framework.server;

import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.session.Session;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.rmi.RemoteException;

/**
 * Interface com os métodos de acesso remoto para o servidor.
 */
public interface ISfingeServer {

	public Usuario login(Usuario user)
		throws
			InvalidLoginException,
			RemoteException,
			SfingeHibernateException,
			SfingeApplicationException,
			SfingeBusinessException;

	/**
	 * Unlike login, this can also throw InvalidSessionException because it works with a session ID
	 * the caller already holds.
	 */
	public Usuario reLogin(Usuario user)
		throws
			InvalidLoginException,
			InvalidSessionException,
			RemoteException,
			SfingeHibernateException,
			SfingeApplicationException,
			SfingeBusinessException;

	public void logout(String sessionID) throws RemoteException;

	public MensagemErro getMessage(long messageID) throws RemoteException;

	/**
	 * Besides RemoteException, a lookup can fail with an invalid login, an invalid session or an
	 * expired session.
	 */
	public Session getSession(String sessionID)
		throws
			InvalidLoginException,
			InvalidSessionException,
			ExpiredSessionException,
			RemoteException;
}
