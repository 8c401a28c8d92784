/*
 * Remote entry point for period-type lookups. process checks the function name, builds a fresh
 * business object from the request's session ID and identificadorUnidadeGestora, passes the
 * request parameters to getLstTipoPeriodo, and wraps the list in a list-table reply.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPeriodo;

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

public class TipoPeriodoImpl extends SfingeManager implements IRemoteManager {

  public TipoPeriodoImpl() throws RemoteException {
    super("TipoPeriodoManager");
  }

  public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
  {
    // Only SUB_LIST_TIPO_PERIODO_PRI is served; any other function name gets application error
    // 1305.
    if (entrada.getFunction().equals("SUB_LIST_TIPO_PERIODO_PRI"))
    {
      ListTableRetornoOK retorno = new ListTableRetornoOK();
	    // The BO closes the Hibernate session before returning. codigoSelect picks the query, and
	    // codigoTipoPeriodo matters only when codigoSelect is 1.
	    List lstTipoPeriodo = getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getLstTipoPeriodo(entrada.getParameterString("dataInicioCompetencia"), entrada.getParameterString("dataFimCompetencia"), entrada.getParameterInt("codigoSelect"), entrada.getParameterLong("codigoTipoPeriodo"));

	    retorno.setListResults(lstTipoPeriodo);
	    return retorno;
    }
    else
    {
      throw new SfingeApplicationException(1305);
    }
  }

  /**
   * A new BO for each request, so its lazily created DAO is not shared between calls to process.
   */
  private TipoPeriodoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
  {
    return new TipoPeriodoBO(sessionID, identificadorUnidadeGestora);
  }
}
