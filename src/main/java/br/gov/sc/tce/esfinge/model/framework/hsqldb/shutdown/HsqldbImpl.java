/*
 * Remote entry point, registered under the name HsqldbManager, that takes a request and, when its
 * function is SUB_SHUTDOWNCOMPACT, compacts and shuts down the database through a new HsqldbBO.
 * Any other function is rejected with application error code 1305.
 */
package br.gov.sc.tce.esfinge.model.framework.hsqldb.shutdown;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKShutDownCompact;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class HsqldbImpl extends SfingeManager implements IRemoteManager {
	
	public HsqldbImpl() 
		throws RemoteException {	
		super("HsqldbManager");
	}

	public RetornoOK process(Entrada entrada)
		throws RemoteException, 
			   SfingeApplicationException,
			   SfingeBusinessException,
			   SfingeHibernateException {

		String function = entrada.getFunction();

		RetornoOKShutDownCompact retornoOk = null;
		if (function.equals("SUB_SHUTDOWNCOMPACT")) {
	
			// On success the DAO exits the process, so no reply is sent. The
			// RetornoOKShutDownCompact below is returned only when the command failed and its
			// SQLException was printed.
			getNewInstanceBO(entrada.getSessionID()).shutDownCompact();
		retornoOk = new RetornoOKShutDownCompact(0L);
		} else {
			throw new SfingeApplicationException(1305L);
		}
		return retornoOk;
		
	}

	private HsqldbBO getNewInstanceBO(String sessionID) {
		return new HsqldbBO(sessionID);
	}

}
