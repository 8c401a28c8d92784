package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCotacao;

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
 * Implementation for persistent data access of type type quotation. Implements the
 * "Sfinge" standard setup {@link IRemoteManager} controlling the functionality
 * through functions. It uses features of business object and
 * data access object {@link TipoCotacaoBO}, {@link TipoCotacaoDAO}.
 *
 * @see br.gov.sc.tce.esfinge.common.tabelabasico.TipoCotacao
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoCotacao.TipoCotacaoBO
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoCotacao.TipoCotacaoDAO
 */
public class TipoCotacaoImpl extends SfingeManager implements IRemoteManager {
	
	/**
	 * Construtor
	 * @exception RemoteException 
	 */
	public TipoCotacaoImpl() throws RemoteException {
		// Registration name used by the Sfinge framework to route remote calls to this manager.
		super("TipoCotacaoManager");
	}
	
	/**
	 * Returns a list containing of the TipoCotacao.
	 * @see IRemoteManager#process(Entrada)
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException,SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		// A null function name throws NullPointerException before any matching.
		String function = entrada.getFunction();
		// This is the only function handled here. Anything else ends in error 1305.
		if(function.equals("SUB_LIST_TIPO_COTACAO")){
			// The competence date is taken as an unparsed string from the "dataCompetencia"
			// parameter.
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			ListTableRetornoOK retorno = new ListTableRetornoOK();					
			// Each request builds its own business object, so each gets its own DAO and session.
			List list = this.getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getTipoCotacao(strDataCompetencia);
			retorno.setListResults(list);
			return retorno;				
		}
		throw new SfingeApplicationException(1305L);
	}
	
	/**
	 * Returns an instance of the object TipoCotacaoBO business
	 * @param sessionID Id of current session
	 * @param identificadorUnidadeGestora id of management unit
	 * @return TipoCotacaoBO
	 */
	private TipoCotacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		// Not cached, so each process call gets a new instance.
		return new TipoCotacaoBO(sessionID,identificadorUnidadeGestora);
	}
}
