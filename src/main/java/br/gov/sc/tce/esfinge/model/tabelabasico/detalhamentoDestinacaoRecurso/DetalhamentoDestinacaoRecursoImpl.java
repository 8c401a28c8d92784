/*
 * Remote entry point that dispatches on the request's function name.
 * SUB_LIST_DETALHAMENTO_DESTINACAO_RECURSO lists the records active on a competence date,
 * SUB_GET_DETALHAMENTO_DESTINACAO_RECURSO_BY_CODIGO fetches one record by code, and any other name
 * raises SfingeApplicationException 1305. Both branches build a new BO for the caller's session
 * and unit and return their results in a ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoDestinacaoRecurso;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DetalhamentoDestinacaoRecursoImpl extends SfingeManager
		implements IRemoteManager {

	public DetalhamentoDestinacaoRecursoImpl() throws RemoteException {
		super("DetalhamentoDestinacaoRecursoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		String function = entrada.getFunction();
		if (function.equals("SUB_LIST_DETALHAMENTO_DESTINACAO_RECURSO")) {
			// The date is kept as a string and passed to the BO unparsed; the DAO binds it as a
			// string parameter.
			String strDataCompetencia = entrada
					.getParameterString("dataCompetencia");

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List list = this.getNewInstanceBO(entrada.getSessionID(),
					entrada.getIdentificadorUnidadeGestora())
					.getDetalhamentoDestinacaoRecurso(strDataCompetencia);

			retorno.setListResults(list);
			return retorno;
		} else if (function
				.equals("SUB_GET_DETALHAMENTO_DESTINACAO_RECURSO_BY_CODIGO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			DetalhamentoDestinacaoRecursoBO bo = this.getNewInstanceBO(
					entrada.getSessionID(), entrada
							.getIdentificadorUnidadeGestora());
			String codigo = entrada.getParameterString("codigoDetalheDestinacao");
			List lista = new ArrayList();
			// parseInt throws NumberFormatException for a missing or non-numeric code. When no
			// record matches, getChaveUnica returns null and the list carries a single null
			// element instead of being empty.
			DetalhamentoDestinacaoRecurso detalhe = bo.getChaveUnica(Integer.parseInt(codigo));
			lista.add(detalhe);
			retorno.setListResults(lista);
			return retorno; 
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}

	private DetalhamentoDestinacaoRecursoBO getNewInstanceBO(String sessionID,
			int identificadorUnidadeGestora) {
		return new DetalhamentoDestinacaoRecursoBO(sessionID,
				identificadorUnidadeGestora);
	}
}
