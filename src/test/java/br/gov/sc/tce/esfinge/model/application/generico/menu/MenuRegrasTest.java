package br.gov.sc.tce.esfinge.model.application.generico.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKMenu;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuBranch;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Menu rules: the DESCRICAOVALIDACAO commands (MenuImpl) and the menu of each TipoAplicacao (Start CI / Start UG units). */
public class MenuRegrasTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	/**
	 * Sends a menu rule command and returns its show flag.
	 */
	private static boolean exibe(String regra) throws Exception {
		return ((RetornoOKMenu) f.send(regra, null)).isShowMenuItem();
	}

	/**
	 * Collects the screen class names of the leaves one level under the loaded roots. The set
	 * drops order and duplicates.
	 */
	private static Set telas() throws Exception {
		Set telas = new HashSet();
		for (Iterator r = ((RetornoOKSystem) f.send("FRAMEWORK_LOAD_MENU", null)).getMenuItems().iterator(); r.hasNext();) {
			List folhas = ((MenuBranch) r.next()).getMenuItems();
			for (Iterator it = folhas.iterator(); it.hasNext();)
				telas.add(((MenuBranch) it.next()).getPaginaInterface());
		}
		return telas;
	}

	/** The leaves of the menu rows of this application type whose root is in it too. */
	private static Set telasDoTipo(int tipo) throws Exception {
		// Rows of TIPOINTERFACE 4 linked to the type whose parent is linked to the same type. A
		// leaf whose root is missing from the type is left out, as in the loaded menu.
		PreparedStatement ps = f.connection().prepareStatement("SELECT I.PAGINAINTERFACE FROM INTERFACE I, MODULOAPLICACAO M, INTERFACE R, MODULOAPLICACAO MR "
				+ "WHERE M.IDENTIFICADORINTERFACE = I.IDENTIFICADOR AND M.IDENTIFICADORTIPOAPLICACAO = ? AND I.TIPOINTERFACE = 4 "
				+ "AND R.IDENTIFICADOR = I.INTERFACEPAI AND MR.IDENTIFICADORINTERFACE = R.IDENTIFICADOR AND MR.IDENTIFICADORTIPOAPLICACAO = ?");
		ps.setInt(1, tipo);
		ps.setInt(2, tipo);
		ResultSet rs = ps.executeQuery();
		Set telas = new HashSet();
		while (rs.next())
			telas.add(rs.getString(1));
		return telas;
	}

	@Test
	public void regraSegueAEsferaDoEnte() throws Exception {
		// The fixture's ente starts outside esfera 1, so the municipal rule hides the item until
		// the update below.
		assertFalse(exibe("VERIFICA_EXIBICAO_MENU_PARA_TIPO_ESFERA_MUNICIPAL"));
		f.executa("UPDATE ENTE SET IDENTIFICADORTIPOESFERA = 1 WHERE IDENTIFICADOR = " + EsfingeFixture.ENTE);
		assertTrue(exibe("VERIFICA_EXIBICAO_MENU_PARA_TIPO_ESFERA_MUNICIPAL"));
		// The esfera is set to 2 before the exoneração check. The change stays in the shared
		// fixture for later tests in this class.
		f.executa("UPDATE ENTE SET IDENTIFICADORTIPOESFERA = 2 WHERE IDENTIFICADOR = " + EsfingeFixture.ENTE);
		// competência 2011: the pre-2006 menu items stay hidden
		assertFalse(exibe("VERIFICA_EXIBICAO_MENU_EXONERACAO"));
	}

	@Test
	public void menuSegueOTipoDeAplicacao() throws Exception {
		Set ug = telas();
		// The fixture unit's menu must equal exactly the leaves of type 1.
		assertEquals(telasDoTipo(1), ug);
		// a "Consórcio - Planejamento" unit (tipo unidade 20) is application type 20, one of Start CI's
		f.executa("UPDATE UNIDADEGESTORA SET IDENTIFICADORTIPOUNIDADE = 20 WHERE IDENTIFICADOR = " + EsfingeFixture.UG);
		// Logging in again picks up the new unit type. The next menu load is read with this user.
		f.user = f.login(EsfingeFixture.LOGIN, EsfingeFixture.SENHA).getUser();
		Set ci = telas();
		assertEquals(telasDoTipo(20), ci);
		// DBVersion2Release02 gives the compacting screen to types 1-9, 100 and 101 only
		String compactar = "br.gov.sc.tce.esfinge.desktop.application.generico.shutdowncompact.FrmShutDownCompact";
		assertTrue(ug.contains(compactar));
		assertFalse(ci.contains(compactar));
	}

	/** Every leaf of the loaded menu opens as MenuSelectionAction.loadInternalFrame does it: a FrmGeneric with a public no-argument constructor; roots and leaves have a label in the bundle. */
	@Test
	public void folhasDoMenuAbremTelas() throws Exception {
		for (Iterator r = ((RetornoOKSystem) f.send("FRAMEWORK_LOAD_MENU", null)).getMenuItems().iterator(); r.hasNext();) {
			MenuBranch raiz = (MenuBranch) r.next();
			// A label starting with "!" counts as missing from the bundle. The interface name is
			// the failure message.
			assertFalse(raiz.getNomeInterface(), MessagesApplication.getString(raiz.getNomeInterface()).startsWith("!"));
			for (Iterator it = raiz.getMenuItems().iterator(); it.hasNext();) {
				MenuBranch folha = (MenuBranch) it.next();
				// Passing false loads the class without running its static initializers, so no
				// window code runs here.
				Class tela = Class.forName(folha.getPaginaInterface(), false, getClass().getClassLoader());
				assertTrue(tela.getName(), FrmGeneric.class.isAssignableFrom(tela));
				// Throws NoSuchMethodException, failing the test, when there is no public
				// no-argument constructor.
				tela.getConstructor(new Class[0]);
				assertFalse(folha.getNomeInterface(), MessagesApplication.getString(folha.getNomeInterface()).startsWith("!"));
			}
		}
	}
}
