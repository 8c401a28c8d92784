/*
 * Remote entry point for licitacao types that handles only SUB_LIST_TP_LICITACAO. It builds a new
 * TipoLicitacaoBO from the request's session ID and managing unit, lists the types valid at the
 * request's dataCompetencia, and returns them in a ListTableRetornoOK. Any other function name
 * raises application error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoLicitacao;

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

public class TipoLicitacaoImpl extends SfingeManager implements IRemoteManager {

  private static final long serialVersionUID = 8106704562236766738L;

  public TipoLicitacaoImpl() throws RemoteException {
    super("TipoLicitacaoManager");
  }

  public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
      SfingeBusinessException, SfingeHibernateException {

	// função
	  String function = entrada.getFunction();

	  // The equals call is made on the function name, so a null function fails with
	  // NullPointerException before reaching the else branch.
	  if (function.equals("SUB_LIST_TP_LICITACAO")) {
		  String strDataCompetencia = entrada.getParameterString("dataCompetencia");
		  ListTableRetornoOK retorno = new ListTableRetornoOK();

		  // A fresh BO for each request keeps DAO and session state from leaking between calls.
		  // The BO closes the session once the list is built.
		  List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).
		                   getListTipoLicitacao(strDataCompetencia);

		  retorno.setListResults(list);

		  return retorno;
	  } else {
		  throw new SfingeApplicationException(1305L);
	  }
  }

  private TipoLicitacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
      {
    return new TipoLicitacaoBO(sessionID, identificadorUnidadeGestora);
  }
}
