package br.gov.sc.tce.esfinge.model.application.remessa;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOkRemessa;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * <p>
 * Title: RemessaCIImpl
 * </p>
 * 
 * <p>
 * Description: Fachada para exportação do Cadastro Inicial
 * </p>
 * 
 */
public class RemessaCIImpl extends SfingeManager implements IRemoteManager {

	public RemessaCIImpl() throws RemoteException {
		super("RemessaCIImpl");
	}

	/**
	 * Metodo process
	 * 
	 * @return Objeto a ser retornado
	 * @throws RemoteException Erro remoto
	 * @throws SfingeApplicationException Erro de aplicação
	 * @throws SfingeBusinessException Erro de regra de negócio
	 * @throws SfingeHibernateException Erro de acesso a base de dados
	 */
	public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {

		// A null function name makes equals throw NullPointerException before any branch is
		// chosen.
		String function = entrada.getFunction();

		// SUB_INICIA_REMESSA only starts the export thread and returns an empty
		// ListTableRetornoOK; the export result is not part of this reply.
		if (function.equals("SUB_INICIA_REMESSA")) {
			ListTableRetornoOK retorno = new ListTableRetornoOK();
			RemCIBO remessaCIBO = new RemCIBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
			// The user name from the Entrada is passed on as the user recorded for the export.
			remessaCIBO.exportarThread(entrada.getUser().getNome());
			return retorno;
		} else if (function.equals("SUB_GERAR_PACOTE")) {

			RemCIBO remessaCIBO = new RemCIBO(entrada.getSessionID(), entrada.getIdentificadorUnidadeGestora());
			// gerarPacote runs on a new RemCIBO built from this request's session and unit
			// identifiers.
			RetornoOkRemessa retorno = new RetornoOkRemessa(remessaCIBO.gerarPacote());
			// The CompetenciaBO is built from this request's session and unit, and the
			// unit from the current request is passed to getCompetenciaLiberado.
			retorno.setCompetencia(this.getCompetenciaBO(entrada.getSessionID(),
					entrada.getIdentificadorUnidadeGestora()).getCompetenciaLiberado(
					entrada.getIdentificadorUnidadeGestora()));
			return retorno;

		} else {
			// Any other function name is rejected with application error 1305.
			throw new SfingeApplicationException(1305L);
		}

	}

	/**
	 * A new instance is built on every call from the session and unit passed in.
	 */
	private CompetenciaBO getCompetenciaBO(String sessionID, int identificadorUG) throws SfingeHibernateException {
		return new CompetenciaBO(sessionID, identificadorUG);
	}

}
