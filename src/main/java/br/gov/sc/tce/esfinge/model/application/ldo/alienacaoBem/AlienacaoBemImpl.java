/*
 * Entry point for remote AlienacaoBem requests, registered as "AlienacaoBemManager". process picks
 * a branch by the function name in the Entrada and creates a new AlienacaoBemBO for the request's
 * session and unit. It returns a RetornoOKAlienacaoBem holding the BO's result. The include, alter
 * and exclude branches read the bean under "alienacaoBem", and the list branch reads a long under
 * "IdAlienacaoBem".
 */
package br.gov.sc.tce.esfinge.model.application.ldo.alienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAlienacaoBem;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class AlienacaoBemImpl extends SfingeManager implements IRemoteManager {
	
	public AlienacaoBemImpl() throws RemoteException {
		
		super("AlienacaoBemManager");
		
	}
	
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		String function = entrada.getFunction();
	
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		
		// Function names are compared with equals, case included, so a null name throws
		// NullPointerException before any branch runs.
		if (function.equals("SUB_INCLUIR_ALIENACAOBEM")) {
			
			RetornoOKAlienacaoBem retorno = new RetornoOKAlienacaoBem(1525L);
			
			AlienacaoBemBO alienacaoBemBO  = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			
			// The cast throws ClassCastException if the parameter holds another type. The BO
			// commits and closes its session before it returns.
			AlienacaoBem alienacaoBem = (AlienacaoBem) entrada.getParameterObject("alienacaoBem");
			
			alienacaoBem = alienacaoBemBO.incluirAlienacaoBem(alienacaoBem);

			retorno.setAlienacaoBem(alienacaoBem);
			
			return retorno;
			
		}
		else
		if (function.equals("SUB_ALTERAR_ALIENACAOBEM")) {
			
			RetornoOKAlienacaoBem retorno = new RetornoOKAlienacaoBem(1581L);
			
			AlienacaoBemBO alienacaoBemBO = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			
			AlienacaoBem alienacaoBem = (AlienacaoBem) entrada.getParameterObject("alienacaoBem");
			
			alienacaoBem = alienacaoBemBO.alterarAlienacaoBem(alienacaoBem);

			retorno.setAlienacaoBem(alienacaoBem);
			
			return retorno;
			
		}
		else
		if (function.equals("SUB_EXCLUIR_ALIENACAOBEM")) {
			
			RetornoOKAlienacaoBem retorno = new RetornoOKAlienacaoBem(1582L);
			
			AlienacaoBemBO alienacaoBemBO = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			
			AlienacaoBem alienacaoBem = (AlienacaoBem) entrada.getParameterObject("alienacaoBem");
			
			alienacaoBem = alienacaoBemBO.excluirAlienacaoBem(alienacaoBem);

			retorno.setAlienacaoBem(alienacaoBem);
			
			return retorno;
			
		}
		else 
		if (function.equals("SUB_LIST_ALIENACAO_BEM")) {
			
			// This key starts with an upper-case I, unlike the bean key above. The BO uses the
			// value as an LDO id in its query.
			long idAlienacaoBem = entrada.getParameterLong("IdAlienacaoBem"); 
		
			RetornoOKAlienacaoBem retorno = new RetornoOKAlienacaoBem(5L);

			AlienacaoBemBO alienacaoBemBO = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
						
			retorno.setListAlienacaoBem(alienacaoBemBO.getListAlienacaoBem(idAlienacaoBem));
			
			return retorno;

		}
		else {
			// Reached for any function name outside the four branches.
			throw new SfingeApplicationException(1305L);
		}				
			
	}		
	
	/**
	 * A new BO for each request means its lazily created DAO and CompetenciaBO are never shared
	 * between calls.
	 */
	private AlienacaoBemBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new AlienacaoBemBO(sessionID, identificadorUnidadeGestora);
	}

}
