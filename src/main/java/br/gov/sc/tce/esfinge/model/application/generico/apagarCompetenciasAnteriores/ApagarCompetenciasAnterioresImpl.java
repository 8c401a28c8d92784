/*
 * Serves as the remote entry point for deleting earlier competences. It reads the function name
 * and unit id from the request, runs the deletion through a new BO, and returns a fixed result.
 */
package br.gov.sc.tce.esfinge.model.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOKTabela;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class ApagarCompetenciasAnterioresImpl extends SfingeManager implements IRemoteManager {

	/**
	 * Registers the manager under the name passed to the SfingeManager constructor.
	 */
	public ApagarCompetenciasAnterioresImpl() throws RemoteException {
		super("ApagarCompetenciasAnterioresManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException,	SfingeHibernateException {
		
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		// Only this function string is handled; any other value returns null. A null function name
		// would throw NullPointerException here.
		if(function.equals("SUB_APAGAR_COMPETENCIAS_ANTERIORES"))
		{
			// A new BO is built per request, so the DAOs it caches are never shared across
			// requests or sessions.
			ApagarCompetenciasAnterioresBO apagarCompetenciasAnterioresBO = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			apagarCompetenciasAnterioresBO.apagarDadosCompetenciasAnteriores(identificadorUnidadeGestora);
			
			// The result code 30002 is returned only after the deletion completes; a
			// SfingeApplicationException from the BO propagates to the caller instead.
			return new RetornoOKTabela(30002);
		}
		else
			return null;
		
	}
	
	private ApagarCompetenciasAnterioresBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
	{
		return new ApagarCompetenciasAnterioresBO(sessionID, identificadorUnidadeGestora);
	}

}
