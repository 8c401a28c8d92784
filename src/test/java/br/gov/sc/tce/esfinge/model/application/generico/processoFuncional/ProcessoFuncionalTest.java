/*
 * Creates responsáveis through the INCLUIR_RESPONSAVEL command and then exercises include, alter,
 * exclude and list commands for responsáveis, vereadores, internal-control responsibilities and
 * unit responsibilities. Each step checks the reply code and some steps count rows directly.
 * responsavel builds a filled bean, and inclui validates it, sends it and returns the stored copy.
 * The public overload that takes a fixture lets GestaoFiscalTest reuse inclui with its own
 * fixture. Each test uses its own CPFs, because all tests share one fixture and a repeated CPF in
 * a competência is refused, as cpfRepetidoRecusado shows.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.gov.sc.tce.esfinge.EsfingeFixture;
import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKTableModel;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelControleInterno;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Responsáveis, vereadores, responsáveis pelo controle interno e pela unidade gestora, pelos comandos das telas
 * de processo funcional, sobre a unidade instalada pelo fixture.
 */
public class ProcessoFuncionalTest {

	private static EsfingeFixture f;

	@BeforeClass
	public static void inicia() throws Exception {
		f = EsfingeFixture.start();
	}

	@AfterClass
	public static void termina() throws Exception {
		f.stop();
	}

	static Responsavel responsavel(long cpf, String nome) {
		// Only the CPF and the name vary, and the address and competência are fixed, so two beans
		// with the same CPF differ only in name.
		Responsavel r = new Responsavel();
		r.setNumeroCpf(cpf);
		r.setNomeResponsavel(nome);
		r.setDescricaoLogradouro("Rua das Flores");
		r.setDescricaoBairro("Centro");
		r.setNumeroEdificacao("10");
		r.setNumeroCep(88000000L);
		r.setCompetencia(EsfingeFixture.COMPETENCIA);
		return r;
	}

	/** Inclui como FrmCadResponsavel: o bean validado vai no parâmetro "responsavel" (também o responsável da gestão fiscal). */
	public static Responsavel inclui(EsfingeFixture f, long cpf, String nome) throws Exception {
		Responsavel r = responsavel(cpf, nome);
		// validate runs before sending, so a bad CPF or an empty name throws
		// SfingeValidateException here and nothing is sent.
		r.validate();
		Map p = new HashMap();
		p.put("responsavel", r);
		Retorno ret = f.send("INCLUIR_RESPONSAVEL", p);
		assertEquals(6005L, ret.getMessageCode());
		// Returns the bean from the reply, not the local one, so later alter or exclude calls work
		// on the stored state.
		return ((RetornoOKResponsavel) ret).getResponsavel();
	}

	static Responsavel inclui(long cpf, String nome) throws Exception {
		// Bound to this class's fixture for use inside these tests.
		return inclui(f, cpf, nome);
	}

	@Test
	public void responsavelIncluiAlteraExclui() throws Exception {
		Responsavel a = inclui(11144477735L, "Maria da Silva");
		Responsavel b = inclui(52998224725L, "João Souza");
		a.setNomeResponsavel("Maria da Silva Santos");
		Map p = new HashMap();
		p.put("responsavel", a);
		assertEquals(6006L, f.send("ALTERAR_RESPONSAVEL", p).getMessageCode());
		// The same map is reused, with its key now holding b for exclusion.
		p.put("responsavel", b);
		assertEquals(6007L, f.send("EXCLUIR_RESPONSAVEL", p).getMessageCode());
		p = new HashMap();
		// Looks up by numeroCPFResponsavel; the first match must carry the altered name.
		p.put("numeroCPFResponsavel", new Long(11144477735L));
		assertEquals("Maria da Silva Santos", ((Responsavel) ((RetornoOKResponsavel) f.send("LIST_RESPONSAVEL_CPF", p)).getListResponsavel().get(0)).getNomeResponsavel());
		// o Atualizar da tela FrmAtualizarResponsavel sem linha selecionada abre o cadastro pelo CPF
		p.put("cpfResponsavel", new Long(11144477735L));
		assertEquals("Maria da Silva Santos", ((Responsavel) ((ListTableRetornoOK) f.send("RESPONSAVEL_CPF_COMPETENCIA", p)).getListResults().iterator().next()).getNomeResponsavel());
		// After exclusion, b's CPF has no row left.
		assertEquals(0, f.valor("SELECT COUNT(*) FROM RESPONSAVEL WHERE NUMEROCPF = 52998224725"));
		// a lista da tela de consulta (FrmConsultaResponsavel), onde se procura por nome e CPF
		java.util.List lista = ((RetornoOKResponsavel) f.send("LIST_PRI_RESPONSAVEL", null)).getListResponsavel();
		boolean achou = false;
		for (int i = 0; i < lista.size(); i++) {
			achou = achou || ((Responsavel) lista.get(i)).getNomeResponsavel().equals("Maria da Silva Santos");
		}
		assertTrue(achou);
	}

