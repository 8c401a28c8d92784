/*
 * Serves remote requests for ModalidadeAplicacao data by reading the function name from an Entrada
 * and routing it to a freshly built ModalidadeAplicacaoBO. Each branch pulls its parameters from
 * the Entrada, calls one BO method and wraps the resulting list in a ListTableRetornoOK.
 * Unrecognised function names raise error 1305.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAplicacao;

import br.gov.sc.tce.esfinge.common.interfaces.IModalidadeAplicacao;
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

public class ModalidadeAplicacaoImpl extends SfingeManager implements IRemoteManager
{

	public ModalidadeAplicacaoImpl() throws RemoteException
	{
		super("ModalidadeAplicacaoManager");
	}

	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException
	{
		ListTableRetornoOK retorno;

		// The function name must not be null, since equals is invoked on it directly.
		String function = entrada.getFunction();
		if (function.equals("SUB_LIST_MODALIDADE_LC"))
		{
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			retorno = new ListTableRetornoOK();
			// This runs the same query as SUB_LIST_MODALIDADE, but getModalidadeLC skips the
			// retirarCodigoNove step that the BO applies in getModalidade.
			List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getModalidadeLC(
					strDataCompetencia);
			retorno.setListResults(list);
			return retorno;
		}
		else if (function.equals("SUB_LIST_MODALIDADE"))
		{
			String strDataCompetencia = entrada.getParameterString("dataCompetencia");
			retorno = new ListTableRetornoOK();
			List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora()).getModalidade(
					strDataCompetencia);
			retorno.setListResults(list);
			return retorno;
		}
		else if (function.equals("SUB_LIST_MODALIDADE_POR_COMPETENCIA"))
		{
			retorno = new ListTableRetornoOK();
			List list = this.getNewInstanceBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora())
					.getModalidadePorCompetencia(entrada.getParameterString("competenciaInicial"),
							entrada.getParameterString("competenciaFinal"));
			retorno.setListResults(list);
			return retorno;
		}
		else if (function.equals("SUB_GET_MODALIDADE_APLICACAO"))
		{
			retorno = new ListTableRetornoOK();
			// parseInt throws NumberFormatException on a non-numeric idModalidadeAplicacao. When
			// no row has the code, the returned list holds one null element rather than being
			// empty.
			IModalidadeAplicacao ma = this.getNewInstanceBO(entrada.getSessionID(),
					entrada.getIdentificadorUnidadeGestora()).getChaveUnica(
					Integer.parseInt(entrada.getParameterString("idModalidadeAplicacao")));
			List list = new ArrayList();
			list.add(ma);
			retorno.setListResults(list);
			return retorno;

		}
		else
			throw new SfingeApplicationException(1305);

	}

	/**
	 * A new BO per call means each request gets its own lazily created DAO, bound to that
	 * request's session ID.
	 */
	private ModalidadeAplicacaoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora)
	{
		return new ModalidadeAplicacaoBO(sessionID, identificadorUnidadeGestora);
	}

}
// Fim da Classe ModalidadeAplicacaoImpl
