/*
 * Applies the database upgrade step labelled 6.00 on top of DBVersionControlBO, which supplies the
 * data-access object and the esfera lookup used here. executePatch runs a fixed script in written
 * order: it rebuilds LANCAMENTOCONTABILPLANOUNICO and its index, rewrites two error messages and
 * adds eight, registers the table, a new interface and its module links, and adds period, version
 * and composition rows for demonstrativos. Only when getEsferaUnidadeGestora returns 2 does it
 * also revise the especificacaoreceita and ESPECIFICACAOFONTERECURSO catalogues. The two DDL
 * statements go through addBatch and executeBatch, and every other statement runs alone, so each
 * statement sees the rows written before it. Every identifier is a literal except the
 * especificacaoreceita ones, which are computed from MAX.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Adds only the version label and the patch body to DBVersionControlBO. getDBVersionControlDAO and
 * getEsferaUnidadeGestora are not declared here, so they come from the parent, and the class keeps
 * no fields apart from its constant.
 */
public class DBVersion6Release00 extends DBVersionControlBO {
	/**
	 * Label of this step as text, "6.00". getVersion returns this same field, so changing it here
	 * changes both what callers read from the constant and what the method reports.
	 */
	public static final String VERSAO = "6.00";

	/**
	 * Hands sessionID unchanged to DBVersionControlBO. This class keeps no copy of it.
	 */
	public DBVersion6Release00(String sessionID) {
		super(sessionID);
	}

