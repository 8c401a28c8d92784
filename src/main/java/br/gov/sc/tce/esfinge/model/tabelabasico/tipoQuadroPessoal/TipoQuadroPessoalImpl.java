/*
 * Serves remote requests for the list of personnel-board types. `process` checks the request's
 * function name, builds a `TipoQuadroPessoalBO` for the caller's session and management unit, and
 * wraps the rows valid on the given competence date in a `ListTableRetornoOK`. The BO closes its
 * Hibernate session before it returns the list.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoQuadroPessoal;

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

public class TipoQuadroPessoalImpl extends SfingeManager implements IRemoteManager {

    public TipoQuadroPessoalImpl() throws RemoteException {
        super("TipoQuadroPessoalManager");
    }

    public RetornoOK process(Entrada entrada)
            throws RemoteException, SfingeApplicationException,
            SfingeBusinessException,
            SfingeHibernateException {

        String function = entrada.getFunction();

        // `equals` is case-sensitive, so any other function name, including one that differs only
        // in case, ends in error 1305.
        if (function.equals("SUB_LIST_TIPO_QUADRO")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // A new BO for each request keeps its lazily cached DAO bound to this request's
            // session ID.
            List tipoQuadro = this.getNewInstanceBO(entrada.getSessionID(),
                    entrada.getIdentificadorUnidadeGestora()).getListTipoQuadro(
                    entrada.getParameterString("dataCompetencia"));
            retorno.setListResults(tipoQuadro);

            return retorno;

        } else
            throw new SfingeApplicationException(1305);

    }

    private TipoQuadroPessoalBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new TipoQuadroPessoalBO(sessionID, identificadorUnidadeGestora);
    }

}
