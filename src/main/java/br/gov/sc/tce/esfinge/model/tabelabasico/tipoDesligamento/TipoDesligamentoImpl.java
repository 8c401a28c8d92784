/*
 * Serves remote requests for the TipoDesligamento table. process checks the function name, builds
 * a new TipoDesligamentoBO for the caller's session and unit, and returns the rows in force on the
 * requested date inside a ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDesligamento;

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

public class TipoDesligamentoImpl extends SfingeManager implements IRemoteManager{

	public TipoDesligamentoImpl() throws RemoteException {
		super("TipoDesligamentoManager");
	}
	
	public RetornoOK process(Entrada entrada) throws RemoteException,SfingeApplicationException,SfingeBusinessException,SfingeHibernateException {

		String function = entrada.getFunction();
			
		// Any function name other than SUB_LIST_TIPO_DESLIGAMENTO ends in
		// SfingeApplicationException 1305; a null name throws NullPointerException.
		if(function.equals("SUB_LIST_TIPO_DESLIGAMENTO"))
		{
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			
			// The BO closes the Hibernate session after reading the list, and a new BO is made for
			// every request.
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoDesligamento(entrada.getParameterString("dataCompetencia"));
			
 			retorno.setListResults(list);
			
			return retorno;  
		}

		throw new SfingeApplicationException(1305);
	}

	private TipoDesligamentoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoDesligamentoBO(sessionID, identificadorUnidadeGestora );
	}
}
