/*
 * Remote entry point for the additional-credit resource table. process dispatches on the request's
 * function name, builds a new BO for each call and returns the results wrapped in a
 * ListTableRetornoOK. One branch lists the available resources and the other fetches one resource
 * by its code. Any other name raises code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.recursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.RecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class RecursoCreditoAdicionalImpl extends SfingeManager implements IRemoteManager {

	public RecursoCreditoAdicionalImpl() throws RemoteException {
		super("RecursoCreditoAdicionalManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		String function = entrada.getFunction();
		// Read once here and used by the second branch; the first branch reads the same value from
		// entrada again.
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_LIST_RECURSO_CREDITO_ADICIONAL")) {
			
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			RecursoCreditoAdicionalBO bo = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());
			
			List list = bo.getListRecursoCreditoAdicional();
			retorno.setListResults(list);
			
			return retorno;

		// Recurso pelo código
		} else if (function.equals("SUB_GET_RECURSO_CREDITO_ADICIONAL_BY_CODIGO")) {
			
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			RecursoCreditoAdicionalBO bo = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			
			// The code arrives under the parameter name codigoTipoFonteRecursoAberturaCredito and
			// is unboxed to int for the lookup.
			Integer codigo = (Integer) entrada.getParameterObject("codigoTipoFonteRecursoAberturaCredito");
			
			List lista = new ArrayList();
			RecursoCreditoAdicional rca = bo.getChaveUnica(codigo);
			// Adiciona a lista
			lista.add(rca);
			
			retorno.setListResults(lista);
			return retorno;
		};

		throw new SfingeApplicationException(1305L);
	}

	private RecursoCreditoAdicionalBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new RecursoCreditoAdicionalBO(sessionID, identificadorUnidadeGestora);
	}
}
