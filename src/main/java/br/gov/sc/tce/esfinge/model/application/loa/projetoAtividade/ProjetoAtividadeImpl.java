/*
 * Answers remote requests about projeto/atividade records by matching the function name carried in
 * the Entrada. Each branch reads its parameters from the Entrada, makes one call on a fresh
 * ProjetoAtividadeBO, and wraps the result. The wrapper is either a RetornoOKProjetoAtividade
 * built with a numeric code or a ListTableRetornoOK. The BO is built from the request's session ID
 * and unidade gestora identifier. The process method keeps no fields of its own between calls.
 */
package br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade;

import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKProjetoAtividade;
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

/**
 * Classe de ProjetoAtividadeImpl
 */
public class ProjetoAtividadeImpl extends SfingeManager implements IRemoteManager {

		/**
		 * @throws RemoteException
		 * 
		 */
		public ProjetoAtividadeImpl() throws RemoteException {
			super("ProjetoAtividadeManager");
		}

		public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
			// The function name is compared with equals on this value, so a request with a null
			// function throws NullPointerException before any branch runs.
			String function = entrada.getFunction();
			int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
			// Branches are tried in order with exact, case-sensitive string matches, and the first
			// match returns.
			if (function.equals("SUB_LIST_ORCAMENTO_PROJETO")) {
	
				long idOrcamento = entrada.getParameterLong("idOrcamento");
	
				//cria o objeto de retorno
				RetornoOKProjetoAtividade retorno = new RetornoOKProjetoAtividade(5L);
				// This branch and SUB_ORCAMENTO_PROJETO make the same BO query for the same
				// idOrcamento. They differ only in the wrapper the caller gets back.
				List projetoAtividade = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListProjetoAtividade(idOrcamento);
				retorno.setListProjetoAtividade(projetoAtividade);
				return retorno;
			} else if (function.equals("SUB_ORCAMENTO_PROJETO")) {
	
				long idOrcamento = entrada.getParameterLong("idOrcamento");
	
				//cria o objeto de retorno
				ListTableRetornoOK retorno = new ListTableRetornoOK();
				List projetoAtividade = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListProjetoAtividade(idOrcamento);
				retorno.setListResults(projetoAtividade);
				return retorno;
		
			} else if (function.equals("SUB_LIST_PROJETO_ATIVIDADE")) {
		
				//cria o objeto de retorno
				RetornoOKProjetoAtividade retorno = new RetornoOKProjetoAtividade(5L);
				// No filter parameter is read here; the BO query takes no argument beyond the
				// session and unidade gestora given to its constructor.
				List projetoAtividade = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getProjetoAtividade();
				retorno.setListProjetoAtividade(projetoAtividade);
				return retorno;
			} else if (function.equals("SUB_INCLUIR_PROJETO_ATIVIDADE")) {
		
				//cria o objeto de retorno
				RetornoOKProjetoAtividade retorno = new RetornoOKProjetoAtividade(1852L);
	
				// The "projetoAtividade" parameter is cast directly, so a value of another type
				// fails with ClassCastException. The bean placed in the response is the one the BO
				// returns, not the one sent.
				retorno.setProjetoAtividade(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirProjetoAtividade(
						(ProjetoAtividade) entrada.getParameterObject("projetoAtividade")));
				return retorno;
			} else if (function.equals("SUB_ALTERAR_PROJETO_ATIVIDADE")) {
		
		//		 cria o objeto de retorno
				RetornoOKProjetoAtividade retorno = new RetornoOKProjetoAtividade(1879L);
	
				retorno.setProjetoAtividade(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterarProjetoAtividade(
						(ProjetoAtividade) entrada.getParameterObject("projetoAtividade")));
				return retorno;
			} else if (function.equals("SUB_EXCLUIR_PROJETO_ATIVIDADE")) {
		
				//cria o objeto de retorno
				RetornoOKProjetoAtividade retorno = new RetornoOKProjetoAtividade(1880L);
	
				retorno.setProjetoAtividade(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirProjetoAtividade(
						(ProjetoAtividade) entrada.getParameterObject("projetoAtividade"), true));
				return retorno;
			} else if (function.equals("SUB_GET_PROJETO_ATIVIDADE_ID")) {
		
				//cria o objeto de retorno
				ListTableRetornoOK retorno = new ListTableRetornoOK();
	
				// The id is read inline. A single-id lookup still reaches the caller as a list
				// inside ListTableRetornoOK.
				List projetoAtividade = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getProjetoAtividadeId(entrada
						.getParameterLong("idProjetoAtividade"));
				retorno.setListResults(projetoAtividade);
				return retorno;
			} else if (function.equals("SUB_RELACIONAMENTO_PROJETOATIVIDADE")){
				
				ProjetoAtividade projeto = (ProjetoAtividade) entrada.getParameterObject("projetoAtividade");
				
				//cria o objeto de retorno
				RetornoOKProjetoAtividade retorno = new RetornoOKProjetoAtividade(5L);
				
				// The bean read above is passed unchanged to countRelacionamentos, and its result
				// is stored on the response.
				retorno.setRelacionamentoProjetoAtividade(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).countRelacionamentos(projeto));
				return retorno;
			}
				 else {
				// Any function name not matched above ends here with code 1305. A new operation
				// needs its own branch before this else.
				throw new SfingeApplicationException(1305L);
			}		
		}
		
		/**
		 * Retorna uma instância de ProjetoAtividadeBO
		 * @return ProjetoAtividadeBO
		 */
		private ProjetoAtividadeBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
			// A new BO is built on every call, so no BO state carries over between requests or
			// between branches.
			return new ProjetoAtividadeBO(sessionID, identificadorUnidadeGestora);
		}
	}
