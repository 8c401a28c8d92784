/*
 * Exercises the legal-text screens' commands from start to finish. Each test builds beans, sends a
 * named command with a parameter map through the shared fixture, and checks the returned message
 * code. It then confirms the outcome with SQL counts on the unit's tables. Texts are built by
 * texto and added by inclui, and the beans they return carry the ids that the publicity and file
 * rows then reference. The fixture is started once for the class and stopped after all tests, and
 * each test uses its own law numbers.
 */
package br.gov.sc.tce.esfinge.model.application.generico.textoJuridico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKPublicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Texto jurídico, sua publicidade e seus arquivos, pelos comandos das telas (FrmCadTextoJuridico, FrmCadPublicidade,
 * FrmCadArquivoTexto) sobre a unidade instalada pelo fixture.
 */
public class TextoJuridicoTest {

	/**
	 * Set in inicia and used by every test and by inclui(String), so it is null until inicia has
	 * run.
	 */
	private static EsfingeFixture f;

	@BeforeClass
	public static void inicia() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	/**
	 * Monta o texto como PnlCadTextoJuridico.getTextoJuridico: tipo e natureza pelo id, competência liberada; a lei
	 * original é a do orçamento. Os testes da LOA e da audiência incluem as suas leis por aqui.
	 */
	public static TextoJuridico texto(EsfingeFixture f, String numero, boolean original) throws Exception {
		TextoJuridico t = new TextoJuridico();
		TipoTextoJuridico tipo = new TipoTextoJuridico();
		// MIN(IDENTIFICADOR) picks the lowest id of each basic table, so every text built here has
		// the same type and nature; that is what makes the second add in textoRepetidoRecusado
		// collide on number and type.
		tipo.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPOTEXTOJURIDICO"));
		TipoNatureza natureza = new TipoNatureza();
		natureza.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPONATUREZA"));
		t.setTipoTextoJuridico(tipo);
		t.setTipoNatureza(natureza);
		t.setNumeroLegislacao(numero);
		t.setEmenta("Ementa da lei " + numero);
		t.setLeiOriginal(original);
		t.setCompetencia(EsfingeFixture.COMPETENCIA);
		// Runs the bean's own validation with the given date string before the bean is sent, as
		// the screen does.
		t.validate("20110228");
		return t;
	}

	public static TextoJuridico inclui(EsfingeFixture f, String numero, boolean original) throws Exception {
		Map p = new HashMap();
		p.put("textoJuridico", texto(f, numero, original));
		Retorno r = f.send("INCLUIR_TEXTOJURIDICO", p);
		// The code is asserted before the cast, so an unexpected reply fails as an assertion that
		// shows the code.
		assertEquals(1401L, r.getMessageCode());
		// The bean from the reply is returned, not the one sent; tests use its getId as the key in
		// their SQL checks.
		return ((RetornoOKTextoJuridico) r).getTextoJuridico();
	}

	static TextoJuridico inclui(String numero) throws Exception {
		// Uses the class fixture and always marks the text as the original law.
		return inclui(f, numero, true);
	}

	@Test
	public void textoJuridicoIncluiAlteraExclui() throws Exception {
		TextoJuridico a = inclui("101/2011");
		TextoJuridico b = inclui("102/2011");

		Map p = new HashMap();
		a.setEmenta("Ementa alterada");
		p.put("textoJuridico", a);
		assertEquals(1421L, f.send("ALTERAR_TEXTOJURIDICO", p).getMessageCode());

		// antes de excluir, a tela conta os registros ligados ao texto (MAP_RELACIONAMENTO_TEXTOJURIDICO)
		p = new HashMap();
		// The relationship count is sent under the capitalized key TextoJuridico, while the delete
		// uses textoJuridico; both calls must answer 1422.
		p.put("TextoJuridico", b);
		assertEquals(1422L, f.send("MAP_RELACIONAMENTO_TEXTOJURIDICO", p).getMessageCode());
		p = new HashMap();
		p.put("textoJuridico", b);
		assertEquals(1422L, f.send("EXCLUIR_TEXTOJURIDICO", p).getMessageCode());

		p = new HashMap();
		p.put("competencia", new Long(EsfingeFixture.COMPETENCIA));
		// Lists the unit's texts for the competence so the change and delete can be checked from
		// the screen's side.
		List lista = ((RetornoOKTextoJuridico) f.send("PRI_LIST_TEXTO_LEGAL", p)).getTextosJuridicos();
		StringBuffer numeros = new StringBuffer();
		for (int i = 0; i < lista.size(); i++) {
			// Each number is followed by ';', so an indexOf match must end where a listed number
			// ends.
			numeros.append(((TextoJuridico) lista.get(i)).getNumeroLegislacao()).append(";");
		}
		// 101/2011 must still be listed, and the deleted 102/2011 must not be.
		assertTrue(numeros.indexOf("101/2011;") >= 0 && numeros.indexOf("102/2011;") < 0);
		// The changed ementa must be stored exactly once for this unit.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM TEXTOJURIDICO WHERE EMENTA = 'Ementa alterada' AND IDENTIFICADORUNIDADEGESTORA = " + EsfingeFixture.UG));
	}

