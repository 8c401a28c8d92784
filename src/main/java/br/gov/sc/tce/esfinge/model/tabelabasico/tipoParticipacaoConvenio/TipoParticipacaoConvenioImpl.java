/*
 * Serves remote requests for the convention participation-type table: process checks the requested
 * function name, builds a fresh TipoParticipacaoConvenioBO for the caller's session and management
 * unit, and wraps the list it returns in a ListTableRetornoOK. The BO asks its DAO for rows active
 * on the given competence date and closes the Hibernate session before returning.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoParticipacaoConvenio;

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

public class TipoParticipacaoConvenioImpl extends SfingeManager implements IRemoteManager {
	
	/**
	 * @throws RemoteException
	 */
	public TipoParticipacaoConvenioImpl() throws RemoteException	{
		super("TipoParticipacaoConvenioManager");
	}

	/** 
	 * @param entrada
	 * @return RetornoOK
	 * @throws RemoteException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		
		// Only this function name is handled; any other string goes to the 1305 application
		// exception below.
		if (function.equals("SUB_LIST_TIPO_PARTICIPACAO_CONVENIO")) {
			// The date string is bound unchanged as the HQL parameter compared with the activation
			// and deactivation dates, so it must be in a form the database can compare with those
			// columns.
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			ListTableRetornoOK retorno =  new ListTableRetornoOK();
			// A new BO per call means its lazily created DAO is never reused across requests.
			List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoParticipacaoConvenio(strDataCompetencia);
			retorno.setListResults(list);
			return retorno;
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}
	
	/**************************************/
	/****** Private methods ***************/
	/**************************************/
	/**
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 * @return TipoParticipacaoConvenioBO
	 */
	private TipoParticipacaoConvenioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoParticipacaoConvenioBO(sessionID, identificadorUnidadeGestora);
	}

}
