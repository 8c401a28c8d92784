/*
 * Routes remote requests about annulment notes of budget credit releases to
 * NotaAnulaLibCreditoOrcBO, choosing the action by the request's function name. Each branch reads
 * the session id and managing-unit id from the Entrada and builds a new business object from them
 * through getNewInstanceBO. It then makes one call on that object and wraps the result in a
 * RetornoOK subtype carrying a numeric code. The class has no fields of its own, so requests need
 * no particular order.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class NotaAnulaLibCreditoOrcImpl extends SfingeManager implements IRemoteManager {

	public NotaAnulaLibCreditoOrcImpl() throws RemoteException {
		super("NotaAnulaLibCreditoOrcManager");
	}

	/**
	 * Function names are compared exactly and case-sensitively against a fixed set. A null
	 * function name throws NullPointerException before any branch runs, and an unmatched name ends
	 * in SfingeApplicationException 1305. Exceptions raised by the business object pass through
	 * unchanged.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_LIST_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List notaAnulacaoLiberacaoCreditoOrcamentario = null;

			// The business object's consultation list is passed on as an untyped List inside a
			// ListTableRetornoOK, which takes no code argument.
			notaAnulacaoLiberacaoCreditoOrcamentario = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListConsultaNotaAnulacaoLiberacaoCreditoOrcamentario();

			retorno.setListResults(notaAnulacaoLiberacaoCreditoOrcamentario);
			return retorno;
		} else if (function.equals("SUB_PRI_LIST_NOTA_ANULACAO")) {
			RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario(5L);
			// Lists the annulment notes of one release note, read from the request as the long
			// parameter idNotaLiberacao.
			retorno.setListNotaAnulacaoLiberacaoCreditoOrcamentario(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListaNotaAnulacao(entrada.getParameterLong("idNotaLiberacao")));
			return retorno;
		} else if (function.equals("SUB_INCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario = null;

			// The note arrives as an untyped request parameter, so the cast throws
			// ClassCastException if another type was stored under this key.
			notaAnulacaoLiberacaoCreditoOrcamentario = (NotaAnulacaoLiberacaoCreditoOrcamentario) entrada.getParameterObject("notaAnulacaoLiberacaoCreditoOrcamentario");

			RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario(2067L);
			// The response holds the object the business object returns from inclusion, not the
			// request parameter itself.
			retorno.setNotaAnulacaoLiberacaoCreditoOrcamentario(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario));

			return retorno;
		} else if (function.equals("SUB_ALTERAR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario = null;

			notaAnulacaoLiberacaoCreditoOrcamentario = (NotaAnulacaoLiberacaoCreditoOrcamentario) entrada.getParameterObject("notaAnulacaoLiberacaoCreditoOrcamentario");

			RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario(2059L);
			retorno.setNotaAnulacaoLiberacaoCreditoOrcamentario(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterarNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario));

			return retorno;
		} else if (function.equals("SUB_EXCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario = null;

			notaAnulacaoLiberacaoCreditoOrcamentario = (NotaAnulacaoLiberacaoCreditoOrcamentario) entrada.getParameterObject("notaAnulacaoLiberacaoCreditoOrcamentario");

			// The delete runs before the response is built, so a failing delete throws and no 2060
			// response is returned. The business object's result is not kept, so this response
			// carries no note.
			getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario, true);

			RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario(2060L);

			return retorno;
		} else if (function.equals("SUB_VALIDA_RELATORIO_NOTA_ANULA_LIBERA_CRED_ORC")) {
			boolean exibe = false;
			// Reads the unit id from entrada again; it is the same value the other branches use
			// through identificadorUnidadeGestora.
			exibe = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).verificaExibicaoRelatorio();
			RetornoOKRelatorio retorno = new RetornoOKRelatorio(5L);
			retorno.setExibeRelatorio(exibe);
			return retorno;
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * A fresh business object per call binds each operation to the caller's session id and unit,
	 * and nothing is cached between requests.
	 */
	private NotaAnulaLibCreditoOrcBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new NotaAnulaLibCreditoOrcBO(sessionID, identificadorUnidadeGestora);
	}
}
