package br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio;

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

/**
 * Implementation for persistent data access of type convenio. Implements the
 * standard sfinge setup {@link IRemoteManager} controlling the functionality
 * through functions. It uses features of business object and
 * data access object {@link TipoConvenioBO}, {@link TipoConvenioDAO}.
 *
 * @see br.gov.sc.tce.esfinge.common.tabelabasico.TipoConvenio
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio.TipoConvenioBO
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoConvenio.TipoConvenioDAO 
 */
public class TipoConvenioImpl extends SfingeManager implements IRemoteManager {
	
	/**
	 * Construtor
	 * @exception RemoteException 
	 */

	public TipoConvenioImpl() throws RemoteException {
		// This name registers the manager with the Sfinge framework. Remote callers address it by
		// this name.
		super("TipoConvenioManager");
	}

	/**
	 * Returns a list containing of the type convenio.
	 * @see IRemoteManager#process(Entrada)
	 */

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException,SfingeHibernateException  {
		// A null function name throws NullPointerException here, before any function matching.
		String function = entrada.getFunction();
		// This is the only supported function. Every other name ends in error 1305.
		if (function.equals("SUB_LIST_TIPO_CONVENIO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// A fresh business object, and so a fresh DAO and session, is created for each
			// request. Nothing is shared between calls.
			List tipoConvenio = getNewInstanceBO(entrada.getSessionID(), entrada
					.getIdentificadorUnidadeGestora()).getListTipoConvenio(entrada.getParameterString("dataCompetencia"));
			retorno.setListResults(tipoConvenio);
			return retorno;
		}
		throw new SfingeApplicationException(1305L);
	}

	/**
	 * Returns an instance of the object TipoConvenioBO business
	 * @param sessionID Id of current session
	 * @param identificadorUnidadeGestora id of management unit
	 * @return TipoConvenioBO
	 */

	private TipoConvenioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		// Not cached, so each process call gets its own instance.
		return new TipoConvenioBO(sessionID, identificadorUnidadeGestora);
	}

}
