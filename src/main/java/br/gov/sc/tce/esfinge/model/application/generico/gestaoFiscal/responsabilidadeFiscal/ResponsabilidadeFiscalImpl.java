/*
 * Acts as the remote entry point for fiscal-responsibility requests: process reads the function
 * name and the unit identifier from Entrada and sends the request to one of four branches. Each
 * branch creates a new ResponsabilidadeFiscalBO from the request's session ID and unit identifier,
 * and passes it parameters taken by name from Entrada. The list, include and alter branches return
 * a RetornoOkResponsabilidadeFiscal carrying their result and a fixed return code. The delete
 * branch returns only a code, and any other function name raises code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.responsabilidadeFiscal;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOkResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class ResponsabilidadeFiscalImpl extends SfingeManager implements IRemoteManager {

	/**
	 * 
	 * @throws RemoteException
	 *             remo
	 */
	public ResponsabilidadeFiscalImpl() throws RemoteException {
		// The manager name passed to SfingeManager is "ResponsabilidadeFiscalManager".
		super("ResponsabilidadeFiscalManager");
	}

	/**
	 * Trata entrada.
	 * 
	 * @param pEntrada
	 *            entrada
	 * @return Retorno
	 * @throws RemoteException
	 *             exceo
	 * @throws SfingeApplicationException
	 *             exceo
	 * @throws SfingeBusinessException
	 *             exceo
	 * @throws SfingeHibernateException
	 *             exceo
	 */
	public RetornoOK process(Entrada pEntrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		// getFunction must not return null, because equals is called on it directly.
		String function = pEntrada.getFunction();
		int identificadorUnidadeGestora = pEntrada.getIdentificadorUnidadeGestora();
		// The first three branches each return, so only one branch runs. The else at the end is
		// reached only when no function name matched.
		if (function.equals("SUB_LIST_RESPONSABILIDADE_FISCAL")) {
			// The parameter keys must match the names the client used, and each cast fails with
			// ClassCastException if the stored object has another type.
			TipoPeriodo pTipoPeriodo = (TipoPeriodo) pEntrada.getParameterObject("tipoPeriodo");
			int pNumeroPeriodo = pEntrada.getParameterInt("numeroPeriodo");
			int pAnoPeriodo = pEntrada.getParameterInt("anoPeriodo");
			PoderOrgao pPoderOrgao = (PoderOrgao) pEntrada.getParameterObject("poderOrgao");

			List lstResultado = this.getNewInstanceBO(pEntrada.getSessionID(), identificadorUnidadeGestora).getListResponsabilidadeFiscal(pTipoPeriodo,
					pNumeroPeriodo, pAnoPeriodo, pPoderOrgao);
			// Return code 5 marks a list result; the include, alter and delete branches use 2063,
			// 2064 and 2065.
			RetornoOkResponsabilidadeFiscal pRetornoOkResponsabilidadeFiscal = new RetornoOkResponsabilidadeFiscal(5L);
			pRetornoOkResponsabilidadeFiscal.setLstResponsabilidadeFiscal(lstResultado);
			return pRetornoOkResponsabilidadeFiscal;
		}
		if (function.equals("SUB_INCLUIR_RESPONSABILIDADE_FISCAL")) {
			ResponsabilidadeFiscal pResponsabilidadeFiscal = (ResponsabilidadeFiscal) pEntrada
					.getParameterObject("responsabilidadeFiscal");
			RetornoOkResponsabilidadeFiscal pRetornoOkResponsabilidadeFiscal = new RetornoOkResponsabilidadeFiscal(
					2063L);
			// The unit identifier reaches the BO through its constructor, and the flag from
			// isSystemControleInterno is passed alongside the entity.
			pRetornoOkResponsabilidadeFiscal.setResponsabilidadeFiscal(this.getNewInstanceBO(pEntrada.getSessionID(), identificadorUnidadeGestora)
					.incluirResponsabilidadeFiscal(pResponsabilidadeFiscal, pEntrada.isSystemControleInterno()));
			return pRetornoOkResponsabilidadeFiscal;
		}
		if (function.equals("SUB_ALTERAR_RESPONSABILIDADE_FISCAL")) {
			ResponsabilidadeFiscal pResponsabilidadeFiscal = (ResponsabilidadeFiscal) pEntrada
					.getParameterObject("responsabilidadeFiscal");
			RetornoOkResponsabilidadeFiscal pRetornoOkResponsabilidadeFiscal = new RetornoOkResponsabilidadeFiscal(
					2064L);
			pRetornoOkResponsabilidadeFiscal.setResponsabilidadeFiscal(this.getNewInstanceBO(pEntrada.getSessionID(), identificadorUnidadeGestora)
					.alterarResponsabilidadeFiscal(pResponsabilidadeFiscal, pEntrada.isSystemControleInterno()));
			return pRetornoOkResponsabilidadeFiscal;
		}
		if (function.equals("SUB_EXCLUIR_RESPONSABILIDADE_FISCAL")) {
			ResponsabilidadeFiscal pResponsabilidadeFiscal = (ResponsabilidadeFiscal) pEntrada
					.getParameterObject("responsabilidadeFiscal");
			// The delete receives the whole entity and the literal true. The response carries only
			// its code and no entity.
			this.getNewInstanceBO(pEntrada.getSessionID(), identificadorUnidadeGestora).excluirResponsabilidadeFiscal(
					pResponsabilidadeFiscal, true);
			RetornoOkResponsabilidadeFiscal pRetornoOkResponsabilidadeFiscal = new RetornoOkResponsabilidadeFiscal(
					2065L);
			return pRetornoOkResponsabilidadeFiscal;
		} else {
			// Code 1305 signals a function name that none of the branches recognizes.
			throw new SfingeApplicationException(1305L); // Funcao desconhecida
		}
	}

	/**
	 * Obtem nova instancia.
	 * 
	 * @param pSessionID
	 *            sessao
	 * @return resultado BO.
	 */
	private ResponsabilidadeFiscalBO getNewInstanceBO(String pSessionID, int identificadorUnidadeGestora) {
		// A new BO is created on every call, so no state is kept between requests through this
		// manager.
		return new ResponsabilidadeFiscalBO(pSessionID, identificadorUnidadeGestora);
	}

}
