/*
 * Routes each remote request by the function name carried in the Entrada to one list, insert,
 * update or remove operation on realized physical goals. Every branch builds a fresh BO bound to
 * the request's session ID and management unit identifier, calls one BO method and wraps the
 * outcome in a RetornoOKMetaFisicaRealizada with a fixed numeric code. Any unrecognized function
 * name raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.metaFisicaRealizada;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKMetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * Implementação de IRemoteManager para Meta Física Realizada. As operações
 * deste objeto são despachadas pelo método process
 */
public class MetaFisicaRealizadaImpl extends SfingeManager implements IRemoteManager {

	public MetaFisicaRealizadaImpl() throws RemoteException {
		super("MetaFisicaRealizadaManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {
		// The function name must be non-null, because every branch calls equals on it.
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_LIST_METAFISICAREALIZADA")) {
			RetornoOKMetaFisicaRealizada retorno = new RetornoOKMetaFisicaRealizada(5L);
			retorno.setLstMetaFisicaRealizada(getNewInstanceBO(
					entrada.getSessionID(),
					identificadorUnidadeGestora).getListMetaFisicaRealizada());
			return retorno;
		} else if (function.equals("SUB_INCLUIR_META_FISICA_REALIZADA")) {

			// Parameters are fetched by name and cast directly, so a missing entry gives null and
			// a wrong type throws ClassCastException.
			MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada) entrada.getParameterObject("metaFisicaRealizada");
			Programa programa = (Programa) entrada.getParameterObject("programa");
			AcaoPPA acaoPPA = (AcaoPPA) entrada.getParameterObject("acaoPPA");

			getNewInstanceBO(
					entrada.getSessionID(),
					identificadorUnidadeGestora)
					.incluiMetaFisicaRealizada(metaFisicaRealizada, programa, acaoPPA);

			// The reply carries the same bean instance that was passed to the BO, so whatever the
			// BO set on it during the insert reaches the caller.
			RetornoOKMetaFisicaRealizada retorno = new RetornoOKMetaFisicaRealizada(7000L);
			retorno.setMetaFisicaRealizada(metaFisicaRealizada);

			return retorno;
		} else if (function.equals("SUB_ALTERAR_META_FISICA_REALIZADA")) {

			MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada) entrada
					.getParameterObject("metaFisicaRealizada");
			// Unlike the insert branch, the program and action are taken from the bean's own
			// chain, so getMetaFisicaAcao() and its getAcaoPPA() must be non-null.
			Programa programa = metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA().getPrograma();
			AcaoPPA acaoPPA = metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA();

			getNewInstanceBO(entrada.getSessionID(),
					identificadorUnidadeGestora).alteraMetaFisicaRealizada(metaFisicaRealizada, programa, acaoPPA);

			RetornoOKMetaFisicaRealizada retorno = new RetornoOKMetaFisicaRealizada(7001L);
			retorno.setMetaFisicaRealizada(metaFisicaRealizada);

			return retorno;
		} else if (function.equals("SUB_REMOVER_META_FISICA_REALIZADA")) {

			MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada) entrada
					.getParameterObject("metaFisicaRealizada");

			getNewInstanceBO(entrada.getSessionID(),
					identificadorUnidadeGestora).removeMetaFisicaRealizada(metaFisicaRealizada, true);

			// No bean is attached on removal; only the code is returned.
			RetornoOKMetaFisicaRealizada retorno = new RetornoOKMetaFisicaRealizada(7002L);
			return retorno;
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * A new BO per call keeps no state between requests handled by this manager.
	 */
	private MetaFisicaRealizadaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new MetaFisicaRealizadaBO(sessionID, identificadorUnidadeGestora);
	}
}
