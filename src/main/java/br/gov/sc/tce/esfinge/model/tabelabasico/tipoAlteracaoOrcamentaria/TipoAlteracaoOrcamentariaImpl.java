/*
 * Remote entry point that turns an Entrada request into a call on a new
 * TipoAlteracaoOrcamentariaBO and returns the listed rows in a ListTableRetornoOK. Only the
 * SUB_LIST_TIPO_ALTERACAO_ORCAMENTARIA function is handled; any other function name ends in
 * application error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAlteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class TipoAlteracaoOrcamentariaImpl
	extends SfingeManager
	implements IRemoteManager {
	
	public TipoAlteracaoOrcamentariaImpl()
	throws RemoteException {
		super("TipoAlteracaoOrcamentariaManager");
	}
	
	public RetornoOK process(Entrada entrada)
	throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function=entrada.getFunction();
		
		if (function.equals("SUB_LIST_TIPO_ALTERACAO_ORCAMENTARIA")) {
			ListTableRetornoOK retorno=new ListTableRetornoOK();
			
			// The competenciaInicial and competenciaFinal parameters pass through unchanged as the
			// period bounds of the listing.
			retorno.setListResults(this.getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()). 
				listTipoAlteracaoOrcamentaria(entrada.getParameterString("competenciaInicial"),
					entrada.getParameterString("competenciaFinal")));
		
			return retorno;
		}
		throw new SfingeApplicationException(1305L);
	}
	
	/**
	 * A new BO per request, so its cached DAO and session are not shared between calls.
	 */
	private TipoAlteracaoOrcamentariaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoAlteracaoOrcamentariaBO(sessionID, identificadorUnidadeGestora);
	}
}
