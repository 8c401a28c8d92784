/*
 * Routes remote log-listing requests to the log business layer. process reads the function name
 * from the Entrada, builds a fresh LogBO for the request's session and unidade gestora, and calls
 * the matching list method. The result goes back in a ListTableRetornoOK. Each list is filtered by
 * the released competência, a tipoLog code and the unidade gestora.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.log;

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

public class LogImpl extends SfingeManager implements IRemoteManager {

	public LogImpl() throws RemoteException {

		super("LogManager");

	}

	/**
	 * Processa a função solicitada na entrada.
	 * 
	 * @param entrada
	 *            Objeto do tipo Entrada.
	 * @return Retorna objeto do tipo RetornoOK.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		// função demandada
		String function = entrada.getFunction();

		// Import logs: LogBO queries with tipoLog 0.
		if (function.equals("SUB_LIST_LOG")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List lstLog = null;

			// Obtém instância dos logs.
			lstLog = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getLstLogImportacao();

			retorno.setListResults(lstLog);

			return retorno;
		}

		// Still tipoLog 0, narrowed to the "tipoErro" parameter read from the Entrada.
		if (function.equals("SUB_LIST_LOG_TIPO_ERRO")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List lstLog = null;

			// Obtém instância dos logs.
			lstLog = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getLstLogImportacaoTipoErro(
					entrada.getParameterInt("tipoErro"));

			retorno.setListResults(lstLog);

			return retorno;
		}

		// Export logs: LogBO queries with tipoLog 1.
		if (function.equals("SUB_LIST_LOG_EXPORTACAO")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List lstLog = null;

			// Obtém instância dos logs.
			lstLog = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getLstLogExportacao();

			retorno.setListResults(lstLog);

			return retorno;
		}

		// Rule-validation logs: LogBO queries with tipoLog 2.
		if (function.equals("SUB_LIST_LOG_VALIDA_REGRA")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List lstLog = null;

			// Obtém instância dos logs.
			lstLog = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getLstLogValidaRegra();

			retorno.setListResults(lstLog);

			return retorno;
		}

		// Remessa logs: LogBO queries with tipoLog 3.
		if (function.equals("SUB_LIST_LOG_REMESSA")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List lstLog = null;

			// Obtém instância dos logs.
			lstLog = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getLstLogRemessa();

			retorno.setListResults(lstLog);

			return retorno;
		}

		// Remessa logs (tipoLog 3) narrowed to the "tipoErro" parameter; LogBO passes this call to
		// a DAO method with a different argument order.
		if (function.equals("SUB_LIST_LOG_REMESSA_TIPO_ERRO")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List lstLog = null;

			lstLog = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getLstLogRemessaTipoErro(
					entrada.getParameterInt("tipoErro"));

			retorno.setListResults(lstLog);

			return retorno;

		}

		// Reached by any unrecognized function name; a null function name instead fails earlier
		// with NullPointerException at the first equals call.
		throw new SfingeApplicationException(1305L);

	}

	/**
	 * A new LogBO per request means its cached DAO and competência are never reused, so each call
	 * looks up the released competência again.
	 */
	private LogBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new LogBO(sessionID, identificadorUnidadeGestora);
	}

}
