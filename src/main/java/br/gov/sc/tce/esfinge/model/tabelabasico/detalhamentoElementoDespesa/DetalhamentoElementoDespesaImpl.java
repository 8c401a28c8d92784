/*
 * Serves remote requests for expense-element details by dispatching on the function name carried
 * in Entrada. Each request gets a new BO bound to the caller's session id and managing unit, and
 * results come back inside a ListTableRetornoOK. A function name that matches neither branch
 * raises a SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoElementoDespesa;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoElementoDespesa;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class DetalhamentoElementoDespesaImpl extends SfingeManager implements IRemoteManager {
    
    public DetalhamentoElementoDespesaImpl() throws RemoteException {
        super("DetalhamentoElementoDespesaManager");
    }
    
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        
        String function = entrada.getFunction();
        // Read before dispatch, although only the competence listing uses it.
        int elementoDespesa = entrada.getParameterInt("elementoDespesa");
        
        // SUB_LIST_DETALHAMENTO_ELEMENTO_DESPESA
        if (function.equals("SUB_LIST_DETALHAMENTO_ELEMENTO_DESPESA")) {
            String strDataCompetencia = entrada.getParameterString("dataCompetencia");
            
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // The BO resolves the sphere type from the managing unit, queries the records active
            // on dataCompetencia, and closes the Hibernate session before returning.
            List list = this.getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getDetalhamentoElementoDespesa( strDataCompetencia,elementoDespesa);  
            retorno.setListResults(list);
            return retorno;
        }
        
        // SUB_GET_DETALHAMENTO_ELEMENTO_DESPESA_BY_CODIGO
        if(function.equals("SUB_GET_DETALHAMENTO_ELEMENTO_DESPESA_BY_CODIGO")) {
            
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            DetalhamentoElementoDespesaBO bo = this.getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());
            String codigoDetalhamentoElemento = entrada.getParameterString("codigoDetalhamentoElemento");
            String codigoElemento = entrada.getParameterString("codigoElementoDespesa");
            
            List lista = new ArrayList();
            // Both codes arrive as strings, and Integer.parseInt throws NumberFormatException when
            // one is missing or not numeric. The second value reaches the DAO as the element's id
            // and is compared with elementoDespesa.id.
            DetalhamentoElementoDespesa ded = bo.getChaveUnica(Integer.parseInt(codigoDetalhamentoElemento), Integer.parseInt(codigoElemento));
            lista.add(ded);
            retorno.setListResults(lista);
            return retorno;
        }
        throw new SfingeApplicationException(1305L);
    }
    
    /**
     * A fresh BO per call keeps its lazily created DAO and UnidadeGestoraBO from being shared
     * between requests.
     */
    private DetalhamentoElementoDespesaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
        return new DetalhamentoElementoDespesaBO(sessionID,identificadorUnidadeGestora);
    }
}
