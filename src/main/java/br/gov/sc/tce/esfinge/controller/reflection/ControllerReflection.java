/*
 * Routes client requests to a server object created inside this process rather than looked up over
 * the network. initialize builds that server once through loadServer and turns a RemoteException
 * into SfingeServerNotFound. roundTripImpl then resolves the requested service through the shared
 * sfingeController, stores it in the inherited service field and lets process run the request.
 * Service lookup and remote failures come back as error results built by getErro rather than as
 * thrown exceptions.
 */
package br.gov.sc.tce.esfinge.controller.reflection;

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
import br.gov.sc.tce.esfinge.model.framework.relection.ESfingeServerReflectionImpl;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

public class ControllerReflection extends AbstractController {

	
	/**
	 * Null until loadServer runs; roundTripImpl and getSfingeServerController both read it, so
	 * initialize must come first.
	 */
	private SfingeServerController sfingeController;

	public ControllerReflection() {
	}


	public void initialize() throws SfingeServerNotFound {
		
		try {
			loadServer();
		} catch (RemoteException e) {
			// The label "reflection" and port 0 fill the host and port slots of the exception,
			// since no network address exists here.
			throw new SfingeServerNotFound("reflection", 0);
		}
	}

	protected Retorno roundTripImpl(Entrada entrada)
			throws ExpiredSessionException, InvalidSessionException,
			InvalidLoginException {
		try {
			// The service must be assigned before process runs, because process works on the
			// inherited service field.
			service = (IRemoteManager) sfingeController.getService(entrada.getSessionID(), entrada
					.getService());
			return (process(entrada));
		} catch (RemoteException e) {

			// Only a NoSuchObjectException earns a second attempt; any other RemoteException
			// becomes an error result at once.
			if (e instanceof NoSuchObjectException)  {
				
				// stale remote reference: reload the server and retry once
				try {
					// loadServer builds a new server only when sfingeController is null, so here
					// the retry normally goes through the same controller.
					loadServer();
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
	 * Only the user is taken from the login input and handed to the inherited login.
	 */
	public RetornoLogon login (EntradaLogin entradaLogin) throws InvalidLoginException, SfingeServerNotFound, SfingeApplicationException, SfingeBusinessException {
		return login(entradaLogin.getUser());
	}

	/**
	 * Creates the in-process server and its controller on the first call; later calls keep the
	 * existing controller.
	 */
	private void loadServer() throws RemoteException {
		if (sfingeController == null) {
			ESfingeServerReflectionImpl server = new ESfingeServerReflectionImpl();
			sfingeController = new SfingeServerController(server);
		}
	}

	/**
	 * Returns null if initialize has not run.
	 */
	@Override
	protected SfingeServerController getSfingeServerController() {
		return sfingeController;
	}
}