	/**
	 * Returns VERSAO. Because the label is a String rather than a number, the trailing zero in
	 * "6.00" is kept exactly as written.
	 */
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Every failure inside the try block, SQL or otherwise, is printed and rethrown as SfingeHibernateException
	 * 1303, so the caller sees it; a failed step leaves the statements before it applied.
	 */
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {

		// Every statement of the script sits in this single try. The first exception jumps
		// straight to the catch, so the statements after the failing one never run. The script can
		// therefore stop part way, for example after the table rebuild but before the message
		// rows.
		try {
			/********** REMOVENDO LANCAMENTOCONTABILPLANOUNICO **************/
			getDBVersionControlDAO().executeQueryNoSQLException(
					"DROP INDEX IDX_ID_LANCAMENTOCONTABILPLANOUNICO;");

			// Dropping the table discards every row already stored in
			// LANCAMENTOCONTABILPLANOUNICO, and the batch below recreates it empty. The index is
			// dropped on the statement before, so its name is free when the batch recreates it.
			// The table has to be gone before CREATE TABLE runs, or that statement would meet a
			// name that already exists.
			getDBVersionControlDAO().executeQueryNoSQLException(
					"DROP TABLE LANCAMENTOCONTABILPLANOUNICO;");

			/********** CRIANDO LANCAMENTOCONTABILPLANOUNICO **************/

			StringBuffer sb = new StringBuffer();

			// Builds the CREATE statement piece by piece in a StringBuffer. Each piece ends with a
			// space or a comma so the pieces join into valid SQL, and removing a trailing space
			// would fuse two words. CACHED is not standard SQL, so this text runs only on a
			// database dialect that accepts that keyword.
			sb.append("CREATE CACHED TABLE LANCAMENTOCONTABILPLANOUNICO ");
			// Every column piece, the last one included, ends with a comma, because the constraint
			// clauses follow the column list inside these same parentheses.
			sb.append("( ");
			// IDENTIFICADOR is not unique on its own. The primary key below pairs it with
			// IDENTIFICADORUNIDADEGESTORA, so rows with unidade gestora 1 and id 10 and with
			// unidade gestora 2 and id 10 can both be stored.
			sb.append("   IDENTIFICADOR integer NOT NULL, ");
			// Holds at most 16 characters, and a longer control number does not fit. Together with
			// IDENTIFICADORUNIDADEGESTORA and NUMEROSEQUENCIAL it forms the unique key declared at
			// the end of the statement.
			sb.append("   NUMEROCONTROLE varchar(16) NOT NULL, ");
			// The column sets no lower bound, so zero and negative values pass the table itself.
			// Message 51423 added further down states that the sequential number must be greater
			// than 0.
			sb.append("   NUMEROSEQUENCIAL integer NOT NULL, ");
			// A date without a time part, and required for every row.
			sb.append("   DATALANCAMENTO date NOT NULL, ");
			// Declared NOT NULL, so a row with no amount is rejected. A zero amount has to be
			// written as 0.
			sb.append("   VALORLANCAMENTO double NOT NULL, ");
			// A required integer. The table places no range on it, so any check on the value lies
			// outside this schema.
			sb.append("   COMPETENCIA integer NOT NULL, ");
			// Must name an existing TIPOLANCAMENTO identifier, because of the foreign key declared
			// below. A row pointing at a missing type is rejected when it is written.
			sb.append("   IDENTIFICADORTIPOLANCAMENTO integer NOT NULL, ");
			// Checked against TIPOMOVIMENTOCONTABIL through the foreign key below, in the same way
			// as the column above.
			sb.append("   IDENTIFICADORTIPOMOVIMENTOCONTABIL integer NOT NULL, ");
			// Leads both the primary key and the unique key below, so every uniqueness rule of
			// this table is scoped to one unidade gestora.
			sb.append("   IDENTIFICADORUNIDADEGESTORA integer NOT NULL, ");
			// Optional, with up to 50 characters. Null is allowed, unlike the columns above it.
			sb.append("   CONTACORRENTE varchar(50), ");
			// Optional at table level. Message 51419, added below, calls the field required, so
			// that rule is not enforced by this schema.
			sb.append("   HISTORICO varchar(150), ");
			// Required. It must point at an existing CONTACONTABILPLANOUNICO row through the
			// foreign key declared below.
			sb.append("   IDENTIFICADORCONTACONTABILPLANOUNICO integer NOT NULL, ");
			// Optional integer. It is the last column, and its trailing comma leads into the
			// constraint clauses.
			sb.append("   CODIGOCONTARECEITADESPESA integer, ");
			// The key order is unidade gestora first, then identifier, so an index led by the
			// primary key does not start with IDENTIFICADOR. This is why a separate single-column
			// index is created in the batch below.
			sb.append("   CONSTRAINT SYS_PK_LANCAMENTOCONTABILPLANOUNICO PRIMARY KEY (IDENTIFICADORUNIDADEGESTORA,IDENTIFICADOR) ");
			// CONTACONTABILPLANOUNICO must already exist when the batch runs. If it did not, the
			// CREATE statement would fail, the catch would wrap the error and the table would stay
			// dropped.
			sb.append(" , CONSTRAINT FK_LANCAMENTOCONTABILPLANOUNICO_CONTACONTABILPLANOUNICO FOREIGN KEY(IDENTIFICADORCONTACONTABILPLANOUNICO) REFERENCES CONTACONTABILPLANOUNICO(IDENTIFICADOR) ");
			// Like the other foreign keys, this needs TIPOMOVIMENTOCONTABIL and its IDENTIFICADOR
			// column in place before executeBatch runs.
			sb.append(" , CONSTRAINT FK_LANCAMENTOCONTABILPLANOUNICO_TIPOMOVIMENTOCONTABIL FOREIGN KEY (IDENTIFICADORTIPOMOVIMENTOCONTABIL) REFERENCES TIPOMOVIMENTOCONTABIL(IDENTIFICADOR) ");
			// Links IDENTIFICADORTIPOLANCAMENTO to TIPOLANCAMENTO. The leading space and comma
			// join this clause to the one before it.
			sb.append(" , CONSTRAINT FK_LANCAMENTOCONTABILPLANOUNICO_TIPOLANCAMENTO FOREIGN KEY (IDENTIFICADORTIPOLANCAMENTO) REFERENCES TIPOLANCAMENTO(IDENTIFICADOR) ");
			// Example: for unidade gestora 1, control 'A1' with sequential numbers 1 and 2 are
			// both accepted, but a second row with 'A1' and 1 is rejected. The same pair under
			// unidade gestora 2 is still allowed.
			sb.append(" , CONSTRAINT UQ_LANCAMENTOCONTABILPLANOUNICO UNIQUE(IDENTIFICADORUNIDADEGESTORA,NUMEROCONTROLE,NUMEROSEQUENCIAL) ");
			sb.append(") ");
			// Only queues the statement. Nothing reaches the database until executeBatch, so the
			// table does not exist yet at this point.
			getDBVersionControlDAO().addBatch(sb.toString());

			// Queued after the table, so inside the batch the index is created once its table
			// exists. Reversing the two addBatch calls would create the index on a table that is
			// not there yet.
			getDBVersionControlDAO()
					.addBatch(
							"CREATE INDEX IDX_ID_LANCAMENTOCONTABILPLANOUNICO ON LANCAMENTOCONTABILPLANOUNICO(IDENTIFICADOR ASC);");
			// Runs the two queued statements in the order they were added. The drops above and the
			// message updates below are separate calls and are not part of this batch.
			getDBVersionControlDAO().executeBatch();

			// Rewrites the text of an existing message by its identifier. If no row has
			// IDENTIFICADOR 51258, the UPDATE matches nothing and changes no data, which SQL
			// itself does not treat as an error.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"UPDATE MENSAGEMERRO SET MENSAGEM = 'Aguarde versão do e-Sfinge para 2011.' WHERE IDENTIFICADOR = 51258;");

			// The accented letters in these literals depend on the source file being compiled with
			// its own encoding. Otherwise a different text is stored. An apostrophe inside any of
			// these messages would have to be doubled to stay inside the SQL quotes.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2011.' WHERE IDENTIFICADOR = 22149;");

			/***************** MENSAGEM ERRO ********************/
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51418, 4, 3, 'Número de controle ${1} já utilizado no dia ${2}.', null);");

			// Every message row in this group fills five columns in the order listed, with
			// CATEGORIA 4, SEVERIDADE 3 and ACAO null. Only the identifier and the text change
			// between rows.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51419, 4, 3, 'Campo histórico de lançamento é obrigatório', null);");

			// No numbered markers here, unlike 51418 above, which carries ${1} and ${2}. The text
			// is stored exactly as written.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51420, 4, 3, 'Campo número de controle é obrigatório', null);");

			// The text holds four numbered markers, ${1} to ${4}, in the order they appear. The R$
			// before two of them is literal text stored with the message.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO mensagemerro (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO) VALUES (51421,4,3,'${1} - A soma dos Lançamentos Contábeis a débito R$ ${2} não corresponde à soma dos Lançamentos Contábeis a crédito R$ ${3} para o número de controle ${4}.',null);");

			// Five markers, ${1} to ${5}. Because the same SQL string also holds the quotes that
			// delimit the text, the parentheses and slashes inside it stay part of the message.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO mensagemerro (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO) VALUES (51422,4,3,'${1} - O empenho ${2} apontado no Lançamento Contábil Num. Controle ${3}, Sequencial ${4}, Cta Contábil ${5}, não existe na(s) tabela(s) Empenho/Subempenho.',null);");

			// The identifiers run without a gap from 51418 to 51425. Adding a message between them
			// would need a number outside that range to avoid repeating one.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51423, 4, 3, 'Campo número sequencial deve ser maior que 0.', null);");

			// Uses four markers, ${1} to ${4}, like 51421 above, but with different wording.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51424, 4, 3, '${1} - A Soma do movimento a débito R$ ${2} não corresponde à soma do movimento a crédito R$ ${3} para os movimentos de ${4} do exercício.', null);");

			// Last message row of the group, with two markers, ${1} and ${2}.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51425, 4, 3, '${1} - Ausência de dados referente aos Lançamentos Contábeis para o mês de ${2}.', null);");

			/************ TABELA ***************/
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO TABELA (IDENTIFICADOR,NOME,DESCRICAO,INDICATIVOBASICA,INDICATIVOEXPORTACAO,INDICATIVOATUALIZAVEL,DATAATUALIZACAO,NUMEROPRECEDENCIA,IDENTIFICADORPACOTE) VALUES (451,'LancamentoContabilPlanoUnico','Lancamento Contabil Plano Único',1,null,null,'2009-01-01 00:00:00',1366,20);");

			/************ INTERFACE ***************/
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"INSERT INTO INTERFACE (IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE,  INTERFACEPAI, ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO, IDENTIFICADORSISTEMA, INDICATIVOADMINISTRATIVO) VALUES (28040, 'LANCAMENTO_CONTABIL_PU', 'LANCAMENTO_CONTABIL_PU', 'br.gov.sc.tce.esfinge.desktop.application.registrosContabeis.lancamentoContabil.FrmLancamentoContabilPU', 280, 2, 4, 'VERIFICA_EXIBICAO_MENU_LCTO_CONTABIL_PU', 3,\tfalse);");

			// From here the statements rewrite only DESCRICAOVALIDACAO on interface rows that
			// already exist, and leave the other columns alone. An identifier that matches no row
			// changes nothing.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_MOVIMENTO_CONTABIL_PU' WHERE IDENTIFICADOR = 28031 ;");

			// Interfaces 28016, 28018 and 28019 all receive the same validation text, one
			// statement each.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_2010' WHERE IDENTIFICADOR = 28016 ;");

			// Same value as the statement before, applied to interface 28018.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_2010' WHERE IDENTIFICADOR = 28018 ;");

