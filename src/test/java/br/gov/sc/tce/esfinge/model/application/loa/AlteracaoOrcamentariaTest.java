/*
 * Sends the budget-change screens' commands through the fixture and checks reply codes, refusals
 * and SQL counts. inicia builds one 2011 budget with its unit, project, dotação and fonte, plus a
 * law that is not marked original. The builders below read those static fields, so they work only
 * after inicia has run. The fixture f, the shared orcamento, unidade, projeto and dotacao, and
 * envia, lei, basica and validacao all come from the static import of LoaDados. Tests that change
 * the ente's esfera or the unit's type restore them in finally blocks.
 */
package br.gov.sc.tce.esfinge.model.application.loa;

import static br.gov.sc.tce.esfinge.model.application.loa.LoaDados.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKFonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKNotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKDotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKFonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.RecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.generico.application.RemessaControleArquivo;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Alterações orçamentárias, fontes de recurso dos créditos adicionais e notas de liberação e de anulação de crédito
 * orçamentário pelos comandos das telas (FrmCadAlteracaoOrcamentaria, FrmCadFonteRecursoCreditoAdicional,
 * FrmCadNotaLiberacaoCreditoOrcamentario, FrmNotaAnulaLibCreditoOrc), sobre um orçamento de 2011 com uma unidade, um
 * projeto, uma dotação e uma fonte de recurso, e uma lei que o altera.
 */
public class AlteracaoOrcamentariaTest {

	/**
	 * Law 10/2011, not marked original, which every alteração and crédito adicional built here
	 * names.
	 */
	private static TextoJuridico leiAlteracao;
	/**
	 * The fonte stored in inicia; notas de liberação refer to it by id only.
	 */
	private static FonteRecurso fonte;

