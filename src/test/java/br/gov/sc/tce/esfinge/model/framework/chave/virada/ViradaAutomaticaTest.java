/*
 * Sends the package generation command to a fixture started with argument 1 and checks that the
 * competência advances from 201101 to 201102. Before the start, chave/secret.tcekey is copied from
 * the install.dir tree into the working directory, replacing any earlier copy, so the fixture must
 * start only after the copy. The advance is checked both in the returned remessa and in the
 * control rows, through CompetenciaControleTest.controles.
 */
package br.gov.sc.tce.esfinge.model.framework.chave.virada;

import static org.junit.Assert.assertEquals;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaControleTest;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOkRemessa;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Generating the package (GERAR_PACOTE) closes the competência through ChaveViradaBO.viradaCompetencia(int): for a
 * "UG comum" (application type 1) the current control is locked and the next competência released, without a key.
 */
public class ViradaAutomaticaTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void iniciar() throws Exception {
		File destino = new File(System.getProperty("user.dir"), "chave/secret.tcekey");
		// Creates the chave folder under user.dir when it is absent, so the copy has a target.
		destino.getParentFile().mkdirs();
		Files.copy(new File(System.getProperty("install.dir"), "chave/secret.tcekey").toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
		f = EsfingeFixture.start(1);
	}

	@AfterClass
	public static void parar() throws Exception {
		f.stop();
	}

	@Test
	public void pacoteAvancaACompetencia() throws Exception {
		RetornoOkRemessa r = (RetornoOkRemessa) f.send("GERAR_PACOTE", new HashMap());
		// 22142 is the message code expected on success, and 201102 is the competência after
		// 201101.
		assertEquals(22142L, r.getMessageCode());
		assertEquals(201102, r.getCompetencia().getNumeroCompetencia());
		// The old control is now locked (T) and a new released one (L) follows it in id order.
		assertEquals("201101:T 201102:L", CompetenciaControleTest.controles(f));
	}
}
