/*
 * Serves remote requests for the TipoDependenciaEconomica table by dispatching on the request's
 * function name to a fresh TipoDependenciaEconomicaBO and wrapping the list it returns in a
 * ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDependenciaEconomica;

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

public class TipoDependenciaEconomicaImpl extends SfingeManager implements IRemoteManager{
	public TipoDependenciaEconomicaImpl() throws RemoteException {
		super("TipoDependenciaEconomicaManager");
	}
	
	public RetornoOK process(Entrada entrada) throws RemoteException,SfingeApplicationException,SfingeBusinessException,SfingeHibernateException {
		
		String function = entrada.getFunction();
		
			
		// Only SUB_LIST_TIPO_DEPENDENCIA_ECONOMICA is handled; any other name falls through to
		// code 1305, and a null name throws NullPointerException here.
		if(function.equals("SUB_LIST_TIPO_DEPENDENCIA_ECONOMICA"))
		{
			
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			
			// The BO is built per request from the caller's session ID and unit, and closes the
			// Hibernate session once the list is read; dataCompetencia picks the rows in force on
			// that date.
			List tipoDependenciaEconomica = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoDependenciaEconomica(entrada.getParameterString("dataCompetencia"));
 
			retorno.setListResults(tipoDependenciaEconomica);
  
			return retorno; 
		}
		
		throw new SfingeApplicationException(1305);
	}

	private TipoDependenciaEconomicaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoDependenciaEconomicaBO(sessionID, identificadorUnidadeGestora );
	}
}
