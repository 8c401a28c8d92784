/*
 * Remote entry point for TipoArquivoTextoPrestacaoTCE listings: it reads four request parameters,
 * passes them to a new TipoArquivoTextoPrestacaoTCEBO and returns its list in a
 * ListTableRetornoOK. Function names other than SUB_LIST_TIPO_ARQUIVO_TEXTO_PRESTACAO_CONTAS_TCE
 * end in application error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoArquivoTextoPrestacaoContasTCE;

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

public class TipoArquivoTextoPrestacaoTCEImpl extends SfingeManager implements IRemoteManager{

	private static final long serialVersionUID = 1L;
	public TipoArquivoTextoPrestacaoTCEImpl() throws RemoteException {
		super("TipoArquivoTextoPrestacaoContasTCEManager");
	}
	
	public RetornoOK process(Entrada entrada)
	throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException 
	{
		String function=entrada.getFunction();
		// The function name must match exactly, including case.
		if (function.equals("SUB_LIST_TIPO_ARQUIVO_TEXTO_PRESTACAO_CONTAS_TCE"))
		{
			ListTableRetornoOK retorno=new ListTableRetornoOK();
			// codigoSelect chooses the query in the BO: 1 filters by
			// codigoTipoArquivoTextoPrestacao, 2 orders by code, and anything else lists
			// unordered. The code parameter matters only when codigoSelect is 1.
			List lstTipoArquivoTextoPrestacao = 
				this.getNewInstanceBO(
						entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()). 
							getLstTipoArquivoTextoPrestacao(
									entrada.getParameterString("dataCompetenciaIni"),
									entrada.getParameterString("dataCompetenciaFim"),
									entrada.getParameterInt("codigoSelect"), 
									entrada.getParameterLong("codigoTipoArquivoTextoPrestacao"));
			
			retorno.setListResults(lstTipoArquivoTextoPrestacao);
			return retorno;
		}
		throw new SfingeApplicationException(1305L);
	}
	/**
	 * A new BO per request keeps the DAO it caches, and its session, tied to this one call.
	 */
	private TipoArquivoTextoPrestacaoTCEBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoArquivoTextoPrestacaoTCEBO(sessionID, identificadorUnidadeGestora);
	}
}
