/*
 * Handles remote requests for the bid participation-type table. process accepts one function name,
 * creates a TipoParticipacaoLicitacaoBO for the request's session and management unit, and returns
 * the BO's list inside a ListTableRetornoOK. Any other function name raises application error
 * 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoParticipacaoLicitacao;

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

public class TipoParticipacaoLicitacaoImpl extends SfingeManager implements IRemoteManager {
	
	public TipoParticipacaoLicitacaoImpl() throws RemoteException {
		super("TipoParticipacaoLicitacaoManager");
	}

	/** 
	 * @param entrada
	 * @return RetornoOK
	 * @throws RemoteException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		
		// No request parameter is read here: the competence date comes from the first row the BO
		// gets from CompetenciaDAO. The convention manager instead takes that date from the
		// request.
		if (function.equals("SUB_LIST_TIPO_PARTICIPACAO_LICITACAO")) {
			ListTableRetornoOK retorno =  new ListTableRetornoOK();
			List tipoPart = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoParticipacaoLicitacao();
			retorno.setListResults(tipoPart);
			return retorno;
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}
	
	/**************************************/
	/****** Private methods ***************/
	/**************************************/
	/**
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 * @return TipoParticipacaoLicitacaoBO
	 */
	private TipoParticipacaoLicitacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		// Each call returns a new BO, so any DAO it caches lives only for one request.
		return new TipoParticipacaoLicitacaoBO(sessionID, identificadorUnidadeGestora);
	}

}
