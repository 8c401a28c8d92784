package br.gov.sc.tce.esfinge.model.tabelabasico.sexo;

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

public class SexoImpl extends SfingeManager implements IRemoteManager {

	/**
	 * Construtor padrão.
	 * @throws RemoteException - Exceção para manipular exceção remota
	 */	
	public SexoImpl() throws RemoteException{
		// Registers this manager under the name SexoManager.
		super("SexoManager");		
	}

	
	/**
	 * Método responsável pela realização de um determinado processamento.
	 * @param parameter - Objeto <code>Entrada</code> que será utilizado para o processo.
	 * @return RetornoOK - Objeto contendo o resultado.
	 * @throws RemoteException - Exceção para manipular exceção remota
	 * @throws SfingeApplicationException - Exceção para aplicação. 
	 * @throws SfingeBusinessException - Exceção para BO. 
	 * @throws SfingeHibernateException - Exceção para Hibernate. 
	 */	
	public RetornoOK process(Entrada parameter)throws RemoteException,SfingeApplicationException,SfingeBusinessException,SfingeHibernateException
	{
		RetornoOK retorno;
		
		String function = parameter.getFunction();		
		SexoBO sexoBO;
				
		// SUB_LIST_SEXO is the only supported function; any other name raises error 1305, and a
		// null function name throws NullPointerException.
		if (function.equals("SUB_LIST_SEXO")) {
			ListTableRetornoOK retornoLT = new ListTableRetornoOK();
			// A new BO is built for each request, so no DAO or session state carries over between
			// calls.
			sexoBO = this.getNewInstanceBO(parameter.getSessionID(), parameter.getIdentificadorUnidadeGestora());
			// A missing dataCompetencia parameter is passed on unchanged to the query.
			List lista = sexoBO.getListSexo(parameter.getParameterString("dataCompetencia"));
			retornoLT.setListResults(lista);
			retorno = retornoLT;			
		}
		else throw new SfingeApplicationException(1305);		
		
		return retorno;
	}
	
	/**
	 * Cria uma nova instância do BO de sexo.
	 * @return SexoBO - Objeto do tipo BO para acesso a aplicação. 
	 */
	private SexoBO getNewInstanceBO(String sessionId,int identificadorUnidadeGestora){
		return new SexoBO(sessionId, identificadorUnidadeGestora);
	}
}
