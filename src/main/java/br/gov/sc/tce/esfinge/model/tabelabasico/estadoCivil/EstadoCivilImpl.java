/*
 * Answers remote requests for the marital-status table: process accepts only the function
 * SUB_LIST_ESTADO_CIVIL, asks a fresh EstadoCivilBO for the rows in force on the requested
 * dataCompetencia, and returns them in a ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.estadoCivil;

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

public class EstadoCivilImpl extends SfingeManager implements IRemoteManager {

	public EstadoCivilImpl() throws RemoteException {
		super("EstadoCivilManager");
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager#process(br.gov.sc.tce.esfinge.common.model.beans.Entrada)
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		

		String function = entrada.getFunction();

		ListTableRetornoOK retorno;

		// Any other function name falls through to SfingeApplicationException 1305.
		if (function.equals("SUB_LIST_ESTADO_CIVIL")) {
			
			retorno = new ListTableRetornoOK();
			String dataCompetencia = entrada.getParameterString("dataCompetencia");
			
			// The BO closes the Hibernate session right after its DAO fills the list, so no
			// session stays open while the response is built.
			List estadoCivil = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListEstadoCivil(dataCompetencia);
			retorno.setListResults(estadoCivil);
			
			return retorno;			
		}

		else
			throw new SfingeApplicationException(1305);
	}
	
	/**
	 * Each request gets its own BO, so the EstadoCivilDAO it creates lazily lives for that request
	 * only.
	 */
	private EstadoCivilBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new EstadoCivilBO(sessionID, identificadorUnidadeGestora);
	}

}
