/*
 * Forwards client requests to the server controller that a subclass supplies, turning failures
 * into Erro results or SfingeApplicationException. roundTrip runs securityCheck and then the
 * subclass's roundTripImpl. login and reLogin rethrow a RemoteException as code 7 and a Hibernate
 * failure under its own error code. The other server calls turn the three Sfinge exceptions into
 * Erro objects through getErro. process sends an Entrada through the shared service field, which
 * must be non-null when it runs.
 */
package br.gov.sc.tce.esfinge.controller;

import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.model.framework.hibernate.HibernateFactory;

import java.rmi.RemoteException;

public abstract class AbstractController implements IMessages, IController {

	/**
	 * A instancia do servico da aplicacao.
	 */
	protected IRemoteManager service;

	/**
	 * 
	 * @param entrada
	 * @return
	 */
	protected abstract Retorno roundTripImpl(Entrada entrada)
			throws ExpiredSessionException, InvalidSessionException,
			InvalidLoginException;

	/**
	 * Each delegating method calls this on every use; a null result makes those methods throw
	 * NullPointerException.
	 */
	protected abstract SfingeServerController getSfingeServerController();

	public Retorno roundTrip(Entrada entrada) throws ExpiredSessionException,
			InvalidSessionException {

		Retorno retorno = null;

		// Only a passing securityCheck reaches roundTripImpl; otherwise the caller gets an Erro
		// with a fixed message instead of an exception.
		if (securityCheck(entrada)) {
			try {
				retorno = roundTripImpl(entrada);
			} catch (InvalidLoginException e) {
				// An InvalidLoginException becomes an Erro built from its message, while
				// ExpiredSessionException and InvalidSessionException still propagate to the
				// caller.
				retorno = getErro(e, entrada.getUser());
			}
		} else {
			retorno = getErro("Security Check Failed", entrada.getUser());
		}

		return retorno;
	}

	/**
	 * 
	 * @param user
	 * @return
	 * @throws InvalidLoginException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException 
	 */
	protected RetornoLogon login(Usuario user) throws InvalidLoginException,
			SfingeApplicationException, SfingeBusinessException {

		RetornoLogon retorno = null;

		try {
			// Rethrows the caught failures as SfingeApplicationException, so callers see one
			// application error type next to InvalidLoginException and SfingeBusinessException.
			retorno = getSfingeServerController().login(user);
		} catch (RemoteException e) {
			// Code 7 is used for every remote failure here and keeps the RemoteException as the
			// cause, while a Hibernate failure passes on only its error code.
			throw new SfingeApplicationException(7L, e);
		} catch (SfingeHibernateException h) {
			throw new SfingeApplicationException(h.getErrorCode());
		}

		return retorno;
	}

	/**
	 * Repassa o relogin do usuario ao servidor.
	 * 
	 * @param user
	 *            entidade do tipo Usuario
	 * @return
	 * @throws InvalidLoginException 
	 * @throws SfingeApplicationException 
	 * @throws InvalidSessionException 
	 * @throws SfingeBusinessException 
	 */
	public Usuario reLogin(Usuario user) throws InvalidLoginException,
			SfingeApplicationException, InvalidSessionException, SfingeBusinessException {
		try {
			// Same translation as login: RemoteException becomes code 7 with the cause kept, and
			// SfingeHibernateException becomes its own error code.
			return getSfingeServerController().reLogin(user);
		} catch (RemoteException e) {
			throw new SfingeApplicationException(7L, e);
		} catch (SfingeHibernateException h) {
			throw new SfingeApplicationException(h.getErrorCode());
		}
	}

	/**
	 * Finaliza o contexto do usuário no servidor.
	 * 
	 */
	public void logoff(String sessionKey) {

		try {
			// Logs out on the server before destroying the HibernateFactory. If logout throws
			// RemoteException, destroy is skipped and the exception is swallowed.
			getSfingeServerController().logout(sessionKey);
			HibernateFactory.destroy();
		} catch (RemoteException e) {
			//TODO Logar a exceccao.
		}
	}

	/**
	 * Cria um objeto de erro do {@link String} de mensagem.
	 * 
	 * @param message
	 * @return {@link Erro}
	 */
	protected Erro getErro(String message, Usuario user) {
		MensagemErro msg = new MensagemErro();
		// For example, the message "timeout" yields "ERRO : timeout". Severity 5 and category 4
		// are the same fixed values the Exception variant uses.
		msg.setMensagem(new StringBuffer("ERRO : ").append(message).toString());
		msg.setSeveridade(5);
		msg.setCategoria(4);
		return new Erro(msg, user, null);
	}