	@Test
	public void vereadorIncluiAlteraExclui() throws Exception {
		Vereador[] v = new Vereador[2];
		// Each vereador gets its own CPF so the two includes do not collide.
		long[] cpf = { 39053344705L, 86288366757L };
		for (int i = 0; i < 2; i++) {
			v[i] = new Vereador();
			v[i].setNumeroCpf(cpf[i]);
			v[i].setNome("Vereador " + i);
			v[i].setCompetencia(EsfingeFixture.COMPETENCIA);
			Map p = new HashMap();
			p.put("vereador", v[i]);
			assertEquals(51456L, f.send("INCLUIR_VEREADOR", p).getMessageCode());
		}
		Map p = new HashMap();
		// Both vereadores are listed for the competência; the count of 2 holds only while no other
		// test adds vereadores to the shared fixture.
		p.put("competencia", new Integer(EsfingeFixture.COMPETENCIA));
		assertEquals(2, ((RetornoOKTableModel) f.send("LIST_VEREADOR_POR_COMPETENCIA", p)).getList().size());
		v[0].setNome("Vereador alterado");
		p.put("vereador", v[0]);
		// Alter and exclude reuse one map and send the local beans, not copies returned by the
		// include.
		assertEquals(51457L, f.send("ALTERAR_VEREADOR", p).getMessageCode());
		p.put("vereador", v[1]);
		assertEquals(51458L, f.send("EXCLUIR_VEREADOR", p).getMessageCode());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM VEREADOR WHERE NOME = 'Vereador alterado'"));
		// One vereador remains, and it carries the altered name.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM VEREADOR"));
	}

