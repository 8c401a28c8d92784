package br.gov.sc.tce.esfinge.model.application.remessa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.generico.application.RemessaControleArquivo;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.generico.transmissao.TransmissaoFinishedRetorno;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.framework.hibernate.HibernateSession;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.ftpserver.FtpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.ftp.FtpStandIn;

/**
 * Remessa (INICIA_REMESSA), geração do pacote (GERAR_PACOTE: zip cifrado com ./chave/secret.tcekey, arquivo MD5,
 * linha de PacoteGerado, virada da competência) e transmissão (TRANSMISSAO_START/VERIFY) para o servidor FTP
 * substituto de stubs/ftp, na pasta de trabalho montada como a pasta de instalação (chave/ e config/ do modelo).
 */
public class RemessaTransmissaoTest {

	private static EsfingeFixture f;
	private static FtpServer ftp;
	/**
	 * All paths hang off the working directory; the unit's folder named by SIGLA holds the zip,
	 * remessa, transmissao and backup folders the test reads.
	 */
	private static final File DIR = new File(System.getProperty("user.dir"));
	private static final File UG = new File(DIR, EsfingeFixture.SIGLA);
	private static final File RECEBIDOS = new File(DIR, "ftp-recebidos");
	/**
	 * Base name of the package, unit code and competência joined by an underscore; sent and
	 * received files add suffixes to it.
	 */
	private static final String PACOTE = EsfingeFixture.CODIGO_UG + "_" + EsfingeFixture.COMPETENCIA;

	@BeforeClass
	public static void inicia() throws Exception {
		File install = new File(System.getProperty("install.dir"));
		// mkdirs on the parent lets the copy work in a fresh directory, and REPLACE_EXISTING lets
		// reruns overwrite earlier copies.
		for (String arq : new String[] { "chave/secret.tcekey", "config/transmissaoConfig.properties" }) {
			File destino = new File(DIR, arq);
			destino.getParentFile().mkdirs();
			Files.copy(new File(install, arq).toPath(), destino.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// Both trees are cleared so the exact listings and counts below are not thrown off by
		// files from an earlier run.
		Util.deleteAllDirAndFiles(UG);
		Util.deleteAllDirAndFiles(RECEBIDOS);
		f = EsfingeFixture.start(12); // Controle Interno municipal: tipo de aplicação 5 (RemFactoryCIBO)
		ftp = FtpStandIn.start(21, RECEBIDOS, "esfinge", "esfinge");
	}

	@AfterClass
	public static void termina() throws Exception {
		ftp.stop();
		f.stop();
	}

	/**
	 * Lowercase hex of the MD5, two digits per byte; the 0xff mask stops sign extension, so a byte
	 * of -1 prints as ff, giving 32 characters in all.
	 */
	static String md5(File arquivo) throws Exception {
		byte[] d = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(arquivo.toPath()));
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < d.length; i++)
			sb.append(String.format("%02x", new Integer(d[i] & 0xff)));
		return sb.toString();
	}

	static TransmissaoFinishedRetorno transmite() throws Exception {
		f.send("TRANSMISSAO_START", new HashMap());
		TransmissaoFinishedRetorno r = null;
		// Polls up to 300 times, 100 ms apart, about 30 seconds, and stops as soon as isFinished
		// is true; the assertion then fails if it never was.
		for (int i = 0; i < 300; i++) {
			r = (TransmissaoFinishedRetorno) f.send("TRANSMISSAO_VERIFY", new HashMap());
			if (r.isFinished())
				break;
			Thread.sleep(100);
		}
		assertTrue("transmissão terminada", r.isFinished());
		return r;
	}

