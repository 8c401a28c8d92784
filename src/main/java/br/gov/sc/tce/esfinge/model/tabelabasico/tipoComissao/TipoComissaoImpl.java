/*
 * Remote manager registered as TipoComissaoManager that answers only
 * SUB_LIST_DESCRICAO_TIPO_COMISSAO. It builds a new TipoComissaoBO from the request's session ID
 * and identificadorUnidadeGestora, fetches all commission types and returns them in a
 * ListTableRetornoOK. Any other function name raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoComissao;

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

public class TipoComissaoImpl extends SfingeManager implements IRemoteManager {

	public TipoComissaoImpl() throws RemoteException {
		super("TipoComissaoManager");
	}

	public RetornoOK process( Entrada entrada ) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		String function = entrada.getFunction();

		// equals is called on the function name, so a request without one fails with
		// NullPointerException.
		if (function.equals("SUB_LIST_DESCRICAO_TIPO_COMISSAO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			final List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListDescricaoComissao();
			retorno.setListResults(list);
			return retorno;
		}
		
		throw new SfingeApplicationException(1305L);
	}

	private TipoComissaoBO getNewInstanceBO( String sessionID,
			int identificadorUnidadeGestora ) {
		// A fresh BO per call keeps DAO and session state from carrying over between requests.
		return new TipoComissaoBO(sessionID, identificadorUnidadeGestora);
	}

}
