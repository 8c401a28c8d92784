package br.gov.sc.tce.esfinge.model.application.importacao;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import java.io.File;
import java.sql.ResultSet;
import java.util.HashMap;
import org.junit.Test;

public class ScratchImpTest {
	static String p(String s, int n) { return ImportacaoExportacaoTest.pad(s, n); }
	@Test
	public void scratch() throws Exception {
		File UG = new File(System.getProperty("user.dir"), EsfingeFixture.SIGLA);
		ImportacaoExportacaoTest.apaga(UG);
		EsfingeFixture f = EsfingeFixture.start(12);
		java.lang.reflect.Field ff = ImportacaoExportacaoTest.class.getDeclaredField("f"); ff.setAccessible(true); ff.set(null, f);
		ImportacaoExportacaoTest.grava(new File(UG, "dados/TEXTOJURIDICO.TXT"), "01" + p("100/2010", 16) + "03" + p("Lei do orcamento", 255) + "S" + p("", 16) + p("", 8) + "\n"
			+ "01" + p("200/2009", 16) + "01" + p("Lei do PPA", 255) + "S" + p("", 16) + p("", 8) + "\n"
			+ "01" + p("300/2010", 16) + "02" + p("Lei da LDO", 255) + "S" + p("", 16) + p("", 8) + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/UNIDADEORCAMENTARIA.TXT"), "2011" + "00001" + p("Secretaria", 255) + "09001" + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/PROJETOATIVIDADE.TXT"), "2011" + "04" + "122" + "02" + "002001" + p("Manutencao", 255) + p("", 255) + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/PLANOPLURIANUAL.TXT"), "01" + p("200/2009", 16) + "2010" + "2013" + "20090801" + p("P2", 16) + "20091201" + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/LEIDIRETRIZESORCAMENTARIA.TXT"), "01" + p("300/2010", 16) + "2011" + "20100401" + p("P3", 16) + "20100701" + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/AUDIENCIA.TXT"), "2011" + "01" + "20100301" + "20100315" + p("Camara", 50) + "01" + p("Jornal", 100) + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/RESPONSAVEL.TXT"), ImportacaoExportacaoTest.responsavel("52998224725", "Maria") + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/RESPONSAVELUNIDADEGESTORA.TXT"), "09001" + "52998224725" + "20110101" + p("", 8) + "S" + p("Prefeita", 100) + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/ORCAMENTO.TXT"), "2011" + "01" + p("100/2010", 16) + "20101001" + p("P1", 16) + "20101201" + "0000001000000.00" + "0000000900000.00" + "\n");
		ImportacaoExportacaoTest.grava(new File(UG, "dados/PUBLICIDADE.TXT"), "01" + p("100/2010", 16) + "20101215" + "01" + "01" + p("Diario", 100) + "N" + "\n");
		java.sql.ResultSet r0 = f.connection().createStatement().executeQuery("SELECT IDENTIFICADOR, CODIGOUNIDADE, SIGLAUNIDADE FROM UNIDADEGESTORA"); while (r0.next()) System.out.println("DBGUGROW " + r0.getString(1) + " " + r0.getString(2) + " " + r0.getString(3));
		try { System.out.println("DBGUG " + new br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO(f.user.getSessionID()).getByCodigo(9001)); } catch (Throwable e) { e.printStackTrace(System.out); }
		ImportacaoExportacaoTest.importa();
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT NOMEARQUIVO, NUMEROLINHA, TIPOERRO, MENSAGEM FROM LOG");
		while (rs.next()) System.out.println("DBGLOG " + rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4));
		for (String t : new String[] {"TEXTOJURIDICO", "ORCAMENTO", "PUBLICIDADE", "UNIDADEORCAMENTARIA", "PROJETOATIVIDADE", "PLANOPLURIANUAL", "LEIDIRETRIZESORCAMENTARIA", "AUDIENCIA", "RESPONSAVEL", "RESPONSAVELUNIDADEGESTORA"}) {
			rs = f.connection().createStatement().executeQuery("SELECT COUNT(*) FROM " + t); rs.next();
			System.out.println("DBGCOUNT " + t + " " + rs.getInt(1));
		}
		rs = f.connection().createStatement().executeQuery("SELECT * FROM TEXTOJURIDICO");
		java.sql.ResultSetMetaData md = rs.getMetaData();
		while (rs.next()) { StringBuffer sb = new StringBuffer("DBGTJ "); for (int i = 1; i <= md.getColumnCount(); i++) sb.append(md.getColumnName(i)).append("=").append(rs.getString(i)).append(" "); System.out.println(sb); }
		rs = f.connection().createStatement().executeQuery("SELECT IDENTIFICADOR, CODIGOTIPOTEXTOJURIDICO FROM TIPOTEXTOJURIDICO");
		while (rs.next()) System.out.println("DBGTIPO " + rs.getString(1) + " " + rs.getString(2));
		java.util.Map p = new HashMap(); p.put("competencia", new Integer(201101));
		f.send("INICIA_EXPORTACAO", p);
		for (String n : new File(UG, "exporta/201101").list()) System.out.println("DBGEXP " + n + " " + java.nio.file.Files.readAllLines(new File(UG, "exporta/201101/" + n).toPath()));
		f.stop();
	}
}
