/*
 * Remote entry point for communication-medium lookups. process reads the function name from the
 * request, builds a new BO for the request's session and managing unit, and returns the medium
 * list in a ListTableRetornoOK. Only the publicity list function is recognised; every other name
 * is refused with SfingeApplicationException code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMeioComunicacao;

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

public class TipoMeioComunicacaoImpl extends SfingeManager implements IRemoteManager {

	public TipoMeioComunicacaoImpl() throws RemoteException {
		super("TipoMeioComunicacaoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		RetornoOK retorno = null;

		String function = entrada.getFunction();

		// equals is called on the request's function name, so a request without one fails with a
		// NullPointerException before reaching the else branch.
		if (function.equals("SUB_LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE")) {

			retorno = new ListTableRetornoOK();

			// Both competence dates are read by name from the request and passed straight through
			// to the DAO query. A new BO for each call gives each request its own DAO.
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.getListTipoMeioComunicacao(entrada.getParameterString("dataCompetenciaIni"),
							entrada.getParameterString("dataCompetenciaFim"));

			((ListTableRetornoOK) retorno).setListResults(list);
		} else {

			throw new SfingeApplicationException(1305L);

		}

		return retorno;
	}

	private TipoMeioComunicacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoMeioComunicacaoBO(sessionID, identificadorUnidadeGestora);
	}
}
