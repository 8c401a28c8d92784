/*
 * Serves remote requests for revenue specifications: process picks a branch by the function name
 * carried in the Entrada, builds a fresh EspecificacaoReceitaBO from the request's session ID and
 * management unit, and returns what the BO finds wrapped in a ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoReceita;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoReceita;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class EspecificacaoReceitaImpl extends SfingeManager implements IRemoteManager {

	public EspecificacaoReceitaImpl() throws RemoteException {
		super("EspecificacaoReceitaManager");
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager#process(br.gov.sc.tce.esfinge.common.model.beans.Entrada)
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException,
			SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		// Compared with equals against constant strings; a name matching neither branch ends in
		// SfingeApplicationException 1305.
		String function = entrada.getFunction();
		
		// Listar Especificacao Receitas
		if (function.equals("SUB_LIST_ESPECIFICACAO_RECEITA")) {

			// The list holds the specifications in force on dataCompetencia.
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The BO hands the date string unchanged to its DAO, which binds it as the
			// dataCompetencia query parameter.
			List listEspecificacao = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getEspecificacaoReceita(strDataCompetencia);
			retorno.setListResults(listEspecificacao);

			return retorno;
		}else if(function.equals("SUB_GET_ESPECIFICACAO_RECEITA_BY_CODIGO")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			EspecificacaoReceitaBO especificacaoReceitaBO = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
			
			String codigoEspecificacaoReceita = entrada.getParameterString("codigoEspecificacaoReceita");
			List listaRetorno = new ArrayList();
			// Integer.parseInt throws NumberFormatException for a missing or non-numeric code,
			// before any lookup is made.
			EspecificacaoReceita especificacaoReceita = especificacaoReceitaBO.getChaveUnica(Integer.parseInt(codigoEspecificacaoReceita));
			
			// The list always gets exactly one element, and it is null whenever the lookup throws,
			// because EspecificacaoReceitaBO.getChaveUnica catches every exception and returns
			// null.
			listaRetorno.add(especificacaoReceita);
			
			retorno.setListResults(listaRetorno);

			return retorno;
			
		} else
			throw new SfingeApplicationException(1305);
	}
	
	/**
	 * Each call to process builds a new BO, so the DAO the BO caches is never shared between
	 * requests.
	 */
	private EspecificacaoReceitaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new EspecificacaoReceitaBO(sessionID, identificadorUnidadeGestora);
	}

}
