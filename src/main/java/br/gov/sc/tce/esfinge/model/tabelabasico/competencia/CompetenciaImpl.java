/*
 * Handles the remote "SUB_GET_COMPETENCIA" request by building a new CompetenciaBO for the
 * request's session and unidade gestora, then returning all Competencia rows in a
 * ListTableRetornoOK. Any other function name throws SfingeApplicationException with code 20.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.competencia;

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

public class CompetenciaImpl extends SfingeManager implements IRemoteManager {
    public CompetenciaImpl() throws RemoteException {
        super("CompetenciaManager");
    }

    public RetornoOK process(final Entrada entrada) throws RemoteException,
        SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

        final String function = entrada.getFunction();
        // A null function name would throw a NullPointerException here.
        if (function.equals("SUB_GET_COMPETENCIA")) {
            final ListTableRetornoOK retorno = new ListTableRetornoOK();
            // The unidade gestora only configures the BO; getCompetencia does not filter by it.
            final List competencia = this.getNewInstanceBO(entrada.getSessionID(),
                entrada.getIdentificadorUnidadeGestora()).getCompetencia();

            retorno.setListResults(competencia);
            return retorno;
        } else {
            throw new SfingeApplicationException(20L);
        }

    }

    /**
     * Cria uma nova instancia de BO
     * @param sessionID
     *           ID da seção corrente
     * @return nova instancia de BO
     */
    private CompetenciaBO getNewInstanceBO(final String sessionID,
        final int identificadorUnidadeGestora) {
        // A new BO per request means its DAOs are never reused across requests.
        return new CompetenciaBO(sessionID, identificadorUnidadeGestora);
    }

}
