/*
 * Serves remote requests for sub-function records under the name SubFuncaoManager. process reads
 * the function name from the Entrada and creates a new SubFuncaoBO for the request's session and
 * managing unit. It then calls the matching BO method and wraps the result list in a
 * ListTableRetornoOK. The BO gets its data from the DAO's Hibernate queries, and its list methods
 * close the Hibernate session after reading. Any function name other than the three handled here
 * raises SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.subFuncao;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camada de interface remota para SubFuncaoManager.
 */
public class SubFuncaoImpl extends SfingeManager implements IRemoteManager
{
	public SubFuncaoImpl() throws RemoteException
	{
		super("SubFuncaoManager");
	}	

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
       String function = entrada.getFunction();
		
       if(function.equals("SUB_LIST_SUB_FUNCAO"))
		{
			ListTableRetornoOK retorno = new ListTableRetornoOK();
	       List subFuncao =  getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getSubFuncao(); 
		   retorno.setListResults(subFuncao);
		   return (retorno);
		} 
		else if(function.equals("SUB_LIST_TIPO_SUB_FUNCAO"))
		{
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The competence date is passed to the query as a string, so the result holds only
			// sub-functions activated on or before it that are either deactivated on or after it
			// or have no deactivation date.
			List subFuncao =  getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoSubFuncao(strDataCompetencia);
			retorno.setListResults(subFuncao);
			return(retorno);
		} 
		else if(function.equals("SUB_GET_SUB_FUNCAO_BY_CODIGO"))
		 {
			 ListTableRetornoOK retorno = new ListTableRetornoOK();
			 
			 SubFuncaoBO bo = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
			 String codigo = entrada.getParameterString("codigoSubFuncao");
		
			 java.util.List lista = new ArrayList();
			 
			 // The code is parsed as an int and then widened to long, so text that is not a whole
			 // number in int range raises NumberFormatException.
			 SubFuncao subFuncao = bo.getChaveUnica(Integer.parseInt(codigo)); 
			 // When no record has that code, the lookup returns null and the list holds one null
			 // element.
			 lista.add(subFuncao);
			 
			 retorno.setListResults(lista);
			 return retorno;
		 }
		
		else
		{
			throw new SfingeApplicationException(1305L);			
		}			
	}


	/**
	  * Cria um BO com o identificador da Unidade Gestora 
	  * @param sessionID : identificador da sessão
	  * @param identificadorUnidadeGestora : identificador da Unidade Gestora
	  * @return nova instancia de SubFuncaoBO
	  */
	private SubFuncaoBO getNewInstanceBO(String sessionID , int identificadorUnidadeGestora)
	{
		return new SubFuncaoBO(sessionID,identificadorUnidadeGestora);
	}

}
