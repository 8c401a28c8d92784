/*
 * Acts as the remote entry point: it dispatches on the function name carried by an Entrada and
 * builds a fresh BO from the entrada's session ID and unit identifier for each request. The CRUD
 * and list functions return a RetornoOKPercentualParticipacaoPoderes holding a fixed message code
 * and the BO's result. The report check returns a RetornoOKRelatorio with the display flag. Any
 * other function name raises application error 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.percentualParticipacaoPoderes;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class PercentualParticipacaoPoderesImpl extends SfingeManager implements
		IRemoteManager {

	public PercentualParticipacaoPoderesImpl() throws RemoteException {
		// Passes the manager name to the SfingeManager base.
		super("PercentualParticipacaoPoderesManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		String function = entrada.getFunction();

		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		RetornoOKPercentualParticipacaoPoderes retorno;

		// Names are compared with equals, so a null function name throws NullPointerException
		// before any branch is tried.
		if (function.equals("SUB_INCLUIR_PERCENTUALPARTICIPACAOPODERES")) {

			retorno = new RetornoOKPercentualParticipacaoPoderes(1527L);

			// The parameter object is cast without checking, so a value of another type surfaces
			// as ClassCastException from this method.
			retorno.setPercentualParticipacaoPoderes(this
					.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.incluirPercentualParticipacaoPoderes(
							(PercentualParticipacaoPoderes) entrada
									.getParameterObject("percentualParticipacaoPoderes")));
			return retorno;
		}

		if (function.equals("SUB_ALTERAR_PERCENTUALPARTICIPACAOPODERES")) {

			retorno = new RetornoOKPercentualParticipacaoPoderes(1586L);

			retorno.setPercentualParticipacaoPoderes(this
					.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.alterarPercentualParticipacaoPoderes(
							(PercentualParticipacaoPoderes) entrada
									.getParameterObject("percentualParticipacaoPoderes")));

			return retorno;
		}

		if (function.equals("SUB_EXCLUIR_PERCENTUALPARTICIPACAOPODERES")) {

			retorno = new RetornoOKPercentualParticipacaoPoderes(1587L);

			retorno.setPercentualParticipacaoPoderes(this
					.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.excluirPercentualParticipacaoPoderes(
							(PercentualParticipacaoPoderes) entrada
									.getParameterObject("percentualParticipacaoPoderes")));

			return retorno;
		}

		if (function.equals("SUB_LIST_PERC_PART_PODERES")) {

			// The value sent as IdPercPartPoderes is matched by the DAO against the LDO identifier
			// column.
			long idPercentualParticipacaoPoderes = entrada
					.getParameterLong("IdPercPartPoderes");

			retorno = new RetornoOKPercentualParticipacaoPoderes(5L);

			retorno
					.setLstPercentualParticipacaoPoderes(this
							.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
							.getListPercentualParticipacaoPoderes(
									idPercentualParticipacaoPoderes));

			return retorno;
		}
		if (function.equals("SUB_VALIDA_RELATORIO_PERCENTUAL_PARTICIPACAO_PODERES")) {

			// The report check returns a different RetornoOK subtype, carrying the flag from
			// verificaExibicaoRelatorio.
			boolean exibe = this
					.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.verificaExibicaoRelatorio();

			RetornoOKRelatorio retorno2 = new RetornoOKRelatorio(5L);
			retorno2.setExibeRelatorio(exibe);
			return retorno2;
		}
		
		// Reached only when no function name matched.
		throw new SfingeApplicationException(1305L);

	}

	/**
	 * A new BO per request keeps its lazily created DAO and helper BOs from being shared between
	 * requests or sessions.
	 */
	private PercentualParticipacaoPoderesBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new PercentualParticipacaoPoderesBO(sessionID, identificadorUnidadeGestora);
	}

}
