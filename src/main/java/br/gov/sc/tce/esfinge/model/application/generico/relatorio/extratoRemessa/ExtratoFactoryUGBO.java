/*
 * Appends, in a fixed order, the ExtratoConfig entries for one unit, choosing which ones to add
 * from the competencia passed in, the unit's sphere and unit-type codes, and the inherited checks
 * isMaiorIgual2006, is2005 and isMaiorIgual2009. The constructor passes the session and unit
 * identifier to ExtratoFactoryBO and then runs init once, so every entry is in place as soon as
 * the object is built. Each entry goes through the inherited add, and its code list is wrapped by
 * the inherited addTipoAplicacao. Entries whose first argument is null carry only a label, such as
 * "Gestão Fiscal", and are added just before a run of related entries.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;

/**
 * Only the constructor is public and init is private, so the set of entries is fixed at
 * construction and depends on the competencia given then.
 */
public class ExtratoFactoryUGBO extends ExtratoFactoryBO{

	/**
	 * competencia is not passed to the superclass; only init uses it. Java requires init to run
	 * after the super call, and init reads the unit's codes through inherited getters.
	 */
	public ExtratoFactoryUGBO(String sessionID, int identificadorUnidadeGestora, int competencia) {
		super(sessionID, identificadorUnidadeGestora);
		init(competencia);
	}
	
