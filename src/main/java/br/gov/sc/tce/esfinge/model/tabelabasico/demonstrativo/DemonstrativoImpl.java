/*
 * Remote entry point for listing demonstrativos. process accepts only SUB_LIST_DEMONSTRATIVO: it
 * takes period, sphere, competence type and power/organ objects from the Entrada, hands them to a
 * new DemonstrativoBO and returns the list inside a ListTableRetornoOK. Other function names raise
 * SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.demonstrativo;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCompetencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class DemonstrativoImpl extends SfingeManager implements IRemoteManager {

	public DemonstrativoImpl() throws RemoteException {
		super("DemonstrativoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		String function = entrada.getFunction();

		if (function.equals("SUB_LIST_DEMONSTRATIVO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// Parameters are read under the var-prefixed keys and cast directly, so a value of the
			// wrong type throws ClassCastException.
			List list = this.getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora())
				.getListDemonstrativo(
					(TipoPeriodo)entrada.getParameterObject("varPeriodo"), 
					(TipoEsfera)entrada.getParameterObject("varEnte"),
					(TipoCompetencia)entrada.getParameterObject("varTabCompetencia"),
					(PoderOrgao)entrada.getParameterObject("varPoderOrgao"));
			retorno.setListResults(list);
			return retorno;
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * Each call gets its own BO, and through it its own DAO, tied to the caller's session.
	 */
	private DemonstrativoBO getNewInstanceBO(
			String sessionID, int identificadorUnidadeGestora) {
		return new DemonstrativoBO(sessionID,identificadorUnidadeGestora);
	}
}