	@Test
	public void responsavelControleInternoIncluiAlteraExclui() throws Exception {
		Responsavel resp = inclui(25025508827L, "Controlador Interno");
		ResponsavelControleInterno[] ci = new ResponsavelControleInterno[2];
		// The first period is closed within 2010. The second is open from 2011, and its empty end
		// string skips setting an end date below.
		String[][] datas = { { "2010-01-01", "2010-12-31" }, { "2011-01-01", "" } };
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		for (int i = 0; i < 2; i++) {
			ci[i] = new ResponsavelControleInterno();
			ci[i].setResponsavel(resp);
			PoderOrgao po = new PoderOrgao();
			po.setIdentificador(1);
			ci[i].setPoderOrgao(po);
			Ente ente = new Ente();
			ente.setIdentificador(EsfingeFixture.ENTE);
			ci[i].setEnte(ente);
			ci[i].setDataInicioResponsabilidade(df.parse(datas[i][0]));
			if (!datas[i][1].equals("")) {
				ci[i].setDataFimResponsabilidade(df.parse(datas[i][1]));
			}
			ci[i].setDescricaoCargo("Controlador");
			ci[i].setCompetencia(EsfingeFixture.COMPETENCIA);
			Map p = new HashMap();
			p.put("responsavelControleInterno", ci[i]);
			// The command also gets the dates as strings, with the open end as an empty string,
			// and isNovo set to true.
			p.put("dtInicioRespons", datas[i][0]);
			p.put("dtFimRespons", datas[i][1]);
			p.put("isNovo", Boolean.TRUE);
			Retorno r = f.send("INCLUIR_RESPONSAVEL_CONTROLE_INTERNO", p);
			assertEquals(6100L, r.getMessageCode());
			// Replaced by the returned bean so the alter and exclude calls act on stored rows.
			ci[i] = ((RetornoOKResponsavelControleInterno) r).getResponsavelControleInterno();
		}
		ci[1].setDescricaoCargo("Controlador Geral");
		Map p = new HashMap();
		p.put("responsavelControleInterno", ci[1]);
		// The open period is altered and the closed one excluded, leaving one row for the list and
		// the history queries.
		assertEquals(6101L, f.send("ALTERAR_RESPONSAVEL_CONTROLE_INTERNO", p).getMessageCode());
		p.put("responsavelControleInterno", ci[0]);
		assertEquals(6102L, f.send("EXCLUIR_RESPONSAVEL_CONTROLE_INTERNO", p).getMessageCode());
		assertEquals(1, ((RetornoOKResponsavelControleInterno) f.send("LIST_RESPONSAVEL_CONTROLE_INTERNO", null)).getListResponsavelControleInterno().size());
		// o histórico que PnlConsultaRespControleInterno mostra para o responsável selecionado
		p = new HashMap();
		// The history query keys are the responsável identifier and poder/órgão 1, both sent as
		// Long.
		p.put("idResponsavel", new Long(resp.getId()));
		p.put("idPoderOrgao", new Long(1));
		assertEquals(1, ((RetornoOKResponsavelControleInterno) f.send("LIST_RESPONSAVEL_CONTROLE_INTERNO_POR_RESPONSAVEL", p)).getListResponsavelControleInterno().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM RESPONSAVELCONTROLEINTERNO WHERE DESCRICAOCARGO = 'Controlador Geral'"));
	}

	@Test
	public void responsavelUnidadeGestoraIncluiAlteraExclui() throws Exception {
		Responsavel resp = inclui(71428793860L, "Gestor da Unidade");
		ResponsavelUnidadeGestora[] rug = new ResponsavelUnidadeGestora[2];
		// The same closed and open periods as in the internal-control test, with the open end
		// again left out of the bean.
		String[][] datas = { { "2010-01-01", "2010-12-31" }, { "2011-01-01", "" } };
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		for (int i = 0; i < 2; i++) {
			rug[i] = new ResponsavelUnidadeGestora();
			rug[i].setResponsavel(resp);
			UnidadeGestora ug = new UnidadeGestora();
			ug.setId(EsfingeFixture.UG);
			rug[i].setUnidadeGestoraExecutora(ug);
			rug[i].setDataInicioResponsabilidade(df.parse(datas[i][0]));
			if (!datas[i][1].equals("")) {
				rug[i].setDataFimResponsabilidade(df.parse(datas[i][1]));
			}
			rug[i].setDescricaoCargo("Prefeito");
			rug[i].setIndicativoTitularidade(true);
			rug[i].setCompetencia(EsfingeFixture.COMPETENCIA);
			Map p = new HashMap();
			p.put("responsavelUnidadeGestora", rug[i]);
			p.put("dtInicioRespons", datas[i][0]);
			p.put("dtFimRespons", datas[i][1]);
			// Along with the bean, the include gets the dates as strings and estadoInclusao set to
			// "normal".
			p.put("estadoInclusao", "normal");
			Retorno r = f.send("INCLUIR_RESP_UNIDADE_GESTORA", p);
			assertEquals(5909L, r.getMessageCode());
			// The returned bean replaces the local one before the alter and exclude calls.
			rug[i] = ((RetornoOKResponsavelUnidadeGestora) r).getResponsavelUnidadeGestora();
		}
		rug[1].setDescricaoCargo("Prefeito Municipal");
		Map p = new HashMap();
		p.put("responsavelUnidadeGestora", rug[1]);
		// The open period is altered and the closed one excluded, so one row remains with the new
		// cargo.
		assertEquals(5910L, f.send("ALTERAR_RESP_UNIDADE_GESTORA", p).getMessageCode());
		p.put("responsavelUnidadeGestora", rug[0]);
		assertEquals(5911L, f.send("EXCLUIR_RESP_UNIDADE_GESTORA", p).getMessageCode());
		assertEquals(1, ((RetornoOKResponsavelUnidadeGestora) f.send("LIST_RESPONSAVEL_UNIDADE_GESTORA", null)).getLstResponsavelUnidadeGestora().size());
		assertEquals(1, f.valor("SELECT COUNT(*) FROM RESPONSAVELUNIDADEGESTORA WHERE DESCRICAOCARGO = 'Prefeito Municipal'"));
	}

	/** As checagens do bean que a tela faz antes de enviar, e o texto de cada código na tabela de mensagens. */
	@Test
	public void cpfInvalidoECampoVazioRecusados() throws Exception {
		// 11111111112 fails the CPF check with 6002, and a valid CPF with an empty name gives
		// 6003; neither bean is sent.
		assertEquals(6002L, codigoValidacao(responsavel(11111111112L, "Fulano")));
		assertEquals(6003L, codigoValidacao(responsavel(11144477735L, "")));
		// The text of each code is checked in MENSAGEMERRO so the message shown for the code is
		// the expected one.
		assertEquals(1, f.valor("SELECT COUNT(*) FROM MENSAGEMERRO WHERE IDENTIFICADOR = 6002 AND MENSAGEM = 'Número do CPF não informado ou Inválido.'"));
		assertEquals(1, f.valor("SELECT COUNT(*) FROM MENSAGEMERRO WHERE IDENTIFICADOR = 6003 AND MENSAGEM = 'O nome é obrigatório.'"));
	}

	static long codigoValidacao(Responsavel r) {
		// Returns the code of the SfingeValidateException. If validate passes, fail throws first,
		// so return 0 is never reached.
		try {
			r.validate();
			fail("validate aceitou " + r.getNumeroCpf());
			return 0;
		} catch (SfingeValidateException e) {
			return e.getErrorCode();
		}
	}

	/** O mesmo CPF na mesma competência: a chave única da tabela recusa com a mensagem 6004. */
	@Test
	public void cpfRepetidoRecusado() throws Exception {
		// The first include must succeed. The second bean, with the same CPF and competência, is
		// sent without validate.
		inclui(34608514300L, "Primeiro");
		Map p = new HashMap();
		p.put("responsavel", responsavel(34608514300L, "Segundo"));
		Retorno r = f.send("INCLUIR_RESPONSAVEL", p);
		// f.recusado checks the reply against 6004, and the message text is then compared
		// directly.
		f.recusado(r, 6004);
		assertEquals("Responsável já cadastrado com este CPF.", r.getMensagem().getMensagem());
	}
}