	/**
	 * Cria um objeto {@link Erro} a partir de uma {@link Exception}.
	 * 
	 * @param e
	 *            {@link Exception}.
	 * @return {@link Erro}.
	 */
	protected Erro getErro(Exception e, Usuario user) {
		MensagemErro msg = new MensagemErro();
		// A null exception message yields "ERRO : null", because StringBuffer.append renders null
		// as that text.
		msg.setMensagem(new StringBuffer("ERRO : ").append(e.getMessage())
				.toString());
		msg.setSeveridade(5);
		msg.setCategoria(4);
		return new Erro(msg, user, null);
	}

	/**
	 * 
	 * @param messageCode
	 * @return
	 */
	public MensagemErro getMessage(long messageCode) {
		try {
			// Unlike login and reLogin, this turns a RemoteException into the MensagemErro of an
			// Erro with no user instead of throwing it.
			return getSfingeServerController().getMessage(messageCode);
		} catch (RemoteException e) {
			return getErro(e, null).getMensagem();
		}
	}

	/**
	 * Realiza o check com o servidor local do servico.
	 * 
	 * @param entrada
	 */
	protected boolean securityCheck(Entrada entrada) {
		// Starts as true and is returned unchanged, so every Entrada passes and roundTrip always
		// reaches roundTripImpl.
		boolean result = true;

		//TODO Implementar a verificacao com o servidor.

		return result;
	}

	/**
	 * 
	 * @param entrada
	 * @return {@link Retorno}
	 */
	protected Retorno process(Entrada entrada) {
		Retorno retorno = null;

		try {
			// Sends the Entrada through the service field. A RemoteException becomes an Erro
			// carrying the request's user, so callers get a Retorno either way.
			retorno = service.processSuper(entrada);
			//TODO Realizar log da operacao.
		} catch (RemoteException e) {
			//TODO Logar exceccao.
			retorno = getErro(e, entrada.getUser());
		}

		return retorno;
	}

	public Retorno firstRun() {
		try {
			// SfingeServerController already wraps a RemoteException as SfingeApplicationException
			// code 7, so it arrives here as one of the three caught types, each turned into an
			// Erro with no user.
			return getSfingeServerController().firstRun();
		} catch (SfingeApplicationException e) {
			return getErro(e, null);
		} catch (SfingeBusinessException e) {
			return getErro(e, null);
		} catch (SfingeHibernateException e) {
			return getErro(e, null);
		}
	}

	public Retorno getChaves() {
		try {
			// Same delegation and error handling as firstRun.
			return getSfingeServerController().getChaves();
		} catch (SfingeApplicationException e) {
			return getErro(e, null);
		} catch (SfingeBusinessException e) {
			return getErro(e, null);
		} catch (SfingeHibernateException e) {
			return getErro(e, null);
		}
	}

	public Retorno getRetornoChave() {
		try {
			// Same delegation and error handling as firstRun.
			return getSfingeServerController().getRetornoChave();
		} catch (SfingeApplicationException e) {
			return getErro(e, null);
		} catch (SfingeBusinessException e) {
			return getErro(e, null);
		} catch (SfingeHibernateException e) {
			return getErro(e, null);
		}
	}

	public Retorno alterarBanco(boolean isVerificacao) {
		try {
			// Passes the isVerificacao flag unchanged to alteraBanco, handling errors as firstRun
			// does.
			return getSfingeServerController().alteraBanco(isVerificacao);
		} catch (SfingeApplicationException e) {
			return getErro(e, null);
		} catch (SfingeBusinessException e) {
			return getErro(e, null);
		} catch (SfingeHibernateException e) {
			return getErro(e, null);
		}
	}

	public Retorno getUltimaCompetenciaUtilizada(int identificadorUG) {
		try {
			// identificadorUG is forwarded as given, with no range check at this level.
			return getSfingeServerController().getUltimaCompetenciaUtilizada(identificadorUG);
		} catch (SfingeApplicationException e) {
			return getErro(e, null);
		} catch (SfingeBusinessException e) {
			return getErro(e, null);
		} catch (SfingeHibernateException e) {
			return getErro(e, null);
		}
	}

	public Retorno getCompetenciaLiberado(int identificadorUG) {
		try {
			// Same forwarding of identificadorUG and same error handling as
			// getUltimaCompetenciaUtilizada.
			return getSfingeServerController().getCompetenciaLiberado(identificadorUG);
		} catch (SfingeApplicationException e) {
			return getErro(e, null);
		} catch (SfingeBusinessException e) {
			return getErro(e, null);
		} catch (SfingeHibernateException e) {
			return getErro(e, null);
		}
	}

	public Retorno shutDownCompact() {
		try {
			// Handled like firstRun: any of the three Sfinge exceptions becomes an Erro with no
			// user.
			return getSfingeServerController().shutDownCompact();
		} catch (SfingeApplicationException e) {
			return getErro(e, null);
		} catch (SfingeBusinessException e) {
			return getErro(e, null);
		} catch (SfingeHibernateException e) {
			return getErro(e, null);
		}
	}
}
