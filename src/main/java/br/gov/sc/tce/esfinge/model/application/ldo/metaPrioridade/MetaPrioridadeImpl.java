/*
 * Dispatches remote requests for meta prioridade records. process reads the function name and
 * management unit from the Entrada and builds a fresh MetaPrioridadeBO bound to the request's
 * session ID and unit. It calls the matching include, update, delete or list method and wraps the
 * result in a RetornoOKMetaPrioridade carrying a fixed code. No state is kept between calls, and
 * every branch creates its own BO.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.metaPrioridade;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKMetaPrioridade;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class MetaPrioridadeImpl extends SfingeManager implements
		IRemoteManager {


	public MetaPrioridadeImpl() throws RemoteException {
		super("MetaPrioridadeManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		// Function names are matched by exact, case-sensitive equality. A null function name
		// throws NullPointerException at this first comparison, before any branch runs.
		if (function.equals("SUB_INCLUIR_META_PRIORIDADE")) {
			RetornoOKMetaPrioridade retorno = new RetornoOKMetaPrioridade(1702);
			// Include is the only write that also takes idAcaoLDO from the request; update and
			// delete take only the bean. The bean returned by the BO is what goes back to the
			// client.
			retorno.setMetaPrioridade(this.getNewInstanceBO(
					entrada.getSessionID(),identificadorUnidadeGestora).incluirMetaPrioridade(
					(MetaPrioridade) entrada.getParameterObject("metaPrioridade"), entrada.getParameterLong("idAcaoLDO")));
			return retorno;
			
		}else if(function.equals("SUB_ALTERAR_META_PRIORIDADE")){
			RetornoOKMetaPrioridade retorno = new RetornoOKMetaPrioridade(1705);
			retorno.setMetaPrioridade(getNewInstanceBO(
					entrada.getSessionID(), identificadorUnidadeGestora).alterarMetaPrioridade(
					(MetaPrioridade) entrada.getParameterObject("metaPrioridade")));
			return retorno;
			
		}else if(function.equals("SUB_EXCLUIR_META_PRIORIDADE")) {
			RetornoOKMetaPrioridade retorno = new RetornoOKMetaPrioridade(1706);
			retorno.setMetaPrioridade(getNewInstanceBO(
					entrada.getSessionID(), identificadorUnidadeGestora).excluirMetaPrioridade(
					(MetaPrioridade) entrada.getParameterObject("metaPrioridade")));
			return retorno;
			
		}else if(function.equals("SUB_LIST_METAPRIORIDADE_ACAOLDO")){
			List lstMetaPri = null;
			// The action id read here is the only filter passed to the BO. The resulting list is
			// stored on the return as is, under code 5.
			long idAcaoLDO = entrada.getParameterLong("idAcaoLDO");
			lstMetaPri = getNewInstanceBO(
					entrada.getSessionID(), identificadorUnidadeGestora).getListMetaPrioridadePorAcaoLDO(idAcaoLDO);
			
			RetornoOKMetaPrioridade retorno = new RetornoOKMetaPrioridade(5);
			retorno.setListMetaPrioridade(lstMetaPri);
			return retorno;
			
		}else{
			// Any other function name ends in code 1305 and never builds a BO.
			throw new SfingeApplicationException(1305);
		}
	}

	/**
	 * This is called once inside each branch, so every request gets a new BO with no state from
	 * earlier calls.
	 */
	private MetaPrioridadeBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new MetaPrioridadeBO(sessionID, identificadorUnidadeGestora);
	}
		
}
