/*
 * Finds the remote server in the RMI registry and wraps it in a SfingeServerController.
 */
package br.gov.sc.tce.esfinge.controller.rmi;

import br.gov.sc.tce.esfinge.common.model.exceptions.server.SfingeServerNotFound;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteSfingeServer;
import br.gov.sc.tce.esfinge.controller.SfingeServerController;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

public class LookupServer {


	public static SfingeServerController lookup(String hostName, int portNumber)
			throws SfingeServerNotFound, MalformedURLException, RemoteException {
		try {
			// The URL is built as //host:port/sfinge, so host localhost and port 3000 give
			// //localhost:3000/sfinge.
			return new SfingeServerController((IRemoteSfingeServer) Naming
					.lookup(new StringBuffer("//").append(hostName).append(":")
							.append(portNumber).append("/sfinge").toString()));
		} catch (NotBoundException e) {
			// Only NotBoundException is converted, into SfingeServerNotFound; a malformed URL and
			// remote errors propagate unchanged.
			e.printStackTrace();
			throw new SfingeServerNotFound(hostName, portNumber);
		}
	}
}
