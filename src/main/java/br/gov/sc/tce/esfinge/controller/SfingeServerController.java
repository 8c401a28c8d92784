package br.gov.sc.tce.esfinge.controller;

import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKShutDownCompact;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOkAtualizacao;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotFoundException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.ServiceNotInitializedException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteSfingeServer;
import br.gov.sc.tce.esfinge.common.model.session.Session;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Controlador utilizado para interagir com as conexoes remotas do sfinge
 * server.
 * 
 */
public class SfingeServerController implements IRemoteSfingeServer, IESfingeServerController {

	/**
	 * Remote server that every method forwards to. This class implements both the remote interface
	 * and the controller interface. A null value fails at the first call.
	 */
	private IRemoteSfingeServer server;

	/**
	 * 
	 * @param server
	 */
	public SfingeServerController(IRemoteSfingeServer server) {
		this.server = server;
	}

	/**
	 * Realiza o login no servidor.
	 * 
	 * @param user
	 *            a instancia para verificar o login no servidor. Observacao.
	 *            Deve ser passado o login e senha a ser verificado.
	 * 
	 * @return o {@link RetornoLogon} do login.
	 * 
	 * @throws InvalidLoginException
	 *             esta excecao e' lancada caso o login nao seja encontrado em
	 *             base de dados ou exista algum erro com o mesmo.
	 * @throws SfingeBusinessException 
	 * @throws SfingeApplicationException 
	 * @throws SfingeHibernateException 
	 */
	public RetornoLogon login(Usuario user) throws InvalidLoginException, RemoteException,
			SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		// Pass-through: RemoteException goes to the caller. AbstractController.login maps it to
		// code 7.
		return server.login(user);
	}

	/**
	 * Refaz o login do usuario em uma sessao ja existente.
	 * 
	 * @param user
	 *            o usuario logado.
	 * @return o {@link Usuario} retornado pelo servidor.
	 * @throws RemoteException
	 * @throws InvalidSessionException 
	 * @throws InvalidLoginException 
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException 
	 * @throws SfingeBusinessException 
	 */
	public Usuario reLogin(Usuario user) throws InvalidLoginException, InvalidSessionException,
			RemoteException, SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		// Pass-through. AbstractController.reLogin applies the same mapping as login.
		return server.reLogin(user);
	}

	
	/**
	 * Retira a sessao do usuario.
	 * 
	 * @param sessionID
	 *            o identificado da sessao dada pelo metodo
	 *            {@link #login(Usuario)}.
	 * @throws RemoteException
	 */
	public void logout(String sessionID) throws RemoteException {
		server.logout(sessionID);
	}

	/**
	 * Retorna a sessão pelo identificador e valida o usuario conectado.
	 * 
	 * @param sessionID
	 *            o identificador da sessão.
	 * @return {@link Session} a sessão requerida.
	 * @throws InvalidLoginException
	 * @throws InvalidSessionException
	 * @throws ExpiredSessionException
	 * @throws RemoteException
	 */
	public Session getSession(String sessionID) throws InvalidLoginException,
			InvalidSessionException, ExpiredSessionException, RemoteException {
		return server.getSession(sessionID);
	}

	/**
	 * Retorna um servico pelo seu nome.
	 * 
	 * @param sessionID
	 *            o identificador da sessão com o servidor.
	 * @return o servico remoto de interesse.
	 * @throws ServiceNotFoundException
	 * @throws ServiceNotInitializedException
	 * @throws InvalidSessionException
	 * @throws InvalidLoginException
	 * @throws RemoteException
	 * @throws ExpiredSessionException 
	 */
	public Remote getService(String sessionID, String serviceName)
			throws ServiceNotFoundException, ServiceNotInitializedException,
			InvalidLoginException, InvalidSessionException, ExpiredSessionException, RemoteException {
		// Lookup by name. All lookup, session and remote exceptions come straight from the server.
		return server.getService(sessionID, serviceName);
	}

	/**
	 * Retorna um servico pelo seu interface.
	 * 
	 * @param sessionID
	 *            o identificador da sessão com o servidor.
	 * @return o servico remoto de interesse.
	 * @throws InvalidSessionException 
	 * @throws ExpiredSessionException 
	 * @throws InvalidLoginException 
	 * @throws ServiceNotInitializedException 
	 * @throws ServiceNotFoundException 
	 * @throws RemoteException
	 */
	public Remote getService(String sessionID, Class serviceInterface)
			throws ServiceNotFoundException, ServiceNotInitializedException,
			InvalidLoginException, InvalidSessionException, ExpiredSessionException, RemoteException {
		// Same as the name lookup, but keyed by interface type.
		return server.getService(sessionID, serviceInterface);
	}

	public RetornoOKUnidadeGestora firstRun() throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		try {
			// A remote failure becomes SfingeApplicationException code 7 with the original as
			// cause, which AbstractController then turns into an Erro.
			return server.firstRun();
		} catch (RemoteException e) {
			throw new SfingeApplicationException(7L, e);
		}
	}

	/**
	 * Returns RetornoOKUnidadeGestora, the same type as firstRun.
	 */
	public RetornoOKUnidadeGestora getChaves() throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {
		try {
			return server.getChaves();
		} catch (RemoteException e) {
			throw new SfingeApplicationException(7L, e);
		}
	}

	public RetornoOKChave getRetornoChave() throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		try {
			return server.getRetornoChave();
		} catch (RemoteException e) {
			throw new SfingeApplicationException(7L, e);
		}
	}

	public MensagemErro getMessage(long messageID) throws RemoteException {
		// Unlike the setup calls, RemoteException propagates here. AbstractController.getMessage
		// catches it.
		return server.getMessage(messageID);
	}

	public RetornoOkAtualizacao alteraBanco(boolean isVerificacao) throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		try {
			// isVerificacao is passed to the server unchanged.
			return server.alteraBanco(isVerificacao);
		} catch (RemoteException e) {
			throw new SfingeApplicationException(7L, e);
		}
	}

	public RetornoCompetencia getUltimaCompetenciaUtilizada(int identificadorUG) throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		try {
			return server.getUltimaCompetenciaUtilizada(identificadorUG);
		} catch (RemoteException e) {
			throw new SfingeApplicationException(7L, e);
		}
	}

	public RetornoCompetencia getCompetenciaLiberado(int identificadorUnidadeGestora) throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		try {
			// Receives the same value that AbstractController passes as identificadorUG.
			return server.getCompetenciaLiberado(identificadorUnidadeGestora);
		} catch (RemoteException e) {
			throw new SfingeApplicationException(7L, e);
		}
	}

	public RetornoOKShutDownCompact shutDownCompact() throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		try {
			// Same code 7 wrapping as the other setup calls.
			return server.shutDownCompact();
		} catch (RemoteException e) {
			throw new SfingeApplicationException(7L, e);
		}
	}
}
