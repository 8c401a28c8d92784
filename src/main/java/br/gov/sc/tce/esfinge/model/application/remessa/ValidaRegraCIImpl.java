package br.gov.sc.tce.esfinge.model.application.remessa;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * <p>
 * Title: ValidaRegraCIImpl
 * </p>
 * 
 * <p>
 * Description: Fachada para execucao da validacao de regras do Cadastro Inicial
 * </p>
 * 
 */
public class ValidaRegraCIImpl extends SfingeManager implements IRemoteManager {

	public ValidaRegraCIImpl() throws RemoteException {
		super("ValidaRegraCIImpl");
	}

	/**
	 * Metodo process
	 * 
	 * @return Objeto a ser retornado
	 * @throws RemoteException Erro remoto
	 * @throws SfingeApplicationException Erro de aplicação
	 * @throws SfingeBusinessException Erro de regra de negócio
	 * @throws SfingeHibernateException Erro de acesso a base de dados
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {

		// A null function name makes equals throw NullPointerException.
		String function = entrada.getFunction();

		// Only SUB_INICIA_VALIDA_REGRA is handled; it starts threaded validation and returns an
		// empty ListTableRetornoOK straight away.
		if (function.equals("SUB_INICIA_VALIDA_REGRA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			RemCIBO remessaCIBO = new RemCIBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
			// The requesting user's name is recorded as the user for the validation.
			remessaCIBO.validarThread(entrada.getUser().getNome());
			return retorno;
		} else {
			// Any other function name is rejected with application error 1305.
			throw new SfingeApplicationException(1305L);
		}

	}

}
