/*
 * Applies one versioned patch to the application's local database: it rebuilds several lookup
 * tables, adds columns and unique keys, replaces error-message, interface and menu rows, adds
 * revenue specifications and loads report composition rows. Every statement goes through the DAO
 * from getDBVersionControlDAO. A statement is either run on its own with
 * executeQueryNoSQLException, or queued with addBatch and run at the next executeBatch or
 * executeBatchNoSQLException. Those flush points carry the ordering: a table is created and
 * flushed before rows, foreign keys or imported scripts refer to it. The value from
 * getEsferaUnidadeGestora decides whether two sets of data are loaded.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Patch class for one release that keeps no state of its own. The only inherited members it calls
 * are the constructor taking a session id, getDBVersionControlDAO and getEsferaUnidadeGestora. The
 * statements it sends are its whole effect. getVersion and executePatch are its two overrides, so
 * any code that selects or runs this patch sees it only through those two methods and the public
 * VERSAO constant.
 */
public class DBVersion4Release00 extends DBVersionControlBO {

	/**
	 * Version label returned by getVersion. Because it is public and static, other code can read
	 * it without creating an instance, which would otherwise need a session id.
	 */
	public static final String VERSAO = "4.00";

	/**
	 * Needs the session id only to pass it up. This constructor issues no SQL itself, so all
	 * database work waits until executePatch is called.
	 */
	public DBVersion4Release00(String sessionID) {
		super(sessionID);
	}

	/**
	 * Returns VERSAO unchanged, so every instance reports the same label whatever the session or
	 * the state of the database.
	 */
	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Issues every statement of the patch in one fixed order; the only branching is the two checks
	 * on codigoTipoEsfera. A SfingeHibernateException or SfingeBusinessException thrown by a DAO
	 * call ends the method at that point, and nothing after it is issued. A failure midway
	 * therefore leaves the database with only the earlier steps sent. Statements added with
	 * addBatch are not sent until the next executeBatch or executeBatchNoSQLException, which is
	 * why each group of queued statements ends with one of those calls.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {

		// The old index is removed before its table, one statement per call through
		// executeQueryNoSQLException, outside any batch. These calls run before anything is
		// queued, so the earlier structure is gone before the batched CREATE further down is even
		// added.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("DROP INDEX IDX_ID_DetalhamentoElementoDespesa;");

		// The table is dropped so that the batched CREATE below does not meet an existing
		// DetalhamentoElementoDespesa on a database where an earlier run already built it. Any
		// rows it held are lost here and are replaced only by the imported script.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("DROP TABLE DetalhamentoElementoDespesa;");

		// Drops the Empenho and AcaoPPA columns that the batched ADD COLUMN statements further
		// down create again, so those ADDs do not find a column of the same name. Any values these
		// columns held are discarded.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("ALTER TABLE Empenho DROP COLUMN identificadorDetalhamentoElementoDespesa;");

		getDBVersionControlDAO()
				.executeQueryNoSQLException("ALTER TABLE AcaoPPA DROP COLUMN regiao;");

		// Deletes interface 12020 and then its moduloaplicacao rows, each as a separate call.
		// Nothing later in this method inserts 12020 again, so after the patch that interface and
		// its module links are gone.
		getDBVersionControlDAO()
		.executeQueryNoSQLException("delete FROM INTERFACE where IDENTIFICADOR = 12020;");

		// Matches on IDENTIFICADORINTERFACE rather than IDENTIFICADOR, so every module row
		// pointing at the deleted interface is removed, however many there are; when there are
		// none the statement changes nothing.
		getDBVersionControlDAO()
		.executeQueryNoSQLException("delete FROM MODULOAPLICACAO where IDENTIFICADORINTERFACE = 12020;");


		// *************************
		// DDL PARA INCLUSÃO DA TABELA: DetalhamentoElementoDespesa
		// *************************
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE DetalhamentoElementoDespesa ("
								+ "IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,"
								+ "CodigoDetalhamentoElementoDespesa  INTEGER NOT NULL,"
								+ "DESCRICAODETALHAMENTOELEMENTODESPESA  VARCHAR(200) NOT NULL,"
								+ "DATAATIVACAO DATE NOT NULL,"
								+ "DATADESATIVACAO DATE, "
								+ "IDENTIFICADORELEMENTODESPESA INTEGER  NOT NULL, "
								+ "IDENTIFICADORTIPOESFERA INTEGER NOT NULL,"
								+ "CONSTRAINT UQ_DetalhamentoElementoDespesa "
								+ "UNIQUE(CodigoDetalhamentoElementoDespesa, IDENTIFICADORELEMENTODESPESA, IDENTIFICADORTIPOESFERA), "
								+ "CONSTRAINT FK_DetalhamentoElementoDespesa_ELEMENTODESPESA "
								+ "FOREIGN KEY(IDENTIFICADORELEMENTODESPESA) REFERENCES ELEMENTODESPESA(IDENTIFICADOR), "
								+ "CONSTRAINT FK_DetalhamentoElementoDespesa_TIPOESFERA "
								+ "FOREIGN KEY(IDENTIFICADORTIPOESFERA) REFERENCES TIPOESFERA (IDENTIFICADOR) );");

		// Queued after the CREATE TABLE in the same batch, so the table exists when the index on
		// IDENTIFICADOR is built. The table's unique key allows one
		// CodigoDetalhamentoElementoDespesa per ELEMENTODESPESA and TIPOESFERA pair. For example
		// code 3 may exist under element 10 with sphere 1 and again under element 10 with sphere
		// 2, but a second row for element 10 and sphere 1 with code 3 is rejected.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_DetalhamentoElementoDespesa ON DetalhamentoElementoDespesa (IDENTIFICADOR ASC);");

		// Sends the queued CREATE TABLE and CREATE INDEX. This flush must come before
		// importFromURL, because the imported script fills a table that exists only once these
		// statements have run.
		getDBVersionControlDAO().executeBatch();

		// Loads the DetalhamentoElementoDespesa rows from a script named by a relative resource
		// path rather than listing them in code. Every imported row has to satisfy the foreign
		// keys to ELEMENTODESPESA and TIPOESFERA and the three-column unique key declared above.
		getDBVersionControlDAO().importFromURL(
				"releases/INSERTS_DETALHAMENTOELEMENTO.SQL");

		// *************************
		// DDL PARA INCLUSÃO DO CAMPO: CONTRATO.ProcessoLicitatorioOutraUG
		// *************************

		getDBVersionControlDAO()
				.executeQueryNoSQLException("ALTER TABLE CONTRATO DROP COLUMN ProcessoLicitatorioOutraUG;");
		// The column is dropped first on its own call and then added back through the batch.
		// ProcessoLicitatorioOutraUG therefore ends up as an empty, nullable VARCHAR(16) whether
		// or not a previous run had created it, and any values it held before are lost.
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE CONTRATO ADD COLUMN ProcessoLicitatorioOutraUG VARCHAR(16) NULL;");
		// Flushed alone, so the CONTRATO change is applied before the Empenho and AcaoPPA columns
		// are touched; the next group queues its own statements.
		getDBVersionControlDAO().executeBatch();

		// *************************
		// DDL PARA INCLUSÃO DO CAMPO: Empenho.identificadorDetalhamentoElementoDespesa
		// *************************
		getDBVersionControlDAO()
				.executeQueryNoSQLException("ALTER TABLE Empenho DROP COLUMN identificadorDetalhamentoElementoDespesa;");

		// Dropped right before the ADD statements that share the next batch, so both ADD COLUMN
		// statements queued below meet neither column.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("ALTER TABLE AcaoPPA DROP COLUMN regiao;");

		// Adds identificadorDetalhamentoElementoDespesa as a nullable INTEGER, so every existing
		// Empenho row holds null in it after the flush.
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE Empenho ADD COLUMN identificadorDetalhamentoElementoDespesa INTEGER NULL;");

		// *************************
		// DDL PARA INCLUSÃO DO CAMPO: AcaoPPA.regiao
		// *************************
		getDBVersionControlDAO()
				.addBatch("ALTER TABLE AcaoPPA ADD COLUMN regiao INTEGER NULL;");
		// Queued after the ADD COLUMN in the same batch, so the column exists when this UPDATE
		// runs. With no WHERE clause it sets regiao to 0 on every existing AcaoPPA row; a table of
		// 40 actions ends with 40 rows holding 0.
		getDBVersionControlDAO()
				.addBatch("UPDATE AcaoPPA set regiao = 0;");


		// Sends the Empenho column, the AcaoPPA column and the AcaoPPA update in the order they
		// were queued.
		getDBVersionControlDAO().executeBatch();

		// Deletes the whole block of message identifiers inserted below before inserting them, so
		// a rerun finds no existing row with the same IDENTIFICADOR. The delete list and the
		// inserts both skip 51317 and 51318, so rows with those identifiers are neither removed
		// nor written.
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"delete from  mensagemerro where IDENTIFICADOR in (51310,51311,51312,51313,51314,51315,51316,51319,51320,51321,51322,51323,51324,51325,51326,51327,51328,51329,51330,51331,51332,51333);");

