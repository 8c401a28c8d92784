/*
 * Performs the login call. It builds a login request from the event's action command and the given
 * user, sends it through ActionController's shared controller, and returns the RetornoLogon on
 * success. Controller exceptions are turned into an Erro, and any answer other than RetornoLogon
 * becomes a SfingeScreenException that carries its message text. The logged-in user and its
 * released competencia are kept in static fields, where other code can read them after login.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controller;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.beans.EntradaLogin;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.beans.Warning;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.SfingeServerNotFound;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;

import java.awt.event.ActionEvent;
import java.util.Properties;

public class LoginAction {

	

	private ActionEvent actionEvent;
	


	/**
	 * Set to the user passed to login, then replaced by the user from a successful RetornoLogon.
	 */
	public static Usuario user;
	public static ICompetencia competencia;
	private static Properties config;
	
	
	/**
	 * 
	 * @param user
	 * @param actionEvent
	 * @return RetornoLogon
	 * @throws SfingeScreenException 
	 */
	public RetornoLogon login(Usuario user, ActionEvent actionEvent) throws SfingeScreenException {
		this.actionEvent = actionEvent;
		LoginAction.user = user;
		// The event must be stored first, because resetController reads its action command.
		Retorno retorno = resetController();
		if (retorno instanceof Erro) {
			throw new SfingeScreenException(retorno.getMensagem()
					.getMensagem());

		} else if (retorno instanceof Warning) {
			throw new SfingeScreenException(retorno.getMensagem()
					.getMensagem());
		} else if (retorno instanceof RetornoLogon) {
			LoginAction.user = ((RetornoLogon) retorno).getUser();
			competencia = ((RetornoLogon) retorno).getCompetenciaLiberada();
			return (RetornoLogon) retorno;
		}
		// Reached only for a Retorno that is none of the three handled types.
		throw new SfingeScreenException(retorno.getMensagem()
				.getMensagem());

	}

	/**
	 * 
	 * @return Retorno
	 */
	private Retorno resetController() {
		try {
			EntradaLogin entradaLogin = new EntradaLogin();
			entradaLogin.setScreenCommand(actionEvent.getActionCommand());
			entradaLogin.setUser(user);
			// ActionController.controller is read directly, so it must already exist, for example
			// from an earlier ActionController.getController call.
			RetornoLogon retorno = ActionController.controller
					.login(entradaLogin);

			return retorno;
		} catch (InvalidLoginException e) {
			return getLogonErro(e);
		} catch (SfingeServerNotFound e) {
			return getLogonErro(e);
		} catch (SfingeApplicationException e) {
			return getLogonErro(e);
		} catch (SfingeBusinessException e) {
			e.printStackTrace();
			return getLogonErro(e);
		}
	}

	/**
	 * 
	 * @param e
	 * @return Erro
	 */
	private Erro getLogonErro(Exception e) {
		MensagemErro msg = null;
		// Framework exceptions are mapped to their configured message by error code, with their
		// parameters added. Any other exception gets a message built here from its text, with
		// severity 4 and category 4.
		if (e instanceof SfingeSuperException) {
			msg = ActionController.controller
					.getMessage(((SfingeSuperException) e).getErrorCode());
			msg.setParametros(((SfingeSuperException) e)
					.getMessageParameters());
		} else {
			msg = new MensagemErro();

			msg.setMensagem(new StringBuffer("ERRO : ").append(e.getMessage())
					.toString());
			msg.setSeveridade(4);
			msg.setCategoria(4);
		}
		return new Erro(msg, user, null);
	}
}
