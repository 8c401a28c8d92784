/*
 * Routes one remote request to create, change, delete or list records of AplicacaoAlienacaoBem for
 * one managing unit. process reads the function name and unit identifier from the Entrada,
 * compares the name against five fixed values in order, and hands the work to a newly built
 * AplicacaoAlienacaoBemBO. The result, either the saved bean or a list, is wrapped in a RetornoOK
 * subtype for the caller. Each BO call closes its Hibernate session before returning. An unknown
 * function name ends in SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.aplicacaoAlienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAplicacaoAlienacaoBem;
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

@SuppressWarnings(value = {"unchecked"})
public class AplicacaoAlienacaoBemImpl extends SfingeManager implements
		IRemoteManager {

    /**
     * Construtor da classe.
     * 
     * @exception RemoteException
     */
    public AplicacaoAlienacaoBemImpl() throws RemoteException {
        super("AplicacaoAlienacaoBemManager");
    }

    public RetornoOK process(Entrada entrada) throws RemoteException,
            SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException {

        String function = entrada.getFunction();
        int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
        
        if(function.equals("SUB_INCLUIR_APLICACAOALIENACAOBEM")){
        	RetornoOKAplicacaoAlienacaoBem retorno = new RetornoOKAplicacaoAlienacaoBem(1827);
			
			// The parameter is cast to AplicacaoAlienacaoBem before the BO runs, so any other
			// object under that key fails with ClassCastException. The BO commits on success; on a
			// Hibernate failure it rolls back and turns a unique-key violation into business error
			// 1828.
			retorno.setAplicacaoAlienacaoBem( getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
											  .incluirAplicacaoAlienacaoBem(
											  (AplicacaoAlienacaoBem)entrada.getParameterObject("aplicacaoAlienacaoBem"))); 
			return retorno;
        }
		
		if(function.equals("SUB_ALTERAR_APLICACAOALIENACAOBEM")){
        	RetornoOKAplicacaoAlienacaoBem retorno = new RetornoOKAplicacaoAlienacaoBem(1863);	
			retorno.setAplicacaoAlienacaoBem( getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
											  .alterarAplicacaoAlienacaoBem(
											  (AplicacaoAlienacaoBem)entrada.getParameterObject("aplicacaoAlienacaoBem"))); 
			return retorno;
        }
		
		if(function.equals("SUB_EXCLUIR_APLICACAOALIENACAOBEM")){
        	RetornoOKAplicacaoAlienacaoBem retorno = new RetornoOKAplicacaoAlienacaoBem(1864);	
			retorno.setAplicacaoAlienacaoBem( getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
											  .excluirAplicacaoAlienacaoBem(
											  (AplicacaoAlienacaoBem)entrada.getParameterObject("aplicacaoAlienacaoBem"))); 
			return retorno;
        }

		if(function.equals("SUB_LIST_APLIC_ALIENACAO_BEM")){
        	ListTableRetornoOK retorno = new ListTableRetornoOK();	
			// Returns every record of the managing unit with no further filter.
			List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getAplicacaoAlienacaoBem(); 
			retorno.setListResults(list);
			return retorno;
		}
		
		if (function.equals("SUB_LIST_APLIC_ALIENACAO_BEM_A"))
        {     
        	// Despite its name, the BO passes this value to a query that filters on the
        	// IdentificadorLeiDiretrizesOrcamentaria column, so it must be a law identifier.
        	long IdAppAlienacaoBem = entrada.getParameterLong("IdAppAlienacaoBem");
            RetornoOKAplicacaoAlienacaoBem retorno = new RetornoOKAplicacaoAlienacaoBem(5);
            retorno.setListAplicacaoAlienacaoBem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListAplicacaoAlienacaoBem(IdAppAlienacaoBem));
            return retorno;
		}        
        // Reached only when none of the five function names matched.
        throw new SfingeApplicationException(1305);
    }

    // A fresh BO per request keeps its cached DAO and CompetenciaBO from being shared between
    // calls.
    private AplicacaoAlienacaoBemBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new AplicacaoAlienacaoBemBO(sessionID, identificadorUnidadeGestora);
    }
}
