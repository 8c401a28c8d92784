/*
 * Brings a database schema and its reference data up to version "7.00" by running one long, fixed
 * sequence of SQL statements through the DAO returned by getDBVersionControlDAO(), which is
 * inherited from DBVersionControlBO. getVersion() reports the target label from the VERSAO
 * constant. executePatch() makes the changes in order: message text, report periods with their
 * versions and compositions, new lookup and register tables with indexes and seed rows, menu
 * entries, added and retyped columns, revenue, expense and modality codes, and rebuilt unique
 * constraints. Many statements depend on ones issued earlier in the same method, such as a table
 * or column that must exist before rows or constraints name it, so the sequence cannot be freely
 * reordered. Statements go either one at a time through executeQueryNoSQLException or as a
 * one-entry batch through addBatch followed by executeBatchNoSQLException.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * A subclass of DBVersionControlBO that supplies only the two overridden members, the version
 * label and the patch body. It relies on the inherited data-access object and on the parent's
 * handling of the session identifier, and it keeps no instance state of its own.
 */
public class DBVersion7Release00 extends DBVersionControlBO {

	/**
	 * Version label for this step; getVersion() returns exactly this string. Because it is public
	 * and static, other code can read it without creating an instance. It must stay consistent
	 * with what executePatch() actually changes.
	 */
	public static final String VERSAO = "7.00";
	
	/**
	 * Hands the session identifier to the parent constructor unchanged. Nothing here validates it,
	 * so a null or empty value reaches DBVersionControlBO exactly as given.
	 */
	public DBVersion7Release00(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		// Reused builder for multi-line DDL. It is reassigned to a fresh StringBuffer before each
		// statement is built, so text from the previous CREATE or ALTER never carries over into
		// the next one.
		StringBuffer sb;
		
		// Rewrites the text of an existing message, keyed by IDENTIFICADOR. An UPDATE whose key
		// matches no row changes nothing and raises no SQL error, so this statement does not
		// require the row to exist.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Aguarde versão do e-Sfinge para 2012.' WHERE IDENTIFICADOR = 51258;");
		// The second message gets a longer text that repeats the closing sentence of the one
		// above; both updates touch only MENSAGEM, and every other column of each row stays as it
		// was.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2012.' WHERE IDENTIFICADOR = 22149;");
		
		// These periodoDemonstrativo inserts give their values by position with no column list, so
		// they depend on the table's current column order and count; adding or reordering a column
		// in that table breaks every one of them. The twelve rows take identifiers 1151 to 1162 in
		// steps of one. They come in pairs that share the second value, alternate 1 and 2 in the
		// fourth value, and carry 19 to 30 in the seventh value.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1151,201101,'2011-01-01','2050-12-31',1,6,19,2);");

		// Second row of the first pair: the same second value as the row above, 2 instead of 1 in
		// the fourth position, and the next number, 20, in the seventh position.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1152,201101,'2011-01-01','2050-12-31',2,6,20,2);");

		// The next pair moves the second value on by one and continues the seventh-position run
		// with 21 and 22; the remaining pairs follow the same step.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1153,201102,'2011-01-01','2050-12-31',1,6,21,2);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1154,201102,'2011-01-01','2050-12-31',2,6,22,2);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1155,201103,'2011-01-01','2050-12-31',1,6,23,2);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1156,201103,'2011-01-01','2050-12-31',2,6,24,2);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1157,201104,'2011-01-01','2050-12-31',1,6,25,2);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1158,201104,'2011-01-01','2050-12-31',2,6,26,2);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1159,201105,'2011-01-01','2050-12-31',1,6,27,2);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1160,201105,'2011-01-01','2050-12-31',2,6,28,2);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1161,201106,'2011-01-01','2050-12-31',1,6,29,2);");

		// Last pair, closing the seventh-position run at 30; these twelve numbers reappear as the
		// final value of the versaodemonstrativo rows that follow.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1162,201106,'2011-01-01','2050-12-31',2,6,30,2);");

		// Each versaodemonstrativo row ends with one of the numbers 19 to 30 that also appear in
		// the seventh position of the periodoDemonstrativo rows above, in the same order, so the
		// two lists pair up one to one. The descriptions alternate between the two report labels
		// for bimesters one to six. Like the period rows, these inserts are positional and rely on
		// the table's column order.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1106,7,'Executivo – Municipal - 1º Bimestre','2011-01-01','2050-12-31',19);");

		// Version identifiers are not consecutive: 1106, 1107, 1113, 1114 and so on, in
		// alternating steps of one and six. The composition rows below refer to these exact
		// numbers, so the two sets must change together.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1107,7,'Câmara de Vereadores - 1º Bimestre','2011-01-01','2050-12-31',20);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1113,7,'Executivo – Municipal - 2º Bimestre','2011-01-01','2050-12-31',21);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1114,7,'Câmara de Vereadores - 2º Bimestre','2011-01-01','2050-12-31',22);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1120,7,'Executivo – Municipal - 3º Bimestre','2011-01-01','2050-12-31',23);");

		// The six Câmara rows (1107, 1114, 1121, 1128, 1135, 1142) alternate with the six
		// Executivo rows, and both groups share the same second value and dates.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1121,7,'Câmara de Vereadores - 3º Bimestre ','2011-01-01','2050-12-31',24);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1127,7,'Executivo – Municipal - 4º Bimestre','2011-01-01','2050-12-31',25);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1128,7,'Câmara de Vereadores - 4º Bimestre','2011-01-01','2050-12-31',26);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1134,7,'Executivo – Municipal - 5º Bimestre','2011-01-01','2050-12-31',27);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1135,7,'Câmara de Vereadores - 5º Bimestre','2011-01-01','2050-12-31',28);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1141,7,'Executivo – Municipal - 6º Bimestre','2011-01-01','2050-12-31',29);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1142,7,'Câmara de Vereadores - 6º Bimestre','2011-01-01','2050-12-31',30);");

		// Composition rows: the ninth value is a version identifier inserted just above (1106
		// here), so the version rows are written first. The second value is the item's position
		// within that version; the leading zero is read by SQL as an ordinary number, so 01 is
		// stored as 1. These inserts are also positional.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11003,01,1,null,false,true,'2011-01-01','2050-12-31',1106,6027,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11004,02,1,null,false,true,'2011-01-01','2050-12-31',1106,6028,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11005,03,1,null,false,true,'2011-01-01','2050-12-31',1106,6029,null,null,false);");

		// The other values of this row repeat the shape of its neighbours: position 04, ninth
		// value 1106, and the reference 6030 that continues the 6027 to 6032 run.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11006,04,1,null,false,true,'2007-01-01','2050-12-31',1106,6030,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11007,05,1,null,false,true,'2011-01-01','2050-12-31',1106,6031,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11008,06,1,null,false,true,'2011-01-01','2050-12-31',1106,6032,null,null,false);");

		// The row naming 6040 differs from its neighbours by false in the sixth value, and from
		// here on the last value of 1106's rows is true. The same 6040 entry recurs at position 3
		// in each later Executivo version (1113, 1120, 1127, 1134, 1141), each time with false in
		// the sixth value.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11011,09,1,null,false,false,'2011-01-01','2050-12-31',1106,6040,null,null,true);");

		// Positions for 1106 jump from 09 to 12, so positions 10 and 11 are not inserted by this
		// patch, and the identifiers jump from the 110xx range to 117xx. Version 1106 ends with
		// eleven rows in all.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11710,12,1,null,false,true,'2011-01-01','2050-12-31',1106,6099,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11711,13,1,null,false,true,'2011-01-01','2050-12-31',1106,6100,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11712,14,1,null,false,true,'2011-01-01','2050-12-31',1106,6111,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11713,15,1,null,false,true,'2011-01-01','2050-12-31',1106,6112,null,null,true);");

		// Version 1113 gets five rows: the shared 6040 entry at position 3 and four more at
		// positions 6 to 9. Their identifiers 11722 to 11725 and references 6101, 6102, 6113 and
		// 6114 follow the shape of 1106's rows at positions 12 to 15, with each reference two
		// higher.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11023,03,1,null,false,false,'2011-01-01','2050-12-31',1113,6040,null,null,true);");

		// Positions 4 and 5 are not inserted for 1113, so this version's positions run 3, 6, 7, 8,
		// 9.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11722,06,1,null,false,true,'2011-01-01','2050-12-31',1113,6101,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11723,07,1,null,false,true,'2011-01-01','2050-12-31',1113,6102,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11724,08,1,null,false,true,'2011-01-01','2050-12-31',1113,6113,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11725,09,1,null,false,true,'2011-01-01','2050-12-31',1113,6114,null,null,true);");

		// Versions 1120, 1127 and 1134 repeat the five-row pattern of 1113, and each version's
		// four references rise by two from the previous one: 6103, 6104, 6115 and 6116 here, then
		// 6105 to 6118 for 1127 and 6107 to 6120 for 1134.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11035,03,1,null,false,false,'2011-01-01','2050-12-31',1120,6040,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11734,06,1,null,false,true,'2011-01-01','2050-12-31',1120,6103,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11735,07,1,null,false,true,'2011-01-01','2050-12-31',1120,6104,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11736,08,1,null,false,true,'2011-01-01','2050-12-31',1120,6115,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11737,09,1,null,false,true,'2011-01-01','2050-12-31',1120,6116,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11047,03,1,null,false,false,'2011-01-01','2050-12-31',1127,6040,null,null,true);");

		// The identifiers of each five-row group step by twelve from one version to the next
		// (11722, 11734, 11746, 11758, 11770), matching the spacing between the position-3 rows
		// (11023, 11035, 11047, 11059, 11071).
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11746,06,1,null,false,true,'2011-01-01','2050-12-31',1127,6105,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11747,07,1,null,false,true,'2011-01-01','2050-12-31',1127,6106,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11748,08,1,null,false,true,'2011-01-01','2050-12-31',1127,6117,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11749,09,1,null,false,true,'2011-01-01','2050-12-31',1127,6118,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11059,03,1,null,false,false,'2011-01-01','2050-12-31',1134,6040,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11758,06,1,null,false,true,'2011-01-01','2050-12-31',1134,6107,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11759,07,1,null,false,true,'2011-01-01','2050-12-31',1134,6108,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11760,08,1,null,false,true,'2011-01-01','2050-12-31',1134,6119,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11761,09,1,null,false,true,'2011-01-01','2050-12-31',1134,6120,null,null,true);");

