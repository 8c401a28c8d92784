/*
 * Remote entry point that dispatches a request by its function name. Each recognized name builds a
 * fresh TipoCertidaoBO from the request's session ID and identificadorUnidadeGestora. It then runs
 * the matching list query and wraps the rows in a ListTableRetornoOK. Any other name ends in
 * SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCertidao;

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

public class TipoCertidaoImpl extends SfingeManager implements IRemoteManager {

	public TipoCertidaoImpl() throws RemoteException {
		super("TipoCertidaoManager");
	}

	public RetornoOK process( Entrada entrada ) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		String function = entrada.getFunction();

		// equals is called on the function name, so a request without one fails here with
		// NullPointerException.
		if ( function.equals("SUB_LIST_TIPO_CERTIDAO") ) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// A new BO per request means its DAO and session are not shared between calls; the BO
			// closes the session before returning the list.
			final List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.getListTipoCertidao(entrada.getParameterString("dataCompetencia"));
			retorno.setListResults(list);
			return retorno;
		}
		
		if ( function.equals("SUB_LIST_TIPO_CERTIDAO_POR_ID") ) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			final List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.getListTipoCertidaoPorId(entrada.getParameterLong("idTipoCertidao"));
			retorno.setListResults(list);
			return retorno;
		}
		
		// Reached only when neither function name matched.
		throw new SfingeApplicationException(1305L);
	}

	private TipoCertidaoBO getNewInstanceBO( String sessionID,
			int identificadorUnidadeGestora ) {
		TipoCertidaoBO bo = new TipoCertidaoBO(sessionID, identificadorUnidadeGestora);
		return bo;
	}
}
