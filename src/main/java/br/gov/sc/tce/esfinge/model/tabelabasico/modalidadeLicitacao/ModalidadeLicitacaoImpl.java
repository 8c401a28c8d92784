/*
 * Remote entry point that answers a request for the licitation modalities valid on a competence
 * date. process reads the request's function name and handles only one. For that name it runs a
 * fresh BO and wraps the resulting list in a ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeLicitacao;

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

public class ModalidadeLicitacaoImpl extends SfingeManager implements IRemoteManager{
	/**
	 * 
	 * @throws RemoteException
	 */
	public ModalidadeLicitacaoImpl() throws RemoteException {
		super("ModalidadeLicitacaoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		// A request with a null function fails on the equals call below with a
		// NullPointerException before any dispatch.
		String function = entrada.getFunction();

		// Verificando qual a operacao que deve ser executada.
		if ( function.equals("SUB_LIST_MODALIDADE_LICITACAO") ) {
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
						
			ListTableRetornoOK retorno  = new ListTableRetornoOK();

			// A new BO is built for each call from the request's session id and unidade gestora,
			// so its cached DAO lives only for this request. The BO closes the Hibernate session
			// before handing back the list.
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getModalidadeLicitacao(strDataCompetencia);
			
			retorno.setListResults(list);
			
			return retorno;			
		} else {
			// Any other function name ends the call with error code 1305 instead of an empty
			// result.
			throw new SfingeApplicationException(1305L);
		}
	}

	private ModalidadeLicitacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new ModalidadeLicitacaoBO(sessionID, identificadorUnidadeGestora);
	}
}
