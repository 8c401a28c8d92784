/*
 * Serves remote requests for legal-text types. process reads the function name from the Entrada
 * and builds a fresh business object for the request's session and management unit. It then calls
 * one lookup on that object and wraps the resulting list in a ListTableRetornoOK. Each branch is
 * independent, and the contract/agreement branch filters the full list locally. The unique-key
 * branch wraps its single result in a one-element list, and any unrecognised function name ends in
 * SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TipoTextoJuridicoImpl extends SfingeManager implements IRemoteManager {
  private static final long serialVersionUID = 1L;

  public TipoTextoJuridicoImpl() throws RemoteException {
    super("TipoTextoJuridicoManager");
  }

  public RetornoOK process(Entrada entrada) throws RemoteException,
      SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
    // Branches compare this value with equals, so a null function throws NullPointerException
    // before any branch runs, and matching is exact and case-sensitive.
    String function = entrada.getFunction();

    if (function.equals("SUB_GET_TIPO_TEXTO_JURIDICO")) {
      entrada.getParameterString("dataCompetencia");
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      List list = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoTextoDentroCompetencia();

      retorno.setListResults(list);
      return retorno;
    } else if (function.equals("SUB_LIST_TIPO_TEXTO")) {
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      List tipoTexto = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoTexto();
      retorno.setListResults(tipoTexto);
      return retorno;
    } else if (function.equals("SUB_LIST_TIPO_TEXTO_CONTRATOCONVENIO")) {
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      // Loads every type so that selecionaRegistrosContratoConvenio can keep only codes 8 and 6
      // from it.
      List todos = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoTexto();
      
      List tipoTexto = selecionaRegistrosContratoConvenio(todos);
      
      retorno.setListResults(tipoTexto);
      
      return retorno;      
      
    } else if (function.equals("SUB_LIST_TIPO_TEXTO_POR_COMPETENCIA")) {
      entrada.getParameterString("dataCompetencia");
      entrada.getParameterString("dataCompetenciaInicial");
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      List tipoTexto = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoTextoDentroCompetencia();
      retorno.setListResults(tipoTexto);
      return retorno;
    } else if (function.equals("SUB_LIST_TIPO_TEXTO_POR_ID")) {
      entrada.getParameterString("dataCompetencia");
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      List tipoTexto = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoTextoCargo();
      retorno.setListResults(tipoTexto);
      return retorno;
    } else if (function.equals("SUB_LIST_COLECAO_TIPO_TEXTO")) {
      ListTableRetornoOK retorno = new ListTableRetornoOK();
      // The parameter must hold an int array; any other type fails the cast with
      // ClassCastException.
      int[] chavesTipoTexto = (int[]) entrada.getParameterObject("identificadoresTipoTexto");
      List tipoTexto = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListTipoTexto(chavesTipoTexto);
      retorno.setListResults(tipoTexto);
      return retorno;
    } else if (function.equals("SUB_TIPOTEXTO_CHAVEUNICA")) {

      ListTableRetornoOK retorno = new ListTableRetornoOK();
      // The single lookup result is put in a list so this branch returns the same
      // ListTableRetornoOK shape as the others; whatever getChaveUnica returns, null included,
      // becomes the sole element.
      List lst = new ArrayList();
      int codigoTipoTexto = entrada.getParameterInt("codigoTipoTextoJuridico");

      lst.add(getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getChaveUnica(codigoTipoTexto));

      retorno.setListResults(lst);

      return retorno;

    } else {
      // Reached only when the function name matches none of the branches above.
      throw new SfingeApplicationException(1305L);
    }
  }

  // retira apenas os registros: Contrato=8, convênio=6 
  private List selecionaRegistrosContratoConvenio(List lista) {
    TipoTextoJuridico item;
    List retorno = new ArrayList();
    
    Iterator it = lista.iterator();
    
    // The loop stops as soon as both a code 8 and a code 6 have been seen, so later entries are
    // not examined. Until then every matching entry is kept, duplicates included, in input order.
    // Codes [6, 3, 8, 8] give [6, 8] because the loop ends after the first 8, while [8, 8, 6] give
    // [8, 8, 6]. An input lacking both codes is scanned to the end and may yield an empty list.
    boolean achouContrato = false;
    boolean achouConvenio = false;
    
    while (it.hasNext() && (!achouContrato || !achouConvenio)) {
      item = (TipoTextoJuridico) it.next();
      if (item.getCodigo() == 8) {
        retorno.add(item);
        achouContrato = true;
      }else if (item.getCodigo() == 6) {
        retorno.add(item);
        achouConvenio = true;
      }
    }
    
    
    return retorno;
  }
  
  /**
   * Creates a new business object on every call, so each request gets its own instance bound to
   * the given session ID and unit identifier.
   */
  private TipoTextoJuridicoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
    return new TipoTextoJuridicoBO(sessionID, identificadorUnidadeGestora);
  }
}
