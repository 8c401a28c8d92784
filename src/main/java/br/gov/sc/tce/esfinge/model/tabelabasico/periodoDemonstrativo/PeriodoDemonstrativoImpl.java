/*
 * Remote entry point for the período demonstrativo table. process accepts only the
 * SUB_LIST_PERIODO_DEMONSTRATIVO function. For it, process takes the tipo de período, esfera and
 * poder/órgão objects, two date strings and a year from the Entrada. It passes them to a new BO
 * for the request's session and unidade gestora and returns the rows in a ListTableRetornoOK. Any
 * other name raises code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.periodoDemonstrativo;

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

public class PeriodoDemonstrativoImpl extends SfingeManager implements IRemoteManager{
	
	public PeriodoDemonstrativoImpl() throws RemoteException{
		super("PeriodoDemonstrativoManager");
	}
	
	public RetornoOK process(Entrada entrada)throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{
		String function = entrada.getFunction();
		RetornoOK retorno = null;
		
		// getFunction must not return null, since equals is called on its result.
		if ( function.equals("SUB_LIST_PERIODO_DEMONSTRATIVO") ) {
			ListTableRetornoOK listRetorno = new ListTableRetornoOK();
			// The three objects must be stored under these keys with these exact types, or the
			// casts fail. The BO closes its Hibernate session once the list is built.
			List listResult = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListPeriodoDemonstrativo((TipoPeriodo)entrada.getParameterObject("tipoPeriodo"), (TipoEsfera) entrada.getParameterObject("tipoEsfera"), (PoderOrgao) entrada.getParameterObject("poderOrgao"), entrada.getParameterString("dataInicioCompetencia"), entrada.getParameterString("dataFimCompetencia"), entrada.getParameterInt("anoPeriodo") );
			listRetorno.setListResults(listResult);
			retorno = listRetorno;
		}else {
			throw new SfingeApplicationException(1305L);
		}				
		return retorno;
	}

	/**
	 * One BO per request, so no DAO instance is shared between requests.
	 */
	private PeriodoDemonstrativoBO getNewInstanceBO( String sessionID, int identificadorUnidadeGestora ) {
		return new PeriodoDemonstrativoBO(sessionID, identificadorUnidadeGestora );
	}
}
