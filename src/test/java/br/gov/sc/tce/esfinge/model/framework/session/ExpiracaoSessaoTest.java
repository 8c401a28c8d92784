/*
 * Sets the session timeout to zero before the fixture starts, then polls the menu command until
 * the session expires. It then logs in again, first with a wrong password and then with the right
 * one, and sends the menu command once more. comSenha writes an encrypted password into the
 * fixture's shared user and returns that same object, so each reLogin call sees the latest
 * password.
 */
package br.gov.sc.tce.esfinge.model.framework.session;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Session expiry with SESSION_TIMEOUT 0: after the session manager's next check (once a minute) the next action
 * raises ExpiredSessionException; ActionController then asks the password again (DlgRequestPassword), calls
 * IController.reLogin and repeats the action, which completes.
 */
public class ExpiracaoSessaoTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		System.setProperty("esfinge.sessionTimeout", "0");
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	private static Usuario comSenha(String senha) {
		f.user.setSenha(Encrypt.encrypt(senha.toCharArray()));
		return f.user;
	}

	@Test
	public void pedeSenhaDeNovoECompleta() throws Exception {
		// 75 seconds leaves room past a once-a-minute check. With a send every 2 seconds, that
		// allows about 38 sends before the limit.
		long limite = System.currentTimeMillis() + 75000;
		try {
			while (System.currentTimeMillis() < limite) {
				f.send("FRAMEWORK_LOAD_MENU", null);
				Thread.sleep(2000);
			}
			// Reached only if no send threw within the limit; an ExpiredSessionException ends the
			// loop through the empty catch.
			fail("a sessão não expirou");
		} catch (ExpiredSessionException e) {
		}
		try {
			// A wrong password must raise InvalidLoginException; returning normally fails the
			// test.
			ActionController.controller.reLogin(comSenha("errada"));
			fail("senha errada aceita");
		} catch (InvalidLoginException e) {
		}
		// The returned user replaces f.user, so the next send uses the renewed session.
		f.user = ActionController.controller.reLogin(comSenha(EsfingeFixture.SENHA));
		assertTrue(((RetornoOKSystem) f.send("FRAMEWORK_LOAD_MENU", null)).getMenuItems().size() > 0);
	}
}
