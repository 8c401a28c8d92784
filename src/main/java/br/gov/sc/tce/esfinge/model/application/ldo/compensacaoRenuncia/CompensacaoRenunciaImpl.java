/*
 * Remote manager that turns a request (Entrada) into a call on a fresh CompensacaoRenunciaBO.
 * process reads the function name, session ID and unidade gestora from the request and picks the
 * matching branch. The branches run an insert, update, delete or one of two list reads, and each
 * wraps the business object's result in a RetornoOK subclass. Exceptions from the business object
 * pass through unchanged, and an unrecognized function name raises application error 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.compensacaoRenuncia;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKCompensacaoRenuncia;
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

public class CompensacaoRenunciaImpl extends SfingeManager implements IRemoteManager {

	/**
	 * Passes the manager name "CompensacaoRenunciaManager" to SfingeManager.
	 */
	public CompensacaoRenunciaImpl() throws RemoteException {
		super("CompensacaoRenunciaManager");
	}

	/**
	 * Método responsável por direcionar o fluxo para a execução da function
	 * desejada.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		// A null function name makes the first equals call throw NullPointerException.
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		// Inclui uma Compensação de Renúncia
		if (function.equals("SUB_INCLUIR_COMPENSACAORENUNCIA")) {

			// The reply carries message code 1822. It is built before the business object runs,
			// and if the call throws, the reply is discarded and the exception reaches the caller.
			RetornoOKCompensacaoRenuncia retorno = new RetornoOKCompensacaoRenuncia(1822L);
			// The "compensacaoRenuncia" parameter must hold a CompensacaoRenuncia; any other type
			// causes a ClassCastException here.
			retorno.setCompensacaoRenuncia(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirCompensacaoRenuncia(
					(CompensacaoRenuncia) entrada.getParameterObject("compensacaoRenuncia")));
			return retorno;
		}

		// Altera uma Compensação de Renúncia
		else if (function.equals("SUB_ALTERAR_COMPENSACAORENUNCIA")) {

			RetornoOKCompensacaoRenuncia retorno = new RetornoOKCompensacaoRenuncia(1869L);
			retorno.setCompensacaoRenuncia(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterarCompensacaoRenuncia(
					(CompensacaoRenuncia) entrada.getParameterObject("compensacaoRenuncia")));

			return retorno;
		}

		// Deleta uma Compensação de Renúncia
		else if (function.equals("SUB_EXCLUIR_COMPENSACAORENUNCIA")) {

			RetornoOKCompensacaoRenuncia retorno = new RetornoOKCompensacaoRenuncia(1870L);
			retorno.setCompensacaoRenuncia(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirCompensacaoRenuncia(
					(CompensacaoRenuncia) entrada.getParameterObject("compensacaoRenuncia")));
			return retorno;

		} 
		else if (function.equals("SUB_LIST_COMPENSACAO_RENUNCIA")) {

			// The list reply carries the results without a message code.
			ListTableRetornoOK retorno = new ListTableRetornoOK();

			List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getCompensacaoRenuncia();

			retorno.setListResults(list);

			return retorno;
		}  
		else if (function.equals("SUB_LIST_COMPENSACAO_RENUNCIA_A")) {

			// This value goes to getListCompensacaoRenuncia, which filters on the LDO identifier
			// column.
			long IdCompRenuncia = entrada.getParameterLong("IdCompRenuncia");

			RetornoOKCompensacaoRenuncia retorno = new RetornoOKCompensacaoRenuncia(5L);

			retorno.setListCompensacaoRenuncia(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListCompensacaoRenuncia(
					IdCompRenuncia));
			return retorno;
		}

		else {
			// Reached for any function name not handled by the branches above.
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * Monta uma nova instância de um <i>Business Object</i> de acordo com o
	 * identificador da sessão.
	 * 
	 * @param sessionID
	 *            identificador da sessão.
	 * @param identificadorUnidadeGestora
	 *            identificador da unidade gestora.
	 * @return uma nova instância de um <i>Business Object</i>
	 */
	private CompensacaoRenunciaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		// A new business object per request means its cached DAO and CompetenciaBO never carry
		// over between calls.
		return new CompensacaoRenunciaBO(sessionID, identificadorUnidadeGestora);
	}

}
