/*
 * Remote manager constructed with the name TipoCompetenciaManager that serves only
 * SUB_GET_TIPO_COMPETENCIA, returning every competence type row in a ListTableRetornoOK. Each
 * request builds a new BO from the caller's session ID and unit identifier.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCompetencia;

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

public class TipoCompetenciaImpl extends SfingeManager implements IRemoteManager{

	public TipoCompetenciaImpl() throws RemoteException {
		super("TipoCompetenciaManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		String function = entrada.getFunction();
		
		if (function.equals("SUB_GET_TIPO_COMPETENCIA")){

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			// No request parameters are read beyond the session and unit, so the caller always
			// gets the unfiltered table.
			List tipoCompetencia = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoCompetencia();

			retorno.setListResults(tipoCompetencia);

			return retorno;			
		}

		// Unknown function names end here with error 20, whereas the commission manager uses error
		// 1305 for the same case.
		throw new SfingeApplicationException(20L);
	}
	 
	private TipoCompetenciaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoCompetenciaBO(sessionID, identificadorUnidadeGestora);
	}


}
