/*
 * Upgrades the database schema and reference data to version 2.05 as one step of the
 * DBVersionControlBO framework. getVersion reports the version string. executePatch hands literal
 * SQL statements one at a time to the DAO returned by getDBVersionControlDAO and then calls
 * executeBatch once. The queued work first creates a single-column ascending index on
 * IDENTIFICADOR (ID for PERFIL) across a long alphabetical list of tables. It then inserts three
 * MENSAGEMERRO rows, fifteen COMPONENTE rows and fifteen COMPOSICAODEMONSTRATIVO rows that repeat
 * those component ids. Queue order matters: indexes come before data, and each component row comes
 * before the composition row that names it.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * One release step in the DBVersionControlBO hierarchy. It declares no instance fields, so
 * everything it does goes through the session identifier handed to the superclass and the DAO
 * exposed by getDBVersionControlDAO.
 */
public class DBVersion2Release05 extends DBVersionControlBO {
	/**
	 * Version text this patch stands for, returned unchanged by getVersion. The part after the dot
	 * is written as 05 to match the Release05 suffix in the class name, so the value is the string
	 * 2.05 rather than a number such as 2.5; any comparison with other releases happens outside
	 * this class.
	 */
	public static final String VERSAO = "2.05";

	/**
	 * Passes the session identifier straight to DBVersionControlBO and keeps no copy. executePatch
	 * therefore reaches the database only through what the superclass provides for that session.
	 */
	public DBVersion2Release05(String sessionID) {
		super(sessionID);
	}

