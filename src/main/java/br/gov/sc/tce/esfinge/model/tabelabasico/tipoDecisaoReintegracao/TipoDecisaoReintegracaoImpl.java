/*
 * Serves remote requests for the reinstatement decision types. process reads the function name
 * from the Entrada and recognizes one name. For that name it builds a new BO bound to the
 * request's session ID and managing unit, loads the rows valid on the given competence date, and
 * wraps them in a ListTableRetornoOK. Because each call gets its own BO, no DAO is shared between
 * requests, and the BO closes its Hibernate session once the list is loaded.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDecisaoReintegracao;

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

public class TipoDecisaoReintegracaoImpl extends SfingeManager implements IRemoteManager {

    public TipoDecisaoReintegracaoImpl() throws RemoteException {
        super("TipoDecisaoReintegracaoManager");

    }

    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();
        ListTableRetornoOK retorno;
        TipoDecisaoReintegracaoBO tipoDecisaoReintegracaoBO;
        String dataCompetencia;
        List list;

        if (function.equals("SUB_LIST_TIPO_DECISAO_REINTEGRACAO")) {
            retorno = new ListTableRetornoOK();
            tipoDecisaoReintegracaoBO = this.getNewInstanceBO(entrada.getSessionID(), entrada
                    .getIdentificadorUnidadeGestora());
            // The same string fills both placeholders of the DAO query. A row is returned when
            // dataAtivacao is on or before this date and dataDesativacao is on or after it or is
            // null.
            dataCompetencia = entrada.getParameterString("dataCompetencia");
            list = tipoDecisaoReintegracaoBO.getListTipoDecisaoReintegracao(dataCompetencia);
            retorno.setListResults(list);

            return retorno;

        }

        // Every function name other than the one above ends here.
        throw new SfingeApplicationException(1305);

    }

    private TipoDecisaoReintegracaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new TipoDecisaoReintegracaoBO(sessionID, identificadorUnidadeGestora);

    }

}
