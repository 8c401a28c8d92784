/*
 * Handles remote requests about PPA actions by matching the function name carried in an Entrada
 * against a fixed set of names and handing the work to an AcaoPPABO built from that request's
 * session ID and management unit identifier. Each branch reads its own parameters from the Entrada
 * and calls a single BO method. It wraps the result in a ListTableRetornoOK holding a list, or in
 * a RetornoOKAcaoPPA built with a numeric code. An unknown function name raises a
 * SfingeApplicationException.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKAcaoPPA;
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

public class AcaoPPAImpl extends SfingeManager implements IRemoteManager {
	/**
	 * Construtor do manager
	 * 
	 * @throws RemoteException
	 */
	public AcaoPPAImpl() throws RemoteException {
		super("AcaoPPAManager");
	}

	/**
	 * Método de despacho das funções genéricas fornecidas pelo framework.
	 */
	@Override
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {

		// The name is compared with equals on this value, so a null function throws
		// NullPointerException before any branch is chosen.
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

		if (function.equals("SUB_LIST_ACAO_PPA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			LeiDiretrizesOrcamentaria idLDO = (LeiDiretrizesOrcamentaria) entrada.getParameterObject("idLDO");
			List acaoPPA = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.getAcaoPlanoPluriAnual(idLDO, true);
			retorno.setListResults(acaoPPA);
			return retorno;
		} else if (function.equals("SUB_PRI_LIST_ACAOPPA")) {
			long idPrograma = entrada.getParameterLong("idPrograma");
			// Listing and lookup branches build their response with code 5L, while include, alter
			// and delete use 1517L, 1585L and 1588L respectively.
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(5L);
			retorno.setListAcaoPPA(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.getListAcaoPorPrograma(idPrograma));
			return retorno;
		} else if (function.equals("SUB_PRI_LIST_ACAOPPA_ALTERACAO_PPA")){
			// Parameter keys are matched exactly as written, so this branch reads "IdPPA" while
			// the branch for SUB_LIST_ACAO_PPA_ALTERACAO_PPA reads "idPPA".
			long idPPA = entrada.getParameterLong("IdPPA");
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(5L);
			retorno.setListAcaoPPA(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListAcaoAlteracaoPPA(idPPA));
			return retorno;
		} else if (function.equals("SUB_PRI_LIST_ACAOPPA_TEXTO_LEGAL")) {
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(5L);
			retorno.setListAcaoPPA(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.getListAcaoTextoLegal(entrada.getParameterLong("idTextoJuridico")));
			return retorno;
		} else if (function.equals("SUB_INCLUIR_ACAO")) {
			// The response carries the AcaoPPA returned by incluirAcaoPPA, not the object sent by
			// the caller, so any changes the BO makes are what the client sees.
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(1517L);
			retorno.setAcaoPPA(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.incluirAcaoPPA((AcaoPPA) entrada.getParameterObject("acaoPPA")));
			return retorno;
		} else if (function.equals("SUB_ALTERAR_ACAO")) {
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(1585L);
			retorno.setAcaoPPA(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.alterarAcaoPPA((AcaoPPA) entrada.getParameterObject("acaoPPA")));
			return retorno;
		} else if (function.equals("SUB_EXCLUIR_ACAO")) {
			AcaoPPA acaoPPA = (AcaoPPA) entrada.getParameterObject("acaoPPA");
			// The update type picks the delete path: identifier 3 goes to
			// excluirAcaoPPAExtincaoPPA, and any other value, for example 1 or 2, goes to
			// excluirAcaoPPA. Both calls pass true as their second argument, and the response
			// holds only code 1588L, with no action set.
			if(acaoPPA.getTipoAtualizacao().getIdentificador() != 3L){
				getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirAcaoPPA(acaoPPA, true);
			} else {
				getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirAcaoPPAExtincaoPPA(acaoPPA, true);
			}	
			return new RetornoOKAcaoPPA(1588L);
		} else if (function.equals("SUB_FIND_ACAOPPA")) {
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(5L);
			List lstAcao = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getAcaoPPA(
					entrada.getParameterLong("codigoAcao"), entrada.getParameterLong("idTextoJuridico"),
					entrada.getParameterLong("idPrograma"));
			// When the BO returns a list, its first element becomes the response action and any
			// later elements are dropped. When it returns null, the response has no action.
			if (lstAcao != null) {
				retorno.setAcaoPPA((AcaoPPA) lstAcao.get(0));
			}
			return retorno;
		} else if (function.equals("SUB_LIST_ACAOPPA_MAIOR_PUBLICACAO")) {
			long idPrograma = entrada.getParameterLong("idPrograma");
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(5L);
			retorno.setListAcaoPPA(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.getListAcaoMaiorPublicacao(idPrograma));
			return retorno;
		} else if(function.equals("SUB_LIST_ACAOPPA_META_FISICA_REALIZADA")){
			Programa programa = (Programa) entrada.getParameterObject("programa");
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			retorno.setListResults(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).listAcaoPPAMetaFisicaRealizada(programa));
			return retorno;
		} else if(function.equals("SUB_LIST_ACAO_PPA_ALTERACAO_PPA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			retorno.setListResults(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.listAcaoPPAAlteracaoPPA(entrada.getParameterInt("idPPA"),entrada.getParameterLong("idPrograma")));
			return retorno;
		} else if(function.equals("SUB_LIST_ACAO_PPA_PGM_ALTERACAO_PPA")){
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			retorno.setListResults(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.listAcaoPPAAlteracaoPPA(0, entrada.getParameterLong("idPrograma")));
			return retorno;
		}else if(function.equals("SUB_MAP_RELACIONAMENTO_ACAOPPA")){
			// The key is the upper-case "ACAOPPA", unlike the "acaoPPA" and "acaoppa" keys used by
			// other branches.
			AcaoPPA acaoPPA = (AcaoPPA) entrada.getParameterObject("ACAOPPA");
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(5L);
			retorno.setRelacionamentoAcaoPPA(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.countRelacionamentos(acaoPPA));
			return retorno;
		} else if(function.equals("SUB_ULTIMA_ACAOPPA_PORCODIGO_E_IDPROGRAMA")){
			AcaoPPA acaoPPA = (AcaoPPA) entrada.getParameterObject("acaoppa");
			// All three lookup values are read from the received action, so its program and action
			// type must be set.
			long codigoAcao = acaoPPA.getCodigoAcao();
			long idPrograma = acaoPPA.getPrograma().getId();
			long idTipoAcao = acaoPPA.getTipoAcao().getId();
			RetornoOKAcaoPPA retorno = new RetornoOKAcaoPPA(5L);
			retorno.setAcaoPPA(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
					.getUltimaAcaoPPAPorCodigoEidPrograma(codigoAcao,idPrograma,idTipoAcao));
			return retorno;
		} else {
			throw new SfingeApplicationException(1305L);
		}
	}
	
	/**
	 * A new BO is created for every call and bound to that request's session and unit, so no BO
	 * instance carries over between requests.
	 */
	private AcaoPPABO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new AcaoPPABO(sessionID, identificadorUnidadeGestora);
	}
}
