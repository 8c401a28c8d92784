/*
 * Routes a remote request to the transmission business object according to the function name in
 * the Entrada. Each known function gets the shared TransmissaoBO through getInstance with the
 * caller's session and UG, so START, VERIFY and KILL reach the same instance only while both stay
 * unchanged.
 */
package br.gov.sc.tce.esfinge.model.application.generico.transmissao;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * 
 * Implementação do gerenciador.
 *
 */
public class TransmissaoImpl extends SfingeManager implements IRemoteManager {

	public TransmissaoImpl() throws java.rmi.RemoteException {
		super("TransmissaoImpl");
	}

	/**
	 * Gerenciador Transmissão.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {

		String function = entrada.getFunction();
		int unidadeGestora = entrada.getIdentificadorUnidadeGestora();

		// A null function name throws NullPointerException here, before any branch is tried.
		if (function.equals("SUB_TRANSMISSAO_START")) {
			// If an earlier transmission thread is still alive, the reply comes back with
			// processStarted left false.
			RetornoOK retorno = TransmissaoBO.getInstance(entrada.getSessionID(),
					entrada.getIdentificadorUnidadeGestora()).startTransmision();
			return retorno;
		}

		if (function.equals("SUB_TRANSMISSAO_VERIFY")) {
			return TransmissaoBO.getInstance(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.verifyProcess();
		}

		// Throws code 51035 when this instance never started a thread.
		if (function.equals("SUB_TRANSMISSAO_KILL")) {
			return TransmissaoBO.getInstance(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.killProcess();
		}

		if (function.equals("SUB_TRANSMISSAO_BASE_DADOS")) {
			return TransmissaoBO.getInstance(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.startTransmisionBD();
		}
		// Reached only when the function name matches none of the four values.
		return null;
	}
}
