/*
 * Drives user administration through the same screen commands the client sends, on the fixture's
 * database copy. It covers registering, reading, altering and deleting users, the
 * administrator-only menu entry, a user changing their own password, and the categories of the
 * validation messages. One fixture and one database are shared by all tests in the class, so each
 * test registers users with its own access codes to stay independent of the other tests' rows and
 * run order.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.error.ErrorLevel;
import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.model.exceptions.server.InvalidLoginException;
import br.gov.sc.tce.esfinge.common.model.usuario.Perfil;
import br.gov.sc.tce.esfinge.common.model.usuario.RetornoOKUsuario;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuBranch;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Encrypt;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Users of the unit (FrmUsuarios, FrmUsuariosCadastro) and the change of one's own password (DlgChangePassword). */
public class UsuariosTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	private static Map param(String nome, Object valor) {
		Map m = new HashMap();
		m.put(nome, valor);
		return m;
	}

	/**
	 * Builds an unsaved user with the given profile. Every such user has the password "segredo",
	 * encrypted as the client does before sending.
	 */
	private static Usuario novo(String codigo, String nome, int perfil) {
		Usuario u = new Usuario();
		u.setCodigoAcesso(codigo);
		u.setNome(nome);
		u.setSenha(Encrypt.encrypt("segredo".toCharArray()));
		u.setPerfil(new Perfil(perfil));
		return u;
	}

	/**
	 * Finds a user by access code in the unit's listing, or returns null when none matches.
	 */
	private static Usuario daLista(String codigo) throws Exception {
		RetornoOKUsuario r = (RetornoOKUsuario) f.send("FRAMEWORK_LIST_ALL_USERS_POR_UNIDADE_GESTORA", null);
		for (Iterator it = r.getUsarios().iterator(); it.hasNext();) {
			Usuario u = (Usuario) it.next();
			if (u.getCodigoAcesso().equals(codigo))
				return u;
		}
		return null;
	}

	/**
	 * Searches the menu tree depth-first. A branch matches on its own screen class name or on any
	 * item beneath it.
	 */
	private static boolean temTela(List menu, String tela) {
		for (Iterator it = menu.iterator(); it.hasNext();) {
			MenuBranch b = (MenuBranch) it.next();
			if (tela.equals(b.getPaginaInterface()) || (b.getMenuItems() != null && temTela(b.getMenuItems(), tela)))
				return true;
		}
		return false;
	}

	@Test
	public void cadastraAlteraExcluiUsuario() throws Exception {
		Retorno r = f.send("FRAMEWORK_CADASTRO_USUARIO", param("user", novo("joao", "João", 2)));
		// 18 is the registration success message.
		assertEquals(18L, r.getMensagem().getIdentificador());
		// the same access code again is refused (16)
		r = f.send("FRAMEWORK_CADASTRO_USUARIO", param("user", novo("joao", "Outro", 2)));
		f.recusado(r, 16);
		// a second administrator is refused (51250)
		r = f.send("FRAMEWORK_CADASTRO_USUARIO", param("user", novo("maria", "Maria", 1)));
		assertEquals(51250L, r.getMensagem().getIdentificador());

		Usuario joao = daLista("joao");
		Usuario consultado = ((RetornoOKUsuario) f.send("FRAMEWORK_GET_USER", param("id", new Integer(joao.getIdentificador())))).getUsuarioConsultar();
		assertEquals("João", consultado.getNome());
		consultado.setNome("João da Silva");
		// Alters the user as read back from GET_USER, so profile 2 must survive the name change,
		// as the row check below confirms.
		f.send("FRAMEWORK_ALTERAR_USUARIO", param("user", consultado));
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT NOME, IDENTIFICADORPERFIL FROM USUARIO WHERE CODIGOACESSO = 'joao'");
		assertTrue(rs.next());
		assertEquals("João da Silva", rs.getString(1));
		assertEquals(2, rs.getInt(2));
		// another user's access code is refused on alteration too (16)
		consultado.setCodigoAcesso(EsfingeFixture.LOGIN);
		f.recusado(f.send("FRAMEWORK_ALTERAR_USUARIO", param("user", consultado)), 16);

		r = f.send("FRAMEWORK_EXCLUIR_USUARIO", param("user", daLista("joao")));
		assertEquals(19L, r.getMensagem().getIdentificador());
		// The refused administrator's access code must also be absent, which shows that user was
		// never stored.
		assertEquals(null, daLista("joao"));
		assertEquals(null, daLista("maria"));
	}

	@Test
	public void telaDeUsuariosSoNoMenuDoAdministrador() throws Exception {
		f.send("FRAMEWORK_CADASTRO_USUARIO", param("user", novo("pedro", "Pedro", 2)));
		String tela = FrmUsuarios.class.getName();
		assertTrue(temTela(((RetornoOKSystem) f.send("FRAMEWORK_LOAD_MENU", null)).getMenuItems(), tela));
		// This user has profile 2, and their own menu must lack the users screen that the
		// administrator's menu shows.
		Usuario pedro = f.login("pedro", "segredo").getUser();
		assertFalse(temTela(((RetornoOKSystem) f.send("FRAMEWORK_LOAD_MENU", null, pedro)).getMenuItems(), tela));
	}

	@Test
	public void alteraPropriaSenha() throws Exception {
		f.send("FRAMEWORK_CADASTRO_USUARIO", param("user", novo("ana", "Ana", 2)));
		Usuario ana = f.login("ana", "segredo").getUser();
		// as DlgChangePassword: the new password on the logged-in user, sent by FRAMEWORK_ALTERAR_USUARIO
		ana.setSenha(Encrypt.encrypt("nova".toCharArray()));
		// Sent as the user themself, not as the administrator, matching the screen that changes
		// the logged-in user's own password.
		Retorno r = f.send("FRAMEWORK_ALTERAR_USUARIO", param("user", ana), ana);
		assertFalse(r instanceof Erro);
		assertEquals("ana", f.login("ana", "nova").getUser().getCodigoAcesso());
		try {
			// Logging in with the old password must throw InvalidLoginException; returning
			// normally fails the test.
			f.login("ana", "segredo");
			fail("a senha antiga ainda entra");
		} catch (InvalidLoginException e) {
		}
	}

	@Test
	public void mensagensDaTelaSemAvisoRepetido() throws Exception {
		// the codes of Usuario.validate and SfingePasswordException, whose text the screens fetch and show in their own dialog:
		// ActionController.roundTrip must not show it first in its "Aviso" (category 1 with warning or error severity)
		long[] codigos = { 10, 11, 12, 13, 15 };
		for (int i = 0; i < codigos.length; i++) {
			// Each code is fetched with FRAMEWORK_GET_DB_MESSAGE and must come back with the same
			// id.
			MensagemErro m = ((RetornoOKSystem) f.send("FRAMEWORK_GET_DB_MESSAGE", param("msg_code", new Long(codigos[i])))).getMensagem();
			assertEquals(codigos[i], m.getIdentificador());
			// Fails for a code whose category is 1 with warning or error severity; the assertion
			// message carries the code for diagnosis.
			assertFalse("" + codigos[i], m.getCategoria() == 1 && (ErrorLevel.isWarning(m.getSeveridade()) || ErrorLevel.isError(m.getSeveridade())));
		}
	}
}