	@Test
	public void publicidadeIncluiAlteraExclui() throws Exception {
		TextoJuridico t = inclui("201/2011");
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Publicidade[] pub = new Publicidade[2];
		for (int i = 0; i < 2; i++) {
			pub[i] = new Publicidade();
			pub[i].setTextoJuridico(t);
			TipoMeioComunicacao meio = new TipoMeioComunicacao();
			meio.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM TIPOMEIOCOMUNICACAO"));
			pub[i].setTipoMeioComunicacao(meio);
			pub[i].setNomeVeiculoComunicacao("Diário Oficial");
			// The day comes from the index: 2011-01-10 for the first publicity and 2011-01-11 for
			// the second, with sequence numbers 1 and 2.
			pub[i].setDataPublicacao(df.parse("2011-01-1" + i));
			pub[i].setNumeroSequencial(i + 1);
			pub[i].setCompetencia(EsfingeFixture.COMPETENCIA);
			Map p = new HashMap();
			p.put("publicidade", pub[i]);
			Retorno r = f.send("INCLUIR_PUBLICIDADE", p);
			assertEquals(4304L, r.getMessageCode());
			// Keeps the server's copy so that the later change and delete address the stored rows.
			pub[i] = ((RetornoOKPublicidade) r).getPublicidade();
		}
		pub[0].setNomeVeiculoComunicacao("Jornal");
		Map p = new HashMap();
		p.put("publicidade", pub[0]);
		assertEquals(4303L, f.send("ALTERAR_PUBLICIDADE", p).getMessageCode());
		// The same map is reused; putting the key again swaps in the second publicity before the
		// delete.
		p.put("publicidade", pub[1]);
		assertEquals(4306L, f.send("EXCLUIR_PUBLICIDADE", p).getMessageCode());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PUBLICIDADE WHERE NOMEVEICULOCOMUNICACAO = 'Jornal' AND IDENTIFICADORTEXTOJURIDICO = " + t.getId()));
		// After the change and the delete, the text keeps one publicity, the one renamed to
		// Jornal.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM PUBLICIDADE WHERE IDENTIFICADORTEXTOJURIDICO = " + t.getId()));
	}

	@Test
	public void arquivoTextoIncluiAlteraExclui() throws Exception {
		TextoJuridico t = inclui("301/2011");
		ArquivoTexto[] arq = new ArquivoTexto[2];
		for (int i = 0; i < 2; i++) {
			arq[i] = new ArquivoTexto();
			arq[i].setTextoJuridico(t);
			NaturezaArquivoTexto natureza = new NaturezaArquivoTexto();
			natureza.setId(f.valor("SELECT MIN(IDENTIFICADOR) FROM NATUREZAARQUIVOTEXTO"));
			arq[i].setNaturezaArquivoTexto(natureza);
			// File names are lei0.pdf and lei1.pdf, one per loop pass.
			arq[i].setNomeArquivo("lei" + i + ".pdf");
			arq[i].setCompetencia(EsfingeFixture.COMPETENCIA);
			Map p = new HashMap();
			p.put("arquivoTexto", arq[i]);
			Retorno r = f.send("INCLUIR_ARQUIVO_TEXTO", p);
			assertEquals(4902L, r.getMessageCode());
			arq[i] = ((RetornoOKArquivoTexto) r).getArquivoTexto();
		}
		arq[0].setNomeArquivo("lei-alterada.pdf");
		Map p = new HashMap();
		p.put("arquivoTexto", arq[0]);
		assertEquals(4903L, f.send("ALTERAR_ARQUIVO_TEXTO", p).getMessageCode());
		// Reuses the map, replacing the changed file with the second one for the delete.
		p.put("arquivoTexto", arq[1]);
		assertEquals(4904L, f.send("EXCLUIR_ARQUIVO_TEXTO", p).getMessageCode());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM ARQUIVOTEXTO WHERE NOMEARQUIVO = 'lei-alterada.pdf' AND IDENTIFICADORTEXTOJURIDICO = " + t.getId()));
		// One file is left, the renamed one.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM ARQUIVOTEXTO WHERE IDENTIFICADORTEXTOJURIDICO = " + t.getId()));
	}

	/** Mesmo número e tipo na unidade: recusado com a mensagem 1412 da tabela de mensagens. */
	@Test
	public void textoRepetidoRecusado() throws Exception {
		inclui("401/2011");
		Map p = new HashMap();
		// Same number and, through the MIN lookups in texto, the same type as the text just added.
		p.put("textoJuridico", texto(f, "401/2011", true));
		Retorno r = f.send("INCLUIR_TEXTOJURIDICO", p);
		f.recusado(r, 1412);
		// The reply also carries the message text, which is compared literally.
		assertEquals("Já existe um texto jurídico cadastrado com este número e tipo.", r.getMensagem().getMensagem());
	}
}
