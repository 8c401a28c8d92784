/*
 * Registers the fixed set of extract lines, grouped into modules each opened by a heading entry
 * with no table, and tags each line with the application type codes it applies to. All
 * registration happens in the constructor, so the list returned by getListaConfig is complete once
 * the object exists. A line whose codes do not include the current unit's type never reaches the
 * list.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio.extratoRemessa;

/**
 * <code>ExtratoFactoryCIBO</code>.
 * 
 * 
 */
public class ExtratoFactoryCIBO extends ExtratoFactoryBO{

    /**
     * init must run after super(...), because add relies on the session and unit identifier set by
     * the superclass constructor.
     */
    public ExtratoFactoryCIBO(String sessionID, int identificadorUnidadeGestora) {
	super(sessionID, identificadorUnidadeGestora);
	this.init();
    }

    /**
     *  Quando criar um novo objeto do tipo bean adicionar o mesmo neste metodo
     * 	para que seja enviada a remessa.
     */
    private void init() {
    	
    	// Planejamento
	   ////////////////////////////////////////////
        super.add(new ExtratoConfig(null, "Planejamento", null, null, super.addTipoAplicacao("5,6")));
       
        // modulo ppa
        super.add(new ExtratoConfig(null, "PPA", null, null, super.addTipoAplicacao("5,6")));
        
        // Lines are kept in call order, so each heading must come before its detail lines. PPA
        // lines admit only codes 5 and 6, so a unit of type 20 gets none of them, heading
        // included.
        super.add(new ExtratoConfig("PlanoPluriAnual", "Plano Plurianual", null, null, super.addTipoAplicacao("5,6")));
        
        // With a column given, the report shows the row count and the formatted SUM of
        // valorGlobalPrograma. The count runs as a Hibernate query and the sum as plain SQL, so
        // this name must work both as a mapped entity and as a database table.
        super.add(new ExtratoConfig("Programa", "Programa", "valorGlobalPrograma", "Valor Global Programa", super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("AcaoPPA", "Ação PPA", "valorGlobalAcao", "valor Global Ação PPA", super.addTipoAplicacao("5,6")));
        
        // Null column and label: only the row count is reported for this line.
        super.add(new ExtratoConfig("MetaFisicaAcao", "Meta Física Ação", null, null, super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("MetaFisicaRealizada", "Meta Física Realizada", null, null, super.addTipoAplicacao("5,6")));
        
        //fim modulo ppa	
        ////////////////////////////////////////////
        
        // modulo ldo
        super.add(new ExtratoConfig(null, "LDO", null, null, super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("LeiDiretrizesOrcamentaria", "Lei Diretrizes Orçamentária", null, null, super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("AcaoLDO", "Ação LDO", null, null, super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("MetaPrioridade", "Meta Prioridade", null, null, super.addTipoAplicacao("5,6")));
        
        // The same table may appear several times with different summed columns. Each entry is
        // queried on its own, so MetaFiscal is counted three times, once per line.
        super.add(new ExtratoConfig("MetaFiscal", "Meta Fiscal - Prevista", "valorMetaPrevista", "Valor Meta Prevista", super.addTipoAplicacao("5,6")));
        super.add(new ExtratoConfig("MetaFiscal", "Meta Fiscal - Constante", "valorConstanteMetaPrevista", "Valor Constante Meta Prevista", super.addTipoAplicacao("5,6")));
        super.add(new ExtratoConfig("MetaFiscal", "Meta Fiscal - Realizada Anos Anteriores", "valorRealizadaAnosAnteriores", "Valor Realizada Anos Anteriores", super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("AlienacaoBem", "Alienação Bem", "valorAlienacao", "Valor Alienação Bem", super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("AplicacaoAlienacaoBem", "Aplicação Alienação Bem", "valorAplicacao", "Valor Aplicação Alienação Bem", super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("RenunciaReceitaAumentoDespesa", "Renúncia Receita Aumento Despesa", "valor", "Valor Renúncia Receita Aumento Despesa", super.addTipoAplicacao("5,6")));
        
        super.add(new ExtratoConfig("CompensacaoRenuncia", "Compensação Renúncia", "valorCompensacao", "Valor Compensação Renúncia", super.addTipoAplicacao("5,6")));

        // Closing the LDO group; every LDO line, like the PPA lines, admits codes 5 and 6.
        super.add(new ExtratoConfig("PassivoContingente", "Passivo Contingente", "valorPassivoContingente", "Valor Passivo Contingente", super.addTipoAplicacao("5,6")));
        //fim modulo ldo
        ////////////////////////////////////////////
        
        // modulo contabilidade
        super.add(new ExtratoConfig("InclusaoSocial", "Inclusão Social", null, null, super.addTipoAplicacao("6")));
        
        
        // Admits only code 6, like the InclusaoSocial line before it, and no heading of its own
        // precedes these two lines.
        super.add(new ExtratoConfig("PatrimonioLiquido", "Patrimônio Líquido", "valorPatrimonioFinal", "Valor Patrimônio Líquido", super.addTipoAplicacao("6")));
        //fim modulo contabilidade
        ////////////////////////////////////////////
        
        // modulo lOA
        super.add(new ExtratoConfig(null, "LOA", null, null, super.addTipoAplicacao("5,6,20")));
        
        // Two lines on the same Orcamento table, each summing a different column. The LOA group
        // admits 5, 6 and 20.
        super.add(new ExtratoConfig("Orcamento", "Orçamento - Rcl Estimada", "valorRclEstimada", "Valor Rcl Estimada", super.addTipoAplicacao("5,6,20")));
        super.add(new ExtratoConfig("Orcamento", "Orçamento - Rld Estimada", "valorRldEstimada", "Valor Rld Estimada", super.addTipoAplicacao("5,6,20")));
        
        super.add(new ExtratoConfig("PrevisaoReceita", "Previsão Receita", "valorReceitaOrcada", "Valor Previsão Receita", super.addTipoAplicacao("5,6,20")));
        
        super.add(new ExtratoConfig("ProjetoAtividade", "Projeto Atividade", null, null, super.addTipoAplicacao("5,6,20")));
        
        super.add(new ExtratoConfig("UnidadeOrcamentaria", "Unidade Orçamentária", null, null, super.addTipoAplicacao("5,6,20")));
        
        super.add(new ExtratoConfig("FonteRecurso", "Fonte Recursos de Dotação", "valorOrcado", "Valor Fonte Recursos de Dotação", super.addTipoAplicacao("5,6,20")));
        
        super.add(new ExtratoConfig("AlteracaoOrcamentaria", "Alteração Orçamentária", "valorAlteracao", "Valor Alteração Orçamentária", super.addTipoAplicacao("5,6,20")));
        // The column label is shown next to the formatted sum; the column name itself is used only
        // in the SQL.
        super.add(new ExtratoConfig("FonteRecursoCreditoAdicional", "Fonte de Recurso de Crédito Adicional", "valorRecurso", "Valor Recurso de Crédito Adicional", super.addTipoAplicacao("5,6,20")));
        
        // Limited to code 6, although the surrounding LOA lines admit 5, 6 and 20, so a type 5
        // unit sees LOA without the credit notes.
        super.add(new ExtratoConfig("NotaLiberacaoCreditoOrcamentario", "Nota de Liberação de Crédito Orçamentário", "valorCreditoLiberado", "Valor Nota de Liberação de Crédito Orçamentário", super.addTipoAplicacao("6")));
        
        super.add(new ExtratoConfig("NotaAnulacaoLiberacaoCreditoOrcamentario", "Nota Anulação Liberação Crédito Orçamentário", "valorAnulacao", "Valor Nota Anulação Liberação Crédito Orçamentário", super.addTipoAplicacao("6")));
        //fim modulo loa
        ////////////////////////////////////////////
       
        // modulo gestao fiscal
        super.add(new ExtratoConfig(null, "Gestão Fiscal", null, null, super.addTipoAplicacao("5")));

        // The Gestão Fiscal group, heading included, applies only to code 5.
        super.add(new ExtratoConfig("ComponenteFiscal", "Componente Fiscal - Informado", "valorInformado", "Valor Informado", super.addTipoAplicacao("5")));
        
        super.add(new ExtratoConfig("PublicidadeRelatorioFiscal", "Publicidade Relatório Fiscal", null, null, super.addTipoAplicacao("5")));
        
        super.add(new ExtratoConfig("ResponsabilidadeFiscal", "Responsabilidade Fiscal", null, null, super.addTipoAplicacao("5")));
        //fim modulo gestao fiscal
        ////////////////////////////////////////////
        
        //inicio moduloGenericos
        super.add(new ExtratoConfig(null, "Genéricos", null, null, super.addTipoAplicacao("5,6,20")));
        
        super.add(new ExtratoConfig("Audiencia", "Audiência", null, null, super.addTipoAplicacao("5,6,20"))); 
        
        super.add(new ExtratoConfig("Publicidade", "Publicidade", null, null, super.addTipoAplicacao("5,6,20")));
        
        // Responsible-person lines admit 5 and 20 but not 6, so a type 6 unit gets the Genéricos
        // heading without them.
        super.add(new ExtratoConfig("Responsavel", "Responsável", null, null, super.addTipoAplicacao("5,20")));
        
        super.add(new ExtratoConfig("ResponsavelControleInterno", "Responsável Controle Interno", null, null, super.addTipoAplicacao("5,20")));
        
        super.add(new ExtratoConfig("ResponsavelUnidadeGestora", "Responsável Unidade Gestora", null, null, super.addTipoAplicacao("5,20")));
	
        super.add(new ExtratoConfig("TextoJuridico", "Texto Jurídico", null, null, super.addTipoAplicacao("5,6,20")));
        
        // The final Genéricos line. New extract lines added below keep the order in which they are
        // shown.
        super.add(new ExtratoConfig("ArquivoTexto", "Arquivo Texto", null, null, super.addTipoAplicacao("5,6,20")));
        //FIM moduloGenericos	
        ////////////////////////////////////////////
        
    }
    
}
