/*
 * Adds expense-element detail rows, rewords one text-file nature description and creates lookup
 * indexes as the 7.04 database patch. The constructor hands the session identifier to
 * DBVersionControlBO, and getVersion reports "7.04". executePatch sends each statement as a single
 * string through the DAO from the inherited getDBVersionControlDAO(), in a fixed order: four
 * INSERTs into DetalhamentoElementoDespesa, one UPDATE of NATUREZAARQUIVOTEXTO, then forty CREATE
 * INDEX statements.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * 
 * Classe que contem as modificacoes do patch referente Esfinge - Finan&ccedil;as.
 * 
 */
public class DBVersion7Release04 extends DBVersionControlBO {
	/**
	 * Versão da classe
	 */
	public static final String VERSAO = "7.04";

	/**
	 * Construtor da classe.
	 * @param sessionID identificador da sessão.
	 */
	public DBVersion7Release04(String sessionID) {
		// The session identifier goes to the base class unchanged; this class keeps no fields of
		// its own.
		super(sessionID);
	}

	/**
	 * Carrega a versao
	 */
	public String getVersion() {
		// Returns the static constant, so every instance reports "7.04".
		return VERSAO;
	}
	
	/**
	 * Executa o patch em ordem
	 * <br>Distribui&ccedil;&atilde;o de Resultado de Empresas Estatais Dependentes
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException 	{
		
		//Novo elemento de despesa: Distribui&ccedil;&atilde;o de Resultado de Empresas Estatais Dependentes
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa " +
				"(identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, " +
														"dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera)"+
														" values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 01 ,' Distribuição de Resultado de Empresas " +
														"Estatais Dependentes ', '2011-01-01', '2050-12-31', 29 , 1);");
		
		// This matches the insert above except that identificadorTipoEsfera is 2 instead of 1, so
		// each new detail is inserted once per sphere value. Identifiers come from
		// max(IDENTIFICADOR) + 1, evaluated separately for each statement, so the four rows get
		// consecutive identifiers in the order they run. For example, a prior maximum of 800 gives
		// 801 through 804. The literal 01 is the number 1, and the dates are quoted strings rather
		// than the {d ...} escape used in the 7.01 release.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa " +
				"(identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, " +
														"dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera)"+
														" values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 01 ,' Distribuição de Resultado de Empresas " +
														"Estatais Dependentes ', '2011-01-01', '2050-12-31', 29 , 2);");
		
		//Novo elemento de despesa: Cobertura de D&eacute;ficit Atuarial do RPPS
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa " +
				"(identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, " +
														"dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera)"+
														" values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 01 ,' Cobertura de Déficit Atuarial do RPPS ', " +
														"'2011-01-01', '2050-12-31', 97 , 1);");
		
		// This insert pairs with the previous one, giving element 97 with sphere 2. It is the last
		// statement whose values depend on the earlier ones having already run, through the
		// max-plus-one identifier.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa " +
				"(identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, " +
														"dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera)"+
														" values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 01 ,' Cobertura de Déficit Atuarial do RPPS ', " +
														"'2011-01-01', '2050-12-31', 97 , 2);");
		
		//Ajuste a descri&ccedil;&atilde;o referente ao tipo de arquivo texto: 8 - Texto de Edital, Convite, Dispensa ou Inexigibilidade de Licita&ccedil;&atilde;o
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE NATUREZAARQUIVOTEXTO SET DESCRICAONATUREZAARQUIVOTEXTO = 'Texto de Edital, Convite, Dispensa ou Inexigibilidade de Licitação.' WHERE CODIGONATUREZAARQUIVOTEXTO = 8;");
		
		// Cria&ccedil;&atilde;o de INDEX por compet&ecirc;ncia e unidade gestora
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX LancContabilPU_competenciaUG on LANCAMENTOCONTABILPLANOUNICO(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		// Every index from here on, apart from the last, has the same two-column shape:
		// COMPETENCIA first and IDENTIFICADORUNIDADEGESTORA second. With COMPETENCIA as the
		// leading column, the index can serve filters on COMPETENCIA alone as well as filters on
		// both columns together.
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX QuadroVagas_competenciaUG on QUADROVAGAS(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		// Index names follow the pattern table_competenciaUG. Index names must be unique within
		// the database's namespace, so running this patch a second time makes each CREATE INDEX
		// meet a name that already exists, and the database rejects it.
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX VEREADOR_competenciaUG on VEREADOR(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ContaBancaria_competenciaUG on ContaBancaria(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX PrestacaoContasRecursoAntecipado_competenciaUG on PrestacaoContasRecursoAntecipado(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX EstornoLiquidacao_competenciaUG on EstornoLiquidacao(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	

		// No index statement depends on another, so their order here only decides the order in
		// which the indexes are built.
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ArquivoTexto_competenciaUG on ArquivoTexto(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX EstornoPagamento_competenciaUG on EstornoPagamento(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	

		// Only the index name and target table change from line to line; the indexed columns stay
		// the same.
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX TransferenciaNaoProcessadoProcessado_competenciaUG on TransferenciaNaoProcessadoProcessado(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX AtualizacaoCargoGrupoReferenciaNivel_competenciaUG on AtualizacaoCargoGrupoReferenciaNivel(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX CertidaoContratado_competenciaUG on CertidaoContratado(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ParticipanteLicitacao_competenciaUG on ParticipanteLicitacao(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ResultadoConcurso_competenciaUG on ResultadoConcurso(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX BaixaPagamentoRestosAPagar_competenciaUG on BaixaPagamentoRestosAPagar(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX BloqueioOrcamentario_competenciaUG on BloqueioOrcamentario(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX CargoGrupoReferenciaNivel_competenciaUG on CargoGrupoReferenciaNivel(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	

		// Building an index reads every row of its table, so on large tables this run of
		// statements can account for most of the patch's running time.
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX AtoPessoal_competenciaUG on AtoPessoal(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ReceitaArrecadada_competenciaUG on ReceitaArrecadada(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX RestosAPagar_competenciaUG on RestosAPagar(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX EstornoEmpenho_competenciaUG on EstornoEmpenho(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX VencimentoCargo_competenciaUG on VencimentoCargo(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ContaContabil_competenciaUG on ContaContabil(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX Publicidade_competenciaUG on Publicidade(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX Servidor_competenciaUG on Servidor(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX CertidaoParticipanteLicitacao_competenciaUG on CertidaoParticipanteLicitacao(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX MovimentoContabil_competenciaUG on MovimentoContabil(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ItemLicitacao_competenciaUG on ItemLicitacao(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");

		// DesembolsoPlanoUnico and MovimentoContabilPlanoUnico get their own indexes alongside
		// Desembolso and MovimentoContabil, because an index covers only the single table it is
		// created on.
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX Subempenho_competenciaUG on Subempenho(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX Cotacao_competenciaUG on Cotacao(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX Desembolso_competenciaUG on Desembolso(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX DesembolsoPlanoUnico_competenciaUG on DesembolsoPlanoUnico(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX MovimentoContabilPlanoUnico_competenciaUG on MovimentoContabilPlanoUnico(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX Empenho_competenciaUG on Empenho(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX Liquidacao_competenciaUG on Liquidacao(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX PagamentoEmpenho_competenciaUG on PagamentoEmpenho(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		
		
		// These four table and index names are written in upper case while earlier ones are mixed
		// case. Unquoted SQL identifiers are case-insensitive, so they still resolve to the same
		// tables.
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX CONTRATACAO_competenciaUG on CONTRATACAO(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ATUALIZACAOCARGO_competenciaUG on ATUALIZACAOCARGO(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX PROVENTOS_competenciaUG on PROVENTOS(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX LANCAMENTOCONTABIL_competenciaUG on LANCAMENTOCONTABIL(COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");

		// Unlike all the others, this index leads with indicativotravado instead of COMPETENCIA,
		// paired with IDENTIFICADORUNIDADEGESTORA. It is the final statement of the patch.
		this.getDBVersionControlDAO().executeQueryNoSQLException("create INDEX ControleCompetencia_indicativotravadoUG on ControleCompetencia(indicativotravado,IDENTIFICADORUNIDADEGESTORA);");


	}

}
