/*
 * Dispatches remote requests for internal-control responsible records. process reads the function
 * name and the unit id from Entrada and builds a new ResponsavelControleInternoBO for that session
 * and unit. It then calls the matching operation and wraps the result in
 * RetornoOKResponsavelControleInterno with a code for that function. No state is kept between
 * calls, and a function name it does not know raises code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelControleInterno;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelControleInterno;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

/**
 * API de acesso aos dados do sistema
 *
 */
public class ResponsavelControleInternoImpl extends SfingeManager implements IRemoteManager {
	
	public ResponsavelControleInternoImpl() throws RemoteException{
		// Registers this manager with SfingeManager under the given manager name.
		super("ResponsavelControleInternoManager");
	}
	
	/**
	 * The function names are tested in order, and the first match returns. The function name must
	 * not be null, because equals is called on it.
	 */
	public RetornoOK process(Entrada entrada) 
		throws RemoteException,SfingeApplicationException,SfingeBusinessException,SfingeHibernateException{
		
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		if (function.equals("SUB_LIST_RESPONSAVEL_CONTROLE_INTERNO")) {
			RetornoOKResponsavelControleInterno retorno= new RetornoOKResponsavelControleInterno(5L);
			
			// The unit id goes into the BO constructor, so the BO methods called here take no unit
			// argument.
			List lstResponsavel = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora).getListResponsavelControleInterno();
			retorno.setListResponsavelControleInterno(lstResponsavel);
			return retorno;
		}
		if (function.equals("SUB_LIST_RESPONSAVEL_CONTROLE_INTERNO_POR_RESPONSAVEL")) {
			RetornoOKResponsavelControleInterno retorno= new RetornoOKResponsavelControleInterno(5L);
			
			List lstResponsavel = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora)
				.getListResponsavelControleInternoPorResponsavel(
					entrada.getParameterLong("idResponsavel"),
					entrada.getParameterLong("idPoderOrgao"));
			retorno.setListResponsavelControleInterno(lstResponsavel);
			return retorno;
		}
		if (function.equals("SUB_INCLUIR_RESPONSAVEL_CONTROLE_INTERNO")) {
			RetornoOKResponsavelControleInterno retorno= new RetornoOKResponsavelControleInterno(6100L);
			
			// The record object, the two date strings and the Boolean isNovo are passed
			// separately, and the BO's return value becomes the payload of the result.
			retorno.setResponsavelControleInterno(getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora).
				incluirResponsavelControleInterno((ResponsavelControleInterno)entrada.getParameterObject("responsavelControleInterno"), 
					entrada.getParameterString("dtInicioRespons"),
					entrada.getParameterString("dtFimRespons"),
					(Boolean)entrada.getParameterObject("isNovo")));
			
			
			return retorno;
		}
		if (function.equals("SUB_ALTERAR_RESPONSAVEL_CONTROLE_INTERNO")) {
			ResponsavelControleInterno responsavelControleInterno = (ResponsavelControleInterno)entrada.getParameterObject("responsavelControleInterno");
			RetornoOKResponsavelControleInterno retorno = new RetornoOKResponsavelControleInterno(6101L);
			
			retorno.setResponsavelControleInterno(getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora).alterarResponsavelControleInterno(responsavelControleInterno));
			
			return retorno;
		}
		// Calls the BO delete with true as its flag, then returns a result that carries only the
		// code 6102 and no record.
		if (function.equals("SUB_EXCLUIR_RESPONSAVEL_CONTROLE_INTERNO")) {
			getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora).excluirResponsavelControleInterno(
				(ResponsavelControleInterno)entrada.getParameterObject("responsavelControleInterno"), true);
			return new RetornoOKResponsavelControleInterno(6102L);
		}
				
		throw new SfingeApplicationException(1305L);
	}


	/**
	 * Builds a new BO for each request, bound to the session id and the unit of that request.
	 */
	private ResponsavelControleInternoBO getNewInstanceBO(String sessionID,int identificadorUnidadeGestora){
		return (new ResponsavelControleInternoBO(sessionID,identificadorUnidadeGestora));
	}
}
