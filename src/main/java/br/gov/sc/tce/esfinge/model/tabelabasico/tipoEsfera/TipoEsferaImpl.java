/*
 * Serves as a remote entry point that routes each request by function name to a new TipoEsferaBO
 * built from the request's session and unit. SUB_GET_TIPOESFERA returns the spheres matching the
 * IdTipoEsfera parameter. SUB_LIST_TIPOESFERA returns the result of the inherited listarAtivos.
 * Both wrap the list in a ListTableRetornoOK, and any other name raises application error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEsfera;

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

public class TipoEsferaImpl extends SfingeManager implements IRemoteManager{

	
	public TipoEsferaImpl() throws RemoteException {
		super("TipoEsferaManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();
		
		// A null function name throws NullPointerException here instead of reaching error 1305.
		if (function.equals("SUB_GET_TIPOESFERA"))
		{
			long IdTipoEsfera = entrada.getParameterLong("IdTipoEsfera");
			ListTableRetornoOK retTpEsfera = new ListTableRetornoOK();
			
			List lstTpEsfera = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getTipoEsfera(IdTipoEsfera);
			
			retTpEsfera.setListResults(lstTpEsfera);
						
			return retTpEsfera;
			
		} else if (function.equals("SUB_LIST_TIPOESFERA")) {
			
			ListTableRetornoOK retTpEsfera = new ListTableRetornoOK();
			
			// listarAtivos comes from the framework superclass. The BO in this package adds only
			// the identifier and code lookups.
			List lstTpEsfera = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).listarAtivos();
			
			retTpEsfera.setListResults(lstTpEsfera);
			
			return retTpEsfera;
		}
        throw new SfingeApplicationException(1305L);
	}
	
    private TipoEsferaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        // A fresh BO per request keeps its cached DAO scoped to that call.
        return new TipoEsferaBO(sessionID, identificadorUnidadeGestora);
    }

}
