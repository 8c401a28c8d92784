/*
 * Upgrades the database schema and reference data to version 3.0 by sending SQL text through the
 * DAO supplied by DBVersionControlBO. executePatch creates a lookup table for resource-destination
 * detail, adds a nullable column pointing at it to seven tables, rebuilds the unique keys of four
 * of those tables to include it, replaces the unique key of indicadoruso, and adds or rewrites
 * mensagemerro rows. It then seeds the new table and new indicadoruso rows. Only when the managing
 * unit's sphere is 2 does it also add EspecificacaoFonteRecurso rows. Last come the remuneration
 * components and the bimonthly report periods, versions and compositions that use them. Statements
 * are queued with addBatch and sent in three groups, each closed by executeBatch, so schema
 * changes go out before the rows that depend on them.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/*
 * Patch 3.0: detalhamento da destinação de recursos e remuneração de Prefeito, Vice e Vereadores.
 **/
public class DBVersion3Release0 extends DBVersionControlBO {

	/**
	 * Version label returned by getVersion; it is public and static, so callers can read it
	 * without building the patch object, and changing it changes the version this patch claims to
	 * deliver.
	 */
	public final static String VERSAO = "3.0";

	/**
	 * Takes the session identifier and passes it unchanged to DBVersionControlBO; beyond the
	 * VERSAO constant, this class keeps no state of its own.
	 */
	public DBVersion3Release0(String sessionID) {
		super(sessionID);
	}