	/**
	 * Adds entries in three stages: a budget and accounting block guarded by the test below, then
	 * fiscal, procurement, contract and agreement entries, then personnel and generic entries. The
	 * last two stages run for every input. Within each stage, a test of the form competencia < N
	 * keeps an entry only for values below N, and competencia >= N keeps it only for values at or
	 * above N.
	 */
	private void init(int competencia){
		int codigoTipoEsfera;
		int tipoUnidade;
		try {
			// If getCodigoTipoEsfera throws, getCodigoTipoUnidade is never called. If the second
			// getter throws instead, the sphere code already read is lost as well, because the
			// catch resets both.
			codigoTipoEsfera = getCodigoTipoEsfera();
			tipoUnidade = getCodigoTipoUnidade();
		} catch (SfingeSuperException e) {
			// sem esfera e tipo de unidade conhecidos, segue com 0
			codigoTipoEsfera = 0;
			tipoUnidade = 0;
			// The exception is printed and swallowed, so construction finishes normally. With both
			// codes at 0, only competencia can open the budget block below, and every sphere-2
			// branch falls to its alternative.
			e.printStackTrace();
		}
		
		// The budget and accounting block is added when any one of the three tests holds. Example:
		// competencia 201601 with sphere 2 and unit type 3 fails all three, so the block is
		// skipped and the first entry added is the "Gestão Fiscal" label. The same competencia
		// with unit type 5 adds the block.
		if(competencia< 201501 || codigoTipoEsfera == 1 || tipoUnidade == 5){
		
			super.add(new ExtratoConfig(null, "Execução Orçamentária", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			// The third and fourth arguments pair a field name with its "Valor ..." label. Entries
			// that have neither pass null for both.
			super.add(new ExtratoConfig("Empenho", "Empenho", "valorEmpenho", "Valor Empenho", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("EstornoEmpenho", "Estorno Empenho", "valorEstorno", "Valor Estorno", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("Subempenho", "Subempenho", "valorSubempenho", "Valor Subempenho", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("EstornoSubempenho", "Estorno do Subempenho", "valorEstornoSubempenho", "Valor Estorno do Subempenho", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("Liquidacao", "Liquidação", "valorLiquidacao", "Valor Liquidação", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("EstornoLiquidacao", "Estorno da Liquidação", "valorEstornoLiquidacao", "Valor Estorno da Liquidação", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("PagamentoEmpenho", "Pagamento do Empenho", "valorPagamento", "Valor Pagamento do Empenho", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("EstornoPagamento", "Estorno Pagamento", "valorEstornoPagamento", "Valor Estorno Pagamento", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("PrestacaoContasRecursoAntecipado", "Prestação das Contas do Recurso Antecipado", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			super.add(new ExtratoConfig("Precatorio", "Precatório", "valorPrecatorio", "Valor Precatório", addTipoAplicacao("1, 2, 3, 4, 7, 16,21")));
			
			if(competencia < 201201){
				// Kept only below 201201. Across the method, entries limited by a competencia <
				// 201101 or < 201201 test have code lists without 21.
				super.add(new ExtratoConfig("DespesaEspecialPessoal", "Despesa Especial Pessoal", "valorPertencenteExercicioMovel", "Valor Pertencente Exercício Móvel", addTipoAplicacao("1, 2, 3, 4, 7, 16")));
				
				super.add(new ExtratoConfig("DespesaLiquidadaNaoEmpenhada", "Despesa Liquidada Não Empenhada", "valorDespesa", "Valor Despesa Liquidada Não Empenhada", addTipoAplicacao("1, 2, 3, 4, 7, 16")));
			}
			
			// Three outcomes. Sphere 2 at or above 200801 takes the PlanoUnico variant, whose code
			// list has 21 in place of 16. Otherwise the plain variant is added only if
			// isMaiorIgual2006 holds, and if it does not, no Desembolso entry is added. Example:
			// sphere 2 at 200712 falls through to the isMaiorIgual2006 check.
			if(competencia >= 200801 && codigoTipoEsfera == 2){
				super.add(new ExtratoConfig("DesembolsoPlanoUnico", "Desembolso", "valorDesembolso", "Valor Desembolso", addTipoAplicacao("1, 2, 3, 4, 7,21")));
			}else if(isMaiorIgual2006()){
				super.add(new ExtratoConfig("Desembolso", "Desembolso", "valorDesembolso", "Valor Desembolso", addTipoAplicacao("1, 2, 3, 4, 7, 16")));
			}
			
			
			super.add(new ExtratoConfig(null, "Registros Contábeis", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 16")));
			
			super.add(new ExtratoConfig("ContaContabil", "Conta Contábil", null, null, addTipoAplicacao("7, 8, 16")));
			
			// Sphere 2 splits on competencia. From 201001 on it gets a bank-account entry and
			// LancamentoContabilPlanoUnico. From 200801 up to below 201001 it gets the PlanoUnico
			// movement entries. Below 200801 neither branch adds anything, so a sphere-2 unit
			// there gets no movement entries. Any other sphere code, 0 included, takes the else
			// branch.
			if(codigoTipoEsfera == 2){
				if (competencia >= 201001){
					super.add(new ExtratoConfig("ContaBancariaExt", "Conta Bancária", null, null, addTipoAplicacao("1, 2, 3, 4,21")));
					
					super.add(new ExtratoConfig("LancamentoContabilPlanoUnico", "Lançamento Contábil", "VALORLANCAMENTO", "Valor de Lançamento", addTipoAplicacao("1, 2, 3, 4, 7,21")));
					
				}else if(competencia >= 200801){				
			
					// Inside the 200801 band, the bank-account entry also needs the inherited
					// isMaiorIgual2009 check to hold.
					if(isMaiorIgual2009()){
						super.add(new ExtratoConfig("ContaBancariaExt", "Conta Bancária", null, null, addTipoAplicacao("1, 2, 3, 4,21")));
					}
					
					// The credit and debit entries share one name and differ only in the value
					// field, so names are not unique across entries. Divida, RestosAPagar,
					// CancelamentoRestosAPagar and AplicacaoFinanceira repeat in the same way.
					super.add(new ExtratoConfig("MovimentoContabilPlanoUnico", "Movimento Contábil - Crédito", "valorCredito", "Valor Crédito", addTipoAplicacao("1, 2, 3, 4, 7")));
					
					super.add(new ExtratoConfig("MovimentoContabilPlanoUnico", "Movimento Contábil - Débito", "valorDebito", "Valor Débito", addTipoAplicacao("1, 2, 3, 4, 7")));
					
					super.add(new ExtratoConfig("MovimentoBensPlanoUnico", "Movimento de Bens", "valorMovimento", "Valor Movimento de Bens", addTipoAplicacao("1, 2, 3, 4")));
					
				}
			}else{
				super.add(new ExtratoConfig("MovimentoContabil", "Movimento Contábil - Crédito", "valorCredito", "Valor Crédito", addTipoAplicacao("1, 2, 3, 4, 7, 16")));			
				super.add(new ExtratoConfig("MovimentoContabil", "Movimento Contábil - Débito", "valorDebito", "Valor Débito", addTipoAplicacao("1, 2, 3, 4, 7, 16")));			
				super.add(new ExtratoConfig("MovimentoBens", "Movimento de Bens", "valorMovimento", "Valor Movimento de Bens", addTipoAplicacao("1, 2, 3, 4")));			
			}
			
			// Added for every sphere, so a sphere-2 unit at or above 201001 gets this entry next
			// to LancamentoContabilPlanoUnico.
			super.add(new ExtratoConfig("LancamentoContabil", "Lançamento Contábil", "valorLancamento", "Valor Lançamento Contábil", addTipoAplicacao("7, 8")));
			
			super.add(new ExtratoConfig("ReceitaArrecadada", "Receita Arrecadada", "valorArrecadado", "Valor Receita Arrecadada", addTipoAplicacao("3, 4, 7, 16")));
			
			super.add(new ExtratoConfig("Divida", "Dívida - Autorizado", "valorAutorizado", "Valor Autorizado", addTipoAplicacao("1, 2, 3, 4, 16,21")));
			
			super.add(new ExtratoConfig("Divida", "Dívida - Contratado", "valorContratado", "Valor Contratado", addTipoAplicacao("1, 2, 3, 4, 16,21")));
			
			super.add(new ExtratoConfig("MovimentoDivida", "Movimento da Dívida", "valorMovimentacao", "Valor Movimentação", addTipoAplicacao("1, 2, 3, 4, 16,21")));
			
			super.add(new ExtratoConfig("RestosAPagar", "Restos A Pagar - Processado", "valorProcessado", "Valor Processado", addTipoAplicacao("3, 4, 16")));
			
			super.add(new ExtratoConfig("RestosAPagar", "Restos A Pagar - Não Processado", "valorNaoProcessado", "Valor Não Processado", addTipoAplicacao("3, 4, 16")));
			
			super.add(new ExtratoConfig("TransferenciaNaoProcessadoProcessado", "Transferência de Não Processado para Processado", "valorTransferencia", "Valor Transferência de Não Processado para Processado", addTipoAplicacao("3, 4, 16")));
			
			super.add(new ExtratoConfig("BaixaPagamentoRestosAPagar", "Baixa Pagamento Restos A Pagar", "valorBaixa", "Valor Baixa Pagamento Restos A Pagar", addTipoAplicacao("3, 4, 16")));
			
			super.add(new ExtratoConfig("CancelamentoRestosAPagar", "Cancelamento Restos A Pagar - Processado", "valorProcessado", "Valor Processado", addTipoAplicacao("3, 4, 16")));
			
			super.add(new ExtratoConfig("CancelamentoRestosAPagar", "Cancelamento Restos A Pagar - Não Processado", "valorNaoProcessado", "Valor Não Processado", addTipoAplicacao("3, 4, 16")));
			
			// Uses the same sphere-2 test as the Desembolso choice. Sphere 2 from 200801 on gets
			// the estorno entry only below 201001, plus three PlanoUnico investment entries.
			// Otherwise, when isMaiorIgual2006 holds, it gets the estorno entry and the three
			// plain variants.
			if(competencia >= 200801 && codigoTipoEsfera == 2){
				
				if(competencia < 201001){
					super.add(new ExtratoConfig("EstornoPagamentoRestosPagar", "Estorno Pagamento Restos A Pagar", "valorEstornoPagamentoRestosPagar", "Valor Estorno Pagamento Restos Pagar", addTipoAplicacao("3, 4, 16")));
				}
				
				// The three entries share name and label and differ only in the value field:
				// valorAplicado, valorResgatado and valorRendimento.
				super.add(new ExtratoConfig("AplicacaoFinanceiraPlanoUnico", "Aplicação Financeira", "valorAplicado", "Valor Aplicado", addTipoAplicacao("1, 2, 3, 4, 7,21")));
				
				super.add(new ExtratoConfig("AplicacaoFinanceiraPlanoUnico", "Aplicação Financeira", "valorResgatado", "Valor Resgatado", addTipoAplicacao("1, 2, 3, 4, 7,21")));
				
				super.add(new ExtratoConfig("AplicacaoFinanceiraPlanoUnico", "Aplicação Financeira", "valorRendimento", "Valor Rendimento", addTipoAplicacao("1, 2, 3, 4, 7,21")));			
			}else if (isMaiorIgual2006()){
				
				super.add(new ExtratoConfig("EstornoPagamentoRestosPagar", "Estorno Pagamento Restos A Pagar", "valorEstornoPagamentoRestosPagar", "Valor Estorno Pagamento Restos Pagar", addTipoAplicacao("3, 4, 16")));
				
				super.add(new ExtratoConfig("AplicacaoFinanceira", "Aplicação Financeira", "valorAplicado", "Valor Aplicado", addTipoAplicacao("1, 2, 3, 4, 7, 16")));
				
				super.add(new ExtratoConfig("AplicacaoFinanceira", "Aplicação Financeira", "valorResgatado", "Valor Resgatado", addTipoAplicacao("1, 2, 3, 4, 7, 16")));
				
				super.add(new ExtratoConfig("AplicacaoFinanceira", "Aplicação Financeira", "valorRendimento", "Valor Rendimento", addTipoAplicacao("1, 2, 3, 4, 7, 16")));			
				
			}
		}
			// The if above closes before this line despite the indentation. Everything from here
			// on is added whatever the sphere, the unit type and the result of the budget-block
			// test.
			super.add(new ExtratoConfig(null, "Gestão Fiscal", null, null, addTipoAplicacao("2, 4")));
			
			super.add(new ExtratoConfig("ComponenteFiscal", "Componente Fiscal - Informado", "valorInformado", "Valor Informado", addTipoAplicacao("2, 4")));
			
			super.add(new ExtratoConfig("PublicidadeRelatorioFiscal", "Publicidade Relatório Fiscal", null, null, addTipoAplicacao("2, 4")));
			
			super.add(new ExtratoConfig("ResponsabilidadeFiscal", "Responsabilidade Fiscal", null, null, addTipoAplicacao("2, 4")));
			
			super.add(new ExtratoConfig(null, "Atos Jurídicos", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			super.add(new ExtratoConfig(null, "Licitações", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			// Below 201101 the bid process gets two entries, one for each value field. From 201101
			// on it gets a single entry with the shorter label and 21 added to its code list.
			if(competencia < 201101){
			
				super.add(new ExtratoConfig("ProcessoLicitatorio", "Processo Licitatório - Total Previsto", "valorTotalPrevisto", "Valor Total Previsto", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18")));
				
				super.add(new ExtratoConfig("ProcessoLicitatorio", "Processo Licitatório - Garantia Proposta", "valorGarantiaProposta", "Valor Garantia Proposta", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18")));			
			}else{			
				super.add(new ExtratoConfig("ProcessoLicitatorio", "Processo Licitatório", "valorTotalPrevisto", "Valor Total Previsto", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));			
			}
			
			super.add(new ExtratoConfig("ConvidadoLicitacao", "Convidado Licitação", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			super.add(new ExtratoConfig("ItemLicitacao", "Item de Licitação", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			super.add(new ExtratoConfig("ParticipanteLicitacao", "Participante da Licitação", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			// The certificate and registration entries, like the pregão challenge entry further
			// down, are kept only below 201101.
			if(competencia < 201101){
				super.add(new ExtratoConfig("CertidaoParticipanteLicitacao", "Certidão do Participante da Licitação", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18")));
				
				super.add(new ExtratoConfig("CadastroParticipanteLicitacao", "Cadastro do Participante da Licitação", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18")));
			}
			
			super.add(new ExtratoConfig("Cotacao", "Cotação", "valorTotalCotadoItem", "Valor Cotação", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			if(competencia < 201101){
				super.add(new ExtratoConfig("ImpugnacaoPregao", "Impugnação do Pregão", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18")));
			}
			
			super.add(new ExtratoConfig("ComissaoLicitacao", "Comissão da Licitação", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			super.add(new ExtratoConfig("MembroComissaoLicitacao", "Membro da Comissão de Licitação", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			super.add(new ExtratoConfig("BloqueioOrcamentario", "Bloqueio Orçamentário", "valorBloqueado", "Valor Bloqueado", addTipoAplicacao("1, 2, 3, 4, 9, 18,21")));
	
			super.add(new ExtratoConfig(null, "Contratos", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			super.add(new ExtratoConfig("Contrato", "Contrato", "valorContrato", "Valor Contrato", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			// The guarantee entry ends at 201201 and the certificate entry at 201101. Values from
			// 201101 up to below 201201 therefore get the first but not the second.
			if(competencia < 201201){
				super.add(new ExtratoConfig("Contrato", "Contrato - Garantia Execução", "valorGarantiaExecucao", "Valor Garantia Execução", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18")));
			}
			
			if(competencia < 201101){
				super.add(new ExtratoConfig("CertidaoContratado", "Certidão do Contratado", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18")));
			}
	
			super.add(new ExtratoConfig(null, "Convênios", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			super.add(new ExtratoConfig("Convenio", "Convênio", "valorConvenio", "Valor Convênios", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			super.add(new ExtratoConfig("ParticipanteConvenio", "Participante do Convênio", "valorParticipacao", "Valor Participação", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18,21")));
			
			if(competencia < 201101){
				super.add(new ExtratoConfig("CertidaoConveniado", "Certidão do Conveniado", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 18")));
			}
			
			super.add(new ExtratoConfig(null, "Atos Relativos à Pessoal", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			
			super.add(new ExtratoConfig(null, "Concursos", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			super.add(new ExtratoConfig("Concurso", "Concurso", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			super.add(new ExtratoConfig("Especialidade", "Especialidade", "valorPrevisaoVencimento", "Valor Previsão do Vencimento", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			super.add(new ExtratoConfig("ResultadoConcurso", "Resultado do Concurso", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
	
			// The stage entries end at 201501, later than the 201101 cutoff used for many
			// personnel entries below, and they keep 21 in their codes.
			if(competencia < 201501){
				super.add(new ExtratoConfig("EtapaConcurso", "Etapa do Concurso", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
				super.add(new ExtratoConfig("ResultadoEtapa", "Resultado da Etapa", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			}
	
			super.add(new ExtratoConfig("DesistenciaPosse", "Desistência da Posse", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));			
			super.add(new ExtratoConfig(null, "Plano de Cargos", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));			
			super.add(new ExtratoConfig("AtualizacaoCargo", "Atualização do Cargo", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			
			if(competencia < 201501){
				super.add(new ExtratoConfig("AtualizacaoCargoGrupoReferenciaNivel", "Atualização do Cargo do Grupo Referência ao Nível", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
				super.add(new ExtratoConfig("VencimentoCargo", "Vencimendo do Cargo", "valorVencimento", "Valor Vencimento", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			}
			
			// QuadroVagas starts at 201101, the value at which the older entries around it stop.
			if(competencia >= 201101){
				super.add(new ExtratoConfig("QuadroVagas", "Quadro de Vagas", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			}
			
			super.add(new ExtratoConfig(null, "Atos Relativos à Pessoal", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			
			super.add(new ExtratoConfig("AdmissaoNomeacao", "Admissão por Nomeação", "valorVencimento", "Valor Vencimento", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			
			if(competencia < 201101){
				
				super.add(new ExtratoConfig("AfastamentoLicenca", "Afastamento por Licença", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17")));
				
				super.add(new ExtratoConfig("AlteracaoAposentadoria", "Alteração de Aposentadoria", null, null, addTipoAplicacao("1, 2, 3, 4, 9, 17")));
				
				super.add(new ExtratoConfig("Aposentadoria", "Aposentadoria", null, null, addTipoAplicacao("1, 2, 3, 4, 9, 17")));
				
				super.add(new ExtratoConfig("ReversaoAposentadoria", "Reversão da Aposentadoria", "valorVencimento", "Valor Vencimento", addTipoAplicacao("1, 2, 3, 4, 9, 17")));
				
			}
			
			super.add(new ExtratoConfig("Contratacao", "Contratação", "valorVencimento", "Valor Vencimento", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
	
			if(competencia < 201501){
				super.add(new ExtratoConfig("AfastamentoDisposicao", "Afastamento por Disposição", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));			
			}
		
			// is2005 and isMaiorIgual2006 are inherited checks, not tests of the competencia
			// argument. They each add the DemissaoExoneracao name under a different label, and the
			// "Desligamento" one is added only below 201101.
			if(is2005()){
				super.add(new ExtratoConfig("DemissaoExoneracao", "Demissão e Exoneração", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17")));
			}		
		
			// Below 201101 this block adds up to seven entries. From 201101 on it adds none of
			// them.
			if(competencia < 201101){
				if(isMaiorIgual2006()){
					
					super.add(new ExtratoConfig("DemissaoExoneracao", "Desligamento", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17")));
				}
	
				super.add(new ExtratoConfig("Falecimento", "Falecimento", "valorRemuneracaoServidor", "Valor Remuneração", addTipoAplicacao("1, 2, 3, 4, 9, 17")));
				
				super.add(new ExtratoConfig("PensaoMorte", "Pensão por Morte", "valorGlobalPensao", "Valor Global Pensão por Morte", addTipoAplicacao("1, 2, 3, 4, 9, 17")));			
	
				super.add(new ExtratoConfig("BeneficiarioPensao", "Beneficiário da Pensão", "valorCota", "Valor Beneficiário da Pensão", addTipoAplicacao("1, 2, 3, 4, 9, 17")));
				
				super.add(new ExtratoConfig("Proventos", "Proventos", "valorProventoDesconto", "Valor Proventos Desconto", addTipoAplicacao("1, 2, 3, 4, 9, 17")));
				
				super.add(new ExtratoConfig("TempoServico", "Tempo do Serviço", null, null, addTipoAplicacao("1, 2, 3, 4, 9, 17")));
				
				super.add(new ExtratoConfig("ReintegracaoReadmissao", "Reintegração e Readmissão", "valorVencimento", "Valor Vencimento", addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17")));
			}
			
			if(competencia < 201501){		
				super.add(new ExtratoConfig("RecebimentoDisposicao", "Recebimento por Disposição", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			}
		
			super.add(new ExtratoConfig("Reenquadramento", "Reenquadramento", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			
			super.add(new ExtratoConfig("Servidor", "Servidor", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 17,21")));
			
			// Company-board entries exist only below 201501 and only with codes 7 and 8. The three
			// MembroDiretoriaEmpresa entries differ only in the value field and label.
			if(competencia < 201501){
			
				super.add(new ExtratoConfig(null, "Constituição de Diretoria de Empresa", null, null, addTipoAplicacao("7, 8")));
				
				super.add(new ExtratoConfig("DiretoriaEmpresa", "Diretoria da Empresa", null, null, addTipoAplicacao("7, 8")));
				
				super.add(new ExtratoConfig("MembroDiretoriaEmpresa", "Membro da Diretoria da Empresa - Honorários", "valorHonorarios", "Valor Honorários", addTipoAplicacao("7, 8")));
				
				super.add(new ExtratoConfig("MembroDiretoriaEmpresa", "Membro da Diretoria da Empresa - Outras Vantagens", "valorOutrasVantagens", "Valor Outras Vantagens", addTipoAplicacao("7, 8")));
				
				super.add(new ExtratoConfig("MembroDiretoriaEmpresa", "Membro da Diretoria da Empresa - Verba Representação", "valorVerbaRepresentacao", "Valor Verba Representação", addTipoAplicacao("7, 8")));
			}
	
			// This heading's code list omits 8, while the entries that follow it include 8.
			super.add(new ExtratoConfig(null, "Genéricos", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 9, 16, 17, 18,21")));
			
			super.add(new ExtratoConfig("Publicidade", "Publicidade", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 16, 17, 18,21")));
			
			super.add(new ExtratoConfig("Responsavel", "Responsável", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 16, 17, 18,21")));
			
			// Starts at 201101 and carries only code 2.
			if(competencia >= 201101){
				super.add(new ExtratoConfig("Vereador", "Vereador", null, null, addTipoAplicacao("2")));
			}
			
			super.add(new ExtratoConfig("TextoJuridico", "Texto Jurídico", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 16, 17, 18,21")));
			
			// ArquivoTexto is the last entry added on every path.
			super.add(new ExtratoConfig("ArquivoTexto", "Arquivo Texto", null, null, addTipoAplicacao("1, 2, 3, 4, 7, 8, 9, 16, 17, 18,21")));
	}
}