			// Same value again, applied to interface 28019.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_2010' WHERE IDENTIFICADOR = 28019 ;");

			// Interface 28033 receives a different value from the three above.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_CONTABIL_2010' WHERE IDENTIFICADOR = 28033 ;");

			// Last interface update of the group. 28036 receives its own value.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_CONTA_BANCARIA_2010' WHERE IDENTIFICADOR = 28036 ;");

			/********** MODULOAPLICACAO *******************/
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11075, 28040, 1);");

			// Together with 11075 above and 11077 to 11079 below, this links interface 28040 to
			// five IDENTIFICADORTIPOAPLICACAO values, 1, 2, 4, 7 and 8, with one row each.
			// Interface 28040 is inserted earlier in this method, which matters if moduloaplicacao
			// checks that reference.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11076, 28040, 2);");

			// Third link for interface 28040, here with application type 4.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11077, 28040, 4);");

			// Fourth link, with application type 7.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11078, 28040, 7);");

			// Last link, with application type 8. The identifiers 11075 to 11079 run without a
			// gap.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11079, 28040, 8);");

			/******** PERIODODEMONSTRATIVO ***************/

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1051,201001,'2010-01-01','2050-12-31',1,6,19,2);");

			// No column list is given, so the values bind by position to the table's columns. A
			// table with a different column count rejects the row. Rows come in pairs per value in
			// the second position: 201001 gets 1051 with fifth value 1 and 1052 with fifth value
			// 2.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1052,201001,'2010-01-01','2050-12-31',2,6,20,2);");

			// Same pattern for 201002. The seventh value keeps rising by one per row, reaching 21
			// here after 19 and 20.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1053,201002,'2010-01-01','2050-12-31',1,6,21,2);");

			// Row 1054, the second row for 201002, with fifth value 2 and seventh value 22.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1054,201002,'2010-01-01','2050-12-31',2,6,22,2);");

			// Example: 1055 follows the pattern, with second value 201003, fifth value 1 and
			// seventh value 23.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1055,201003,'2010-01-01','2050-12-31',1,6,23,2);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1056,201003,'2010-01-01','2050-12-31',2,6,24,2);");

			// 201004 begins here, with seventh value 25.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1057,201004,'2010-01-01','2050-12-31',1,6,25,2);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1058,201004,'2010-01-01','2050-12-31',2,6,26,2);");

			// 201005 begins here, with seventh value 27.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1059,201005,'2010-01-01','2050-12-31',1,6,27,2);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1060,201005,'2010-01-01','2050-12-31',2,6,28,2);");

			// 201006 begins. After 1062 the seventh value ends at 30.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1061,201006,'2010-01-01','2050-12-31',1,6,29,2);");

			// Last period row. Every one of the twelve uses the same dates, 2010-01-01 to
			// 2050-12-31, and the values 6 and 2 in the last-but-one and last positions.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into periodoDemonstrativo values (1062,201006,'2010-01-01','2050-12-31',2,6,30,2);");

			// versaoDemonstrativo

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1006,6,'Executivo – Municipal - 1º Bimestre',"
									+ "'2010-01-01','2050-12-31',19);");

			// The two Java literals join with no space, which is harmless because the split falls
			// right after a comma. Version rows alternate between Executivo and Câmara and end
			// with 19 to 30. 1006 ends in 19, like period 1051 with fifth value 1, and 1007 ends
			// in 20, like 1052 with fifth value 2.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1007,6,'Câmara de Vereadores - 1º Bimestre',"
									+ "'2010-01-01','2050-12-31',20);");

			// Identifiers grow by 7 from one Executivo row to the next: 1006, 1013, 1020, 1027,
			// 1034, 1041. Each Câmara identifier is one higher than the Executivo one before it.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1013,6,'Executivo – Municipal - 2º Bimestre',"
									+ "'2010-01-01','2050-12-31',21);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1014,6,'Câmara de Vereadores - 2º Bimestre',"
									+ "'2010-01-01','2050-12-31',22);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1020,6,'Executivo – Municipal - 3º Bimestre',"
									+ "'2010-01-01','2050-12-31',23);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1021,6,'Câmara de Vereadores - 3º Bimestre ',"
									+ "'2010-01-01','2050-12-31',24);");
			// Example: 1027 ends in 25, matching period 1057, the row with second value 201004 and
			// fifth value 1.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1027,6,'Executivo – Municipal - 4º Bimestre',"
									+ "'2010-01-01','2050-12-31',25);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1028,6,'Câmara de Vereadores - 4º Bimestre',"
									+ "'2010-01-01','2050-12-31',26);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1034,6,'Executivo – Municipal - 5º Bimestre',"
									+ "'2010-01-01','2050-12-31',27);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1035,6,'Câmara de Vereadores - 5º Bimestre',"
									+ "'2010-01-01','2050-12-31',28);");

			// 1041 ends in 29 and carries the largest set of composition rows further down.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1041,6,'Executivo – Municipal - 6º Bimestre',"
									+ "'2010-01-01','2050-12-31',29);");

			// Last version row. It ends in 30, matching period 1062.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into versaodemonstrativo values (1042,6,'Câmara de Vereadores - 6º Bimestre',"
									+ "'2010-01-01','2050-12-31',30);");

			// composicaoDemonstrativo - Executivo
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10003,01,1,null,false,true,'2010-01-01','2050-12-31',1006,6027,null,null,false);");

			// Each composition row holds 13 values by position. The ninth is a version identifier
			// inserted above, so 10003 to 10713 belong to 1006, and the tenth is an item number,
			// 6028 here. Order values written as 01 or 09 sit inside SQL text, where a leading
			// zero is an ordinary decimal digit, so the Java octal rule does not apply.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10004,02,1,null,false,true,'2010-01-01','2050-12-31',1006,6028,null,null,false);");

			// Rows 10003 to 10008 of version 1006 end in false, while the later Executivo rows end
			// in true.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10005,03,1,null,false,true,'2010-01-01','2050-12-31',1006,6029,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10006,04,1,null,false,true,'2007-01-01','2050-12-31',1006,6030,null,null,false);");

			// Rows 10003 to 10008 take order values 01 to 06 and items 6027 to 6032 in step.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10007,05,1,null,false,true,'2010-01-01','2050-12-31',1006,6031,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10008,06,1,null,false,true,'2010-01-01','2050-12-31',1006,6032,null,null,false);");

			// Item 6040 appears once in each of the six Executivo versions, and every time with
			// the sixth value false and the last value true. No other Executivo row has its sixth
			// value false.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10011,09,1,null,false,false,'2010-01-01','2050-12-31',1006,6040,null,null,true);");

			// Orders 12 and 13 of version 1006 carry items 6099 and 6100, and orders 14 and 15
			// carry 6111 and 6112. Eleven rows in all belong to 1006.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10710,12,1,null,false,true,'2010-01-01','2050-12-31',1006,6099,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10711,13,1,null,false,true,'2010-01-01','2050-12-31',1006,6100,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10712,14,1,null,false,true,'2010-01-01','2050-12-31',1006,6111,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10713,15,1,null,false,true,'2010-01-01','2050-12-31',1006,6112,null,null,true);");

			// Version 1013 gets five rows: order 03 with item 6040, then orders 06 to 09.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10023,03,1,null,false,false,'2010-01-01','2050-12-31',1013,6040,null,null,true);");

			// Across versions 1013 to 1041, orders 06 and 07 step their items by 2 per version.
			// Example: 6101 and 6102 here, then 6103 and 6104 under 1020, up to 6109 and 6110
			// under 1041.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10722,06,1,null,false,true,'2010-01-01','2050-12-31',1013,6101,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10723,07,1,null,false,true,'2010-01-01','2050-12-31',1013,6102,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10724,08,1,null,false,true,'2010-01-01','2050-12-31',1013,6113,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10725,09,1,null,false,true,'2010-01-01','2050-12-31',1013,6114,null,null,true);");

			// Version 1020 follows the same five-row pattern as 1013.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10035,03,1,null,false,false,'2010-01-01','2050-12-31',1020,6040,null,null,true);");

			// Orders 08 and 09 also step by 2 per version. Example: 6113 and 6114 under 1013
			// become 6115 and 6116 here.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10734,06,1,null,false,true,'2010-01-01','2050-12-31',1020,6103,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10735,07,1,null,false,true,'2010-01-01','2050-12-31',1020,6104,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10736,08,1,null,false,true,'2010-01-01','2050-12-31',1020,6115,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10737,09,1,null,false,true,'2010-01-01','2050-12-31',1020,6116,null,null,true);");

			// Version 1027 follows the same five-row pattern. Its items are 6105, 6106, 6117 and
			// 6118.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10047,03,1,null,false,false,'2010-01-01','2050-12-31',1027,6040,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10746,06,1,null,false,true,'2010-01-01','2050-12-31',1027,6105,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10747,07,1,null,false,true,'2010-01-01','2050-12-31',1027,6106,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10748,08,1,null,false,true,'2010-01-01','2050-12-31',1027,6117,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10749,09,1,null,false,true,'2010-01-01','2050-12-31',1027,6118,null,null,true);");

			// Version 1034 repeats the pattern with items 6107, 6108, 6119 and 6120.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10059,03,1,null,false,false,'2010-01-01','2050-12-31',1034,6040,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10758,06,1,null,false,true,'2010-01-01','2050-12-31',1034,6107,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10759,07,1,null,false,true,'2010-01-01','2050-12-31',1034,6108,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10760,08,1,null,false,true,'2010-01-01','2050-12-31',1034,6119,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10761,09,1,null,false,true,'2010-01-01','2050-12-31',1034,6120,null,null,true);");

			// Version 1041 gets fifteen rows, orders 03 and 06 to 19, the most of any Executivo
			// version.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10071,03,1,null,false,false,'2010-01-01','2050-12-31',1041,6040,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10770,06,1,null,false,true,'2010-01-01','2050-12-31',1041,6109,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10771,07,1,null,false,true,'2010-01-01','2050-12-31',1041,6110,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10772,08,1,null,false,true,'2010-01-01','2050-12-31',1041,6121,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10773,09,1,null,false,true,'2010-01-01','2050-12-31',1041,6122,null,null,true);");

			// Orders 10 and 11 exist only under 1041, with items 6123 and 6124.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10798,10,1,null,false,true,'2010-01-01','2050-12-31',1041,6123,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10799,11,1,null,false,true,'2010-01-01','2050-12-31',1041,6124,null,null,true);");

			// The identifiers here, 10074 and then 10111 to 10115, are not in numeric order with
			// their neighbours. The order values 12 to 17 still rise one by one.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10074,12,1,null,false,true,'2010-01-01','2050-12-31',1041,6150,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10111,13,1,null,false,true,'2010-01-01','2050-12-31',1041,6094,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10112,14,1,null,false,true,'2010-01-01','2050-12-31',1041,6095,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10113,15,1,null,false,true,'2010-01-01','2050-12-31',1041,6096,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10114,16,1,null,false,true,'2010-01-01','2050-12-31',1041,6097,null,null,true);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10115,17,1,null,false,true,'2010-01-01','2050-12-31',1041,6098,null,null,true);");

			// Orders 18 and 19 carry items 6809 and 6810, which stand apart from the 60xx and 61xx
			// items used elsewhere in this method.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10800,18,1,null,false,true,'2010-01-01','2050-12-31',1041,6809,null,null,true);");

			// Last Executivo row. Every row in this group uses 1 in the third position and null in
			// the fourth, eleventh and twelfth.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10801,19,1,null,false,true,'2010-01-01','2050-12-31',1041,6810,null,null,true);");

			// composicaoDemonstrativo - Câmara
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10014,1,1,null,false,true,'2010-01-01','2050-12-31',1007,6053,null,null,false);");

			// Each Câmara version receives orders 1 to 7, and order 1 names item 6053 every time.
			// Orders 4 and 5 have their sixth value false and the rest true. The last value is
			// false for every Câmara row except 10780, order 8 of 1042.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10015,2,1,null,false,true,'2010-01-01','2050-12-31',1007,6054,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10016,3,1,null,false,true,'2010-01-01','2050-12-31',1007,6055,null,null,false);");

			// Example of the false sixth value: order 4 of version 1007, item 6070. Order 5 with
			// 6071 follows.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10017,4,1,null,false,false,'2010-01-01','2050-12-31',1007,6070,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10018,5,1,null,false,false,'2010-01-01','2050-12-31',1007,6071,null,null,false);");

			// Orders 6 and 7 under 1007 carry items 6126 and 6127. The next Câmara version moves
			// each pair up by 2.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10717,6,1,null,false,true,'2010-01-01','2050-12-31',1007,6126,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10718,7,1,null,false,true,'2010-01-01','2050-12-31',1007,6127,null,null,false);");

			// Version 1014 starts. Its items are 6053, 6056, 6057, 6072, 6073, 6128 and 6129.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10026,1,1,null,false,true,'2010-01-01','2050-12-31',1014,6053,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10027,2,1,null,false,true,'2010-01-01','2050-12-31',1014,6056,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10028,3,1,null,false,true,'2010-01-01','2050-12-31',1014,6057,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10029,4,1,null,false,false,'2010-01-01','2050-12-31',1014,6072,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10030,5,1,null,false,false,'2010-01-01','2050-12-31',1014,6073,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10729,6,1,null,false,true,'2010-01-01','2050-12-31',1014,6128,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10730,7,1,null,false,true,'2010-01-01','2050-12-31',1014,6129,null,null,false);");

			// Version 1021 starts. Orders 2 and 3 use 6058 and 6059, two more than under 1014.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10038,1,1,null,false,true,'2010-01-01','2050-12-31',1021,6053,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10039,2,1,null,false,true,'2010-01-01','2050-12-31',1021,6058,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10040,3,1,null,false,true,'2010-01-01','2050-12-31',1021,6059,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10041,4,1,null,false,false,'2010-01-01','2050-12-31',1021,6074,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10042,5,1,null,false,false,'2010-01-01','2050-12-31',1021,6075,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10741,6,1,null,false,true,'2010-01-01','2050-12-31',1021,6130,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10742,7,1,null,false,true,'2010-01-01','2050-12-31',1021,6131,null,null,false);");

			// Version 1028 starts, with 6060, 6061, 6076, 6077, 6132 and 6133 after 6053.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10050,1,1,null,false,true,'2010-01-01','2050-12-31',1028,6053,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10051,2,1,null,false,true,'2010-01-01','2050-12-31',1028,6060,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10052,3,1,null,false,true,'2010-01-01','2050-12-31',1028,6061,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10053,4,1,null,false,false,'2010-01-01','2050-12-31',1028,6076,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10054,5,1,null,false,false,'2010-01-01','2050-12-31',1028,6077,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10753,6,1,null,false,true,'2010-01-01','2050-12-31',1028,6132,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10754,7,1,null,false,true,'2010-01-01','2050-12-31',1028,6133,null,null,false);");

			// Version 1035 starts. The same stride of 2 gives 6062 and 6063 for orders 2 and 3.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10062,1,1,null,false,true,'2010-01-01','2050-12-31',1035,6053,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10063,2,1,null,false,true,'2010-01-01','2050-12-31',1035,6062,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10064,3,1,null,false,true,'2010-01-01','2050-12-31',1035,6063,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10065,4,1,null,false,false,'2010-01-01','2050-12-31',1035,6078,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10066,5,1,null,false,false,'2010-01-01','2050-12-31',1035,6079,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10765,6,1,null,false,true,'2010-01-01','2050-12-31',1035,6134,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10766,7,1,null,false,true,'2010-01-01','2050-12-31',1035,6135,null,null,false);");

			// Version 1042 starts. After the usual seven rows it gets one extra row, order 8.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10075,1,1,null,false,true,'2010-01-01','2050-12-31',1042,6053,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10076,2,1,null,false,true,'2010-01-01','2050-12-31',1042,6064,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10077,3,1,null,false,true,'2010-01-01','2050-12-31',1042,6065,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10078,4,1,null,false,false,'2010-01-01','2050-12-31',1042,6080,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10079,5,1,null,false,false,'2010-01-01','2050-12-31',1042,6081,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10778,6,1,null,false,true,'2010-01-01','2050-12-31',1042,6136,null,null,false);");

			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10779,7,1,null,false,true,'2010-01-01','2050-12-31',1042,6137,null,null,false);");

			// The only Câmara row whose last value is true, and the only Câmara row with order 8.
			getDBVersionControlDAO()
					.executeQueryNoSQLException(
							"insert into composicaodemonstrativo values (10780,8,1,null,false,true,'2010-01-01','2050-12-31',1042,6125,null,null,true);");

			// Atualizar descrição das contas com códigos da tabela
			// especificacaoreceita conforme a esfera da unidade gestora

			int codigoTipoEsfera = super.getEsferaUnidadeGestora();
			// The int is widened to long to compare with 2L, which gives the same result as
			// comparing with 2. Any other value, 0 included, skips this block and the fonte
			// recurso block below, so those catalogues stay unchanged. The esfera is read once and
			// reused by both tests.
			if (codigoTipoEsfera == 2L) {

				// The codes come in twins: each code in the second half of these updates is the
				// first-half code with its leading digit raised by six. Example: 11120421 and
				// 71120421 receive the same description. An UPDATE on a code with no row changes
				// nothing.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Pessoa Jurídica – Líquida de Incentivos' where codigoespecificacaoreceita = 11120421;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Receita de Remuneração de Depósitos Bancários de Recursos Vinculados – FUNDEB' where codigoespecificacaoreceita = 13250102;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Serviços de Registro de Desenho Industrial' where codigoespecificacaoreceita = 16002306;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Serviços de Proteção das Topografias de Circuitos Integrados' where codigoespecificacaoreceita = 16002307;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre a Receita das Concessionárias de Energia Elétrica' where codigoespecificacaoreceita = 19123400;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Receita da Dívida Ativa da Multa Prevista no Código Brasileiro de Aeronáutica' where codigoespecificacaoreceita = 19322400;");

				// 12102915 and 12103007 differ only by the RPPS or RGPS suffix in their text.
				// Their twins, 72102915 and 72103007, appear further down.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Contribuição Previdenciária em Regime de Parcelamento de Débitos - RPPS' where codigoespecificacaoreceita = 12102915;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Contribuição Previdenciária em Regime de Parcelamento de Débitos - RGPS' where codigoespecificacaoreceita = 12103007;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Serviços de Compensação de Variações Salariais' where codigoespecificacaoreceita = 16003500;");

				// The second half begins here. It repeats the nine descriptions above for codes
				// led by 7 instead of 1.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Pessoa Jurídica – Líquida de Incentivos' where codigoespecificacaoreceita = 71120421;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Receita de Remuneração de Depósitos Bancários de Recursos Vinculados – FUNDEB' where codigoespecificacaoreceita = 73250102;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Serviços de Registro de Desenho Industrial' where codigoespecificacaoreceita = 76002306;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Serviços de Proteção das Topografias de Circuitos Integrados' where codigoespecificacaoreceita = 76002307;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Multas e Juros de Mora da Contribuição sobre a Receita das Concessionárias de Energia Elétrica' where codigoespecificacaoreceita = 79123400;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Receita da Dívida Ativa da Multa Prevista no Código Brasileiro de Aeronáutica' where codigoespecificacaoreceita = 79322400;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Contribuição Previdenciária em Regime de Parcelamento de Débitos - RPPS' where codigoespecificacaoreceita = 72102915;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Contribuição Previdenciária em Regime de Parcelamento de Débitos - RGPS' where codigoespecificacaoreceita = 72103007;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set descricaoespecificacaoreceita = 'Serviços de Compensação de Variações Salariais' where codigoespecificacaoreceita = 76003500;");
				// função para atualizar data desativação das antigas contas em
				// especificacaoreceita

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2009-12-31' where codigoespecificacaoreceita in ( 11120420, 12200400, 13250000, 11120100, 11210200, 15302100, 16000400, 19110800, 19192600, 149221000, 25300000);");

				// Same end date for the twins of the list on the statement before. Example:
				// 11120420 becomes 71120420 and 25300000 becomes 85300000. An IN list entry with
				// no matching row simply matches one row fewer.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2009-12-31' where codigoespecificacaoreceita in ( 71120420, 72200400, 73250000, 71120100, 71210200, 75302100, 76000400, 79110800, 79192600, 749221000, 85300000);");

				// From here each statement sets the distant end date 2050-12-31 on one code.
				// 11120421, 13250102, 16002306, 16002307, 19123400 and 19322400 also had their
				// descriptions rewritten above, so they receive two separate changes.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11120421;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250101;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250102;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250103;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250105;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250106;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250107;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250109;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250110;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250199;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250201;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250202;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250202;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 13250299;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 16002306;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 16002307;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19123400;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19322400;");

				// 19900700 receives the 2050 end date but is not among the description rewrites
				// above.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19900700;");

				// The 7-led twins of the end-date updates start here, in the same order as the
				// 1-led block.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71120421;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250101;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250102;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250103;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250105;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250106;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250107;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250109;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250110;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250199;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250201;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250202;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250202;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 73250299;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 76002306;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 76002307;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79123400;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79322400;");

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update especificacaoreceita set dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79900700;");

				// INCLUSÃO DE CONTAS EM MEMBRO ESPECIFICACAO RECEITA
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11120101,'Imposto sobre a Propriedade Territorial Rural – Municípios Conveniados', '2010-01-01', '2050-12-31');");
				// The identifier is computed inside the statement as MAX plus 1. Example: if the
				// largest stored value is 900, 11120101 on the statement before got 901 and this
				// row gets 902. So each insert must see the rows added before it, and on an empty
				// table MAX yields NULL, which makes the sum NULL too. The five values bind by
				// position: identifier, code, description, start and end.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11120102,'Imposto sobre a Propriedade Territorial Rural – Municípios Não-Conveniados', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11210201,'Taxa de Fiscalização de Instalação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11210202,'Taxa de Fiscalização de Funcionamento', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11310205,'Receita de Transferência de Concessão, de Permissão ou de Autorização de Rodovias ou de Obras Rodoviárias Federais', '2010-01-01', '2050-12-31');");
				// Old code 15302100 was closed at 2009-12-31 above. New codes such as this one
				// open at 2010-01-01, so the dates of old and new rows meet without overlapping.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 15202101,'Receita da Indústria de Produtos Farmacêuticos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 15202102,'Receita da Indústria de Produtos Veterinários', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 15202200,'Receita da Indústria de Produtos Farmoquímicos', '2010-01-01', '2050-12-31');");
				// 16000401 to 16000403 open on 2010-01-01, the day after 16000400 is closed in the
				// IN list above.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16000401,'Serviços de Publicidade Legal', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16000402,'Serviços de Radiodifusão', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16000403,'Outros Serviços de Comunicação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16002308,'Serviços de Remessa de Depósitos Oficiais', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003705,'Receita de Seguro de Crédito à Exportação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003800,'Receita de Credenciamento de Empresas Prestadoras de Serviços de Vistoria', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003900,'Serviços Veterinários', '2010-01-01', '2050-12-31');");
				// 19110801 and 19110802 open the day after 19110800 closes in the IN list above.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19110801,'Multas e Juros de Mora do Imposto sobre a Propriedade Territorial Rural - Municípios Conveniados', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19110802,'Multas e Juros de Mora do Imposto sobre a Propriedade Territorial Rural - Municípios Não-Conveniados', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19123500,'Multas e Juros de Mora da Cota-Parte da Contribuição Sindical', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19123600,'Multas e Juros de Mora da Contribuição sobre a Receita de Sorteios Realizados por Entidades Filantrópicas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19125600,'Multas e Juros de Mora das Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19140422,'Multas e Juros de Mora da Dívida Ativa da Contribuição Previdenciária – Parcelamentos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19150600,'Multas e Juros de Mora da Receita da Dívida Ativa da Multa de Poluição de Águas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19150700,'Multas e Juros de Mora da Receita da Dívida Ativa da Outorga de Direitos de Uso de Recursos Hídricos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19150800,'Multas e Juros de Mora da Receita da Dívida Ativa da Multa Prevista no Código Brasileiro de Aeronáutica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19150900,'Multas e Juros de Mora da Receita da Dívida Ativa dos Serviços de Inspeção e Fiscalização', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151000,'Multas e Juros de Mora da Receita da Dívida Ativa das Multas Previstas na Lei Geral das Telecomunicações', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151100,'Multas e Juros de Mora da Receita da Dívida Ativa de Concessões e Permissões – Serviços de Comunicação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151200,'Multas e Juros de Mora da Receita da Dívida Ativa da Contribuição para o Desenvolvimento da Indústria Cinematográfica Nacional', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151300,'Multas e Juros de Mora da Receita da Dívida Ativa decorrente da Não-Aplicação de Incentivos Fiscais em Projetos Culturais e Indústria Cinematográfica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151400,'Multas e Juros de Mora da Receita da Dívida Ativa das Multas por Infrações à Legislação Cinematográfica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151500,'Multas e Juros de Mora da Receita da Dívida Ativa da Utilização de Recursos Hídricos – Demais Empresas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151600,'Multas e Juros de Mora da Receita da Dívida Ativa das Multas Previstas em Lei por Infrações no Setor de Energia Elétrica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151700,'Multas e Juros de Mora da Receita da Dívida Ativa da Taxa de Fiscalização de Serviços de Energia Elétrica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151800,'Multas e Juros de Mora da Receita da Dívida Ativa das Multas Previstas na Legislação sobre Lubrificantes e Combustíveis', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19151900,'Multas e Juros de Mora da Dívida Ativa das Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19192601,'Multas Previstas na Legislação sobre Defesa dos Direitos Difusos Trabalhistas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19192602,'Multas Previstas na Legislação sobre Defesa dos Direitos Difusos – Outros', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19193800,'Multas e Juros das Operações Oficiais de Crédito', '2010-01-01', '2050-12-31');");
				// Each row sets its end date directly as 2050-12-31, so none of these new codes
				// needs a later dataDesativacao update.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19221001,'Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores – Principal', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19221002,'Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores – Parcelamentos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19222000,'Recuperação de Sinistros', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19320122,'Receita da Dívida Ativa da Contribuição Previdenciária – Parcelamentos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322200,'Receita da Dívida Ativa da Multa de Poluição de Águas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322300,'Receita da Dívida Ativa da Outorga de Direitos de Uso de Recursos Hídricos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322500,'Receita da Dívida Ativa dos Serviços de Inspeção e Fiscalização', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322600,'Receita da Dívida Ativa das Multas Previstas na Lei Geral das Telecomunicações', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322700,'Receita da Dívida Ativa de Concessões e Permissões – Serviços de Comunicação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322800,'Receita da Dívida Ativa da Contribuição para o Desenvolvimento da Indústria Cinematográfica Nacional', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19322900,'Receita da Dívida Ativa da Receita decorrente da Não-Aplicação de Incentivos Fiscais em Projetos Culturais e Indústria Cinematográfica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19323000,'Dívida Ativa das Multas por Infrações à Legislação Cinematográfica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19323100,'Receita da Dívida Ativa da Utilização de Recursos Hídricos – Demais Empresas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19323200,'Receita da Dívida Ativa das Multas Previstas em Lei por Infrações no Setor de Energia Elétrica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19323300,'Receita da Dívida Ativa da Taxa de Fiscalização de Serviços de Energia Elétrica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19323400,'Receita da Dívida Ativa das Multas Previstas na Legislação sobre Lubrificantes e Combustíveis', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19323500,'Receita da Dívida Ativa das Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores', '2010-01-01', '2050-12-31');");
				// 25301000 and 25302000 open the day after 25300000 closes. Their twins, 85301000
				// and 85302000, end the method's especificacaoreceita inserts.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 25301000,'Resultado do Banco Central – Operações com Reservas e Derivativos Cambiais', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 25302000,'Resultado do Banco Central – Demais Operações', '2010-01-01', '2050-12-31');");
				// The 7-led twins of the inserts above start here. Each computes its own
				// identifier from the MAX that now includes every row added so far.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71120101,'Imposto sobre a Propriedade Territorial Rural – Municípios Conveniados', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71120102,'Imposto sobre a Propriedade Territorial Rural – Municípios Não-Conveniados', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71210201,'Taxa de Fiscalização de Instalação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71210202,'Taxa de Fiscalização de Funcionamento', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71310205,'Receita de Transferência de Concessão, de Permissão ou de Autorização de Rodovias ou de Obras Rodoviárias Federais', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 75202101,'Receita da Indústria de Produtos Farmacêuticos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 75202102,'Receita da Indústria de Produtos Veterinários', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 75202200,'Receita da Indústria de Produtos Farmoquímicos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76000401,'Serviços de Publicidade Legal', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76000402,'Serviços de Radiodifusão', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76000403,'Outros Serviços de Comunicação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76002308,'Serviços de Remessa de Depósitos Oficiais', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76003705,'Receita de Seguro de Crédito à Exportação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76003800,'Receita de Credenciamento de Empresas Prestadoras de Serviços de Vistoria', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76003900,'Serviços Veterinários', '2010-01-01', '2050-12-31');");
				// Twin of 19110801, which the 1-led block inserted earlier.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79110801,'Multas e Juros de Mora do Imposto sobre a Propriedade Territorial Rural - Municípios Conveniados', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79110802,'Multas e Juros de Mora do Imposto sobre a Propriedade Territorial Rural - Municípios Não-Conveniados', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79123500,'Multas e Juros de Mora da Cota-Parte da Contribuição Sindical', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79123600,'Multas e Juros de Mora da Contribuição sobre a Receita de Sorteios Realizados por Entidades Filantrópicas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79125600,'Multas e Juros de Mora das Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79140422,'Multas e Juros de Mora da Dívida Ativa da Contribuição Previdenciária – Parcelamentos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79150600,'Multas e Juros de Mora da Receita da Dívida Ativa da Multa de Poluição de Águas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79150700,'Multas e Juros de Mora da Receita da Dívida Ativa da Outorga de Direitos de Uso de Recursos Hídricos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79150800,'Multas e Juros de Mora da Receita da Dívida Ativa da Multa Prevista no Código Brasileiro de Aeronáutica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79150900,'Multas e Juros de Mora da Receita da Dívida Ativa dos Serviços de Inspeção e Fiscalização', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151000,'Multas e Juros de Mora da Receita da Dívida Ativa das Multas Previstas na Lei Geral das Telecomunicações', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151100,'Multas e Juros de Mora da Receita da Dívida Ativa de Concessões e Permissões – Serviços de Comunicação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151200,'Multas e Juros de Mora da Receita da Dívida Ativa da Contribuição para o Desenvolvimento da Indústria Cinematográfica Nacional', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151300,'Multas e Juros de Mora da Receita da Dívida Ativa decorrente da Não-Aplicação de Incentivos Fiscais em Projetos Culturais e Indústria Cinematográfica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151400,'Multas e Juros de Mora da Receita da Dívida Ativa das Multas por Infrações à Legislação Cinematográfica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151500,'Multas e Juros de Mora da Receita da Dívida Ativa da Utilização de Recursos Hídricos – Demais Empresas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151600,'Multas e Juros de Mora da Receita da Dívida Ativa das Multas Previstas em Lei por Infrações no Setor de Energia Elétrica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151700,'Multas e Juros de Mora da Receita da Dívida Ativa da Taxa de Fiscalização de Serviços de Energia Elétrica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151800,'Multas e Juros de Mora da Receita da Dívida Ativa das Multas Previstas na Legislação sobre Lubrificantes e Combustíveis', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79151900,'Multas e Juros de Mora da Dívida Ativa das Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79192601,'Multas Previstas na Legislação sobre Defesa dos Direitos Difusos Trabalhistas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79192602,'Multas Previstas na Legislação sobre Defesa dos Direitos Difusos – Outros', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79193800,'Multas e Juros das Operações Oficiais de Crédito', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79221001,'Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores – Principal', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79221002,'Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores – Parcelamentos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79222000,'Recuperação de Sinistros', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79320122,'Receita da Dívida Ativa da Contribuição Previdenciária – Parcelamentos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79322200,'Receita da Dívida Ativa da Multa de Poluição de Águas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79322300,'Receita da Dívida Ativa da Outorga de Direitos de Uso de Recursos Hídricos', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79322500,'Receita da Dívida Ativa dos Serviços de Inspeção e Fiscalização', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79322600,'Receita da Dívida Ativa das Multas Previstas na Lei Geral das Telecomunicações', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79322700,'Receita da Dívida Ativa de Concessões e Permissões – Serviços de Comunicação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79322800,'Receita da Dívida Ativa da Contribuição para o Desenvolvimento da Indústria Cinematográfica Nacional', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79322900,'Receita da Dívida Ativa da Receita decorrente da Não-Aplicação de Incentivos Fiscais em Projetos Culturais e Indústria Cinematográfica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79323000,'Dívida Ativa das Multas por Infrações à Legislação Cinematográfica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79323100,'Receita da Dívida Ativa da Utilização de Recursos Hídricos – Demais Empresas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79323200,'Receita da Dívida Ativa das Multas Previstas em Lei por Infrações no Setor de Energia Elétrica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79323300,'Receita da Dívida Ativa da Taxa de Fiscalização de Serviços de Energia Elétrica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79323400,'Receita da Dívida Ativa das Multas Previstas na Legislação sobre Lubrificantes e Combustíveis', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79323500,'Receita da Dívida Ativa das Compensações Financeiras entre o Regime Geral e os Regimes Próprios de Previdência dos Servidores', '2010-01-01', '2050-12-31');");
				// Twin of 25301000, following the leading-digit-plus-six pattern, 2 to 8.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 85301000,'Resultado do Banco Central – Operações com Reservas e Derivativos Cambiais', '2010-01-01', '2050-12-31');");
				// Last insert of the esfera 2 especificacaoreceita block. After it, the block's
				// closing brace hands control to a second test of the same esfera.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 85302000,'Resultado do Banco Central – Demais Operações', '2010-01-01', '2050-12-31');");
			}

			// Atualizar descrição das contas com códigos da tabela
			// especificacaoFonteRecurso conforme a esfera da unidade gestora
			if (codigoTipoEsfera == 2L) {

				// função para atualizar data desativação das antigas contas em
				// especificacaofonterecurso

				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update ESPECIFICACAOFONTERECURSO set dataDesativacao = '2009-12-31' where CODIGOESPECIFICACAOFONTERECURSO in (04, 13, 14, 15, 29, 41, 90, 91, 92, 94);");

				// INCLUSÃO DE CONTAS EM ESPECIFICACAO FONTE RECURSO
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (44 , 44,'Fundo Especial do Petróleo', '2010-01-01', '2050-12-31');");
				// Unlike especificacaoreceita, rows here give the identifier and the code as the
				// same literal value, 45 and 45 in this row. Nothing is computed from MAX, so
				// running the statement twice would try to write the same pair again. The IN list
				// before this group writes 04, which SQL reads as the decimal 4.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (45 , 45,'Outras Trasnferências Decorrentes de Compensação Financeira pela Exploração de Recursos Naturais', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (46 , 46,'Programa Educação de Jovens e Adultos - PEJA', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (47 , 47,'Apoio a Pessoa Idosa - API', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (48 , 48,'Programa de Atenção à Criança - PAC', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (49 , 49,'Programa Pessoa Portadora de Deficiência Física - PPD', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (50 , 50,'Programa de Erradicação do Trabalho Infantil - PETI', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (51 , 51,'Programa Sentinela', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (52 , 52,'Outras Transferências de Recursos do Fundo de Assistência Social - FNAS', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (53 , 53,'Transferências de Convênios - Assistência Social', '2010-01-01', '2050-12-31');");
				// Codes 54 to 56 each get their own row, with the usual 2010-01-01 start and
				// 2050-12-31 end.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (54 , 54,'Convênio Trânsito - Militar', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (55 , 55,'Convênio Trânsito - Civil', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (56 , 56,'Convênio Trânsito - Prefeitura', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (57 , 57,'Serviço de Atendimento Móvel de Urgência - SAMU', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (58 , 58,'Salário Educação', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (59 , 59,'Programa Dinheiro Direto na Escola - PDDE', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (60 , 60,'Programa Nacional de Alimentação Escolar - PNAE', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (61 , 61,'Programa Nacional de Apoio ao Transporte Escolar - PNATE', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (62 , 62,'Outros Recursos do Fundo Nacional de Desenvolvimento da Educação - FNDE', '2010-01-01', '2050-12-31');");
				// Codes 44 to 71 run without a gap across this group.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (63 , 63,'Bolsa Família', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (64 , 64,'Atenção Básica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (65 , 65,'Atenção de Média e Alta Complexidade Ambulatorial e Hospitalar', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (66 , 66,'Vigilância em Saúde', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (67 , 67,'Assistência Farmacêutica Básica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (68 , 68,'Assistência Farmacêutica Estratégica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (69 , 69,'Medicamentos de Dispensação Excepcional', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (70 , 70,'Gestão SUS', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (71 , 71,'Outros Recursos do Fundo Nacional de Saúde', '2010-01-01', '2050-12-31');");
				// The codes jump from 71 to 81, so nothing in 72 to 80 is inserted here.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (81 , 81,'Operações de Crédito Internas para Programas da Educação Básica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (82 , 82,'Operações de Crédito Internas para Programas de Saúde', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (83 , 83,'Operações de Crédito Internas - Outros Programas', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (84 , 84,'Operações de Crédito Externas para Programas da Educação Básica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (85 , 85,'Operações de Crédito Externas para Programas de Saúde', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (86 , 86,'Operações de Crédito Externas - Outros Programas', '2010-01-01', '2050-12-31');");
				// 87 to 89 finish the group of new fonte recurso codes that started at 81.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (87 , 87,'Alienações de Bens destinados a Programas da Educação Básica', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (88 , 88,'Alienações de Bens destinados a Programas de Saúde', '2010-01-01', '2050-12-31');");
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"insert into ESPECIFICACAOFONTERECURSO  values (89 , 89,'Alienações de Bens destinados a Outros Programas', '2010-01-01', '2050-12-31');");

				// A single statement rewrites both the description and the end date of code 18, so
				// the two changes are applied together.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências do FUNDEB - (aplicação na remuneração dos profissionais do Magistério em efetivo exercício na Educação Básica)', dataDesativacao = '2050-12-31' where CODIGOESPECIFICACAOFONTERECURSO = 18;");
				// Code 19 is handled the same way as 18: a new description and the 2050 end date
				// in one statement.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências do FUNDEB - (aplicação em outras despesas da Educação Básica)', dataDesativacao = '2050-12-31' where CODIGOESPECIFICACAOFONTERECURSO = 19;");
				// Last statement of the esfera 2 block. Code 24 receives a new description and the
				// same end date.
				getDBVersionControlDAO()
						.executeQueryNoSQLException(
								"update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências de Convênios - Outros (não relacionados à educação/saúde/assistência social)', dataDesativacao = '2050-12-31' where CODIGOESPECIFICACAOFONTERECURSO = 24;");
			}

		} catch (Exception e) {
			// Writes the stack trace to standard error before wrapping, so the trace appears in
			// the console even when the caller handles the exception.
			e.printStackTrace();
			// Passes the original exception to SfingeHibernateException together with the code
			// 1303. Any exception caught in the try ends up here.
			throw new SfingeHibernateException(1303, e);
		}
	}

}