		// *************************
		// DML PARA INCLUSÃO MENSAGENS DE ERRO
		// *************************
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51310, 4, 3, 'Campo Detalhamento do Elemento Despesa obrigatório.', null);");
		// Every message in this block has CATEGORIA 4, SEVERIDADE 3 and a null ACAO; only the
		// identifier and the text vary. Texts containing ${1}, ${2} and so on use placeholders
		// numbered from 1 within each message; 51323, for instance, uses four of them.
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51311, 4, 3, 'Detalhamento do Elemento Despesa inválido.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51312, 4, 3, 'Tipo Dedução da Receita já cadastrada.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51313, 4, 3, 'Tipo Dedução da Receita não encontrada.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51314, 4, 3, 'Campo Tipo de Dedução da Receita é obrigatório.', null);");
		// 51315 and 51316 leave the field name to ${1}, unlike 51310 and 51311, which name the
		// field outright in the text.
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51315, 4, 3, 'Campo ${1} obrigatório.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51316, 4, 3, 'Campo ${1} possui formato inválido.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51319, 4, 3, 'Tipo de Texto Jurídico incorreto para o PPA ou suas Alterações.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51320, 4, 3, 'Conta Contábil imprópria para ${1}.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51321, 4, 3, 'Valor inválido de ${1}.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51322, 4, 3, 'Ausência da informação do Conta Corrente.', null);");
		// The text sits inside a single-quoted SQL literal within a Java string, so an apostrophe
		// added to any of these messages would have to be doubled to keep the statement valid.
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51323, 4, 3, '${1} - A Receita Contabilizada nas contas  4.0.0.0.0.00.00 e 9.0.0.0.0.00.00 (R$ ${2}) difere da soma das receitas da tabela Receita Arrecadada (R$ ${3}) em R$ ${4}', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51324, 4, 3, '${1} - A movimentação de Dívida (Inscrição + Correção + Encampação + Outras Inscrições) menos (Baixa por Pagamento + Baixa por Cancelamento + Outras Baixas) no valor de R$ ${2} não corresponde ao Movimento Contábil (Crédito menos Débito) das contas contábeis 2.2.2.1.x.x.x.xx, 2.2.2.2.x.xx.xx, 2.2.2.3.x.xx.xx., 2.2.2.4.x.xx.xx. no valor de R$ ${3}.', null);");
		// The MENSAGEM column's width is not changed in this method, so a text longer than the
		// column allows would make this insert, and its batch, fail.
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51325, 4, 3, 'Somente um dos campos de Proc. Licitatório deve ser informado. Deve-se deixar no minimo um deles em branco (Num. Processo Licitatório Outra UG e Processo Licitatorio)', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51326, 4, 3, 'Num. Processo Licitatório Outra UG possui formato invalido 99999#XXXXXXXXXX.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51327, 4, 3, 'Num. Processo Licitatório sem a informação correta da Unidade Orçamentária.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51328, 4, 3, '${1} - A Despesa Contabilizada nas contas 3.x.x.x.xx.xx (R$ ${2}) difere da Despesa apurada no resultado do exercício conta 5.1.1.x.x.xx.xx (R$ ${3}) em R$ ${4}.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51329, 4, 3, '${1} - A dotação (${2}) apontada no empenho ${3} não se encontra contabilizada na conta 2.9.2.1.1.00.00 -- Crédito Disponível.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51330, 4, 3, '${1} - A dotação (${2}) apontada no Bloqueio Orçamentário ${3} não se encontra contabilizada na conta 2.9.2.1.1.00.00 -- Crédito Disponível.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51331, 4, 3, '${1} - O empenho ${2} apontado no movimento contábil ${3} não existe na(s) tabela(s) Empenho/Subempenho.', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51332, 4, 3, '${1} - O saldo de Restos a Pagar (RS ${2}) difere do saldo contabilizado na conta 2.1.2.1.x.xx.xx Obrigaçoes a Pagar(RS ${3}) em (RS ${4}).', null);");
		getDBVersionControlDAO()
				.addBatch(
						"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51333, 4, 3, '${1} - O Valor Empenhado e Não Liquidado (R$ ${2}) difere do Crédito - Débito da conta 2.9.2.1.3.01.00 -- Crédito Empenhado A Liquidar (R$ ${3}) em (R$ ${4}).', null);");

		// Sends the 22 queued inserts, 51310 to 51316 and 51319 to 51333, matching the 22
		// identifiers deleted just before.
		getDBVersionControlDAO().executeBatch();

		// Rewrites the text of existing messages by identifier, leaving CATEGORIA, SEVERIDADE and
		// ACAO as they were. An UPDATE whose identifier matches no row changes nothing and does
		// not create one.
		getDBVersionControlDAO()
				.addBatch(
						"update MENSAGEMERRO set MENSAGEM = 'Data autorização Orgão Estadual deve ser inferior a Data de Assinatura' where IDENTIFICADOR = 1565");

		getDBVersionControlDAO()
				.addBatch(
						"update MENSAGEMERRO set MENSAGEM = '${1} - A Receita Contabilizada na conta padrao 4.0.0.0.0.00.00 (R$ ${2}) difere da soma das receitas da tabela Receita Arrecadada (R$ ${3}) em R$ ${4}' where IDENTIFICADOR = 51103");

		// Like the other rewritten messages with placeholders, this text keeps four of them, ${1}
		// to ${4}, in the same positions of meaning.
		getDBVersionControlDAO()
				.addBatch(
						"update MENSAGEMERRO set MENSAGEM = '${1} - A Despesa Contabilizada na conta padrão 3.0.0.0.0.00.00 (R$ ${2}) difere da soma do valor líquido empenhado (R$ ${3}) em R$ ${4}' where IDENTIFICADOR = 51108");

		getDBVersionControlDAO()
				.addBatch(
						"update MENSAGEMERRO set MENSAGEM = '${1}oma do movimento a débito R$ ${2} não corresponde à soma do movimento a crédito R$ ${3} para o mês ${4} e tipo de movimento ${5}.' where IDENTIFICADOR = 51120");

		getDBVersionControlDAO()
				.addBatch(
						"update MENSAGEMERRO set MENSAGEM = '${1} - Ausência de dados referente ao Movimento Contábil para o(s) mês(eses) de ${2}' where IDENTIFICADOR = 51139");

		getDBVersionControlDAO()
				.addBatch(
						"update MENSAGEMERRO set MENSAGEM = 'Conta Contábil não cadastrada ou imprópria para ${1}.' where IDENTIFICADOR = 1640");

		getDBVersionControlDAO()
				.addBatch(
						"update MENSAGEMERRO set MENSAGEM = 'Pagamento de Empenho não cadastrado ${1}' where IDENTIFICADOR = 5820");

		// Sends the seven message updates queued since the previous flush.
		getDBVersionControlDAO().executeBatch();

		// *****************************************************************
		// ALTERAÇÃO NAS TABELAS RENUNCIARECEITAAUMENTODESPESA E COMPENSACAORENUNCIA
		// *****************************************************************

		// *************************
		// MUDANÇA DE TIPO DE DADO NAS COLUNAS DE DESCRIÇÃO
		// *************************
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE RENUNCIARECEITAAUMENTODESPESA ALTER COLUMN DescricaoRenunciaAumentoDespesa RENAME TO Descricao;");
		// Changes a column's definition through a rename-add-copy-drop sequence: the old column is
		// renamed to Descricao, a new VARCHAR(400) column takes the original name, the values are
		// copied across and the temporary column is dropped. The four statements must stay in this
		// order within one batch. The copy needs both columns to exist, and the drop must come
		// after the copy or the text is lost.
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE RENUNCIARECEITAAUMENTODESPESA ADD COLUMN DescricaoRenunciaAumentoDespesa VARCHAR(400) DEFAULT NULL NOT NULL;");
		// Copies within each row, so with 10 rows all 10 get their text moved into
		// DescricaoRenunciaAumentoDespesa. A value longer than 400 characters would make this
		// UPDATE fail.
		getDBVersionControlDAO()
				.addBatch(
						"UPDATE RENUNCIARECEITAAUMENTODESPESA SET DescricaoRenunciaAumentoDespesa = Descricao;");
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE RENUNCIARECEITAAUMENTODESPESA DROP COLUMN Descricao;");
		// Flushed before COMPENSACAORENUNCIA is handled. That table repeats the same four steps on
		// its own columns, again using Descricao as the temporary name.
		getDBVersionControlDAO().executeBatch();

		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE COMPENSACAORENUNCIA ALTER COLUMN DescricaoCompensacao RENAME TO Descricao;");
		// Same sequence as for RENUNCIARECEITAAUMENTODESPESA: the renamed column holds the data
		// until the UPDATE copies it into the new DescricaoCompensacao.
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE COMPENSACAORENUNCIA ADD COLUMN DescricaoCompensacao VARCHAR(400) DEFAULT NULL NOT NULL;");
		getDBVersionControlDAO()
				.addBatch(
						"UPDATE COMPENSACAORENUNCIA SET DescricaoCompensacao = Descricao;");
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE COMPENSACAORENUNCIA DROP COLUMN Descricao;");
		// After this flush both tables again hold their description under the original column
		// names, now typed VARCHAR(400).
		getDBVersionControlDAO().executeBatch();

		



		// *****************************************************************
		// INCLUSÃO INFORMAÇÕES TABELAS ESPECIFICACAOFONTERECURSO E DETALHAMENTODESTINACAORECURSO
		// *****************************************************************
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		// codigoTipoEsfera is read once from getEsferaUnidadeGestora just above and is reused for
		// the chart-of-accounts import further down. Only when it equals 2 are
		// EspecificacaoFonteRecurso rows added and changed; for any other value that table is left
		// untouched. The int is widened to long for the comparison with 2L, which gives the same
		// result as comparing with 2.
		if (codigoTipoEsfera == 2L) {

			// Inserts rows 41 to 43, each with identifier equal to code. The VALUES list is
			// positional, so its values must follow the table's column order: identifier, code,
			// description, then the two dates.
			getDBVersionControlDAO()
					.addBatch(
							"insert into EspecificacaoFonteRecurso values (41, 41, 'Serviços Hospitalares', '2008-01-01', '2050-12-31');");
			getDBVersionControlDAO()
					.addBatch(
							"insert into EspecificacaoFonteRecurso values (42, 42, 'Royalties de Petróleo', '2008-01-01', '2050-12-31');");
			getDBVersionControlDAO()
					.addBatch(
							"insert into EspecificacaoFonteRecurso values (43, 43, 'Outras Especificações', '2008-01-01', '2050-12-31');");
			// Closes the listed codes by setting a deactivation date earlier than the activation
			// date of rows 41 to 43. The rows stay in the table; they are not deleted.
			getDBVersionControlDAO()
					.addBatch(
							"update EspecificacaoFonteRecurso set datadesativacao = '2007-12-31' where codigoEspecificacaoFonteRecurso in (5,20,21,25,26,27,28,30,31,32,33,34,35,36,37,38,39,40);");
			// Codes 3 and 24 stay active: their description is replaced and their deactivation
			// date is moved in the same UPDATE.
			getDBVersionControlDAO()
					.addBatch(
							"update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Contribuição para o Regime Próprio de Previdência Social - RPPS (patronal, servidores e compensação financeira)', datadesativacao = '2050-12-29' where codigoEspecificacaoFonteRecurso = 3;");
			getDBVersionControlDAO()
					.addBatch(
							"update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências de Convênios - Outros (não relacionados à educação/saúde)', datadesativacao = '2050-12-29' where codigoEspecificacaoFonteRecurso = 24;");

			// Flushed with executeBatchNoSQLException rather than executeBatch. These inserts use
			// fixed identifiers, so on a database that already holds rows 41 to 43 they would
			// clash with the existing keys.
			getDBVersionControlDAO().executeBatchNoSQLException();
		}

		// These DetalhamentoDestinacaoRecurso rows sit outside the codigoTipoEsfera check and are
		// queued for every database. Each row's identifier is one more than its code, for example
		// identifier 50 with code 49 and identifier 68 with code 67, and every row carries the
		// same fourth value, 2.
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (50, 49, 'Transferência do Salário Educação', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (51, 50, 'Transferências referentes ao Programa Dinheiro Direto na Escola - PDDE', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (52, 51, 'Transferências referentes ao Programa Nacional de Alimentação Escolar - PNAE', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (53, 52, 'Transferências referentes ao Programa Nacional de Apoio ao Transporte Escolar - PNATE', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (54, 53, 'Outras Transferências de Recursos do Fundo Nacional de Desenvolvimento da Educação - FNDE', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (55, 54, 'Transferência de Convênios da União', 2,'2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (56, 55, 'Transferência de Convênios do Estado', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (57, 56, 'Bolsa família', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (58, 57, 'Transferências FAEC AIH/SAI',2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (59, 58, 'Transferências AIH - Autorização de Internação Hospitalar', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (60, 59, 'Transferências Centro de Especialidades Odontológicas - CEO', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (61, 60, 'Atenção Básica', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (62, 61, 'Atenção de Média e Alta Complexidade Ambulatorial e Hospitalar', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (63, 62, 'Vigilância em Saúde', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (64, 63, 'Assistência Farmacêutica Básica', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (65, 64, 'Assistência Farmacêutica Estratégica', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (66, 65, 'Medicamentos de Dispensação Excepcional', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (67, 66, 'Gestão do SUS', 2, '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into DetalhamentoDestinacaoRecurso values (68, 67, 'Outros Detalhamentos', 2, '2008-01-01', '2050-12-31');");

		// Sends the 19 queued inserts, identifiers 50 to 68, through executeBatchNoSQLException,
		// the same call used for the other fixed-identifier loads in this method.
		getDBVersionControlDAO().executeBatchNoSQLException();

		// Deactivates the listed old codes, while codes 4, 21, 25 and 29 are renamed and kept
		// active. None of the listed codes falls in the new range 49 to 67, so the rows just
		// inserted are not closed by this update.
		getDBVersionControlDAO()
				.addBatch(
						"update DetalhamentoDestinacaoRecurso set datadesativacao = '2007-12-31' where codigoDetalhamentoDestinacaoRecurso in (1,22,26,30,33,34,35,38,39,40,41,42,43,44,45,46,47,48);");
		getDBVersionControlDAO()
				.addBatch(
						"update DetalhamentoDestinacaoRecurso set descricaoDetalhamentoDestinacaoRecurso = 'Programa de Atenção à Criança - PAC', datadesativacao = '2050-12-29' where codigoDetalhamentoDestinacaoRecurso = 4;");
		getDBVersionControlDAO()
				.addBatch(
						"update DetalhamentoDestinacaoRecurso set descricaoDetalhamentoDestinacaoRecurso = 'Operações de Crédito Internas para Programas da Educação Básica', datadesativacao = '2050-12-29' where codigoDetalhamentoDestinacaoRecurso = 21;");
		getDBVersionControlDAO()
				.addBatch(
						"update DetalhamentoDestinacaoRecurso set descricaoDetalhamentoDestinacaoRecurso = 'Operações de Crédito Externas para Programas da Educação Básica', datadesativacao = '2050-12-29' where codigoDetalhamentoDestinacaoRecurso = 25;");
		getDBVersionControlDAO()
				.addBatch(
						"update DetalhamentoDestinacaoRecurso set descricaoDetalhamentoDestinacaoRecurso = 'Alienações de Bens destinados a Programas da Educação Básica', datadesativacao = '2050-12-29' where codigoDetalhamentoDestinacaoRecurso = 29;");

		// Runs the five updates as their own group, after the inserts have already been sent.
		getDBVersionControlDAO().executeBatchNoSQLException();

		// *****************************************************************
		// INCLUSÃO INFORMAÇÕES TABELA TIPO DEDUÇÃO RECEITA
		// *****************************************************************

		// *************************
		// DDL PARA INCLUSÃO DA TABELA: TIPODEDUCAORECEITA
		// *************************
		getDBVersionControlDAO()
				.executeQueryNoSQLException("DROP INDEX IDX_ID_TIPODEDUCAORECEITA;");
		// TIPODEDUCAORECEITA is dropped after its index and rebuilt from scratch, so whatever rows
		// it held are replaced by the eight inserted below. This happens before PrevisaoReceita
		// and ReceitaArrecadada get their identificadorTipoDeducaoReceita columns again.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("DROP TABLE TIPODEDUCAORECEITA;");
		// The code is unique on its own here through UQ_TIPODEDUCAORECEITA, unlike
		// DetalhamentoElementoDespesa, whose code is unique only together with its two references.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE TIPODEDUCAORECEITA (IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,"
								+ "CODIGOTIPODEDUCAORECEITA  INTEGER NOT NULL,"
								+ "DESCRICAOTIPODEDUCAORECEITA  VARCHAR(100) NOT NULL, "
								+ "DATAATIVACAO DATE NOT NULL, "
								+ "DATADESATIVACAO DATE, "
								+ "CONSTRAINT UQ_TIPODEDUCAORECEITA "
								+ "UNIQUE(CODIGOTIPODEDUCAORECEITA));");
		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_TIPODEDUCAORECEITA ON TIPODEDUCAORECEITA (IDENTIFICADOR ASC);");
		// Identifiers run 1 to 8 while codes run 90 to 99 with 94 and 97 absent, so an identifier
		// cannot be computed from its code; identifier 5 carries code 95 and identifier 6 carries
		// code 96. The rows are queued after the CREATE TABLE and its index in the same batch, so
		// the table exists when they run.
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPODEDUCAORECEITA values (1,90,'Dedução da Receita','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPODEDUCAORECEITA values (2,91,'Renúncia','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPODEDUCAORECEITA values (3,92,'Restituições','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPODEDUCAORECEITA values (4,93,'Descontos Concedidos','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPODEDUCAORECEITA values (5,95,'FUNDEB','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPODEDUCAORECEITA values (6,96,'Compensações','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPODEDUCAORECEITA values (7,98,'Retificações','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPODEDUCAORECEITA values (8,99,'Outras Deduções','2008-01-01','2050-12-29');");
		// Sends the create, the index and the eight rows together, in the order queued.
		getDBVersionControlDAO().executeBatch();

		// Brings PrevisaoReceita to a known shape before the batch: the unique key and the column
		// are dropped one call at a time, then the old seven-column key is added back. The batch
		// below begins by dropping UQ_PrevisaoReceita, so that constraint must exist when the
		// batch runs. Re-adding it here lets that batched drop find it, provided this add
		// succeeded.
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"ALTER TABLE PrevisaoReceita DROP CONSTRAINT UQ_PrevisaoReceita;");
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"ALTER TABLE PrevisaoReceita DROP COLUMN identificadorTipoDeducaoReceita;");
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"ALTER TABLE PrevisaoReceita ADD CONSTRAINT UQ_PrevisaoReceita UNIQUE (identificadorunidadegestora, identificadorUnidadeOrcamentaria, identificadorEspecificacaoReceita, identificadorIndicadorUso, identificadorGrupoFontesRecursos, identificadorEspecificacaoFonteRecurso, identificadorDetalhamentoDestinacaoRecurso);");
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE PrevisaoReceita DROP CONSTRAINT UQ_PrevisaoReceita;");
		// The new column is nullable, so existing forecast rows hold null there when the wider key
		// is added.
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE PrevisaoReceita ADD COLUMN identificadorTipoDeducaoReceita INTEGER NULL;");
		// The unique key now has eight columns. Two rows that differ only in
		// identificadorTipoDeducaoReceita, say 1 and 2, are now both allowed, where the
		// seven-column key rejected the second.
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE PrevisaoReceita ADD CONSTRAINT UQ_PrevisaoReceita UNIQUE (identificadorunidadegestora, identificadorUnidadeOrcamentaria, identificadorEspecificacaoReceita, identificadorIndicadorUso, identificadorGrupoFontesRecursos, identificadorEspecificacaoFonteRecurso, identificadorDetalhamentoDestinacaoRecurso, identificadorTipoDeducaoReceita);");
		// Sends the drop, the ADD COLUMN and the wider key in that order; the ADD CONSTRAINT
		// depends on the column added just before it.
		getDBVersionControlDAO().executeBatch();

		// ReceitaArrecadada follows the PrevisaoReceita steps without re-adding its old key: the
		// constraint and the column are dropped one call at a time, and the batch only adds the
		// column and the new key. The new key uses ANOMES where the PrevisaoReceita key uses
		// identificadorUnidadeOrcamentaria.
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"ALTER TABLE ReceitaArrecadada DROP CONSTRAINT UQ_ReceitaArrecadada;");
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"ALTER TABLE ReceitaArrecadada DROP COLUMN identificadorTipoDeducaoReceita;");
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE ReceitaArrecadada ADD COLUMN identificadorTipoDeducaoReceita INTEGER NULL;");
		// As in PrevisaoReceita, rows that differ only in identificadorTipoDeducaoReceita are
		// distinct under this key.
		getDBVersionControlDAO()
				.addBatch(
						"ALTER TABLE ReceitaArrecadada ADD CONSTRAINT UQ_ReceitaArrecadada UNIQUE (identificadorunidadegestora, ANOMES, identificadorEspecificacaoReceita, identificadorIndicadorUso, identificadorGrupoFontesRecursos, identificadorEspecificacaoFonteRecurso, identificadorDetalhamentoDestinacaoRecurso, identificadorTipoDeducaoReceita);");
		getDBVersionControlDAO().executeBatch();

		// *****************************************************************
		// MOVIMENTACAO CONTABIL PLANO UNICO
		// *****************************************************************
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"DROP INDEX IDX_ID_CONTACONTABILPLANOUNICO;");
		// CONTACONTABILPLANOUNICO holds foreign keys to SISTEMACONTAS and TIPOCONTACORRENTE, so it
		// is dropped ahead of the lookup tables here and again before SISTEMACONTAS. A lookup
		// table can only be dropped once no table refers to it. The account table is recreated
		// last, after the tables it references are rebuilt and flushed.
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP TABLE CONTACONTABILPLANOUNICO;");
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP INDEX IDX_ID_TIPOCONTABANCARIA;");
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP TABLE TIPOCONTABANCARIA;");

		// *************************
		// DDL PARA INCLUSÃO DA TABELA: TIPOCONTABANCARIA
		// *************************
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE TIPOCONTABANCARIA (IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY, "
								+ "CODIGOTIPOCONTABANCARIA INTEGER NOT NULL, "
								+ "DESCRICAOTIPOCONTABANCARIA  VARCHAR(50) NOT NULL, "
								+ "DATAATIVACAO DATE NOT NULL, "
								+ "DATADESATIVACAO DATE, "
								+ "CONSTRAINT UQ_TIPOCONTABANCARIA UNIQUE(CODIGOTIPOCONTABANCARIA));");
		// TIPOCONTABANCARIA gets two rows, identifiers and codes 1 and 2. UQ_TIPOCONTABANCARIA
		// keeps codes unique, so a third row reusing code 2 would make the batch fail.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_TIPOCONTABANCARIA ON TIPOCONTABANCARIA (IDENTIFICADOR ASC);");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTABANCARIA values (1,1,'Recurso Próprio','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTABANCARIA values (2,2,'Recurso Vinculado','2008-01-01','2050-12-29');");
		// Flushed before the SISTEMACONTAS drop, so this table is complete before the next rebuild
		// starts.
		getDBVersionControlDAO().executeBatch();

		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"DROP INDEX IDX_ID_CONTACONTABILPLANOUNICO;");
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP TABLE CONTACONTABILPLANOUNICO;");
		// Dropped after CONTACONTABILPLANOUNICO, which references it through
		// FK_CONTACONTABILPLANOUNICO_SISTEMACONTAS.
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP INDEX IDX_ID_SISTEMACONTAS;");
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP TABLE SISTEMACONTAS;");

		// *************************
		// DDL PARA INCLUSÃO DA TABELA: SISTEMACONTAS
		// *************************
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE SISTEMACONTAS (IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY, "
								+ "CODIGOSISTEMACONTAS CHAR(1) NOT NULL, "
								+ "DESCRICAOSISTEMACONTAS  VARCHAR(50) NOT NULL, "
								+ "DATAATIVACAO DATE NOT NULL, "
								+ "DATADESATIVACAO DATE, "
								+ "CONSTRAINT UQ_SISTEMACONTAS UNIQUE(CODIGOSISTEMACONTAS));");
		// SISTEMACONTAS is keyed by a CHAR(1) code, so each code is a single letter; the four rows
		// use O, F, P and C with identifiers 1 to 4. CONTACONTABILPLANOUNICO refers to the
		// identifier, not to the letter.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_SISTEMACONTAS ON SISTEMACONTAS (IDENTIFICADOR ASC);");
		getDBVersionControlDAO()
				.addBatch(
						"insert into SISTEMACONTAS values (1,'O','Sistema Orçamentário','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into SISTEMACONTAS values (2,'F','Sistema Financeiro','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into SISTEMACONTAS values (3,'P','Sistema Patrimonial','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into SISTEMACONTAS values (4,'C','Sistema Compensação','2008-01-01','2050-12-29');");
		getDBVersionControlDAO().executeBatch();

		// TIPOCONTACORRENTE is dropped here, after the account table that references it has
		// already been dropped in this sequence.
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP INDEX IDX_ID_TIPOCONTACORRENTE;");
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP TABLE TIPOCONTACORRENTE;");

		// *************************
		// DDL PARA INCLUSÃO DA TABELA: TIPOCONTACORRENTE
		// *************************
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE TIPOCONTACORRENTE (IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY, "
								+ "CODIGOTIPOCONTACORRENTE INTEGER NOT NULL, "
								+ "DESCRICAOTIPOCONTACORRENTE VARCHAR(50) NOT NULL, "
								+ "FORMATOCONTACORRENTE VARCHAR(400) NOT NULL, "
								+ "DATAATIVACAO DATE NOT NULL, "
								+ "DATADESATIVACAO DATE, "
								+ "CONSTRAINT UQ_TIPOCONTACORRENTE UNIQUE(CODIGOTIPOCONTACORRENTE));");
		// Unlike the other lookups, the CREATE and its index are flushed on their own before the
		// rows are queued. Each row also carries a FORMATOCONTACORRENTE text of up to 400
		// characters.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_TIPOCONTACORRENTE ON TIPOCONTACORRENTE (IDENTIFICADOR ASC);");
		getDBVersionControlDAO().executeBatch();

		// FORMATOCONTACORRENTE describes a current-account layout as runs of letters, one letter
		// per position, followed by the meaning of each run. The format IGEEDDDDDD, for instance,
		// has 10 positions: one for I, one for G, two for EE and six for DDDDDD. The text is
		// stored exactly as written.
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (1,1,'Célula da Receita', "
								+ "'(TTNNNNNNNNIGEEDDDDDD) TT–Tipo de Dedução:Tabela 53, NNNNNNNN–Natureza da Receita, I–Iduso, "
								+ "G-Grupo de Destinação, EE–Especificação, DDDDDD–Detalhamento', '2008-01-01','2050-12-29');");
		// The dashes in these texts are a mix of en dashes and plain hyphens, both stored as
		// written, so a search for a hyphen will not match the en-dash entries.
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (2,2,'Destinação de Recursos',"
								+ "'(IGEEDDDDDD) I–Iduso, G-Grupo de Destinação, EE–Especificação, DDDDDD–Detalhamento', '2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (3,3,'Célula da Despesa',"
								+ "'(UUUUUTTPPPPPPCNMMLLIGEEDDDDDD) UUUUU-Unidade Orçamentária, TT-Tipo de Ação, PPPPPP-Projeto/Atividade, "
								+ "C-Categoria Econômica, N-Grupo de Natureza, MM-Modalidade de Aplicação, LL-Elemento, I–Iduso, "
								+ "G-Grupo de Destinação, EE–Especificação, DDDDDD–Detalhamento',"
								+ "'2008-01-01','2050-12-29');");
		// Here the description's closing quote is followed by the format's opening quote at the
		// end of one Java string, and the format continues in the next string. The stored format
		// text therefore starts with a space before the parenthesis; the same holds for rows 5, 6
		// and 7.
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (4,4,'Fonte de Recurso para abertura de créditos','"
								+ " (TT)-Tabela 20', '2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (5,5,'Conta Bancária','"
								+ " (BBBBAAAAAACCCCCCCCCCTT) BBBB-Num. Banco, AAAAAA-Agência, CCCCCCCCCC-Conta Bancária, TT-Tipo Conta Bancária:Tabela 54', '2008-01-01','2050-12-29');");
		// Format 6 offers two alternative layouts, one of 14 positions and one of 11, joined by
		// 'ou' within the same text.
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (6,6,'Credor','"
								+ " (JJJJJJJJJJJJJJ ou FFFFFFFFFFF) JJJJJJJJJJJJJJ–CNPJ ou FFFFFFFFFFF-CPF', '2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (7,7,'Empenho','"
								+ " (UUUUUAAAAEEEEEEEEEEEEEEEESSSSSSSSSSSSSSSS) UUUUU-Unidade Orçamentária, AAAA-Ano, EEEEEEEEEEEEEEEE-Empenho, SSSSSSSSSSSSSSSS-Subempenho', '2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (8,8,'Dedução da Receita/Destinação de Recursos',"
								+ "'(TTIGEEDDDDDD) TT–Tipo de Dedução:Tabela 53, I–Iduso, G-Grupo de Destinação, EE–Especificação, DDDDDD–Detalhamento', '2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOCONTACORRENTE values (9,9,'Especificação da Unidade Gestora',"
								+ "'(TT)–Tabela 55', '2008-01-01','2050-12-29');");
		// Sends the nine TIPOCONTACORRENTE rows. The account-table CREATE further down references
		// this table and SISTEMACONTAS, and both are flushed by this point.
		getDBVersionControlDAO().executeBatch();

		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"DROP INDEX IDX_ID_TIPOESPECIFICACAOUNIDADEGESTORA;");
		// TIPOESPECIFICACAOUNIDADEGESTORA is rebuilt like the other lookups, index before table.
		// No table created in this method has a foreign key to it, so its place in the sequence
		// does not depend on them.
		getDBVersionControlDAO().executeQueryNoSQLException(
				"DROP TABLE TIPOESPECIFICACAOUNIDADEGESTORA;");

		// *************************
		// DDL PARA INCLUSÃO DA TABELA: TIPOESPECIFICACAOUNIDADEGESTORA
		// *************************
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE TIPOESPECIFICACAOUNIDADEGESTORA (IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY, "
								+ "CODIGOTIPOESPECIFICACAOUNIDADEGESTORA INTEGER NOT NULL, "
								+ "DESCRICAOTIPOESPECIFICACAOUNIDADEGESTORA  VARCHAR(400) NOT NULL, "
								+ "DATAATIVACAO DATE NOT NULL, "
								+ "DATADESATIVACAO DATE, "
								+ "CONSTRAINT UQ_TIPOESPECIFICACAOUNIDADEGESTORA UNIQUE(CODIGOTIPOESPECIFICACAOUNIDADEGESTORA));");
		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_TIPOESPECIFICACAOUNIDADEGESTORA ON TIPOESPECIFICACAOUNIDADEGESTORA (IDENTIFICADOR ASC);");
		// The 23 rows have identifier equal to code, 1 to 23, and all share the same two dates.
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (1,1,'Prefeitura Municipal','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (2,2,'Câmara Municipal','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (3,3,'Fundo Municipal de Saúde','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (4,4,'Fundo Municipal de Assistência Social','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (5,5,'Fundo Municipal da Infância e Adolescência/Criança e Adolescência','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (6,6,'Fundo Municipal da Educação','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (7,7,'Fundo/Fundação/Autarquia Municipal de Previdência','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (8,8,'Fundo/Fundação/Autarquia de Assistência ao Servidor Municipal','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (9,9,'Fundação/Autarquia Municipal Hospitalar','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (10,10,'Fundo/Fundação/Autarquia Municipal de Cultura','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (11,11,'Fundo Municipal de Agricultura/Desenvolvimento Rural/Agropecuário','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (12,12,'Fundo/Fundação Municipal de Esportes/Desporto','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (13,13,'Fundo/Fundação Municipal do Meio Ambiente','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (14,14,'Fundação Municipal de Vigilância','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (15,15,'Fundo/Fundação Municipal de Turismo','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (16,16,'Fundo Municipal de Melhoria da Polícia Militar/Polícia Civil/Corpo de Bombeiros','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (17,17,'Fundo Municipal de Habitação/Rotativo Habitacional','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (18,18,'Fundo/Fundação/Autarquia Municipal de Saneamento/Água e Esgoto','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (19,19,'Fundo/Fundação/Autarquia Municipal de Trânsito','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (20,20,'Fundo/Fundação/Autarquia Municipal de Planejamento Urbano','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (21,21,'Empresa Pública Municipal','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (22,22,'Sociedade de Economia Mista Municipal','2008-01-01','2050-12-29');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into TIPOESPECIFICACAOUNIDADEGESTORA values (23,23,'Outras Unidades que não se enquadrem em nenhuma das mencionadas anteriormente','2008-01-01','2050-12-29');");
		// Sends the create, the index and all 23 rows in one flush.
		getDBVersionControlDAO().executeBatch();

		// The existing interfaces 28011, 28010 and 28013 get one DESCRICAOVALIDACAO key, while the
		// new interfaces below get a different one, so the two groups are told apart by that key.
		// This and the following interface and module statements are issued one call at a time,
		// not batched.
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"update INTERFACE set DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_CONTABIL_2007' where  IDENTIFICADOR IN (28011, 28010, 28013)");

		// Adds interface 28030 as a child of interface 280 with ORDEMINTERFACE 1; PAGINAINTERFACE
		// stores a fully qualified desktop form class name as text. The moduloaplicacao rows below
		// refer to 28030, so the interface is inserted before them.
		getDBVersionControlDAO().executeQueryNoSQLException(	"INSERT INTO INTERFACE (IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE,  INTERFACEPAI, ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO, IDENTIFICADORSISTEMA, INDICATIVOADMINISTRATIVO) VALUES "
				+ "(28030, 'CONTA_CONTABIL_PU', 'CONTA_CONTABIL_PU', 'br.gov.sc.tce.esfinge.desktop.application.registrosContabeis.contaContabil.FrmContaContabilPU', 280, 1, 4, 'VERIFICA_EXIBICAO_MENU_CONTABIL_2008',  3, false);");

		// Interface 28031 is the second child of 280. The tab escape before false becomes a tab
		// character in the SQL text, where it is whitespace, not part of a stored value.
		getDBVersionControlDAO().executeQueryNoSQLException(	"INSERT INTO INTERFACE (IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE,  INTERFACEPAI, ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO, IDENTIFICADORSISTEMA, INDICATIVOADMINISTRATIVO) VALUES "
				+ "(28031, 'MOVIMENTO_CONTABIL_PU', 'MOVIMENTO_CONTABIL_PU', 'br.gov.sc.tce.esfinge.desktop.application.registrosContabeis.movimentoContabil.FrmMovimentoContabilPU', 280, 2, 4, 'VERIFICA_EXIBICAO_MENU_CONTABIL_2008', 3,\tfalse);");

		// Links interface 28030 to five IDENTIFICADORTIPOAPLICACAO values, 1, 2, 4, 7 and 8,
		// through module identifiers 11039 to 11043. Module identifiers are fixed and must stay
		// unique across all blocks here: 11039 to 11048 for 28030 and 28031, 11049 to 11053 for
		// 28032, and 11054 to 11057 for 28033.
		getDBVersionControlDAO().executeQueryNoSQLException(      "insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11039, 28030, 1);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11040, 28030, 2);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11041, 28030, 4);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11042, 28030, 7);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11043, 28030, 8);");

		// The same five application types, 1, 2, 4, 7 and 8, linked to interface 28031.
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11044, 28031, 1);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11045, 28031, 2);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11046, 28031, 4);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11047, 28031, 7);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11048, 28031, 8);");


		// Interface 28033 is inserted before 28032 in this sequence, but each interface still
		// precedes its own moduloaplicacao rows.
		getDBVersionControlDAO().executeQueryNoSQLException(	"INSERT INTO INTERFACE (IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE,  INTERFACEPAI, ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO, IDENTIFICADORSISTEMA, INDICATIVOADMINISTRATIVO) VALUES "
				+ "(28033, 'MOVIMENTO_BENS_PU', 'MOVIMENTO_BENS_PU', 'br.gov.sc.tce.esfinge.desktop.application.registrosContabeis.movimentoBens.FrmMovimentoBensPU', 280, 3, 4, 'VERIFICA_EXIBICAO_MENU_CONTABIL_2008', 3,\tfalse);");

		// Interface 28033 is linked to four application types, 1, 2, 4 and 3, rather than the five
		// used for 28030, 28031 and 28032.
		getDBVersionControlDAO().executeQueryNoSQLException(      "insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11054, 28033, 1);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11055, 28033, 2);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11056, 28033, 4);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11057, 28033, 3);");


		getDBVersionControlDAO().executeQueryNoSQLException(	"INSERT INTO INTERFACE (IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE,  INTERFACEPAI, ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO, IDENTIFICADORSISTEMA, INDICATIVOADMINISTRATIVO) VALUES "
				+ "(28032, 'APLICACAO_FINANCEIRA_PU', 'APLICACAO_FINANCEIRA_PU', 'br.gov.sc.tce.esfinge.desktop.application.registrosContabeis.aplicacaoFinanceira.FrmAplicacaoFinanceiraPU', 280, 3, 4, 'VERIFICA_EXIBICAO_MENU_CONTABIL_2008', 3,\tfalse);");

		// Interface 28032 gets the same five application types as 28030 and 28031, with module
		// identifiers 11049 to 11053.
		getDBVersionControlDAO().executeQueryNoSQLException(      "insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11049, 28032, 1);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11050, 28032, 2);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11051, 28032, 4);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11052, 28032, 7);");
		getDBVersionControlDAO().executeQueryNoSQLException(	"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11053, 28032, 8);");


		// Recreates CONTACONTABILPLANOUNICO after TIPOCONTACORRENTE and SISTEMACONTAS have been
		// rebuilt and flushed, since its foreign keys need those tables present. The unique key is
		// CODIGOCONTA with DATAATIVACAO, so one account code may appear on several rows as long as
		// each has a different activation date. Its three reference columns are nullable, so an
		// account may be stored without a type, system or balance nature.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE CONTACONTABILPLANOUNICO(IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,"
								+ "CODIGOCONTA INTEGER NOT NULL,"
								+ "NOMECONTA VARCHAR(100),"
								+ "DESCRICAOCONTA VARCHAR(400),"
								+ "IDENTIFICADORTIPOCONTACORRENTE INTEGER,"
								+ "IDENTIFICADORSISTEMACONTAS INTEGER,"
								+ "IDENTIFICADORNATUREZASALDO INTEGER,"
								+ "INDICATIVOCONTAANALITICA BOOLEAN NOT NULL,"
								+ "DATAATIVACAO DATE NOT NULL,"
								+ "DATADESATIVACAO DATE,"
								+ "CONSTRAINT FK_CONTACONTABILPLANOUNICO_TIPOCONTACORRENTE "
								+ "FOREIGN KEY(IDENTIFICADORTIPOCONTACORRENTE) REFERENCES TIPOCONTACORRENTE(IDENTIFICADOR),"
								+ "CONSTRAINT FK_CONTACONTABILPLANOUNICO_SISTEMACONTAS "
								+ "FOREIGN KEY(IDENTIFICADORSISTEMACONTAS) REFERENCES SISTEMACONTAS(IDENTIFICADOR),"
								+ "CONSTRAINT FK_CONTACONTABILPLANOUNICO_NATUREZASALDO "
								+ "FOREIGN KEY(IDENTIFICADORNATUREZASALDO) REFERENCES NATUREZASALDO(IDENTIFICADOR),"
								+ "CONSTRAINT UQ_CONTACONTABILPLANOUNICO "
								+ "UNIQUE(CODIGOCONTA,DATAATIVACAO));");

		// Queued with the create and sent at the next flush, so the table and its index appear
		// together.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_CONTACONTABILPLANOUNICO ON CONTACONTABILPLANOUNICO(IDENTIFICADOR);");
		// This flush must happen before the import below and before MOVIMENTOCONTABILPLANOUNICO
		// and the other new tables, whose foreign keys reference CONTACONTABILPLANOUNICO.
		getDBVersionControlDAO().executeBatch();
		
		// ***************************************************
		// INCLUSÃO INFORMAÇÕES TABELA CONTACONTABILPLANOUNICO
		// ***************************************************
		if(codigoTipoEsfera == 2L){
			// The chart of accounts is loaded from the script only when codigoTipoEsfera is 2. For
			// any other value CONTACONTABILPLANOUNICO stays empty after this patch, because it was
			// dropped and recreated above.
			getDBVersionControlDAO().importFromURL("releases/INSERTS_CONTACONTABILPLANOUNICO.sql");
		}
		
		// The primary key is IDENTIFICADOR together with IDENTIFICADORUNIDADEGESTORA, so
		// identifier 1 can exist once for each management unit. The unique key rejects a second
		// row with the same unit, account, movement type, ANOMES, CONTACORRENTE and
		// CODIGOCONTARECEITADESPESA; a row that differs only in CODIGOCONTARECEITADESPESA is
		// accepted.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE MOVIMENTOCONTABILPLANOUNICO(IDENTIFICADOR INTEGER NOT NULL,"
								+ "CONTACORRENTE VARCHAR(50),"
								+ "VALORDEBITO DOUBLE NOT NULL,VALORCREDITO DOUBLE NOT NULL,"
								+ "ANOMES INTEGER NOT NULL,"
								+ "COMPETENCIA INTEGER NOT NULL,"
								+ "IDENTIFICADORCONTACONTABILPLANOUNICO INTEGER NOT NULL,"
								+ "IDENTIFICADORTIPOMOVIMENTOCONTABIL INTEGER NOT NULL,"
								+ "IDENTIFICADORUNIDADEGESTORA INTEGER NOT NULL,"
								+ " CODIGOCONTARECEITADESPESA INTEGER, "
								+ "CONSTRAINT PK_MOVIMENTOCONTABIL PRIMARY KEY (IDENTIFICADOR,"
								+ " IDENTIFICADORUNIDADEGESTORA), "
								+ "CONSTRAINT FK_MOVIMENTOCONTABILPLANOUNICO_CONTACONTABILPLANOUNICO "
								+ "FOREIGN KEY(IDENTIFICADORCONTACONTABILPLANOUNICO) REFERENCES CONTACONTABILPLANOUNICO(IDENTIFICADOR), "
								+ "CONSTRAINT FK_MOVIMENTOCONTABILPLANOUNICO_TIPOMOVIMENTOCONTABIL "
								+ "FOREIGN KEY (IDENTIFICADORTIPOMOVIMENTOCONTABIL) REFERENCES TIPOMOVIMENTOCONTABIL(IDENTIFICADOR), "
								+ "CONSTRAINT UQ_MOVIMENTOCONTABILPLANOUNICO "
								+ "UNIQUE(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADORCONTACONTABILPLANOUNICO,IDENTIFICADORTIPOMOVIMENTOCONTABIL,ANOMES,CONTACORRENTE,CODIGOCONTARECEITADESPESA));");

		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_MOVIMENTOCONTABILPLANOUNICO ON MOVIMENTOCONTABILPLANOUNICO(IDENTIFICADOR ASC);");
		// Flushed before APLICACAOFINANCEIRAPLANOUNICO is queued; each new table is created and
		// indexed in a batch of its own.
		getDBVersionControlDAO().executeBatch();

		// Uses the same composite primary key pattern as the movement table. Its three amount
		// columns are nullable DOUBLE, whereas the movement table's debit and credit columns are
		// NOT NULL.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE APLICACAOFINANCEIRAPLANOUNICO(IDENTIFICADOR INTEGER NOT NULL,"
								+ "CONTACORRENTE VARCHAR(50),"
								+ "IDENTIFICADORUNIDADEGESTORA INTEGER NOT NULL,"
								+ "IDENTIFICADORCONTACONTABILPLANOUNICO INTEGER NOT NULL,"
								+ "ANOMES INTEGER NOT NULL,"
								+ "VALORAPLICADO DOUBLE NULL,"
								+ "VALORRESGATADO DOUBLE NULL,"
								+ "VALORRENDIMENTO DOUBLE NULL,"
								+ "COMPETENCIA INTEGER NOT NULL,"
								+ "CONSTRAINT PK_APLICACAOFINANCEIRAPLANOUNICO PRIMARY KEY(IDENTIFICADOR,"
								+ " IDENTIFICADORUNIDADEGESTORA),"
								+ "CONSTRAINT FK_APLICACAOFINANCEIRAPLANOUNICO_CONTACONTABILPLANOUNICO "
								+ "FOREIGN KEY(IDENTIFICADORCONTACONTABILPLANOUNICO) REFERENCES CONTACONTABILPLANOUNICO(IDENTIFICADOR),"
								+ "CONSTRAINT UQ_APLICACAOFINANCEIRAPLANOUNICO "
								+ "UNIQUE(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADORCONTACONTABILPLANOUNICO,ANOMES,CONTACORRENTE));");

		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_APLICACAOFINANCEIRAPLANOUNICO ON APLICACAOFINANCEIRAPLANOUNICO(IDENTIFICADOR ASC);");
		getDBVersionControlDAO().executeBatch();

		// The unique key includes IDENTIFICADORTIPOMOVIMENTOBENS, so the same unit, account, month
		// and CONTACORRENTE can hold one row per movement type.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE MOVIMENTOBENSPLANOUNICO(IDENTIFICADOR INTEGER NOT NULL,"
								+ "CONTACORRENTE VARCHAR(50),"
								+ "VALORMOVIMENTO DOUBLE NOT NULL,"
								+ "ANOMES INTEGER NOT NULL,"
								+ "COMPETENCIA INTEGER NOT NULL,"
								+ "IDENTIFICADORTIPOMOVIMENTOBENS INTEGER NOT NULL,"
								+ "IDENTIFICADORCONTACONTABILPLANOUNICO INTEGER NOT NULL,"
								+ "IDENTIFICADORUNIDADEGESTORA INTEGER NOT NULL,"
								+ "CONSTRAINT PK_MOVIMENTOBENSPLANOUNICO PRIMARY KEY (IDENTIFICADOR, "
								+ "IDENTIFICADORUNIDADEGESTORA),"
								+ "CONSTRAINT FK_MOVIMENTOBENSPLANOUNICO_CONTACONTABILPLANOUNICO "
								+ "FOREIGN KEY(IDENTIFICADORCONTACONTABILPLANOUNICO) REFERENCES CONTACONTABILPLANOUNICO(IDENTIFICADOR),"
								+ "CONSTRAINT FK_MOVIMENTOBENSPLANOUNICO_TIPOMOVIMENTOBENS "
								+ "FOREIGN KEY(IDENTIFICADORTIPOMOVIMENTOBENS) REFERENCES TIPOMOVIMENTOBENS(IDENTIFICADOR),"
								+ "CONSTRAINT UQ_MOVIMENTOBENSPLANOUNICO "
								+ "UNIQUE(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADORCONTACONTABILPLANOUNICO,ANOMES,CONTACORRENTE,IDENTIFICADORTIPOMOVIMENTOBENS));");

		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_MOVIMENTOBENSPLANOUNICO ON MOVIMENTOBENSPLANOUNICO(IDENTIFICADOR ASC);");
		getDBVersionControlDAO().executeBatch();

		// The foreign key to PAGAMENTOEMPENHO is composite, IDENTIFICADORUNIDADEGESTORA with
		// IDENTIFICADORPAGAMENTOEMPENHO, so a payment is matched within the same management unit
		// as the disbursement row that points at it.
		getDBVersionControlDAO()
				.addBatch(
						"CREATE CACHED TABLE DESEMBOLSOPLANOUNICO(IDENTIFICADOR INTEGER NOT NULL,"
								+ "CONTACORRENTE VARCHAR(50),"
								+ "IDENTIFICADORUNIDADEGESTORA INTEGER NOT NULL,"
								+ "IDENTIFICADORPAGAMENTOEMPENHO INTEGER NOT NULL,"
								+ "IDENTIFICADORCONTACONTABILPLANOUNICO INTEGER NOT NULL,"
								+ "VALORDESEMBOLSO DOUBLE NOT NULL,"
								+ "COMPETENCIA INTEGER NOT NULL,"
								+ "CONSTRAINT PK_DESEMBOLSOPLANOUNICO PRIMARY KEY (IDENTIFICADOR, "
								+ "IDENTIFICADORUNIDADEGESTORA),"
								+ "CONSTRAINT FK_DESEMBOLSOPLANOUNICO_CONTACONTABILPLANOUNICO "
								+ "FOREIGN KEY(IDENTIFICADORCONTACONTABILPLANOUNICO) REFERENCES CONTACONTABILPLANOUNICO(IDENTIFICADOR), "
								+ "CONSTRAINT FK_DESEMBOLSOPLANOUNICO_PAGAMENTOEMPENHO "
								+ "FOREIGN KEY(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADORPAGAMENTOEMPENHO) REFERENCES PAGAMENTOEMPENHO(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADOR))");


		// Adds the unique key after the CREATE in the same batch; it allows one row per unit,
		// payment, account and CONTACORRENTE.
		getDBVersionControlDAO()
				.addBatch(
						"alter table desembolsoplanounico add CONSTRAINT UQ_DESEMBOLSOPLANOUNICO UNIQUE(IDENTIFICADORUNIDADEGESTORA, "
								+ "IDENTIFICADORPAGAMENTOEMPENHO, IDENTIFICADORCONTACONTABILPLANOUNICO, CONTACORRENTE );");

		getDBVersionControlDAO()
				.addBatch(
						"CREATE INDEX IDX_ID_DESEMBOLSOPLANOUNICO ON DESEMBOLSOPLANOUNICO(IDENTIFICADOR ASC);");

		// Sends the create, the unique key and the index in queued order; the ALTER depends on the
		// table made by the first statement.
		getDBVersionControlDAO().executeBatch();

		// Registers the four new tables in tabela under fixed identifiers 445 to 448, each naming
		// its table in mixed case. Each insert is issued as a separate call, not batched.
		getDBVersionControlDAO()
				.executeQueryNoSQLException(
						"insert into tabela values (445, 'AplicacaoFinanceiraPlanoUnico', 'Aplicacao Financeira', true, null, null, '2008-01-01', 1366, 20);");

		getDBVersionControlDAO()
		.executeQueryNoSQLException(
				"insert into tabela values (446, 'MovimentoBensPlanoUnico', 'Movimento Bens', true, null, null, '2008-01-01', 1411, 20);");

		getDBVersionControlDAO()
		.executeQueryNoSQLException(
				"insert into tabela values (447, 'DesembolsoPlanoUnico', 'Desembolso', true, null, null, '2008-01-01', 1367, 5);");

		getDBVersionControlDAO()
		.executeQueryNoSQLException(
				"insert into tabela values (448, 'MovimentoContabilPlanoUnico', 'Movimento Contabil', true, null, null, '2008-01-01', 1365, 20);");


		// *****************************************************************
		// NOVAS ESPECIFICAÇÔES - RECEITAS
		// *****************************************************************
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11222900,'Emolumentos e Custas Extrajudiciais', '2008-01-01', '2050-12-31');");
		// Each insert takes its identifier as the current maximum plus one, computed when that
		// statement runs. Because the batch runs the statements in order, each one sees the row
		// added by the one before: with a maximum of 900, the first insert gets 901, this one 902,
		// and so on. Reordering the statements changes which code receives which identifier.
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 12101807,'Contribuição sem a receita de outros concursos e prognósticos', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 12101808,'Contribuições com a receita concursos e prognósticos específico destinado ao desenvolvimento da prática desportiva - mod. futebol', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 12101809,'Outros Prêmios Prescritos', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13151000,'Taxa de ocupação de terreno da União', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13152000,'Taxa de ocupação de Imóveis  Funcionais e próprios não residenciais', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13153000,'Taxa de desocupação de imóveis', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13320401,'Receita e Concessão de Florestas nacionais - valor Mínimo', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13320402,'Receita e Concessão de Florestas nacionais - Demais  Valores', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13320403,'Receitas de Outras Concessões Florestais - Valor Mínimo', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13320404,'Receitas de Outras Concessões Florestais - Demais valores', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13320405,'Receita de Custos de Edital de Concessão Florestal', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13320406,'Receitas de Contrato de Transição de Concessão Florestal', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13330200,'Receita de Outorga de Direito de Uso ou de Exploração de Criação Protegida - Instituição Científica e Tecnológica', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16000510,'Serviços Ambulatoriais', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003301,'Tarifas de Uso das Comunicações e dos Auxílios à Navegação aérea em rota', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003302,'Adicional sobre tarifas de uso das comunicações e dos auxílios à navegação aérea em rota', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16006001,'Serviços prestados diretamente por Instituição Científica e Tecnológica', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16006002,'Serviços decorrentes  de parcerias com outras instituições públicas e privadas', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16007001,'Compartilhamento de laboratórios e afins com Microempresas e empresas de pequeno porte em atividade de inovação', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16007002,'Utilização de laboratórios e afins por empresas nacionais e organizações de direito privado sem fins lucrativos em atividades de pesquisa', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19122901,'Multa e Juros de Mora  sobre contribuição Patronal  para o Regime Próprio de Previdência', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19150400,'Multa e Juros de Mora da Receita da Dívida Ativa  das Multas Previstas na Legislação Mineraria', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19150500,'Multa e Juros de Mora da Receita da Dívida Ativa dos Serviços de Inspeção e Fiscalização da Atividade Mineral', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19181600,'Multa e Juros de Mora do Parcelamento', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19220800,'Multa e Juros de Mora da taxa de ocupação', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19220900,'Multa e Juros de Mora de Dividendos', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19221000,'Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322102,'Receita da Dívida Ativa da Outorga de Direitos da Exploração da Pesquisa Mineral', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322104,'Receita da Dívida Ativa das Multas Previstas na Legislação Mineraria', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322105,'Receita da Dívida Ativa dos Serviços de Inspeção e fiscalização da Atividade Mineral', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19900304,'Receita de Alienação de Bens Apreendidos Associados ao Tráfico Ilícito de Entorpecentes e Drogas Afins', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19900500,'Receitas de Bens e Valores Perdidos em Favor da União', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322101,'Receita da Dívida Ativa da  Exploração dos Recursos Minerais', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11221201,'Emolumentos e Custas de Apreciação de Atos e Contratos', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11221202,'Emolumentos a Custas decorrentes de consultas', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 12102913,'Contribuição previdenciária para amortização do déficit atuarial', '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 12102915,'Contribuição previdenciária em regime de parcelamento de débitos' , '2008-01-01', '2050-12-31');");
		getDBVersionControlDAO()
				.addBatch(
						"insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19122902,'Multa e Juros de Mora  sobre contribuição do Servidor Público para o Regime Próprio de Previdência', '2008-01-01', '2050-12-31');");

		// Sends the 39 revenue inserts through executeBatchNoSQLException.
		getDBVersionControlDAO().executeBatchNoSQLException();

		// **********
		// INATIVAÇÃO DE ESPECIFICAÇÕES DE RECEITA
		// **********
		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set dataDesativacao = '2007-12-31' where codigoespecificacaoreceita in ( "
						+ "11110100,11110200,11120400,11130100,11130300,11210100,11212000,11221200,12100100,12101800,12102900,12103000,12103100,12103200,12103300,12103400,12103500,12103600,12103700,12103800,12104600,12200300,12200600,12202600,12202700,12202800,12209900,13150000,13310000,13310100,13310200,13320000,13320100,13330000,16000100,16000200,16000300,16000500,16001100,16001300,16002300,16003100,16003300,16003600,17210100,17212200,17213500,17220100,17222200,17620000,19110100,"
						+ "19110200,19110200,19110300,19110400,19110700,19119900,19120100,19120103,19120104,19120300,19120700,19120703,19120704,19123000,19123100,19123103,19123104,19123200,19123203,19123204,19123300,19123308,19123309,19123310,19123311,19123312,19123400,19123401,19123402,19125101,19125102,19125301,19125302,19125401,19125402,19125500,19129900,19130100,19130200,19130300,19130400,19130700,19140100,19140103,19140104,19140201,"
						+ "19140202,19140300,19140303,19140304,19140400,19140500,19140503,19140504,19140600,19140603,19140604,19140700,19140707,19140708,19140709,19140710,19140711,19140712,19140801,19140802,19140901,19140902,19141100,19141200,19141300,19142600,19149900,19159900,19180000,19310100,19310200,19310300,19310500,19319900,19320100,19320200,19320400,19320500,19320700,19321600,19322000,19322100,19325300,19326600,19329900,19900200,19900300,19900900,21150000,22120100,22120300,22120700,22120900,23002000,23007000,23008000,24230000,24720000,24730000,25610000);");
		// Closes the listed revenue codes by setting a deactivation date earlier than the new
		// rows' activation date. The rows stay in the table, and listed codes that are absent are
		// simply not matched.
		getDBVersionControlDAO().executeBatch();

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita set descricaoespecificacaoreceita = 'Contribuição patronal para o regime Próprio de Previdência' where codigoespecificacaoreceita = 12102901;");

		// Descriptions of existing codes are replaced one UPDATE per code. Several literals hold
		// tab escapes outside the quoted text, for example after the table name; these become tab
		// characters that SQL treats as whitespace, so they do not reach the stored descriptions.
		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Contribuição do Servidor Ativo para o regime Próprio de Previdência' where codigoespecificacaoreceita = 12102907;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Contribuição do Servidor Inativo para o regime Próprio de Previdência' where codigoespecificacaoreceita = 12102909;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Contribuição de Pensionistas para o regime Próprio de Previdência' where codigoespecificacaoreceita = 12102911;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Serviços  de Assistência e Saúde Suplementar do Servidor Civil' where codigoespecificacaoreceita = \t16000504;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do Programa de Recuperação Fiscal e do Parcelamento Especial – Multas e Juros de Mora do Imposto sobre a Renda – Pessoa Jurídica' \twhere codigoespecificacaoreceita = \t19110204;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receitas de Multas e Juros de Mora da Contribuição para o Financiamento da Seguridade Social'\twhere codigoespecificacaoreceita = \t19120101;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do programa de Recuperação Fiscal e do parcelamento Especial - Multas e Juros de Mora da Contribuição para o Financiamento da Seguridade Social Seguridade Social' where codigoespecificacaoreceita = \t19120102;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receitas de Multas e Juros de Mora da contribuição sobre movimentação Financeira' where codigoespecificacaoreceita = \t19120701;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do programa de Recuperação Fiscal e do parcelamento Especial - Multas e Juros de Mora da Contribuição sobre Movimentações Financeiras' where codigoespecificacaoreceita = \t19120702;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receitas de Multas e Juros de Mora da contribuição para os programas de Integração Social e de Formação do patrimônio do Servidor Público PIS/PASEP' where codigoespecificacaoreceita = \t19123101;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receitas de Multas e Juros de Mora da contribuição social sobre o Lucro das pessoas Jurídicas' where codigoespecificacaoreceita = \t19123201;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do programa de Recuperação Fiscal e do parcelamento Especial - Multas e Juros de Mora da Contribuição Social sobre o Lucro das pessoas Jurídicas' where codigoespecificacaoreceita = \t19123202;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre Receita da Loteria Federal' where codigoespecificacaoreceita = \t19123301;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre Receita das Loterias esportivas' where codigoespecificacaoreceita = \t19123302;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita de Multas e Juros de Mora da Contribuição sobre Receita de Concursos especiais de Loterias esportivas' where codigoespecificacaoreceita = \t19123303;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre Receita de loterias de números'\twhere codigoespecificacaoreceita = \t19123304;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre a receita de Loterias Instantâneas'\twhere codigoespecificacaoreceita = \t19123305;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre Prêmios Prescritos da Loteria Federal' where codigoespecificacaoreceita = \t19123306;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre Receita de Outros Concursos e Prognósticos' where codigoespecificacaoreceita = \t19123307;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Dívida Ativa da Contribuição para Financiamento da Seguridade Social' where codigoespecificacaoreceita = \t19140101;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do programa de Recuperação Fiscal e do parcelamento Especial - Multas e Juros de Mora da Dívida Ativa da Contribuição para o Financiamento da Seguridade Social' where codigoespecificacaoreceita = \t19140102;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita  set descricaoespecificacaoreceita = 'Receita de Multas e Juros de Mora da Dívida Ativa da Contribuição sobre a movimentação ou transmissão de valores e créditos  e direitos de natureza financeira' where codigoespecificacaoreceita = \t19140301;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receitas de Multas e Juros de Mora da Dívida Ativa das contribuições para o PIS/PASEP'\twhere codigoespecificacaoreceita = \t19140501;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do programa de Recuperação Fiscal e do parcelamento Especial - Multas e Juros de Mora da Dívida Ativa das Contribuições para o PIS/PASEP' where codigoespecificacaoreceita = \t19140502;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita de Multas e Juros de Mora da Dívida Ativa da contribuição sobre o Lucro das pessoas Jurídicas'\twhere codigoespecificacaoreceita = \t19140601;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do programa de Recuperação Fiscal e do parcelamento Especial - Multas e Juros de Mora da Dívida Ativa da Contribuição Social sobre o Lucro das pessoas Jurídicas'\twhere codigoespecificacaoreceita = \t19140602;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Dívida Ativa da Contribuição sobre Receita da Loteria Federal'\twhere codigoespecificacaoreceita = \t19140701;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Dívida Ativa da Contribuição sobre Receita de Loterias Esportivas'\twhere codigoespecificacaoreceita = \t19140702;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita de Multas e Juros de Mora da Dívida Ativa da Contribuição sobre Receita de Concursos especiais de Loterias esportivas'\twhere codigoespecificacaoreceita = \t19140703;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Dívida Ativa da Contribuição sobre Receita de loterias de números'\twhere codigoespecificacaoreceita = \t19140704;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita  set descricaoespecificacaoreceita = 'Multas e Juros de Mora da Dívida Ativa da Contribuição sobre a receita de Loterias Instantâneas' where codigoespecificacaoreceita = \t19140705;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre Prêmios Prescritos da Loteria Federal' where codigoespecificacaoreceita = \t19140706;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Multa prevista na Lei de Prevenção ao Uso de Drogas' where codigoespecificacaoreceita = \t19192000;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do programa de Recuperação Fiscal e do parcelamento Especial - Multas e Juros de Mora da Contribuição para programas Integração Social e Formação patrimônio do Servidor Público PIS/PASEP' where codigoespecificacaoreceita = \t19123102;");

		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita \tset descricaoespecificacaoreceita = 'Receita do programa de Recuperação Fiscal e do parcelamento Especial - Multas e Juros de Mora da Dív Ativa da Contrib sobre moviment ou transmis valores créditos e direitos de natureza financeira' where codigoespecificacaoreceita = \t19140302;");
		// Sends the 36 description updates.
		getDBVersionControlDAO().executeBatch();

		// Before the copying, every existing row with a code above 69999999 that is still active
		// past the new rows' activation date is closed. Rows from an earlier copy therefore no
		// longer overlap the ones inserted next. This update is queued in the same batch as the
		// first copy, ahead of it.
		getDBVersionControlDAO()
				.addBatch(
						"update especificacaoreceita  set datadesativacao = '2007-12-31' where codigoespecificacaoreceita > 69999999 "
								+ "\tand datadesativacao > '2008-01-01';");

		// Copies each active row whose code is below 20000000 into the 70000000 range: the code
		// becomes mod(code, 10000000) + 70000000, so 11222900 becomes 71222900. The new identifier
		// is the source identifier plus the maximum identifier; with a maximum of 1000, identifier
		// 37 becomes 1037. Copied codes are above 69999999, outside the source range, and the rows
		// closed just before fail the date test.
		getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita select a.identificador + (select max(identificador) from especificacaoreceita)"
								+ " as identificador, mod(a.codigoespecificacaoreceita , 10000000) + 70000000 cdrec, a.descricaoespecificacaoreceita,"
								+ " '2008-01-01' as dataativacao, '2050-12-31' as datadesativacao from especificacaoreceita a where a.codigoespecificacaoreceita"
								+ " < 20000000 and a.datadesativacao > '2008-01-01' ");
		// Flushed before the second copy, so that copy's max(identificador) already counts the
		// rows this one added.
		getDBVersionControlDAO().executeBatchNoSQLException();

		// The second copy moves active codes from 20000000 to 29999999 into the 80000000 range the
		// same way, so a code 21234567 becomes 81234567. Its new rows fall outside this
		// statement's own range test, and older codes above 69999999 were already closed by the
		// update queued before the first copy.
		getDBVersionControlDAO()
				.addBatch(
						"insert into especificacaoreceita select\ta.identificador + (select max(identificador) from especificacaoreceita) as identificador,"
								+ " mod(a.codigoespecificacaoreceita , 10000000) + 80000000 cdrec,a.descricaoespecificacaoreceita,'2008-01-01' as dataativacao,"
								+ " '2050-12-31' as datadesativacao from especificacaoreceita a where a.codigoespecificacaoreceita < 30000000 and \ta.codigoespecificacaoreceita > 19999999"
								+ " and a.datadesativacao > '2008-01-01' ");
		// Sends the second copy on its own through executeBatchNoSQLException.
		getDBVersionControlDAO().executeBatchNoSQLException();



		// **********************************
		// COMPONENTES E DEMONSTRATIVOS
		// **********************************
		
		getDBVersionControlDAO().addBatch("update componente set NomeComponente = 'Saldo bancário e/ou aplicações líquidas disponível do Funded no final do exercício', "
												+ "Descricaocomponente = 'Informar o saldo bancário e/ou de aplicações financeiras disponível do Fundeb no final do exercício, ou seja, o "
												+ "saldo financeiro menos as despesas liquidadas e não pagas até o final do exercício a serem pagas com recursos do Fundeb.'"
												+ " where codigocomponente = 6150;");
		// Updates component 6150 by its code and sends it at once; this component is placed in a
		// composition row further down, for version 841.
		getDBVersionControlDAO().executeBatch();

		// Adds components 6809 and 6810 with positional values. Composition rows 8800 and 8801
		// refer to them and are queued only after this batch is sent, so the components exist
		// before those rows arrive.
		getDBVersionControlDAO().addBatch("insert into componente values (6809,6809,null,'Resultado Primário do Ente - Apurado no exercício ',"
													+ "'Informar o resultado primário do ente, apurado no exercício conforme Manual de Elaboração – Anexo de Riscos Fiscais e "
													+ "Relatório de Gestão Fiscal da STN. Ressalta-se que conforme disposto no art. 63, inciso III, a partir do exercício de 2005, "
													+ "todos os Municípios são obrigados a elaborar o Anexo de Metas Fiscais e o Anexo de Riscos Fiscais da LDO e o anexo de que trata o inciso I do art. 5º.','2008-01-01','2050-12-31',1);");

		getDBVersionControlDAO().addBatch("insert into componente values (6810,6810,null,'Resultado Nominal do Ente - Apurado no exercício ',"
													+ "'Informar o Resultado Nominal do Ente, calculado até o bimestre conforme Manual de Elaboração – Anexo de Riscos Fiscais e "
													+ "Relatório de Gestão Fiscal da STN. Ressalta-se que conforme disposto no art. 63, inciso III, a partir do exercício de 2005, "
													+ "todos os Municípios são obrigados a elaborar o Anexo de Metas Fiscais e o Anexo de Riscos Fiscais da LDO e o anexo de que trata o inciso I do art. 5º.','2008-01-01','2050-12-31',1);");

		// Periods are added in pairs that share the second value and differ in the fourth, 1 or 2,
		// and in the seventh, which runs from 19 to 30 across the twelve rows. The same values 19
		// to 30 appear as the last value of the twelve versaodemonstrativo rows below, one each,
		// in the same order.
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (851,200801,'2008-01-01','2050-12-31',1,6,19,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (852,200801,'2008-01-01','2050-12-31',2,6,20,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (853,200802,'2008-01-01','2050-12-31',1,6,21,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (854,200802,'2008-01-01','2050-12-31',2,6,22,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (855,200803,'2008-01-01','2050-12-31',1,6,23,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (856,200803,'2008-01-01','2050-12-31',2,6,24,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (857,200804,'2008-01-01','2050-12-31',1,6,25,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (858,200804,'2008-01-01','2050-12-31',2,6,26,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (859,200805,'2008-01-01','2050-12-31',1,6,27,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (860,200805,'2008-01-01','2050-12-31',2,6,28,2);");

		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (861,200806,'2008-01-01','2050-12-31',1,6,29,2);");
		getDBVersionControlDAO().addBatch("insert into periodoDemonstrativo values (862,200806,'2008-01-01','2050-12-31',2,6,30,2);");


		// Versions come in pairs, 806 and 807, 813 and 814, and so on, each step adding 7 to both
		// identifiers. In each pair the first has an Executivo description and the second a Câmara
		// one; the composition rows below use the first of each pair in one group and the second
		// in another.
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (806,4,'Executivo – Municipal - 1º Bimestre','2008-01-01','2050-12-31',19);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (807,4,'Câmara de Vereadores - 1º Bimestre','2008-01-01','2050-12-31',20);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (813,4,'Executivo – Municipal - 2º Bimestre','2008-01-01','2050-12-31',21);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (814,4,'Câmara de Vereadores - 2º Bimestre','2008-01-01','2050-12-31',22);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (820,4,'Executivo – Municipal - 3º Bimestre','2008-01-01','2050-12-31',23);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (821,4,'Câmara de Vereadores - 3º Bimestre ','2008-01-01','2050-12-31',24);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (827,4,'Executivo – Municipal - 4º Bimestre','2008-01-01','2050-12-31',25);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (828,4,'Câmara de Vereadores - 4º Bimestre','2008-01-01','2050-12-31',26);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (834,4,'Executivo – Municipal - 5º Bimestre','2008-01-01','2050-12-31',27);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (835,4,'Câmara de Vereadores - 5º Bimestre','2008-01-01','2050-12-31',28);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (841,4,'Executivo – Municipal - 6º Bimestre','2008-01-01','2050-12-31',29);");
		getDBVersionControlDAO().addBatch("insert into versaodemonstrativo values (842,4,'Câmara de Vereadores - 6º Bimestre','2008-01-01','2050-12-31',30);");

		// Sends components, periods and versions together, before any composition row that refers
		// to them is queued.
		getDBVersionControlDAO().executeBatchNoSQLException();

		// Each composition row holds its identifier, an order number, then fixed flags and dates,
		// the version in the ninth position and the component in the tenth. Order numbers such as
		// 01 and 09 are SQL integer literals, so 09 is stored as 9; inside the Java string they
		// are plain characters, not Java octal literals.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8003,01,1,null,false,true,'2008-01-01','2050-12-31',806,6027,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8004,02,1,null,false,true,'2008-01-01','2050-12-31',806,6028,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8005,03,1,null,false,true,'2008-01-01','2050-12-31',806,6029,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8006,04,1,null,false,true,'2007-01-01','2050-12-31',806,6030,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8007,05,1,null,false,true,'2008-01-01','2050-12-31',806,6031,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8008,06,1,null,false,true,'2008-01-01','2050-12-31',806,6032,null,null,false);");
		// Here the sixth value is false and the last value is true. Component 6040 appears with
		// this same pattern once in each of the versions 806, 813, 820, 827, 834 and 841.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8011,09,1,null,false,false,'2008-01-01','2050-12-31',806,6040,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8710,12,1,null,false,true,'2008-01-01','2050-12-31',806,6099,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8711,13,1,null,false,true,'2008-01-01','2050-12-31',806,6100,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8712,14,1,null,false,true,'2008-01-01','2050-12-31',806,6111,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8713,15,1,null,false,true,'2008-01-01','2050-12-31',806,6112,null,null,true);");

		// Versions 813, 820, 827 and 834 each get the same five-row shape: component 6040 at order
		// 3, then four components at orders 6 to 9.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8023,03,1,null,false,false,'2008-01-01','2050-12-31',813,6040,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8722,06,1,null,false,true,'2008-01-01','2050-12-31',813,6101,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8723,07,1,null,false,true,'2008-01-01','2050-12-31',813,6102,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8724,08,1,null,false,true,'2008-01-01','2050-12-31',813,6113,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8725,09,1,null,false,true,'2008-01-01','2050-12-31',813,6114,null,null,true);");

		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8035,03,1,null,false,false,'2008-01-01','2050-12-31',820,6040,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8734,06,1,null,false,true,'2008-01-01','2050-12-31',820,6103,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8735,07,1,null,false,true,'2008-01-01','2050-12-31',820,6104,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8736,08,1,null,false,true,'2008-01-01','2050-12-31',820,6115,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8737,09,1,null,false,true,'2008-01-01','2050-12-31',820,6116,null,null,true);");

		// The composition rows are sent in several batches rather than one; rows queued after this
		// call wait for the next executeBatchNoSQLException.
		getDBVersionControlDAO().executeBatchNoSQLException();

		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8047,03,1,null,false,false,'2008-01-01','2050-12-31',827,6040,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8746,06,1,null,false,true,'2008-01-01','2050-12-31',827,6105,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8747,07,1,null,false,true,'2008-01-01','2050-12-31',827,6106,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8748,08,1,null,false,true,'2008-01-01','2050-12-31',827,6117,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8749,09,1,null,false,true,'2008-01-01','2050-12-31',827,6118,null,null,true);");

		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8059,03,1,null,false,false,'2008-01-01','2050-12-31',834,6040,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8758,06,1,null,false,true,'2008-01-01','2050-12-31',834,6107,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8759,07,1,null,false,true,'2008-01-01','2050-12-31',834,6108,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8760,08,1,null,false,true,'2008-01-01','2050-12-31',834,6119,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8761,09,1,null,false,true,'2008-01-01','2050-12-31',834,6120,null,null,true);");

		// Version 841 carries more rows than the other Executivo versions, up to order 19,
		// including components 6150, 6809 and 6810, which were updated or added earlier in this
		// method.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8071,03,1,null,false,false,'2008-01-01','2050-12-31',841,6040,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8770,06,1,null,false,true,'2008-01-01','2050-12-31',841,6109,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8771,07,1,null,false,true,'2008-01-01','2050-12-31',841,6110,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8772,08,1,null,false,true,'2008-01-01','2050-12-31',841,6121,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8773,09,1,null,false,true,'2008-01-01','2050-12-31',841,6122,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8798,10,1,null,false,true,'2008-01-01','2050-12-31',841,6123,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8799,11,1,null,false,true,'2008-01-01','2050-12-31',841,6124,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8074,12,1,null,false,true,'2008-01-01','2050-12-31',841,6150,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8111,13,1,null,false,true,'2008-01-01','2050-12-31',841,6094,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8112,14,1,null,false,true,'2008-01-01','2050-12-31',841,6095,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8113,15,1,null,false,true,'2008-01-01','2050-12-31',841,6096,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8114,16,1,null,false,true,'2008-01-01','2050-12-31',841,6097,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8115,17,1,null,false,true,'2008-01-01','2050-12-31',841,6098,null,null,true);");
		// Refers to component 6809, which was inserted in a batch sent before these composition
		// rows were queued.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8800,18,1,null,false,true,'2008-01-01','2050-12-31',841,6809,null,null,true);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8801,19,1,null,false,true,'2008-01-01','2050-12-31',841,6810,null,null,true);");

		getDBVersionControlDAO().executeBatchNoSQLException();

		// Rows for versions 807, 814, 821, 828, 835 and 842 share one layout: orders 1 to 7,
		// component 6053 at order 1 in every version, and a false last value throughout. Orders 4
		// and 5 carry a false sixth value.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8014,1,1,null,false,true,'2008-01-01','2050-12-31',807,6053,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8015,2,1,null,false,true,'2008-01-01','2050-12-31',807,6054,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8016,3,1,null,false,true,'2008-01-01','2050-12-31',807,6055,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8017,4,1,null,false,false,'2008-01-01','2050-12-31',807,6070,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8018,5,1,null,false,false,'2008-01-01','2050-12-31',807,6071,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8717,6,1,null,false,true,'2008-01-01','2050-12-31',807,6126,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8718,7,1,null,false,true,'2008-01-01','2050-12-31',807,6127,null,null,false);");

		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8026,1,1,null,false,true,'2008-01-01','2050-12-31',814,6053,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8027,2,1,null,false,true,'2008-01-01','2050-12-31',814,6056,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8028,3,1,null,false,true,'2008-01-01','2050-12-31',814,6057,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8029,4,1,null,false,false,'2008-01-01','2050-12-31',814,6072,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8030,5,1,null,false,false,'2008-01-01','2050-12-31',814,6073,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8729,6,1,null,false,true,'2008-01-01','2050-12-31',814,6128,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8730,7,1,null,false,true,'2008-01-01','2050-12-31',814,6129,null,null,false);");

		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8038,1,1,null,false,true,'2008-01-01','2050-12-31',821,6053,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8039,2,1,null,false,true,'2008-01-01','2050-12-31',821,6058,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8040,3,1,null,false,true,'2008-01-01','2050-12-31',821,6059,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8041,4,1,null,false,false,'2008-01-01','2050-12-31',821,6074,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8042,5,1,null,false,false,'2008-01-01','2050-12-31',821,6075,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8741,6,1,null,false,true,'2008-01-01','2050-12-31',821,6130,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8742,7,1,null,false,true,'2008-01-01','2050-12-31',821,6131,null,null,false);");

		// Sends the rows for the first three Câmara versions before the remaining three are
		// queued.
		getDBVersionControlDAO().executeBatchNoSQLException();

		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8050,1,1,null,false,true,'2008-01-01','2050-12-31',828,6053,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8051,2,1,null,false,true,'2008-01-01','2050-12-31',828,6060,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8052,3,1,null,false,true,'2008-01-01','2050-12-31',828,6061,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8053,4,1,null,false,false,'2008-01-01','2050-12-31',828,6076,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8054,5,1,null,false,false,'2008-01-01','2050-12-31',828,6077,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8753,6,1,null,false,true,'2008-01-01','2050-12-31',828,6132,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8754,7,1,null,false,true,'2008-01-01','2050-12-31',828,6133,null,null,false);");
		// Version 835 rows are queued in the same batch as those for 828 and are sent with them.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8062,1,1,null,false,true,'2008-01-01','2050-12-31',835,6053,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8063,2,1,null,false,true,'2008-01-01','2050-12-31',835,6062,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8064,3,1,null,false,true,'2008-01-01','2050-12-31',835,6063,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8065,4,1,null,false,false,'2008-01-01','2050-12-31',835,6078,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8066,5,1,null,false,false,'2008-01-01','2050-12-31',835,6079,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8765,6,1,null,false,true,'2008-01-01','2050-12-31',835,6134,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8766,7,1,null,false,true,'2008-01-01','2050-12-31',835,6135,null,null,false);");

		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8075,1,1,null,false,true,'2008-01-01','2050-12-31',842,6053,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8076,2,1,null,false,true,'2008-01-01','2050-12-31',842,6064,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8077,3,1,null,false,true,'2008-01-01','2050-12-31',842,6065,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8078,4,1,null,false,false,'2008-01-01','2050-12-31',842,6080,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8079,5,1,null,false,false,'2008-01-01','2050-12-31',842,6081,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8778,6,1,null,false,true,'2008-01-01','2050-12-31',842,6136,null,null,false);");
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8779,7,1,null,false,true,'2008-01-01','2050-12-31',842,6137,null,null,false);");
		// Version 842 has an eighth row, with component 6125; it is the only Câmara version in
		// this method with one.
		getDBVersionControlDAO().addBatch("insert into composicaodemonstrativo values (8780,8,1,null,false,true,'2008-01-01','2050-12-31',842,6125,null,null,false);");

		// The last flush. Once it returns, every statement of the patch has been issued and the
		// method ends.
		getDBVersionControlDAO().executeBatchNoSQLException();
		
	}
}
