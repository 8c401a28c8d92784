/*
 * Checks that the key-protected commands reject an invalid key without changing data, and that the
 * key control lists the single installed unit. recusa is the shared path: it snapshots four counts
 * with estado, sends the command with a fixed key and fixed unit and competência values, then
 * requires an Erro carrying message 22000's text and an unchanged snapshot. The installation and
 * first-run commands are sent as a user built with identifier -27 and session id
 * SESSION_FIRST_RUN@ESFINGE. The competência commands are sent as the fixture's logged-in user.
 */
package br.gov.sc.tce.esfinge.model.framework.chave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Every key screen refuses a key that does not decrypt with the code's message (22000), and writes nothing. */
public class ChaveTest {

	/**
	 * A fixed 32-character key used by every refusal case.
	 */
	private static final String CHAVE_INVALIDA = "0123456789ABCDEF0123456789ABCDEF";
	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	private static String estado() throws Exception {
		// Gives one row of four counts: units, used keys, users and unlocked competência controls.
		// Selecting from TIPOAPLICACAO identifier 1 only yields that single row; without it
		// rs.next() is false and the reads below fail.
		ResultSet rs = f.connection().createStatement().executeQuery(
				"SELECT (SELECT COUNT(*) FROM UNIDADEGESTORA), (SELECT COUNT(*) FROM CHAVESUSADAS), (SELECT COUNT(*) FROM USUARIO), "
				+ "(SELECT COUNT(*) FROM CONTROLECOMPETENCIA WHERE INDICATIVOTRAVADO = false) FROM TIPOAPLICACAO WHERE IDENTIFICADOR = 1");
		rs.next();
		// Joined with slashes, such as 1/0/1/1, so a change in any one count makes the before and
		// after strings differ.
		return rs.getString(1) + "/" + rs.getString(2) + "/" + rs.getString(3) + "/" + rs.getString(4);
	}

	/**
	 * One parameter map carries the fields of all the screens at once: key, UG name and sigla, and
	 * the two competências. The command name is used as each assertion's message, so a failure
	 * names the screen.
	 */
	private static void recusa(String comando, Usuario usuario) throws Exception {
		String antes = estado();
		Map p = new HashMap();
		p.put("chave", CHAVE_INVALIDA);
		p.put("nomeUG", "Outra Unidade");
		p.put("siglaUG", "OUTRA");
		p.put("competenciaAtual", "201101");
		p.put("competenciaRetorno", "201006");
		Retorno r = f.send(comando, p, usuario);
		assertTrue(comando, r instanceof Erro);
		// Compares texts, not codes; the expected text comes from the controller's message table
		// for code 22000.
		assertEquals(comando, ActionController.controller.getMessage(22000L).getMensagem(), r.getMensagem().getMensagem());
		assertEquals(comando, antes, estado());
	}

	/** Start CHAVE: DlgControleChave lists the installed units (IController.getChaves). */
	@Test
	public void controleDeChavesListaAsUnidadesInstaladas() throws Exception {
		// Calls the controller directly rather than sending a command. Exactly one unit, the
		// fixture's, is expected.
		List ugs = ((RetornoOKUnidadeGestora) ActionController.controller.getChaves()).getUnidadeGestoras();
		assertEquals(1, ugs.size());
		assertEquals(EsfingeFixture.SIGLA, ((IUnidadeGestora) ugs.get(0)).getSiglaUnidade());
	}

	@Test
	public void instalacaoEPrimeiraExecucaoRecusamChaveInvalida() throws Exception {
		// The user that the installation and first-run commands run as, since neither has a
		// logged-in session.
		Usuario semSessao = new Usuario();
		semSessao.setIdentificador(-27);
		semSessao.setSessionID("SESSION_FIRST_RUN@ESFINGE");
		recusa("FRAMEWORK_CADASTRO_UG", semSessao);
		recusa("FRAMEWORK_FIRSTRUN", semSessao);
	}

	@Test
	public void telasDeCompetenciaRecusamChaveInvalida() throws Exception {
		recusa("FRAMEWORK_VIRADA_COMPETENCIA", f.user);
		recusa("FRAMEWORK_DESBLOQUEIO_COMPETENCIA", f.user);
		recusa("FRAMEWORK_RETORNO_COMPETENCIA", f.user);
		recusa("INICIA_EXPORTACAO_VOLTA_COMPETENCIA", f.user);
	}
}
