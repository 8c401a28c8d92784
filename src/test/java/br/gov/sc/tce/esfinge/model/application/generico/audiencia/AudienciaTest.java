/*
 * Sends the audiência commands through the fixture against one LDO row that is created once for
 * the class. inicia adds a legal text through TextoJuridicoTest.inclui and then LDO 1, which
 * points at it. audiencia builds the bean, and envia wraps it with the type and message code. Each
 * test checks the codes the commands return, then counts rows in AUDIENCIA by SQL to confirm what
 * was stored.
 */
package br.gov.sc.tce.esfinge.model.application.generico.audiencia;

import static org.junit.Assert.assertEquals;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoTest;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Audiência pública de uma LDO (FrmCadastroAudienciaLDO): os comandos que as telas de LOA, LDO e PPA usam para as
 * suas audiências, sobre a unidade instalada pelo fixture.
 */
public class AudienciaTest {

	private static EsfingeFixture f;

	/**
	 * The value 2 is the TipoAudiencia id, its tipoTipoAudiencia and the "tipo" sent by envia.
	 * regrasDaAudiencia changes only tipoTipoAudiencia, to 1, to make them differ.
	 */
	private static final long TIPO_LDO = 2;

	@BeforeClass
	public static void inicia() throws Exception {
		f = EsfingeFixture.start();
		// a lei que a LDO aponta, pelo comando da tela de texto jurídico
		TextoJuridico t = TextoJuridicoTest.inclui(f, "10/2011", false);
		// LDO id 1 is what audiencia sets on every bean and what LIST_AUDIENCIA_LDO is asked for,
		// so this row must exist before any test runs.
		f.executa("INSERT INTO LEIDIRETRIZESORCAMENTARIA (IDENTIFICADOR, ANOLDO, COMPETENCIA, IDENTIFICADORUNIDADEGESTORA, IDENTIFICADORTEXTOJURIDICO) VALUES (1, 2012, "
				+ EsfingeFixture.COMPETENCIA + ", " + EsfingeFixture.UG + ", " + t.getId() + ")");
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	/** Monta a audiência como PnlCadastroAudienciaLDO.getAudiencia. */
	static Audiencia audiencia(String local, String convocacao, String data) throws Exception {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Audiencia a = new Audiencia();
		LeiDiretrizesOrcamentaria ldo = new LeiDiretrizesOrcamentaria();
		ldo.setId(1);
		a.setLeiDiretrizesOrcamentaria(ldo);
		// With PPA and orçamento left null this is an LDO audiência. regrasDaAudiencia also nulls
		// the LDO to get an audiência with none of the three.
		a.setPlanoPluriAnual(null);
		a.setOrcamento(null);
		Competencia c = new Competencia();
		c.setNumeroCompetencia(EsfingeFixture.COMPETENCIA);
		a.setCompetencia(c);
		TipoAudiencia tipo = new TipoAudiencia();
		tipo.setId(TIPO_LDO);
		tipo.setTipoTipoAudiencia(TIPO_LDO);
		a.setTipoAudiencia(tipo);
		TipoMeioComunicacao meio = new TipoMeioComunicacao();
		// Takes the lowest communication-medium id so the bean refers to a row present in the
		// table.
		meio.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPOMEIOCOMUNICACAO"));
		a.setTipoMeioComunicacao(meio);
		a.setDescricaoMeioComunicacao("Diário Oficial");
		a.setLocalAudiencia(local);
		a.setAnoReferencia(2012);
		// Dates are parsed as yyyy-MM-dd, so "2011-01-03" is 3 January 2011. A convocação later
		// than the audiência breaks rule 1891.
		a.setDataPrimeiraConvocacao(df.parse(convocacao));
		a.setDataAudiencia(df.parse(data));
		return a;
	}

	static Retorno envia(String comando, Audiencia a) throws Exception {
		Map p = new HashMap();
		p.put("audiencia", a);
		p.put("tipo", new Long(TIPO_LDO));
		// 28411 is the message the screen passes. regrasDaAudiencia expects the same code back
		// when the audiência's type differs from "tipo".
		p.put("mensagem", new Long(28411));
		return f.send(comando, p);
	}

	@Test
	public void audienciaIncluiAlteraExclui() throws Exception {
		// The audiência returned by the command, not the one built here, is kept and later sent to
		// ALTERAR_AUDIENCIA.
		Audiencia a = ((RetornoOKAudiencia) envia("INCLUIR_AUDIENCIA", audiencia("Câmara Municipal", "2011-01-03", "2011-01-10"))).getAudiencia();
		Retorno r = envia("INCLUIR_AUDIENCIA", audiencia("Prefeitura", "2011-01-04", "2011-01-12"));
		// 1508 is the code checked on a successful insert. The same return is then cast to read
		// the stored audiência.
		assertEquals(1508L, r.getMessageCode());
		Audiencia b = ((RetornoOKAudiencia) r).getAudiencia();

		a.setLocalAudiencia("Auditório da Câmara");
		// 1579 and 1580 are the codes expected for alteration and exclusion.
		assertEquals(1579L, envia("ALTERAR_AUDIENCIA", a).getMessageCode());
		assertEquals(1580L, envia("EXCLUIR_AUDIENCIA", b).getMessageCode());

		Map p = new HashMap();
		p.put("idLDO", new Long(1));
		// Two inserts minus one exclusion leave one audiência for LDO 1.
		assertEquals(1, ((RetornoOKAudiencia) f.send("LIST_AUDIENCIA_LDO", p)).getAudiencias().size());
		// Counting by the new local confirms the alteration reached the table, not only the
		// returned bean.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM AUDIENCIA WHERE LOCALAUDIENCIA = 'Auditório da Câmara' AND COMPETENCIA = " + EsfingeFixture.COMPETENCIA));
	}

	/** AudienciaBO.verificaRegras: audiência antes da primeira convocação (1891) e tipo diferente do da tela (28411). */
	@Test
	public void regrasDaAudiencia() throws Exception {
		Retorno r = envia("INCLUIR_AUDIENCIA", audiencia("Escola", "2011-01-20", "2011-01-15"));
		// A convocação on 20 January and an audiência on 15 January are out of order, which gives
		// 1891 with its message.
		f.recusado(r, 1891);
		assertEquals("A data da audiência não pode ser anterior à data da primeira convocação.", r.getMensagem().getMensagem());
		// sem PPA, LDO ou orçamento não há publicação a consultar, e a mesma regra responde
		Audiencia solta = audiencia("Escola", "2011-01-20", "2011-01-15");
		solta.setLeiDiretrizesOrcamentaria(null);
		f.recusado(envia("INCLUIR_AUDIENCIA", solta), 1891);

		Audiencia ppa = audiencia("Escola", "2011-01-05", "2011-01-15");
		// Here the dates are in order (5 then 15 January), so the date rule passes. Only
		// tipoTipoAudiencia 1, against the tipo 2 sent, differs, which must yield 28411.
		ppa.getTipoAudiencia().setTipoTipoAudiencia(1);
		r = envia("INCLUIR_AUDIENCIA", ppa);
		assertEquals(28411L, r.getMessageCode());
		// None of the three refused inserts with local 'Escola' left a row.
		assertEquals(0, f.valor("SELECT COUNT(*) FROM AUDIENCIA WHERE LOCALAUDIENCIA = 'Escola'"));
	}
}
