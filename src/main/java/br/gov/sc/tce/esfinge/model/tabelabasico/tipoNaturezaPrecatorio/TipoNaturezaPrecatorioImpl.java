/*
 * Serves remote requests for precatorio nature types. The function name in the Entrada selects
 * either a listing by competence date or a lookup by code. Each runs on a new
 * TipoNaturezaPrecatorioBO built from the request's session and managing unit, and the result goes
 * back inside a ListTableRetornoOK. Any other function name ends in SfingeApplicationException
 * 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoNaturezaPrecatorio;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TipoNaturezaPrecatorioImpl extends SfingeManager implements IRemoteManager {

	/**
	 * Contrutor da classe
	 * @throws RemoteException
	 */
	public TipoNaturezaPrecatorioImpl() throws RemoteException {
		super("TipoNaturezaPrecatorioManager");
	}
	
	/*
	 * (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager#process(br.gov.sc.tce.esfinge.common.model.beans.Entrada)
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException,SfingeApplicationException,SfingeBusinessException,SfingeHibernateException {
		
		String function = entrada.getFunction();
		
		//Obter os tipos de natureza precatório conforme data de competência
		if(function.equals("SUB_LIST_TIPO_NATUREZA_PRECATORIO")) {
			//Obtendo os parâmetros da entrada
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");	
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The BO closes the Hibernate session once the DAO has filled the list.
			List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getTipoNaturezaPrecatorio(strDataCompetencia);
			retorno.setListResults(list);
			return retorno;
		}	
		else if(function.equals("SUB_TIPO_NATUREZA_PRECATORIO_CHAVEUNICA")){				
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			List lst = new ArrayList();
			// Passing true makes the BO close the Hibernate session in its finally block, whether
			// the lookup succeeds or fails. The single result is wrapped in a one-element list,
			// which holds a null element when no row has the code.
			lst.add(this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getChaveUnica(entrada.getParameterInt("codigoTipoNaturezaPrecatorio"),true));
			retorno.setListResults(lst);
			return retorno; 
		}
		else {
			throw new SfingeApplicationException(1305L);
		}	
	}
	
	/**
	 * Cria uma instancia do BO para este Manager.
	 * 
	 * @param sessionID
	 * @return o BO instanciado; NUNCA NULL
	 */
	private TipoNaturezaPrecatorioBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
		// A new BO per request means its lazily created DAO is never shared between calls.
		return new TipoNaturezaPrecatorioBO(sessionID, identificadorUnidadeGestora);
	}
}