	@Test
	public void geraPacoteETransmite() throws Exception {
		// iniciar is called on the shared instance before each background job, and each wait loop
		// polls its finished flag for up to 600 × 100 ms, about a minute.
		RemessaControleArquivo.getInstance().iniciar();
		f.send("INICIA_VALIDA_REGRA", new HashMap());
		for (int i = 0; i < 600 && !RemessaControleArquivo.getInstance().isExportacaoFinalizada(); i++)
			Thread.sleep(100);
		// A validação das regras aponta a falta do orçamento da competência como erro impeditivo.
		assertTrue(temErroImpeditivo(RemessaControleArquivo.getInstance().getListaLog(), "ORCAMENTO.TXT"));

		RemessaControleArquivo.getInstance().iniciar();
		f.send("INICIA_REMESSA", new HashMap());
		for (int i = 0; i < 600 && !RemessaControleArquivo.getInstance().isExportacaoFinalizada(); i++)
			Thread.sleep(100);
		assertTrue("remessa terminada", RemessaControleArquivo.getInstance().isExportacaoFinalizada());

		assertTrue(((List) ((ListTableRetornoOK) f.send("LIST_LOG_REMESSA", new HashMap())).getListResults()).size() > 0);

		// O servidor gera o pacote mesmo com erros na remessa (a tela é que esconde o botão).
		Retorno r = f.send("GERAR_PACOTE", new HashMap());
		// 22141 is the code for a generated package with the competência locked.
		assertEquals("pacote gerado, competência bloqueada", 22141L, r.getMessageCode());
		// A trava da competência fica gravada: fechar as sessões do Hibernate, como no fim do programa, desfaz só o que não foi confirmado.
		for (Iterator it = new ArrayList(HibernateSession.sessions.keySet()).iterator(); it.hasNext();)
			HibernateSession.removeSession((String) it.next());
		// Exactly one locked control row for the fixture's competência and unit.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM CONTROLECOMPETENCIA CC, COMPETENCIA C WHERE CC.IDENTIFICADORCOMPETENCIA = C.IDENTIFICADOR AND CC.INDICATIVOTRAVADO = TRUE AND C.NUMEROCOMPETENCIA = "
				+ EsfingeFixture.COMPETENCIA + " AND CC.IDENTIFICADORUNIDADEGESTORA = " + EsfingeFixture.UG));
		// The just-closed 01/2011 is now the only earlier competência listed.
		assertEquals(Arrays.asList(new String[] { "01/2011" }), ((ListTableRetornoOK) f.send("LISTA_COMPETENCIA_ANTERIORES", new HashMap())).getListResults());
		File cifrado = new File(UG, "zip/" + PACOTE + ".zip.eSfinge");
		File md5 = new File(UG, "zip/" + PACOTE + ".zip.eSfinge.md5");
		// The .md5 file holds the hex digest of the encrypted package; trim drops a trailing
		// newline.
		assertEquals(md5(cifrado), new String(Files.readAllBytes(md5.toPath())).trim());
		// Packaging leaves the remessa folder empty.
		assertEquals(0, new File(UG, "remessa").list().length);
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PACOTEGERADO P, COMPETENCIA C WHERE P.IDENTIFICADORCOMPETENCIA = C.IDENTIFICADOR AND C.NUMEROCOMPETENCIA = "
				+ EsfingeFixture.COMPETENCIA + " AND P.IDENTIFICADORUNIDADEGESTORA = " + EsfingeFixture.UG));

		// O usuário copia o pacote e seu MD5 para a pasta transmissao.
		File transmissao = new File(UG, "transmissao");
		// Files.copy without options throws if a file of that name is already in the folder.
		Files.copy(cifrado.toPath(), new File(transmissao, cifrado.getName()).toPath());
		Files.copy(md5.toPath(), new File(transmissao, md5.getName()).toPath());
		TransmissaoFinishedRetorno t = transmite();
		assertEquals(51030L, t.getMessageCode());
		// The server receives the package as .zip without the .eSfinge suffix, along with its .md5
		// and a .fim file; sorted makes the comparison independent of listing order.
		assertEquals(Arrays.asList(new String[] { PACOTE + ".zip", PACOTE + ".zip.fim", PACOTE + ".zip.md5" }), sorted(RECEBIDOS.list()));
		assertEquals(md5(new File(RECEBIDOS, PACOTE + ".zip")), new String(Files.readAllBytes(new File(RECEBIDOS, PACOTE + ".zip.md5").toPath())).trim());
		// Exactly one backup folder, holding the zip and md5 that were sent.
		File[] backups = new File(UG, "backup/transmissao").listFiles();
		assertEquals(1, backups.length);
		assertEquals(Arrays.asList(new String[] { PACOTE + ".zip", PACOTE + ".zip.md5" }), sorted(backups[0].list()));

		// Um pacote sem o seu .md5 é recusado.
		for (File arq : transmissao.listFiles())
			arq.delete();
		// Only the package is copied back, without its .md5.
		Files.copy(cifrado.toPath(), new File(transmissao, cifrado.getName()).toPath());
		t = transmite();
		assertTrue(t.hasError());
		assertEquals(51065L, t.getMessageCode());
		assertTrue(t.getMensagem().getMensagem(), t.getMensagem().getMensagem().startsWith("Os seguintes arquivos encontrados na pasta de transmissão são inválidos"));
	}

	static boolean temErroImpeditivo(List logs, String arquivo) {
		// A null list counts as no errors, since the loop condition checks it before each read.
		for (int i = 0; logs != null && i < logs.size(); i++) {
			Log l = (Log) logs.get(i);
			if (arquivo.equals(l.getNomeArquivo()) && l.getTipoErro() == Log.TIPO_ERRO_IMPEDITIVO)
				return true;
		}
		return false;
	}

	static List sorted(String[] nomes) {
		// Sorts the array in place, because File.list returns names in no guaranteed order, and
		// returns a fixed-size list view of it.
		Arrays.sort(nomes);
		return Arrays.asList(nomes);
	}
}
