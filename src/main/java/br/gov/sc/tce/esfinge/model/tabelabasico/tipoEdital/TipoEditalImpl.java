/*
 * Remote manager for tipo de edital lookups. process accepts only the SUB_LIST_TIPO_EDITAL
 * function and reads dataCompetencia from the Entrada. It gets the TipoEdital records valid on
 * that date from a new TipoEditalBO and returns them inside a ListTableRetornoOK. Any other
 * function raises SfingeApplicationException code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEdital;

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
 * Classe principal de retorno para tipo de edital
 */
public class TipoEditalImpl extends SfingeManager implements IRemoteManager {

    public TipoEditalImpl() throws RemoteException {
        super("TipoEditalManager");
    }

    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();

        // The call is made on function, so a null function name raises NullPointerException here
        // instead of reaching the 1305 branch.
        if (function.equals("SUB_LIST_TIPO_EDITAL")) {
            String strDataCompetencia = entrada.getParameterString("dataCompetencia");
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // The BO is built from this request's session ID and unidade gestora, and it closes
            // its Hibernate session before the list comes back.
            List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoEdital(strDataCompetencia);
            retorno.setListResults(list);
            return retorno;
        } else {
            throw new SfingeApplicationException(1305L);
        }

    }

    /**
     * Creating a fresh BO on each call keeps its lazily built DAO tied to a single request's
     * session.
     */
    private TipoEditalBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new TipoEditalBO(sessionID, identificadorUnidadeGestora);
    }

}
