/*
 * Routes a remote request for ResponsavelUnidadeGestora records to one ResponsavelUnidadeGestoraBO
 * operation, chosen by the request's function string. Every branch builds a new BO from the
 * request's session ID and unit identifier. It then calls one BO method with parameters read by
 * name from the request and places the result in a RetornoOKResponsavelUnidadeGestora created with
 * a branch-specific code. Single-record operations fill the bean field of the return, and listing
 * operations fill its list field. A function that matches no branch ends in
 * SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class ResponsavelUnidadeGestoraImpl extends SfingeManager implements IRemoteManager{
	public ResponsavelUnidadeGestoraImpl() throws java.rmi.RemoteException {		
		super("ResponsavelUnidadeGestoraManager");
	}
	/**
	 * The function string must be non-null, since each test calls equals on it. Branches are
	 * tested in order, and the first match returns at once.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		String function = entrada.getFunction(); 
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		ResponsavelUnidadeGestoraBO oBO = null;
		
		// Every branch repeats the same three steps: create the return with its code, create the
		// BO, then store the BO's result in the return.
		if(function.equals("SUB_INCLUIR_RESP_UNIDADE_GESTORA")) {
			RetornoOKResponsavelUnidadeGestora retorno = new RetornoOKResponsavelUnidadeGestora(5909);
			oBO = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
			// Inclusion passes the bean together with three string parameters read by name:
			// dtInicioRespons, dtFimRespons and estadoInclusao. A "responsavelUnidadeGestora"
			// parameter of another type makes the cast fail with ClassCastException.
			retorno.setResponsavelUnidadeGestora(oBO.incluirResponsavelUnidadeGestora((ResponsavelUnidadeGestora) entrada.getParameterObject("responsavelUnidadeGestora"),entrada.getParameterString("dtInicioRespons"),entrada.getParameterString("dtFimRespons"),entrada.getParameterString("estadoInclusao")));
			return retorno;
		}
		else if(function.equals("SUB_ALTERAR_RESP_UNIDADE_GESTORA")) {
			RetornoOKResponsavelUnidadeGestora retorno = new RetornoOKResponsavelUnidadeGestora(5910);
			oBO = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
			// The bean set on the return is the one the BO hands back, not necessarily the
			// request's own instance.
			retorno.setResponsavelUnidadeGestora(oBO.alterarResponsavelUnidadeGestora((ResponsavelUnidadeGestora) entrada.getParameterObject("responsavelUnidadeGestora")));
			return retorno;
		}
		else if(function.equals("SUB_EXCLUIR_RESP_UNIDADE_GESTORA")) {
			RetornoOKResponsavelUnidadeGestora retorno = new RetornoOKResponsavelUnidadeGestora(5911);
			oBO = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
			retorno.setResponsavelUnidadeGestora(oBO.excluirResponsavelUnidadeGestora((ResponsavelUnidadeGestora) entrada.getParameterObject("responsavelUnidadeGestora")));
			return retorno;
		}		
		else if(function.equals("SUB_LIST_RESPONSAVEL_UNIDADE_GESTORA")) {
			// The three listing branches share code 5 and differ only in which BO query fills the
			// list.
			RetornoOKResponsavelUnidadeGestora retorno = new RetornoOKResponsavelUnidadeGestora(5);
			oBO = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
			retorno.setLstResponsavelUnidadeGestora(oBO.getListResponsavelUnidadeGestora());
			return retorno;
		}
		else if(function.equals("SUB_LIST_ATUALIZAR_RESPONSAVEL_UNIDADE_GESTORA")) {
			RetornoOKResponsavelUnidadeGestora retorno = new RetornoOKResponsavelUnidadeGestora(5);
			oBO = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
			// This listing takes a bean as its filter, unlike the plain listing above, which takes
			// no parameters.
			retorno.setLstResponsavelUnidadeGestora(oBO.getListAtualizarResponsavelUnidadeGestora((ResponsavelUnidadeGestora) entrada.getParameterObject("responsavelUnidadeGestora")));
			return retorno;
		}
		else if(function.equals("SUB_LIST_RESPONSAVEL_MAIOR_COMPETENCIA")) {
			RetornoOKResponsavelUnidadeGestora retorno = new RetornoOKResponsavelUnidadeGestora(5);
			oBO = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
			// The BO is built with the request's own unit identifier, while the query receives a
			// separate idUnidadeGestora parameter, so the two values can differ.
			retorno.setLstResponsavelUnidadeGestora(oBO.getListRespPorMaiorCompetencia(entrada.getParameterLong("idResponsavel"), entrada.getParameterString("strDataInicio"), entrada.getParameterLong("idUnidadeGestora")));
			return retorno;
		}
		
		// Reached only when no function name matched.
		throw new SfingeApplicationException(1305);		
	}
	/**
	 * A fresh BO per call keeps no state between requests.
	 */
	private ResponsavelUnidadeGestoraBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new ResponsavelUnidadeGestoraBO(sessionID, identificadorUnidadeGestora);
	}
}