	/**
	 * Reports VERSAO so the framework can tell which release this object applies. Changing the
	 * string here without changing the statements in executePatch would label these statements as
	 * a different release.
	 */
	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Builds the whole release from literal SQL strings, with no parameters and no input from the
	 * caller, and hands them to addBatch in source order; the single executeBatch call comes last.
	 * The method catches nothing, so either declared exception passes straight to the caller from
	 * whichever DAO call raises it.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		// Index statements come first. Each index is named IDX_ID_ followed by the table name and
		// covers one column in ascending order, which is also the default order for CREATE INDEX.
		// There is no IF NOT EXISTS clause, so running this against a schema where one of these
		// index names already exists makes that statement fail. getDBVersionControlDAO is called
		// again for every statement, and the batch only holds together if it returns the same DAO
		// each time.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ACAOLDO ON ACAOLDO (IDENTIFICADOR ASC)");
		// The list is sorted alphabetically by table name, which makes a missing or repeated table
		// easy to spot when adding one. A repeated line would fail on its second CREATE, because
		// the index name is derived from the table name and would clash with the first.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ACAOPPA ON ACAOPPA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ADMISSAONOMEACAO ON ADMISSAONOMEACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_AFASTAMENTODISPOSICAO ON AFASTAMENTODISPOSICAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_AFASTAMENTOLICENCA ON AFASTAMENTOLICENCA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ALIENACAOBEM ON ALIENACAOBEM (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ALTERACAOAPOSENTADORIA ON ALTERACAOAPOSENTADORIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ALTERACAOORCAMENTARIA ON ALTERACAOORCAMENTARIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_APLICACAOALIENACAOBEM ON APLICACAOALIENACAOBEM (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_APLICACAOFINANCEIRA ON APLICACAOFINANCEIRA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_APOSENTADORIA ON APOSENTADORIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ARQUIVOTEXTO ON ARQUIVOTEXTO (IDENTIFICADOR ASC)");
		// ARQUIVOTXT and ARQUIVOTEXTO are separate tables here. Each gets its own index, and the
		// two names differ exactly as the table names do.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ARQUIVOTXT ON ARQUIVOTXT (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ATOPESSOAL ON ATOPESSOAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ATUALIZACAOCARGO ON ATUALIZACAOCARGO (IDENTIFICADOR ASC)");
		// Index names are always seven characters longer than their table name, since IDX_ID_ is
		// prepended. Here that gives 7 + 36 = 43 characters, so the target database must accept
		// identifiers at least that long for this statement to succeed.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ATUALIZACAOCARGOGRUPOREFERENCIANIVEL ON ATUALIZACAOCARGOGRUPOREFERENCIANIVEL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_AUDIENCIA ON AUDIENCIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_BAIXAPAGAMENTORESTOSAPAGAR ON BAIXAPAGAMENTORESTOSAPAGAR (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_BENEFICIARIOPENSAO ON BENEFICIARIOPENSAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_BLOQUEIOORCAMENTARIO ON BLOQUEIOORCAMENTARIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CADASTROPARTICIPANTELICITACAO ON CADASTROPARTICIPANTELICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CANCELAMENTORESTOSAPAGAR ON CANCELAMENTORESTOSAPAGAR (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CARGO ON CARGO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CARGOGRUPOREFERENCIANIVEL ON CARGOGRUPOREFERENCIANIVEL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CATEGORIAECONOMICADESPESA ON CATEGORIAECONOMICADESPESA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CERTIDAOCONTRATADO ON CERTIDAOCONTRATADO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CERTIDAOCONVENIADO ON CERTIDAOCONVENIADO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CERTIDAOPARTICIPANTELICITACAO ON CERTIDAOPARTICIPANTELICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CHAVESUSADAS ON CHAVESUSADAS (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_COMISSAOLICITACAO ON COMISSAOLICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_COMPENSACAORENUNCIA ON COMPENSACAORENUNCIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_COMPETENCIA ON COMPETENCIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_COMPONENTE ON COMPONENTE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_COMPONENTEFISCAL ON COMPONENTEFISCAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_COMPOSICAODEMONSTRATIVO ON COMPOSICAODEMONSTRATIVO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONCURSO ON CONCURSO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONTACONTABIL ON CONTACONTABIL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONTRATACAO ON CONTRATACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONTRATO ON CONTRATO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONTROLECOMPETENCIA ON CONTROLECOMPETENCIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONTROLERECEBIMENTOARQUIVOS ON CONTROLERECEBIMENTOARQUIVOS (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONTROLEREMESSAIMPORTACAOEXPORTACAO ON CONTROLEREMESSAIMPORTACAOEXPORTACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONVENIO ON CONVENIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_CONVIDADOLICITACAO ON CONVIDADOLICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_COTACAO ON COTACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DEMISSAOEXONERACAO ON DEMISSAOEXONERACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DEMONSTRATIVO ON DEMONSTRATIVO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DESEMBOLSO ON DESEMBOLSO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DESISTENCIAPOSSE ON DESISTENCIAPOSSE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DESPESAESPECIALPESSOAL ON DESPESAESPECIALPESSOAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DESPESALIQUIDADANAOEMPENHADA ON DESPESALIQUIDADANAOEMPENHADA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DIRETORIAEMPRESA ON DIRETORIAEMPRESA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DIVIDA ON DIVIDA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DOTACAO ON DOTACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ELEMENTODESPESA ON ELEMENTODESPESA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ELENCOCONTAPADRAO ON ELENCOCONTAPADRAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_EMPENHO ON EMPENHO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ENTE ON ENTE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESPECIALIDADE ON ESPECIALIDADE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESPECIFICACAOFONTERECURSO ON ESPECIFICACAOFONTERECURSO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESPECIFICACAORECEITA ON ESPECIFICACAORECEITA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESTADOCIVIL ON ESTADOCIVIL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESTORNOEMPENHO ON ESTORNOEMPENHO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESTORNOLIQUIDACAO ON ESTORNOLIQUIDACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESTORNOPAGAMENTO ON ESTORNOPAGAMENTO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESTORNOPAGAMENTORESTOSPAGAR ON ESTORNOPAGAMENTORESTOSPAGAR (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ESTORNOSUBEMPENHO ON ESTORNOSUBEMPENHO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ETAPACONCURSO ON ETAPACONCURSO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ETAPAVALIDACAO ON ETAPAVALIDACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_FALECIMENTO ON FALECIMENTO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_FONTEBASE ON FONTEBASE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_FONTERECURSO ON FONTERECURSO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_FONTERECURSOCREDITOADICIONAL ON FONTERECURSOCREDITOADICIONAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_FUNCAO ON FUNCAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_GRUPOFONTESRECURSOS ON GRUPOFONTESRECURSOS (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_GRUPONATUREZADESPESA ON GRUPONATUREZADESPESA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_IMPUGNACAOPREGAO ON IMPUGNACAOPREGAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_INCLUSAOSOCIAL ON INCLUSAOSOCIAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_INDICADORUSO ON INDICADORUSO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_INTERFACE ON INTERFACE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ITEMLICITACAO ON ITEMLICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_LANCAMENTOCONTABIL ON LANCAMENTOCONTABIL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_LEIDIRETRIZESORCAMENTARIA ON LEIDIRETRIZESORCAMENTARIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_LIQUIDACAO ON LIQUIDACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_LOG ON LOG (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MEMBROCOMISSAOLICITACAO ON MEMBROCOMISSAOLICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MEMBRODIRETORIAEMPRESA ON MEMBRODIRETORIAEMPRESA (IDENTIFICADOR ASC)");
		// MENSAGEMERRO, like COMPONENTE and COMPOSICAODEMONSTRATIVO above, is one of the tables
		// the inserts further down write to. Because the indexes are queued first, those new rows
		// are added to existing indexes rather than being present when an index is built.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MENSAGEMERRO ON MENSAGEMERRO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_METAFISCAL ON METAFISCAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_METAFISICAACAO ON METAFISICAACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_METAFISICAREALIZADA ON METAFISICAREALIZADA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_METAPRIORIDADE ON METAPRIORIDADE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MODALIDADEAPLICACAO ON MODALIDADEAPLICACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MODALIDADEAPOSENTADORIA ON MODALIDADEAPOSENTADORIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MODALIDADELICITACAO ON MODALIDADELICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MODULOAPLICACAO ON MODULOAPLICACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MOTIVODESLIGAMENTO ON MOTIVODESLIGAMENTO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MOTIVOLICENCA ON MOTIVOLICENCA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MOVIMENTOBENS ON MOVIMENTOBENS (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MOVIMENTOCONTABIL ON MOVIMENTOCONTABIL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_MOVIMENTODIVIDA ON MOVIMENTODIVIDA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_NATUREZADESPESATIPICA ON NATUREZADESPESATIPICA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_NATUREZASALDO ON NATUREZASALDO (IDENTIFICADOR ASC)");
		// This is among the longest names in the list: the table name has 40 characters, so the
		// index name reaches 7 + 40 = 47. A database with a shorter identifier limit would reject
		// this line while accepting most of the others.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO ON NOTAANULACAOLIBERACAOCREDITOORCAMENTARIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_NOTALIBERACAOCREDITOORCAMENTARIO ON NOTALIBERACAOCREDITOORCAMENTARIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ORCAMENTO ON ORCAMENTO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ORIGEMDOTACAO ON ORIGEMDOTACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_ORIGEMTEMPOSERVICO ON ORIGEMTEMPOSERVICO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PACOTE ON PACOTE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PACOTEGERADO ON PACOTEGERADO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PAGAMENTOEMPENHO ON PAGAMENTOEMPENHO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PARTICIPANTECONVENIO ON PARTICIPANTECONVENIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PARTICIPANTELICITACAO ON PARTICIPANTELICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PASSIVOCONTINGENTE ON PASSIVOCONTINGENTE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PATRIMONIOLIQUIDO ON PATRIMONIOLIQUIDO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PENSAOMORTE ON PENSAOMORTE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PERCENTUALPARTICIPACAOPODERES ON PERCENTUALPARTICIPACAOPODERES (IDENTIFICADOR ASC)");
		// PERFIL is the only table in this list indexed on ID rather than IDENTIFICADOR, although
		// its index name still follows the IDX_ID_ pattern. Copying this line as a template for
		// another table would carry the ID column with it.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PERFIL ON PERFIL (ID ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PERIODODEMONSTRATIVO ON PERIODODEMONSTRATIVO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PLANOPLURIANUAL ON PLANOPLURIANUAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PODERORGAO ON PODERORGAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PRECATORIO ON PRECATORIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PRESTACAOCONTASRECURSOANTECIPADO ON PRESTACAOCONTASRECURSOANTECIPADO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PREVISAORECEITA ON PREVISAORECEITA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PROCESSOLICITATORIO ON PROCESSOLICITATORIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PROGRAMA ON PROGRAMA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PROJETOATIVIDADE ON PROJETOATIVIDADE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PROVENTOS ON PROVENTOS (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PUBLICIDADE ON PUBLICIDADE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_PUBLICIDADERELATORIOFISCAL ON PUBLICIDADERELATORIOFISCAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RECEBIMENTODISPOSICAO ON RECEBIMENTODISPOSICAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RECEITAARRECADADA ON RECEITAARRECADADA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RECURSOCREDITOADICIONAL ON RECURSOCREDITOADICIONAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_REENQUADRAMENTO ON REENQUADRAMENTO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_REGIAO ON REGIAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_REGIONALIZACAO ON REGIONALIZACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_REINTEGRACAOREADMISSAO ON REINTEGRACAOREADMISSAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RENUNCIARECEITAAUMENTODESPESA ON RENUNCIARECEITAAUMENTODESPESA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RESPONSABILIDADEFISCAL ON RESPONSABILIDADEFISCAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RESPONSAVEL ON RESPONSAVEL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RESPONSAVELCONTROLEINTERNO ON RESPONSAVELCONTROLEINTERNO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RESPONSAVELUNIDADEGESTORA ON RESPONSAVELUNIDADEGESTORA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RESTOSAPAGAR ON RESTOSAPAGAR (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RESULTADOCONCURSO ON RESULTADOCONCURSO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_RESULTADOETAPA ON RESULTADOETAPA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_REVERSAOAPOSENTADORIA ON REVERSAOAPOSENTADORIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_SERVIDOR ON SERVIDOR (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_SEXO ON SEXO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_SISTEMA ON SISTEMA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_SUBEMPENHO ON SUBEMPENHO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_SUBFUNCAO ON SUBFUNCAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TABELA ON TABELA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TEMPOSERVICO ON TEMPOSERVICO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TEXTOJURIDICO ON TEXTOJURIDICO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOACAO ON TIPOACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOALTERACAOORCAMENTARIA ON TIPOALTERACAOORCAMENTARIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOAPLICACAO ON TIPOAPLICACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOATOPESSOAL ON TIPOATOPESSOAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOATUALIZACAO ON TIPOATUALIZACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOAUDIENCIA ON TIPOAUDIENCIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOCARGO ON TIPOCARGO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOCERTIDAO ON TIPOCERTIDAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOCHAVE ON TIPOCHAVE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOCOMPONENTE ON TIPOCOMPONENTE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOCONTACONTABIL ON TIPOCONTACONTABIL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOCONVENIO ON TIPOCONVENIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOCOTACAO ON TIPOCOTACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPODECISAOREINTEGRACAO ON TIPODECISAOREINTEGRACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPODESLIGAMENTO ON TIPODESLIGAMENTO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPODIVIDA ON TIPODIVIDA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPODOTACAO ON TIPODOTACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOEDITAL ON TIPOEDITAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOEMPENHO ON TIPOEMPENHO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOESFERA ON TIPOESFERA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOLANCAMENTO ON TIPOLANCAMENTO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOLICITACAO ON TIPOLICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOMEIOCOMUNICACAO ON TIPOMEIOCOMUNICACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOMETAFISCAL ON TIPOMETAFISCAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOMOVIMENTOBENS ON TIPOMOVIMENTOBENS (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOMOVIMENTOCONTABIL ON TIPOMOVIMENTOCONTABIL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOMOVIMENTODIVIDA ON TIPOMOVIMENTODIVIDA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPONATUREZA ON TIPONATUREZA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOOBJETOLICITACAO ON TIPOOBJETOLICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOOPERACAO ON TIPOOPERACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOPARTICIPACAOCONVENIO ON TIPOPARTICIPACAOCONVENIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOPARTICIPACAOLICITACAO ON TIPOPARTICIPACAOLICITACAO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOPASSIVOCONTINGENTE ON TIPOPASSIVOCONTINGENTE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOPATRIMONIO ON TIPOPATRIMONIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOPERIODO ON TIPOPERIODO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOPESSOA ON TIPOPESSOA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOPROVENTOSDESCONTO ON TIPOPROVENTOSDESCONTO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOQUADROPESSOAL ON TIPOQUADROPESSOAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPORECURSOANTECIPADO ON TIPORECURSOANTECIPADO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPORELATORIOFISCAL ON TIPORELATORIOFISCAL (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPORESPONSABILIDADE ON TIPORESPONSABILIDADE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOTEXTOJURIDICO ON TIPOTEXTOJURIDICO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TIPOUNIDADE ON TIPOUNIDADE (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_TRANSFERENCIANAOPROCESSADOPROCESSADO ON TRANSFERENCIANAOPROCESSADOPROCESSADO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_UNIDADEDELEGADA ON UNIDADEDELEGADA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_UNIDADEGESTORA ON UNIDADEGESTORA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_UNIDADEORCAMENTARIA ON UNIDADEORCAMENTARIA (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_USUARIO ON USUARIO (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_VALIDACAOMENSAGEM ON VALIDACAOMENSAGEM (IDENTIFICADOR ASC)");
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_VENCIMENTOCARGO ON VENCIMENTOCARGO (IDENTIFICADOR ASC)");
		// Last index statement. From here on, only INSERTs are queued, so schema changes stay
		// ahead of data changes within the same batch.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_VERSAODEMONSTRATIVO ON VERSAODEMONSTRATIVO (IDENTIFICADOR ASC)");
		
