/*
 * Remote entry point that dispatches on the function name carried by an Entrada. Each branch
 * builds a new TipoAtualizacaoBO from the request's session ID and unidade gestora, reads its
 * parameters from the Entrada, and wraps the result list in a ListTableRetornoOK. A function name
 * that matches no branch ends in SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtualizacao;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TipoAtualizacaoImpl extends SfingeManager implements IRemoteManager {

	public TipoAtualizacaoImpl() throws RemoteException {
		super("TipoAtualizacaoManager");
	}
	
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
															 SfingeBusinessException,
															 SfingeHibernateException {
		
		String function = entrada.getFunction();
		
		// Names are compared exactly and case-sensitively. The first match returns, so later
		// branches are not tested.
		if (function.equals("SUB_TIPO_ATUALIZACAO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List tipoCargo = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoAtualizacao(
									entrada.getParameterLong("idTipoAtualizacao"));
			retorno.setListResults(tipoCargo);
			return retorno;
		} 
		else if (function.equals("SUB_TIPO_ATUALIZACAO_COMPETENCIA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// Takes the period as a string parameter "competencia" and passes it through to the
			// DAO unchanged.
			List tipoCargoGrupoReferenciaNivel = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoAtualizacao(
									entrada.getParameterLong("idTipoAtualizacao"), entrada.getParameterString("competencia"));
			retorno.setListResults(tipoCargoGrupoReferenciaNivel);
			return retorno;
		}
		else if (function.equals("SUB_GET_TIPOATUALIZACAO_CHAVEUNICA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List lst = new ArrayList();
			// The single lookup result is placed in a one-element list. When no record exists, the
			// list holds one null element rather than being empty.
			lst.add(getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getChaveUnica(
					entrada.getParameterLong("codigoTipoAtualizacao"), true));
			retorno.setListResults(lst);
			return retorno;
		}

		// Reached only when none of the three function names matched.
		throw new SfingeApplicationException(1305L);
	}
	
	/**
	 * A fresh BO is built for each call, so its lazily created DAO is never shared between
	 * requests.
	 */
	private TipoAtualizacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoAtualizacaoBO(sessionID, identificadorUnidadeGestora);
	}

}
