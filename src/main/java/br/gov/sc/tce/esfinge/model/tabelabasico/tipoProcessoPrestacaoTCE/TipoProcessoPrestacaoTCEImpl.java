/*
 * Remote entry point that answers one request, SUB_LIST_TIPO_PROCESSO_PRESTACAO_TCE. It reads the
 * period dates, the selector and the process code from the Entrada parameters and returns the BO's
 * list wrapped in a ListTableRetornoOK. Any other function name ends in SfingeApplicationException
 * 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoProcessoPrestacaoTCE;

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

public class TipoProcessoPrestacaoTCEImpl extends SfingeManager implements IRemoteManager
{
	private static final long serialVersionUID = 1L;

	public TipoProcessoPrestacaoTCEImpl() throws RemoteException 
	{
		super("TipoProcessoPrestacaoTCEManager");

	}

	@SuppressWarnings("unchecked")
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException 
	{
		final String function = entrada.getFunction();

		if(function.equals("SUB_LIST_TIPO_PROCESSO_PRESTACAO_TCE")){
				
			ListTableRetornoOK retorno = new ListTableRetornoOK();
				
			// Each request gets a new BO, and so a new DAO, and getLstTipoProcesso closes the
			// session before returning. codigoTipoProcesso is read even when the selector does not
			// use it.
			List lstTipoProcesso = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getLstTipoProcesso(entrada.getParameterString( "dataCompetenciaIni"),  
																													entrada.getParameterString("dataCompetenciaFim"), 
																													entrada.getParameterInt("codigoSelect"),
																													entrada.getParameterLong("codigoTipoProcesso"));
			retorno.setListResults(lstTipoProcesso);
			return retorno;
		}
	
		throw new SfingeApplicationException(1305);
	}
	
	/**
	 * Binds the BO to the caller's session ID and unit identifier; nothing is kept between calls.
	 */
	private TipoProcessoPrestacaoTCEBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new TipoProcessoPrestacaoTCEBO(sessionID, identificadorUnidadeGestora);
	}

}
