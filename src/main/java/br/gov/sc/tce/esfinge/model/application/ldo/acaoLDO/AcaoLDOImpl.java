/*
 * Handles remote requests for LDO actions. process reads the function name from the Entrada and
 * creates a new AcaoLDOBO bound to the request's session ID and management unit. It calls one BO
 * method and wraps the result in a RetornoOKAcaoLDO or a ListTableRetornoOK. No state is kept
 * between calls, and any function name that no branch matches raises SfingeApplicationException.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAcaoLDO;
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

public class AcaoLDOImpl extends SfingeManager implements IRemoteManager {
	
	public AcaoLDOImpl() throws RemoteException {
		
		super("AcaoLDOManager");
		
	}
	
	/**
	 * The branches are tested in order with equals, so the function name must be non-null and must
	 * match exactly, case included. The list, include, alter and exclude branches read the bean
	 * under the key "acaoLDO", but the relationship branch reads "ACAO_LDO", so a caller must send
	 * the key its function expects.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		String function = entrada.getFunction();
		
		AcaoLDOBO acaoBO = null;
		
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		
		if (function.equals("SUB_LIST_ACAO_LDO")) {

			// Each branch passes its own long to the result constructor, and that value travels
			// back to the client with the result.
			RetornoOKAcaoLDO retorno = new RetornoOKAcaoLDO(5L);
			
			acaoBO = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);

			long idLDO = entrada.getParameterLong("idLDO");
			
			// The LDO id read above picks which actions the BO returns. Here the list is attached
			// to a RetornoOKAcaoLDO, while SUB_LIST_TODOS_ACAO_LDO uses a ListTableRetornoOK.
			List acaoLDO = acaoBO.getListAcaoPorLDO(idLDO);

			retorno.setListAcaoLDO(acaoLDO);
			
			return retorno;
			
		} else
		
		if (function.equals("SUB_INCLUIR_ACAO_LDO")) {

			RetornoOKAcaoLDO retorno = new RetornoOKAcaoLDO(1813L);

			acaoBO  = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			
			AcaoLDO acaoLDO = (AcaoLDO) entrada.getParameterObject("acaoLDO");
			
			// The bean returned by the BO replaces the one received, so the reply carries whatever
			// the BO hands back rather than the request's object.
			acaoLDO = acaoBO.incluirAcaoLDO(acaoLDO);

		 	retorno.setAcaoLDO(acaoLDO);

		 	return retorno;

		} else
			
		if (function.equals("SUB_LIST_TODOS_ACAO_LDO")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();			
			
			acaoBO  = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			
			List lista = acaoBO.getAcaoLDO();

			retorno.setListResults(lista);
			
		 	return retorno;

		} else			
			
		if (function.equals("SUB_ALTERAR_ACAO_LDO")) {

			RetornoOKAcaoLDO retorno = new RetornoOKAcaoLDO(1865L);

			acaoBO  = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			
			AcaoLDO acaoLDO = (AcaoLDO) entrada.getParameterObject("acaoLDO");
			
			acaoLDO = acaoBO.alterarAcaoLDO(acaoLDO);

		 	retorno.setAcaoLDO(acaoLDO);

		 	return retorno;

		}else
			
		if (function.equals("SUB_EXCLUIR_ACAO_LDO")) {

			RetornoOKAcaoLDO retorno = new RetornoOKAcaoLDO(1866L);

			acaoBO  = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora);
			
			AcaoLDO acaoLDO = (AcaoLDO) entrada.getParameterObject("acaoLDO");
			
			// The second argument, true, is passed unchanged to the BO; as in the other write
			// branches, the reply holds the bean the BO returns.
			acaoLDO = acaoBO.excluirAcaoLDO(acaoLDO , true);

			retorno.setAcaoLDO(acaoLDO);

		 	return retorno;

		}
		else if (function.equals("SUB_MAP_RELACIONAMENTO_ACAO_LDO")) {
			
			AcaoLDO acao = (AcaoLDO) entrada.getParameterObject("ACAO_LDO");
			
			RetornoOKAcaoLDO retorno = new RetornoOKAcaoLDO(5L);
			
			// The BO is created inline here and used for this one call; the count is stored in the
			// reply as it comes back.
			retorno.setRelacionamentoAcaoLDO(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).countRelacionamentos(acao)); 
		 	
	 		return retorno; 
	 		
		}
		else {
			// Reached for any function name that none of the six branches matches, including an
			// empty string.
			throw new SfingeApplicationException(1305L);
		}				
		
	}		
	
	/**
	 * Returns a new BO on every call, so no BO instance is shared between requests.
	 */
	private AcaoLDOBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new AcaoLDOBO(sessionID, identificadorUnidadeGestora);
	}	
	
}
