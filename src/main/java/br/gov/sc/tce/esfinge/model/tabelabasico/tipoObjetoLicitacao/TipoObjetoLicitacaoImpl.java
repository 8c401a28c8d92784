/*
 * Remote manager that dispatches on Entrada.getFunction(). Its one supported function reads the
 * dataCompetencia parameter and asks a new TipoObjetoLicitacaoBO for the rows in force on that
 * date. It returns them inside a ListTableRetornoOK. Any other function name raises
 * SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoObjetoLicitacao;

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
 * Implementacao do gerenciador remoto TipoObjetoLicitacaoManager
 */
public class TipoObjetoLicitacaoImpl extends SfingeManager implements IRemoteManager {

	public TipoObjetoLicitacaoImpl() throws RemoteException {
		super("TipoObjetoLicitacaoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		// The function name is compared with equals on this value, so a request with no function
		// name fails with NullPointerException before dispatch.
		String function = entrada.getFunction();

		// The date string is passed through unchanged. Parsing and comparing it happen only in the
		// DAO's HQL query.
		if (function.equals("SUB_LIST_TIPO_OBJETO_LICITACAO")) {
			// OBJETO PARA RECEBER O RETORNO OK
			ListTableRetornoOK retorno = null;
			// VARIAVEIS

			String strDataCompetencia;
			// LISTRESULTS

			List list = null;

			// RECEBENDO OS PARAMETROS
			strDataCompetencia = entrada.getParameterString("dataCompetencia");

			retorno = new ListTableRetornoOK();

			// PROCURANDO OS TIPOS DE OBJETO DE LICITACAO

			list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.getTipoObjetoLicitacao(strDataCompetencia);

			// When no row is in force on the date, the list is empty and is still returned as a
			// normal result.
			retorno.setListResults(list);

			return retorno;

		} else throw new SfingeApplicationException(1305);
	}

	/**
	 * A new BO is built for each request, so its lazily created DAO and session handling belong to
	 * that request's session ID and unit identifier alone.
	 */
	private TipoObjetoLicitacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoObjetoLicitacaoBO(sessionID, identificadorUnidadeGestora);
	}


}