		// Version 1141 takes the same five-row start (6109, 6110, 6121 and 6122 at positions 6 to
		// 9) and then ten more rows at positions 10 to 19. That gives it fifteen rows, the most of
		// any version in this patch.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11071,03,1,null,false,false,'2011-01-01','2050-12-31',1141,6040,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11770,06,1,null,false,true,'2011-01-01','2050-12-31',1141,6109,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11771,07,1,null,false,true,'2011-01-01','2050-12-31',1141,6110,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11772,08,1,null,false,true,'2011-01-01','2050-12-31',1141,6121,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11773,09,1,null,false,true,'2011-01-01','2050-12-31',1141,6122,null,null,true);");

		// Positions 10 and 11 reference 6123 and 6124, continuing the numbering used for positions
		// 8 and 9 in this version.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11798,10,1,null,false,true,'2011-01-01','2050-12-31',1141,6123,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11799,11,1,null,false,true,'2011-01-01','2050-12-31',1141,6124,null,null,true);");

		// From here, identifiers are not in step with positions (11074 at position 12, then 11111
		// to 11115 for positions 13 to 17), so neither column can be derived from the other; both
		// are given explicitly.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11074,12,1,null,false,true,'2011-01-01','2050-12-31',1141,6150,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11111,13,1,null,false,true,'2011-01-01','2050-12-31',1141,6094,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11112,14,1,null,false,true,'2011-01-01','2050-12-31',1141,6095,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11113,15,1,null,false,true,'2011-01-01','2050-12-31',1141,6096,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11114,16,1,null,false,true,'2011-01-01','2050-12-31',1141,6097,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11115,17,1,null,false,true,'2011-01-01','2050-12-31',1141,6098,null,null,true);");

		// Positions 18 and 19 take identifiers 11800 and 11801 and close the 1141 composition.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11800,18,1,null,false,true,'2011-01-01','2050-12-31',1141,6809,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11801,19,1,null,false,true,'2011-01-01','2050-12-31',1141,6810,null,null,true);");

		// Each Câmara version (1107, 1114, 1121, 1128, 1135, 1142) gets seven rows at positions 1
		// to 7, written without leading zeros. Every one starts with reference 6053 at position 1,
		// has false in the sixth value at positions 4 and 5, and has false as its last value.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11014,1,1,null,false,true,'2011-01-01','2050-12-31',1107,6053,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11015,2,1,null,false,true,'2011-01-01','2050-12-31',1107,6054,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11016,3,1,null,false,true,'2011-01-01','2050-12-31',1107,6055,null,null,false);");

		// Positions 4 and 5 in each Câmara version carry false in the sixth value, like the 6040
		// rows in the Executivo versions, but keep false as the last value.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11017,4,1,null,false,false,'2011-01-01','2050-12-31',1107,6070,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11018,5,1,null,false,false,'2011-01-01','2050-12-31',1107,6071,null,null,false);");

		// Positions 6 and 7 take identifiers in the 117xx range and references 6126 and 6127. Each
		// later Câmara version uses the next two references, 6128 and 6129 for 1114 and so on up
		// to 6136 and 6137 for 1142.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11717,6,1,null,false,true,'2011-01-01','2050-12-31',1107,6126,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11718,7,1,null,false,true,'2011-01-01','2050-12-31',1107,6127,null,null,false);");

		// For 1114 and each later Câmara version, the references at positions 2 and 3 and at
		// positions 4 and 5 rise by two. Here they are 6056/6057 and 6072/6073, against 6054/6055
		// and 6070/6071 for 1107.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11026,1,1,null,false,true,'2011-01-01','2050-12-31',1114,6053,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11027,2,1,null,false,true,'2011-01-01','2050-12-31',1114,6056,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11028,3,1,null,false,true,'2011-01-01','2050-12-31',1114,6057,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11029,4,1,null,false,false,'2011-01-01','2050-12-31',1114,6072,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11030,5,1,null,false,false,'2011-01-01','2050-12-31',1114,6073,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11729,6,1,null,false,true,'2011-01-01','2050-12-31',1114,6128,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11730,7,1,null,false,true,'2011-01-01','2050-12-31',1114,6129,null,null,false);");

		// Version 1121 follows the same seven-row pattern: identifiers 11038 to 11042 for
		// positions 1 to 5 and 11741 and 11742 for positions 6 and 7.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11038,1,1,null,false,true,'2011-01-01','2050-12-31',1121,6053,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11039,2,1,null,false,true,'2011-01-01','2050-12-31',1121,6058,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11040,3,1,null,false,true,'2011-01-01','2050-12-31',1121,6059,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11041,4,1,null,false,false,'2011-01-01','2050-12-31',1121,6074,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11042,5,1,null,false,false,'2011-01-01','2050-12-31',1121,6075,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11741,6,1,null,false,true,'2011-01-01','2050-12-31',1121,6130,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11742,7,1,null,false,true,'2011-01-01','2050-12-31',1121,6131,null,null,false);");

		// Version 1128 repeats the pattern with identifiers twelve higher than 1121's, matching
		// the twelve-step spacing seen in the Executivo groups.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11050,1,1,null,false,true,'2011-01-01','2050-12-31',1128,6053,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11051,2,1,null,false,true,'2011-01-01','2050-12-31',1128,6060,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11052,3,1,null,false,true,'2011-01-01','2050-12-31',1128,6061,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11053,4,1,null,false,false,'2011-01-01','2050-12-31',1128,6076,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11054,5,1,null,false,false,'2011-01-01','2050-12-31',1128,6077,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11753,6,1,null,false,true,'2011-01-01','2050-12-31',1128,6132,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11754,7,1,null,false,true,'2011-01-01','2050-12-31',1128,6133,null,null,false);");

		// Version 1135 takes references 6062/6063, 6078/6079 and 6134/6135 for positions 2 to 7.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11062,1,1,null,false,true,'2011-01-01','2050-12-31',1135,6053,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11063,2,1,null,false,true,'2011-01-01','2050-12-31',1135,6062,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11064,3,1,null,false,true,'2011-01-01','2050-12-31',1135,6063,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11065,4,1,null,false,false,'2011-01-01','2050-12-31',1135,6078,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11066,5,1,null,false,false,'2011-01-01','2050-12-31',1135,6079,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11765,6,1,null,false,true,'2011-01-01','2050-12-31',1135,6134,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11766,7,1,null,false,true,'2011-01-01','2050-12-31',1135,6135,null,null,false);");

		// Version 1142 starts the same way as the other Câmara versions, with 6053 at position 1.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11075,1,1,null,false,true,'2011-01-01','2050-12-31',1142,6053,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11076,2,1,null,false,true,'2011-01-01','2050-12-31',1142,6064,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11077,3,1,null,false,true,'2011-01-01','2050-12-31',1142,6065,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11078,4,1,null,false,false,'2011-01-01','2050-12-31',1142,6080,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11079,5,1,null,false,false,'2011-01-01','2050-12-31',1142,6081,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11778,6,1,null,false,true,'2011-01-01','2050-12-31',1142,6136,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11779,7,1,null,false,true,'2011-01-01','2050-12-31',1142,6137,null,null,false);");

		// Version 1142 is the only Câmara version that gets an eighth row, and that row is the
		// only one in the Câmara group with true as its last value.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (11780,8,1,null,false,true,'2011-01-01','2050-12-31',1142,6125,null,null,true);");

		// Fresh buffer for the first CREATE TABLE. The appended pieces carry their own spaces and
		// commas, so the joined text forms one valid DDL statement.
		sb = new StringBuffer();
		
		sb.append("CREATE TABLE TIPOORIGEMPRECATORIO ");
		sb.append("( ");
		// IDENTIFICADOR is the primary key; the code, description and activation date are
		// required, and DATADESATIVACAO is the only column that may be NULL.
		sb.append("   IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY, ");
		sb.append("   CODIGOTIPOORIGEMPRECATORIO integer NOT NULL, ");
		// varchar is given with no length, so the maximum length is whatever the database applies
		// to an unsized varchar.
		sb.append("   DESCRICAOTIPOORIGEMPRECATORIO varchar NOT NULL, ");
		sb.append("   DATAATIVACAO date NOT NULL, ");
		sb.append("   DATADESATIVACAO date ");
		sb.append("); ");
		
		// The DDL goes through the batch path with a single entry, and the batch runs at once, so
		// the table exists before the index statements that follow are sent. Every CREATE TABLE in
		// this method uses the same add-then-execute pair.
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();

		// The unique index on the code column rejects a second row with the same code, so the
		// three seed rows below must keep distinct codes. The two indexes on IDENTIFICADOR sit
		// alongside the primary key declared in the table definition.
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX SYS_IDX_UQ_TIPOORIGEMPRECATORIO ON TIPOORIGEMPRECATORIO(CODIGOTIPOORIGEMPRECATORIO);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE INDEX IDX_ID_TIPOORIGEMPRECATORIO ON TIPOORIGEMPRECATORIO(IDENTIFICADOR);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX SYS_PK_TIPOORIGEMPRECATORIO ON TIPOORIGEMPRECATORIO(IDENTIFICADOR);");
		
		// Seed rows use the same value for identifier and code (1, 2, 3) and share one pair of
		// activation and deactivation dates. Unlike the versaodemonstrativo inserts, these name
		// every column, so they do not depend on column order.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOORIGEMPRECATORIO (IDENTIFICADOR,CODIGOTIPOORIGEMPRECATORIO,DESCRICAOTIPOORIGEMPRECATORIO,DATAATIVACAO,DATADESATIVACAO) VALUES (1,1,'Tribunal de Justiça','2010-12-31','2050-12-30');");
		// Second seed row; the trailing space after the statement is outside the Java string and
		// has no effect on the SQL.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOORIGEMPRECATORIO (IDENTIFICADOR,CODIGOTIPOORIGEMPRECATORIO,DESCRICAOTIPOORIGEMPRECATORIO,DATAATIVACAO,DATADESATIVACAO) VALUES (2,2,'Tribunal do Trabalho','2010-12-31','2050-12-30');"); 
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOORIGEMPRECATORIO (IDENTIFICADOR,CODIGOTIPOORIGEMPRECATORIO,DESCRICAOTIPOORIGEMPRECATORIO,DATAATIVACAO,DATADESATIVACAO) VALUES (3,3,'Outros','2010-12-31','2050-12-30');");
		
