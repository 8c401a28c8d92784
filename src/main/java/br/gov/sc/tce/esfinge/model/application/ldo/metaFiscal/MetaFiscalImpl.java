/*
 * Remote entry point that sends each Entrada, by its function string, to a new MetaFiscalBO built
 * for the request's session ID and unit, and wraps the result in a RetornoOK. Include, alter and
 * delete return the bean in a RetornoOKMetaFiscal with a message code. The two list functions
 * return a list, and an unknown function raises 1305. Exceptions from the business layer pass
 * straight to the remote caller.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.metaFiscal;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKMetaFiscal;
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

public class MetaFiscalImpl extends SfingeManager implements IRemoteManager {

	public MetaFiscalImpl() throws RemoteException {
		super("MetaFiscalManager");
	}

	public RetornoOK process(Entrada entrada)
			throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {

		RetornoOK retorno = null;

		// The function is compared with equals, so a null function throws NullPointerException
		// before any branch runs.
		String function = entrada.getFunction();

		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_INCLUIR_METAFISCAL")) {
			// The include, alter and delete branches use message codes 1801, 1861 and 1862. If the
			// business call throws, no retorno is returned.
			retorno = new RetornoOKMetaFiscal(1801);
			((RetornoOKMetaFiscal) retorno).setMetaFiscal(getNewInstanceBO(
					entrada.getSessionID(), identificadorUnidadeGestora)
					.incluirMetaFiscal((MetaFiscal) entrada.getParameterObject("metaFiscal")));

		} else if (function.equals("SUB_ALTERAR_METAFISCAL")) {
			retorno = new RetornoOKMetaFiscal(1861);
			((RetornoOKMetaFiscal) retorno).setMetaFiscal(getNewInstanceBO(
					entrada.getSessionID(), identificadorUnidadeGestora)
					.alterarMetaFiscal((MetaFiscal) entrada.getParameterObject("metaFiscal")));
			
		} else if (function.equals("SUB_EXCLUIR_METAFISCAL")) {
			retorno = new RetornoOKMetaFiscal(1862);
			((RetornoOKMetaFiscal) retorno)
					.setMetaFiscal(getNewInstanceBO(
							entrada.getSessionID(), identificadorUnidadeGestora)
							.excluirMetaFiscal((MetaFiscal) entrada
									.getParameterObject("metaFiscal")));

		} else if (function.equals("SUB_LIST_METAFISCAL")) {

			// The "IdMetaFiscal" value reaches getListMetaFiscal, which filters by LDO id, not by
			// goal id.
			long idMetaFiscal = entrada.getParameterLong("IdMetaFiscal");

			retorno = new RetornoOKMetaFiscal(5);

			((RetornoOKMetaFiscal) retorno)
					.setListMetaFiscal(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
							.getListMetaFiscal(idMetaFiscal));

		} else if (function.equals("SUB_LIST_TODOS_METAFISCAL")) {
			// This branch returns a ListTableRetornoOK rather than a RetornoOKMetaFiscal, so
			// callers of this function receive a different result type.
			retorno = new ListTableRetornoOK();
			
			List metaFiscal = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getMetaFiscal();
			((ListTableRetornoOK) retorno).setListResults(metaFiscal);

		} else {
			throw new SfingeApplicationException(1305);
		}
		return retorno;
	}

	/**
	 * A new business object for each request, so its lazily built DAO and helper objects are never
	 * shared between calls.
	 */
	private MetaFiscalBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new MetaFiscalBO(sessionID, identificadorUnidadeGestora);
	}
}
