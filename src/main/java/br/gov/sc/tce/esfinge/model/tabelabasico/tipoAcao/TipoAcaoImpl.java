/*
 * Answers remote requests for types of action under the name TipoAcaoManager. process picks a
 * branch by the function name in the Entrada and creates a fresh TipoAcaoBO for the request's
 * session and managing unit. It runs the matching query and returns the result inside a
 * ListTableRetornoOK. Each branch closes the Hibernate session through the BO before returning.
 * Unknown function names raise SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camada de interface remota para 'TipoAcaoManager'
 *  
 * @see RetornoOK
 * @see SfingeApplicationException
 * @see SfingeBusinessException
 * @see SfingeHibernateException
 */
public class TipoAcaoImpl extends SfingeManager implements IRemoteManager
{
    /**
     * Construtor da classe.
     * @throws RemoteException
     */
    public TipoAcaoImpl() throws RemoteException
	{
		super("TipoAcaoManager");
	}
	

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
       String function = entrada.getFunction();
		
       String strDataCompetencia;
       List list;
       ListTableRetornoOK retorno;
       
       if(function.equals("SUB_LIST_TIPO_ACAO"))
		{
			strDataCompetencia = entrada.getParameterString("dataCompetencia");
			retorno = new ListTableRetornoOK();
			// Returns the types of action active on the competence date: activated on or before
			// it, and either deactivated on or after it or never deactivated.
			list  =  getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoAcao(strDataCompetencia);
		   retorno.setListResults(list);
			return (retorno);
	   
		} else if (function.equals("SUB_LIST_TIPO_ACAO_POR_COMPETENCIA"))
		{
				retorno = new ListTableRetornoOK();
				// Keeps types activated on or before competenciaInicial that either stay active
				// through competenciaFinal or have no deactivation date. A type deactivated before
				// competenciaFinal is left out even if it was active at competenciaInicial.
				list  =  getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoAcaoPorCompetencia(entrada.getParameterString("competenciaInicial"), 
						entrada.getParameterString("competenciaFinal"));
				retorno.setListResults(list);
				return (retorno);
		} else if (function.equals("SUB_TIPOACAO_CHAVEUNICA")) {
	
				retorno = new ListTableRetornoOK();
				List tipoAcao = new ArrayList();
				// Passing true makes the BO close the Hibernate session in its finally block. A
				// code with no match adds a single null element to the list.
				tipoAcao.add(this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getChaveUnica(entrada.getParameterLong("codigoTipoAcao"),true));
				
				retorno.setListResults(tipoAcao);
				return(retorno);
	    }else
			throw new SfingeApplicationException(1305L);
	}

	/**
	  * Cria um BO com o identificador da Unidade Gestora 
	  * @param sessionID : identificador da sessão
	  * @param identificadorUnidadeGestora : identificador da Unidade Gestora
	  * @return nova instancia de TipoAcaoBO
	  */
	private TipoAcaoBO getNewInstanceBO(String sessionID , int identificadorUnidadeGestora)
	{
	    // A new BO for each request means its lazily created DAO is used only for this call.
	    return new TipoAcaoBO(sessionID,identificadorUnidadeGestora);
    }
}
