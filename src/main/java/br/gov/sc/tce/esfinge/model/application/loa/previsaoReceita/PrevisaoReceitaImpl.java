/*
 * Dispatches remote requests on revenue forecasts: process reads the function name and unidade
 * gestora from the Entrada, builds a fresh PrevisaoReceitaBO for that session and unit, calls the
 * matching BO operation, and wraps the result in a RetornoOKPrevisaoReceita carrying a fixed
 * numeric code for each branch. Requests share no state, since each call builds its own BO.
 */
package br.gov.sc.tce.esfinge.model.application.loa.previsaoReceita;

import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKPrevisaoReceita;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class PrevisaoReceitaImpl extends SfingeManager implements IRemoteManager {

	public PrevisaoReceitaImpl() throws RemoteException {
		super("PrevisaoReceitaManager");
	}

	/**
	 * Método responsavel pela chamadas das operações sob Previsão de Receita.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		// The comparisons below call equals on this value, so an Entrada with a null function
		// fails with a NullPointerException before any branch runs.
		String function = entrada.getFunction();		
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_LIST_ORCAMENTO_PREVISAORECEITA")) {

			long idUnidadeOrcamentaria = entrada.getParameterLong("idUnidadeOrcamentaria");

			RetornoOKPrevisaoReceita retornoListPrevisaoReceita = new RetornoOKPrevisaoReceita(5L);
			
			// The unit filter is applied through the identificadorUnidadeGestora given to the BO,
			// so only the unidade orcamentaria id is passed here.
			List listPrevisaoReceita = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListPrevisaoReceita(idUnidadeOrcamentaria);
			
			retornoListPrevisaoReceita.setListPrevisaoReceita(listPrevisaoReceita);
			
			return retornoListPrevisaoReceita;
			
		} else if (function.equals("SUB_INCLUIR_PREVISAO_RECEITA")) {

			RetornoOKPrevisaoReceita retornoIncluirPrevisao = new RetornoOKPrevisaoReceita(1858L);
			retornoIncluirPrevisao.setPrevisaoReceita(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirPrevisaoReceita((PrevisaoReceita) entrada.getParameterObject("previsaoReceita")));

			return retornoIncluirPrevisao;

		} else if (function.equals("SUB_ALTERAR_PREVISAO_RECEITA")) {
			
			RetornoOKPrevisaoReceita retornoAlterarPrevisao = new RetornoOKPrevisaoReceita(1875L);
			retornoAlterarPrevisao.setPrevisaoReceita(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterarPrevisaoReceita((PrevisaoReceita) entrada.getParameterObject("previsaoReceita")));
			
			return retornoAlterarPrevisao;
			
		} else if (function.equals("SUB_EXCLUIR_PREVISAO_RECEITA")) {

			RetornoOKPrevisaoReceita retornoExcluirPrevisao = new RetornoOKPrevisaoReceita(1876L);
			// Deletion receives the whole PrevisaoReceita object plus the flag true, and whatever
			// the BO returns is stored in the response.
			retornoExcluirPrevisao.setPrevisaoReceita(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirPrevisaoReceita((PrevisaoReceita) entrada.getParameterObject("previsaoReceita"), true));
			
			return retornoExcluirPrevisao;
			
		}else {
			// Any function name not matched above ends here with code 1305, and no BO is created.
			throw new SfingeApplicationException(1305L);
		}
	}

	/**
	 * A new BO is created on every call and nothing is cached, so each request is bound to its own
	 * session id and unidade gestora.
	 */
	private PrevisaoReceitaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new PrevisaoReceitaBO(sessionID, identificadorUnidadeGestora);
	}

}
