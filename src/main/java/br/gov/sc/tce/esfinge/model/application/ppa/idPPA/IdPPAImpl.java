/*
 * Routes one remote request to a plan operation chosen by the request's function string. Each
 * branch builds a fresh IdPPABO from the request's session ID and managing-unit identifier, calls
 * one method on it, and wraps the outcome in a ListTableRetornoOK or RetornoOKIdPPA. Writes return
 * codes 1209, 1212 or 1213, while reads return code 5. No state is kept between calls, so requests
 * need no particular order.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.idPPA;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

public class IdPPAImpl extends SfingeManager implements IRemoteManager {
	
	/**
	 * Registers under the name "IdPPAManager" in the superclass constructor.
	 */
	public IdPPAImpl() throws RemoteException {
		super("IdPPAManager");
	}

	/**
	 * Matching is exact and case-sensitive, tried in order until one name fits. A null function
	 * string throws NullPointerException before any branch runs.
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String function = entrada.getFunction();
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		// SUB_LIST_TEXTOJURIDICO

		if (function.equals("SUB_LIST_TEXTOJURIDICO")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			
			// The legal-text list here takes no parameters beyond the session and managing unit.
			List leis = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getLeis();
			retorno.setListResults(leis);
			
			return retorno;
		} else
		// SUB_LIST_TEXTOJURIDICO_PPA
		if (function.equals("SUB_LIST_TEXTOJURIDICO_PPA")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			
			// Unlike the branch above, this filters by the long parameter "numCompetencia".
			List leis = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getLeisPPA(entrada.getParameterLong("numCompetencia"));
			
			
			retorno.setListResults(leis);
			
			return retorno;
		} else
//			SUB_IDPPA_INCLUIR
//			========================================================

			if (function.equals("SUB_IDPPA_INCLUIR")) {

				// The plan under "cadIdPpa" and the legal text under "TextoJur" go to the business
				// object together. The plan it returns is sent back to the caller.
				RetornoOKIdPPA retorno = new RetornoOKIdPPA(1209L);
				retorno.setPPA(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirPPA((PlanoPluriAnual) entrada.getParameterObject("cadIdPpa"), (TextoJuridico)entrada.getParameterObject("TextoJur")));

				return retorno;
			}else
//				SUB_PRI_LIST_PPA
//				========================================================

				if (function.equals("SUB_PRI_LIST_PPA")) {

					RetornoOKIdPPA retorno = new RetornoOKIdPPA(5L);
					// Plans are listed by the long parameter "IdEnte", not by the managing-unit
					// identifier.
					retorno.setListPPA(this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListPpaPorEnte(entrada.getParameterLong("IdEnte")));

					return retorno;
				}else
//				SUB_IDPPA_REMOVER
//				========================================================

				if (function.equals("SUB_IDPPA_REMOVER")) {
					// If removal throws, the exception propagates and no 1212 result is built.
					this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).removePPA((PlanoPluriAnual) entrada.getParameterObject("PPA"), true);

					RetornoOKIdPPA retorno = new RetornoOKIdPPA(1212L);

					return retorno;
				} else
//				SUB_IDPPA_ALTERAR
//				========================================================	 	

				if (function.equals("SUB_IDPPA_ALTERAR")) {
					PlanoPluriAnual ppa = (PlanoPluriAnual) entrada.getParameterObject("PPA");
					// Passed with the edited plan so the business object can refer to the legal
					// text linked before the edit.
					long idTextoJuridicoAnterior = entrada.getParameterLong("idTextoJuridicoAnterior");
					
					this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alteraPPA(ppa, idTextoJuridicoAnterior);

					RetornoOKIdPPA retorno = new RetornoOKIdPPA(1213L);
					// Returns the same plan object that was sent in, after alteraPPA has run on
					// it.
					retorno.setPPA(ppa);

					return retorno;
				} else				
//				SUB_PPA_VIGENTE
//				========================================================
				if (function.equals("SUB_PPA_VIGENTE")) {
					RetornoOKIdPPA retorno = new RetornoOKIdPPA(5L);
					
					// Takes an int year under "anoCompetencia", unlike the long parameters read
					// elsewhere.
					PlanoPluriAnual ppaVigente = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getPPAVigente(entrada.getParameterInt("anoCompetencia"));
					
					retorno.setPPA(ppaVigente);

					return retorno;
				} else						
//				SUB_PPA_POR_IDENTIFICADOR
//				========================================================
				if (function.equals("SUB_PPA_POR_IDENTIFICADOR")) {
					RetornoOKIdPPA retorno = new RetornoOKIdPPA(5L);
					
					// "idPPA" is read as an int, so the lookup goes through getParameterInt.
					PlanoPluriAnual ppa = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getPPAPorIdentificador(entrada.getParameterInt("idPPA"));
					
					retorno.setPPA(ppa);
					
					return retorno;
				}else
//				SUB_MAP_RELACIONAMENTO_PPA 
//				========================================================
				if (function.equals("SUB_MAP_RELACIONAMENTO_PPA")) {
					
					PlanoPluriAnual ppa = (PlanoPluriAnual) entrada.getParameterObject("PPA");
					
					RetornoOKIdPPA retorno = new RetornoOKIdPPA(5L);
					
					// The map of related records computed for the given plan is passed back
					// without change.
					Map relacionamentos = this.getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).countRelacionamentos(ppa); 
					
					retorno.setRelacionamentoPPA(relacionamentos);
					
					return retorno;
				}
		else{
			// Any function string not matched above ends here with code 1305.
			throw new SfingeApplicationException(1305L);
		}
	}
	
	/**
	 * Called once per branch, so a new business object serves each request with that request's
	 * session and managing unit.
	 */
	private IdPPABO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new IdPPABO(sessionID, identificadorUnidadeGestora);
	}
}
