/*
 * Remote manager, constructed with the name TipoCompetenciaManager's counterpart
 * TipoComissaoEquipeApoioManager, that answers only SUB_LIST_TIPO_COMISSAO_EQUIPE_APOIO. It reads
 * the dataCompetencia parameter, asks a freshly built BO for the records valid at that date and
 * returns them in a ListTableRetornoOK.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoComissaoEquipeApoio;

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

public class TipoComissaoEquipeApoioImpl extends SfingeManager implements IRemoteManager{

	public TipoComissaoEquipeApoioImpl() throws RemoteException {
		super("TipoComissaoEquipeApoioManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		String function = entrada.getFunction();
		
		// Any other function name falls through to error 1305. A null function name fails here
		// with a NullPointerException.
		if (function.equals("SUB_LIST_TIPO_COMISSAO_EQUIPE_APOIO")){
			
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			
			// A new BO is built for each request, so its cached DAO lasts for this call only.
			List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListDescricaoComissao(strDataCompetencia);
			
			retorno.setListResults(list);
				
			return retorno;
		}
		
		throw new SfingeApplicationException(1305L);
	}

	private TipoComissaoEquipeApoioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		return new TipoComissaoEquipeApoioBO(sessionID, identificadorUnidadeGestora);
	}

}