		// Positional VALUES list with five values and no column list. It depends on MENSAGEMERRO
		// having exactly these columns in this order, and adding, dropping or reordering a column
		// breaks the insert. The text carries seven numbered placeholders, ${1} to ${7}, which
		// stay literal in the stored row.
		getDBVersionControlDAO()
		.addBatch("INSERT INTO MENSAGEMERRO values(28316, 4, 3, 'A Dotação cuja Natureza da Despesa ${1}.${2}.${3}.${4} da Unid. Orçamentária ${5} e Projeto/Atividade ${6}/${7} não se encontra na tabela exemplificativa de Natureza da Despesa (Anexo III Portaria 163). Certifique-se de que em sua formação não há erros ou equívocos.', null)");
		// Same shape as the message above, with the same second, third and fifth values. Its key
		// 51294 is followed by 51295 in the last insert of the method. Running the patch a second
		// time would insert these keys again, and any unique key on the first column would then
		// reject the row.
		getDBVersionControlDAO()
		.addBatch("INSERT INTO MENSAGEMERRO VALUES (51294, 4, 3, 'Texto Jurídico não está na competencia atual', null)");
		// Component rows 6084 to 6098 each repeat their id in the first two values, leave the
		// third null, and then carry a short title, a longer help text, two date literals and a
		// final 1. Like the messages, they are positional inserts tied to the table's column
		// order. Each id must be queued before the composition row that repeats it, further down.
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6084,6084,null,'Captação de recursos a título de antecipação de tributos ou contribuição cujo fato gerador ainda não tenha ocorrido, sem prejuízo do disposto no § 7º do artigo 150 da CF/88 (referente ao exercício de 2004).','Informar o valor de Captação de recursos a título de antecipação de tributos ou contribuição cujo fato gerador ainda não tenha ocorrido, sem prejuízo do disposto no § 7º do artigo 150 da CF (referente ao  exercício de 2004). Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6085,6085,null,'Recebimento antecipado de valores de empresa que o poder público detenha, direta, ou indiretamente, a maioria do capital social com direito a voto, salvo lucros e dividendos, na forma da legislação (referente ao exercício de 2004)','Informar o valor referente  antecipação de valores de empresa que o poder público detenha, direta, ou indiretamente, a maioria do capital social com direito a voto, salvo lucros e dividendos, na forma da legislação (referente ao  exercício de 2004). Exemplo: Empréstimo ou transferência de saldos financeiros.  Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6086,6086,null,'Assunção direta de compromissos, confissão de dívida ou operação assemelhada, com fornecedor de bens, mercadorias ou serviços, mediante aceite ou aval de título de crédito. (referente ao exercício de 2004)','Informar o valor da assunção direta de compromissos, confissão de dívida ou operação assemelhada, com fornecedor de bens, mercadorias ou serviços, mediante aceite ou aval de título de crédito. Exemplo: Duplicata, nota promissória, Letra de Câmbio, etc. (referente ao  exercício de 2004) Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6087,6087,null,'Assunção de obrigações sem autorização orçamentária, com fornecedores para pagamento a posteriori de bens e serviços (referente ao exercício de 2004)','Informar o valor da assunção de obrigações sem autorização orçamentária, com fornecedores para pagamento a posteriori de bens e (referente ao  exercício de 2004) Este dado será utilizado para emissão de Certidão. ', '2006-01-01','2050-01-01', 1)");
		// Like every component text, this literal mixes accented letters and the § sign. The
		// source file's encoding and the connection's character set both have to carry them
		// intact, or the stored titles and help texts are altered.
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6088,6088,null,'Operações de Crédito contraídas com infração ao art. 33 da LC 101/00(referente ao exercício de 2004)','Informar o valor das operações de Crédito com infração ao art. 33 da LC 101/00 Obs.: Dívida com projetos  Viva Casa/Viva Luz/Relux, e outras realizadas com instituições financeiras não autorizadas pelo BC, com infração ao art. 33 da LC 101/00(referente ao  exercício de 2004). Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		// The second group of five, 6089 to 6093, repeats the wording of 6084 to 6088 with the
		// reference year inside the text moved on by one. The year exists only in the text, so
		// each of these rows has to stay a separate component.
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6089,6089,null,'Captação de recursos a título de antecipação de tributos ou contribuição cujo fato gerador ainda não tenha ocorrido, sem prejuízo do disposto no § 7º do artigo 150 da CF/88 (referente ao exercício de 2005).','Informar o valor de Captação de recursos a título de antecipação de tributos ou contribuição cujo fato gerador ainda não tenha ocorrido, sem prejuízo do disposto no § 7º do artigo 150 da CF (referente ao  exercício de 2005). Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6090,6090,null,'Recebimento antecipado de valores de empresa que o poder público detenha, direta, ou indiretamente, a maioria do capital social com direito a voto, salvo lucros e dividendos, na forma da legislação (referente ao exercício de 2005).','Informar o valor referente  antecipação de valores de empresa que o poder público detenha, direta, ou indiretamente, a maioria do capital social com direito a voto, salvo lucros e dividendos, na forma da legislação (referente ao  exercício de 2005). Exemplo: Empréstimo ou transferência de saldos financeiros.  Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6091,6091,null,'Assunção direta de compromissos, confissão de dívida ou operação assemelhada, com fornecedor de bens, mercadorias ou serviços, mediante aceite ou aval de título de crédito. (referente ao exercício de 2005).','Informar o valor da assunção direta de compromissos, confissão de dívida ou operação assemelhada, com fornecedor de bens, mercadorias ou serviços, mediante aceite ou aval de título de crédito. Exemplo: Duplicata, nota promissória, Letra de Câmbio, etc. (referente ao  exercício de 2005) Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6092,6092,null,'Assunção de obrigações sem autorização orçamentária, com fornecedores para pagamento a posteriori de bens e serviços (referente ao exercício de 2005).','Informar o valor da assunção de obrigações sem autorização orçamentária, com fornecedores para pagamento a posteriori de bens e (referente ao  exercício de 2005) Este dado será utilizado para emissão de Certidão. ', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6093,6093,null,'Operações de Crédito contraídas com infração ao art. 33 da LC 101/00(referente ao exercício de 2005).','Informar o valor das operações de Crédito contraídas  com infração ao art. 33 da LC 101/00. Obs.: Dívida com projetos  Viva Casa/Viva Luz/Relux, e outras realizadas com instituições financeiras não autorizadas pelo BC (referente ao  exercício de 2005)). Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		// The last five components, 6094 to 6098, drop the year reference and speak of the
		// exercício itself. These are the five attached under the ninth value 41 in the
		// composition rows below.
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6094,6094,null,'Captação de recursos no exercício a título de antecipação de tributos ou contribuição cujo fato gerador ainda não tenha ocorrido, sem prejuízo do disposto no § 7º do artigo 150 da CF/88.','Informar o valor de Captação de recursos no exercício a  título de antecipação de tributos ou contribuição cujo fato gerador ainda não tenha ocorrido, sem prejuízo do disposto no § 7º do artigo 150 da CF.  Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6095,6095,null,'Recebimento antecipado no exercício de valores  de empresa que o poder público detenha, direta, ou indiretamente, a maioria do capital social com direito a voto, salvo lucros e dividendos, na forma da legislação .','Informar o valor referente  antecipação no exercício de valores de empresa em que o poder público detenha, direta, ou indiretamente, a maioria do capital social com direito a voto, salvo lucros e dividendos, na forma da legislação. Exemplo: Empréstimo ou transferência de saldos financeiros.  Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6096,6096,null,'Assunção direta de compromissos, confissão de dívida ou operação assemelhada, no exercício, com fornecedor de bens, mercadorias ou serviços, mediante aceite ou aval de título de crédito. ','Informar o valor da assunção direta de compromissos, confissão de dívida ou operação assemelhada, no exercício, com fornecedor de bens, mercadorias ou serviços, mediante aceite ou aval de título de crédito. Exemplo: Duplicata, nota promissória, Letra de Câmbio, etc. Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6097,6097,null,'Assunção de obrigações sem autorização orçamentária, no exercício, com fornecedores para pagamento a posteriori de bens e serviços . ','Informar o valor da assunção de obrigações sem autorização orçamentária, no exercício, com fornecedores para pagamento a posteriori de bens e serviços. Este dado será utilizado para emissão de Certidão. ', '2006-01-01','2050-01-01', 1)");
		getDBVersionControlDAO()
		.addBatch("insert into componente values (6098,6098,null,'Operações de Crédito contraídas no exercício, com infração ao art. 33 da LC 101/00.','Informar o valor das operações de Crédito contraídas no exercício. Obs.: Dívida com projetos  Viva Casa/Viva Luz/Relux, e outras realizadas com instituições financeiras não autorizadas pelo BC, com infração ao art. 33 da LC 101/00. Este dado será utilizado para emissão de Certidão.', '2006-01-01','2050-01-01', 1)");
		// Composition rows have twelve positional values: the row id, a second value that rises by
		// one per row, a constant 1, null, false, true, two date literals, a ninth value of 20 or
		// 41, the component id as the tenth value, and two nulls. Worked through: 1101 carries
		// component 6084 with second value 8 under 20, and each following row adds one to all
		// three, so 1110 carries 6093 with 17.
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1101,8,1,null,false,true,'2006-01-01','2050-12-31',20,6084,null,null)");
		// The pairing holds for every row: row 1101 + n carries component 6084 + n for n from 0 to
		// 14. Inserting a component without shifting the composition ids would break this offset.
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1102,9,1,null,false,true,'2006-01-01','2050-12-31',20,6085,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1103,10,1,null,false,true,'2006-01-01','2050-12-31',20,6086,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1104,11,1,null,false,true,'2006-01-01','2050-12-31',20,6087,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1105,12,1,null,false,true,'2006-01-01','2050-12-31',20,6088,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1106,13,1,null,false,true,'2006-01-01','2050-12-31',20,6089,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1107,14,1,null,false,true,'2006-01-01','2050-12-31',20,6090,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1108,15,1,null,false,true,'2006-01-01','2050-12-31',20,6091,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1109,16,1,null,false,true,'2006-01-01','2050-12-31',20,6092,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1110,17,1,null,false,true,'2006-01-01','2050-12-31',20,6093,null,null)");
		// From here the ninth value switches to 41 and the second value restarts at 9. So 1111
		// pairs component 6094 with 9, and 1115 pairs 6098 with 13. The second values 9 to 13
		// therefore appear under both 20 and 41, and are distinct only within each group.
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1111,9,1,null,false,true,'2006-01-01','2050-12-31',41,6094,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1112,10,1,null,false,true,'2006-01-01','2050-12-31',41,6095,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1113,11,1,null,false,true,'2006-01-01','2050-12-31',41,6096,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1114,12,1,null,false,true,'2006-01-01','2050-12-31',41,6097,null,null)");
		getDBVersionControlDAO()
		.addBatch("insert into composicaodemonstrativo values (1115,13,1,null,false,true,'2006-01-01','2050-12-31',41,6098,null,null)");
		// Queued last, it refers to none of the rows above by id, so its place in the batch does
		// not depend on them. Its values other than the key and the text match those of the other
		// two message rows.
		getDBVersionControlDAO()
		.addBatch("INSERT INTO MENSAGEMERRO VALUES (51295, 4, 3, 'Texto Jurídico não cadastrado', null)");
		// The only execution call in the method: everything queued above is handed over here, and
		// whatever this call throws leaves through the throws clause. Because CREATE INDEX and
		// INSERT statements are mixed in one batch, how much of a half-finished run remains
		// applied depends on the DAO and the database, not on this class.
		getDBVersionControlDAO().executeBatch();
	}

}
