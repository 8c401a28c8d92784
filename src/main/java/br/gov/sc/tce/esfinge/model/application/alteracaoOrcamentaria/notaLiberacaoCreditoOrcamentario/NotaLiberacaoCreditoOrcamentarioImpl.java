/*
 * Routes remote requests about budget credit release notes to NotaLiberacaoCreditoOrcamentarioBO,
 * choosing the action by the request's function name. The actions are listing by budget, insert,
 * update, delete, a report-visibility check and countRelacionamentos. Each branch builds a new
 * business object from the request's session id and managing-unit id, makes one call and returns a
 * RetornoOK subtype holding the result and a numeric code. Unknown names end in
 * SfingeApplicationException 1305, and the class keeps no fields, so requests need no particular
 * order.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKNotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class NotaLiberacaoCreditoOrcamentarioImpl extends SfingeManager implements IRemoteManager {

	public NotaLiberacaoCreditoOrcamentarioImpl() throws RemoteException {
		super("NotaLiberacaoCreditoOrcamentarioManager");
	}

	/**
	 * Function names are matched exactly and case-sensitively; a null name throws
	 * NullPointerException before any branch runs.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_PRI_LIST_NOTA_LIBERACAO")) {
			RetornoOKNotaLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaLiberacaoCreditoOrcamentario(5L);
			// idOrcamento is read from the request as a long and selects the budget whose notes
			// are listed.
			retorno.setListNotaLiberacao(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListaNotaLiberacao(entrada.getParameterLong("idOrcamento")));
			return retorno;
		} else if (function.equals("SUB_INCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			RetornoOKNotaLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaLiberacaoCreditoOrcamentario(6311L);
			// The cast throws ClassCastException when the parameter holds another type. The
			// response carries whatever the business object returns, not the request object.
			retorno.setNotaLiberacao(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirNotaLiberacaoCreditoOrcamentario((NotaLiberacaoCreditoOrcamentario) entrada.getParameterObject("notaLiberacaoCreditoOrcamentario")));

			return retorno;
		} else if (function.equals("SUB_ALTERAR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			RetornoOKNotaLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaLiberacaoCreditoOrcamentario(6312L);
			retorno.setNotaLiberacao(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterarNotaLiberacaoCreditoOrcamentario((NotaLiberacaoCreditoOrcamentario) entrada.getParameterObject("notaLiberacaoCreditoOrcamentario")));

			return retorno;
		} else if (function.equals("SUB_EXCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			RetornoOKNotaLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaLiberacaoCreditoOrcamentario(6313L);
			// Unlike the annulment manager, deletion here puts the business object's return value
			// into the response.
			retorno.setNotaLiberacao(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirNotaLiberacaoCreditoOrcamentario((NotaLiberacaoCreditoOrcamentario) entrada.getParameterObject("notaLiberacaoCreditoOrcamentario"), true));

			return retorno;
		} else if (function.equals("SUB_VALIDA_RELATORIO_NOTA_LIBERA_CRED_ORC")) {
			boolean exibe = false;
			// Reads the unit id from entrada again; it is the same value as
			// identificadorUnidadeGestora above.
			exibe = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).verificaExibicaoRelatorio();
			RetornoOKRelatorio retorno = new RetornoOKRelatorio(5L);
			retorno.setExibeRelatorio(exibe);
			return retorno;
		} else if (function.equals("SUB_MAP_RELACIONAMENTO_NOTA_LIBERACAO")) {
			// This branch reads the note under the key NOTA_LIBERACAO, not under the
			// notaLiberacaoCreditoOrcamentario key used by insert, update and delete.
			NotaLiberacaoCreditoOrcamentario nota = (NotaLiberacaoCreditoOrcamentario) entrada.getParameterObject("NOTA_LIBERACAO");

			RetornoOKNotaLiberacaoCreditoOrcamentario retorno = new RetornoOKNotaLiberacaoCreditoOrcamentario(5L);
			retorno.setRelacionamentoNota(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).countRelacionamentos(nota));
			return retorno;
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * A new business object per call carries the caller's session and unit, and nothing is cached
	 * between requests.
	 */
	private NotaLiberacaoCreditoOrcamentarioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new NotaLiberacaoCreditoOrcamentarioBO(sessionID, identificadorUnidadeGestora);
	}

}
