/*
 * Remote entry point that handles only SUB_LIST_PROVENTOS_DESCONTO. It reads dataCompetencia from
 * the Entrada and returns the BO's list inside a ListTableRetornoOK. Every other function name
 * raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoProventosDesconto;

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

public class TipoProventosDescontoImpl extends SfingeManager implements IRemoteManager
{
	
	public TipoProventosDescontoImpl() throws RemoteException {
		super("TipoProventosDescontoManager");
	}

	@SuppressWarnings("unchecked")
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, 
													 SfingeBusinessException, SfingeHibernateException 
	{
		final String function = entrada.getFunction();

		if(function.equals("SUB_LIST_PROVENTOS_DESCONTO")){
				
			ListTableRetornoOK retorno = new ListTableRetornoOK();
				
			// A new BO is built for each request, so its DAO is per call, and the BO closes the
			// session before this returns.
			List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoProventosDesconto(entrada.getParameterString("dataCompetencia"));
			retorno.setListResults(list);
			return retorno;
		}
				
		throw new SfingeApplicationException(1305);
   	}

	/**
	 * Binds the BO to the caller's session ID and unit identifier; nothing is kept between
	 * requests.
	 */
	private TipoProventosDescontoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new TipoProventosDescontoBO(sessionID, identificadorUnidadeGestora);
	}


}
