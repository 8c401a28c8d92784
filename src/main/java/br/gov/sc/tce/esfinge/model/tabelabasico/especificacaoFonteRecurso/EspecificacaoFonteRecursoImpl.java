/*
 * Exposes EspecificacaoFonteRecurso queries as a remote manager. process reads the function name
 * from the Entrada, builds a new EspecificacaoFonteRecursoBO for the request's session and unidade
 * gestora, and wraps the result list in a ListTableRetornoOK. Three function names are recognised,
 * and any other raises SfingeApplicationException with code 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoFonteRecurso;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class EspecificacaoFonteRecursoImpl extends SfingeManager implements IRemoteManager
{
    public EspecificacaoFonteRecursoImpl() throws RemoteException
    {
        super("EspecificacaoFonteRecursoManager");
    }

    public RetornoOK process(Entrada entrada) throws RemoteException,
            SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException
    {
        String function = entrada.getFunction();

        if (function.equals("SUB_LIST_ESPECIFICACAO_FONTE_RECURSO")) {
            
          String strDataCompetencia =  entrada.getParameterString("dataCompetencia");

            ListTableRetornoOK retorno = new ListTableRetornoOK();

          // Returns the records active at the given competencia.
          List list = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getEspecificacaoFonteRecurso(strDataCompetencia);

            retorno.setListResults(list);

            return retorno;    
        } else if (function.equals("SUB_LIST_ESPECIFICACAO_FONTE_RECURSO_POR_COMPETENCIA")) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // Returns the records active across the whole range from competenciaInicial to
            // competenciaFinal.
            retorno.setListResults(getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora())
                .listEspecificacaoFonteRecurso(entrada.getParameterString("competenciaInicial"), entrada.getParameterString("competenciaFinal")));
         
          return retorno;    
        } else if (function.equals("SUB_GET_ESPECIFICACAO_FONTE_RECURSO_BY_CODIGO")) {
             ListTableRetornoOK retorno = new ListTableRetornoOK();  
             EspecificacaoFonteRecursoBO bo = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
             String codigo = entrada.getParameterString("codigoEspecFonte");
             List lista = new ArrayList();
             // Integer.parseInt throws NumberFormatException when the codigoEspecFonte parameter
             // is missing or not numeric. When no record has the codigo, getChaveUnica returns
             // null and the list holds that single null.
             EspecificacaoFonteRecurso especFonte = bo.getChaveUnica(Integer.parseInt(codigo));
             
             lista.add(especFonte);
             retorno.setListResults(lista);
              
             return retorno;
        } else 
             throw new SfingeApplicationException(1305L);
    }
    
     /**
      * A new BO, and with it a new DAO, is built for each call to process, so no DAO state carries
      * over between requests.
      */
     private EspecificacaoFonteRecursoBO getNewInstanceBO(String sessionID,int identificadorUnidadeGestora) 
     {
      return new EspecificacaoFonteRecursoBO(sessionID, identificadorUnidadeGestora);
    }
}
