/*
 * Routes a remote request by its function string to a DotacaoBO built for that request's session
 * ID and unidade gestora identifier, then wraps the BO's answer in a return bean. Each branch
 * reads its own parameters from the Entrada, makes one BO call and returns. No state is kept
 * between calls, because every call builds a new BO. A function string that matches no branch ends
 * in a SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.loa.dotacao;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKDotacao;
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

public class DotacaoImpl extends SfingeManager implements IRemoteManager {
	public DotacaoImpl() throws RemoteException {
		super("DotacaoManager");
	}

	/**
	 * Branches are tested with exact, case-sensitive equals in order, and the first match returns;
	 * a null function string throws NullPointerException at the first comparison.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
	        SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();

		// Read once and passed to every BO created below, so all operations in a call are scoped
		// to the same unidade gestora.
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_INCLUIR_DOTACAO")) {
			Dotacao dotacao = (Dotacao) entrada.getParameterObject("dotacao");
			RetornoOKDotacao retorno = new RetornoOKDotacao(1839L);

			retorno.setDotacao(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
			        .incluirDotacao(dotacao));

			return retorno;
		} else if (function.equals("SUB_ALTERAR_DOTACAO")) {
			Dotacao dotacao = (Dotacao) entrada.getParameterObject("dotacao");
			RetornoOKDotacao retorno = new RetornoOKDotacao(1877L);

			retorno.setDotacao(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
			        .alterarDotacao(dotacao));

			return retorno;
		} else if (function.equals("SUB_EXCLUIR_DOTACAO")) {
			// The BO's return value is discarded here; the response carries only the code 1878 and
			// no dotacao.
			getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirDotacao(
			        (Dotacao) entrada.getParameterObject("dotacao"), true);

			return new RetornoOKDotacao(1878L);
		} else if (function.equals("SUB_LIST_DOTACAO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getDotacao();

			retorno.setListResults(list);

			return retorno;
		} else if (function.equals("SUB_LIST_ORCAMENTO_DOTACAO")) {
			// This branch and SUB_ORCAMENTO_DOTACAO call the same BO query with the same two
			// parameters; they differ only in the wrapper, which is a RetornoOKDotacao with
			// listDotacao set here and a ListTableRetornoOK with listResults set there.
			long idProjeto = entrada.getParameterLong("idProjeto");
			long idUnidadeOrcamentaria = entrada.getParameterLong("idUnidadeOrcamentaria");
			RetornoOKDotacao retorno = new RetornoOKDotacao(5L);

			List dotacao = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListDotacao(
			        idProjeto, idUnidadeOrcamentaria);

			retorno.setListDotacao(dotacao);

			return retorno;
		} else if (function.equals("SUB_ORCAMENTO_DOTACAO")) {
			long idProjeto = entrada.getParameterLong("idProjeto");
			long idUnidadeOrcamentaria = entrada.getParameterLong("idUnidadeOrcamentaria");

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListDotacao(idProjeto,
			        idUnidadeOrcamentaria);

			retorno.setListResults(list);

			return retorno;
		} else if (function.equals("SUB_GET_DOTACAO_ID")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();

			// getDotacaoId answers with a List, so a single lookup by id still goes back through
			// listResults.
			List dotacao = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getDotacaoId(
			        entrada.getParameterLong("idDotacao"));

			retorno.setListResults(dotacao);

			return retorno;
		} else if (function.equals("SUB_RELACIONAMENTO_DOTACAO")) {
			Dotacao dotacao = (Dotacao) entrada.getParameterObject("dotacao");
			RetornoOKDotacao retorno = new RetornoOKDotacao(5L);

			retorno.setRelacionamentoDotacao(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
			        .countRelacionamentos(dotacao));

			return retorno;
		}

		// Reached only when no branch above matched the function string.
		throw new SfingeApplicationException(1305L);
	}

	/**
	 * Not cached, so each call gets a BO holding only this request's session ID and unidade
	 * gestora.
	 */
	private DotacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new DotacaoBO(sessionID, identificadorUnidadeGestora);
	}
}
