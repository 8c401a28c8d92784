/*
 * Routes a remote request by its function name to a new CategoriaEconomicaDespesaBO, built from
 * the request's session ID and unit identifier, and wraps what it returns in a ListTableRetornoOK.
 * Three functions list categories, either for one competence date or for a competence range, and
 * one fetches a single category by code. Any other function name raises SfingeApplicationException
 * 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.categoriaEconomicaDespesa;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class CategoriaEconomicaDespesaImpl extends SfingeManager implements IRemoteManager {

  public CategoriaEconomicaDespesaImpl() throws RemoteException {
    super("CategoriaEconomicaDespesaManager");
  }

  /**
   * Executa a funcao solicitada na entrada.
   * 
   */
  public RetornoOK process(Entrada entrada) 
      throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
	  
    // A null function name throws NullPointerException at the first equals call, so it never
    // reaches the final exception.
    String function = entrada.getFunction();
    
    if (function.equals("SUB_LIST_CATEGORIA_ECONOMICA_LC")) {
    
      /* PARAMETROS DE ENTRADA */
      String strDataCompetencia = entrada.getParameterString("dataCompetencia");
      
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      // This variant keeps the code-nine entries that the SUB_LIST_CATEGORIA_ECONOMICA branch
      // removes; the BO closes its Hibernate session before returning.
      List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getCategoriaEconomicaLC(strDataCompetencia);
      retorno.setListResults(list);
      
      return retorno;
    }
    else if (function.equals("SUB_LIST_CATEGORIA_ECONOMICA")) {
      
      /* PARAMETROS DE ENTRADA */
      String strDataCompetencia = entrada.getParameterString("dataCompetencia");

      /* PROCESSAMENTO */
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      // The BO passes the list through retirarCodigoNove before returning it.
      List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getCategoriaEconomica(strDataCompetencia);
      retorno.setListResults(list);

      return retorno;
    }    
    else if (function.equals("SUB_LIST_CATEGORIA_ECONOMICA_POR_COMPETENCIA")) {
      
      /* PROCESSAMENTO */
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      // A row matches if it was active by the initial competence and was deactivated no earlier
      // than the final one, or if it was active by the initial competence and has no deactivation
      // date.
      List list = getNewInstanceBO(entrada.getSessionID(), entrada
          .getIdentificadorUnidadeGestora())
          .getCategoriaEconomicaPorCompetencia(entrada.getParameterString("competenciaInicial"), 
                                               entrada.getParameterString("competenciaFinal"));

      retorno.setListResults(list);

      return retorno;
    }    
    else if (function.equals("SUB_GET_CATEGORIA_ECONOMICA_BY_CODIGO")) {
    	
        /* PROCESSAMENTO */
        ListTableRetornoOK retorno = new ListTableRetornoOK();        
        CategoriaEconomicaDespesaBO bo = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()) ;
        String codigo  = entrada.getParameterString("codigoCategoriaEconomica");   
        List lista = new ArrayList();      
        // A missing or non-numeric code makes parseInt throw NumberFormatException; if no row
        // matches, uniqueResult gives null, and the list then holds one null element.
        CategoriaEconomicaDespesa ced = bo.getChaveUnica(Integer.parseInt(codigo));
        lista.add(ced);
        retorno.setListResults(lista);

        return retorno;
    }
    else
      throw new SfingeApplicationException(1303L);
  }

  /**
   * Each call builds a new BO, so its lazily created DAO is never shared between requests.
   */
  private CategoriaEconomicaDespesaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
    return new CategoriaEconomicaDespesaBO(sessionID, identificadorUnidadeGestora);
  }

}
