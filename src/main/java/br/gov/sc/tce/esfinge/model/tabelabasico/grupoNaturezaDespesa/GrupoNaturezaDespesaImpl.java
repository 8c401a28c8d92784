/*
 * Serves remote requests for expense nature groups by dispatching on the Entrada function name to
 * a new GrupoNaturezaDespesaBO. Each BO is built from the request's session ID and management unit
 * identifier. Each of the four recognised functions wraps its result list in a ListTableRetornoOK,
 * and any other name raises SfingeApplicationException code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.grupoNaturezaDespesa;

import br.gov.sc.tce.esfinge.common.interfaces.IGrupoNaturezaDespesa;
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

public class GrupoNaturezaDespesaImpl extends SfingeManager implements IRemoteManager {

	public GrupoNaturezaDespesaImpl() throws RemoteException {
		super("GrupoNaturezaDespesaManager");
	}

	public RetornoOK process(Entrada entrada)throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		String function = entrada.getFunction(); 
									
		// The LC variant returns the competence list with code 9 kept. The function name must be
		// non-null, or the equals call throws.
		if(function.equals("SUB_LIST_GRUPO_NATUREZA_LC")){
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getGrupoNaturezaLC(strDataCompetencia);
			
			retorno.setListResults(list);		
			return retorno;
			
		}if (function.equals("SUB_LIST_GRUPO_NATUREZA")){
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			
			// Unlike the LC branch, this BO call strips code 9 before returning.
			List list =  getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getGrupoNatureza(strDataCompetencia);
			retorno.setListResults(list);		
			return retorno;
		}
		//Sub opera??o para sele??o do grupo de natureza por intervalo de compet?ncia
		else if (function.equals("SUB_LIST_GRUPO_NATUREZA_POR_COMPETENCIA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// Both range parameters are passed straight through. The DAO keeps only rows active
			// across the whole range, and the BO then removes code 9.
			List list =  getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getGrupoNaturezaPorCompetencia(entrada.getParameterString("competenciaInicial"), entrada.getParameterString("competenciaFinal"));
			retorno.setListResults(list);		
			return retorno;
		}
		else if (function.equals("SUB_GET_GRUPO_NATUREZA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The id must parse as an int, or parseInt throws an unchecked NumberFormatException.
			// An unknown code gives a one-element list holding null rather than an empty list.
			IGrupoNaturezaDespesa gnd = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getChaveUnica(
					Integer.parseInt(entrada.getParameterString("idGrupoNaturezaDespesa")));
			List list = new ArrayList();
			list.add(gnd);
			retorno.setListResults(list);
			return retorno;
		}
		else{
			throw new SfingeApplicationException(1305);
		}
	}
	
/**
 * A new BO per call means the DAO it lazily creates and caches is bound to this request's session
 * ID.
 */
private GrupoNaturezaDespesaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		

		return new GrupoNaturezaDespesaBO(sessionID, identificadorUnidadeGestora);
	}

}
