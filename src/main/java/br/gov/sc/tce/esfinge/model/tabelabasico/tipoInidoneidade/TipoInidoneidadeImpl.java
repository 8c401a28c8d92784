/*
 * Remote entry point that dispatches each request by its function name. For each request it builds
 * a fresh TipoInidoneidadeBO from the request's session ID and managing unit, calls it, and wraps
 * the result in a ListTableRetornoOK. The list function passes a competence date. The unique-key
 * function returns a one-element list holding the looked-up type. Any other function name raises
 * application error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoInidoneidade;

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

public class TipoInidoneidadeImpl extends SfingeManager implements IRemoteManager {

  private static final long serialVersionUID = -2796027516415713051L;

  /**
   * @throws RemoteException
   */
  public TipoInidoneidadeImpl() throws RemoteException {
    super("TipoInidoneidadeManager");
  }

  public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
      SfingeBusinessException, SfingeHibernateException {

	  // função
	  String function = entrada.getFunction();

	  // The equals call is made on the function name, so a request whose function is null fails
	  // with NullPointerException before dispatch.
	  if (function.equals("SUB_LIST_TIPO_INIDONEIDADE")) {
		  String strDataCompetencia = entrada.getParameterString("dataCompetencia");
		  ListTableRetornoOK retorno = new ListTableRetornoOK();
		  // A new BO is created for each call, so no DAO or session state carries over between
		  // requests.
		  List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
				  .getTipoInidoneidade(strDataCompetencia);
		  retorno.setListResults(list);
		  return(retorno);
	  } else if (function.equals("SUB_TIPO_INIDONEIDADE_CHAVEUNICA")) {
		  ListTableRetornoOK retorno = new ListTableRetornoOK();
		  List lst = new ArrayList();
		  // The code is read from the request parameter named codigoTipoOrigemPrecatorio. When
		  // nothing matches, the list still holds one element, and that element is null.
		  lst.add(this.getNewInstanceBO(entrada.getSessionID(),
				  entrada.getIdentificadorUnidadeGestora())
				  .getChaveUnica(entrada.getParameterInt("codigoTipoOrigemPrecatorio")));
		  retorno.setListResults(lst);
		  return (retorno);
	  } else {
		  throw new SfingeApplicationException(1305L);
	  }

  }
  private TipoInidoneidadeBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
    return new TipoInidoneidadeBO(sessionID, identificadorUnidadeGestora);
  }
}
