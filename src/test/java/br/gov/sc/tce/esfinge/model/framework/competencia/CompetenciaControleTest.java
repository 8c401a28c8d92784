/*
 * Exercises competência control on a fixture started with argument 15. The tests run in name order
 * because each one builds on the rows the previous one left. a0 searches the loaded menu tree for
 * four screen classes. a1 moves the control rows to 201106 and advances, expecting 201201 and the
 * six competências 201201 to 201206 to be created. a2 damages the control rows and logs in,
 * expecting them repaired to the state a1 left. controles renders the control rows as text and is
 * shared with ViradaAutomaticaTest.
 */
package br.gov.sc.tce.esfinge.model.framework.competencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuBranch;
import br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetencia.FrmApagarCompetenciaPri;
import br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia.FrmAvancoCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia.FrmDesbloqueioViradaCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia.FrmVoltaCompetencia;

import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Competência control of a departmental unit (application type 9): the menu reaches the competência screens, the automatic
 * advance out of bimester 6 generates the next year, and the login (CompetenciaBO.corrigeControleCompetencia) repairs the
 * control rows.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CompetenciaControleTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		f = EsfingeFixture.start(15);
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	/**
	 * Depth-first search over the tree. A branch matches when its interface page equals the
	 * class's full name; otherwise its children are searched, and a branch with null items is a
	 * leaf.
	 */
	private static boolean temTela(List menu, Class tela) {
		for (Iterator it = menu.iterator(); it.hasNext();) {
			MenuBranch b = (MenuBranch) it.next();
			if (tela.getName().equals(b.getPaginaInterface()) || (b.getMenuItems() != null && temTela(b.getMenuItems(), tela)))
				return true;
		}
		return false;
	}

	/** Control rows of the unit as "competência:T" (locked) or ":L" ordered by id (also read by ViradaAutomaticaTest). */
	public static String controles(EsfingeFixture f) throws Exception {
		// Joins the control rows with their competência for the fixture's unit, ordered by control
		// id so the string follows creation order.
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT C.NUMEROCOMPETENCIA, CC.INDICATIVOTRAVADO FROM CONTROLECOMPETENCIA CC, COMPETENCIA C "
				+ "WHERE CC.IDENTIFICADORCOMPETENCIA = C.IDENTIFICADOR AND CC.IDENTIFICADORUNIDADEGESTORA = " + EsfingeFixture.UG + " ORDER BY CC.IDENTIFICADOR");
		StringBuffer sb = new StringBuffer();
		while (rs.next()) {
			// A locked 201106 row followed by a released 201201 row gives "201106:T 201201:L "
			// before trim drops the trailing space. With no rows, the result is an empty string.
			sb.append(rs.getInt(1)).append(rs.getBoolean(2) ? ":T " : ":L ");
		}
		return sb.toString().trim();
	}

	/** (the older-competências deletion, 16092, has no MODULOAPLICACAO row for type 9 in DBVersion7Release10) */
	@Test
	public void a0MenuTemAsTelasDeCompetencia() throws Exception {
		// The menu command is sent with null parameters.
		List menu = ((RetornoOKSystem) f.send("FRAMEWORK_LOAD_MENU", null)).getMenuItems();
		Class[] telas = { FrmAvancoCompetencia.class, FrmDesbloqueioViradaCompetencia.class, FrmVoltaCompetencia.class,
				FrmApagarCompetenciaPri.class };
		for (int i = 0; i < telas.length; i++) {
			assertTrue(telas[i].getName(), temTela(menu, telas[i]));
		}
	}

	@Test
	public void a1AvancoDoSextoBimestreGeraOAnoSeguinte() throws Exception {
		// The update has no WHERE clause, so every control row points at 201106. The count on the
		// next line proves that the following year does not exist yet, so the count after the
		// advance shows it was generated.
		f.executa("UPDATE CONTROLECOMPETENCIA SET IDENTIFICADORCOMPETENCIA = (SELECT IDENTIFICADOR FROM COMPETENCIA WHERE NUMEROCOMPETENCIA = 201106)");
		assertEquals(0, f.valor("SELECT COUNT(*) FROM COMPETENCIA WHERE NUMEROCOMPETENCIA BETWEEN 201201 AND 201206"));
		RetornoOKChave r = (RetornoOKChave) f.send("FRAMEWORK_VIRADA_COMPETENCIA", new HashMap());
		assertEquals(201201, r.getCompetencia().getNumeroCompetencia());
		assertEquals(6, f.valor("SELECT COUNT(*) FROM COMPETENCIA WHERE NUMEROCOMPETENCIA BETWEEN 201201 AND 201206"));
		// Exactly two rows remain: the 201106 control, now locked, and a new released 201201
		// control.
		assertEquals("201106:T 201201:L", controles(f));
	}

	@Test
	public void a2LoginCorrigeOControleDeCompetencia() throws Exception {
		// a control after the released one is removed
		f.executa("INSERT INTO CONTROLECOMPETENCIA (IDENTIFICADOR, IDENTIFICADORCOMPETENCIA, IDENTIFICADORUNIDADEGESTORA, INDICATIVOTRAVADO) "
				+ "SELECT 10, IDENTIFICADOR, " + EsfingeFixture.UG + ", true FROM COMPETENCIA WHERE NUMEROCOMPETENCIA = 201202");
		// The inserted 201202 row must be gone after login, so the string matches the one a1 left.
		assertEquals(201201, f.login(EsfingeFixture.LOGIN, EsfingeFixture.SENHA).getCompetenciaLiberada().getNumeroCompetencia());
		assertEquals("201106:T 201201:L", controles(f));
		// with none released, the latest locked one is released again
		f.executa("UPDATE CONTROLECOMPETENCIA SET INDICATIVOTRAVADO = true");
		assertEquals(201201, f.login(EsfingeFixture.LOGIN, EsfingeFixture.SENHA).getCompetenciaLiberada().getNumeroCompetencia());
		// The latest locked control, 201201, is released again, while 201106 stays locked.
		assertEquals("201106:T 201201:L", controles(f));
	}
}
