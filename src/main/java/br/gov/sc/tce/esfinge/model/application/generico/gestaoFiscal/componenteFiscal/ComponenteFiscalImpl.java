/*
 * Serves remote requests by the function name carried in an Entrada, which also supplies the
 * session ID and management unit identifier. Each request builds a fresh ComponenteFiscalBO and
 * calls one of its list, insert, update or delete operations. The result is wrapped in a
 * RetornoOKComponenteFiscal whose code marks the operation: 5 for listings, 6600 insert, 6601
 * update, 6602 delete. A function name that matches none of them ends in
 * SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOKComponenteFiscal;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class ComponenteFiscalImpl extends SfingeManager implements IRemoteManager {

	public ComponenteFiscalImpl() throws RemoteException {
		// The manager registers under the name "ComponenteFiscalManager" through the SfingeManager
		// constructor.
		super("ComponenteFiscalManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		// The comparisons call equals on this value, so a null function name throws
		// NullPointerException before any branch runs.
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		// Lista todos os componentes Fiscais cadastrados
		if (function.equals("SUB_LIST_COMPONENTE_FISCAL")) {

			// Both listing branches use the same code 5.
			RetornoOKComponenteFiscal retorno = new RetornoOKComponenteFiscal(5L);
			List lstComponenteFiscal = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListComponenteFiscal();
			retorno.setListComponenteFiscal(lstComponenteFiscal);

			return retorno;
		} 
		
		// Lista os componentes Fiscais de um período
		else if (function.equals("SUB_LIST_COMPONENTE_FISCAL_POR_PERIODO")) {

			RetornoOKComponenteFiscal retorno = new RetornoOKComponenteFiscal(5L);
			
			long idPoderOrgao = entrada.getParameterLong("idPoderOrgao");
			long idTipoPeriodo = entrada.getParameterLong("idTipoPeriodo");
			int anoPeriodo = entrada.getParameterInt("anoPeriodo");
			int numPeriodo = entrada.getParameterInt("numPeriodo");
			
			// The period filters are read by parameter name from the Entrada, while the unit
			// identifier comes from the Entrada's own field.
			List lstComponenteFiscal = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListComponenteFiscalPeriodo(idPoderOrgao, idTipoPeriodo, anoPeriodo, numPeriodo);
			retorno.setListComponenteFiscal(lstComponenteFiscal);

			return retorno;
		} 

		// Inclui uma lista de componentes Fiscais
		if (function.equals("SUB_INCLUIR_COMPONENTE_FISCAL")) {

			// This branch starts a new if instead of else if, but each earlier branch returns, so
			// the dispatch order still holds.
			RetornoOKComponenteFiscal retorno = new RetornoOKComponenteFiscal(6600L);
			getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirComponenteFiscal((List) entrada.getParameterObject("listaComponenteFiscal"));
			return retorno;
		}

		// Altera uma lista de componentes Fiscais
		else if (function.equals("SUB_ALTERAR_COMPONENTE_FISCAL")) {

			List lstComponenteFiscal = (List) entrada.getParameterObject("listaComponenteFiscal");
			RetornoOKComponenteFiscal retorno = new RetornoOKComponenteFiscal(6601L);
			getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterarComponenteFiscal(lstComponenteFiscal);

			return retorno;
		} 
		
		// Exclui uma lista de componentes Fiscais
		else if (function.equals("SUB_EXCLUIR_COMPONENTE_FISCAL")) {

			// The whole "listaComponenteFiscal" list goes to the BO, together with the flag true.
			getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirComponenteFiscal((List) entrada.getParameterObject("listaComponenteFiscal"),true);
			return (new RetornoOKComponenteFiscal(6602L));

		}
		// Only reached when the function name matched none of the five branches above.
		throw new SfingeApplicationException(1305L);

	}

	private ComponenteFiscalBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		// No BO is cached: each call creates one bound to the given session ID and unit.
		return new ComponenteFiscalBO(sessionID, identificadorUnidadeGestora);
	}

}
