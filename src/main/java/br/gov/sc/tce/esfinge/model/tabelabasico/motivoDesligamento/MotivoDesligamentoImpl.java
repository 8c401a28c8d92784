/*
 * Remote manager that answers only the SUB_LIST_MOTIVO_DESLIGAMENTO request. It lists the
 * MotivoDesligamento records in force on the request's dataCompetencia and wraps them in a
 * ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.motivoDesligamento;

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

public class MotivoDesligamentoImpl extends SfingeManager implements IRemoteManager {

	/**
	 * Construtor da classe <code>MotivoDesligamentoImpl</code>
	 * @throws RemoteException 
	 */
	public MotivoDesligamentoImpl() throws RemoteException {
		super("MotivoDesligamentoManager");
	}
	
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		String function = entrada.getFunction();

		// Verificando qual a operacao que deve ser executada.
		if ( function.equals("SUB_LIST_MOTIVO_DESLIGAMENTO") ) {
			ListTableRetornoOK retorno  = new ListTableRetornoOK();

			// Each request builds its own BO from the session id and unidade gestora, and that BO
			// closes the Hibernate session once the list is read. The competence date is passed on
			// unchanged as the request's string parameter.
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListMotivoDesligamento(entrada.getParameterString("dataCompetencia"));
			retorno.setListResults(list);
			return retorno;			
		} else {
			// Unknown function names, and a null one, which fails on the equals call above with a
			// NullPointerException, end the call here with error code 1305 rather than returning
			// an empty list.
			throw new SfingeApplicationException(1305L);
		}

	}

	/**
	 * 
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 * @return
	 */
	private MotivoDesligamentoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new MotivoDesligamentoBO(sessionID, identificadorUnidadeGestora);
	}
	
}
