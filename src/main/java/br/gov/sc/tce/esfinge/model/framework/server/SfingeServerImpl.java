/*
 * Runs the RMI server that clients reach at //host:port/sfinge. start reads the host and port and
 * calls startup, and startupImpl creates or reuses the registry on that port, exports this server
 * and binds it under that name. Services come from two configuration tables whose keys contain
 * "sfinge.service."; each is instantiated reflectively, exported on the same port, and registered
 * both by name and by class. Clients can then fetch a service either way once their session passes
 * the check. shutdown unbinds the name, destroys and unexports every installed service and closes
 * the Hibernate factory, all on a background thread.
 */
package br.gov.sc.tce.esfinge.model.framework.server;

import br.gov.sc.tce.esfinge.common.log.LogManager;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceInitializeException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotFoundException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotInitializedException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteSfingeServer;
import br.gov.sc.tce.esfinge.model.framework.hibernate.HibernateFactory;
import br.gov.sc.tce.esfinge.model.framework.session.SessionManagerImpl;
import br.gov.sc.tce.esfinge.model.framework.session.SfingeService;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public class SfingeServerImpl extends ESfingeServer implements Serializable,
		IRemoteSfingeServer {

	/**
	 * Host used both in the binding URL and when unbinding at shutdown; start sets it.
	 */
	private String hostName = null;
	/**
	 * Port used by the registry, by this server and by every service export; 3000 unless a second
	 * argument is given.
	 */
	private int portNumber;
	/**
	 * Maps each service's concrete Class to its instance; filled during installation and searched
	 * by the interface-based getService.
	 */
	private Hashtable servicesClass = new Hashtable();

	public SfingeServerImpl() throws RemoteException {
	}

	/**
	 * Command-line entry point taking an optional hostname and then an optional port; any failure
	 * is only printed.
	 */
	public static void main(String[] args) {
		try {
			SfingeServerImpl server = new SfingeServerImpl();
			server.start(args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void start(String[] args) throws ServerStartException {
		try {
			// With no home property set, it defaults to the working directory plus a trailing
			// separator, e.g. "/opt/sfinge/", and is written back so later reads of the property
			// see the same value.
			String sfingeHome = System.getProperty("sfingeHome.home");
			if (sfingeHome == null) {
				sfingeHome = new StringBuffer(String
						.valueOf(System.getProperty("user.dir"))).append(
						System.getProperty("file.separator")).toString();
				System.setProperty("sfingeHome.home", sfingeHome);
			}
			Date date = new Date();
			LogManager
					.logInfo("---------------------------------------------------------------------");
			LogManager.logInfo(date.toString());
			LogManager.logInfo("Starting server SFINGE");

			// The first argument overrides the host name; otherwise the local machine's name is
			// used, and that lookup may throw UnknownHostException.
			if (args.length > 0) {
				hostName = args[0];
			} else {
				InetAddress localHost = InetAddress.getLocalHost();
				hostName = localHost.getHostName();
			}

			// A non-numeric port such as "30a0" logs the usage line and aborts start with a
			// ServerStartException wrapping the NumberFormatException.
			if (args.length > 1) {
				try {
					portNumber = Integer.parseInt(args[1]);
				} catch (NumberFormatException e) {
					LogManager.logError("");
					LogManager.logError("SfingeServer <hostname> <portnumber>");
					LogManager.logError("Parameter portNumber invalid:");
					LogManager.logError(e.toString());
					LogManager.logError("");
					throw new ServerStartException(e);
				}
			} else {
				portNumber = 3000;
			}

			LogManager.logInfo(new StringBuffer()
					.append("Starting SFinge Server on ").append(hostName)
					.append(":").append(portNumber).toString());

			// Host and port must already be set here, since the registry and the binding URL are
			// built from them.
			startup();
			return;
		} catch (UnknownHostException e) {
			LogManager.logError("Error Starting eSfinge Server", e);
			throw new ServerStartException(e);
		} catch (RemoteException e) {
			LogManager.logError("Error Starting eSfinge Server", e);
			throw new ServerStartException(e);
		} catch (MalformedURLException e) {
			LogManager.logError("Error Starting eSfinge Server", e);
			throw new ServerStartException(e);
		}

	}

	protected void startupImpl() throws RemoteException, MalformedURLException {
		try {
			// If a registry already exists on the port, createRegistry throws ExportException and
			// the existing one is looked up instead. The returned stub is not kept, because
			// Naming.rebind reaches the registry through the URL.
			LocateRegistry.createRegistry(portNumber);
		} catch (ExportException e) {
			LocateRegistry.getRegistry(portNumber);
		}
		// Exports this server on the same port as the registry, then binds it at e.g.
		// //myhost:3000/sfinge; rebind replaces any earlier binding under that name.
		UnicastRemoteObject.exportObject(this, portNumber);
		Naming.rebind(new StringBuffer("//").append(hostName).append(":")
				.append(portNumber).append("/sfinge").toString(),
				this);
		LogManager.logInfo("Servidor started successfully.");
	}

	/**
	 * Looks up the service installed under the name "SessionManager"; returns null if none was
	 * installed.
	 */
	protected SessionManagerImpl loadSessionManager() {
		return (SessionManagerImpl) installedServices.get("SessionManager");
	}

	protected void loadServices() {
		// Framework services are installed and initialized before application services, so
		// application services see the framework ones already in installedServices when they init.
		installFrameworkServices();
		installApplicationServices();
	}

	public Remote getService(String sessionID, String serviceName)
			throws ServiceNotFoundException, ExpiredSessionException,
			ServiceNotInitializedException, InvalidLoginException,
			InvalidSessionException, RemoteException {
		// The session is checked first, so an unknown or expired ID fails with its session
		// exception before any service lookup; the returned session is discarded.
		sessionManager.getSession(sessionID);
		SfingeService service = (SfingeService) installedServices
				.get(serviceName);
		if (service == null)
			throw new ServiceNotFoundException(serviceName);
		// A service whose init failed or never ran is refused with ServiceNotInitializedException
		// instead of being returned.
		if (service.getStatus() != SfingeService.INITIALIZED)
			throw new ServiceNotInitializedException(serviceName);
		else
			return (Remote) service;
	}

	public Remote getService(String sessionID, Class serviceInterface)
			throws ServiceNotFoundException,
			ServiceNotInitializedException, InvalidLoginException,
			InvalidSessionException, ExpiredSessionException, RemoteException {
		
		sessionManager.getSession(sessionID);
		
		// Returns the first installed class that implements or extends the requested type.
		// Hashtable key order is unspecified, so when several classes match, which one is returned
		// is not fixed.
		for (Enumeration allServicesClass = servicesClass.keys(); allServicesClass.hasMoreElements();) {
			Class serviceClass = (Class) allServicesClass.nextElement();
			if (serviceInterface.isAssignableFrom(serviceClass)) {
				SfingeService service = (SfingeService) servicesClass.get(serviceClass);
				if (service.getStatus() != SfingeService.INITIALIZED)
					throw new ServiceNotInitializedException(service.getName());
				else
					return (Remote) service;
			}
		}
		
		// Reached only when no installed class matches; the message is "for" followed by the
		// requested type's name.
		throw new ServiceNotFoundException(new StringBuffer().append("for ").append(serviceInterface.getName()).toString());
	}


	/**
	 * Server-side lookup by name with no session or status check; an unknown name throws
	 * ServiceNotFoundException.
	 */
	public SfingeService getServiceManagerClass(String serviceName)
			throws ServiceNotFoundException {
		SfingeService service = (SfingeService) installedServices
				.get(serviceName);
		if (service == null)
			throw new ServiceNotFoundException(serviceName);
		else
			return service;
	}

	/**
	 * Runs the shutdown on a new thread, so this method returns at once while unbinding and
	 * unexporting continue in the background.
	 */
	public void shutdown() {
		Runnable r = new Runnable() {
			public void run() {
				try {
					internalShutdown();
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		};
		Thread t = new Thread(r);
		t.start();
	}

	public void internalShutdown() throws RemoteException {
		LogManager.logInfo("Shutdown Sfinge Server");
		// An unbind failure is printed and ignored, so services are still uninstalled and
		// Hibernate is still torn down.
		try {
			Naming.unbind(new StringBuffer("//").append(hostName).append(":")
					.append(portNumber).append("/sfinge")
					.toString());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		uninstallServices();
		HibernateFactory.destroy();
	}

	private void installFrameworkServices() {

		LogManager.logInfo("");
		LogManager.logInfo("Installing Framework services....");

		String serviceKey = "sfinge.service.";
		
		Enumeration adaptors = servicesFramework.keys();
		while (adaptors.hasMoreElements()) {
			String key = (String) adaptors.nextElement();
			// A key matches if it contains the prefix anywhere, not only at the start. Its value
			// must be a fully qualified class name with a public no-arg constructor.
			if (key.indexOf(serviceKey) >= 0) {
				String serviceClassName = (String) servicesFramework.get(key);
				try {
					Class serviceClass = Class.forName(serviceClassName);
					SfingeService service = (SfingeService) serviceClass
							.newInstance();
					// Each service is exported on the server's port before it is registered. A
					// class that fails to load, construct, cast or export is logged and skipped.
					UnicastRemoteObject.exportObject((Remote) service, portNumber);
					LogManager.logInfo(new StringBuffer().append(
							service.getName()).append(" installed successfully.")
							.toString());
					// Registered under its own getName, so if two services report the same name
					// only the later one stays in installedServices, while servicesClass keeps
					// both classes.
					installedServices.put(service.getName(), service);
					servicesClass.put(serviceClass, service);
				} catch (Exception e) {
					LogManager.logError(new StringBuffer().append(
							"Error installing ").append(serviceClassName)
							.toString());
					e.printStackTrace();
				}
			}
		}
		
		// Initializes everything in installedServices, which at this point holds the framework
		// services. A ServiceInitializeException is logged, and the service stays installed with
		// whatever status it reports.
		Enumeration serviceList = installedServices.elements();
		while (serviceList.hasMoreElements()) {
			SfingeService service = (SfingeService) serviceList.nextElement();
			try {
				service.init(this);
			} catch (ServiceInitializeException e) {
				LogManager.logError(new StringBuffer().append(
						"Error starting ").append(service.getName()).toString(), e);	
			}
		}

	}

	private void installApplicationServices() {

		LogManager.logInfo("Installing Application services....");
		// Collects only the services installed in this pass, so init below is not called again on
		// framework services.
		Hashtable applicationServices = new Hashtable();
		
		String serviceKey = "sfinge.service.";
		
		Enumeration adaptors = servicesApplication.keys();
		while (adaptors.hasMoreElements()) {
			String key = (String) adaptors.nextElement();
			if (key.indexOf(serviceKey) >= 0) {
				String serviceClassName = (String) servicesApplication
						.get(key);
				try {
					Class serviceClass = Class.forName(serviceClassName);
					SfingeService service = (SfingeService) serviceClass
							.newInstance();
					UnicastRemoteObject.exportObject((Remote) service, portNumber);
					LogManager.logInfo(new StringBuffer().append(
							service.getName()).append(" installed successfully.")
							.toString());
					installedServices.put(service.getName(), service);
					applicationServices.put(service.getName(), service);
					servicesClass.put(serviceClass, service);
				} catch (Exception e) {
					LogManager.logError(new StringBuffer().append(
							"Error installing ").append(serviceClassName)
							.toString(), e);
				}
			}
		}
		
		Enumeration serviceList = applicationServices.elements();
		while (serviceList.hasMoreElements()) {
			SfingeService service = (SfingeService) serviceList.nextElement();
			try {
				service.init(this);
			} catch (ServiceInitializeException e) {
				LogManager.logError(new StringBuffer().append(
						"Error starting ").append(service.getName()).toString(), e);	
			}
		}

	}

	private void uninstallServices() {
		// For each service, destroy runs before unexport. Unexport with false does not force
		// removal while calls are in progress, and any exception is logged so the loop continues.
		Enumeration serviceList = installedServices.elements();
		while (serviceList.hasMoreElements()) {
			SfingeService service = (SfingeService) serviceList.nextElement();
			service.destroy();
			try {
				UnicastRemoteObject.unexportObject((Remote) service, false);
			} catch (Exception e) {
				LogManager.logError(e);	
			}
		}

		// Replaces the name-keyed registry with a new empty map.
		installedServices = new Hashtable();
	}

}
