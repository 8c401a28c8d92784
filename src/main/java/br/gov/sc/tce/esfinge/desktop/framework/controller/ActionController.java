/*
 * Sends one screen request to the back-end controller and turns the answer into message-panel
 * text, dialogs and exceptions for the Swing screens. A caller constructs an instance, which puts
 * the user and session into a fresh Entrada. It then adds named values through the addParameter
 * overloads and calls action. roundTrip resolves the event's action command to a service and
 * function through the shared ActionReader and passes the Entrada to the static IController. On an
 * expired session the user is asked for the password, logged in again, and the same request is
 * retried.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controller;

import br.gov.sc.tce.esfinge.common.JOptionPaneBR;
import br.gov.sc.tce.esfinge.common.error.ErrorLevel;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.Warning;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.common.util.XMLNodeRequestNotFound;
import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.controller.IController;
import br.gov.sc.tce.esfinge.controller.reflection.ControllerReflection;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.main.DlgRequestPassword;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class ActionController implements IAddParmeters {
	/**
	 * Shared by every instance and read directly by LoginAction; getController creates a
	 * ControllerReflection when it is still null, but roundTrip reads this field directly.
	 */
	public static IController controller;

	/**
	 * Created by the first constructor call and then reused, so the XML configuration is read once
	 * per run.
	 */
	private static ActionReader actionReader;

	/**
	 * Only loadEntrada creates this request, so parameters added before action are still in it
	 * when the request is repeated after a re-login.
	 */
	private Entrada entrada;

	/**
	 * Parent for error and warning boxes; roundTrip stores null here instead when the caller is a
	 * JDialog.
	 */
	protected Component pnlInner;

	protected ActionEvent actionEvent;
	
	/**
	 * Uses the session of the logged-in user.
	 */
	public ActionController() {
		// If the function configuration cannot be read, the failure is shown on the main window's
		// message panel and in a dialog instead of being thrown. The instance is still created,
		// but loadEntrada is skipped and entrada stays null.
		try {

			if (actionReader == null) {
				actionReader = new ActionReader();
			}
			loadEntrada(false);
		} catch (XMLReaderException e) {
				MainClass.appMain.getMessagePanel().setErrorMessage(
						new StringBuffer(
								"Function Configurations Not Found \nERRO : ")
								.append(e.getMessage()).toString(),
						"Check location of functions.xml");
				JOptionPaneBR.showMessageDialog(pnlInner,
								new StringBuffer(
										"Function Configurations Not Found \nERRO : ")
										.append(e.getMessage()).toString(),
								"Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * @param noSession
	 *            true if this action does not need a data base session
	 */
	public ActionController(boolean noSession) {
		// Same as the no-argument constructor, except that the caller chooses between the
		// logged-in user and a placeholder user.
		try {

			if (actionReader == null) {
				actionReader = new ActionReader();
			}
			loadEntrada(noSession);
		} catch (XMLReaderException e) {
				MainClass.appMain.getMessagePanel().setErrorMessage(
						new StringBuffer(
								"Function Configurations Not Found \nERRO : ")
								.append(e.getMessage()).toString(),
						"Check location of functions.xml");
				JOptionPaneBR.showMessageDialog(pnlInner,
								new StringBuffer(
										"Function Configurations Not Found \nERRO : ")
										.append(e.getMessage()).toString(),
								"Erro", JOptionPane.ERROR_MESSAGE);
		}
}
	/**
	 * This this main method , do all roundtrip code, and invoke action Button
	 * 
	 * @param pnlInner
	 *            Component invoke this roundTrip
	 * @param actionEvent
	 *            event whose action command selects the function
	 * @return RetornoOK just if process OK.
	 * @throws SfingeScreenException 
	 * @see controller
	 */
	private RetornoOK roundTrip(Component pnlInner, ActionEvent actionEvent) throws SfingeScreenException {
		// An Erro or Warning is shown and turned into SfingeScreenException, so only a RetornoOK
		// is returned. The controller's session exceptions are caught below: an expired session
		// starts a re-login and retry, and an invalid session ends the application.
		try {

			// A JDialog parent is replaced by null, so the message boxes are not attached to that
			// dialog.
			this.pnlInner = pnlInner instanceof JDialog ? null : pnlInner ;
			this.actionEvent = actionEvent;

			// The action command must be set before loadFunctions, which uses it as the lookup key
			// into the functions configuration.
			entrada.setScreenCommand(actionEvent.getActionCommand());
			try {
				loadFunctions();
			} catch (XMLNodeRequestNotFound e) {
					// An unknown command is shown to the user and rethrown, so the controller is
					// never called without a service and function.
					MainClass.appMain.getMessagePanel().setErrorMessage(
							new StringBuffer(
									"Function Configurations Not Found \nERRO : ")
									.append(e.getMessage()).toString(),
									"Include Function in functions.xml");
					JOptionPaneBR.showMessageDialog(pnlInner,
									new StringBuffer(
											"Function Configurations Not Found \nERRO : ")
											.append(e.getMessage()).toString(),
									"Erro", JOptionPane.ERROR_MESSAGE);
					throw new SfingeScreenException(
							"Function Configurations Not Found.");
			}

			// The type of the controller's answer picks the branch: Erro, Warning, RetornoOK, or
			// anything else as a fatal error.
			Retorno retorno = ActionController.controller.roundTrip(entrada);
			if (retorno instanceof Erro) {
				if (MainClass.appMain != null) {
					MainClass.appMain.getMessagePanel().setErrorMessage(
							(Erro) retorno);
					JOptionPaneBR.showMessageDialog(pnlInner, retorno
							.getMensagem().getMensagem(), "Erro",
							JOptionPane.ERROR_MESSAGE);
				}
				// The exception is thrown even when there is no main window to show the error on.
				throw new SfingeScreenException(((Erro) retorno)
						.getSfingeException(), retorno.getMensagem()
						.getMensagem());
			} else if (retorno instanceof Warning) {
				// Only a warning with severity 2 opens a dialog; every warning still goes to the
				// message panel and is thrown, so a Warning never counts as success.
				if (retorno.getMensagem().getSeveridade() == 2) {
					JOptionPaneBR.showMessageDialog(pnlInner, retorno
							.getMensagem().getMensagem(), "Aviso",
							JOptionPane.WARNING_MESSAGE);
				}
				if (MainClass.appMain != null) {
					MainClass.appMain.getMessagePanel().setWarningMessage(
							(Warning) retorno);
				}
				throw new SfingeScreenException(((Warning) retorno)
						.getSfingeException(), retorno.getMensagem()
						.getMensagem());
			} else if (retorno instanceof RetornoOK) {
				MensagemErro msg = ((RetornoOK) retorno).getMensagem();
				// A successful answer can still carry a notice: in category 1, a warning or error
				// severity opens a dialog on the main window before the informational text goes to
				// the panel.
				if (msg.getCategoria() == 1) {
					if (ErrorLevel.isWarning(msg.getSeveridade()) // severity
							// WARNING or
							// severity
							// ERROR
							|| ErrorLevel.isError(msg.getSeveridade())) {
						JOptionPaneBR.showMessageDialog(MainClass.appMain,
								retorno.getMensagem().getMensagem(), "Aviso",
								JOptionPane.WARNING_MESSAGE);
					}
				}
				if (MainClass.appMain != null) {
					MainClass.appMain.getMessagePanel()
							.setInformationMessage(
									((RetornoOK) retorno).getMensagem()
											.getMensagem(),
									((RetornoOK) retorno).getMensagem()
											.getAcao());
				}
				return (RetornoOK) retorno;
			} else {
				// Any other Retorno subtype is treated as fatal.
				MainClass.appMain.getMessagePanel().setErrorMessage(
						"FATAL ERROR", null);
				JOptionPaneBR.showMessageDialog(pnlInner, retorno.getMensagem()
						.getMensagem(), "FATAL ERROR",
						JOptionPane.ERROR_MESSAGE);
				throw new SfingeScreenException("FATAL ERROR");
			}
		} catch (ExpiredSessionException e) {
			// Expired session: ask for the password, log in again, and repeat the request with the
			// same entrada and event.
			return actionNewLogin();
		} catch (InvalidSessionException e) {
			// An invalid session cannot be recovered, so the user is told and the process exits.
			JOptionPaneBR.showMessageDialog(MainClass.appMain,
					"Session Expired need to restart application", "Erro",
					JOptionPane.ERROR_MESSAGE);
			MainClass.appMain.dispose();
			System.exit(0);
			throw new SfingeScreenException(e.getMessage());
		}
	}

	/**
	 * With noSession true, the request carries a placeholder user built here with a fixed
	 * identifier and session ID, for calls made before any login. Otherwise it takes the main
	 * window's current user.
	 */
	private void loadEntrada(boolean noSession) {

		this.entrada = new Entrada();

		if (!noSession) {
			this.entrada.setUser(MainClass.appMain.user);
		} else {
			Usuario usuario = new Usuario();
			usuario.setIdentificador(-27);
			usuario.setSessionID("SESSION_FIRST_RUN@ESFINGE");
			this.entrada.setUser(usuario);
		}

	}

	/**
	 * Copies the service and function mapped to the current screen command into the request;
	 * ActionReader caches each mapping after its first lookup.
	 */
	private void loadFunctions() throws XMLNodeRequestNotFound {
		Action action = actionReader.getAction(entrada.getScreenCommand());
		entrada.setService(action.getService());
		entrada.setFunction(action.getFunction());

	}

	/**
	 * Adds a named value to the request that the next action call sends.
	 */
	public void addParameter(String name, Object value) {
		entrada.addParameters(name, value);
	}

	/**
	 * The primitive overloads box the value in its wrapper type, so the request holds only
	 * objects.
	 */
	public void addParameter(String name, int value) {
		entrada.addParameters(name, new Integer(value));
	}

	public void addParameter(String name, long value) {
		entrada.addParameters(name, new Long(value));
	}

	public void addParameter(String name, float value) {
		entrada.addParameters(name, new Float(value));
	}

	public void addParameter(String name, double value) {
		entrada.addParameters(name, new Double(value));
	}

	public void addParameter(String name, byte value) {
		entrada.addParameters(name, new Byte(value));
	}

	public void addParameter(String name, char value) {
		entrada.addParameters(name, new Character(value));
	}

	public void addParameter(String name, boolean value) {
		entrada.addParameters(name, new Boolean(value));
	}

	/**
	 * Public entry point, final so subclasses cannot change the round trip. It stores the parent
	 * and event so actionNewLogin can repeat the call.
	 */
	public final RetornoOK action(Component pnlInner, ActionEvent actionEvent) throws SfingeScreenException {
		this.pnlInner = pnlInner;
		this.actionEvent = actionEvent;
		return roundTrip(pnlInner, actionEvent);

	}


	/**
	 * Recursive retry: a wrong password raises InvalidLoginException, which calls this method
	 * again and prompts again, with no limit on attempts. Application and business errors end the
	 * loop with a message and a SfingeScreenException.
	 */
	private RetornoOK actionNewLogin() throws SfingeScreenException {
		try {
			requestNewLogin();
			return roundTrip(pnlInner, actionEvent);
		} catch (SfingeApplicationException e1) {
				MainClass.appMain.getMessagePanel().setErrorMessage(
						e1.getMessage(), "");
				JOptionPaneBR.showMessageDialog(pnlInner, e1.getMessage(),
						"Erro", JOptionPane.ERROR_MESSAGE);
				throw new SfingeScreenException(e1.getMessage());

		} catch (SfingeBusinessException e1) {
				MainClass.appMain.getMessagePanel().setErrorMessage(
						e1.getMessage(), "");
				JOptionPaneBR.showMessageDialog(pnlInner, e1.getMessage(),
						"Erro", JOptionPane.ERROR_MESSAGE);
				throw new SfingeScreenException(e1.getMessage());


		} catch (InvalidLoginException e1) {
			return actionNewLogin();
		} catch (InvalidSessionException e1) {
			// Here the main window is disposed but the process is not exited; the exception passes
			// the failure to the caller.
			JOptionPaneBR.showMessageDialog(MainClass.appMain,
					"Session Expired need to restart application", "Erro",
					JOptionPane.ERROR_MESSAGE);
			MainClass.appMain.dispose();
			throw new SfingeScreenException(e1.getMessage());
		}
	}

	/**
	 * Asks for the password for the current user's access code, stores the value from
	 * Encrypt.encrypt on that user, and replaces both the request's user and the main window's
	 * user with the one reLogin returns, so later requests carry it.
	 */
	private void requestNewLogin() throws SfingeApplicationException,
			InvalidLoginException, InvalidSessionException, SfingeScreenException, SfingeBusinessException {
		char[] password = DlgRequestPassword
				.showDialogRequestPassword(this.entrada.getUser()
						.getCodigoAcesso());
		this.entrada.getUser().setSenha(Encrypt.encrypt(password));
		Usuario user = controller.reLogin(this.entrada.getUser());
		MainClass.appMain.user = user;
		this.entrada.setUser(user);
	}

	/**
	 * These methods go straight to the controller, without building or sending the entrada.
	 */
	public Retorno firstRun() {
		return getController().firstRun();
	}

	public Retorno getChaves() {
		return getController().getChaves();
	}

	public Retorno getRetornoChave() {
		return getController().getRetornoChave();
	}

	public Retorno getUltimaCompetenciaUtilizada(int identificadorUG) {
		return getController().getUltimaCompetenciaUtilizada(identificadorUG);
	}

	/**
	 * Creates the shared controller on first use.
	 */
	public static IController getController() {
		if (controller == null) {
			controller = new ControllerReflection();
		}
		return controller;
	}

}
