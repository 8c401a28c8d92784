/*
 * Applies database version 10.01 by running a fixed list of SQL statements, one after another,
 * through the DAO that the base class supplies. The statements add and reword error-message rows
 * and add two Ente rows. They register a block of MODULOAPLICACAO rows that all share application
 * type 20, add and rewrite TIPOCONTACORRENTE rows, add two subfuncao codes while closing four
 * older ones, and adjust TIPODOCUMENTOCOMPROBATORIO. Every statement is a literal string with no
 * parameters. The order matters only where a later statement touches a row an earlier one wrote.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * A release class pairs one version string with the statements for that version; it is built with
 * a session id and does its work in executePatch.
 */
public class DBVersion10Release01 extends DBVersionControlBO {

	/**
	 * The version tag "10.01" reads as major 10, release 01, matching the class name; getVersion
	 * returns this same constant, so the two cannot drift apart.
	 */
	public static final String VERSAO = "10.01";
	
	/**
	 * The session id is handed unchanged to the base class, which owns the DAO used by
	 * executePatch.
	 */
	public DBVersion10Release01(String sessionId){
		super(sessionId);
	}
	
	/**
	 * Returns the static constant rather than a literal, so code that reads VERSAO directly and
	 * code that calls getVersion see the same value.
	 */
	@Override
	public String getVersion() {
		return DBVersion10Release01.VERSAO;
	}

