/*
 * Serves remote requests for nature types. The function name in the Entrada picks a branch, and
 * each branch builds a new TipoNaturezaBO for the request's session and managing unit, then wraps
 * the list it returns in a ListTableRetornoOK. A function name that matches no branch ends in
 * SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoNatureza;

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

/**
 * Implementacao dos servicos referentes a Tipos de Naturezas.
 * 
 */
public class TipoNaturezaImpl extends SfingeManager implements IRemoteManager {	
		
	/**
	 * Construtor da classe
	 */
	public TipoNaturezaImpl() throws RemoteException {
		super("TipoNaturezaManager");
	}
	
	/*
	 * (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager#process(br.gov.sc.tce.esfinge.common.model.beans.Entrada)
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {	
		
		String function = entrada.getFunction();
		// Names are matched exactly and case-sensitively, and the first matching branch returns,
		// so at most one query runs per call.
		if(function.equals("SUB_GET_TIPO_NATUREZA")) {				
			// Obtendo os parâmetros da entrada
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");			
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The competence date string is bound unchanged as the query parameter. The list holds
			// the rows whose activation date is on or before that date and whose deactivation date
			// is on or after it or absent.
			List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoNatureza(strDataCompetencia);
			retorno.setListResults(list);
			return retorno; 
		}
		else if(function.equals("SUB_LIST_TIPO_NATUREZA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List tipoNatureza = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoNatureza();			
			retorno.setListResults(tipoNatureza);
			return retorno;
		}
		else if(function.equals("SUB_GET_TIPO_NATUREZA_POR_CODIGO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// Gives zero or more rows whose codigoNatureza equals the given value, as a list
			// rather than a single object.
			List tipoNatureza = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoNaturezaCodigo(entrada.getParameterLong("tipoNatureza"));			
			retorno.setListResults(tipoNatureza);
			return retorno;
		}
		else if(function.equals("SUB_LIST_TIPO_NATUREZA_COD")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// Looks up the fixed codes 7 and 8 one at a time and leaves out a code with no row, so
			// the list holds zero, one or two entries.
			List tipoNatureza = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).listaTipoNatureza();			
			retorno.setListResults(tipoNatureza);
			return retorno;			
		}
		else if(function.equals("SUB_LIST_COLECAO_TIPO_NATUREZA")) {
			entrada.getParameterString("dataCompetencia");
			// The parameter must hold an int array, and each code is looked up on its own. For the
			// codes {7, 99}, where only 7 has a row, the list has one entry.
			int[] chavesTipoTexto = (int[]) entrada.getParameterObject("identificadoresTipoNatu");
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List tipoTexto = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).listaTipoNatureza(chavesTipoTexto);			
			retorno.setListResults(tipoTexto);
			return retorno;			
		}
		
		throw new SfingeApplicationException(1305L);
	}

	/**
	 * Cria uma instancia do BO para este Manager.
	 * 
	 * @param sessionID
	 * @return o BO instanciado; NUNCA NULL
	 */
	private TipoNaturezaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoNaturezaBO(sessionID, identificadorUnidadeGestora);
	}
}
