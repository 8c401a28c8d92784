/*
 * Remote entry point for the origem de tempo de serviço table. process reads the function name
 * from the Entrada and handles the one name it knows: it builds a new BO for the request's session
 * and unidade gestora, fetches the rows in force on the dataCompetencia parameter and wraps them
 * in a ListTableRetornoOK. Any other name raises code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.origemTempoServico;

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

/**
 * Class OrigemTempoServicoImpl
 * 
 * @throws ESFING_1305 -
 *             Operação inválida
 */
public class OrigemTempoServicoImpl extends SfingeManager implements IRemoteManager {

	public OrigemTempoServicoImpl() throws RemoteException {
		super("OrigemTempoServicoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		RetornoOK retorno = null;

		// getFunction must not return null, since equals is called on its result.
		if (function.equals("SUB_LIST_ORIGEM_TEMPO_SERVICO")) {
			ListTableRetornoOK listRetorno = new ListTableRetornoOK();
			List listResult = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListOrigemTempoServico(entrada.getParameterString("dataCompetencia"));
			listRetorno.setListResults(listResult);
			retorno = listRetorno;
		}
		else {
			throw new SfingeApplicationException(1305L);
		}

		return retorno;
	}

	/**
	 * A new BO is made for each request, so no DAO instance is shared between requests.
	 */
	private OrigemTempoServicoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new OrigemTempoServicoBO(sessionID, identificadorUnidadeGestora);
	}

}
