/*
 * Creates an administrator for the installed unit through the first-run path, then logs on as that
 * administrator. Clearing USUARIO makes firstRun list the unit, and after the insert the list is
 * empty. The logon goes through LoginAction, so a wrong password surfaces as a
 * SfingeScreenException carrying message 9's text.
 */
package br.gov.sc.tce.esfinge.model.framework.usuario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoLogon;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.usuario.Perfil;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;
import br.gov.sc.tce.esfinge.desktop.framework.controller.LoginAction;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** First run of an installed unit: its administrator is created (DlgAdministrador's command), then logs on. */
public class AdministradorTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	@Test
	public void criaAdministradorELogaRecusandoSenhaErrada() throws Exception {
		// With no users left, firstRun is expected to list the one installed unit.
		f.executa("DELETE FROM USUARIO");
		List ugs = ((RetornoOKUnidadeGestora) ActionController.controller.firstRun()).getUnidadeGestoras();
		assertEquals(1, ugs.size());

		// Sent as the first-run user, with identifier -27 and session id
		// SESSION_FIRST_RUN@ESFINGE, because no user exists to log on with.
		Usuario semSessao = new Usuario();
		semSessao.setIdentificador(-27);
		semSessao.setSessionID("SESSION_FIRST_RUN@ESFINGE");
		Usuario adm = new Usuario();
		adm.setCodigoAcesso("gestor");
		adm.setSenha(Encrypt.encrypt("segredo".toCharArray()));
		adm.setNome("Gestor");
		adm.setPerfil(new Perfil(1));
		Map p = new HashMap();
		p.put("user", adm);
		// The unit id from getId is cast to int and boxed as an Integer under this key.
		p.put("identificadorUndiadeGestora", new Integer((int) ((IUnidadeGestora) ugs.get(0)).getId()));
		assertTrue(f.send("FRAMEWORK_INSERIR_USUARIO_ADMIN", p, semSessao) instanceof RetornoOK);
		// Once the unit has an administrator, firstRun lists no units.
		assertEquals(0, ((RetornoOKUnidadeGestora) ActionController.controller.firstRun()).getUnidadeGestoras().size());

		Usuario u = new Usuario();
		u.setCodigoAcesso("gestor");
		u.setSenha(Encrypt.encrypt("segredo".toCharArray()));
		// LoginAction takes an ActionEvent, here carrying the LOGON command.
		RetornoLogon logon = new LoginAction().login(u, new ActionEvent(this, 1, "LOGON"));
		assertEquals(EsfingeFixture.SIGLA, logon.getUser().getUnidadeGestora().getSiglaUnidade());
		// The logon also returns the released competência, which must be the fixture's.
		assertEquals(EsfingeFixture.COMPETENCIA, logon.getCompetenciaLiberada().getNumeroCompetencia());

		u.setSenha(Encrypt.encrypt("errada".toCharArray()));
		try {
			new LoginAction().login(u, new ActionEvent(this, 1, "LOGON"));
			fail();
		} catch (SfingeScreenException e) {
			// The exception message is compared with the text of message 9.
			assertEquals(ActionController.controller.getMessage(9L).getMensagem(), e.getMessage());
		}
	}
}
