/*
 * Remote manager that dispatches on the request's function name to two operations on
 * TipoOrigemPrecatorio. One lists the rows in force on the dataCompetencia parameter; the other
 * fetches one row by the codigoTipoOrigemPrecatorio parameter. Each operation builds a new
 * TipoOrigemPrecatorioBO from the request's session ID and unit identifier and wraps its result in
 * a ListTableRetornoOK. Any other function name raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoOrigemPrecatorio;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoOrigemPrecatorio;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TipoOrigemPrecatorioImpl extends SfingeManager implements IRemoteManager {
	public TipoOrigemPrecatorioImpl() throws RemoteException {
		super("TipoOrigemPrecatorioManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		// Compared with equals on this value, so a request without a function name fails with
		// NullPointerException.
		String function = entrada.getFunction();

		// SUB_LIST_TIPO_ORIGEM_PRECATORIO
		if (function.equals("SUB_LIST_TIPO_ORIGEM_PRECATORIO")) {
			// OBJETO PARA RECEBER O RETORNO OK
			ListTableRetornoOK retorno = null;
			// VARIAVEIS

			String strDataCompetencia;
			// LISTRESULTS

			List list = null;

			// RECEBENDO OS PARAMETROS
			strDataCompetencia = entrada.getParameterString("dataCompetencia");

			retorno = new ListTableRetornoOK();

			// PROCURANDO OS TIPOS DE ORIGEM DE PRECATORIO

			list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.getTipoOrigemPrecatorio(strDataCompetencia);

			// The BO has already closed the session by this point. The DAO copied the entities
			// into an ArrayList before that happened.
			retorno.setListResults(list);

			return retorno;

		}
		// SUB_TIPO_ORIGEM_PRECATORIO_CHAVEUNICA
		else if (function.equals("SUB_TIPO_ORIGEM_PRECATORIO_CHAVEUNICA")) {
			// OBJETO PARA RECEBER O RETORNO OK
			ListTableRetornoOK retorno = null;
			// VARIAVEIS

		
			
			TipoOrigemPrecatorio tipoOrigemPrecatorio=null;
			
			// LISTRESULTS
			List lst = null;

			// The lookup below passes isCommit true, so the BO closes the session once the single
			// query is done.
			retorno = new ListTableRetornoOK();

			// LISTRESULTS
			lst = new ArrayList();
	

			// PROCURANDO PELA CHAVE UNICA

			

			tipoOrigemPrecatorio= this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
			.getChaveUnica(entrada.getParameterInt("codigoTipoOrigemPrecatorio"), true);
			
			// RETORNANDO UMA LISTTABLERETORNO

			lst.add(tipoOrigemPrecatorio);
			// The result is always a one-element list. When no row has the code, that element is
			// null, so callers get one null entry rather than an empty list.
			retorno.setListResults(lst);

			return retorno;

		} else throw new SfingeApplicationException(1305);

	}

	/**
	 * A new BO per request, so the lazily created DAO is never shared between requests.
	 */
	private TipoOrigemPrecatorioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoOrigemPrecatorioBO(sessionID, identificadorUnidadeGestora);
	}

}
