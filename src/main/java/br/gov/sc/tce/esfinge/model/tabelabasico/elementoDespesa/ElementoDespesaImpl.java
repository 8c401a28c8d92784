/*
 * Receives remote requests for expense elements and dispatches on the function name in the Entrada
 * to the matching ElementoDespesaBO method. Each branch builds a new BO from the request's session
 * ID and management unit, runs one query, and wraps the resulting list in a ListTableRetornoOK.
 * Parameters are read by name from the Entrada and passed on unchanged; an unrecognised function
 * name ends in SfingeApplicationException code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.elementoDespesa;

import br.gov.sc.tce.esfinge.common.interfaces.IElementoDespesa;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class ElementoDespesaImpl extends SfingeManager implements IRemoteManager {

	
	public ElementoDespesaImpl() throws RemoteException {
		super("ElementoDespesaManager");				
	}	
	
	public RetornoOK process(Entrada entrada) throws RemoteException,
		SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
	
		// function must be non-null, since every branch calls equals on it; the match is exact and
		// case-sensitive.
		String function = entrada.getFunction();
	
		// This LC variant is the only list that keeps code 99 for every unit.
		if (function.equals("SUB_LIST_ELEMENTO_DESPESA_LC")){
			String strDataCompetencia =  entrada.getParameterString("dataCompetencia") ;
	
			ListTableRetornoOK retorno = new ListTableRetornoOK();	
			// A new BO per request means its lazily created DAO is never shared between calls.
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
											.getElementoDespesaLC(strDataCompetencia);
			
			retorno.setListResults(list);			
			return retorno;                  
		}		
		

		else if (function.equals("SUB_LIST_ELEMENTO_DESPESA")){
			String strDataCompetencia =  entrada.getParameterString("dataCompetencia") ;
	
			ListTableRetornoOK retorno = new ListTableRetornoOK();	
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
											.getElementoDespesa(strDataCompetencia);
			
			retorno.setListResults(list);			
			return retorno;                  
		}	
		
		else if (function.equals("SUB_LIST_ELEMENTO_DESPESA_UG")){
			String strDataCompetencia =  entrada.getParameterString("dataCompetencia") ;
	
			ListTableRetornoOK retorno = new ListTableRetornoOK();	
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
											.getElementoDespesaUG(strDataCompetencia);
			
			retorno.setListResults(list);			
			return retorno;                  
		}	
				
		else if (function.equals("SUB_LIST_ELEMENTO_DESPESA_POR_COMPETENCIA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();	
			// Both bounds are read straight from the request, and the BO applies the range rule
			// and the code 99 filter.
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.getElementoDespesaPorCompetencia(entrada.getParameterString("competenciaInicial"), entrada.getParameterString("competenciaFinal"));

			retorno.setListResults(list);			
			return retorno;		
		}
		
		else if (function.equals("SUB_LIST_TODOS_ELEMENTO_DESPESA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// No dataCompetencia is read: the whole table comes back, less code 99 outside
			// Controle Interno.
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).
					getListElementoDespesa();

			retorno.setListResults(list);
			return retorno;
		}	
		
		else if (function.equals("SUB_LIST_ELEMENTO_DESPESA_EMPENHO")){
			String strDataCompetencia =  entrada.getParameterString("dataCompetencia") ;
	
			ListTableRetornoOK retorno = new ListTableRetornoOK();	
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
											.getElementoDespesaEmpenho(strDataCompetencia);
			
			retorno.setListResults(list);			
			return retorno;           		
		}			
		
		else if ( function.equals( "SUB_GET_ELEMENTO_DESPESA" ) ) {			
            ListTableRetornoOK retorno = new ListTableRetornoOK();
			// idElementoDespesa must parse as an int, or Integer.parseInt throws
			// NumberFormatException before any lookup runs.
			IElementoDespesa ed = getNewInstanceBO( entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora() ).getChaveUnica((Integer.parseInt(entrada.getParameterString("idElementoDespesa"))));		
			List list = new ArrayList();
            // When no element has the code, ed is null, and the list holds that single null entry
            // rather than being empty.
            list.add(ed);            
			retorno.setListResults(list);
			return retorno; 
		}			
		
		else if ( function.equals( "SUB_LIST_ELEMENTO_DESPESA_NOT_COD_ZERO" ) ) {	
			String strDataCompetencia =  entrada.getParameterString("dataCompetencia") ;
	
			ListTableRetornoOK retorno = new ListTableRetornoOK();	
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
											.getElementoDespesaNotCodigo0(strDataCompetencia);
			
			retorno.setListResults(list);			
			return retorno;                  						
		}			                      
		
		else {
			// Reached for any function name not matched by the branches above.
			throw new SfingeApplicationException(1305L);
		}
	}
	private ElementoDespesaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new ElementoDespesaBO(sessionID, identificadorUnidadeGestora); 
	}	 
}
