/*
 * Dispatches one remote request on the function name carried by the Entrada to a matching
 * AudienciaBO operation and wraps the answer for the caller. Listing functions put their results
 * in a ListTableRetornoOK or a RetornoOKAudiencia; include, alter and delete put the single
 * returned Audiencia in a RetornoOKAudiencia built with a branch-specific code. The session ID and
 * management unit identifier read from the request go into every BO, which is built fresh for each
 * call, so requests share no state here. Any function name not matched ends in an exception.
 */
package br.gov.sc.tce.esfinge.model.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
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

public class AudienciaImpl extends SfingeManager implements IRemoteManager {

	public AudienciaImpl() throws RemoteException {
		
		super("AudienciaManager");		
	}

	/**
	 * Process Main method that handles the Remote Manager execution
	 * 
	 * @param entrada
	 * @return RetornoOK
	 * @exception RemoteException,
	 *                SfingeApplicationException
	 */
	public RetornoOK process(Entrada entrada)
		throws
			RemoteException,
			SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		ListTableRetornoOK retorno;
		// Branches compare with function.equals, so a null function name throws
		// NullPointerException before any branch is chosen, and names must match exactly, case
		// included.
		String function = entrada.getFunction();

		// Read once and handed to every BO constructor; the BO calls below then take only entity
		// ids and data, with no unit argument.
		int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
		
		if (function.equals("SUB_LIST_TIPO_AUDIENCIA")) {
			// The competence date stays a string and is passed to the BO as is, with no parsing
			// here.
			String strDataCompetencia =  entrada.getParameterString("dataCompetencia");
			retorno = new ListTableRetornoOK();
			List tpAudiencia =  getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getTipoAudiencia(entrada.getParameterLong("tipoTipoAudiencia"),strDataCompetencia);
		retorno.setListResults(tpAudiencia);
			return retorno;

		} else if (function.equals("SUB_LIST_TIPO_MEIO_COMUNICACAO")) {
			String strDataCompetencia =  entrada.getParameterString("dataCompetencia");
			retorno = new ListTableRetornoOK();
			List tipoMeioComunicacao = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getTipoMeioComunicacao(strDataCompetencia);
			retorno.setListResults(tipoMeioComunicacao);
			return retorno;
			
		} else if (function.equals("SUB_LIST_AUDIENCIA_LDO")) {
				// Listing branches build the return with code 5L, while the include, alter and
				// delete branches each use their own code.
				RetornoOKAudiencia retorno1 = new RetornoOKAudiencia(5L);
				long idLDO = entrada.getParameterLong("idLDO");
				List lstAudiencia =  getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListAudienciaPorLDO(idLDO);
				retorno1.setAudiencias(lstAudiencia);
				return retorno1;
	
		} else if (function.equals("SUB_PRI_LIST_AUDIENCIA")) {
			// The parameter key is "IdPPA" with a capital I, unlike "idLDO" and "idOrcamento", so
			// callers must send that exact spelling.
			long IdPPA = entrada.getParameterLong("IdPPA");
			RetornoOKAudiencia retorno12 = new RetornoOKAudiencia(5L);
			retorno12.setAudiencias(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListAudienciaPorPPA(IdPPA));
			return retorno12;

		} else if (function.equals("SUB_INCLUIR_AUDIENCIA")) {
			RetornoOKAudiencia retorno12 = new RetornoOKAudiencia(1508L);
			// The "audiencia" parameter is cast to Audiencia, so any other object type fails with
			// ClassCastException; "tipo" and "mensagem" are read as longs and forwarded.
			retorno12.setAudiencia(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluirAudiencia(
				(Audiencia) entrada.getParameterObject("audiencia"),entrada.getParameterLong("tipo"),entrada.getParameterLong("mensagem")));
			return retorno12;

		} else if (function.equals("SUB_ALTERAR_AUDIENCIA")) {
			RetornoOKAudiencia retorno12 = new RetornoOKAudiencia(1579L);
			retorno12.setAudiencia(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterarAudiencia(
				(Audiencia) entrada.getParameterObject("audiencia"),entrada.getParameterLong("tipo"),entrada.getParameterLong("mensagem")));
			return retorno12;

		} else if (function.equals("SUB_EXCLUIR_AUDIENCIA")) {
			RetornoOKAudiencia retorno12 = new RetornoOKAudiencia(1580L);
			// Deletion sends the whole Audiencia object plus a fixed true, and whatever the BO
			// returns is set as the response's audiencia.
			retorno12.setAudiencia(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluirAudiencia(
				(Audiencia) entrada.getParameterObject("audiencia"), true));
			return retorno12;

		} else if (function.equals("SUB_LIST_ORCAMENTO_AUDIENCIA")) {
			RetornoOKAudiencia retorno1 = new RetornoOKAudiencia(5L);
			long idOrcamento = entrada.getParameterLong("idOrcamento");
			List lstAudiencia =  getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListAudienciaPorOrcamento(idOrcamento);
			retorno1.setAudiencias(lstAudiencia);
			return retorno1;						
		}

		// Reached only when no branch matched the function name; the exception carries code 1305L.
		throw new SfingeApplicationException(1305L);
	}

	/**
	 * Returns a new BO on every call, bound to the given session and unit.
	 */
	private AudienciaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new AudienciaBO(sessionID, identificadorUnidadeGestora);
	}

}
