/*
 * Routes a remote request by the function name carried in Entrada. Two of the three known
 * functions build a UnidadeGestoraBO for the caller's session, query it with the unit identifier
 * and wrap the resulting list in a ListTableRetornoOK. The third returns an empty
 * ListTableRetornoOK, and any other name raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.unidadeGestora;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class UnidadeGestoraImpl extends SfingeManager implements IRemoteManager {

	public UnidadeGestoraImpl() throws RemoteException {
		super("UnidadeGestoraManager");

	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		// A null function name throws NullPointerException here, before any branch is chosen.
		if (function.equals("SUB_LIST_UNIDADE_GESTORA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The BO result is cast to List, so a non-list return fails with ClassCastException.
			List unidadeGestora = (List) this.getNewInstanceBO(entrada.getSessionID()).get(identificadorUnidadeGestora);
			retorno.setListResults(unidadeGestora);
			return retorno;
		} else if (function.equals("SUB_LIST_GESTORA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// This makes the same call as the previous branch, so both function names yield the
			// same data.
			List list = (List) this.getNewInstanceBO(entrada.getSessionID()).get(identificadorUnidadeGestora);
			retorno.setListResults(list);
			return retorno;
		} else if (function.equals("SUB_LIST_GESTORA_NAO_INSTALADAS")) {
			// No list is set, so the caller gets a result with no rows.
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			return retorno;
		}
		else {
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * A new BO is built for every request and bound to the caller's session id, so nothing is
	 * cached between calls.
	 */
	private UnidadeGestoraBO getNewInstanceBO(String sessionID) {
		return new UnidadeGestoraBO(sessionID);
	}
}
