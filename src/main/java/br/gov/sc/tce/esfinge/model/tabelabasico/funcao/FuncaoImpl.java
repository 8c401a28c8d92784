/*
 * Handles remote requests for the Funcao table, choosing a branch by the function name in the
 * Entrada. Each branch builds a new FuncaoBO for the request's session and management unit, makes
 * one BO call and wraps the result in a ListTableRetornoOK. Both listing calls close the Hibernate
 * session in the BO after the DAO query.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.funcao;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class FuncaoImpl extends SfingeManager implements IRemoteManager {

	public FuncaoImpl() throws RemoteException {
		super("FuncaoManager");
	}

	/**
	 * Método de processamento principal
	 * 
	 * @param entrada
	 * @return
	 * @throws RemoteException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		// The names are compared with equals, so matching is case-sensitive, and a null function
		// name throws NullPointerException before any branch runs.
		String function = entrada.getFunction();

		if (function.equals("SUB_LIST_FUNCAO")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List funcao = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getFuncao();
			retorno.setListResults(funcao);

			return retorno;
		} else if (function.equals("SUB_LIST_TIPO_FUNCAO")) {

			// The competence date is passed unchanged as a string and bound to both placeholders
			// of the DAO's active-row query.
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List funcao = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getTipoFuncao(strDataCompetencia);
			retorno.setListResults(funcao);

			return retorno;
		}  else if (function.equals("SUB_GET_FUNCAO_BY_CODIGO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			FuncaoBO bo = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());
			String codigo = entrada.getParameterString("codigoFuncao");
			List lista = new ArrayList();

			// Integer.parseInt throws NumberFormatException when codigoFuncao is missing or not
			// numeric, and the int is widened to long for the BO. When no row has that code,
			// getChaveUnica returns null, so the list holds one null element instead of being
			// empty.
			Funcao funcao = bo.getChaveUnica(Integer.parseInt(codigo));
			lista.add(funcao);

			retorno.setListResults(lista);
			return retorno;
		} else {
			// Any function name not matched above ends here with error code 20.
			throw new SfingeApplicationException(20);
		}
	}

	/**
	 * Retorna a instância do BO
	 * 
	 * @param sessionID
	 * @return
	 */
	private FuncaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		// Each request gets its own BO, so the DAO that the BO creates lazily is bound only to
		// this request's session ID.
		return new FuncaoBO(sessionID,identificadorUnidadeGestora);
	}

}
