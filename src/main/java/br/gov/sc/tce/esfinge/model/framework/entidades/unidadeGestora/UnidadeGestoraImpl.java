/*
 * Serves remote requests for UnidadeGestora by matching the request's function name against fixed
 * constants. Each match is forwarded to a fresh UnidadeGestoraBO built with the request's session
 * ID. List functions return a ListTableRetornoOK holding the BO's list unchanged, while the insert
 * and update functions return a RetornoOKUnidadeGestora created with code 5. A function name that
 * matches none of the constants raises SfingeApplicationException 28.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class UnidadeGestoraImpl extends SfingeManager implements IRemoteManager, IMessages {

	/**
	 * These are compared with equals, so a request must carry the names exactly, including case.
	 */
	private static final String FUNCTION_CADASTRO_UG = "CADASTRO_UG";
	private static final String FUNCTION_SUB_LIST_GESTORA = "SUB_LIST_GESTORA"; 
	private static final String FUNCTION_SUB_LIST_GESTORA_POR_UNIDADE_GESTORA = "SUB_LIST_GESTORA_POR_UNIDADE_GESTORA";
	private static final String FUNCTION_SUB_LIST_GESTORA_NAO_INSTALADAS = "SUB_LIST_GESTORA_NAO_INSTALADAS";
	private static final String FUNCTION_SUB_INCLUIR_UNIDADE_GESTORA = "SUB_INCLUIR_UNIDADE_GESTORA";
	private static final String FUNCTION_SUB_ALTERAR_UNIDADE_GESTORA = "SUB_ALTERAR_UNIDADE_GESTORA";


	public UnidadeGestoraImpl() throws RemoteException {
		super("UnidadeGestoraManager");
	}

	public RetornoOK process(Entrada entrada) throws SfingeHibernateException, SfingeBusinessException, SfingeApplicationException {

		// The function name must not be null, since it is the receiver of every equals test below.
		String function = entrada.getFunction();
		
		if (function.equals(FUNCTION_CADASTRO_UG )) {
			
	          // Unlike SUB_INCLUIR_UNIDADE_GESTORA, this branch calls the one-argument inserir and
	          // sends back a reply without the unit. If the insert throws, the reply built here is
	          // discarded and the exception propagates.
	          RetornoOKUnidadeGestora retorno = new RetornoOKUnidadeGestora(5L);
	               
	          getNewInstace(entrada.getSessionID()).inserir((IUnidadeGestora) entrada.getParameterObject("unidadeGestora"));

	          return retorno;
			
	      } else if (function.equals(FUNCTION_SUB_LIST_GESTORA)) {
	           ListTableRetornoOK retorno = new ListTableRetornoOK();
	           List lstUG = getNewInstace(entrada.getSessionID()).listar();
	           retorno.setListResults(lstUG);
	           return retorno;
	      }  else if (function.equals(FUNCTION_SUB_LIST_GESTORA_POR_UNIDADE_GESTORA)) {
	           ListTableRetornoOK retorno = new ListTableRetornoOK();
	           List lstUG = getNewInstace(entrada.getSessionID()).listarPorUnidadeGestora();
	           retorno.setListResults(lstUG);
	           return retorno;
	      }  else if (function.equals(FUNCTION_SUB_LIST_GESTORA_NAO_INSTALADAS)) {
	           ListTableRetornoOK retorno = new ListTableRetornoOK();
	           // The BO's getListUnidadeGestoraNaoInstaladas result is handed back as is, with no
	           // filtering or sorting here.
	           List list = getNewInstace(entrada.getSessionID()).getListUnidadeGestoraNaoInstaladas();
	           retorno.setListResults(list);
	           return retorno;
	      } else if (function.equals(FUNCTION_SUB_INCLUIR_UNIDADE_GESTORA )) {
	          RetornoOKUnidadeGestora retorno = new RetornoOKUnidadeGestora(5L);
	          // Passes the string parameter "chave" along with the unit. The BO's result is cast
	          // to the concrete UnidadeGestora, so any other IUnidadeGestora implementation would
	          // fail with ClassCastException.
	          retorno.setUnidadeGestora((UnidadeGestora) getNewInstace(entrada.getSessionID()).inserir((String) entrada.getParameterObject("chave"), (IUnidadeGestora) entrada.getParameterObject("unidadeGestora")));	          
	          return retorno;
	      } else if (function.equals(FUNCTION_SUB_ALTERAR_UNIDADE_GESTORA )) {
	          RetornoOKUnidadeGestora retorno = new RetornoOKUnidadeGestora(5L);
	          // Uses the same cast as the insert branch; the reply carries the object returned by
	          // the BO's alterar.
	          retorno.setUnidadeGestora((UnidadeGestora) getNewInstace(entrada.getSessionID()).alterar((IUnidadeGestora) entrada.getParameterObject("unidadeGestora")));	          
	          return retorno;
	      } else {
	          throw new SfingeApplicationException(28L);
	      }
	}

	/**
	 * A new BO is built for each call, bound to the caller's sessionID.
	 */
	private UnidadeGestoraBO getNewInstace(String sessionID) {
		return new UnidadeGestoraBO(sessionID);
	}

}
