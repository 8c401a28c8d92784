/*
 * Remote entry point that dispatches an Entrada request for UnidadeOrcamentaria on its function
 * string and returns the result in a RetornoOK subtype. Each branch reads the session ID and
 * identificadorUnidadeGestora from the request, builds a fresh UnidadeOrcamentariaBO for them and
 * calls one business method, so no state is kept between calls. Insert, update, delete, the plain
 * lists and the relationship count answer with a RetornoOKUnidadeOrcamentaria carrying a numeric
 * code. The executora, orcamento and by-id listings answer with a ListTableRetornoOK. An
 * unrecognized function raises SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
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

public class UnidadeOrcamentariaImpl extends SfingeManager implements IRemoteManager {

    /**
     * Passes the manager name UnidadeOrcamentariaManager to SfingeManager.
     */
    public UnidadeOrcamentariaImpl() throws RemoteException {
        super("UnidadeOrcamentariaManager");
    } 
    
    /**
     * The function is matched case-sensitively with equals, so a null function throws
     * NullPointerException before any branch runs.
     */
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        String function = entrada.getFunction();
        
        int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
        
        // The unidadeOrcamentaria parameter must hold a UnidadeOrcamentaria or the cast throws
        // ClassCastException; the response carries the object the BO returns, not the one sent in.
        if (function.equals("SUB_INCLUIR_UNIDADEORCAMENTARIA")) {
            UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria) entrada.getParameterObject("unidadeOrcamentaria");                        
            RetornoOKUnidadeOrcamentaria retorno = new RetornoOKUnidadeOrcamentaria(2502);
            retorno.setUnidadeOrcamentaria(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
            		incluirUnidadeOrcamentaria(unidadeOrcamentaria));
            return retorno;
        } else if (function.equals("SUB_ALTERAR_UNIDADEORCAMENTARIA")) {
            UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria) entrada.getParameterObject("unidadeOrcamentaria");                        
            RetornoOKUnidadeOrcamentaria retorno = new RetornoOKUnidadeOrcamentaria(2532);            
            retorno.setUnidadeOrcamentaria(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
            		alterarUnidadeOrcamentaria(unidadeOrcamentaria));
            return retorno;        
        } else if (function.equals("SUB_EXCLUIR_UNIDADEORCAMENTARIA")) {
        	// Only the outcome of the deletion matters here: the response carries code 2533 and no
        	// bean.
        	UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria) entrada.getParameterObject("unidadeOrcamentaria");                        
        	this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
        	excluirUnidadeOrcamentaria(unidadeOrcamentaria, true);
            return new RetornoOKUnidadeOrcamentaria(2533);
        } else if (function.equals("SUB_LIST_UNIDADE_ORCAMENTARIA")) {
            // Lists the records of the request's unit through the BO's no-argument
            // getUnidadeOrcamentaria.
            RetornoOKUnidadeOrcamentaria retorno = new RetornoOKUnidadeOrcamentaria(5);
            List list = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
            	getUnidadeOrcamentaria();
            retorno.setListUnidadeOrcamentaria(list);
            return retorno;
        } else if (function.equals("SUB_LIST_ORCAMENTO_UNIDADEORCAMENTARIA")) {
            // idOrcamento is read as a long and narrows the list to one budget within the unit.
            long idOrcamento = entrada.getParameterLong("idOrcamento");
            RetornoOKUnidadeOrcamentaria retorno = new RetornoOKUnidadeOrcamentaria(5);
            List unidadeOrcamentaria = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
            	getListUnidadeOrcamentaria(idOrcamento);
            retorno.setListUnidadeOrcamentaria(unidadeOrcamentaria);
            return retorno;
        } else if (function.equals("SUB_LIST_UNIDADEORCAMENTARIA_EXECUTORA")) {
            long idOrcamento = entrada.getParameterLong("idOrcamento");
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List unidadeOrcamentaria = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
                getListUnidadeOrcamentaria(idOrcamento);
            retorno.setListResults(unidadeOrcamentaria);
            return retorno;
        } else if (function.equals("SUB_ORCAMENTO_UNIDADEORCAMENTARIA")) {
            long idOrcamento = entrada.getParameterLong("idOrcamento");
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List unidadeOrcamentaria = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
                getListUnidadeOrcamentaria(idOrcamento);
            retorno.setListResults(unidadeOrcamentaria);
            return retorno;
        } else if (function.equals("SUB_GET_UNIDADE_ORCAMENTARIA_ID")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            List unidadeOrcamentaria = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
                getUnidadeOrcamentariaId(entrada.getParameterLong("idUnidadeOrcamentaria"));
            retorno.setListResults(unidadeOrcamentaria);
            return retorno;
        } else if (function.equals("SUB_RELACIONAMENTO_UNIDADEORCAMENTARIA")) {
        	// Puts the BO's relationship count for the given bean into the response.
        	UnidadeOrcamentaria unidade = (UnidadeOrcamentaria) entrada.getParameterObject("unidadeOrcamentaria");
        	RetornoOKUnidadeOrcamentaria retorno = new RetornoOKUnidadeOrcamentaria(5);
        	retorno.setRelacionamentoUnidadeOrcamentaria(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).
        		countRelacionamentos(unidade));
        	return retorno;
        } else {
        	// Any other function value ends here, with no BO created.
        	throw new SfingeApplicationException(1305);            
        }
    }
    
    /**
     * A new BO per call binds it to the caller's session ID and unit, so no instance is shared
     * across requests.
     */
    private UnidadeOrcamentariaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new UnidadeOrcamentariaBO(sessionID, identificadorUnidadeGestora);
    }
}
