/*
 * Routes remote report calls to the report business object. process reads the function name and
 * unit identifier from the Entrada. For SUB_VISUALIZAR_RELATORIO it builds a RelatorioBO for the
 * caller's session and unit, then passes it the boClass, competencia and ano string parameters.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class RelatorioImpl extends SfingeManager implements IRemoteManager {
	public RelatorioImpl() throws RemoteException {
		super("RelatorioManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		String strFunction = entrada.getFunction();
		int identificadorUG = entrada.getIdentificadorUnidadeGestora();		

		if (strFunction.equals("SUB_VISUALIZAR_RELATORIO")) {
			String boClass = entrada.getParameterString("boClass");
			String strCompetencia = entrada.getParameterString("competencia");	
			String strAno = entrada.getParameterString("ano");
			return this.getNewInstanceBO(entrada.getSessionID(), identificadorUG).geraRelatorio(boClass, strCompetencia,strAno);			
		} 
		
		
		// Any other function name ends here with application error 1305, so a new function needs
		// its own branch above this throw.
		throw new SfingeApplicationException(1305L);
	}

	/**
	 * A new BO is built on every call, so no report state carries over between requests.
	 */
	private RelatorioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new RelatorioBO(sessionID, identificadorUnidadeGestora);
	}

}
