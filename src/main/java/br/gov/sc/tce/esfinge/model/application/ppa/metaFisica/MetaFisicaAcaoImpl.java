/*
 * Serves remote requests for physical targets (metas físicas) of PPA actions by dispatching on the
 * request's function string. Each request reads the session id and unit id from the Entrada,
 * builds a fresh MetaFisicaAcaoBO with them, makes one BO call and wraps the result. List queries
 * return a ListTableRetornoOK, while writes, target lists and relationship counts return a
 * RetornoOKMetaFisica. A function name that matches no branch ends in SfingeApplicationException
 * 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.metaFisica;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKMetaFisica;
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

public class MetaFisicaAcaoImpl extends SfingeManager implements IRemoteManager {

	/**
	 * Hands the manager name "MetaFisicaAcaoManager" to SfingeManager.
	 */
	public MetaFisicaAcaoImpl() throws RemoteException {
		super("MetaFisicaAcaoManager");
	}

	/**
	 * Branches are tried in order with exact, case-sensitive equals, so the caller's function
	 * string must match a literal character for character. A null function throws
	 * NullPointerException at the first comparison.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
				
		String function = entrada.getFunction(); 
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		// Lists units with no filter; the unit id only reaches the BO through its constructor.
		if(function.equals("SUB_LIST_UNIDADE")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List unidade = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getUnidade();
			retorno.setListResults(unidade);
			return retorno;			
		}else if(function.equals("SUB_LIST_UNIDADE_ACAOLDO")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The action id comes from the "idAcaoPPA" parameter, and the flag is always passed as
			// true from this branch.
			List unidade = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getUnidadePorAcaoLdo(entrada.getParameterLong("idAcaoPPA"), true );
			retorno.setListResults(unidade);
			return retorno;			
		}else if(function.equals("SUB_LIST_UNIDADE_DISTINTA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// "competenciaAtual" is read as an int here, while the other id parameters in this
			// method are read as longs.
			List unidade = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getUnidadeDistinta(entrada.getParameterInt("competenciaAtual"));
			retorno.setListResults(unidade);
			return retorno;			
		}else if (function.equals("SUB_INCLUIR_UNIDADE")) {
			// Write branches pass a different code to RetornoOKMetaFisica: 1001 for include, 1009
			// for alter and 1010 for remove. The read branches below pass 5.
			RetornoOKMetaFisica retorno = new RetornoOKMetaFisica(1001L);
			retorno.setMetaFisica(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirUnidade(((MetaFisicaAcao) entrada.getParameterObject("metafisica"))));
			return retorno;
		}else if (function.equals("SUB_ALTERAR_METAFISICA")){
			RetornoOKMetaFisica retorno = new RetornoOKMetaFisica(1009L);
			retorno.setMetaFisica(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterarMetaFisica(((MetaFisicaAcao) entrada.getParameterObject("metafisica"))));
			return retorno;
		}else if (function.equals("SUB_REMOVER_METAFISICA")){
			RetornoOKMetaFisica retorno = new RetornoOKMetaFisica(1010L);
			// Removal always passes true as the BO's second argument.
			retorno.setMetaFisica(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirMetaFisica(((MetaFisicaAcao) entrada.getParameterObject("metafisica")), true));
			return retorno;
		}else if (function.equals("SUB_TEXTO_JURIDICO")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List textojuridico = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getTextoJuridico();
			retorno.setListResults(textojuridico);
            return retorno;
		}else if (function.equals("SUB_GET_ACAO")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List acaoppa = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getAcaoPPA();
			retorno.setListResults(acaoppa);
            return retorno;
		}else if (function.equals("SUB_LIS_PROGRAMA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List programa = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getPrograma();
			retorno.setListResults(programa);
            return retorno;
		}else if (function.equals("SUB_LIS_PLANOPLURIANUAL")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List ppa = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getPlanoPluriAnual();
			retorno.setListResults(ppa);
			return retorno;
		}else if (function.equals("SUB_LIST_METAFISICA_MAIOR_PUBLICACAO")){
			long idAcao = entrada.getParameterLong("idAcaoPPA");
			// The target list goes into setMetaFisicas, not setListResults, so callers must read
			// it from the RetornoOKMetaFisica field.
			RetornoOKMetaFisica retorno = new RetornoOKMetaFisica(5);
			retorno.setMetaFisicas(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListMetaFisicaMaiorPublicacao(idAcao));
			return retorno;
		}else if (function.equals("SUB_GET_META_FISICA_ACAO_POR_ID")){
			long idMetaFisicaAcao = entrada.getParameterLong("idMetaFisicaAcao");
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List list = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getMetaFisicaAcaoPorID(idMetaFisicaAcao);
			retorno.setListResults(list);
			return retorno;
		}else if (function.equals("SUB_PRI_LIST_METAFISICA")){
			long idAcao = entrada.getParameterLong("idAcaoPPA");
			RetornoOKMetaFisica retorno = new RetornoOKMetaFisica(5);
			retorno.setMetaFisicas(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListMetaFisicaPorAcao(idAcao));
			return retorno;
		}else if(function.equals("SUB_PRI_LIST_METAFISICA_ALTERACAO_PPA")){
			// Parameter keys are case-sensitive and differ between branches ("IdPPA" here,
			// "idAcaoPPA" elsewhere). Callers must use these exact spellings.
			long idPPA = entrada.getParameterLong("IdPPA");
			RetornoOKMetaFisica retorno = new RetornoOKMetaFisica(5);
			retorno.setMetaFisicas(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListMetaFisicaAlteracaoPPA(idPPA));
			return retorno;
		}else if(function.equals("SUB_PRI_LIST_METAFISICA_TEXTO_LEGAL")){
			RetornoOKMetaFisica retorno = new RetornoOKMetaFisica(5);
			retorno.setMetaFisicas(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListMetaFisicaTextoLegal(entrada.getParameterLong("idTextoJuridico")));
			return retorno;
		}else if(function.equals("SUB_LIST_MFA_META_FISICA_REALIZADA")){
			// This branch reads the "acaoPPA" key, while the branch at the next function reads
			// "acaoppa". The two are distinct keys.
			AcaoPPA acaoPPA =  (AcaoPPA) entrada.getParameterObject("acaoPPA");
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			retorno.setListResults(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).listMetaFisicaAcaoMetaFisicaRealizada(acaoPPA));
			return retorno;
		}else if(function.equals("SUB_LIST_UNIDADE_MEDIDA_ALTERACAO_PPA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List unidade = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getUnidadeMedidaAlteracaoPPA((AcaoPPA) entrada.getParameterObject("acaoppa"), entrada.getParameterLong("tipoAtualizacao") );
			retorno.setListResults(unidade);
			return retorno;			
		}else if(function.equals("SUB_MAP_RELACIONAMENTO_METAFISICAACAO")){
			// The target object arrives under the upper-case key "METAFISICAACAO", and its
			// relationship counts are returned through setRelacionamentoMetaFisicaAcao.
			MetaFisicaAcao metaFisicaAcao = (MetaFisicaAcao) entrada.getParameterObject("METAFISICAACAO");
			RetornoOKMetaFisica retorno = new RetornoOKMetaFisica( 5);
			retorno.setRelacionamentoMetaFisicaAcao( this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).countRelacionamentos(metaFisicaAcao) );
			return retorno;
		}
		// Reached only when no branch above matched the function string.
		throw new SfingeApplicationException(1305L);
	}
	
	/**
	 * A new BO is built for every request, so BO-held objects such as DAOs or sessions never carry
	 * over between calls.
	 */
	private MetaFisicaAcaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new MetaFisicaAcaoBO(sessionID, identificadorUnidadeGestora);	
	}
}
