/*
 * Extends `ESfingeServer` to resolve services by reflection at run time. A short service name gets
 * the prefix `sfinge.service.` and is looked up in `servicesFramework` first, then in
 * `servicesApplication`; the property value found is a class name, loaded with `Class.forName` and
 * created through its no-argument constructor. The remote `getService` calls check the session
 * through `sessionManager` and then create a new instance on every call. `getServiceManagerClass`
 * reuses an entry from `installedServices` when one exists and loads by reflection only on a miss.
 */
package br.gov.sc.tce.esfinge.model.framework.relection;

import br.gov.sc.tce.esfinge.common.log.LogManager;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotFoundException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotInitializedException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteSfingeServer;
import br.gov.sc.tce.esfinge.model.framework.server.ESfingeServer;
import br.gov.sc.tce.esfinge.model.framework.session.SessionManagerImpl;
import br.gov.sc.tce.esfinge.model.framework.session.SfingeService;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Loaded objects that also implement `SfingeService` are given this server through `init` before
 * they are returned.
 */
public class ESfingeServerReflectionImpl extends ESfingeServer implements Serializable,IRemoteSfingeServer{//Carrega todos os serviços por reflexão

	/**
	 * A `MalformedURLException` from `startup` is caught with no action, so it does not stop
	 * construction; a `RemoteException` still propagates.
	 */
	public ESfingeServerReflectionImpl() throws RemoteException {
		super();
		try {
			startup();
		} catch (MalformedURLException e) {
			
		}

	}

	
	/**
	 * The session lookup is made only for the exceptions it throws, and its result is dropped. The
	 * property key is built from the interface's fully qualified name.
	 */
	public Remote getService(String sessionID, Class serviceInterface) throws ServiceNotFoundException, ServiceNotInitializedException, InvalidLoginException, InvalidSessionException, ExpiredSessionException, RemoteException {
		
			sessionManager.getSession(sessionID);
			
			Object service = loadManagerRemote(serviceInterface.getName());
	        if(service == null){
	            	throw new ServiceNotFoundException(serviceInterface.getName());
	        }
	        return (Remote)service;
	}
	public Remote getService(String sessionID, String serviceName) throws ServiceNotFoundException, ExpiredSessionException,
		   ServiceNotInitializedException, InvalidLoginException, InvalidSessionException, RemoteException {
		// For this exact session id the session check is skipped; any other id must resolve
		// through `sessionManager`, or its exception propagates.
		if(!sessionID.equals("SESSION_FIRST_RUN@ESFINGE")){
			sessionManager.getSession(sessionID);
		}	
		Object service = this.loadManagerRemote(serviceName);
        if(service == null){
            	throw new ServiceNotFoundException(serviceName);
        }
        return (Remote)service;
	}
	
	/**
	 * Instances loaded here are not stored. Only entries put into `installedServices` elsewhere,
	 * such as by `loadSessionManager`, are returned on later calls.
	 */
	public SfingeService getServiceManagerClass(String serviceName) throws ServiceNotFoundException {
		SfingeService service = this.getInstalled(serviceName);
		if (service == null) {
			service = this.loadManagerClass(serviceName);
			if (service == null)
				throw new ServiceNotFoundException(serviceName);
		}
		return service;
	}
	/**
	 * Returns null on a miss so the caller can fall back to loading by reflection.
	 */
	private SfingeService getInstalled(String serviceName) {
		if (this.installedServices.containsKey(serviceName))
			return (SfingeService) this.installedServices.get(serviceName);

		return null;
	}

	/**
	 * Left empty, so no services are loaded ahead of time; each one is created when first
	 * requested.
	 */
	protected void loadServices() {
	}
	/**
	 * The cast requires the class configured for `SessionManager` to be a `SessionManagerImpl`, or
	 * a `ClassCastException` is thrown. Storing it makes later
	 * `getServiceManagerClass("SessionManager")` calls return this same instance.
	 */
	protected SessionManagerImpl loadSessionManager() throws RemoteException, MalformedURLException, ServiceNotFoundException{
		SessionManagerImpl sessionManager = (SessionManagerImpl) this.getServiceManagerClass("SessionManager");
		this.installedServices.put("SessionManager",sessionManager);
		return sessionManager;
	}
		
	protected void startupImpl() throws RemoteException, MalformedURLException {

	}
	/**
	 * Every failure is logged and rethrown as `ServiceNotFoundException` with the short name. This
	 * covers a missing property key, a class that is not found, no usable no-argument constructor,
	 * a failed cast and an exception from `init`.
	 */
	private SfingeService loadManagerClass(String serviceClassName) throws ServiceNotFoundException {
		try {
			Class serviceClass = Class.forName(this.getClassName(serviceClassName));
			SfingeService service =(SfingeService) serviceClass.newInstance();
			// `init` runs before the service is logged and returned, so callers only receive
			// initialized services.
			service.init(this);
			LogManager.logInfo(service.getName() + " loaded successfully.");
			return service;
		}		
		catch  (Exception e) {
			LogManager.logError("Error loading " + serviceClassName,e);
			throw new ServiceNotFoundException(serviceClassName);
		}
	}
	/**
	 * Same path as `loadManagerClass`, but the instance must be `Remote`, and `init` runs only
	 * when it is also a `SfingeService`. Errors are logged and then fall through to the throw
	 * below.
	 */
	private Remote loadManagerRemote(String serviceClassName) throws ServiceNotFoundException {
		try {
			Class serviceClass = Class.forName(this.getClassName(serviceClassName));
			Remote service =(Remote) serviceClass.newInstance();
			if (service instanceof SfingeService)
				((SfingeService)service).init(this);
			LogManager.logInfo(serviceClass
					+ " loaded successfully.");
			return service;
		} catch (Exception e) {
			LogManager.logError("Error loading " + serviceClassName,e);			
		}
		throw new ServiceNotFoundException(serviceClassName);
	}
	/**
	 * Framework entries take precedence when both property sets define the key. For example,
	 * `SessionManager` becomes the key `sfinge.service.SessionManager`, and a miss throws with
	 * that prefixed key.
	 */
	private String getClassName(String serviceName)
			throws ServiceNotFoundException {
		serviceName = "sfinge.service." + serviceName;
		if (servicesFramework.containsKey(serviceName))
			return servicesFramework.getProperty(serviceName);
		else if (servicesApplication.containsKey(serviceName))
			return servicesApplication.getProperty(serviceName);
		throw new ServiceNotFoundException(serviceName);
	}
}
