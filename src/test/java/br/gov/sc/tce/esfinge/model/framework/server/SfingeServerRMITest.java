/*
 * Starts the RMI server on a free port and drives it through ControllerRMI the way a remote client
 * would: a logon, then the menu command. The server starts after the fixture and is shut down
 * before it. The sfinge.server.port property tells the client which port to use and is set before
 * ControllerRMI.initialize. The menu request carries the service and function that ActionReader
 * maps to the command name.
 */
package br.gov.sc.tce.esfinge.model.framework.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.EntradaLogin;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.controller.rmi.ControllerRMI;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Action;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionReader;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;

import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The RMI server (SfingeServerImpl) and its client ControllerRMI/LookupServer: a logon and one screen command. */
public class SfingeServerRMITest {

	private static EsfingeFixture f;

	private static SfingeServerImpl server;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
		// Opening a socket on port 0 lets the system pick a free port. It is closed again right
		// away so the server can bind that port.
		ServerSocket s = new ServerSocket(0);
		int porta = s.getLocalPort();
		s.close();
		server = new SfingeServerImpl();
		// The server takes the host and then the port, both as strings.
		server.start(new String[] { "localhost", String.valueOf(porta) });
		System.setProperty("sfinge.server.port", String.valueOf(porta));
	}

	@AfterClass
	public static void parar() throws Exception {
		server.internalShutdown();
		f.stop();
	}

	@Test
	public void logonEComandoPeloCliente() throws Exception {
		ControllerRMI controller = new ControllerRMI();
		controller.initialize();

		Usuario u = new Usuario();
		u.setCodigoAcesso(EsfingeFixture.LOGIN);
		// The password goes to the logon encrypted through Encrypt.
		u.setSenha(Encrypt.encrypt(EsfingeFixture.SENHA.toCharArray()));
		EntradaLogin login = new EntradaLogin();
		login.setScreenCommand("LOGON");
		login.setUser(u);
		Usuario logado = controller.login(login).getUser();
		// The logged-on user must carry the fixture's unit id.
		assertEquals(EsfingeFixture.UG, logado.getIdentificadorUnidadeGestora());

		Entrada entrada = new Entrada();
		entrada.setUser(logado);
		entrada.setScreenCommand("FRAMEWORK_LOAD_MENU");
		// Looks up the command's service and function. roundTrip needs both in the Entrada, along
		// with the logged-on user.
		Action action = new ActionReader().getAction("FRAMEWORK_LOAD_MENU");
		entrada.setService(action.getService());
		entrada.setFunction(action.getFunction());
		RetornoOKSystem menu = (RetornoOKSystem) controller.roundTrip(entrada);
		assertTrue(menu.getMenuItems().size() > 0);
	}
}