		sb = new StringBuffer();
		
		// The nature table uses the same five-column layout as TIPOORIGEMPRECATORIO, with its own
		// code and description column names.
		sb.append("CREATE TABLE TIPONATUREZAPRECATORIO ");
		sb.append("( ");
		sb.append("   IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY, ");
		sb.append("   CODIGOTIPONATUREZAPRECATORIO integer NOT NULL, ");
		sb.append("   DESCRICAOTIPONATUREZAPRECATORIO varchar NOT NULL, ");
		sb.append("   DATAATIVACAO date NOT NULL, ");
		sb.append("   DATADESATIVACAO date ");
		sb.append("); ");
		
		// Same one-entry batch as before, so the table exists before its indexes and seed rows are
		// sent.
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();

		// Same three-index layout as for TIPOORIGEMPRECATORIO, applied to the nature table; the
		// unique code index keeps the two seed codes below distinct.
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX SYS_IDX_UQ_TIPONATUREZAPRECATORIO ON TIPONATUREZAPRECATORIO(CODIGOTIPONATUREZAPRECATORIO);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE INDEX IDX_ID_TIPONATUREZAPRECATORIO ON TIPONATUREZAPRECATORIO(IDENTIFICADOR);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX SYS_PK_TIPONATUREZAPRECATORIO ON TIPONATUREZAPRECATORIO(IDENTIFICADOR);");
		
		// Adds a nullable boolean to two existing tables. With no DEFAULT clause, rows that
		// already exist get NULL in the new column rather than false.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ADMISSAONOMEACAO ADD COLUMN INDICATIVOPARECERCONTROLEINTERNO BOOLEAN");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE CONTRATACAO ADD COLUMN INDICATIVOPARECERCONTROLEINTERNO BOOLEAN");
		
		// Seed rows for TIPONATUREZAPRECATORIO come after the two ALTERs but depend only on the
		// table created by the batch above, not on the new columns. Only two rows are seeded here,
		// against three for the origin table.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPONATUREZAPRECATORIO (IDENTIFICADOR,CODIGOTIPONATUREZAPRECATORIO,DESCRICAOTIPONATUREZAPRECATORIO,DATAATIVACAO,DATADESATIVACAO) VALUES (1,1,'Alimentar','2010-12-31','2050-12-30');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPONATUREZAPRECATORIO (IDENTIFICADOR,CODIGOTIPONATUREZAPRECATORIO,DESCRICAOTIPONATUREZAPRECATORIO,DATAATIVACAO,DATADESATIVACAO) VALUES (2,2,'Comum','2010-12-31','2050-12-30');"); 
		
		sb = new StringBuffer();
		
		// QUADROVAGAS holds at most one row per combination of IDENTIFICADORCARGO,
		// IDENTIFICADORUNIDADEGESTORA and COMPETENCIA, through the unique index below.
		// QUANTIDADEFIXADALEI is the only nullable column; the occupied count, COMPETENCIA and
		// both reference columns are required.
		sb.append("CREATE TABLE QUADROVAGAS ");
		sb.append("(  IDENTIFICADOR integer NOT NULL");
		sb.append(" , QUANTIDADEFIXADALEI integer");
		sb.append(" , QUANTIDADEVAGASOCUPADAS integer NOT NULL");
		sb.append(" , COMPETENCIA integer NOT NULL");
		sb.append(" , IDENTIFICADORCARGO integer NOT NULL");
		sb.append(" , IDENTIFICADORUNIDADEGESTORA integer NOT NULL");
		// The primary key is named in the definition here, whereas the earlier lookup tables
		// declare it inline on IDENTIFICADOR.
		sb.append(" , CONSTRAINT PK_QUADROVAGAS PRIMARY KEY (IDENTIFICADOR)");
		sb.append("); ");
		
		// The table has to exist before the foreign key and unique index below can be added, which
		// is why the batch runs here.
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();
		
		// The foreign key is composite and lists IDENTIFICADORUNIDADEGESTORA before
		// IDENTIFICADORCARGO, matching the order given for CARGO's columns. CARGO therefore needs
		// a primary key or unique constraint over exactly that pair, and every QUADROVAGAS row
		// must name a pair that exists in CARGO.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE QUADROVAGAS ADD CONSTRAINT FK_QUADROVAGAS_CARGO FOREIGN KEY (IDENTIFICADORUNIDADEGESTORA,IDENTIFICADORCARGO) REFERENCES CARGO (IDENTIFICADORUNIDADEGESTORA,IDENTIFICADOR);");
		// The unique index allows one row for each combination of the three columns; a second row
		// for the same cargo, unidade gestora and competência is rejected by the database.
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX IDX_UQ_QUADROVAGAS ON QUADROVAGAS(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADORCARGO,COMPETENCIA);");

		// Registers menu entry 37013, whose PAGINAINTERFACE holds a fully qualified form class
		// name as plain text. The compiler does not check this string, so moving or renaming that
		// class leaves the stored name unchanged. INDICATIVOADMINISTRATIVO is given as the quoted
		// text 'false'.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INTERFACE (IDENTIFICADOR,NOMEINTERFACE,DESCRICAOINTERFACE,PAGINAINTERFACE,INTERFACEPAI,ORDEMINTERFACE,TIPOINTERFACE,DESCRICAOVALIDACAO,IDENTIFICADORSISTEMA,INDICATIVOADMINISTRATIVO) VALUES (37013,'MENU_QUADRO_VAGAS','MENU_QUADRO_VAGAS','br.gov.sc.tce.esfinge.desktop.application.atoPessoal.quadroVagas.FrmQuadroVagasPri',250,22,4,'VERIFICA_QUADRO_VAGAS',3,'false');");

		// Eight MODULOAPLICACAO rows, identifiers 11080 to 11087, attach interface 37013 to eight
		// IDENTIFICADORTIPOAPLICACAO values. They come after the INTERFACE insert, so the
		// interface identifier they name already exists when they run.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11080,37013,1);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11081,37013,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11082,37013,3);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11083,37013,4);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11084,37013,7);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11085,37013,8);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11086,37013,9);");
		// The last application-type value in this block is 17, after a run of 1 to 4 and 7 to 9.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11087,37013,17);");

		// Positional insert into Tabela that registers QUADROVAGAS under identifier 452. The later
		// entries for INIDONEIDADE and VEREADOR take 453 and 454, so these identifiers must stay
		// distinct.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO Tabela VALUES(452, 'QUADROVAGAS', 'Quadro de Vagas', 1, null, null, '2011-01-01', 1800, 16)");
		
		sb = new StringBuffer();
		
		// The tab characters in the appended text are only whitespace to SQL. The column layout
		// matches the other lookup tables: key, code, description, and two dates with only the
		// last one nullable.
		sb.append("CREATE TABLE TIPOSITUACAOLICITACAO (");
		sb.append("    IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,");
		sb.append("\t   CODIGOTIPOSITUACAOLICITACAO integer NOT NULL,");
		sb.append("\t   DESCRICAOTIPOSITUACAOLICITACAO varchar NOT NULL,");
		sb.append("\t   DATAATIVACAO date NOT NULL,");
		sb.append("\t   DATADESATIVACAO date");
		sb.append("\t);  ");
		
		// Same one-entry batch, run before the index and the positional inserts that depend on
		// this column order.
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();
		
		// Only the code column gets a unique index here; IDENTIFICADOR is already covered by the
		// primary key in the definition.
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX IDX_UQ_TIPOSITUACAOLICITACAO ON TIPOSITUACAOLICITACAO(CODIGOTIPOSITUACAOLICITACAO);");

		// These inserts give no column list, so the values map to the columns in the order the
		// CREATE TABLE above declared them: IDENTIFICADOR 1, code 1, description 'Homologada',
		// then the two dates. Reordering the columns in that definition would silently shift these
		// values.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOSITUACAOLICITACAO VALUES (1,1,'Homologada','2010-12-31','2050-12-30');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOSITUACAOLICITACAO VALUES (2,2,'Revogada','2010-12-31','2050-12-30');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOSITUACAOLICITACAO VALUES (3,3,'Anulada','2010-12-31','2050-12-30');");

		// Adds a nullable integer reference on PROCESSOLICITATORIO. This patch declares no foreign
		// key from it to TIPOSITUACAOLICITACAO, so the database accepts a value with no matching
		// row there.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD COLUMN IDENTIFICADORTIPOSITUACAOLICITACAO integer;");
		
		sb = new StringBuffer();
		
		// Same lookup layout again; the positional seed rows below rely on this column order.
		sb.append("CREATE TABLE TIPOINIDONEIDADE (");
		sb.append("    IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,");
		sb.append("\t   CODIGOTIPOINIDONEIDADE integer NOT NULL,");
		sb.append("\t   DESCRICAOTIPOINIDONEIDADE varchar NOT NULL,");
		sb.append("\t   DATAATIVACAO date NOT NULL,");
		sb.append("\t   DATADESATIVACAO date");
		sb.append("\t);  ");
		
		// Runs the CREATE before the unique index and the three positional inserts that follow.
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();
		
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX IDX_UQ_TIPOINIDONEIDADE ON TIPOINIDONEIDADE(CODIGOTIPOINIDONEIDADE);");

		// Three seeded kinds with identifiers and codes 1 to 3; the long first description fits
		// because the description column is an unsized varchar.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOINIDONEIDADE VALUES (1,1,'Suspensão temporária de participação em licitação e impedimento de contratar com a Administração','2010-12-31','2050-12-30');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOINIDONEIDADE VALUES (2,2,'Inidoneidade','2010-12-31','2050-12-30');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOINIDONEIDADE VALUES (3,3,'Revogação de Inidoneidade ou Suspensão','2010-12-31','2050-12-30');");

