/*
 * Checks utility rules on their own, without a fixture: turning a year-month into a competência,
 * parsing and formatting dates, formatting numbers without grouping, and zipping a package folder
 * and validating the zip.
 */
package br.gov.sc.tce.esfinge.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.util.date.DateUtils;
import br.gov.sc.tce.esfinge.util.file.zip.SfingeZipUtils;
import br.gov.sc.tce.esfinge.util.number.NumberUtils;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;

/** The utilities' rules that the jobs rest on: competências, dates, numbers of the exported files, the package zip. */
public class UtilitariosTest {

	@Test
	public void mesParaCompetencia() {
		// The expected values fit a month-to-bimester mapping: May gives 03 and December gives 06.
		// Month 13 must raise IllegalArgumentException.
		assertEquals(201103, CompetenciaUtil.anoMesToAnoCompetencia(201105));
		assertEquals(200806, CompetenciaUtil.anoMesToAnoCompetencia(200812));
		try {
			CompetenciaUtil.anoMesToAnoCompetencia(200813);
			fail("mês 13 aceito");
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void datasDoLeiauteEDaTela() throws Exception {
		// Parses yyyyMMdd into a Date and formats it back as dd/MM/yyyy. A null Date formats to an
		// empty string.
		assertEquals("15/03/2011", DateUtils.formatDate(DateUtils.formatDate("20110315", "yyyyMMdd")));
		assertEquals("", DateUtils.formatDate((java.util.Date) null));
		assertTrue(DateUtils.validaDataYyyyMmDd("20110315"));
		// A 2011 date passes the check, while the 1899 date must be rejected.
		assertTrue(!DateUtils.validaDataYyyyMmDd("18991231"));
	}

	@Test
	public void numeroSemAgrupamento() {
		// Two decimals with no grouping are expected, so 0.5 becomes 0.50, and a non-number gives
		// an empty string.
		assertEquals("100507.03", NumberUtils.formatDoubleSemVirgula("100507.03"));
		assertEquals("0.50", NumberUtils.formatDoubleSemVirgula(0.5));
		assertEquals("", NumberUtils.formatDoubleSemVirgula("abc"));
	}

	@Test
	public void zipDaPastaDoPacote() throws Exception {
		// The remessa folder sits inside a fresh temporary directory, and the zip is written
		// beside it, outside the folder being zipped.
		File pasta = new File(Files.createTempDirectory("zip").toFile(), "remessa");
		pasta.mkdirs();
		FileWriter w = new FileWriter(new File(pasta, "INFO.TXT"));
		w.write("conteudo");
		w.close();
		File zip = new File(pasta.getParentFile(), "pacote.zip");
		new SfingeZipUtils(zip.getPath()).createZip(pasta);
		ZipFile z = new ZipFile(zip);
		// The entry name uses backslashes and starts with the folder name, so the lookup must
		// match that exact form. Its size of 8 is the length of "conteudo".
		ZipEntry e = z.getEntry("\\remessa\\INFO.TXT");
		assertEquals(8, e.getSize());
		// The single file is the only entry; no directory entry is expected.
		assertEquals(1, z.size());
		z.close();
		// The written zip must also pass the class's own validity check.
		assertTrue(SfingeZipUtils.isZipValido(zip));
	}
}
