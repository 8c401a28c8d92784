/*
 * Remote entry point for fiscal-goal types. process checks the request's function name and, for
 * the list function, builds a new BO from the session ID and managing unit and returns every type
 * in a ListTableRetornoOK. Any other function name is refused with SfingeApplicationException code
 * 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMetaFiscal;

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

public class TipoMetaFiscalImpl extends SfingeManager implements IRemoteManager {
	
	public TipoMetaFiscalImpl() throws RemoteException {
		super("TipoMetaFiscalManager");
	}
	

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		RetornoOK retorno = null;
		
		String function = entrada.getFunction();
		// This is the only supported function, and a null function name throws a
		// NullPointerException here.
		if (function.equals("SUB_LIST_TIPO_METAFISCAL")){
			retorno = new ListTableRetornoOK();
			
			// The list takes nothing from the request beyond the session ID and managing unit used
			// to build the BO.
			List metaFiscal = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getTipoMetaFiscal();
			
			((ListTableRetornoOK) retorno).setListResults(metaFiscal);

		} else {
			throw new SfingeApplicationException(1305L);
		}

		return retorno;
	}
	
	private TipoMetaFiscalBO getNewInstanceBO(String sessionId, int idUnidan){
		return new TipoMetaFiscalBO(sessionId, idUnidan);
	}
	
}