		// Menu entry 37014 has the same shape as 37013: a form class name stored as text, a
		// validation key in DESCRICAOVALIDACAO, and the text 'false' in INDICATIVOADMINISTRATIVO.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INTERFACE (IDENTIFICADOR,NOMEINTERFACE,DESCRICAOINTERFACE,PAGINAINTERFACE,INTERFACEPAI,ORDEMINTERFACE,TIPOINTERFACE,DESCRICAOVALIDACAO,IDENTIFICADORSISTEMA,INDICATIVOADMINISTRATIVO) VALUES (37014,'MENU_INIDONEIDADE','MENU_INIDONEIDADE','br.gov.sc.tce.esfinge.desktop.application.atoJuridico.inidoneidade.FrmInidoneidadePri',370,7,4,'VERIFICA_INIDONEIDADE',3,'false');");

		// MODULOAPLICACAO rows 11088 to 11095 continue straight on from the 11080 to 11087 block.
		// Their first seven application-type values match that block, and the last is 18 where the
		// earlier block used 17.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11088,37014,1);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11089,37014,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11090,37014,3);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11091,37014,4);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11092,37014,7);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11093,37014,8);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11094,37014,9);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11095,37014,18);");

		
		sb = new StringBuffer();
		
		// INIDONEIDADE stores CODIGOCICCREDOR as BIGINT, which holds values above the INTEGER
		// limit of 2,147,483,647, such as any 11-digit number. NOME is limited to 100 characters;
		// the two type reference columns are nullable, while IDENTIFICADORUNIDADEGESTORA and
		// COMPETENCIA are required.
		sb.append("CREATE TABLE INIDONEIDADE (");
		sb.append("   IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,");
		sb.append("   CODIGOCICCREDOR BIGINT NOT NULL,");
		sb.append("   DATAPUBLICACAO DATE NOT NULL,");
		sb.append("   NOME VARCHAR(100),");
		sb.append("   DATAFIMPRAZOINIDONEIDADE DATE,");
		sb.append("   IDENTIFICADORTIPOINIDONEIDADE INTEGER,");
		sb.append("   IDENTIFICADORTIPOPESSOA INTEGER,");
		sb.append("   IDENTIFICADORUNIDADEGESTORA INTEGER NOT NULL,");
		sb.append("   COMPETENCIA INTEGER NOT NULL");
		sb.append(");");
		
		// The table must exist before the five-column unique index is created.
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();		

		// The unique index spans five columns, so the same creditor may appear more than once if
		// the person type, publication date, unidade gestora or competência differs.
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX IDX_UQ_INIDONEIDADE ON INIDONEIDADE(IDENTIFICADORTIPOPESSOA,CODIGOCICCREDOR,DATAPUBLICACAO,IDENTIFICADORUNIDADEGESTORA,COMPETENCIA);");

		// Tabela entry 453 for INIDONEIDADE, written positionally like entry 452.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO Tabela VALUES(453, 'INIDONEIDADE', 'Inidoneidade', 1, null, null, '2011-01-01', 1801, 10)");
		
		sb = new StringBuffer();
		
		// VEREADOR keeps NUMEROCPF as a required bigint and the address parts as optional text.
		// Its primary key constraint is named PK_IDENTIFICADOR rather than after the table.
		sb.append("CREATE TABLE VEREADOR (");
		sb.append("   IDENTIFICADOR integer NOT NULL,");
		sb.append("   NUMEROCPF bigint NOT NULL,");
		sb.append("   NOME varchar NOT NULL,");
		sb.append("   DESCRICAOLOGRADOURO varchar,");
		sb.append("   DESCRICAOCOMPLEMENTOENDERECO varchar,");
		sb.append("   DESCRICAOBAIRRO varchar,");
		sb.append("   NUMEROEDIFICACAO varchar,");
		sb.append("   NUMEROCEP bigint,");
		sb.append("   COMPETENCIA integer NOT NULL,");
		sb.append("   IDENTIFICADORUNIDADEGESTORA integer NOT NULL,");
		sb.append("   CONSTRAINT PK_IDENTIFICADOR PRIMARY KEY (IDENTIFICADOR)");
		sb.append(");");
		
		// Runs the CREATE so the unique index on the CPF, competência and unidade gestora can
		// follow.
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();
		
		// Allows at most one row per NUMEROCPF for a given COMPETENCIA and
		// IDENTIFICADORUNIDADEGESTORA; the same CPF may recur in another competência or unidade
		// gestora.
		this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX UQ_VEREADOR ON VEREADOR (NUMEROCPF,COMPETENCIA,IDENTIFICADORUNIDADEGESTORA);");
		
		// Tabela entry 454, the third consecutive identifier after 452 and 453.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO Tabela VALUES(454, 'VEREADOR', 'Vereador', 1, null, null, '2011-01-01', 1802, 7)");
		
		// Menu entry 37015 uses the validation key 'EXIBIR_MENU_2011', a different string from
		// 'VERIFICA_EXIBICAO_MENU_2011', which is set on other entries further down.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INTERFACE (IDENTIFICADOR,NOMEINTERFACE,DESCRICAOINTERFACE,PAGINAINTERFACE,INTERFACEPAI,ORDEMINTERFACE,TIPOINTERFACE,DESCRICAOVALIDACAO,IDENTIFICADORSISTEMA,INDICATIVOADMINISTRATIVO) VALUES (37015,'MENU_VEREADOR','MENU_VEREADOR','br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.vereador.FrmConsultaVereador',100,1,4,'EXIBIR_MENU_2011',3,'false');");
		
		// Only one MODULOAPLICACAO row, application type 2, is added for 37015, unlike the eight
		// rows each for 37013 and 37014.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11096,37015,2);");
		
		// IMAGEM must exist before the MENSAGEMERRO inserts below that name it in their column
		// list; inserts that leave it out get NULL.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE mensagemerro ADD COLUMN IMAGEM VARCHAR");	
		
		// Gives these two messages a ${1} placeholder by rewriting the whole MENSAGEM value; the
		// rest of each row is untouched.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Erro na validação Md5. ${1}' WHERE IDENTIFICADOR = 51050;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Erro no processo ftp. ${1}' WHERE IDENTIFICADOR = 51055;");
		// First insert to use the new IMAGEM column, passing null there and in ACAO.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51065,4,3,'Os seguintes arquivos encontrados na pasta de transmissão são inválidos. Não será possível prosseguir até que sejam removidos. ${1}',null,null);");
		// MENSAGEM here contains HTML markup and double quotes written as \" in the Java source,
		// which become plain quote characters inside the SQL string literal. ACAO is 'Ajuda' and
		// IMAGEM names a single image file.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51070,4,6,'Em caso de mensagem \"Erro no processo ftp\", faça o seguinte teste:<br><ol><li>Abra o prompt de comando clicando em Iniciar -> Executar e digitando:<p style=\"padding-left:10px\">cmd</p></li><li>Na janela que será aberta, digite o comando:<p style=\"padding-left:10px\">ftp ftp.transmissao.example</p>e tecle enter</li><li>Aguarde cerca de 5 minutos. Caso não apareça o que está destacado em vermelho na imagem abaixo, significa que não há conectividade com o tribunal. Nesse caso contate o suporte de rede de sua unidade solicitando que liberem o FTP para o Tribunal de Contas.</li></ol>','Ajuda','ajudaTransmissaoFtp.png');");
		
		// Deleting 6511 and then inserting it again replaces the whole row in one pass whether or
		// not it existed before. With the delete first, the insert does not collide with an older
		// row that has the same identifier.
		this.getDBVersionControlDAO().executeQueryNoSQLException("DELETE FROM MENSAGEMERRO WHERE IDENTIFICADOR = 6511;");
		// The reinserted text carries three placeholders, ${1} to ${3}, and names no IMAGEM, so
		// that column is NULL.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (6511, 4, 3, '${1} - Relatório de gestão fiscal ${2} - ${3} sem responsável.', null);");
		
		// New messages from 51431 use category 4 and mostly severity 3 with ACAO null. They name
		// no IMAGEM column, so it stays NULL.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51431, 4, 3, 'Origem precatório não encontrada.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51432, 4, 3, 'Natureza de precatório não encontrada.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51433, 4, 3, 'Campo indicativo de Parecer Controle Interno é obrigatório.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51434, 4, 3, 'Campo quantidade de vagas fixadas em lei é obrigatório.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51435, 4, 3, 'Campo quantidade de vagas ocupadas é obrigatório.', null);");
		// 51436 has severity 0 and ACAO 'Alerta', unlike the severity-3 rows around it.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51436, 4, 0, 'Alteração realizada, porem campo quantidade de vagas ocupadas é maior que o campo quantidade de vagas fixadas em lei.', 'Alerta');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51437, 4, 3, 'Quadro de Vagas já cadastrada.', null);");
		// The ${n} tokens number the values the text expects; this message expects four.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51438, 4, 3, '${1} - Cargo sem a informação de Quadro de Vagas - Cargo: ${2} - Tipo ${3} - Vigente em ${4}.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51439, 4, 3, 'Campo indicativo de Parecer Juridico é obrigatório.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51440, 4, 3, 'Campo Edital é obrigatório.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51441, 4, 3, 'Campo Situação do Processo é obrigatório.', null);");
		// 51442 to 51444 share one text pattern with four placeholders and differ only in the
		// record kind named at the start.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51442, 4, 3, '${1} - Admissão Nomeação sem parecer do Controle Interno - Num Ato: ${2} - Servidor: ${3} - Matricula: ${4}.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51443, 4, 3, '${1} - Contratação sem parecer do Controle Interno - Num Ato: ${2} - Servidor: ${3} - Matricula: ${4}.', null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51444, 4, 3, '${1} - Pensão por Morte sem parecer do Controle Interno - Num Ato: ${2} - Servidor: ${3} - Matricula: ${4}.', null);");
		// The escaped double quotes put literal quote marks around the ${2} token in the stored
		// text; ACAO holds a longer text here than the usual null or short label.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO) VALUES (51445,4,3,'${1} - Ausência do arquivo texto com natureza \"${2}\" referente ao texto jurídico tipo ${3} - número ${4}','Alerta - Provavelmente a(s) CON(s) abaixo será impeditiva na remessa');");
		// Both MENSAGEM and IMAGEM hold lists separated by '|': the message is split into an
		// introduction and numbered steps, and IMAGEM lists file names whose first entry is the
		// four-letter text 'null', not SQL NULL.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51446,4,6,'Para corrigir o problema você deve adicionar os arquivos necessários, para isso siga os passos abaixo:|Passo 1: Edite o Texto Jurídico do Edital apertando no botão circulado na figura 1:|Passo 2: Adicione o Arquivo Texto. Para isso se a caixa de texto apontada abaixo não estiver em branco como na figura 2, apague todos os caracteres dela. Em seguida apertando o botão Abrir botão circulado nesta figura:|Passo 3: Faça o cadastro do Arquivo Texto, conforme demonstrado na figura 3. Preencha os campos A, B e C. Para o campo B você deve colocar o documento nos formatos “XXX,YYY,ZZZ” no diretório: “gerar dinamicamente o path”. Agora preencha o campo C, apertando na ícone de lupa, circulada na figura 3.|Passo 4: Seleciona a Natureza do arquivo, na figura 4 estão circulados os principais tipos necessários para cadastro.|Passo 5: Inclua o edital apertando o botão Incluir conforme figura 5.|Passo 6:Confirme a alteração do Texto Jurídico apertando o botão Alterar conforme figura 6.|Passo 7: Caso necessário incluir mais de um arquivo texto repita os passos 1 até 7, caso não seja mais necessário conclua o cadastro do processo licitatório.','Ajuda','null|1_selecionarlicitacao.png|2_criarArqTexto.png|3_criarArqTexto2.png|4_selecionaNatuArq.png|5_salvar.png|6_alterar.png');");
		
