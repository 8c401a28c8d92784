/*
 * Routes client requests to a server reached over RMI. initialize looks the server up through
 * LookupServer and keeps the resulting controller. roundTripImpl resolves the requested service
 * through that controller, stores it in the inherited service field and lets process run the
 * request. Remote and service failures come back as error results built by getErro, with one retry
 * when the remote object reference is reported missing.
 */
package br.gov.sc.tce.esfinge.controller.rmi;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.EntradaLogin;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotFoundException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotInitializedException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.SfingeServerNotFound;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.controller.AbstractController;
import br.gov.sc.tce.esfinge.controller.SfingeServerController;

import java.net.MalformedURLException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

/**
 * Controller for a remote server reached over RMI; initialize() looks the server up, at the host
 * and port of the system properties sfinge.server.host and sfinge.server.port.
 */
public class ControllerRMI extends AbstractController {

	/**
	 * Null until initialize succeeds, so roundTripImpl depends on initialize having run first.
	 */
	private SfingeServerController sfingeController;

	/**
	 * Read once, when the controller is constructed; setting the property afterwards has no effect
	 * on this instance.
	 */
	private String serverHost = System.getProperty("sfinge.server.host", "localhost");

	/**
	 * Integer.getInteger falls back to 3000 when the property is absent or is not a valid integer,
	 * so a value of abc gives port 3000.
	 */
	private int serverPort = Integer.getInteger("sfinge.server.port", 3000).intValue();

	public ControllerRMI() {
	}


	/**
	 * Looks up the server bound as "sfinge" in the RMI registry at serverHost:serverPort.
	 */
	public void initialize() throws SfingeServerNotFound, MalformedURLException, RemoteException {
		// MalformedURLException and RemoteException pass straight through; an unbound name arrives
		// as SfingeServerNotFound from LookupServer.
		sfingeController = LookupServer.lookup(serverHost, serverPort);
	}
	
	/**
	 * Only the user is taken from the login input and handed to the inherited login.
	 */
	public RetornoLogon login (EntradaLogin entradaLogin) throws InvalidLoginException, SfingeServerNotFound, SfingeApplicationException, SfingeBusinessException {
		return login(entradaLogin.getUser());
	}
	

	/**
	 * The service must be assigned before process runs, because process works on the inherited
	 * service field.
	 */
	public Retorno roundTripImpl(Entrada entrada)
			throws ExpiredSessionException, InvalidSessionException,
			InvalidLoginException {
		
		try {
			service = (IRemoteManager) sfingeController.getService(entrada.getSessionID(), entrada
					.getService());
			return (process(entrada));
		} catch (RemoteException e) {

			// Only a NoSuchObjectException earns a second attempt; any other RemoteException
			// becomes an error result at once.
			if (e instanceof NoSuchObjectException)  {
				
				// stale remote reference: retry once
				try {
					// No new registry lookup happens before this attempt, so it goes through the
					// same controller as the first call.
					service = (IRemoteManager) sfingeController.getService(entrada.getSessionID(), entrada
							.getService());
					return (process(entrada));
					
				} catch (RemoteException e1) {
					// A second remote failure is reported with a fixed message instead of the
					// exception's own text.
					return (getErro("Servidor Não Encontrada", entrada.getUser()));
				} catch (ServiceNotFoundException e1) {
					return (getErro(e1, entrada.getUser()));
				} catch (ServiceNotInitializedException e1) {
					return (getErro(e1, entrada.getUser()));
				}			
			}
			else
				return (getErro(e, entrada.getUser()));
		} catch (ServiceNotFoundException e) {
			return (getErro(e, entrada.getUser()));
		} catch (ServiceNotInitializedException e) {
			return (getErro(e, entrada.getUser()));
		}
	}

	/**
	 * Returns null until initialize has succeeded.
	 */
	@Override
	protected SfingeServerController getSfingeServerController() {
		return sfingeController;
	}


}
