package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPatrimonio;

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

/**
 * Implementação do Manager que recebe requisições do Servlet e devolve os resultados decorrentes das mesmas
 */
public class TipoPatrimonioImpl extends SfingeManager implements IRemoteManager {

	/**
	 * Construtor do TipoPatrimonioImpl
	 */
	public TipoPatrimonioImpl() throws RemoteException {
		// Registered under the name "TipoPatrimonioManager"; this name identifies the manager to
		// SfingeManager.
		super("TipoPatrimonioManager");
	}
	
	/**
	 * Faz o gerenciamento das solicitações do Servlet
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		String funcao = entrada.getFunction();
		
		// SUB_LIST_TIPO_PATRIMONIO is the only supported function. A null function name throws
		// NullPointerException here.
		if (funcao.equals("SUB_LIST_TIPO_PATRIMONIO")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// The BO is built fresh for this request and closes its session once the list is read.
			List lstTipoPatrimonio = getNewInstanceBO(entrada.getSessionID(),entrada.getIdentificadorUnidadeGestora()).getListaTipoPatrimonio();
			retorno.setListResults(lstTipoPatrimonio);
			return retorno;
		}
		
		// Unknown function names are rejected with code 1305, the same code
		// TipoPassivoContingenteImpl uses.
		throw new SfingeApplicationException(1305);
	}

	/**
	 * Obtém o objeto que manipula as informações a respeito do objeto TipoPatrimonio
	 * @param sessionID Identificador da sessão em que se encontra o usuário que está logado
	 * @param identificadorUnidadeGestora Identificador da unidade gestora
	 * @return Retorna o objeto que manipula as informações a respeito do objeto TipoPatrimonio
	 */
	private TipoPatrimonioBO getNewInstanceBO(String sessionID,int identificadorUnidadeGestora) {
		// Returns a new BO on every call, so DAO and session state never carry over between
		// requests.
		return new TipoPatrimonioBO(sessionID,identificadorUnidadeGestora);
	}
}