		// From 51447 onward, these inserts name IMAGEM explicitly and pass null, which stores the
		// same as leaving it out.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51447,4,3,'Campo Data da publicação é Obrigatório.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51448,4,3,'Campo C.I.C. Credor é Obrigatório.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51449,4,3,'Campo Nome Credor é Obrigatório.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51450,4,3,'Campo Tipo Inidoneidade é Obrigatório.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51451,4,3,'Inidoneidade já cadastrada.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51452,4,3,'Tipo Inidoneidade não encontrado.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51453,4,3,'Data Fim Inidoneidade é menor que a Data Publicação.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51454,4,3,'Data de Inicio da Vereança é obrigatório.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51455,4,3,'Data de Fim é menor que a data inicio da Vereança.',null,null);");
		// 51456 to 51458 use category 0 and severity 0, while the surrounding rows use 4 and 3.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51456,0,0,'Vereador cadastrado com sucesso',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51457,0,0,'Vereador alterado com sucesso',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51458,0,0,'Vereador excluído com sucesso',null,null);");
		// 51459 and 51460 carry 'CON' in ACAO; 51459 expects three values, ${1} to ${3}.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51459,4,3,'${1} - Existem apenas ${2} vereadores cadastrados ao invés de no minimo ${3}','CON',null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51460,4,3,'CON159 - O ato (Texto Jurídico) da Alteração Orçamentária ${1} não possui uma Fonte de Recursos de Crédito Adicional correspondente.','CON',null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51461,4,3,'Data da Assinatura do Contrato fora do intervalo da competência.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51462,4,3,'Obrigatório o Preenchimento do Valor Estimado Por Item.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51463,4,3,'Campo Nota de Liquidação Obrigatório.',null,null);");
		// 51464 expects five values, ${1} to ${5}, the most of any message inserted here.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51464,4,3,'CON160 - Nota de Liquidação ${1} informada na Liquidação do empenho ${2} de ${3} e Pagamento do empenho ${4} de ${5} não pode ser a mesma.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51465,4,3,'CON161 - Não existe nota de liquidação para o pagamento ${1}.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51466,4,3,'Campo C.I.C. Credor inválido.',null,null);");
		// 51467 to 51469 carry the same category and severity, 4 and 3, as the field-validation
		// messages around them.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51467,4,3,'Inidoneidade cadastrada com sucesso.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51468,4,3,'Inidoneidade alterada com sucesso.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51469,4,3,'Inidoneidade excluída com sucesso.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51470,4,3,'Campos Unidade Orçamentária e Número do Edital são obrigatórios.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51471,4,3,'Tipo Situação Licitação inválida.',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51472,4,3,'Vaga Ocupada excluída com sucesso.',null,null);");
		// Last message of this run; the identifiers 51447 to 51473 are consecutive with no gaps.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51473,4,3,'Vereador já cadastrado.',null,null);");
		
		// Adds current-account type 10. The long FORMATOCONTACORRENTE text is stored as given, and
		// this row must exist before the next statement points accounts at identifier 10.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCONTACORRENTE (IDENTIFICADOR,CODIGOTIPOCONTACORRENTE,DESCRICAOTIPOCONTACORRENTE,FORMATOCONTACORRENTE,DATAATIVACAO,DATADESATIVACAO) VALUES (10,10,'Precatório','PPPPPPPPPPPPPPPP =(16 caracteres) Número do Precatório AAAA (04 caracteres): Ano do Precatório OO(2 caracteres):Origem do Precatório –  Criar uma tabela com identificação de possíveis tribunais de expedição, modelo abaixo. NN (2 caracteres)Natureza do Precatório: criara tabela identificando a natureza do precatório. JJJJJJJJJJJJJJ (14 caracteres) CNPJ , ou FFFFFFFFFFF(11 caracteres) CPF do Credor.','2011-01-01','2050-12-28');");
		// Dividing CODIGOCONTA by 10000 in integer arithmetic drops its last four digits, so the
		// filter selects every code whose leading digits are 22247 or 21217. For example,
		// 222471234 / 10000 = 22247 matches, while 222481234 / 10000 = 22248 does not. This holds
		// when CODIGOCONTA is an integer type; a decimal type would not truncate.
		this.getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set IDENTIFICADORTIPOCONTACORRENTE = 10  where CODIGOCONTA / 10000 = 22247 or CODIGOCONTA / 10000 = 21217");		

		// {d '...'} is the JDBC date escape, which the driver rewrites into its own date literal
		// before the statement runs. Earlier inserts in this method use plain quoted strings for
		// dates instead.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INDICADORUSO (IDENTIFICADOR,CODIGOINDICADORUSO,DESCRICAOINDICADORUSO,DATAATIVACAO,DATADESATIVACAO) VALUES (8,6,'Contrapartida de Convênios',{d '2010-12-31'},{d '2050-12-30'});");
		
		// Five accounts with fixed identifiers 6487 to 6491. The \t in the Java string is a tab
		// before VALUES and is only whitespace to SQL. The first three pass 2 as
		// IDENTIFICADORTIPOCONTACORRENTE and the last two pass NULL.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)\tVALUES (6487,193290201,'DISPONIBILIDADE POR FONTE DE RECURSO - A UTILIZAR',  '',2,   4,1,1,{d '2011-01-02'},{d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)\tVALUES (6488,193290202,'DISPONIBILIDADE POR FONTE DE RECURSO - COMPROMETIDA','',2,   4,1,1,{d '2011-01-02'},{d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)\tVALUES (6489,193290203,'DISPONIBILIDADE POR FONTE DE RECURSO - UTILIZADA',   '',2,   4,1,1,{d '2011-01-02'},{d '2050-12-31'});");
		// 6490 has 2 in IDENTIFICADORNATUREZASALDO where the three rows above have 1; the extra
		// spaces before the values are only layout.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)\tVALUES (6490,293290000,'CONTROLE DAS DISPONIBILIDADES DE RECURSOS',                        '',NULL,4,2,1,{d '2011-01-02'},{d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)    VALUES (6491,111140699,'PROVISÃO P/PERDAS EM APLICAÇÃO COM A TAXA DE ADM. RPPS (REDUTORA)','',null,2,2,1,{d '2011-01-02'},{d '2050-12-31'});");
		
		// Sets a deactivation date on account 6435 only; the row stays in the table.
		this.getDBVersionControlDAO().executeQueryNoSQLException("update  CONTACONTABILPLANOUNICO set DATADESATIVACAO = '2010-12-31' where IDENTIFICADOR = 6435;");
		
		// Retypes a column while keeping its name: rename the old column to the temporary name
		// num, add a new column under the original name with the new type, copy every value
		// across, then drop num. The rename must come first to free the name, and num must be
		// dropped before the next block reuses it, or the following rename would clash. A value
		// that cannot be converted makes the copy fail.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE falecimento ALTER COLUMN NUMEROCERTIDAOOBITO RENAME TO num;");
		// The new column is appended at the end of the table and allows NULL, so the copy keeps
		// NULL wherever the old column held it.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE falecimento ADD COLUMN NUMEROCERTIDAOOBITO VARCHAR(32) NULL;");
		// Copies within each row; with no WHERE clause, every row is processed.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE falecimento SET NUMEROCERTIDAOOBITO = num;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE falecimento DROP COLUMN num;");
		
		// Same rename, add, copy and drop sequence for NUMEROEDITAL, which becomes VARCHAR(16).
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ALTER COLUMN NUMEROEDITAL RENAME TO num;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD COLUMN NUMEROEDITAL VARCHAR(16) NULL;");
		// Copying from num into the new column converts each old value to VARCHAR(16) as it is
		// assigned.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE PROCESSOLICITATORIO SET NUMEROEDITAL = num;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO DROP COLUMN num;");
		
		// DATAAPROVACAOACESSORIAJURIDICA is recreated as DATE, so the copy converts each old value
		// to a date. The four retyping blocks run one after another and all reuse the temporary
		// name num.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ALTER COLUMN DATAAPROVACAOACESSORIAJURIDICA RENAME TO num;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD COLUMN DATAAPROVACAOACESSORIAJURIDICA DATE NULL;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE PROCESSOLICITATORIO SET DATAAPROVACAOACESSORIAJURIDICA = num;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO DROP COLUMN num;");
		
		// DATAHOMOLOGACAO gets the same treatment; after these blocks, the three retyped columns
		// sit at the end of PROCESSOLICITATORIO's column list.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ALTER COLUMN DATAHOMOLOGACAO RENAME TO num;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD COLUMN DATAHOMOLOGACAO DATE NULL;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE PROCESSOLICITATORIO SET DATAHOMOLOGACAO = num;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO DROP COLUMN num;");
		
