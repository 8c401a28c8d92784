/*
 * Checks that after the fixture starts, every COMPETENCIA row carries version 11.04, and that
 * asking ActionController to alter the database again reports no change.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOkAtualizacao;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;

import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The start: the shipped database (11.03) is upgraded to 11.04 by DBVersionControlFactory's releases. */
public class StartTest {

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
	public void atualizaBancoPara1104() throws Exception {
		// One next() that finds a row and a second next() that returns false prove exactly one
		// distinct version exists; on an empty table getString would throw instead.
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT DISTINCT VERSAO FROM COMPETENCIA");
		rs.next();
		assertEquals("11.04", rs.getString(1));
		assertFalse(rs.next());
		// alterarBanco(true) runs again on the already upgraded database, and isAlteracao false
		// shows no further release was applied.
		assertFalse(((RetornoOkAtualizacao) ActionController.controller.alterarBanco(true)).isAlteracao());
	}
}
