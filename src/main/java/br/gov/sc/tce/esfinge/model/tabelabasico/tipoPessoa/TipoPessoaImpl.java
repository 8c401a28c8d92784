/*
 * Remote entry point for person-type lookups. process dispatches on the function name to one of
 * two BO list calls, each on a fresh business object built from the request's session ID and
 * identificadorUnidadeGestora, and returns the list in a list-table reply.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPessoa;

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

public class TipoPessoaImpl extends SfingeManager implements IRemoteManager {

  public TipoPessoaImpl() throws RemoteException {
    super("TipoPessoaManager");
  }

  public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
  {
     // Read once so both comparisons below use the same value.
     String function = entrada.getFunction();
    if (function.equals("SUB_LIST_TIPO_PESSOA"))
    {
      // SUB_LIST_TIPO_PESSOA takes no request parameters and returns every row.
      ListTableRetornoOK retorno = new ListTableRetornoOK();

      List tipoPessoa = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
          .getListTipoPessoa();

      retorno.setListResults(tipoPessoa);
      return retorno;
    }
    else if ( function.equals("SUB_LIST_TIPO_PESSOA_EMPENHO") )
    {
        // SUB_LIST_TIPO_PESSOA_EMPENHO reads dataCompetencia and returns only rows active on that
        // date.
        ListTableRetornoOK retorno = new ListTableRetornoOK();
        List list =
            this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getListaTipoPessoa(
                entrada.getParameterString("dataCompetencia"));

        retorno.setListResults(list);
        return retorno;
    }
    else
    {
      // Any other function name is rejected with application error 1305.
      throw new SfingeApplicationException(1305);
    }
  }

  /**
   * A new BO for each call, so its lazily created DAO is not shared between requests.
   */
  private TipoPessoaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
  {
    return new TipoPessoaBO(sessionID, identificadorUnidadeGestora);
  }
}