	@BeforeClass
	public static void inicia() throws Exception {
		f = EsfingeFixture.start();
		// Order matters: each reply's bean is kept in the shared fields, and later steps and
		// builders read unidade, projeto, dotacao and fonte.
		orcamento = ((RetornoOKOrcamento) envia("INCLUIR_ORCAMENTO", "orcamento", novoOrcamento(2011, lei("1/2010", true)))).getOrcamento();
		unidade = ((RetornoOKUnidadeOrcamentaria) envia("INCLUIR_UNIDADEORCAMENTARIA", "unidadeOrcamentaria", novaUnidade(1, "Gabinete"))).getUnidadeOrcamentaria();
		projeto = ((RetornoOKProjetoAtividade) envia("INCLUIR_PROJETO_ATIVIDADE", "projetoAtividade", novoProjeto(2001))).getProjetoAtividade();
		dotacao = ((RetornoOKDotacao) envia("INCLUIR_DOTACAO", "dotacao", novaDotacao(90, 11))).getDotacao();
		// novaFonte gets 42, the same number the accepted anulação passes as especificação; the
		// refused anulação uses 45.
		fonte = ((RetornoOKFonteRecurso) envia("INCLUIR_FONTE_RECURSO", "fonteRecurso", novaFonte(42, 1000))).getFonteRecurso();
		leiAlteracao = lei("10/2011", false);
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	/** A alteração como PnlCadAlteracaoOrcamentaria.getAlteracaoOrcamentaria a monta: natureza da dotação e fonte. */
	static AlteracaoOrcamentaria alteracao(int tipo, int especificacao, double valor) throws Exception {
		AlteracaoOrcamentaria a = new AlteracaoOrcamentaria();
		Dotacao d = new Dotacao();
		// The dotação is described by the setup dotação's nature parts plus projeto and unidade,
		// not by its id.
		d.setCategoriaEconomicaDespesa(dotacao.getCategoriaEconomicaDespesa());
		d.setGrupoNaturezaDespesa(dotacao.getGrupoNaturezaDespesa());
		d.setModalidadeAplicacao(dotacao.getModalidadeAplicacao());
		d.setElementoDespesa(dotacao.getElementoDespesa());
		d.setProjetoAtividade(projeto);
		d.setUnidadeOrcamentaria(unidade);
		d.setCompetencia(EsfingeFixture.COMPETENCIA);
		a.setDotacao(d);
		a.setValorAlteracao(valor);
		a.setCompetencia(EsfingeFixture.COMPETENCIA);
		// basica is given the basic table, its code column and the code. Indicador de uso and
		// grupo are always code 1, while especificação and tipo come from the arguments.
		a.setIndicadorUso((IndicadorUso) basica(new IndicadorUso(), "INDICADORUSO", "CODIGOINDICADORUSO", 1));
		a.setGrupoFontesRecursos((GrupoFontesRecursos) basica(new GrupoFontesRecursos(), "GRUPOFONTESRECURSOS", "CODIGOGRUPOFONTESRECURSOS", 1));
		a.setEspecificacaoFonteRecurso((EspecificacaoFonteRecurso) basica(new EspecificacaoFonteRecurso(), "ESPECIFICACAOFONTERECURSO", "CODIGOESPECIFICACAOFONTERECURSO", especificacao));
		a.setTipoAlteracaoOrcamentaria((TipoAlteracaoOrcamentaria) basica(new TipoAlteracaoOrcamentaria(), "TIPOALTERACAOORCAMENTARIA", "CODIGOTIPOALTERACAOORCAMENTARIA", tipo));
		a.setTextoJuridico(leiAlteracao);
		DetalhamentoDestinacaoRecurso dt = new DetalhamentoDestinacaoRecurso();
		// Every alteração uses detail id 1.
		dt.setId(1);
		a.setDetalhamentoDestinacaoRecurso(dt);
		return a;
	}

	static FonteRecursoCreditoAdicional creditoAdicional(int recurso, double valor) throws Exception {
		FonteRecursoCreditoAdicional c = new FonteRecursoCreditoAdicional();
		c.setTextoJuridico(leiAlteracao);
		// The recurso code comes from the argument, so two créditos with the same code under
		// leiAlteracao collide.
		c.setRecursoCreditoAdicional((RecursoCreditoAdicional) basica(new RecursoCreditoAdicional(), "RECURSOCREDITOADICIONAL", "CODIGORECURSOCREDITOADICIONAL", recurso));
		c.setValorRecurso(valor);
		c.setCompetencia(EsfingeFixture.COMPETENCIA);
		return c;
	}

	static NotaLiberacaoCreditoOrcamentario notaLiberacao(int numero, double valor) throws Exception {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		NotaLiberacaoCreditoOrcamentario n = new NotaLiberacaoCreditoOrcamentario();
		UnidadeOrcamentaria u = new UnidadeOrcamentaria();
		// The unit and fonte are sent as new beans holding only the setup ids, and the same unit
		// serves as both descentralizadora and executora.
		u.setId(unidade.getId());
		n.setUnidadeOrcamentariaDescentralizadora(u);
		n.setUnidadeOrcamentariaExecutora(u);
		FonteRecurso fr = new FonteRecurso();
		fr.setId(fonte.getId());
		n.setFonteRecurso(fr);
		n.setNumeroNotaLiberacao(numero);
		// The protocol follows the number, e.g. PP-1 for nota 1.
		n.setNumeroProtocoloPadrao("PP-" + numero);
		// Every nota has release date 2011-02-10 and term end 2011-12-31; notaAnulacao copies
		// both.
		n.setDataLiberacaoCredito(df.parse("2011-02-10"));
		n.setDataTerminoPrazo(df.parse("2011-12-31"));
		n.setValorCreditoLiberado(valor);
		n.setDiscriminacaoDespesa("Material de consumo");
		n.setNomeOrdenadorDescentralizadorCredito("Fulano");
		n.setNomeOrdenadorexecutorCredito("Beltrano");
		n.setCompetencia(EsfingeFixture.COMPETENCIA);
		return n;
	}

	static NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacao(NotaLiberacaoCreditoOrcamentario liberacao, int numero, String data, double valor) throws Exception {
		NotaAnulacaoLiberacaoCreditoOrcamentario n = new NotaAnulacaoLiberacaoCreditoOrcamentario();
		n.setNotaLiberacaoCreditoOrcamentario(liberacao);
		n.setNumeroNotaAnulacao(numero);
		n.setDataAnulacao(new SimpleDateFormat("yyyy-MM-dd").parse(data));
		// The release dates are copied from the nota being annulled, so the caller picks only the
		// anulação's own date.
		n.setDataLiberacao(liberacao.getDataLiberacaoCredito());
		n.setDataTerminoPrazo(liberacao.getDataTerminoPrazo());
		n.setDescricaoMotivoAnulacao("Crédito não utilizado");
		n.setValorAnulacao(valor);
		n.setCompetencia(EsfingeFixture.COMPETENCIA);
		return n;
	}

	@Test
	public void alteracaoOrcamentariaIncluiAlteraExclui() throws Exception {
		// Tipo 1 with especificação 43 and value 100 must be accepted with 6400.
		Retorno r = envia("INCLUI_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", alteracao(1, 43, 100));
		assertEquals(6400L, r.getMessageCode());
		AlteracaoOrcamentaria suplementacao = ((RetornoOKAlteracaoOrcamentaria) r).getAlteracaoOrcamentaria();
		// Tipo 4 with especificação 42 is accepted, matching the fonte added in inicia, unlike the
		// 45 used in anulacaoSemFonteNaDotacaoRecusada.
		AlteracaoOrcamentaria anulacao = ((RetornoOKAlteracaoOrcamentaria) envia("INCLUI_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", alteracao(4, 42, 50))).getAlteracaoOrcamentaria();
		// Repeating tipo 1 with especificação 43 on the same dotação is refused with 6403, even
		// with a different value.
		f.recusado(envia("INCLUI_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", alteracao(1, 43, 70)), 6403L);
		// With value 0, validacao must return 6409.
		assertEquals(6409L, validacao(alteracao(1, 44, 0)));

		suplementacao.setValorAlteracao(150);
		// The stored bean from the first reply is changed to 150 and sent back.
		assertEquals(6401L, envia("ALTERA_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", suplementacao).getMessageCode());
		assertEquals(6402L, envia("REMOVE_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", anulacao).getMessageCode());
		Map p = new HashMap();
		p.put("textoJuridico", leiAlteracao);
		p.put("projetoAtividade", projeto);
		p.put("unidadeOrcamentaria", unidade);
		// The V2 list is filtered by law, projeto and unidade together; after the anulação is
		// removed, one alteração remains.
		assertEquals(1, ((RetornoOKAlteracaoOrcamentaria) f.send("LIST_ALTERACAO_ORCAMENTARIA_V2", p)).getLstAlteracaoOrcamentaria().size());
		// The changed value must be stored once.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM ALTERACAOORCAMENTARIA WHERE VALORALTERACAO = 150"));

		// Com uma alteração sobre a sua dotação, o orçamento não pode ser excluído.
		f.recusado(envia("EXCLUIR_ORCAMENTO", "orcamento", orcamento), 7009L);
	}

	/** Anular ou remanejar exige a fonte de recurso da alteração já na dotação. */
	@Test
	public void anulacaoSemFonteNaDotacaoRecusada() throws Exception {
		f.recusado(envia("INCLUI_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", alteracao(4, 45, 30)), 6416L);
	}

	@Test
	public void fonteRecursoCreditoAdicionalIncluiAlteraExclui() throws Exception {
		Retorno r = envia("INCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL", "fonteRecursoCreditoAdicional", creditoAdicional(1, 400));
		// Recurso code 1 with 400 must be accepted with 6200.
		assertEquals(6200L, r.getMessageCode());
		FonteRecursoCreditoAdicional superavit = ((RetornoOKFonteRecursoCreditoAdicional) r).getFonteRecursoCreditoAdicional();
		FonteRecursoCreditoAdicional excesso = ((RetornoOKFonteRecursoCreditoAdicional) envia("INCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL", "fonteRecursoCreditoAdicional", creditoAdicional(2, 300))).getFonteRecursoCreditoAdicional();
		// Code 1 again is refused with 6203 whatever the value, and a zero value must fail
		// validacao with 6206.
		f.recusado(envia("INCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL", "fonteRecursoCreditoAdicional", creditoAdicional(1, 10)), 6203L);
		assertEquals(6206L, validacao(creditoAdicional(3, 0)));

		superavit.setValorRecurso(450);
		assertEquals(6201L, envia("ALTERAR_FONTE_RECURSO_CREDITO_ADICIONAL", "fonteRecursoCreditoAdicional", superavit).getMessageCode());
		assertEquals(6202L, envia("EXCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL", "fonteRecursoCreditoAdicional", excesso).getMessageCode());
		// This list is sent with a null map and must hold only the remaining crédito.
		assertEquals(1, ((RetornoOKFonteRecursoCreditoAdicional) f.send("PRI_LIST_FONTE_RECURSO_CREDITO_ADICIONAL", null)).getListFonteRecursoCreditoAdicional().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM FONTERECURSOCREDITOADICIONAL WHERE VALORRECURSO = 450"));
	}

	/** Notas só de unidade estadual: a do fixture é municipal até o teste mudar a esfera do ente. */
	@Test
	public void notasDeLiberacaoEAnulacaoIncluiAlteraExclui() throws Exception {
		// While the ente keeps its fixture esfera, the nota is refused with 2070.
		f.recusado(envia("INCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO", "notaLiberacaoCreditoOrcamentario", notaLiberacao(1, 800)), 2070L);
		// Sets the ente's esfera to 1 through the fixture's raw connection; the finally block sets
		// it to 2 whatever happens.
		f.connection().createStatement().execute("UPDATE ENTE SET IDENTIFICADORTIPOESFERA = 1 WHERE IDENTIFICADOR = " + EsfingeFixture.ENTE);
		try {
			Retorno r = envia("INCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO", "notaLiberacaoCreditoOrcamentario", notaLiberacao(1, 800));
			assertEquals(6311L, r.getMessageCode());
			NotaLiberacaoCreditoOrcamentario liberacao = ((RetornoOKNotaLiberacaoCreditoOrcamentario) r).getNotaLiberacao();
			NotaLiberacaoCreditoOrcamentario outra = ((RetornoOKNotaLiberacaoCreditoOrcamentario) envia("INCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO", "notaLiberacaoCreditoOrcamentario", notaLiberacao(2, 200))).getNotaLiberacao();
			// Nota number 1 again is refused with 6314.
			f.recusado(envia("INCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO", "notaLiberacaoCreditoOrcamentario", notaLiberacao(1, 50)), 6314L);
			// Number 0 must fail validacao with 6303.
			assertEquals(6303L, validacao(notaLiberacao(0, 50)));
			liberacao.setValorCreditoLiberado(900);
			assertEquals(6312L, envia("ALTERAR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO", "notaLiberacaoCreditoOrcamentario", liberacao).getMessageCode());

			// Anulação 1 of 100 on 2011-02-20, after the 2011-02-10 release, is accepted with
			// 2067.
			r = envia("INCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO", "notaAnulacaoLiberacaoCreditoOrcamentario", notaAnulacao(liberacao, 1, "2011-02-20", 100));
			assertEquals(2067L, r.getMessageCode());
			NotaAnulacaoLiberacaoCreditoOrcamentario anulacao = ((RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario) r).getNotaAnulacaoLiberacaoCreditoOrcamentario();
			NotaAnulacaoLiberacaoCreditoOrcamentario outraAnulacao = ((RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario) envia("INCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO", "notaAnulacaoLiberacaoCreditoOrcamentario", notaAnulacao(liberacao, 2, "2011-02-21", 50))).getNotaAnulacaoLiberacaoCreditoOrcamentario();
			// Reusing anulação number 1 is refused with 2058.
			f.recusado(envia("INCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO", "notaAnulacaoLiberacaoCreditoOrcamentario", notaAnulacao(liberacao, 1, "2011-02-22", 10)), 2058L);
			// An anulação dated 2011-02-01, before the 2011-02-10 release, fails validacao with
			// 2080.
			assertEquals(2080L, validacao(notaAnulacao(liberacao, 3, "2011-02-01", 10)));
			anulacao.setValorAnulacao(120);
			assertEquals(2059L, envia("ALTERAR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO", "notaAnulacaoLiberacaoCreditoOrcamentario", anulacao).getMessageCode());
			assertEquals(2060L, envia("EXCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO", "notaAnulacaoLiberacaoCreditoOrcamentario", outraAnulacao).getMessageCode());

			Map p = new HashMap();
			p.put("idOrcamento", new Long(orcamento.getId()));
			// Both notas are listed for the budget id, passed as a Long under idOrcamento.
			assertEquals(2, ((RetornoOKNotaLiberacaoCreditoOrcamentario) f.send("PRI_LIST_NOTA_LIBERACAO", p)).getListNotaLiberacao().size());
			p = new HashMap();
			p.put("idNotaLiberacao", new Long(liberacao.getId()));
			// After the delete, only anulação 1 remains on the first nota.
			assertEquals(1, ((RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario) f.send("PRI_LIST_NOTA_ANULACAO", p)).getListNotaAnulacaoLiberacaoCreditoOrcamentario().size());

			// A nota de liberação sai com as suas anulações.
			assertEquals(6313L, envia("EXCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO", "notaLiberacaoCreditoOrcamentario", liberacao).getMessageCode());
			// Deleting the nota also removed its remaining anulação, while the second nota stays.
			assertEquals(0, f.valor("SELECT COUNT(*) FROM NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO"));
			assertEquals(1, f.valor("SELECT COUNT(*) FROM NOTALIBERACAOCREDITOORCAMENTARIO WHERE IDENTIFICADOR = " + outra.getId()));
		} finally {
			// Restores the esfera even when an assertion above fails.
			f.connection().createStatement().execute("UPDATE ENTE SET IDENTIFICADORTIPOESFERA = 2 WHERE IDENTIFICADOR = " + EsfingeFixture.ENTE);
		}
	}

	/**
	 * Remanejamento: reduções (tipo 5) e incrementos (tipo 6) de mesma soma em centavos; a validação das regras da
	 * remessa, numa unidade de Controle Interno, não acusa diferença entre as somas (28308).
	 */
	@Test
	public void remanejamentoEmCentavosSemDiferencaNaValidacao() throws Exception {
		// Reduction 0.3 against increments 0.1 and 0.2 are equal in cents, but 0.1 + 0.2 in double
		// arithmetic gives 0.30000000000000004, not 0.3, so only a comparison made in cents finds
		// no difference.
		AlteracaoOrcamentaria reducao = ((RetornoOKAlteracaoOrcamentaria) envia("INCLUI_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", alteracao(5, 42, 0.3))).getAlteracaoOrcamentaria();
		AlteracaoOrcamentaria incremento = ((RetornoOKAlteracaoOrcamentaria) envia("INCLUI_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", alteracao(6, 43, 0.1))).getAlteracaoOrcamentaria();
		AlteracaoOrcamentaria outro = ((RetornoOKAlteracaoOrcamentaria) envia("INCLUI_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", alteracao(6, 44, 0.2))).getAlteracaoOrcamentaria();
		// Changes the unit type for the validation run; the finally block sets it back to 1.
		f.connection().createStatement().execute("UPDATE UNIDADEGESTORA SET IDENTIFICADORTIPOUNIDADE = 12 WHERE IDENTIFICADOR = " + EsfingeFixture.UG);
		try {
			// The control is started before the command, and the loop then polls every 100 ms for
			// at most 600 passes, about 60 seconds; if it never finishes, the logs gathered so far
			// are checked.
			RemessaControleArquivo.getInstance().iniciar();
			f.send("INICIA_VALIDA_REGRA", new HashMap());
			for (int i = 0; i < 600 && !RemessaControleArquivo.getInstance().isExportacaoFinalizada(); i++)
				Thread.sleep(100);
			List logs = RemessaControleArquivo.getInstance().getListaLog();
			// At least one log must exist, and none may start with the tipo 5 sum-difference
			// message; null messages pass.
			assertTrue(logs.size() > 0);
			for (int i = 0; i < logs.size(); i++) {
				String mensagem = ((Log) logs.get(i)).getMensagem();
				assertFalse(mensagem, mensagem != null && mensagem.startsWith("A soma das Alterações Orçamentárias do tipo 5"));
			}
		} finally {
			// Restores the unit type and removes the three alterações even on failure, so they do
			// not remain for the other tests in the class.
			f.connection().createStatement().execute("UPDATE UNIDADEGESTORA SET IDENTIFICADORTIPOUNIDADE = 1 WHERE IDENTIFICADOR = " + EsfingeFixture.UG);
			envia("REMOVE_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", reducao);
			envia("REMOVE_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", incremento);
			envia("REMOVE_ALTERACAO_ORCAMENTARIA", "alteracaoOrcamentaria", outro);
		}
	}
}
