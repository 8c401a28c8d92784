package br.gov.sc.tce.esfinge.model.tabelabasico.ente;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.tabelabasico.RetornoOKEnte;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Classe responsável pela entidade Ente.
 */
public class EnteImpl extends SfingeManager implements IRemoteManager
{

	/**
	 * Construtor default.
	 * 
	 */
	public EnteImpl() throws RemoteException
	{
		super("EnteManager");
	}

	/**
	 * 
	 * Método que recebe a solicitação de operações da aplicação através da
	 * classe Entrada.<br>
	 * A descrição das operações é realizada através da variável function.<br>
	 * 
	 * @param entrada
	 * @return RetornoOK
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 * @throws SfingeHibernateException
	 * @throws RemoteException
	 * 
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		RetornoOK retorno = null;
		String function = entrada.getFunction();

		// Each branch builds a new EnteBO for the request's session, so no DAO or session state is
		// shared between calls.
		if (function.equals("SUB_GET_ENTE"))
		{
			retorno = new ListTableRetornoOK();
			List ente  = getNewInstanceBO(entrada.getSessionID()).getEnte();
			((ListTableRetornoOK) retorno).setListResults(ente);
		}
		else if (function.equals("SUB_GET_ENTE_ATUAL"))
		{
			// RetornoOKEnte is built with the value 5; getEnteAtual may set a null ente when none
			// exists.
			retorno = new RetornoOKEnte(5L);
			((RetornoOKEnte) retorno).setEnte(getNewInstanceBO(entrada.getSessionID()).getEnteAtual());
		}
		else
		{
			// Não deve chegar aqui
			throw new SfingeApplicationException(
					1305L);
		}

		return retorno;
	}

	/**
	 * Instanciar um novo objeto BO para o sessionID.
	 * 
	 * @param sessionID
	 * @return EnteBO
	 */
	private EnteBO getNewInstanceBO(String sessionID)
	{
		return new EnteBO(sessionID);
	}
}
