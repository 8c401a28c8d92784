/*
 * Generates the reports of the Relatórios screen and of the log screens through the fixture and
 * reads back the printed text of each JasperPrint. Setup adds law 900 for the fixture's unit; most
 * tests go through confere, which inserts one row tied to that law, generates every report of the
 * row's Relatorios.xml category with gera, and looks for a value of that row in the named BO's
 * output. gera requires message 6904 and, on every report, the unit's name and 01/2011. The last
 * two tests check the refusal codes 6900 to 6903 and the sphere-dependent
 * VALIDA_RELATORIO_PATRIMONIO_LIQUIDO flag.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.util.XMLUtil;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Relatórios da tela Relatórios (Relatorios.xml, VISUALIZAR_RELATORIO) e das telas de log (VISUALIZAR_RELATORIO_GENERICO):
 * o BO do programa preenche o modelo compilado com as linhas da unidade instalada pelo fixture.
 */
public class RelatorioTest {

	/**
	 * Shared fixture for the whole class; rows inserted by one test stay for the others.
	 */
	private static EsfingeFixture f;

	@BeforeClass
	public static void inicia() throws Exception {
		// The fixture starts once per class; the INSERT below takes the smallest TIPONATUREZA and
		// TIPOTEXTOJURIDICO ids with MIN, so it works whatever ids those tables hold.
		f = EsfingeFixture.start();
		// o texto jurídico a que as linhas dos relatórios se ligam
		f.executa("INSERT INTO TEXTOJURIDICO (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, NUMEROLEGISLACAO, INDICATIVOLEIORIGINAL, EMENTA, COMPETENCIA, IDENTIFICADORTIPONATUREZA, IDENTIFICADORTIPOTEXTOJURIDICO)"
				+ " SELECT 900, " + EsfingeFixture.UG + ", '77/2011', true, 'Ementa do relatorio', " + EsfingeFixture.COMPETENCIA + ", MIN(N.IDENTIFICADOR), MIN(T.IDENTIFICADOR) FROM TIPONATUREZA N, TIPOTEXTOJURIDICO T");
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	/**
	 * Bimester, year and BO class all go as strings.
	 */
	static Retorno envia(String comando, String boClass, String competencia, String ano) throws Exception {
		Map p = new HashMap();
		p.put("boClass", boClass);
		p.put("competencia", competencia);
		p.put("ano", ano);
		return f.send(comando, p);
	}

	/** Gera o relatório do bimestre 1 de 2011 (a competência do fixture) e devolve os textos impressos. */
	static String gera(String comando, String boClass) throws Exception {
		// Bimester 1 of 2011 is the fixture's competência, printed on reports as 01/2011.
		Retorno r = envia(comando, boClass, "1", "2011");
		// The code is checked before the cast, so a refusal fails with the BO name instead of a
		// ClassCastException.
		assertEquals(boClass, 6904L, r.getMessageCode());
		JasperPrint print = ((RetornoOKRelatorio) r).getJasperPrint();
		assertNotNull(boClass, print);
		StringBuffer sb = new StringBuffer();
		// Joins the text of every text element on every page with '|', so values from separate
		// fields stay apart in the searched string.
		for (Iterator pg = print.getPages().iterator(); pg.hasNext();) {
			for (Iterator el = ((JRPrintPage) pg.next()).getElements().iterator(); el.hasNext();) {
				JRPrintElement e = (JRPrintElement) el.next();
				if (e instanceof JRPrintText) {
					sb.append(((JRPrintText) e).getText()).append('|');
				}
			}
		}
		String texto = sb.toString();
		// The failure message shows all the printed text.
		assertTrue(boClass + ": " + texto, texto.indexOf("Unidade de Teste") >= 0 && texto.indexOf("01/2011") >= 0);
		return texto;
	}

	/** Os BOs de uma categoria de Relatorios.xml. */
	static List relatorios(String categoria) throws Exception {
		List bos = new ArrayList();
		// getElementsByTagName finds BO elements at any depth under the matching CATEGORIA, and
		// their CLASS attributes are collected in document order.
		NodeList cats = XMLUtil.loadDocument("/br/gov/sc/tce/esfinge/desktop/application/config/Relatorios.xml").getElementsByTagName("CATEGORIA");
		for (int i = 0; i < cats.getLength(); i++) {
			Element c = (Element) cats.item(i);
			if (c.getAttribute("NOME").equals(categoria)) {
				NodeList bo = c.getElementsByTagName("BO");
				for (int j = 0; j < bo.getLength(); j++) {
					bos.add(((Element) bo.item(j)).getAttribute("CLASS"));
				}
			}
		}
		// An unknown or empty category fails here instead of passing with nothing generated.
		assertFalse(categoria, bos.isEmpty());
		return bos;
	}

	/** Gera todos os relatórios da categoria; devolve os textos do relatório do BO dado. */
	static String geraTodos(String categoria, Class bo) throws Exception {
		List bos = relatorios(categoria);
		String texto = null;
		// Every report in the category is generated and checked by gera, though only bo's text is
		// returned; if bo's name is listed more than once, the last one's text is kept.
		for (int i = 0; i < bos.size(); i++) {
			String t = gera("VISUALIZAR_RELATORIO", (String) bos.get(i));
			if (bos.get(i).equals(bo.getName())) {
				texto = t;
			}
		}
		// A bo not listed in the category leaves texto null and fails here.
		assertNotNull(bo.getName(), texto);
		return texto;
	}

	/** Cada categoria: uma linha da unidade na competência (ligada ao texto jurídico 900) aparece no relatório. */
	static void confere(String categoria, Class bo, String insert, String esperado) throws Exception {
		// The row stays in the database for the rest of the class.
		f.executa(insert);
		String texto = geraTodos(categoria, bo);
		assertTrue(texto, texto.indexOf(esperado) >= 0);
	}

	@Test
	public void loa() throws Exception {
		confere("Lei Orçamentária Anual", RelatorioOrcamentoBO.class, "INSERT INTO ORCAMENTO (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, DATAANO, COMPETENCIA, NUMEROPROTOCOLOLEGISLATIVO, VALORRCLESTIMADA, VALORRLDESTIMADA, IDENTIFICADORTEXTOJURIDICO)"
				+ " VALUES (900, " + EsfingeFixture.UG + ", 2011, " + EsfingeFixture.COMPETENCIA + ", 'PROT-LOA', 0, 0, 900)", "PROT-LOA");
	}

	@Test
	public void alteracaoOrcamentaria() throws Exception {
		// 1234.5 is expected printed as 1.234,50, with a dot for thousands and a comma for
		// decimals.
		confere("Alteração Orçamentária", RelatorioFonteRecursosCreditoAdicionalBO.class, "INSERT INTO FONTERECURSOCREDITOADICIONAL (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, VALORRECURSO, COMPETENCIA, IDENTIFICADORRECURSOCREDITOADICIONAL, IDENTIFICADORTEXTOJURIDICO)"
				+ " SELECT 900, " + EsfingeFixture.UG + ", 1234.5, " + EsfingeFixture.COMPETENCIA + ", MIN(IDENTIFICADOR), 900 FROM RECURSOCREDITOADICIONAL", "1.234,50");
	}

	@Test
	public void ldo() throws Exception {
		confere("Lei de Diretrizes Orçamentárias", RelatorioLeiDiretrizesOrcamentariaBO.class, "INSERT INTO LEIDIRETRIZESORCAMENTARIA (IDENTIFICADOR, ANOLDO, NUMPROTOCLEG, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO)"
				+ " VALUES (900, 2011, 'PROT-LDO', " + EsfingeFixture.COMPETENCIA + ", " + EsfingeFixture.UG + ", 900)", "PROT-LDO");
	}

	@Test
	public void ppa() throws Exception {
		confere("Plano Plurianual", RelatorioPlanoPluriAnualBO.class, "INSERT INTO PLANOPLURIANUAL (IDENTIFICADOR, ANOINICIOPPA, ANOFIMPPA, NUMEROPROTOCOLOLEGISLATIVO, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORENTE)"
				+ " VALUES (900, 2010, 2013, 'PROT-PPA', " + EsfingeFixture.COMPETENCIA + ", " + EsfingeFixture.UG + ", 900, " + EsfingeFixture.ENTE + ")", "PROT-PPA");
	}

	@Test
	public void gestaoFiscal() throws Exception {
		confere("Gestão Fiscal", RelatorioPublicidadeBO.class, "INSERT INTO PUBLICIDADE (IDENTIFICADOR, IDENTIFICADORUNIDADEGESTORA, COMPETENCIA, INDICATIVOREABERTURAPRAZO, NOMEVEICULOCOMUNICACAO, DATAPUBLICACAO, NUMEROSEQUENCIAL, IDENTIFICADORTEXTOJURIDICO, IDENTIFICADORTIPOMEIOCOMUNICACAO)"
				+ " SELECT 900, " + EsfingeFixture.UG + ", " + EsfingeFixture.COMPETENCIA + ", false, 'Diario Oficial', '2011-02-01', 1, 900, MIN(IDENTIFICADOR) FROM TIPOMEIOCOMUNICACAO", "Diario Oficial");
	}

	@Test
	public void cadastros() throws Exception {
		// No insert: the ementa comes from law 900 added in setup.
		assertTrue(geraTodos("Cadastros", RelatorioTextoJuridicoBO.class).indexOf("Ementa do relatorio") >= 0);
	}

	@Test
	public void remessa() throws Exception {
		confere("Remessa", RelatorioControleRemessaInformacoesBO.class, "INSERT INTO CONTROLEREMESSAIMPORTACAOEXPORTACAO (IDENTIFICADOR, COMPETENCIA, DATAHORA, NOMEUSUARIO, STATUS, TIPOOPERACAO, IDENTIFICADORUNIDADEGESTORA)"
				+ " VALUES (900, " + EsfingeFixture.COMPETENCIA + ", '2011-02-10 10:00:00', 'usuario do relatorio', 1, 2, " + EsfingeFixture.UG + ")", "usuario do relatorio");
	}

	@Test
	public void relatoriosDasTelasDeLog() throws Exception {
		// The log row is for the fixture's unit and competência; only the export report's text is
		// searched for it.
		f.executa("INSERT INTO LOG (IDENTIFICADOR, TIPOLOG, NIVELERRO, MENSAGEM, TIPOERRO, COMPETENCIA, NOMEARQUIVO, NUMEROLINHA, IDENTIFICACAO, IDENTIFICADORUNIDADEGESTORA) VALUES (900, 1, 0, 'mensagem do log', 0, "
				+ EsfingeFixture.COMPETENCIA + ", 'ARQUIVO.TXT', 3, 'registro 3', " + EsfingeFixture.UG + ")");
		String generico = "br.gov.sc.tce.esfinge.model.application.generico.relatorio.";
		String[] bos = { "RelatorioImportacaoBO", "RelatorioRemessaBO", "RelatorioRemessaAlertaBO", "RelatorioRemessaImpeditivoBO", "RelatorioVerificarInconsistenciaBO", "RelatorioResumoRemessaBO" };
		// Each generic log BO must render through VISUALIZAR_RELATORIO_GENERICO and pass gera's
		// unit and competência checks.
		for (int i = 0; i < bos.length; i++) {
			gera("VISUALIZAR_RELATORIO_GENERICO", generico + bos[i]);
		}
		// The extract BO has its own command; VISUALIZAR_RELATORIO refuses it with 6903, as the
		// next test shows.
		gera("VISUALIZAR_RELATORIO_EXTRATO", RelatorioExtratoRemessaBO.class.getName());
		String texto = gera("VISUALIZAR_RELATORIO_GENERICO", generico + "RelatorioExportacaoBO");
		assertTrue(texto, texto.indexOf("mensagem do log") >= 0 && texto.indexOf("ARQUIVO.TXT") >= 0);
	}

	@Test
	public void bimestreAnoEClasseInvalidosSaoRecusados() throws Exception {
		String bo = RelatorioOrcamentoBO.class.getName();
		// Bimester 7 gives 6900, year 1899 gives 6901, an unknown class gives 6902, the extract BO
		// on the plain command gives 6903, and bimester 0 on the generic command gives 6900 too.
		assertEquals(6900L, envia("VISUALIZAR_RELATORIO", bo, "7", "2011").getMessageCode());
		assertEquals(6901L, envia("VISUALIZAR_RELATORIO", bo, "1", "1899").getMessageCode());
		assertEquals(6902L, envia("VISUALIZAR_RELATORIO", bo + "Inexistente", "1", "2011").getMessageCode());
		assertEquals(6903L, envia("VISUALIZAR_RELATORIO", RelatorioExtratoRemessaBO.class.getName(), "1", "2011").getMessageCode());
		assertEquals(6900L, envia("VISUALIZAR_RELATORIO_GENERICO", bo, "0", "2011").getMessageCode());
	}

	@Test
	public void relatoriosDeUnidadeEstadualSoParaEsferaEstadual() throws Exception {
		// With the fixture's ente the flag is false; moving the ente to sphere 1 turns it on.
		assertFalse(((RetornoOKRelatorio) f.send("VALIDA_RELATORIO_PATRIMONIO_LIQUIDO", null)).isExibeRelatorio());
		f.executa("UPDATE ENTE SET IDENTIFICADORTIPOESFERA = 1 WHERE IDENTIFICADOR = " + EsfingeFixture.ENTE);
		try {
			assertTrue(((RetornoOKRelatorio) f.send("VALIDA_RELATORIO_PATRIMONIO_LIQUIDO", null)).isExibeRelatorio());
		} finally {
			// Sphere 2 is restored in finally, so a failed assertion does not leave the ente
			// changed for the class's other tests.
			f.executa("UPDATE ENTE SET IDENTIFICADORTIPOESFERA = 2 WHERE IDENTIFICADOR = " + EsfingeFixture.ENTE);
		}
	}
}
