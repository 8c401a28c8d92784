/*
 * Routes one remote request, chosen by the request's function string, to a new
 * AlteracaoOrcamentariaBO bound to the request's session ID and management unit, and wraps the
 * outcome in a RetornoOKAlteracaoOrcamentaria carrying a numeric code. Insert, update and remove
 * read the "alteracaoOrcamentaria" parameter. The two list functions read either a dotacao, or a
 * legal text, project/activity and budget unit, and both reply with code 5. Any other function
 * string ends in SfingeApplicationException 1305. Each branch builds its own BO, so no business
 * state is carried from one request to the next.
 */
package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class AlteracaoOrcamentariaImpl extends SfingeManager implements IRemoteManager {

	public AlteracaoOrcamentariaImpl() throws RemoteException {
		// Registers this remote manager under the name "AlteracaoOrcamentariaManager" through the
		// SfingeManager constructor.
		super("AlteracaoOrcamentariaManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {

		// The function must be non-null: every branch compares with function.equals(...), so a
		// null function throws NullPointerException before any branch runs.
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_INCLUI_ALTERACAO_ORCAMENTARIA")) {
			// inicializar as informacoes para o proximo componente
			AlteracaoOrcamentaria alteracaoOrcamentaria = (AlteracaoOrcamentaria) entrada
					.getParameterObject("alteracaoOrcamentaria");

			// criar o objeto de negocio
			AlteracaoOrcamentariaBO bo = this.getNewInstanceBO(entrada.getSessionID(),
					identificadorUnidadeGestora);

			// The reference is replaced with the BO's return value, so the response carries the
			// object the BO hands back, not the one the client sent.
			alteracaoOrcamentaria = bo.insereAlteracaoOrcamentaria(alteracaoOrcamentaria);

			RetornoOKAlteracaoOrcamentaria retorno = new RetornoOKAlteracaoOrcamentaria(
					6400L);
			retorno.setAlteracaoOrcamentaria(alteracaoOrcamentaria);

			return retorno;

		} else if (function.equals("SUB_ALTERA_ALTERACAO_ORCAMENTARIA")) {

			// inicializar as informacoes para o proximo componente
			AlteracaoOrcamentaria alteracaoOrcamentaria = (AlteracaoOrcamentaria) entrada
					.getParameterObject("alteracaoOrcamentaria");

			// criar o objeto de negocio
			AlteracaoOrcamentariaBO bo = this.getNewInstanceBO(entrada.getSessionID(),
					identificadorUnidadeGestora);

			alteracaoOrcamentaria = bo.alteraAlteracaoOrcamentaria(alteracaoOrcamentaria);

			RetornoOKAlteracaoOrcamentaria retorno = new RetornoOKAlteracaoOrcamentaria(
					6401L);
			retorno.setAlteracaoOrcamentaria(alteracaoOrcamentaria);

			return retorno;

		} else if (function.equals("SUB_REMOVE_ALTERACAO_ORCAMENTARIA")) {

			// inicializar as informacoes para o proximo componente
			AlteracaoOrcamentaria alteracaoOrcamentaria = (AlteracaoOrcamentaria) entrada
					.getParameterObject("alteracaoOrcamentaria");

			// criar o objeto de negocio
			AlteracaoOrcamentariaBO bo = this.getNewInstanceBO(entrada.getSessionID(),
					identificadorUnidadeGestora);

			// Removal returns nothing, so the response built below carries only code 6402 and no
			// bean.
			bo.removeAlteracaoOrcamentaria(alteracaoOrcamentaria, true);

			RetornoOKAlteracaoOrcamentaria retorno = new RetornoOKAlteracaoOrcamentaria(
					6402L);

			// retornar
			return retorno;

		} else if (function.equals("SUB_LIST_ALTERACAO_ORCAMENTARIA")) {
			// criar o objeto de negocio
			AlteracaoOrcamentariaBO bo = this.getNewInstanceBO(entrada.getSessionID(),
					identificadorUnidadeGestora);

			// The dotacao parameter is the only filter this list variant passes to the BO.
			Dotacao dotacao = (Dotacao) entrada.getParameterObject("dotacao");

			// inicializar as informacoes para o proximo componente
			RetornoOKAlteracaoOrcamentaria retorno = new RetornoOKAlteracaoOrcamentaria(
					5L);

			retorno.setLstAlteracaoOrcamentaria(bo.getListAlteracaoOrcamentaria(dotacao));

			// retornar
			return retorno;
		} else if (function.equals("SUB_LIST_ALTERACAO_ORCAMENTARIA_V2")) {
			// The V2 list reads three filter parameters and passes them to the BO's three-argument
			// overload.
			TextoJuridico textoJuridico = (TextoJuridico) entrada.getParameterObject("textoJuridico");

			ProjetoAtividade projetoAtividade = (ProjetoAtividade) entrada.getParameterObject("projetoAtividade");

			UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria) entrada
					.getParameterObject("unidadeOrcamentaria");

			AlteracaoOrcamentariaBO bo = this.getNewInstanceBO(entrada.getSessionID(),
					identificadorUnidadeGestora);

			// Both list branches set the list on the same response field and use the same code 5,
			// so a client cannot tell the variants apart by the response.
			List listaRetorno = bo.getListAlteracaoOrcamentaria(textoJuridico, projetoAtividade,
					unidadeOrcamentaria);

			RetornoOKAlteracaoOrcamentaria retorno = new RetornoOKAlteracaoOrcamentaria(
					5L);
			retorno.setLstAlteracaoOrcamentaria(listaRetorno);

			return retorno;

		} else {
			// Reached for any function string not matched above, including a correctly named
			// function that differs only in case.
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * Returns a fresh BO on every call and caches nothing, so no BO instance is reused across
	 * requests or branches.
	 */
	private AlteracaoOrcamentariaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new AlteracaoOrcamentariaBO(sessionID, identificadorUnidadeGestora);
	}
}
