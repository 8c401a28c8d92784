/*
 * Answers remote requests for advance-resource types. `process` accepts only
 * `SUB_LIST_TIPO_RECURSO_ANTECIPADO`, creates a `TipoRecursoAntecipadoBO` from the request's
 * session ID and management unit, and returns the types active on `dataCompetencia` inside a
 * `ListTableRetornoOK`. The BO runs a native SQL query in its DAO and then closes the Hibernate
 * session.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoRecursoAntecipado;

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

public class TipoRecursoAntecipadoImpl extends SfingeManager implements
	IRemoteManager {

    public TipoRecursoAntecipadoImpl() throws RemoteException {
	super("TipoRecursoAntecipadoManager");
    }

    public RetornoOK process(
	    Entrada entrada)
	    throws RemoteException,
	    SfingeApplicationException,
	    SfingeBusinessException,
	    SfingeHibernateException {

	String function = entrada.getFunction();

	// A name that differs only in case is rejected with error 1305, the same as any unknown
	// function.
	if (function.equals("SUB_LIST_TIPO_RECURSO_ANTECIPADO")) {
	    ListTableRetornoOK retorno = new ListTableRetornoOK();
	    // Building the BO on each call scopes its cached DAO to this request's session ID.
	    List tipoRecursoAntecipado = this.getNewInstanceBO(
		    entrada.getSessionID(),
		    entrada.getIdentificadorUnidadeGestora())
		    .getListaTipoRecursoAntecipado(
			    entrada.getParameterString("dataCompetencia"));
	    retorno.setListResults(tipoRecursoAntecipado);

	    return retorno;

	} else
	    throw new SfingeApplicationException(1305);

    }

    private TipoRecursoAntecipadoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
	return new TipoRecursoAntecipadoBO(sessionID, identificadorUnidadeGestora);
    }

}
