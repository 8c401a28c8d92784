/*
 * Answers a remote request for the position types valid on a competence date. process checks the
 * function name, creates a TipoCargoBO for the caller's session and management unit, and passes
 * the dataCompetencia parameter through. The BO's DAO keeps rows activated on or before that date
 * whose deactivation is on or after it or absent. The BO closes the Hibernate session before the
 * list is wrapped in a ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCargo;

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
 * Operações remotas da tabela básica de tipos de cargo.
 */

public class TipoCargoImpl extends SfingeManager implements IRemoteManager {

    /**
     * Methodconstructor
     */
    public TipoCargoImpl() throws RemoteException {
        super("TipoCargoManager");
    }

    /**
     * @see br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager#process(br.gov.sc.tce.esfinge.common.model.beans.Entrada)
     */
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

        // Pesquisar a lista de tipo de cargo de acordo com a data de competência
        String function = entrada.getFunction();
        if (function.equals("SUB_LIST_TIPO_CARGO")) {
            ListTableRetornoOK retOk = new ListTableRetornoOK();

            // The date stays a string and is bound as a string in the DAO query, so a row
            // activated before it with no deactivation date is included.
            List listTipoCargo =
                getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoCargo(
                    entrada.getParameterString("dataCompetencia"));

            // The list is passed on as is, so no match still yields a non-null result holding an
            // empty list.
            retOk.setListResults(listTipoCargo);
            return retOk;
        }
        else {
            // Any other function name is rejected with application error 1305.
            throw new SfingeApplicationException(1305L);
        }

    }

    /**
     * Method getNewInstanceBO
     * @param argSessionID
     * @param argIdentificadorUnidadeGestora
     * @return TipoCargoBO
     */
    private TipoCargoBO getNewInstanceBO(String argSessionID, int argIdentificadorUnidadeGestora) {
        // Each call builds its own BO, so no DAO or session state carries over between requests.
        return (new TipoCargoBO(argSessionID, argIdentificadorUnidadeGestora));
    }

}
