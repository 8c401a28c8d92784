/*
 * Remote manager registered as "PrecatorioManager" that reads the function string of each Entrada
 * and passes it to a new PrecatorioBO, built from the request's session ID and management unit.
 * Each handled function returns a RetornoOKPrecatorio with a message code, plus the resulting list
 * or Precatorio for the list, insert and update branches. Any other function string is rejected
 * with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.loa.precatorio;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKPrecatorio;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class PrecatorioImpl extends SfingeManager implements IRemoteManager {

	public PrecatorioImpl() throws RemoteException{
		super("PrecatorioManager");
	}	

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		if (function.equals("SUB_LIST_ORCAMENTO_PRECATORIO")) {
			long idDotacao = entrada.getParameterLong("idDotacao");
			// The code given to RetornoOKPrecatorio differs per branch: 5, 2106, 2107 or 2108.
			RetornoOKPrecatorio retorno = new RetornoOKPrecatorio(5);
			List precatorio = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora).getListPrecatorio(idDotacao);
			retorno.setListPrecatorio(precatorio);
			return retorno;
		} else if (function.equals("SUB_INCLUIR_PRECATORIO")) {
			Precatorio precatorio = (Precatorio) entrada.getParameterObject("precatorio");
			RetornoOKPrecatorio retorno = new RetornoOKPrecatorio(2106);
			retorno.setPrecatorio(getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora).incluirPrecatorio(precatorio));
			return retorno;
		} else if (function.equals("SUB_ALTERAR_PRECATORIO")) {
			Precatorio precatorio = (Precatorio) entrada.getParameterObject("precatorio");
			RetornoOKPrecatorio retorno = new RetornoOKPrecatorio(2107);
			retorno.setPrecatorio(getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora).alterarPrecatorio(precatorio));
			return retorno;
		} else if (function.equals("SUB_EXCLUIR_PRECATORIO")) {
			// isCommit true makes the BO commit, roll back and close the session itself, since no
			// outer transaction exists here.
			getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora).excluirPrecatorio((Precatorio) entrada.getParameterObject("precatorio"), true);
			return new RetornoOKPrecatorio(2108);
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}
	
	
	/**
	 * A new BO is created per request, so its lazily created DAO is never shared between requests.
	 */
	private PrecatorioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new PrecatorioBO(sessionID, identificadorUnidadeGestora);
	}

}