		// Four more nullable booleans on PROCESSOLICITATORIO; existing rows get NULL in each.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD COLUMN INDICATIVOPARECERJURIDICO BOOLEAN;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD COLUMN INDICATIVOPROPOSITURARECURSO BOOLEAN;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD COLUMN INDICATIVOPROPOSITURAIMPUGNACAOEDITAL BOOLEAN;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD COLUMN INDICATIVOREALIZACAODESPESAS BOOLEAN;");
		
		// PENSAOMORTE receives the same INDICATIVOPARECERCONTROLEINTERNO column added earlier to
		// ADMISSAONOMEACAO and CONTRATACAO.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PENSAOMORTE ADD COLUMN INDICATIVOPARECERCONTROLEINTERNO BOOLEAN");
		
		// Adds a nullable double column; existing rows get NULL.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ITEMLICITACAO ADD COLUMN VALORESTIMADOPORITEM double");
		
		//Atualização e inclusão de Especificações de Receita
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Receita de Parcelamentos – Imposto sobre a Renda – Pessoas Jurídicas' WHERE CODIGOESPECIFICACAORECEITA = 11120422;");
	    // Each of these updates changes only the description of one code. An UPDATE that matches
	    // no code changes nothing and raises no SQL error.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Imposto de Renda Pessoa Jurídica - Simples Federal e Nacional' WHERE CODIGOESPECIFICACAORECEITA = 11120423;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Outros Produtos' WHERE CODIGOESPECIFICACAORECEITA = 11130109;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Imposto sobre Produtos Industrializados – Simples Federal e Nacional' WHERE CODIGOESPECIFICACAORECEITA = 11130111;");	
	    // Each insert computes its identifier as the current MAX(identificador) plus one, so
	    // sequential inserts receive consecutive values: if the highest identifier is 900, this
	    // row gets 901 and the next one 902. Because the subquery reads the table at the moment
	    // each statement runs, the order of these inserts decides which row gets which identifier.
	    // On an empty table, MAX yields NULL and NULL + 1 is NULL.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 11210401, 'Taxa do Departamento de Polícia Federal - Segurança Privada', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 11210402, 'Taxa do Departamento de Polícia Federal - Sistema Nacional de Armas', {d '2011-01-01'}, {d '2050-12-31'});");
	    // Codes 12102916 to 12102919 are added as four rows with the same dates as the rest of
	    // this block; only the code and description differ.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12102916, 'Receita de Recolhimento da Contribuição Patronal, oriunda do Pagamento de Sentenças Judiciais', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12102917, 'Receita de Recolhimento da Contribuição do Servidor Ativo Civil, oriunda do Pagamento de Sentenças Judiciais', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12102918, 'Receita de Recolhimento da Contribuição do Servidor Inativo Civil, oriunda do Pagamento de Sentenças Judiciais.', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12102919, 'Receita de Recolhimento de Pensionista Civil, oriunda do Pagamento de Sentenças Judiciais', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12103101, 'Contribuição para o Fundo de Saúde dos Policiais Militares do Distrito Federal', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12103102, 'Contribuição para o Fundo de Saúde dos Bombeiros Militares do Distrito Federal', {d '2011-01-01'}, {d '2050-12-31'});");
	    // 12204000 and its sub-codes 12204101 to 12204204 follow. Each insert stands alone, so
	    // removing one would shift the identifiers of all later rows by one.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204000, 'Contribuição sobre o Faturamento das Empresas de Informática', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204101, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas na Amazônia – Principal', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204102, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas na Amazônia - Excedente', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204103, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas na Amazônia - Residual', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204104, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas na Amazônia - Parcelamento de Débitos', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204201, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas nas Demais Regiões - Principal', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204202, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas nas Demais Regiões - Excedente', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204203, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas nas Demais Regiões - Residual', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12204204, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas nas Demais Regiões - Parcelamento de Débitos', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    // The 1331 and 1333 codes continue the same MAX-plus-one pattern; the codes are given in
	    // ascending order, as are the identifiers they receive.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 13310205, 'Receita de Transferência de Concessão, de Permissão ou de Autorização de Rodovias ou de Obras Rodoviárias Federais', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 13310206, 'Receita de Outorga para a Utilização de Posições Orbitais', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 13310207, 'Receita de Outorga de Licenças e Autorizações da Agência Espacial Brasileira', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 13330400, 'Receita da Permissão de Uso de Área da União de Curta Duração', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 13330500, 'Receita da Cessão de Uso de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 13400301, 'Receita da Supressão Vegetal no Interior das Florestas Nacionais', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    // These two UPDATEs rewrite the descriptions of existing codes instead of inserting them;
	    // the same codes get a new deactivation date in the IN-list update further down.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Receita de Comercialização dos Dados e Imagens oriundos da Utilização de Posições Orbitais' WHERE CODIGOESPECIFICACAORECEITA = 16000108;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Receita Proveniente de Lançamentos de Satélites e Foguetes de Sondagem, a partir do Território Brasileiro' WHERE CODIGOESPECIFICACAORECEITA = 16000109;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 16000110, 'Receita de Comercialização de Fardamentos', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 16002001, 'Serviços de Consultoria, Assistência Técnica e Análise de Projetos - Aplicações Livres', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 16002002, 'Serviços de Consultoria, Assistência Técnica e Análise de Projetos - Aplicações Vinculadas a Atividades de Pesquisa e Desenvolvimento', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    // 16005000 is updated here, and its sub-codes 16005101 and 16005102 are inserted right
	    // after it.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Tarifas de Inscrição em Concursos e Processos Seletivos' WHERE CODIGOESPECIFICACAORECEITA = 16005000;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 16005101, 'Receitas de Emissão de Certificados de Origem', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 16005102, 'Receitas de Emissão de Licença de Exportação', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19110207, 'Multa e Juros de Mora Simples Federal e Nacional – IRPJ', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19110303, 'Multa e Juros de Mora Simples Federal e Nacional – IPI', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19180401, 'Multa de Mora da Alienação de Bens Imóveis de Domínio da União – Domínio Pleno, Útil e Direto', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19180402, 'Juros de Mora da Alienação de Bens Imóveis de Domínio da União – Domínio Pleno, Útil e Direto', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19181701, 'Multa de Mora pela Cessão de Uso de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19181702, 'Juros de Mora pela Cessão de Uso de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19181801, 'Multa de Mora de Indenização por Posse ou Ocupação Ilícita de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19181802, 'Juros de Mora de Indenização por Posse ou Ocupação Ilícita de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    // Two more description-only updates, for 19194900 and 19195100; 19195100 is also in the
	    // later IN list that sets its deactivation date.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multas Previstas na Legislação sobre Regime de Previdência Complementar' WHERE CODIGOESPECIFICACAORECEITA = 19194900;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multa por Falta ou Atraso na Apresentação da Guia de Recolhimento do Fundo de Garantia do Tempo de Serviço e de Informações à Previdência Social – GFIP' WHERE CODIGOESPECIFICACAORECEITA = 19195100;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19210700, 'Indenização por Posse ou Ocupação Ilícita de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19221100, 'Restituição de Parcelas do Seguro Desemprego Recebidas Indevidamente', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19222100, 'Ressarcimento de Pagamentos de Despesas pela Deportação', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19223000, 'Devoluções de Recursos decorrentes de Restituições Indevidas do Imposto de Renda', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19310900, 'Receita da Dívida Ativa decorrente da Taxa de Fiscalização – TAFIC', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19323600, 'Receita da Dívida Ativa de Multas por Infração - Contrato Administrativo', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    // The 1932 codes from 19323600 to 19324600 are inserted in ascending order, skipping
	    // 19324500.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19323700, 'Receita da Dívida Ativa de Reposição ou Indenização de Servidor', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19323800, 'Receita da Dívida Ativa de Ressarcimento ao Erário', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19323900, 'Receita da Dívida Ativa do Ressarcimento ao Erário Decorrente de Decisão do Tribunal de Contas da União', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19324000, 'Receita da Dívida Ativa de Ressarcimento ao Sistema Único de Saúde', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19324100, 'Receita da Dívida Ativa de Multas por Infração da Ordem Econômica', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19324200, 'Receita da Dívida Ativa por Multa de Trânsito', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19324300, 'Receita da Dívida Ativa de Multas por Infração à Lei Complementar nº 109/01 – Previdência Privada', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19324400, 'Receita da Dívida Ativa por Infração Administrativa', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19324600, 'Receita da Dívida Ativa das Multas Previstas na Legislação sobre Regime de Previdência Privada Complementar', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19400000, 'Receitas Decorrentes de Aportes Periódicos para Amortização de Déficit Atuarial do RPPS', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    // Remaining inserts of this block cover the 1990 and 2222 codes, still through MAX plus
	    // one.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19902300, 'Receita de Leilão para Pagamento da Folha de Benefícios', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19902400, 'Receita de Leilão de Cotas de Importação', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 19902500, 'Recolhimento e Transferência de Depósitos Judiciais e Extrajudiciais', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 22220100, 'Alienação de Bens Imóveis de Domínio da União – Domínio Pleno', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 22220200, 'Alienação de Bens Imóveis de Domínio da União - Domínio Útil', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 22220300, 'Alienação de Bens Imóveis de Domínio da União - Domínio Direto', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    // Last insert of the first block; later identifiers continue from whatever maximum these
	    // rows leave.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 22220400, 'Receita da Alienação de Bens Imóveis Residenciais de Propriedade da União, e dos Vinculados ou Incorporados ao FRHB, situados no Distrito Federal', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    
	    //Atualização de data de fim de validade e inclusão de Especificações de Receita
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET descricaoespecificacaoreceita = 'Taxas do Departamento de Polícia Federal' WHERE codigoespecificacaoreceita = 11210400;");
	    // Adds 12200000 with a MAX-plus-one identifier. It is inserted after its sub-codes such as
	    // 12204000, so its identifier is higher than theirs.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 12200000, 'Contribuições de Intervenção no Domínio Econômico', {d '2011-01-01'}, {d '2050-12-31'});");	    
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET descricaoespecificacaoreceita = 'Receita de Seguros decorrente da Indenização por Sinistro' WHERE codigoespecificacaoreceita = 19902100;");
	    // Closes five codes by giving them a deactivation date earlier than the activation date of
	    // the rows just inserted; codes not listed keep their current dates.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET dataDesativacao = {d '2010-12-31'} where codigoespecificacaoreceita in (12202701, 12202702, 16000107, 19901700, 23006000);");	    	    
	    // Gives the seven listed codes, each of which had its description updated above, a far-off
	    // deactivation date.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET dataDesativacao = {d '2050-12-31'} where codigoespecificacaoreceita in (11120422, 11120423, 11130111, 16000108, 16000109, 16005000, 19195100);");
	    // A second set of codes mirrors the first: each code starts with 7 where the earlier one
	    // started with 1, and with 8 where it started with 2, and the same descriptions, updates
	    // and inserts are applied again. Here 71120422 is updated while 71120423 is inserted,
	    // whereas in the first set both were updates.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Receita de Parcelamentos – Imposto sobre a Renda – Pessoas Jurídicas' WHERE CODIGOESPECIFICACAORECEITA = 71120422;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 71120423, 'Imposto de Renda Pessoa Jurídica - Simples Federal e Nacional', {d '2011-01-01'}, {d '2050-12-31'});");                  
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Outros Produtos' WHERE CODIGOESPECIFICACAORECEITA = 71130109;");
	    // 71130111 is inserted where its counterpart 11130111 was updated, while 71130109 is still
	    // an update.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 71130111, 'Imposto sobre Produtos Industrializados – Simples Federal e Nacional', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 71210401, 'Taxa do Departamento de Polícia Federal - Segurança Privada', {d '2011-01-01'}, {d '2050-12-31'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 71210402, 'Taxa do Departamento de Polícia Federal - Sistema Nacional de Armas', {d '2011-01-01'}, {d '2050-12-31'});");
        // The 7210 and 7220 codes repeat the first block's 1210 and 1220 inserts one for one, with
        // the same descriptions.
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72102916, 'Receita de Recolhimento da Contribuição Patronal, oriunda do Pagamento de Sentenças Judiciais', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72102917, 'Receita de Recolhimento da Contribuição do Servidor Ativo Civil, oriunda do Pagamento de Sentenças Judiciais', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72102918, 'Receita de Recolhimento da Contribuição do Servidor Inativo Civil, oriunda do Pagamento de Sentenças Judiciais.', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72102919, 'Receita de Recolhimento de Pensionista Civil, oriunda do Pagamento de Sentenças Judiciais', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72103101, 'Contribuição para o Fundo de Saúde dos Policiais Militares do Distrito Federal', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72103102, 'Contribuição para o Fundo de Saúde dos Bombeiros Militares do Distrito Federal', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204000, 'Contribuição sobre o Faturamento das Empresas de Informática', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204101, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas na Amazônia – Principal', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204102, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas na Amazônia - Excedente', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204103, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas na Amazônia - Residual', {d '2011-01-01'}, {d '2050-12-31'});");
        // Each insert still computes MAX plus one, so these identifiers continue directly after
        // those assigned in the first block.
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204104, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas na Amazônia - Parcelamento de Débitos', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204201, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas nas Demais Regiões - Principal', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204202, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas nas Demais Regiões - Excedente', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204203, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas nas Demais Regiões - Residual', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72204204, 'Contribuição sobre o Faturamento das Empresas de Informática Instaladas nas Demais Regiões - Parcelamento de Débitos', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 73310205, 'Receita de Transferência de Concessão, de Permissão ou de Autorização de Rodovias ou de Obras Rodoviárias Federais', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 73310206, 'Receita de Outorga para a Utilização de Posições Orbitais', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 73310207, 'Receita de Outorga de Licenças e Autorizações da Agência Espacial Brasileira', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 73330400, 'Receita da Permissão de Uso de Área da União de Curta Duração', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 73330500, 'Receita da Cessão de Uso de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 73400301, 'Receita da Supressão Vegetal no Interior das Florestas Nacionais', {d '2011-01-01'}, {d '2050-12-31'});");
        // 76000108 and 76000109 are inserted, while their 1-prefixed counterparts were updated;
        // 76005000 is likewise inserted a few statements below.
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 76000108, 'Receita de Comercialização dos Dados e Imagens oriundos da Utilização de Posições Orbitais', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 76000109, 'Receita Proveniente de Lançamentos de Satélites e Foguetes de Sondagem, a partir do Território Brasileiro', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 76000110, 'Receita de Comercialização de Fardamentos', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 76002001, 'Serviços de Consultoria, Assistência Técnica e Análise de Projetos - Aplicações Livres', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 76002002, 'Serviços de Consultoria, Assistência Técnica e Análise de Projetos - Aplicações Vinculadas a Atividades de Pesquisa e Desenvolvimento', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 76005000, 'Tarifas de Inscrição em Concursos e Processos Seletivos', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 76005101, 'Receitas de Emissão de Certificados de Origem', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 76005102, 'Receitas de Emissão de Licença de Exportação', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79110207, 'Multa e Juros de Mora Simples Federal e Nacional – IRPJ', {d '2011-01-01'}, {d '2050-12-31'});");
        // The 7911 and 7918 codes mirror 19110207, 19110303 and the 1918 codes of the first block.
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79110303, 'Multa e Juros de Mora Simples Federal e Nacional – IPI', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79180401, 'Multa de Mora da Alienação de Bens Imóveis de Domínio da União – Domínio Pleno, Útil e Direto', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79180402, 'Juros de Mora da Alienação de Bens Imóveis de Domínio da União – Domínio Pleno, Útil e Direto', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79181701, 'Multa de Mora pela Cessão de Uso de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79181702, 'Juros de Mora pela Cessão de Uso de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79181801, 'Multa de Mora de Indenização por Posse ou Ocupação Ilícita de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79181802, 'Juros de Mora de Indenização por Posse ou Ocupação Ilícita de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");
        // 79194900 is only updated, as its counterpart was, but 79195100 is inserted next instead
        // of updated.
        this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multas Previstas na Legislação sobre Regime de Previdência Complementar' WHERE CODIGOESPECIFICACAORECEITA = 79194900;");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79195100, 'Multa por Falta ou Atraso na Apresentação da Guia de Recolhimento do Fundo de Garantia do Tempo de Serviço e de Informações à Previdência Social – GFIP', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79210700, 'Indenização por Posse ou Ocupação Ilícita de Bens da União', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79221100, 'Restituição de Parcelas do Seguro Desemprego Recebidas Indevidamente', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79222100, 'Ressarcimento de Pagamentos de Despesas pela Deportação', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79223000, 'Devoluções de Recursos decorrentes de Restituições Indevidas do Imposto de Renda', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79310900, 'Receita da Dívida Ativa decorrente da Taxa de Fiscalização – TAFIC', {d '2011-01-01'}, {d '2050-12-31'});");
        // 79322400 has no 1-prefixed counterpart among the first block's inserts; it sits between
        // 79310900 and 79323600 in code order.
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79322400, 'Receita da Dívida Ativa da Multa Prevista no Código Brasileiro de Aeronáutica', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79323600, 'Receita da Dívida Ativa de Multas por Infração - Contrato Administrativo', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79323700, 'Receita da Dívida Ativa de Reposição ou Indenização de Servidor', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79323800, 'Receita da Dívida Ativa de Ressarcimento ao Erário', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79323900, 'Receita da Dívida Ativa do Ressarcimento ao Erário Decorrente de Decisão do Tribunal de Contas da União', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79324000, 'Receita da Dívida Ativa de Ressarcimento ao Sistema Único de Saúde', {d '2011-01-01'}, {d '2050-12-31'});");
        // The 7932 run matches the first block's 1932 run apart from the extra 79322400 above.
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79324100, 'Receita da Dívida Ativa de Multas por Infração da Ordem Econômica', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79324200, 'Receita da Dívida Ativa por Multa de Trânsito', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79324300, 'Receita da Dívida Ativa de Multas por Infração à Lei Complementar nº 109/01 – Previdência Privada', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79324400, 'Receita da Dívida Ativa por Infração Administrativa', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79324600, 'Receita da Dívida Ativa das Multas Previstas na Legislação sobre Regime de Previdência Privada Complementar', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79400000, 'Receitas Decorrentes de Aportes Periódicos para Amortização de Déficit Atuarial do RPPS', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79902300, 'Receita de Leilão para Pagamento da Folha de Benefícios', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79902400, 'Receita de Leilão de Cotas de Importação', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 79902500, 'Recolhimento e Transferência de Depósitos Judiciais e Extrajudiciais', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 82220100, 'Alienação de Bens Imóveis de Domínio da União – Domínio Pleno', {d '2011-01-01'}, {d '2050-12-31'});");
        // The 8222 codes mirror the first block's 2222 codes, with 8 in place of 2.
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 82220200, 'Alienação de Bens Imóveis de Domínio da União - Domínio Útil', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 82220300, 'Alienação de Bens Imóveis de Domínio da União - Domínio Direto', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 82220400, 'Receita da Alienação de Bens Imóveis Residenciais de Propriedade da União, e dos Vinculados ou Incorporados ao FRHB, situados no Distrito Federal', {d '2011-01-01'}, {d '2050-12-31'});");
        // As in the first block, the top-level description update and the 72200000 insert come
        // after the sub-codes, so 72200000 receives the highest identifier among this set's
        // inserts.
        this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET descricaoespecificacaoreceita = 'Taxas do Departamento de Polícia Federal' WHERE codigoespecificacaoreceita = 71210400;");
        this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 72200000, 'Contribuições de Intervenção no Domínio Econômico', {d '2011-01-01'}, {d '2050-12-31'});");
        this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET descricaoespecificacaoreceita = 'Receita de Seguros decorrente da Indenização por Sinistro' WHERE codigoespecificacaoreceita = 79902100;");
        // Closes the five counterparts of the codes closed earlier, each with 7 or 8 in place of 1
        // or 2.
        this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET dataDesativacao = {d '2010-12-31'} where codigoespecificacaoreceita in (72202701, 72202702, 76000107, 79901700, 83006000);");
        // Only 71120422 gets the far-off deactivation date here, against seven codes in the first
        // block's matching update.
        this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET dataDesativacao = {d '2050-12-31'} where codigoespecificacaoreceita in (71120422);");

		
		//Atualização de elementos de despesa
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE elementodespesa SET descricaoelementodespesa = 'Aposentadorias, Reserva Remunerada e Reformas' WHERE codigoelementodespesa = 1;");
		// Unlike the revenue codes, elementodespesa rows take a fixed identifier equal to the code
		// (29 and 97), so running this insert again would collide on the same identifier if
		// IDENTIFICADOR is unique.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR,CODIGOELEMENTODESPESA,DESCRICAOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO) VALUES (29, 29, 'Distribuição de Resultado de Empresas Estatais Dependentes', {d '2011-01-01'}, {d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE elementodespesa SET descricaoelementodespesa = 'Material, Bens ou Serviço para Distribuição Gratuita' WHERE codigoelementodespesa = 32;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE elementodespesa SET descricaoelementodespesa = 'Subvenções Econômicas' WHERE codigoelementodespesa = 45;");
		// Code 97 is inserted the same way, with identifier and code given as the same literal.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR,CODIGOELEMENTODESPESA,DESCRICAOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO) VALUES (97, 97, 'Aporte para Cobertura de Déficit Atuarial do RPPS', {d '2011-01-01'}, {d '2050-12-31'});");
	    

		//Atualização de data final de validade do Grupo de Natureza de Despesa;
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE gruponaturezadespesa SET dataDesativacao = {d '2010-12-31'} WHERE codigogruponaturezadespesa = 7;");	    
	    
		
        //Atualização de modalidades
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) VALUES (22, 22, 'Execução Orçamentária Delegada à União', {d '2011-01-01'}, {d '2050-12-31'});");
		// Modality rows also use identifier equal to code; 22 to 72 are added in ascending order,
		// and none is updated or closed here.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) VALUES (31, 31, 'Transferências a Estados e ao Distrito Federal - Fundo a Fundo', {d '2011-01-01'}, {d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) VALUES (32, 32, 'Execução Orçamentária Delegada a Estados e ao Distrito Federal', {d '2011-01-01'}, {d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) VALUES (41, 41, 'Transferência a Municípios - Fundo a Fundo', {d '2011-01-01'}, {d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) VALUES (42, 42, 'Execução Orçamentária Delegada a Municípios', {d '2011-01-01'}, {d '2050-12-31'});");
		// Last modality insert; like the others, it uses the JDBC date escape for both dates.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) VALUES (72, 72, 'Execução Orçamentária Delegada a Consórcios Públicos', {d '2011-01-01'}, {d '2050-12-31'});");
		
        //Atualização de subfunções
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO subfuncao (IDENTIFICADOR,CODIGOSUBFUNCAO,DESCRICAOSUBFUNCAO,DATAATIVACAO,DATADESATIVACAO) VALUES (997, 997, 'Reserva do Regime Próprio de Previdência do Servidor - RPPS', {d '2011-01-01'}, {d '2050-12-31'});");
	    		
	    //Natureza de Arquivo Texto
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE NATUREZAARQUIVOTEXTO SET DESCRICAONATUREZAARQUIVOTEXTO = 'Texto de Edital, Convite, Dispensa de Licitação ou Inexigibilidade de Licitação.' WHERE CODIGONATUREZAARQUIVOTEXTO = 8;");	    
		// Closes seven nature codes in one IN list. Code 8, updated just above, is not among them
		// and stays open.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE NATUREZAARQUIVOTEXTO SET DATADESATIVACAO = '2010-12-31' WHERE CODIGONATUREZAARQUIVOTEXTO IN (1,2,3,4,5,6,11);");	    
		// Positional inserts where the identifier runs two ahead of the code (15 and 13, 16 and
		// 14, 17 and 15), so for these rows the identifier and the code cannot be swapped.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO NATUREZAARQUIVOTEXTO VALUES (15, 13, 'Ata de julgamento da Habilitação', '2010-12-31', '2050-12-28');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO NATUREZAARQUIVOTEXTO VALUES (16, 14, 'Ata de julgamento da Proposta Técnica', '2010-12-31', '2050-12-28');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO NATUREZAARQUIVOTEXTO VALUES (17, 15, 'Ata de julgamento da Proposta de Preços', '2010-12-31', '2050-12-28');");
		
	    //Tipos de Comissão e Equipe de Apoio
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCOMISSAOEQUIPEAPOIO (IDENTIFICADOR,CODIGOTIPOCOMISSAOEQUIPEAPOIO,DESCRICAOTIPOCOMISSAOEQUIPEAPOIO,DATAATIVACAO,DATADESATIVACAO) VALUES (4,4,'Pregoeiro','2010-12-31','2050-12-28');");
		// Adds type 5 after type 4, which was inserted just before; both use the same value for
		// identifier and code.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCOMISSAOEQUIPEAPOIO (IDENTIFICADOR,CODIGOTIPOCOMISSAOEQUIPEAPOIO,DESCRICAOTIPOCOMISSAOEQUIPEAPOIO,DATAATIVACAO,DATADESATIVACAO) VALUES (5,5,'Leiloeiro','2010-12-31','2050-12-28');");
	    
		// Adds a nullable VARCHAR(16) column to EMPENHO, the same width given to NUMEROEDITAL
		// above.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE EMPENHO ADD COLUMN PROCESSOLICITATORIOOUTRAUG VARCHAR(16)");
	
		// Sets the same validation key on nine existing INTERFACE rows by identifier; an
		// identifier with no row is skipped without error.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 18012;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 25015;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 25023;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 25019;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 25016;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 25022;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 25018;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 25017;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2011' WHERE IDENTIFICADOR = 25020;");

	    
	    // Rebuilds the LIQUIDACAO unique constraint to include a new column: drop the old
	    // constraint, add NOTALIQUIDACAO, then recreate UQ_LIQUIDACAO with it. The drop must come
	    // first because the name is reused, and the column must exist before the constraint lists
	    // it.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE LIQUIDACAO DROP CONSTRAINT UQ_LIQUIDACAO;");
	    // NOTALIQUIDACAO starts as NULL in every existing row. Under standard SQL, NULLs in a
	    // unique key never compare equal, so existing rows do not conflict on the new key.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE LIQUIDACAO ADD COLUMN NOTALIQUIDACAO VARCHAR(12) NULL;");
	    
	    sb = new StringBuffer();
	   
	    // Two rows with the same DATALIQUIDACAO, IDENTIFICADOREMPENHO, IDENTIFICADORSUBEMPENHO and
	    // IDENTIFICADORUNIDADEGESTORA are accepted when NOTALIQUIDACAO differs, for example 'A'
	    // and 'B'. They are rejected only when all five columns match.
	    sb.append("ALTER TABLE LIQUIDACAO ADD CONSTRAINT UQ_LIQUIDACAO UNIQUE (");
	    sb.append("  DATALIQUIDACAO,");
	    sb.append("  IDENTIFICADOREMPENHO,");
	    sb.append("  IDENTIFICADORSUBEMPENHO,");
	    sb.append("  IDENTIFICADORUNIDADEGESTORA,");
	    sb.append("  NOTALIQUIDACAO);");
	    
	    // Unlike the CREATE TABLE statements, this DDL goes straight through
	    // executeQueryNoSQLException instead of the batch path.
	    this.getDBVersionControlDAO().executeQueryNoSQLException(sb.toString());
	    
	    // PAGAMENTOEMPENHO gets the same drop, add and recreate sequence, keyed on DATAPAGAMENTO
	    // in place of DATALIQUIDACAO.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PAGAMENTOEMPENHO DROP CONSTRAINT UQ_PAGAMENTOEMPENHO;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PAGAMENTOEMPENHO ADD COLUMN NOTALIQUIDACAO VARCHAR(12) NULL;");
	    
	    sb = new StringBuffer();
	   
	    // For example, two payments on the same DATAPAGAMENTO for the same empenho, subempenho and
	    // unidade gestora both pass if their NOTALIQUIDACAO values are '001' and '002', but the
	    // second is rejected if both are '001'.
	    sb.append("ALTER TABLE PAGAMENTOEMPENHO ADD CONSTRAINT UQ_PAGAMENTOEMPENHO UNIQUE (");
	    sb.append("  DATAPAGAMENTO,");
	    sb.append("  IDENTIFICADOREMPENHO,");
	    sb.append("  IDENTIFICADORSUBEMPENHO,");
	    sb.append("  IDENTIFICADORUNIDADEGESTORA,");
	    sb.append("  NOTALIQUIDACAO);");
	    
	    // The constraint is recreated only after the column exists, as with LIQUIDACAO above.
	    this.getDBVersionControlDAO().executeQueryNoSQLException(sb.toString());

	    // Third repetition, for BAIXAPAGAMENTORESTOSAPAGAR, whose rebuilt key leads with
	    // IDENTIFICADORRESTOSAPAGAR and DATABAIXA and has no subempenho column.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE BAIXAPAGAMENTORESTOSAPAGAR DROP CONSTRAINT UQ_BAIXAPAGAMENTORESTOSAPAGAR;");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE BAIXAPAGAMENTORESTOSAPAGAR ADD COLUMN NOTALIQUIDACAO VARCHAR(12) NULL;");
	    
	    sb = new StringBuffer();
	   
	    // NOTALIQUIDACAO is the last key column here too; each of the three rebuilt constraints
	    // takes back the name its drop statement removed.
	    sb.append("ALTER TABLE BAIXAPAGAMENTORESTOSAPAGAR ADD CONSTRAINT UQ_BAIXAPAGAMENTORESTOSAPAGAR UNIQUE (");
	    sb.append("  IDENTIFICADORRESTOSAPAGAR,");
	    sb.append("  DATABAIXA,");
	    sb.append("  IDENTIFICADORUNIDADEGESTORA,");
	    sb.append("  NOTALIQUIDACAO);");
	    
	    // Last statement of the patch; once it runs, the method returns without touching the
	    // database again.
	    this.getDBVersionControlDAO().executeQueryNoSQLException(sb.toString());
			
		}

}
