/*
 * Remote entry point for the power/organ table. process reads the function name from the incoming
 * Entrada, creates a new PoderOrgaoBO bound to the request's session and management unit, and
 * wraps the list that the BO returns in a ListTableRetornoOK. The branches are checked in sequence
 * and each one returns, so only one runs per call. A name that matches no branch raises code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.poderOrgao;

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

public class PoderOrgaoImpl  extends SfingeManager implements IRemoteManager {

	public PoderOrgaoImpl() throws RemoteException {
		super("PoderOrgaoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException,SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		String function = entrada.getFunction();

		// Listar poder do órgão
		if (function.equals("SUB_LIST_PODER_ORGAO")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			PoderOrgaoBO bo = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());

            List lstPoderOrgao = bo.getListaPoderOrgao();
			retorno.setListResults(lstPoderOrgao);

			return retorno;
		}

		// Listar poder do órgão responsável
		if (function.equals("SUB_LIST_PODER_ORGAO_RESPONSAVEL")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			PoderOrgaoBO bo = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());

			// Both dates come from the request parameters as strings and reach the query
			// unchanged.
			String dataCompetencia = entrada.getParameterString("dataCompetencia");
            String dataInicioCompetencia = entrada.getParameterString("dataInicioCompetencia");

            List lstPoderOrgao = bo.getListaPoderOrgaoResponsavel(dataCompetencia,dataInicioCompetencia);
			retorno.setListResults(lstPoderOrgao);

			return retorno;
		}
		
		// Listar poder do órgão responsável por código
		if (function.equals("SUB_LIST_PODER_ORGAO_ID")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			PoderOrgaoBO bo = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());

			// The code is read as an int and compared with codigoPoderOrgao, not with the record's
			// identifier.
			int varPoderOrgao = entrada.getParameterInt("varPoderOrgao");
			
            List lstPoderOrgao = bo.getListaPoderOrgaoResponsavelID(varPoderOrgao);
			retorno.setListResults(lstPoderOrgao);

			return retorno;
		}
		
		
		// Listar poder do órgão para contratos intermunicipais
		if (function.equals("SUB_LIST_PODER_ORGAO_CI")) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			PoderOrgaoBO bo = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora());

			
            // No parameters are read; the DAO selects the records whose description is Executivo.
            List lstPoderOrgao = bo.getListaPoderOrgaoCI();
			retorno.setListResults(lstPoderOrgao);

			return retorno;
		}

		throw new SfingeApplicationException(1305L);
	}

	/**
	 * A new BO per call keeps each request's session ID and lazily created DAO separate from every
	 * other request.
	 */
	private PoderOrgaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new PoderOrgaoBO(sessionID, identificadorUnidadeGestora);
	}
}
