/*
 * Each test builds beans the way the gestão fiscal screens do and sends include, alter and exclude
 * commands through the shared fixture. It checks the message code of each reply and then counts
 * rows directly in the database. The helpers fill in references from the installed data:
 * poder/órgão 1 with its stored code, and the lowest identifier of each type table. The
 * responsibility test first creates its responsável with ProcessoFuncionalTest.inclui. All three
 * tests share one fixture, so the absolute row counts hold only while no other test leaves rows in
 * the same tables.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal;

import static org.junit.Assert.assertEquals;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.tabelabasico.Componente;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoResponsabilidade;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ComponenteFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOKComponenteFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOKPublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOkResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.ProcessoFuncionalTest;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Gestão fiscal (LRF): componentes fiscais por período, publicidade dos relatórios fiscais e responsáveis pelo
 * relatório de gestão fiscal, pelos comandos das telas sobre a unidade instalada pelo fixture.
 */
public class GestaoFiscalTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void inicia() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	/** O poder/órgão da unidade instalada, com o código que as checagens de sistema instalado comparam. */
	static PoderOrgao poderOrgao() throws Exception {
		// The identifier is fixed at 1, but the code is read from the database, so the bean
		// carries whatever the installed unit holds.
		PoderOrgao po = new PoderOrgao();
		po.setIdentificador(1);
		po.setCodigoPoderOrgao((int) f.valor("SELECT CODIGOPODERORGAO FROM PODERORGAO WHERE IDENTIFICADOR = 1"));
		return po;
	}

	static TipoPeriodo tipoPeriodo() throws Exception {
		TipoPeriodo tp = new TipoPeriodo();
		// Takes the lowest TIPOPERIODO identifier. The list query in the first test calls this
		// again, so the stored rows and the lookup agree.
		tp.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPOPERIODO"));
		return tp;
	}

	static TipoRelatorioFiscal tipoRelatorio() throws Exception {
		TipoRelatorioFiscal t = new TipoRelatorioFiscal();
		t.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPORELATORIOFISCAL"));
		return t;
	}

	@Test
	public void componenteFiscalIncluiAlteraExclui() throws Exception {
		List lista = new ArrayList();
		// TOP 2 with ORDER BY takes the two lowest component identifiers; if fewer exist, the size
		// assertion below fails.
		ResultSet rs = f.connection().createStatement().executeQuery("SELECT TOP 2 IDENTIFICADOR FROM COMPONENTE ORDER BY IDENTIFICADOR");
		while (rs.next()) {
			ComponenteFiscal cf = new ComponenteFiscal();
			Componente c = new Componente();
			c.setId(rs.getLong(1));
			cf.setComponente(c);
			cf.setPoderOrgao(poderOrgao());
			cf.setTipoPeriodo(tipoPeriodo());
			cf.setAnoPeriodo(2011);
			cf.setNumeroPeriodo(1);
			// lista.size() is 0 and then 1, so the stored values are 100 and 101, both distinct
			// from the 555 set later.
			cf.setValorInformado(100 + lista.size());
			cf.setCompetencia(EsfingeFixture.COMPETENCIA);
			lista.add(cf);
		}
		assertEquals(2, lista.size());
		Map p = new HashMap();
		p.put("listaComponenteFiscal", lista);
		// Both components go in one list under listaComponenteFiscal, and one reply code covers
		// the whole list.
		assertEquals(6600L, f.send("INCLUIR_COMPONENTE_FISCAL", p).getMessageCode());

		p = new HashMap();
		// The lookup keys repeat what was stored: poder/órgão 1, the same lowest period type, year
		// 2011 and period 1.
		p.put("idPoderOrgao", new Long(1));
		p.put("idTipoPeriodo", new Long(tipoPeriodo().getId()));
		p.put("anoPeriodo", new Integer(2011));
		p.put("numPeriodo", new Integer(1));
		List gravados = ((RetornoOKComponenteFiscal) f.send("LIST_COMPONENTE_FISCAL_POR_PERIODO", p)).getListComponenteFiscal();
		assertEquals(2, gravados.size());

		// The first returned bean is sent back with a new value; the count on VALORINFORMADO then
		// shows exactly one row holds it.
		ComponenteFiscal primeiro = (ComponenteFiscal) gravados.get(0);
		primeiro.setValorInformado(555);
		List alterar = new ArrayList();
		alterar.add(primeiro);
		p = new HashMap();
		p.put("listaComponenteFiscal", alterar);
		assertEquals(6601L, f.send("ALTERAR_COMPONENTE_FISCAL", p).getMessageCode());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM COMPONENTEFISCAL WHERE VALORINFORMADO = 555"));

		// a exclusão da tela apaga os componentes da competência do primeiro da lista
		List excluir = new ArrayList();
		// The map from the alter step is reused with only the list replaced. Although a single
		// bean is sent, the table is empty afterwards.
		excluir.add(gravados.get(1));
		p.put("listaComponenteFiscal", excluir);
		assertEquals(6602L, f.send("EXCLUIR_COMPONENTE_FISCAL", p).getMessageCode());
		assertEquals(0, f.valor("SELECT COUNT(*) FROM COMPONENTEFISCAL"));
	}

	@Test
	public void publicidadeRelatorioFiscalIncluiAlteraExclui() throws Exception {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		PublicidadeRelatorioFiscal[] pub = new PublicidadeRelatorioFiscal[2];
		for (int i = 0; i < 2; i++) {
			pub[i] = new PublicidadeRelatorioFiscal();
			pub[i].setPoderOrgao(poderOrgao());
			pub[i].setTipoPeriodo(tipoPeriodo());
			pub[i].setTipoRelatorioFiscal(tipoRelatorio());
			TipoMeioComunicacao meio = new TipoMeioComunicacao();
			// The lowest TIPOMEIOCOMUNICACAO identifier is read again on each pass.
			meio.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPOMEIOCOMUNICACAO"));
			pub[i].setTipoMeioComunicacao(meio);
			pub[i].setDescricaoMeioComunicacao("Diário Oficial");
			// For i of 0 and 1 this gives 2011-02-10 and 2011-02-11, so the two rows differ in
			// publication date.
			pub[i].setDataPublicacao(df.parse("2011-02-1" + i));
			pub[i].setAnoPeriodo(2011);
			pub[i].setNumeroPeriodo(1);
			pub[i].setCompetencia(EsfingeFixture.COMPETENCIA);
			Map p = new HashMap();
			p.put("publicidadeRelatorioFiscal", pub[i]);
			Retorno r = f.send("INCLUIR_PUBLICIDADERELATFISCAL", p);
			assertEquals(6502L, r.getMessageCode());
			// The bean from the reply replaces the local one, so the alter and exclude calls carry
			// the state the command returned.
			pub[i] = ((RetornoOKPublicidadeRelatorioFiscal) r).getPublicidadeRelatorioFiscal();
		}
		pub[0].setDescricaoMeioComunicacao("Mural");
		Map p = new HashMap();
		p.put("publicidadeRelatorioFiscal", pub[0]);
		assertEquals(6501L, f.send("ALTERAR_PUBLICIDADERELATFISCAL", p).getMessageCode());
		// The same map is reused, with its key now holding the second bean for exclusion.
		p.put("publicidadeRelatorioFiscal", pub[1]);
		assertEquals(6503L, f.send("EXCLUIR_PUBLICIDADERELATFISCAL", p).getMessageCode());
		// Together these show that exactly one row remains and that it is the altered one.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PUBLICIDADERELATORIOFISCAL WHERE DESCRICAOMEIOCOMUNICACAO = 'Mural'"));
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PUBLICIDADERELATORIOFISCAL"));
	}

	@Test
	public void responsabilidadeFiscalIncluiAlteraExclui() throws Exception {
		// A responsável has to exist before its fiscal responsibility; this CPF is not used by the
		// other tests in this class.
		Responsavel resp = ProcessoFuncionalTest.inclui(f, 11144477735L, "Contador");
		Map p;
		ResponsabilidadeFiscal[] rf = new ResponsabilidadeFiscal[2];
		for (int i = 0; i < 2; i++) {
			rf[i] = new ResponsabilidadeFiscal();
			rf[i].setResponsavel(resp);
			rf[i].setPoderOrgao(poderOrgao());
			rf[i].setTipoPeriodo(tipoPeriodo());
			rf[i].setTipoRelatorioFiscal(tipoRelatorio());
			TipoResponsabilidade tr = new TipoResponsabilidade();
			tr.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPORESPONSABILIDADE"));
			rf[i].setTipoResponsabilidade(tr);
			rf[i].setAnoPeriodo(2011);
			// Period numbers 1 and 2 keep the two included rows apart.
			rf[i].setNumeroPeriodo(i + 1);
			rf[i].setCompetencia(EsfingeFixture.COMPETENCIA);
			p = new HashMap();
			p.put("responsabilidadeFiscal", rf[i]);
			Retorno r = f.send("INCLUIR_RESPONSABILIDADE_FISCAL", p);
			assertEquals(2063L, r.getMessageCode());
			rf[i] = ((RetornoOkResponsabilidadeFiscal) r).getResponsabilidadeFiscal();
		}
		// The first row moves to period 3 before the second is excluded.
		rf[0].setNumeroPeriodo(3);
		p = new HashMap();
		p.put("responsabilidadeFiscal", rf[0]);
		assertEquals(2064L, f.send("ALTERAR_RESPONSABILIDADE_FISCAL", p).getMessageCode());
		p.put("responsabilidadeFiscal", rf[1]);
		assertEquals(2065L, f.send("EXCLUIR_RESPONSABILIDADE_FISCAL", p).getMessageCode());
		// The single remaining row must be the altered one, so NUMEROPERIODO reads 3.
		assertEquals(3, f.valor("SELECT NUMEROPERIODO FROM RESPONSABILIDADEFISCAL"));
	}
}
