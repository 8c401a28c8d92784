/*
 * Serves remote requests for revenue deduction types and handles two function names. The list
 * function loads the types valid on a competence date. The BO drops code 90 from that list when
 * the managing unit's sphere type identifier is 2. The lookup function parses a numeric code,
 * fetches the single row with that unique code, and returns it as a one-element list. Each request
 * builds its own BO from the Entrada's session ID and managing unit, and any other function name
 * raises SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDeducaoReceita;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDeducaoReceita;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TipoDeducaoReceitaImpl extends SfingeManager  implements IRemoteManager{

	public TipoDeducaoReceitaImpl() throws RemoteException {
		super("TipoDeducaoReceitaManager");	
	}
	
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException  {
	
       	String function = entrada.getFunction();
        	if  (function.equals("SUB_LIST_TIPO_DEDUCAO_RECEITA")) {
            String  strDataCompetencia  =  entrada.getParameterString("dataCompetencia");
        		ListTableRetornoOK  retorno  =  new  ListTableRetornoOK();      		
            TipoDeducaoReceitaBO tipoDeducaoReceitaBO =  this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
            // This overload checks the competence date and filters by sphere. The unit's sphere
            // type is looked up before the query, and the Hibernate session is closed before the
            // list comes back.
            List  list = tipoDeducaoReceitaBO.getTipoDeducaoReceita(strDataCompetencia);
            retorno.setListResults(list);
            return  retorno;
		} else if (function.equals("SUB_GET_TIPO_DEDUCAO_RECEITA_BY_CODIGO")) {
            ListTableRetornoOK  retorno  =  new  ListTableRetornoOK();
            TipoDeducaoReceitaBO tdrBO = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
            String codigo=entrada.getParameterString("codigoTipoDeducaoReceita");
            List lista= new ArrayList();
            // Integer.parseInt turns "12" into 12. A non-numeric or missing code throws
            // NumberFormatException before any query runs.
            TipoDeducaoReceita tdr= tdrBO.getChaveUnica(Integer.parseInt (codigo));
            // When no row has that code, getChaveUnica returns null, so the list still holds
            // exactly one element, and that element is null.
            lista.add(tdr);
            retorno.setListResults(lista);
            return  retorno;
        }
		throw new SfingeApplicationException(1305); 
	}
	
	private TipoDeducaoReceitaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
		return new TipoDeducaoReceitaBO(sessionID, identificadorUnidadeGestora);
	}	
	
}
