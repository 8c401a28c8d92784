/*
 * Serves one remote request type, the listing of demonstrative compositions. process reads the
 * function name from the Entrada. For SUB_LIST_COMPOSICAO_DEMONSTRATIVO it turns the request
 * parameters into integers, passes them to a newly built ComposicaoDemonstrativoBO and wraps the
 * list it returns in a ListTableRetornoOK. Any other function name raises
 * SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.composicaoDemonstrativo;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class ComposicaoDemonstrativoImpl extends SfingeManager implements
		IRemoteManager {

	public ComposicaoDemonstrativoImpl() throws RemoteException {
		super("ComposicaoDemonstrativoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		String function = entrada.getFunction();

		if (function.equals("SUB_LIST_COMPOSICAO_DEMONSTRATIVO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// competencia arrives as a string and is parsed with Integer.parseInt, so a missing or
			// non-numeric value throws NumberFormatException before the BO is called. The three
			// object parameters must be of the cast types or a ClassCastException follows, and
			// each is reduced to its identificador.
			List list = this.getNewInstanceBO(entrada.getSessionID(),
					entrada.getIdentificadorUnidadeGestora())
					.getListComposicaoDemonstrativo(
							Integer.parseInt(entrada
									.getParameterString("competencia")),
							((TipoEsfera) entrada
									.getParameterObject("tipoEsfera"))
									.getIdentificador(),
							((TipoPeriodo) entrada
									.getParameterObject("tipoPeriodo"))
									.getIdentificador(),
							((PoderOrgao) entrada
									.getParameterObject("poderOrgao"))
									.getIdentificador());
			retorno.setListResults(list);
			return retorno;
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * A new BO is built for every request, bound to the caller's session and management unit, so
	 * no BO state carries over between calls.
	 */
	private ComposicaoDemonstrativoBO getNewInstanceBO(String sessionID,
			int identificadorUnidadeGestora) {
		return new ComposicaoDemonstrativoBO(sessionID,
				identificadorUnidadeGestora);
	}
}
