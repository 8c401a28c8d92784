/*
 * Serves remote requests for PPA programs. process reads the function name and the unit identifier
 * from the Entrada. The matching branch builds a new ProgramaBO from the request's session ID and
 * that unit, and calls one of its query or change methods with parameters taken from the Entrada.
 * It wraps the result in a ListTableRetornoOK or a RetornoOKPrograma carrying a fixed code. No
 * state is kept between calls, and a function name that matches no branch ends in an
 * SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.programa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKPrograma;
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
import java.util.Map;

public class ProgramaImpl extends SfingeManager implements IRemoteManager{

	public ProgramaImpl() throws RemoteException{
		// Hands the manager name ProgramaManager to the SfingeManager constructor, which can throw
		// the RemoteException declared here.
		super("ProgramaManager");		
	}
	
	@Override
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{

		// Each branch compares with equals on this value, so a null function throws
		// NullPointerException before any branch runs, and matching is exact and case-sensitive.
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		 if(function.equals("SUB_LIST_REGIAO")) {
			ListTableRetornoOK ret = new ListTableRetornoOK(); 
			List regiao = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getRegiao();
			ret.setListResults(regiao);
			return ret;			
		
		 }else if(function.equals("SUB_PRI_LIST_PROGRAMA")) {
			// The PPA identifier is read under the key IdPPA here and in the other IdPPA branches,
			// while the alteration-list branch further down reads idPPA as an int.
			long idPPA = entrada.getParameterLong("IdPPA");
			RetornoOKPrograma ret = new RetornoOKPrograma(5L);
			ret.setProgramas(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListProgramaTextoJuridico(idPPA));
			return ret;
		 
		 }else if(function.equals("SUB_PRI_LIST_PROGRAMA_TEXTO_LEGAL")) {
				RetornoOKPrograma ret = new RetornoOKPrograma(5L);
				ret.setProgramas(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListProgramaTextoLegal(entrada.getParameterLong("idTextoJuridico")));
				return ret;
				
		 }else if(function.equals("SUB_PRI_LIST_PROGRAMA_ALTERACAO_PPA")) {
				long idPPA = entrada.getParameterLong("IdPPA");
				RetornoOKPrograma ret = new RetornoOKPrograma(5L);
				ret.setProgramas(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListProgramaAlteracaoPPA(idPPA));
				return ret;	
			
		 }else if(function.equals("SUB_PGM_INCLUIR")) {
			 RetornoOKPrograma ret = new RetornoOKPrograma(1106L);
			 // The reply carries the program returned by incluirPrograma, not the one the caller
			 // sent.
			 ret.setPrograma(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirPrograma((Programa)entrada.getParameterObject("programa")));
			 
			 return ret;
			 
		}else if(function.equals("SUB_TEXTO_JURIDICO")) {
			ListTableRetornoOK ret = new ListTableRetornoOK();
			List textoJuridico = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getTextoJuridico(entrada.getParameterLong("idTextoJuridico"));
			ret.setListResults(textoJuridico);
			return ret;
			
		 }else if(function.equals("SUB_LIST_PROGRAMA_MAIOR_PUBLICACAO")) {
			 long idPPA = entrada.getParameterLong("IdPPA");
			 RetornoOKPrograma ret = new RetornoOKPrograma(1106L);
			 ret.setProgramas(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListProgramaMaiorPublicacao(idPPA));
			return ret;
			
		 }else if(function.equals("SUB_GET_PROGRAMA_ID_PROGRAMA")) {
			long idPrograma = entrada.getParameterLong("idPrograma");
	        RetornoOKPrograma ret = new RetornoOKPrograma(1111L);
	        ret.setPrograma(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getPrograma(idPrograma));
	        return ret;
	        
		 }else if(function.equals("SUB_PGM_ALTERAR")){
			// Unlike inclusion, the reply carries the same Programa object the caller sent after
			// alteraPrograma has worked on it, and no result of that call is read.
			Programa programa = (Programa)entrada.getParameterObject("programa");
			getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alteraPrograma(programa);
			 RetornoOKPrograma ret = new RetornoOKPrograma(1113L);
			 ret.setPrograma(programa);
			return ret;
			
		}else if(function.equals("SUB_PGM_REMOVER")){
			Programa programa = (Programa)entrada.getParameterObject("programa");
			getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).removePrograma(programa, true);
			// Removal answers with the code 1114 alone and attaches no program.
			return new RetornoOKPrograma(1114L);
			
		}else if(function.equals("SUB_LIST_PROG_META_FISICA_REALIZADA")) {
			int anoRealizacao = entrada.getParameterInt("anoRealizacao");
			ListTableRetornoOK ret = new ListTableRetornoOK();
			ret.setListResults(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).listProgramaMetaFisicaRealizada(anoRealizacao));
			return ret;
			
	
		}else if(function.equals("SUB_LIST_PROGRAMA_ALTERACAO_PPA")) {			
			ListTableRetornoOK ret = new ListTableRetornoOK();
			ret.setListResults(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).listProgramaAlteracaoPPA(entrada.getParameterInt("idPPA"), true));
			return ret;
		
			
		}else if(function.equals("SUB_MAP_RELACIONAMENTO_PROGRAMA")) {
			 // This branch reads the program under the upper-case key PROGRAMA, whereas inclusion,
			 // alteration and removal use programa.
			 Programa p = (Programa)entrada.getParameterObject("PROGRAMA");
			 RetornoOKPrograma ret = new RetornoOKPrograma(1111L);
			 Map relacionamentoPrograma = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).countRelacionamentos(p); 
			 ret.setRelacionamentoPrograma(relacionamentoPrograma);			 
			 return ret;
			 
		}else if(function.equals("SUB_ULTIMO_PROGRAMA_POR_CODIGO_E_IDPPA")) {
			Programa p = (Programa)entrada.getParameterObject("programa");
			// The sent program must have a texto jurídico with a non-null PPA identifier, since
			// intValue on a null wrapper throws NullPointerException, and its code is narrowed to
			// int by this cast.
			int codigoPrograma = (int) p.getCodigoPrograma();
			int idPPA = p.getTextoJuridico().getIdentificadorPlanoPluriAnual().intValue();
			RetornoOKPrograma ret = new RetornoOKPrograma(1111L);
			// p is replaced by the lookup result, so the reply holds the stored program found for
			// that code and PPA rather than the sent one.
			p = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getUltimoProgramaPorCodigoEiDPPA(codigoPrograma,idPPA);
			ret.setPrograma(p);
			return ret;
		}
		// Reached only when no branch matched, since every branch returns.
		throw new SfingeApplicationException(1305L);
	}
	
	/**
	 * A fresh BO for each request binds it to that request's session and unit, and nothing is
	 * cached in this manager.
	 */
	private ProgramaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new ProgramaBO(sessionID, identificadorUnidadeGestora);
	}
}
