/*
 * Remote entry point for responsibility type lists. process accepts only
 * SUB_LIST_TIPO_RESPONSABILIDADE, builds a new BO from the request's session ID and
 * identificadorUnidadeGestora, and returns the BO's list inside a ListTableRetornoOK. Any other
 * function name raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoResponsabilidade;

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

public class TipoResponsabilidadeImpl extends SfingeManager
    implements IRemoteManager {
    public TipoResponsabilidadeImpl() throws RemoteException {
        super("TipoResponsabilidadeManager");
    }

    public RetornoOK process(Entrada entrada)
        throws RemoteException, SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();

        if (function.equals("SUB_LIST_TIPO_RESPONSABILIDADE")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();

            // dataCompetencia and dataInicioCompetencia are read as strings and passed on
            // unchanged. The DAO binds the start date twice and the competence date once when it
            // filters active types.
            List tipoResponsabilidade = this.getNewInstanceBO(entrada.getSessionID(),
                    entrada.getIdentificadorUnidadeGestora())
                                            .getListaTipoResponsabilidade(entrada.getParameterString(
                        "dataCompetencia"),
                    entrada.getParameterString("dataInicioCompetencia"));

            retorno.setListResults(tipoResponsabilidade);

            return retorno;
        } else {
            throw new SfingeApplicationException(1305);
        }
    }

    private TipoResponsabilidadeBO getNewInstanceBO(String sessionID,
        int identificadorUnidadeGestora) {
        // Built per request, so each call gets its own BO and, through it, its own DAO.
        return new TipoResponsabilidadeBO(sessionID,
            identificadorUnidadeGestora);
    }
}
