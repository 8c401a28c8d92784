/*
 * Remote manager that dispatches competencia deletion requests by function name to a new
 * ApagarCompetenciaBO built from the request's session and unidade gestora.
 * SUB_APAGAR_COMPETENCIA_ATUAL deletes the competencia given in competencia_apagar and passes the
 * Painel parameter along for progress. SUB_CONTADOR_TABELAS returns the ordered table list in a
 * RetornoOKTabela. Any other function name returns null rather than raising an error.
 */
package br.gov.sc.tce.esfinge.model.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOKTabela;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class ApagarCompetenciaImpl extends SfingeManager implements
		IRemoteManager {

	public ApagarCompetenciaImpl() throws RemoteException {
		super("ApagarCompetenciaManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {
		
		
		RetornoOKTabela retorno = null;
		String function = entrada.getFunction();
		
		int competenciaAtual = 0;
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		
		if (function.equals("SUB_APAGAR_COMPETENCIA_ATUAL")) {
			competenciaAtual = entrada.getParameterInt("competencia_apagar");
			// This may be null, and the BO then skips progress updates.
			Object painel = entrada.getParameterObject("Painel");
			
			// BO exceptions, including 51256 and 1309, pass straight to the caller, and no
			// RetornoOKTabela is built.
			getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).apagarDadosCompetencia(competenciaAtual, identificadorUnidadeGestora, painel);
			
			retorno = new RetornoOKTabela(30002L);
			
			return retorno;
			
		}
		if (function.equals("SUB_CONTADOR_TABELAS")) {
			retorno = new RetornoOKTabela(5);
			retorno.setListaTabela(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).contaTabelas());
			
			return retorno;
		}
		return null;
	}
	
	/**
	 * A fresh BO is made for each request, so no cached DAO or panel carries over between calls.
	 */
	private ApagarCompetenciaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new ApagarCompetenciaBO(sessionID, identificadorUnidadeGestora);
	}

}
