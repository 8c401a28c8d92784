/*
 * Handles remote requests for ModalidadeAposentadoria by matching the Entrada's function name.
 * Only SUB_LIST_MODALIDADE_APOSENTADORIA is served: it builds a new BO from the caller's session
 * ID and identificadorUnidadeGestora, lists the modalities for the given dataCompetencia and
 * returns them in a ListTableRetornoOK. Any other name raises error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAposentadoria;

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

public class ModalidadeAposentadoriaImpl extends SfingeManager implements IRemoteManager
{

	public ModalidadeAposentadoriaImpl() throws RemoteException
	{
		super("ModalidadeAposentadoriaManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException
	{
		ListTableRetornoOK retorno;

		// equals is called on the function name itself, so a null name fails before any branch is
		// tried.
		String function = entrada.getFunction();
		if (function.equals("SUB_LIST_MODALIDADE_APOSENTADORIA"))
		{
			retorno = new ListTableRetornoOK();
			List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.getModalidadeAposentadoria(entrada.getParameterString("dataCompetencia"));
			retorno.setListResults(list);
			return retorno;
		}
		else
			throw new SfingeApplicationException(1305);

	}

	/**
	 * Building a BO per request ties each lazily created DAO to that request's session ID.
	 */
	private ModalidadeAposentadoriaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
	{
		return new ModalidadeAposentadoriaBO(sessionID, identificadorUnidadeGestora);
	}

}
// Fim da Classe ModalidadeAposentadoriaImpl