	/**
	 * Returns VERSAO, so the version string lives in one place and getVersion cannot drift from
	 * the constant.
	 */
	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Runs the whole patch with no try/catch, so any exception from the DAO or the superclass
	 * reaches the caller and every statement after the failing call is skipped. For example, a
	 * failure in the first executeBatch leaves the seed rows and remuneration data unsent. The
	 * patch expects a database that does not yet have DETALHAMENTODESTINACAORECURSO, since the
	 * CREATE TABLE has no existence check, and whose existing unique keys carry the names dropped
	 * below.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,	SfingeBusinessException {

		// Criação da tabela detalhamentodestinacaorecurso
		getDBVersionControlDAO().addBatch("CREATE TABLE DETALHAMENTODESTINACAORECURSO( "+ 
										"IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY, " + 
										"CODIGODETALHAMENTODESTINACAORECURSO INTEGER, " + 
										"DESCRICAODETALHAMENTODESTINACAORECURSO VARCHAR(255) not null, "+ 
										"IDENTIFICADORTIPOESFERA INTEGER, " + 
										"DATAATIVACAO DATE, " + 
										"DATADESATIVACAO DATE" + 
										");");

		// The CREATE TABLE queued just above fixes the column order that the positional inserts
		// further down rely on: identifier, code, description, sphere, activation date,
		// deactivation date. This index covers the primary key column IDENTIFICADOR in ascending
		// order.
		getDBVersionControlDAO().addBatch("CREATE INDEX IDX_ID_DETALHAMENTODESTINACAORECURSO ON DETALHAMENTODESTINACAORECURSO (IDENTIFICADOR ASC);");

		// Lets a code repeat only across different spheres. In the seed data, identifier 1 (sphere
		// 2) and identifier 1001 (sphere 1) both use code 0 and are accepted, while a second code
		// 0 in sphere 2 would be rejected. Unquoted SQL names are case-insensitive, so
		// DetalhamentoDestinacaoRecurso here is the table created above in upper case.
		getDBVersionControlDAO().addBatch("alter table DetalhamentoDestinacaoRecurso add constraint UQ_DetalhamentoDestinacaoRecurso unique (identificadorTipoEsfera, codigoDetalhamentoDestinacaoRecurso)");


		// alter table fonterecurso
		getDBVersionControlDAO().addBatch("ALTER TABLE FONTERECURSO DROP CONSTRAINT UQ_FONTERECURSO;");
		
		// The old UQ_FONTERECURSO is dropped first because the replacement reuses the same name,
		// and a second key with that name would be refused. The column is added before the new
		// key, which lists it. Existing rows get null in the column because it is nullable and has
		// no default.
		getDBVersionControlDAO().addBatch("ALTER TABLE FONTERECURSO ADD COLUMN IDENTIFICADORDETALHAMENTODESTINACAORECURSO INTEGER NULL;");
		
		// Recreates the unique key with the new detail column as its last member, so two rows that
		// agree on the five older columns still differ when their detail identifiers differ. Some
		// string pieces join without a space, such as
		// identificadorDotacao,identificadorIndicadorUso; this still parses because the commas and
		// parentheses separate the tokens.
		getDBVersionControlDAO().addBatch("ALTER TABLE FONTERECURSO ADD CONSTRAINT UQ_FONTERECURSO UNIQUE"+
														"(identificadorunidadegestora, identificadorDotacao,"+ 
														"identificadorIndicadorUso, identificadorGrupoFontesRecursos," +
														" identificadorEspecificacaoFonteRecurso, identificadorDetalhamentoDestinacaoRecurso);");

		
		// alter table ALTERACAOORCAMENTARIA
		getDBVersionControlDAO().addBatch("ALTER TABLE ALTERACAOORCAMENTARIA DROP CONSTRAINT UQ_AlteracaoOrcamentaria;");
		
		// Same drop, add-column, re-add order as for FONTERECURSO: the key name is reused, and the
		// new key needs the column to exist before it is created.
		getDBVersionControlDAO().addBatch("ALTER TABLE ALTERACAOORCAMENTARIA ADD COLUMN identificadorDetalhamentoDestinacaoRecurso INTEGER NULL;");

		// The rebuilt key spans eight columns and ends with the new detail reference, so whether a
		// budget change duplicates another now also depends on the destination detail it carries.
		getDBVersionControlDAO().addBatch("ALTER TABLE ALTERACAOORCAMENTARIA ADD CONSTRAINT UQ_AlteracaoOrcamentaria UNIQUE" +
											"(identificadorunidadegestora, identificadorTextoJuridico, identificadorTipoAlteracaoOrcamentaria, " +
											"identificadorDotacao, identificadorIndicadorUso, identificadorGrupoFontesRecursos, " +
											"identificadorEspecificacaoFonteRecurso, identificadorDetalhamentoDestinacaoRecurso );");

		
		
		
		// alter table PrevisaoReceita
		getDBVersionControlDAO().addBatch("ALTER TABLE PrevisaoReceita DROP CONSTRAINT UQ_PrevisaoReceita;");
		
		// PrevisaoReceita follows the same three steps; dropping UQ_PrevisaoReceita first frees
		// the name for the rebuilt key, which includes the column added here.
		getDBVersionControlDAO().addBatch("ALTER TABLE PrevisaoReceita ADD COLUMN identificadorDetalhamentoDestinacaoRecurso INTEGER NULL;");

		// The rebuilt key has seven columns: unidade gestora, unidade orçamentária and
		// especificação de receita, followed by the resource-source columns and the new detail
		// reference.
		getDBVersionControlDAO().addBatch("ALTER TABLE PrevisaoReceita ADD CONSTRAINT UQ_PrevisaoReceita UNIQUE " +
											"(identificadorunidadegestora, identificadorUnidadeOrcamentaria, identificadorEspecificacaoReceita, " +
											"identificadorIndicadorUso, identificadorGrupoFontesRecursos, identificadorEspecificacaoFonteRecurso, " +
											"identificadorDetalhamentoDestinacaoRecurso);");

		
		
		
		// alter table ReceitaArrecadada
		getDBVersionControlDAO().addBatch("ALTER TABLE ReceitaArrecadada DROP CONSTRAINT UQ_ReceitaArrecadada;");
		
		// ReceitaArrecadada gets the same treatment: drop the named key, add the nullable column,
		// then recreate the key under the same name.
		getDBVersionControlDAO().addBatch("ALTER TABLE ReceitaArrecadada ADD COLUMN identificadorDetalhamentoDestinacaoRecurso INTEGER NULL;");

		// Here anoMes takes the place that identificadorUnidadeOrcamentaria holds in
		// PrevisaoReceita's key; the rest of the column list matches it. The next three tables,
		// NotaLiberacaoCreditoOrcamentario, Empenho and BloqueioOrcamentario, only gain the
		// nullable column, with no unique key to rebuild.
		getDBVersionControlDAO().addBatch("ALTER TABLE ReceitaArrecadada ADD CONSTRAINT UQ_ReceitaArrecadada UNIQUE " +
											"(identificadorunidadegestora, anoMes, identificadorEspecificacaoReceita, " +
											"identificadorIndicadorUso, identificadorGrupoFontesRecursos, identificadorEspecificacaoFonteRecurso, " +
											"identificadorDetalhamentoDestinacaoRecurso);");

		
		
		
		// alter table NotaLiberacaoCreditoOrcamentario
		getDBVersionControlDAO().addBatch("ALTER TABLE NotaLiberacaoCreditoOrcamentario ADD COLUMN identificadorDetalhamentoDestinacaoRecurso INTEGER NULL;");
		
		
		// alter table Empenho
		getDBVersionControlDAO().addBatch("ALTER TABLE Empenho ADD COLUMN identificadorDetalhamentoDestinacaoRecurso INTEGER NULL;");
		
		

		// alter table BloqueioOrcamentario
		getDBVersionControlDAO().addBatch("ALTER TABLE BloqueioOrcamentario ADD COLUMN identificadorDetalhamentoDestinacaoRecurso INTEGER NULL;");
	
		
		 // alter table indicadoruso
		getDBVersionControlDAO().addBatch("alter \ttable \tindicadoruso drop constraint uq_indicadoruso;");

		// Recreates the key dropped just above under a name that differs only in letter case,
		// which unquoted SQL identifiers treat as the same name. The new key pairs the code with
		// its activation date, so one code can have several rows as long as their activation dates
		// differ. The second batch relies on this when it retires the rows whose code is 3 and
		// adds a row carrying 3 again. The \t sequences are tab characters, which SQL reads as
		// ordinary whitespace.
		getDBVersionControlDAO().addBatch("alter \ttable \tindicadoruso add constraint UQ_IndicadorUso unique (codigoIndicadorUso, dataativacao);");
		
		
		// Alterando mensagemerro
		getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51300, 4, 3, 'Ausência de dados de Texto Jurídico referente a Fixação de subsídios dos agentes políticos.', null);");
		// The explicit column list keeps these mensagemerro inserts independent of the table's
		// column order, unlike the positional inserts later in the patch. ACAO is left null for
		// each new message.
		getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51301, 4, 3, 'Campo Detalhamento das Destinações de Recursos obrigatório.', null);");	
		// The four new messages, 51300 to 51303, share the same CATEGORIA and SEVERIDADE values;
		// only the identifier and the text change.
		getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51302, 4, 3, 'Detalhamento das Destinações de Recursos inválido.', null);");
        // Single quotes delimit the message text, so any apostrophe added to a message must be
        // doubled to keep the statement valid SQL.
        getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51303, 4, 3, 'O Orçamento Anual foi informado sem Especificação das Destinações de Recursos diferente de 00-Recursos Ordinários.', null);");
		
		// These updates only rewrite the text of existing messages. An UPDATE whose WHERE clause
		// matches no row changes nothing and raises no error, so a missing identifier goes
		// unnoticed.
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Campo Grupo de Destinação de Recursos obrigatório' WHERE IDENTIFICADOR = 2002;");
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Campo Especificaçao das Destinações de Recursos obrigatório' WHERE IDENTIFICADOR = 2003;");
		// Messages 22149 and 51258 get new text that tells the user to wait for a later release;
		// this is plain text with no logic attached here.
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2008' WHERE IDENTIFICADOR = 22149;");
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Aguarde versão do e-Sfinge para 2008' WHERE IDENTIFICADOR = 51258;");
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Dotação orçamentária não cadastrada' WHERE IDENTIFICADOR = 6416;");
		
		// First flush: it sends everything added so far, including the CREATE TABLE and the column
		// additions. Because of this, the new table exists before the inserts into it are queued
		// and sent by the next executeBatch.
		getDBVersionControlDAO().executeBatch();
		///////////////////////////////////////////////////////////////////////////////////////
		/////////////////// Inicio: Inserção no banco da nova tabela /////////////////////////
		/////////////////////////////////////////////////////////////////////////////////////
		
		// Inserindo dados - Detalhamento da Destinação de Recursos
		// Municipal
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 1,0,'Sem Detalhamento da Destinação de Recursos',2, '2007-01-01', '2050-12-31');");
		// Values follow the CREATE TABLE order, so (2, 1, ..., 2, ...) gives identifier 2, code 1
		// and sphere 2. In this municipal block the identifier is always the code plus one, from
		// identifier 1 with code 0 up to identifier 49 with code 48.
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 2,1,'Transporte Escolar - Estadual',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 3,2,'Programa Educação de Jovens e Adultos - PEJA',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 4,3,'Apoio a Pessoa Idosa - API',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 5,4,'Programa de Assistência Comunitária - PAC',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 6,5,'Programa Pessoa Portadora de Deficiência Física - PPD',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 7,6,'Programa de Erradicação do Trabalho Infantil - PETI',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 8,7,'Programa Sentinela',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 9,8,'Piso de Atenção Básica - PAB',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 10,9,'Piso de Atenção Básica Ampliada - PABA',2, '2007-01-01', '2050-12-31');");
		// Every row in this table gets the same activation and deactivation dates, so all codes
		// share one validity interval.
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 11,10,'Programa de Saúde da Família - PSF',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 12,11,'Saúde Bucal - Programa de Saúde da Família - PSF Odonto',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 13,12,'Agentes Comunitários de Saúde - PACS',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 14,13,'Farmácia Básica',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 15,14,'Carências Nutricionais',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 16,15,'Vigilância Sanitária',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 17,16,'Epidemiologia e Controle de Doenças - ECD',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 18,17,'Média Alta Complexidade - MAC',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 19,18,'Doenças Sexualmente Transmissíveis - DST/AIDS',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 20,19,'Convênio SSP/Trânsito',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 21,20,'Serviço de Atendimento Móvel de Urgência - SAMU',2, '2007-01-01', '2050-12-31');");
		// Codes 21 to 28 are credit-operation entries, four for internal and four for external
		// sources, each set split by program area in the same order.
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 22,21,'Operações de Crédito Internas para Programas de Ensino Fundamental',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 23,22,'Operações de Crédito Internas para Programas de Educação Infantil',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 24,23,'Operações de Crédito Internas para Programas de Saúde',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 25,24,'Operações de Credito Internas - Outros Programas',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 26,25,'Operações de Crédito Externas para Programas de Ensino Fundamental',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 27,26,'Operações de Crédito Externas para Programas de Educação Infantil',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 28,27,'Operações de Crédito Externas para Programas de Saúde',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 29,28,'Operações de Crédito Externas - Outros Programas',2, '2007-01-01', '2050-12-31');");
		// Codes 29 to 32 repeat that four-way split by program area for asset sales.
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 30,29,'Alienações de Bens destinados a Programas de Ensino Fundamental',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 31,30,'Alienações de Bens destinados à Programas de Educação Infantil',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 32,31,'Alienações de Bens destinados à Programas de Saúde',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 33,32,'Alienações de Bens destinados à Outros Programas',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 34,33,'Outros recursos relativos à Saúde',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 35,34,'Outros recursos relativos à Educação',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 36,35,'Outros recursos relativos à Assistência Social',2, '2007-01-01', '2050-12-31');");
		// Codes 36 to 48 cover bank-deposit earnings. This description is among the longest, yet
		// it still fits the VARCHAR(255) limit of the description column, which also rejects null.
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 37,36,'Remuneração de Depósitos Bancários - FUNDEF (aplicação na remuneração dos profissionais do Magistério em efetivo exercício no ensino fundamental)',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 38,37,'Remuneração de Depósitos Bancários - FUNDEF (aplicação em outras despesas do ensino fundamental)',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 39,38,'Remuneração de Depósitos Bancários - Recursos do Regime Próprio de Previdência Social - RPPS',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 40,39,'Remuneração de Depósitos Bancários - Contribuição ao Programa do Ensino Fundamental',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 41,40,'Remuneração de Depósitos Bancários - Serviços de Saúde',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 42,41,'Remuneração de Depósitos Bancários - Serviços Educacionais',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 43,42,'Remuneração de Depósitos Bancários - CIDE',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 44,43,'Remuneração de Depósitos Bancários - COSIP',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 45,44,'Remuneração de Depósitos Bancários - Salário Educação',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 46,45,'Remuneração de Depósitos Bancários - Programa Dinheiro Direto na Escola - PDDE',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 47,46,'Remuneração de Depósitos Bancários - Programa Nacional de Alimentação Escolar - PNAE',2, '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 48,47,'Remuneração de Depósitos Bancários - Programa Nacional de Apoio ao Transporte Escolar - PNATE',2, '2007-01-01', '2050-12-31');");
		// This is the last municipal row, identifier 49 with code 48. The next row uses identifier
		// 1001 for sphere 1, so identifiers 50 to 1000 are left unused by this patch.
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values ( 49,48,'Remuneração de Depósitos Bancários - outros recursos recebidos do Fundo Nacional de Desenvolvimento da Educação - FNDE',2, '2007-01-01', '2050-12-31');");
		
		// Estadual
		getDBVersionControlDAO().addBatch("insert into detalhamentodestinacaorecurso values (1001,0,'Sem Detalhamento da Destinação de Recursos',1, '2007-01-01', '2050-12-31');");
		
		// IndicadorUso
		getDBVersionControlDAO().addBatch("update\tindicadoruso set datadesativacao = '2006-12-31' where codigoINDICADORUSO = 3;");
		// The update queued just before retires the indicadoruso rows whose code is 3 by setting
		// their deactivation date. This insert then adds a row with 3 in its second position,
		// active from the day after that deactivation date, which the new (code, activation date)
		// key permits. These inserts have no column list, so they depend on the column order of
		// indicadoruso.
		getDBVersionControlDAO().addBatch("insert\tinto indicadoruso values (5, 3, 'Contrapartida de empréstimos com enfoque setorial amplo', '2007-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert\tinto indicadoruso values (6, 4,  'Contrapartida de outros empréstimos', '2007-01-01', '2050-12-31');");
	    // These indicadoruso rows belong to the second batch, so they are sent only after the
	    // first batch has carried the key change they depend on.
	    getDBVersionControlDAO().addBatch("insert\tinto indicadoruso values (7, 5, 'Contrapartida de doações', '2007-01-01', '2050-12-31');");

		// The managing unit's sphere comes from the superclass and decides whether the
		// EspecificacaoFonteRecurso rows below are queued. The comparison with 2L widens the int
		// to long, which gives the same result as comparing with 2.
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();

		// Especificação da Fonte de Recursos, somente para a esfera 2
		if (codigoTipoEsfera == 2L) {
			// Queued only when the sphere equals 2, the same value the municipal detail rows
			// carry. For any other sphere these fourteen rows, identifiers 27 to 40, are left out
			// and the batch goes on without them. Identifier and code are equal in every row here.
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (27, 27, 'Multa e Juros de Mora decorrentes de Impostos - Outros', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (28, 28, 'Multa e Juros decorrentes de impostos referentes a Dívida Ativa - Outros', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (29, 29, 'Transferência de Recursos do Fundo Nacional de Assistência Social - FNAS', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (30, 30, 'Transferência do Salário Educação', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (31, 31, 'Transferências referentes ao Programa Dinheiro Direto na Escola - PDDE', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (32, 32, 'Transferências referentes ao Programa Nacional de Alimentação Escolar - PNAE', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (33, 33, 'Transferências referentes ao Programa Nacional de Apoio ao Transporte Escolar - PNATE', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (34, 34, 'Outras Transferências de Recursos do Fundo Nacional de Desenvolvimento da Educação - FNDE', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (35, 35, 'Contribuição Patronal ao Regime Próprio de Previdência Social', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (36, 36, 'Multa e Juros de Mora decorrentes de Impostos - Educação', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (37, 37, 'Multa e Juros de Mora decorrentes de Impostos - Saúde', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (38, 38, 'Multa e Juros decorrentes de impostos referentes a Dívida Ativa - Educação', '2007-01-01', '2050-12-31');");
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (39, 39, 'Multa e Juros decorrentes de impostos referentes a Dívida Ativa - Saúde', '2007-01-01', '2050-12-31');");
			// This is the last conditional row. The if block closes before the second
			// executeBatch, so these rows are sent in the same batch as the detail and
			// indicadoruso rows.
			getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (40, 40, 'Receita da Dívida Ativa Tributária proveniente de impostos - Outros', '2007-01-01', '2050-12-31');");
		}

		// Second flush: it sends the seed rows for the new table, the indicadoruso changes and any
		// sphere-dependent rows. The remuneration rows below are queued after this and sent by the
		// third executeBatch.
		getDBVersionControlDAO().executeBatch();
		
		///////////////////////////////////////////////////////////////////////////////////////
		/////////////////// Fim: Inserção no banco da nova tabela /////////////////////////
		/////////////////////////////////////////////////////////////////////////////////////
		
		
		///////////////////////////////////////////////////////////////////////////////////////
		/////////////////// Inicio: Inserção no banco para Remuneração Prefeito/////////////
		/////////////////////////////////////////////////////////////////////////////////////
		
		getDBVersionControlDAO().addBatch("update componente set datadesativacao = '2006-12-31' where codigocomponente in (6019,6021);");
		
		// Componentes de remuneração do Prefeito e Vice-Prefeito
		getDBVersionControlDAO().addBatch("insert into componente values (6099,6099,null,'Remuneração Individual de Prefeito em Janeiro','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		// The update just above retires components 6019 and 6021 by setting their deactivation
		// date. New components are inserted without a column list, so they depend on componente's
		// column order; identifier and code are equal, and the third value is null in each.
		// Prefeito months take identifiers 6098 + m, so March is 6098 + 3 = 6101.
		getDBVersionControlDAO().addBatch("insert into componente values (6100,6100,null,'Remuneração Individual de Prefeito em Fevereiro','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6101,6101,null,'Remuneração Individual de Prefeito em Março','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6102,6102,null,'Remuneração Individual de Prefeito em Abril','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6103,6103,null,'Remuneração Individual de Prefeito em Maio','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6104,6104,null,'Remuneração Individual de Prefeito em Junho','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6105,6105,null,'Remuneração Individual de Prefeito em Julho','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6106,6106,null,'Remuneração Individual de Prefeito em Agosto','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6107,6107,null,'Remuneração Individual de Prefeito em Setembro','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6108,6108,null,'Remuneração Individual de Prefeito em Outubro','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6109,6109,null,'Remuneração Individual de Prefeito em Novembro','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		// December closes the Prefeito range at 6110; the Vice-Prefeito range starts at the next
		// identifier.
		getDBVersionControlDAO().addBatch("insert into componente values (6110,6110,null,'Remuneração Individual de Prefeito em Dezembro','Informar a remuneração do Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		
		// Vice-Prefeito months use 6110 + m, running from 6111 for January to 6122 for December;
		// June, for example, is 6110 + 6 = 6116.
		getDBVersionControlDAO().addBatch("insert into componente values (6111,6111,null,'Remuneração Individual de Vice-Prefeito em Janeiro','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6112,6112,null,'Remuneração Individual de Vice-Prefeito em Fevereiro','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6113,6113,null,'Remuneração Individual de Vice-Prefeito em Março','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6114,6114,null,'Remuneração Individual de Vice-Prefeito em Abril','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6115,6115,null,'Remuneração Individual de Vice-Prefeito em Maio','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6116,6116,null,'Remuneração Individual de Vice-Prefeito em Junho','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6117,6117,null,'Remuneração Individual de Vice-Prefeito em Julho','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6118,6118,null,'Remuneração Individual de Vice-Prefeito em Agosto','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6119,6119,null,'Remuneração Individual de Vice-Prefeito em Setembro','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6120,6120,null,'Remuneração Individual de Vice-Prefeito em Outubro','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6121,6121,null,'Remuneração Individual de Vice-Prefeito em Novembro','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		// Each monthly description asks for the gross fixed remuneration and excludes the
		// employer's pension share and indemnity-type amounts, so the value entered per month
		// follows one definition.
		getDBVersionControlDAO().addBatch("insert into componente values (6122,6122,null,'Remuneração Individual de Vice-Prefeito em Dezembro','Informar a remuneração do Vice-Prefeito Municipal (trata-se do valor bruto fixado por ato legislativo e os eventuais reajustes) - não incluir despesas relativas à parte previdenciária patronal e outras de caráter indenizatório no mês','2007-01-01','2050-12-31',1);");
		
		// Décimo terceiro salário do Prefeito e do Vice-Prefeito
		getDBVersionControlDAO().addBatch("insert into componente values (6123,6123,null,'Décimo terceiro salário recebido pelo Prefeito Municipal','Informar o valor receibo pelo Prefeito Municipal a título de décimo terceiro salário','2007-01-01','2050-12-31',1);");
		// The thirteenth-salary components, 6123 for Prefeito and 6124 for Vice-Prefeito, are
		// single components rather than twelve monthly ones. In this patch they appear only in the
		// sixth-bimester composition of version 741.
		getDBVersionControlDAO().addBatch("insert into componente values (6124,6124,null,'Décimo terceiro salário recebido pelo Vice-Prefeito Municipal','Informar o valor receibo pelo Vice-Prefeito Municipal a título de décimo terceiro salário','2007-01-01','2050-12-31',1);");

		// Décimo terceiro salário do Vereador
		getDBVersionControlDAO().addBatch("insert into componente values (6125,6125,null,'Décimo terceiro salário recebido pelo Vereador','Informar o valor individual pago a apenas um vereador a título de décimo terceiro salário','2007-01-01','2050-12-31',1);");
		
		// Remuneração do Vereador Presidente
		getDBVersionControlDAO().addBatch("insert into componente values (6126,6126,null,'Remuneração Individual de Vereador Presidente em Janeiro','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		// Vereador Presidente months use 6125 + m, so January is 6126 and February is 6127. 6125
		// itself is the Vereador thirteenth-salary component queued just before.
		getDBVersionControlDAO().addBatch("insert into componente values (6127,6127,null,'Remuneração Individual de Vereador Presidente em Fevereiro','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6128,6128,null,'Remuneração Individual de Vereador Presidente em Março','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6129,6129,null,'Remuneração Individual de Vereador Presidente em Abril','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6130,6130,null,'Remuneração Individual de Vereador Presidente em Maio','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6131,6131,null,'Remuneração Individual de Vereador Presidente em Junho','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6132,6132,null,'Remuneração Individual de Vereador Presidente em Julho','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6133,6133,null,'Remuneração Individual de Vereador Presidente em Agosto','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6134,6134,null,'Remuneração Individual de Vereador Presidente em Setembro','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6135,6135,null,'Remuneração Individual de Vereador Presidente em Outubro','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		getDBVersionControlDAO().addBatch("insert into componente values (6136,6136,null,'Remuneração Individual de Vereador Presidente em Novembro','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
		// December ends the Vereador Presidente range at 6137, the highest component identifier
		// this patch inserts.
		getDBVersionControlDAO().addBatch("insert into componente values (6137,6137,null,'Remuneração Individual de Vereador Presidente em Dezembro','Informar a remuneração do Vereador Presidente. Não incluir verba de representação, se ela foi fixada separadamente','2007-01-01','2050-12-31',1);");
			
		
		// periodoDemonstrativo
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (751,200701,'2007-01-01','2050-12-31',1,6,19,2);");
		// periodoDemonstrativo rows come in pairs per bimester: the second value runs from 200701
		// to 200706, the fifth is 1 or 2, and the seventh climbs from 19 to 30. Those seventh
		// values match the last value of the versaodemonstrativo rows below, with 1 paired to an
		// Executivo version and 2 to a Câmara version. For example, period 751 and version 706
		// both carry 19.
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (752,200701,'2007-01-01','2050-12-31',2,6,20,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (753,200702,'2007-01-01','2050-12-31',1,6,21,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (754,200702,'2007-01-01','2050-12-31',2,6,22,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (755,200703,'2007-01-01','2050-12-31',1,6,23,2);");
		// Identifiers rise by one per row and two per bimester, so bimester n gets 749 + 2n and
		// 750 + 2n; for the third bimester that is 755 and 756.
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (756,200703,'2007-01-01','2050-12-31',2,6,24,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (757,200704,'2007-01-01','2050-12-31',1,6,25,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (758,200704,'2007-01-01','2050-12-31',2,6,26,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (759,200705,'2007-01-01','2050-12-31',1,6,27,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (760,200705,'2007-01-01','2050-12-31',2,6,28,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (761,200706,'2007-01-01','2050-12-31',1,6,29,2);");
		// The last pair carries 29 and 30, matching versions 741 and 742 of the sixth bimester.
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (762,200706,'2007-01-01','2050-12-31',2,6,30,2);");
		
		// versaodemonstrativo 
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (706,3,'Executivo – Municipal - 1º Bimestre','2007-01-01','2050-12-31',19);");
		// Versions come in Executivo/Câmara pairs per bimester. Executivo identifiers sit 7 apart
		// (706, 713, 720, 727, 734, 741), and each Câmara version is one above its partner. Every
		// composition row below names one of these twelve identifiers as its ninth value.
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (707,3,'Câmara de Vereadores - 1º Bimestre','2007-01-01','2050-12-31',20);");

		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (713,3,'Executivo – Municipal - 2º Bimestre','2007-01-01','2050-12-31',21);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (714,3,'Câmara de Vereadores - 2º Bimestre','2007-01-01','2050-12-31',22);");

		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (720,3,'Executivo – Municipal - 3º Bimestre','2007-01-01','2050-12-31',23);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (721,3,'Câmara de Vereadores - 3º Bimestre ','2007-01-01','2050-12-31',24);");

		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (727,3,'Executivo – Municipal - 4º Bimestre','2007-01-01','2050-12-31',25);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (728,3,'Câmara de Vereadores - 4º Bimestre','2007-01-01','2050-12-31',26);");

		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (734,3,'Executivo – Municipal - 5º Bimestre','2007-01-01','2050-12-31',27);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (735,3,'Câmara de Vereadores - 5º Bimestre','2007-01-01','2050-12-31',28);");
		
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (741,3,'Executivo – Municipal - 6º Bimestre','2007-01-01','2050-12-31',29);");
		// These versaodemonstrativo inserts are also positional, and the second value is 3 on all
		// twelve rows.
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (742,3,'Câmara de Vereadores - 6º Bimestre','2007-01-01','2050-12-31',30);");

		// INSERT DE COMPOSICAO QUADRO

		// Quadro de Remuneração AGENTES POLITICOS - 1o Bimestre - Prefeito
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7003,01,1,null,false,true,'2007-01-01','2050-12-31',706,6027,null,null);");// Subsidios
		// composicaodemonstrativo values are: identifier, order within the report, a fixed 1 and
		// null, two booleans, activation and deactivation dates, version identifier, component
		// identifier and two nulls. Order numbers written with a leading zero, such as 08, sit
		// inside the SQL string, so Java never reads them as octal literals and SQL reads them as
		// plain integers.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7004,02,1,null,false,true,'2007-01-01','2050-12-31',706,6028,null,null);");// Subsidios
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7005,03,1,null,false,true,'2007-01-01','2050-12-31',706,6029,null,null);");// Subsidios
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7006,04,1,null,false,true,'2007-01-01','2050-12-31',706,6030,null,null);");// Subsidios
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7007,05,1,null,false,true,'2007-01-01','2050-12-31',706,6031,null,null);");// Subsidios
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7008,06,1,null,false,true,'2007-01-01','2050-12-31',706,6032,null,null);");// Subsidios
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7009,07,1,null,false,true,'2007-01-01','2050-12-31',706,6038,null,null);");// CARGA_OBJETIVA
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7010,08,1,null,false,true,'2007-01-01','2050-12-31',706,6039,null,null);");// CARGA_OBJETIVA
		// The sixth value is false on this total row and on every row the comments mark as
		// accumulated or thirteenth salary, and true on every other composition row in this patch.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7011,09,1,null,false,false,'2007-01-01','2050-12-31',706,6040,null,null);");// CARGA_OBJETIVA Total
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7012,10,1,null,false,true,'2007-01-01','2050-12-31',706,6082,null,null);");// FGTS
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7013,11,1,null,false,true,'2007-01-01','2050-12-31',706,6083,null,null);");// CPNSS
		// The first-bimester Prefeito version gets this patch's new monthly components for January
		// and February: Prefeito 6099 and 6100, and Vice-Prefeito 6111 and 6112. Their identifiers
		// start at 7710, and each later bimester's matching block starts 12 higher: 7722, 7734,
		// 7746, 7758, 7770.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7710,12,1,null,false,true,'2007-01-01','2050-12-31',706,6099,null,null);");// Remuneração
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7711,13,1,null,false,true,'2007-01-01','2050-12-31',706,6100,null,null);");// Remuneração
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7712,14,1,null,false,true,'2007-01-01','2050-12-31',706,6111,null,null);");// Remuneração
		// Component 6112 is the Vice-Prefeito's February entry, 6110 + 2, and it closes the
		// first-bimester block at order 15.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7713,15,1,null,false,true,'2007-01-01','2050-12-31',706,6112,null,null);");// Remuneração

		// Quadro de Remuneração AGENTES POLITICOS - 2o Bimestre - Prefeito
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7021,01,1,null,false,true,'2007-01-01','2050-12-31',713,6038,null,null);");
		// From the second bimester on, the Prefeito version opens with 6038 to 6040, 6082 and 6083
		// at orders 1 to 5. The 6027 to 6032 rows appear only in the first bimester.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7022,02,1,null,false,true,'2007-01-01','2050-12-31',713,6039,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7023,03,1,null,false,false,'2007-01-01','2050-12-31',713,6040,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7024,04,1,null,false,true,'2007-01-01','2050-12-31',713,6082,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7025,05,1,null,false,true,'2007-01-01','2050-12-31',713,6083,null,null);");
		// Bimester n uses Prefeito components 6098 + 2n - 1 and 6098 + 2n, and Vice-Prefeito
		// components 6110 + 2n - 1 and 6110 + 2n. For n = 2 that gives 6101, 6102, 6113 and 6114,
		// as in these four rows.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7722,06,1,null,false,true,'2007-01-01','2050-12-31',713,6101,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7723,07,1,null,false,true,'2007-01-01','2050-12-31',713,6102,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7724,08,1,null,false,true,'2007-01-01','2050-12-31',713,6113,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7725,09,1,null,false,true,'2007-01-01','2050-12-31',713,6114,null,null);");

		// Quadro de Remuneração AGENTES POLITICOS - 3o Bimestre - Prefeito
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7033,01,1,null,false,true,'2007-01-01','2050-12-31',720,6038,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7034,02,1,null,false,true,'2007-01-01','2050-12-31',720,6039,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7035,03,1,null,false,false,'2007-01-01','2050-12-31',720,6040,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7036,04,1,null,false,true,'2007-01-01','2050-12-31',720,6082,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7037,05,1,null,false,true,'2007-01-01','2050-12-31',720,6083,null,null);");
		// For n = 3 the same formulas give 6103, 6104, 6115 and 6116.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7734,06,1,null,false,true,'2007-01-01','2050-12-31',720,6103,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7735,07,1,null,false,true,'2007-01-01','2050-12-31',720,6104,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7736,08,1,null,false,true,'2007-01-01','2050-12-31',720,6115,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7737,09,1,null,false,true,'2007-01-01','2050-12-31',720,6116,null,null);");
		// Acumulado
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7101,10,1,null,false,false,'2007-01-01','2050-12-31',720,6084,null,null);");
		// Version 720 of the third bimester also gets ten accumulated rows, identifiers 7101 to
		// 7110 at orders 10 to 19. They point to consecutive components 6084 to 6093, and each has
		// the sixth value false.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7102,11,1,null,false,false,'2007-01-01','2050-12-31',720,6085,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7103,12,1,null,false,false,'2007-01-01','2050-12-31',720,6086,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7104,13,1,null,false,false,'2007-01-01','2050-12-31',720,6087,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7105,14,1,null,false,false,'2007-01-01','2050-12-31',720,6088,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7106,15,1,null,false,false,'2007-01-01','2050-12-31',720,6089,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7107,16,1,null,false,false,'2007-01-01','2050-12-31',720,6090,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7108,17,1,null,false,false,'2007-01-01','2050-12-31',720,6091,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7109,18,1,null,false,false,'2007-01-01','2050-12-31',720,6092,null,null);");
		// 6093 ends the accumulated run for this version; the sixth-bimester version continues
		// from 6094.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7110,19,1,null,false,false,'2007-01-01','2050-12-31',720,6093,null,null);");

		// Quadro de Remuneração AGENTES POLITICOS - 4o Bimestre - Prefeito
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7045,01,1,null,false,true,'2007-01-01','2050-12-31',727,6038,null,null);");
		// The fourth-bimester block repeats the earlier layout with version 727. Its base
		// identifier 7045 is 12 above the third bimester's 7033, which is itself 12 above the
		// second's 7021.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7046,02,1,null,false,true,'2007-01-01','2050-12-31',727,6039,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7047,03,1,null,false,false,'2007-01-01','2050-12-31',727,6040,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7048,04,1,null,false,true,'2007-01-01','2050-12-31',727,6082,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7049,05,1,null,false,true,'2007-01-01','2050-12-31',727,6083,null,null);");
		// For n = 4 the monthly components are 6105, 6106, 6117 and 6118.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7746,06,1,null,false,true,'2007-01-01','2050-12-31',727,6105,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7747,07,1,null,false,true,'2007-01-01','2050-12-31',727,6106,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7748,08,1,null,false,true,'2007-01-01','2050-12-31',727,6117,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7749,09,1,null,false,true,'2007-01-01','2050-12-31',727,6118,null,null);");

		// Quadro de Remuneração AGENTES POLITICOS - 5o Bimestre - Prefeito
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7057,01,1,null,false,true,'2007-01-01','2050-12-31',734,6038,null,null);");
		// Fifth-bimester base identifiers continue in steps of 12: 7057 here, after 7045 and
		// before 7069.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7058,02,1,null,false,true,'2007-01-01','2050-12-31',734,6039,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7059,03,1,null,false,false,'2007-01-01','2050-12-31',734,6040,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7060,04,1,null,false,true,'2007-01-01','2050-12-31',734,6082,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7061,05,1,null,false,true,'2007-01-01','2050-12-31',734,6083,null,null);");
		// For n = 5 the monthly components are 6107, 6108, 6119 and 6120.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7758,06,1,null,false,true,'2007-01-01','2050-12-31',734,6107,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7759,07,1,null,false,true,'2007-01-01','2050-12-31',734,6108,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7760,08,1,null,false,true,'2007-01-01','2050-12-31',734,6119,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7761,09,1,null,false,true,'2007-01-01','2050-12-31',734,6120,null,null);");

		// Quadro de Remuneração AGENTES POLITICOS - 6o Bimestre - Prefeito
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7069,01,1,null,false,true,'2007-01-01','2050-12-31',741,6038,null,null);");
		// Version 741 gets the five opening rows, the four monthly rows, two thirteenth-salary
		// rows, one row for 6150 and five accumulated rows, seventeen in all.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7070,02,1,null,false,true,'2007-01-01','2050-12-31',741,6039,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7071,03,1,null,false,false,'2007-01-01','2050-12-31',741,6040,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7072,04,1,null,false,true,'2007-01-01','2050-12-31',741,6082,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7073,05,1,null,false,true,'2007-01-01','2050-12-31',741,6083,null,null);");

		// For n = 6 the monthly components are 6109, 6110, 6121 and 6122, which are the November
		// and December entries.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7770,06,1,null,false,true,'2007-01-01','2050-12-31',741,6109,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7771,07,1,null,false,true,'2007-01-01','2050-12-31',741,6110,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7772,08,1,null,false,true,'2007-01-01','2050-12-31',741,6121,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7773,09,1,null,false,true,'2007-01-01','2050-12-31',741,6122,null,null);");
		// Décimo terceiro salário
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7798,10,1,null,false,false,'2007-01-01','2050-12-31',741,6123,null,null);");

		// Identifiers 7798 and 7799 carry the Prefeito and Vice-Prefeito thirteenth-salary
		// components, 6123 and 6124, at orders 10 and 11; both have the sixth value false.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7799,11,1,null,false,false,'2007-01-01','2050-12-31',741,6124,null,null);");

		// Order 12 names component 6150, which this patch does not insert, with the sixth value
		// true. Its identifier 7074 follows 7069 to 7073 of the same version.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7074,12,1,null,false,true,'2007-01-01','2050-12-31',741,6150,null,null);");
		// Acumulado
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7111,13,1,null,false,false,'2007-01-01','2050-12-31',741,6094,null,null);"); 
		// Accumulated rows 7111 to 7115 point to 6094 to 6098, continuing where the third-bimester
		// run stopped at 6093, and they end at order 17.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7112,14,1,null,false,false,'2007-01-01','2050-12-31',741,6095,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7113,15,1,null,false,false,'2007-01-01','2050-12-31',741,6096,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7114,16,1,null,false,false,'2007-01-01','2050-12-31',741,6097,null,null);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7115,17,1,null,false,false,'2007-01-01','2050-12-31',741,6098,null,null);");

		// Quadro de Remuneração AGENTES POLITICOS - 1o Bimestre - Vereador
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7014,1,1,null,false,true,'2007-01-01','2050-12-31',707,6053,null,null);"); //Remuneração Individual de Vereadores Exceto Presidente
		// Each Câmara version gets 6053 at order 1 in every bimester. It then gets two components
		// that step by two per bimester (6054 and 6055 for the first, up to 6064 and 6065 for the
		// sixth), plus two accumulated ones that step the same way (6070 and 6071, up to 6080 and
		// 6081).
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7015,2,1,null,false,true,'2007-01-01','2050-12-31',707,6054,null,null);"); //Nº de vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7016,3,1,null,false,true,'2007-01-01','2050-12-31',707,6055,null,null);"); //Despesa com Remuneração de Vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7017,4,1,null,false,false,'2007-01-01','2050-12-31',707,6070,null,null);"); //Acumulado
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7018,5,1,null,false,false,'2007-01-01','2050-12-31',707,6071,null,null);"); //Acumulado
		// Vereador Presidente months follow 6125 + 2n - 1 and 6125 + 2n, so n = 1 gives 6126 and
		// 6127.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7717,6,1,null,false,true,'2007-01-01','2050-12-31',707,6126,null,null);"); //Remuneração Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7718,7,1,null,false,true,'2007-01-01','2050-12-31',707,6127,null,null);"); //Remuneração Presidente

		// Quadro de Remuneração AGENTES POLITICOS - 2o Bimestre - Vereador
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7026,1,1,null,false,true,'2007-01-01','2050-12-31',714,6053,null,null);"); //Remuneração Individual de Vereadores Exceto Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7027,2,1,null,false,true,'2007-01-01','2050-12-31',714,6056,null,null);"); //Nº de vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7028,3,1,null,false,true,'2007-01-01','2050-12-31',714,6057,null,null);"); //Despesa com Remuneração de Vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7029,4,1,null,false,false,'2007-01-01','2050-12-31',714,6072,null,null);"); //Acumulado
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7030,5,1,null,false,false,'2007-01-01','2050-12-31',714,6073,null,null);"); //Acumulado
		// For n = 2 the Presidente components are 6128 and 6129, with identifiers 12 above the
		// first-bimester pair.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7729,6,1,null,false,true,'2007-01-01','2050-12-31',714,6128,null,null);"); //Remuneração Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7730,7,1,null,false,true,'2007-01-01','2050-12-31',714,6129,null,null);"); //Remuneração Presidente

		// Quadro de Remuneração AGENTES POLITICOS - 3o Bimestre - Vereador
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7038,1,1,null,false,true,'2007-01-01','2050-12-31',721,6053,null,null);"); //Remuneração Individual de Vereadores Exceto Presidente
		// Câmara base identifiers rise by 12 from the first to the fifth bimester (7014, 7026,
		// 7038, 7050, 7062); the sixth starts at 7075.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7039,2,1,null,false,true,'2007-01-01','2050-12-31',721,6058,null,null);"); //Nº de vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7040,3,1,null,false,true,'2007-01-01','2050-12-31',721,6059,null,null);"); //Despesa com Remuneração de Vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7041,4,1,null,false,false,'2007-01-01','2050-12-31',721,6074,null,null);"); //Acumulado
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7042,5,1,null,false,false,'2007-01-01','2050-12-31',721,6075,null,null);"); //Acumulado
		// For n = 3 the Presidente components are 6130 and 6131.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7741,6,1,null,false,true,'2007-01-01','2050-12-31',721,6130,null,null);"); //Remuneração Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7742,7,1,null,false,true,'2007-01-01','2050-12-31',721,6131,null,null);"); //Remuneração Presidente

		// Quadro de Remuneração AGENTES POLITICOS - 4o Bimestre - Vereador
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7050,1,1,null,false,true,'2007-01-01','2050-12-31',728,6053,null,null);"); //Remuneração Individual de Vereadores Exceto Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7051,2,1,null,false,true,'2007-01-01','2050-12-31',728,6060,null,null);"); //Nº de vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7052,3,1,null,false,true,'2007-01-01','2050-12-31',728,6061,null,null);"); //Despesa com Remuneração de Vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7053,4,1,null,false,false,'2007-01-01','2050-12-31',728,6076,null,null);"); //Acumulado
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7054,5,1,null,false,false,'2007-01-01','2050-12-31',728,6077,null,null);"); //Acumulado
		// For n = 4 the Presidente components are 6132 and 6133, with identifiers 7753 and 7754,
		// 12 above the third-bimester pair.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7753,6,1,null,false,true,'2007-01-01','2050-12-31',728,6132,null,null);"); //Remuneração Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7754,7,1,null,false,true,'2007-01-01','2050-12-31',728,6133,null,null);"); //Remuneração Presidente

		// Quadro de Remuneração AGENTES POLITICOS - 5o Bimestre - Vereador
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7062,1,1,null,false,true,'2007-01-01','2050-12-31',735,6053,null,null);"); //Remuneração Individual de Vereadores Exceto Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7063,2,1,null,false,true,'2007-01-01','2050-12-31',735,6062,null,null);"); //Nº de vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7064,3,1,null,false,true,'2007-01-01','2050-12-31',735,6063,null,null);"); //Despesa com Remuneração de Vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7065,4,1,null,false,false,'2007-01-01','2050-12-31',735,6078,null,null);"); //Acumulado
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7066,5,1,null,false,false,'2007-01-01','2050-12-31',735,6079,null,null);"); //Acumulado
		// For n = 5 the Presidente components are 6134 and 6135.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7765,6,1,null,false,true,'2007-01-01','2050-12-31',735,6134,null,null);"); //Remuneração Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7766,7,1,null,false,true,'2007-01-01','2050-12-31',735,6135,null,null);"); //Remuneração Presidente

		// Quadro de Remuneração AGENTES POLITICOS - 6o Bimestre - Vereador
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7075,1,1,null,false,true,'2007-01-01','2050-12-31',742,6053,null,null);"); //Remuneração Individual de Vereadores Exceto Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7076,2,1,null,false,true,'2007-01-01','2050-12-31',742,6064,null,null);"); //Nº de vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7077,3,1,null,false,true,'2007-01-01','2050-12-31',742,6065,null,null);"); //Despesa com Remuneração de Vereadores
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7078,4,1,null,false,false,'2007-01-01','2050-12-31',742,6080,null,null);"); //Acumulado
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7079,5,1,null,false,false,'2007-01-01','2050-12-31',742,6081,null,null);"); //Acumulado
		// For n = 6 the Presidente components are 6136 and 6137, the last monthly Presidente
		// entries.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7778,6,1,null,false,true,'2007-01-01','2050-12-31',742,6136,null,null);"); //Remuneração Presidente
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7779,7,1,null,false,true,'2007-01-01','2050-12-31',742,6137,null,null);"); //Remuneração Presidente
		// Only the sixth-bimester Câmara version lists the Vereador thirteenth-salary component
		// 6125, at order 8 with the sixth value false. This matches how 6123 and 6124 appear only
		// in Prefeito version 741.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (7780,8,1,null,false,false,'2007-01-01','2050-12-31',742,6125,null,null);"); //Décimo terceiro salário do Vereador

		// Third flush: it sends the component retirements, new components, periods, versions and
		// compositions together. Components and versions are queued ahead of the compositions that
		// name them. This call is the method's last statement, so nothing runs after it.
		getDBVersionControlDAO().executeBatch();
	
		///////////////////////////////////////////////////////////////////////////////////////
		/////////////////// Fim: Inserção no banco para Remuneração Prefeito/////////////
		/////////////////////////////////////////////////////////////////////////////////////
	
	}
}
