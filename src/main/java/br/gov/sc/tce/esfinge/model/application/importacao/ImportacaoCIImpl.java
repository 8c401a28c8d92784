/*
 * Remote manager that dispatches on the function name in the Entrada. SUB_INICIA_IMPORTACAO
 * prepares an ImpCIBO with the caller's session, management unit and user name, starts it on a new
 * thread and returns an empty ListTableRetornoOK at once; any other name raises application error
 * 1305.
 */
package br.gov.sc.tce.esfinge.model.application.importacao;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class ImportacaoCIImpl extends SfingeManager implements IRemoteManager {

	public ImportacaoCIImpl() throws RemoteException {
		super("ImportacaoCIImpl");
	}

	/* (não-Javadoc)
	 * @see
	 * br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager#process(br
	 * .gov.sc.tce.esfinge.common.model.beans.Entrada) */
	public RetornoOK process(Entrada entrada) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		String function = entrada.getFunction();
		if (function.equals("SUB_INICIA_IMPORTACAO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// Inicia a importacao
			ImpCIBO importacaoCIBO =  new ImpCIBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
			importacaoCIBO.importar("C:\\Arquivo\\", entrada.getUser().getNome());
			Thread thread = new Thread(importacaoCIBO);
			// This returns before the import finishes, so errors inside it reach the import log
			// through ImpCIBO.run and not this caller.
			thread.start();
			return retorno;
		}
		throw new SfingeApplicationException(1305);
	}

}
