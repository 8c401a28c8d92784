/*
 * Remote entry point registered as MotivoLicencaManager. process reads the function name from the
 * request and, for the one name it knows, builds a fresh BO from the request's session ID and
 * management unit. It wraps the list that BO returns in a ListTableRetornoOK. Any other function
 * name fails with code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.motivoLicenca;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class MotivoLicencaImpl extends SfingeManager implements IRemoteManager {

	public MotivoLicencaImpl() throws RemoteException {
		super("MotivoLicencaManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();		

		if (function.equals("SUB_LIST_MOTIVO_LICENCA")) {

	        ListTableRetornoOK retorno = new ListTableRetornoOK();
			// A new BO on each call means its cached DAO lasts only for this request, and the BO
			// closes the session after reading.
			List list = getNewInstanceBO(entrada.getSessionID(),  entrada.getIdentificadorUnidadeGestora()).getMotivoLicenca();			
			retorno.setListResults(list);
			
			return retorno;
	        
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}
	
	private MotivoLicencaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new MotivoLicencaBO(sessionID, identificadorUnidadeGestora);
	}
}
