/*
 * Serves as a remote entry point that dispatches a request by its function name.
 * SUB_LIST_TIPO_EMPENHO builds a fresh TipoEmpenhoBO for the request's session and unit, lists the
 * types in force at the dataCompetencia parameter, and returns them in a ListTableRetornoOK. Any
 * other function name raises application error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEmpenho;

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

public class TipoEmpenhoImpl extends SfingeManager implements IRemoteManager {
    
    public TipoEmpenhoImpl() throws RemoteException{
        super("TipoEmpenhoManager");
    }
    
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();
        
        // A null function name throws NullPointerException here instead of reaching error 1305.
        if (function.equals("SUB_LIST_TIPO_EMPENHO")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoEmpenho(entrada.getParameterString("dataCompetencia"));
            retorno.setListResults(list);
            return retorno;
        } 
        
        throw new SfingeApplicationException(1305L);
    }
    
    private TipoEmpenhoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        // A new BO per request means its cached DAO lives only for that call.
        return new TipoEmpenhoBO(sessionID, identificadorUnidadeGestora);
    }
    
}
