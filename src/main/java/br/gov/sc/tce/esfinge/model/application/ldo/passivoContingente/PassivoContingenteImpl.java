/*
 * Receives remote requests for passivo contingente records and turns each one into a single
 * PassivoContingenteBO call. process reads the function name and management unit from the Entrada
 * and creates a new BO bound to the request's session ID and unit. Include, update and delete send
 * back the bean returned by the BO with a fixed code, while the two list functions send back
 * lists. An unknown function raises error 1305, and nothing is kept between requests.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.passivoContingente;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPassivoContingente;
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

public class PassivoContingenteImpl extends SfingeManager implements
		IRemoteManager {
	public PassivoContingenteImpl() throws RemoteException {
		super("PassivoContingenteManager");
	}


	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		// Function names are compared case-sensitively. A null function name throws
		// NullPointerException on this first comparison.
		if (function.equals("SUB_INCLUIR_PASSIVOCONTINGENTE")) {
			RetornoOKPassivoContingente retorno = new RetornoOKPassivoContingente(1819);
			// The bean is read from the parameter passivoContingente; a value of another type
			// fails at this cast with ClassCastException.
			retorno.setPassivoContingente(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora )
					.incluirPassivoContingente((PassivoContingente) entrada.getParameterObject("passivoContingente")));
			return retorno;
			
		}else if(function.equals("SUB_ALTERAR_PASSIVOCONTINGENTE")) {
			RetornoOKPassivoContingente retorno = new RetornoOKPassivoContingente(1871);
			retorno.setPassivoContingente(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora )
					.alterarPassivoContingente((PassivoContingente) entrada.getParameterObject("passivoContingente")));
			return retorno;
			
		}else if(function.equals("SUB_EXCLUIR_PASSIVOCONTINGENTE")) {
			RetornoOKPassivoContingente retorno = new RetornoOKPassivoContingente(1872);
			retorno.setPassivoContingente(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora )
					.excluirPassivoContingente((PassivoContingente) entrada.getParameterObject("passivoContingente")));
			return retorno;

		}else if(function.equals("SUB_LIST_PASSIVO_CONTINGENTE")) {
			// This branch returns every record of the unit inside a generic ListTableRetornoOK
			// rather than a RetornoOKPassivoContingente.
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getPassivoContingente();
			retorno.setListResults(list);
			return retorno;			
			
		}else if(function.equals("SUB_LIST_PASSIVO_CONTINGENTE_A")){
			// The value read under the key IdPassivoContingente is passed to
			// getListPassivoContingente, which uses it as the LDO id filter together with the
			// unit.
			long idPassivoContingente = entrada.getParameterLong("IdPassivoContingente");
			RetornoOKPassivoContingente retorno = new RetornoOKPassivoContingente(5);
			retorno.setListPassivoContingente(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora ).getListPassivoContingente(idPassivoContingente));
			return retorno;

		} else {
			// Any other name fails here, without a BO being created.
			throw new SfingeApplicationException(1305);
		}

	}

	
	/**
	 * Each call builds a fresh BO, so its lazily created DAO and CompetenciaBO last for only one
	 * request.
	 */
	private PassivoContingenteBO getNewInstanceBO(String sessionID,
			int identificadorUnidadeGestora)	{
		return new PassivoContingenteBO(sessionID,
				identificadorUnidadeGestora);
	}

}
