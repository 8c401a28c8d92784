/*
 * Handles remote requests by function name, and builds a fresh CausaInvalidezBO from the request's
 * session ID and unidade gestora for each call, so no DAO is shared between requests.
 * "SUB_LIST_CAUSA_INVALIDEZ" returns the causes valid on the request's dataCompetencia parameter.
 * "SUB_GET_CAUSA_INVALIDEZ_BY_CODIGO" returns a one-element list holding the cause for the codigo
 * parameter. Any other name throws SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.causaInvalidez;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.CausaInvalidez;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CausaInvalidezImpl extends SfingeManager implements IRemoteManager {
    public CausaInvalidezImpl() throws RemoteException {
        super("CausaInvalidezManager");
    }

    public RetornoOK process(final Entrada entrada) throws RemoteException,
        SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

        final String function = entrada.getFunction();
        // The comparison is called on the function string, so a request with a null function fails
        // here with a NullPointerException.
        if (function.equals("SUB_LIST_CAUSA_INVALIDEZ")) {
            final ListTableRetornoOK retorno = new ListTableRetornoOK();
            final List tipoConvenio = this.getNewInstanceBO(entrada.getSessionID(),
                entrada.getIdentificadorUnidadeGestora()).getCausaInvalidez(
                entrada.getParameterString("dataCompetencia"));

            // The BO's list is passed through unchanged, so an empty result gives an empty list
            // and not an error.
            retorno.setListResults(tipoConvenio);
            return retorno;
        } else if (function.equals("SUB_GET_CAUSA_INVALIDEZ_BY_CODIGO")) {

            final ListTableRetornoOK retorno = new ListTableRetornoOK();
            final ArrayList list = new ArrayList();

            final CausaInvalidez causa = this.getNewInstanceBO(entrada.getSessionID(),
                entrada.getIdentificadorUnidadeGestora()).getChaveUnica(
                entrada.getParameterInt("codigo"));
            // If no row matches, uniqueResult yields null, so the list still has one element and
            // that element is null. If several rows match, the DAO's HibernateException surfaces
            // as code 1303.
            list.add(causa);

            retorno.setListResults(list);
            return retorno;

        } else {
            throw new SfingeApplicationException(1305L);
        }
    }

    /**
     * Cria uma nova instancia de BO
     * @param sessionID
     *            ID da seção corrente
     * @return nova instancia de BO
     */
    private CausaInvalidezBO getNewInstanceBO(final String sessionID,
        final int identificadorUnidadeGestora) {
        // Each call builds a new BO, so the BO's lazily created DAO lasts only for one request.
        return new CausaInvalidezBO(sessionID, identificadorUnidadeGestora);
    }

}