	/**
	 * Each call passes one complete SQL string, and the statements run in the order written;
	 * nothing here checks results or skips statements, so a row that already exists is handled
	 * however the DAO method handles a failing statement.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		// Adds message 51562 with ACAO and IMAGEM left null; the ${1}, ${2}, ${3} placeholders are
		// stored literally in MENSAGEM, and the accented text must stay within the column's size
		// and character set.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO,IMAGEM) VALUES (51562, 4, 3, '${1} - o valor resultante de débitos menos créditos da conta 3.0.0.0.0.00.00(R$ ${2}) está diferente do valor de créditos menos débitos das contas 2.9.2.1.3.02.01 e 2.9.2.4.1.04.03(R$ ${3})', null,null);");
		// Only MENSAGEM of row 51553 is replaced; CATEGORIA, SEVERIDADE and the other columns keep
		// their existing values because the SET lists a single column.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM =  '${1} - o valor resultante de débitos menos créditos das contas 1.9.1.1.4.00.00(R$ ${2}) está diferente do valor de créditos menos débitos das contas 4.0.0.0.0.00.00 menos débitos menos créditos das contas 9.0.0.0.0.00.00(R$ ${3})' WHERE IDENTIFICADOR = 51553;");
		// Rewrites the text of message 51554, matched by IDENTIFICADOR, leaving its other columns
		// as they are.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Data do Prazo Final de Prestação de Contas é obrigatória para os Elementos 41,42,43 e 48.' WHERE IDENTIFICADOR = 51554;");
		
		// All thirteen columns are listed, and only IDENTIFICADOR, CODIGOENTE, NOMEENTE and
		// IDENTIFICADORTIPOESFERA get values; the other nine are explicitly null. The identifier
		// is fixed here, not generated, so no other release may reuse 295.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO Ente (IDENTIFICADOR,CODIGOENTE,NOMEENTE,DATAOPCAOSEMESTRALIDADE,NUMEROFUNDAMENTOOPCAOSEMESTRALIDADE,DATATERMINOOPCAOSEMESTRALIDADE,NUMEROLEIINSTITUICAOCI,DATALEIINSTITUICAOCI,NUMERODECRETOREGULAMENTACAOCI,DATADECRETOREGULAMENTACAOCI,DESCRICAOEMAILORGAOCENTRALCI,IDENTIFICADORTIPOTEXTOJURIDICOOPCAOSEMESTRALIDADE,IDENTIFICADORTIPOESFERA) VALUES (295,422000,'BALNEÁRIO RINCÃO',null,null,null,null,null,null,null,null,null,2);");
		// Same shape as the row above, with fixed identifier 296; the code and name are the only
		// other fields that differ.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO Ente (IDENTIFICADOR,CODIGOENTE,NOMEENTE,DATAOPCAOSEMESTRALIDADE,NUMEROFUNDAMENTOOPCAOSEMESTRALIDADE,DATATERMINOOPCAOSEMESTRALIDADE,NUMEROLEIINSTITUICAOCI,DATALEIINSTITUICAOCI,NUMERODECRETOREGULAMENTACAOCI,DATADECRETOREGULAMENTACAOCI,DESCRICAOEMAILORGAOCENTRALCI,IDENTIFICADORTIPOTEXTOJURIDICOOPCAOSEMESTRALIDADE,IDENTIFICADORTIPOESFERA) VALUES (296,421265,'PESCARIA BRAVA',null,null,null,null,null,null,null,null,null,2);");
		
		// Each statement in this block adds one MODULOAPLICACAO row with its own fixed
		// IDENTIFICADOR, a different IDENTIFICADORINTERFACE and the same
		// IDENTIFICADORTIPOAPLICACAO of 20. An interface identifier that has no matching row
		// elsewhere would break any constraint the schema places on that column.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11172,100,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11173,110,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11174,130,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11175,150,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11176,160,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11177,350,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11178,360,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11179,380,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11180,10010,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11181,10011,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11182,10012,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11183,11010,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11184,12021,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11185,12022,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11186,13010,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11187,13011,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11188,15010,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11189,16010,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11190,16020,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11191,16030,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11192,16040,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11193,16050,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11194,16060,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11195,16070,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11196,16080,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11197,16090,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11198,16091,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11199,36010,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (111100,37010,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (111101,37011,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (111102,37012,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (111103,290,20);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (111104,29011,20);");
		
		// Both activation and deactivation dates are given as plain quoted strings, while the
		// subfuncao inserts below use JDBC date escapes. FORMATOCONTACORRENTE is human-readable
		// text in which runs of one letter mark fixed-width fields: AAAA is a 4-character year,
		// the 14 J's take a CNPJ, and the 11 F's are the CPF alternative.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCONTACORRENTE (IDENTIFICADOR,CODIGOTIPOCONTACORRENTE,DESCRICAOTIPOCONTACORRENTE,FORMATOCONTACORRENTE,DATAATIVACAO,DATADESATIVACAO) VALUES (17,17,'Ano Credor','(AAAACCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCJJJJJJJJJJJJJJ ou AAAACCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCFFFFFFFFFFF) AAAA-Ano, CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC-Credor, JJJJJJJJJJJJJJ-CNPJ ou FFFFFFFFFFF-CPF','2013-12-31','2050-12-30');");
		// IDENTIFICADOR and CODIGOTIPOCONTACORRENTE are set to the same number, 18, following the
		// pattern of the row above.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCONTACORRENTE (IDENTIFICADOR,CODIGOTIPOCONTACORRENTE,DESCRICAOTIPOCONTACORRENTE,FORMATOCONTACORRENTE,DATAATIVACAO,DATADESATIVACAO) VALUES (18,18,'Destinação Credor','(IGEERRRRRRJJJJJJJJJJJJJJ ou IGEERRRRRRFFFFFFFFFFF) I-Iduso, G-Grupo de Destinação, EE-Especificação, (****)RRRRRR - Reservado ao TCE, JJJJJJJJJJJJJJ-CNPJ ou FFFFFFFFFFF-CPF','2013-12-31','2050-12-30');");
		
		// Row 15 gets its description and its format in two separate UPDATEs; if only one of them
		// runs, the row is left half rewritten.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE TIPOCONTACORRENTE SET DESCRICAOTIPOCONTACORRENTE = 'Dívida Mobiliária' WHERE IDENTIFICADOR = 15");
		// The trailing space inside the quoted text is stored as part of the value.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE TIPOCONTACORRENTE SET FORMATOCONTACORRENTE = '(AAAALLLLLLLLLLLLLLLL)AAAA: Ano da Lei Autorizativa, LLLLLLLLLLLLLLLL: n.º da Lei Autorizativa ' WHERE IDENTIFICADOR = 15");
		
		// Row 16 is rewritten to the same description and format text used for the inserted row
		// above, so the two rows then carry identical labels.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE TIPOCONTACORRENTE SET DESCRICAOTIPOCONTACORRENTE = 'Ano Credor' WHERE IDENTIFICADOR = 16");
		// Replaces the whole format text of row 16; nothing else in the row changes.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE TIPOCONTACORRENTE SET FORMATOCONTACORRENTE = '(AAAACCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCJJJJJJJJJJJJJJ ou AAAACCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCFFFFFFFFFFF) AAAA-Ano, CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC-Credor, JJJJJJJJJJJJJJ-CNPJ ou FFFFFFFFFFF-CPF' WHERE IDENTIFICADOR = 16");
		
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE TIPOCONTACORRENTE SET DESCRICAOTIPOCONTACORRENTE = 'Projeto/Atividade' WHERE IDENTIFICADOR = 17");
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE TIPOCONTACORRENTE SET FORMATOCONTACORRENTE = '(TTPPPPPP) TT : Tipo de Ação - Tabela 6 , PPPPPP - número do Projeto ou atividade' WHERE IDENTIFICADOR = 17");
		
		// {d '...'} is JDBC escape syntax for a DATE literal, which the driver turns into the
		// database's own form. The identifier equals the code, 608, as in the row that follows.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO subfuncao(IDENTIFICADOR,CODIGOSUBFUNCAO,DESCRICAOSUBFUNCAO,DATAATIVACAO,DATADESATIVACAO) VALUES (608, 608, 'Promoção da Produção Agropecuária', {d '2014-01-01'}, {d '2050-12-31'});");
		// Adds code 609 with the same activation and deactivation values as 608.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO subfuncao(IDENTIFICADOR,CODIGOSUBFUNCAO,DESCRICAOSUBFUNCAO,DATAATIVACAO,DATADESATIVACAO) VALUES (609, 609, 'Defesa Agropecuária', {d '2014-01-01'}, {d '2050-12-31'});");
		// Closes subfuncao 601 by giving it a deactivation date instead of deleting it, so the row
		// stays in place. The filter is on CODIGOSUBFUNCAO, not IDENTIFICADOR, so every row that
		// carries code 601 is changed.
		getDBVersionControlDAO().executeQueryNoSQLException("update subfuncao set datadesativacao = '2014-12-31'  where CODIGOSUBFUNCAO  = 601;");
		// Same closing step for code 602.
		getDBVersionControlDAO().executeQueryNoSQLException("update subfuncao set datadesativacao = '2014-12-31'  where CODIGOSUBFUNCAO  = 602;");
		// Same closing step for code 603.
		getDBVersionControlDAO().executeQueryNoSQLException("update subfuncao set datadesativacao = '2014-12-31'  where CODIGOSUBFUNCAO  = 603;");
		// Same closing step for code 604, the last of the four codes closed here.
		getDBVersionControlDAO().executeQueryNoSQLException("update subfuncao set datadesativacao = '2014-12-31'  where CODIGOSUBFUNCAO  = 604;");
		
		// Matches on CODIGOTIPODOCUMENTO rather than on IDENTIFICADOR, so every row with code 1
		// gets the new description.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE TIPODOCUMENTOCOMPROBATORIO SET DESCRICAOTIPODOCUMENTO= 'Nota Fiscal' WHERE CODIGOTIPODOCUMENTO = 1");
		// No column list is given, so the five values are bound by position and must follow the
		// table's declared column order. {ts '...'} is the JDBC timestamp escape.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (8,8,'Cupom Fiscal',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		// Positional insert like the one above; the parenthesised part is stored as part of the
		// description.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (9,9,'Extrato Bancário (Para Tarifas Bancárias)',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
	}

}
