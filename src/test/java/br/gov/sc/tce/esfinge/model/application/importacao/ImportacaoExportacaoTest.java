/*
 * Exercises file import and export end to end. Fixed-width TXT lines are written under the unit
 * folder in the working directory, and INICIA_IMPORTACAO is sent. importa then polls
 * ImpControleArquivo until its file name becomes FIM_IMPORTACAO. Results are read back from
 * RESPONSAVEL by SQL and from LIST_LOG. The first test also exports the competência, empties the
 * table and reimports the exported file, comparing the rows before and after.
 */
package br.gov.sc.tce.esfinge.model.application.importacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.generico.application.ImpControleArquivo;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Importação dos TXT da pasta dados da unidade (INICIA_IMPORTACAO, log em LIST_LOG) e exportação da
 * competência (INICIA_EXPORTACAO), cujo arquivo importa de volta as mesmas linhas.
 */
public class ImportacaoExportacaoTest {

	private static EsfingeFixture f;
	/**
	 * The unit folder is named after the fixture's SIGLA inside user.dir. Both tests write dados/
	 * below it, and export writes exporta/ there.
	 */
	private static final File UG = new File(System.getProperty("user.dir"), EsfingeFixture.SIGLA);

	@BeforeClass
	public static void inicia() throws Exception {
		// Removes files left by an earlier run before the fixture starts, so only files written
		// here are imported.
		Util.deleteAllDirAndFiles(UG);
		f = EsfingeFixture.start(12); // Controle Interno municipal: tipo de aplicação 5, o da fábrica ImpExpFactoryCIBO
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	/** Uma linha de RESPONSAVEL.TXT no layout de ResponsavelImpExpBO (competência a partir de 2009). */
	static String responsavel(String cpf, String nome) {
		// Field widths are CPF 11, name 100, street 100, blank 100, district 50, number 6, CEP 8,
		// then 10 and 1. That gives 11+100+100+100+50+6+8+10+1 = 386 characters, the length later
		// checked on the exported line.
		return cpf + pad(nome, 100) + pad("Rua das Flores", 100) + pad("", 100) + pad("Centro", 50) + pad("10", 6) + "88000000"
				+ pad("123", 10) + "S";
	}

	static String pad(String s, int n) {
		StringBuffer sb = new StringBuffer(s);
		// Pads on the right with spaces. A string already n characters or longer is returned
		// unchanged, not cut.
		while (sb.length() < n)
			sb.append(' ');
		return sb.toString();
	}

	static void grava(File arquivo, String conteudo) throws IOException {
		// Creates missing parent folders such as dados before writing.
		arquivo.getParentFile().mkdirs();
		FileWriter w = new FileWriter(arquivo);
		w.write(conteudo);
		w.close();
	}

	static void importa() throws Exception {
		// Resets the shared name first. Otherwise FIM_IMPORTACAO left by a previous import would
		// end the wait at once.
		ImpControleArquivo.setNomeArquivo("");
		f.send("INICIA_IMPORTACAO", new HashMap());
		// Waits at most 600 × 100 ms, about 60 seconds. The assertion after the loop reports a
		// timeout as a failure.
		for (int i = 0; i < 600 && !ImpControleArquivo.FIM_IMPORTACAO.equals(ImpControleArquivo.getNomeArquivo()); i++)
			Thread.sleep(100);
		assertEquals("importação terminada", ImpControleArquivo.FIM_IMPORTACAO, ImpControleArquivo.getNomeArquivo());
	}

	static String responsaveis() throws Exception {
		ResultSet rs = f.connection().createStatement().executeQuery(
				"SELECT NUMEROCPF, NOMERESPONSAVEL, NUMEROCEP FROM RESPONSAVEL WHERE IDENTIFICADORUNIDADEGESTORA = 1 ORDER BY NUMEROCPF");
		StringBuffer sb = new StringBuffer();
		while (rs.next())
			sb.append(rs.getLong(1)).append(' ').append(rs.getString(2)).append(' ').append(rs.getLong(3)).append(';');
		return sb.toString();
	}

	@Test
	public void importaDuasLinhasBoasELogaARuim() throws Exception {
		grava(new File(UG, "dados/RESPONSAVEL.TXT"), responsavel("52998224725", "Maria da Silva") + "\n"
				+ responsavel("11144477735", "Joao Souza") + "\n" + responsavel("123", "Linha curta") + "\n");
		importa();

		assertEquals("11144477735 Joao Souza 88000000;52998224725 Maria da Silva 88000000;", responsaveis());
		List logs = (List) ((ListTableRetornoOK) f.send("LIST_LOG", new HashMap())).getListResults();
		Log erro = null;
		// The last impeditive entry in the list is kept, and the test expects it to be the short
		// line.
		for (int i = 0; i < logs.size(); i++) {
			Log l = (Log) logs.get(i);
			if (l.getTipoErro() == Log.TIPO_ERRO_IMPEDITIVO)
				erro = l;
		}
		assertEquals("RESPONSAVEL.TXT", erro.getNomeArquivo());
		assertEquals(new Integer(3), erro.getNumeroLinha());
		assertEquals("Tamanho da linha inválido.", erro.getMensagem());
		assertEquals("RESPONSAVEL.TXT", erro.getArquivoTxt().getNome());
		// The dados folder must be empty after the import.
		assertEquals(0, new File(UG, "dados").list().length);

		// Exporta a competência e importa o arquivo gerado sobre a base vazia: as mesmas linhas voltam.
		Map p = new HashMap();
		p.put("competencia", new Integer(EsfingeFixture.COMPETENCIA));
		Retorno r = f.send("INICIA_EXPORTACAO", p);
		// 50030 is the code checked for the export.
		assertEquals(50030L, r.getMessageCode());
		File exportado = new File(UG, "exporta/" + EsfingeFixture.COMPETENCIA + "/RESPONSAVEL.TXT");
		List linhas = Files.readAllLines(exportado.toPath());
		// Only the two good lines are exported, each 386 characters long as built by responsavel.
		assertEquals(2, linhas.size());
		assertEquals(386, ((String) linhas.get(0)).length());
		String antes = responsaveis();
		// Empties the table so that the reimport alone restores the rows.
		f.executa("DELETE FROM RESPONSAVEL");
		Files.copy(exportado.toPath(), new File(UG, "dados/RESPONSAVEL.TXT").toPath());
		importa();
		// The same CPFs, names and CEPs come back after the round trip.
		assertEquals(antes, responsaveis());
		assertTrue(((List) ((ListTableRetornoOK) f.send("LIST_LOG_EXPORTACAO", new HashMap())).getListResults()).size() > 0);
	}

	/** Sem a pasta dados a importação termina, e o log mostra o erro que a parou. */
	@Test
	public void semPastaDeDadosAImportacaoTerminaComOErroNoLog() throws Exception {
		// Removes dados so the import finds no folder. importa still requires the import to reach
		// FIM_IMPORTACAO.
		Util.deleteAllDirAndFiles(new File(UG, "dados"));
		importa();
		List logs = (List) ((ListTableRetornoOK) f.send("LIST_LOG", new HashMap())).getListResults();
		// The last log entry is taken as the error that stopped the import.
		Log erro = (Log) logs.get(logs.size() - 1);
		assertEquals(Log.TIPO_ERRO_IMPEDITIVO, erro.getTipoErro());
		assertEquals("Diretório de importação inválido.", erro.getMensagem());
	}
}
