/*
 * Answers remote requests for the list of contingent liability types: process reads the function
 * name from the Entrada, builds a new TipoPassivoContingenteBO for the caller's session and
 * management unit, and wraps the BO's list in a ListTableRetornoOK. Any other function name ends
 * in SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPassivoContingente;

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

public class TipoPassivoContingenteImpl extends SfingeManager implements IRemoteManager {

	public TipoPassivoContingenteImpl() throws RemoteException {
		super("TipoPassivoContingenteManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		// A null function name makes the equals call below throw NullPointerException instead of
		// reaching the 1305 error.
		String funcao = entrada.getFunction();
		
		if (funcao.equals("SUB_LIST_TIPO_PASSIVO_CONTINGENTE")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The BO closes its Hibernate session after loading the list, and a fresh BO is built
			// for each request.
			List lstTipoPassivoContingente = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getTipoPassivoContingente();
			retorno.setListResults(lstTipoPassivoContingente);
			return retorno;
		}
		
		// Reached for every function name except the single one handled above.
		throw new SfingeApplicationException(1305);
	}

	private TipoPassivoContingenteBO getNewInstanceBO(String sessionID,int identificadorUnidadeGestora) {
		return new TipoPassivoContingenteBO(sessionID,identificadorUnidadeGestora);
	}
}
