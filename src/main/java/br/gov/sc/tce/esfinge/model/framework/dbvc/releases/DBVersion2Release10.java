/*
 * Registers release 2.10 of the database patches as a DBVersionControlBO subclass. getVersion
 * reports the release, and executePatch queues fixed SQL inserts on the DAO from
 * getDBVersionControlDAO, then runs them together with one executeBatch call. The inserts add four
 * rows to mensagemerro, one to modalidadelicitacao and thirty-six to PERIODODEMONSTRATIVO. Every
 * value is a literal, so running the patch a second time would try to insert the same identifiers
 * again.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Declares no fields of its own and relies on the superclass for the session it is built with and
 * for getDBVersionControlDAO.
 */
public class DBVersion2Release10 extends DBVersionControlBO {

	/**
	 * Release label returned by getVersion; it is public and static, so other code can name the
	 * release without an instance.
	 */
	public static final String VERSAO = "2.10";

	/**
	 * Hands the session identifier straight to DBVersionControlBO; this class never reads it
	 * itself.
	 */
	public DBVersion2Release10(String sessionID) {
		super(sessionID);
	}

	/**
	 * Reports VERSAO, so the label the superclass sees and the public constant always come from
	 * the same field.
	 */
	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Queues the statements through addBatch in source order and submits them with a single
	 * executeBatch at the end. Nothing is caught here, so any SfingeHibernateException or
	 * SfingeBusinessException from the DAO reaches the caller unchanged. The SQL takes no
	 * parameters, so no caller input reaches it.
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		/*******************************************************************
		 ATENÇÃO.
		 PATCH REFERENTE A TABELA mensagemerro
		 *******************************************************************/

		String insertMensagem = "INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51296, 4, 3, 'Incompetência da Comissão à data da homologação para análise do processo licitatório número ${1}, conforme: ART.6, Inciso XVI Lei 8.666/93, ART.38, Inciso III, Lei 8.666/93, ART.51 Lei 8.666/93.', null)";
		// Message 51296 holds a ${1} placeholder that is stored as written and not substituted
		// here. All four messages share CATEGORIA 4, SEVERIDADE 3 and a null ACAO. insertMensagem
		// is reused for every later statement, so each addBatch call must come right after its own
		// assignment, before the next assignment overwrites the variable.
		getDBVersionControlDAO().addBatch(insertMensagem);

		// Message 51297 has no placeholders. Like the others, it contains accented Portuguese
		// text, so the column and the connection must be able to carry non-ASCII characters.
		insertMensagem = "INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51297, 4, 3, 'O texto jurídico não pode ser Original.', null)";
		getDBVersionControlDAO().addBatch(insertMensagem);

		// Message 51298 uses two placeholders, ${1} for the winner's name and ${2} for the process
		// number, numbered in the order they appear in the text.
		insertMensagem = "INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51298, 4, 3, 'Ausência de dados de certidões negativas de débito do vencedor de nome ${1}, referente ao processo licitatório número ${2}.', null)";
		getDBVersionControlDAO().addBatch(insertMensagem);

		// Message 51299 ends the consecutive run 51296 to 51299, so a message added in a later
		// release needs an identifier outside that run.
		insertMensagem = "INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51299, 4, 3, 'A data de Designação da comissão não pode ser superior ao último dia da competência corrente.', null)";
		getDBVersionControlDAO().addBatch(insertMensagem);

		/*******************************************************************
		 ATENÇÃO.
		 PATCH REFERENTE A ENTIDADE ModalidadeLicitacao
		 *******************************************************************/
		insertMensagem = "insert into modalidadelicitacao (IDENTIFICADOR, CODIGOMODALIDADELICITACAO, DESCRICAOMODALIDADELICITACAO, DATAATIVACAO, DATADESATIVACAO) values (99, 99, 'Outras', '2006-01-01','2050-12-31')";
		// Adds modalidadelicitacao row 99 with code 99, valid from 2006-01-01 through 2050-12-31.
		// The dates are yyyy-MM-dd string literals that the database converts.
		getDBVersionControlDAO().addBatch(insertMensagem);

		/*******************************************************************
		 ATENÇÃO.
		 PATCH REFERENTE A TABELA PERIODODEMONSTRATIVO
		 *******************************************************************/
		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (43,200501,'2005-01-01','2005-12-31',1,6,1,1 )";
		// The values map in order to IDENTIFICADOR, COMPETENCIA, DATAATIVACAO, DATADESATIVACAO,
		// IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO and
		// IDENTIFICADORTIPOESFERA. Row 43 gets COMPETENCIA 200501 (the year 2005 followed by 01),
		// an activation range covering all of 2005, and 1, 6, 1, 1 in the last four columns. Every
		// PERIODODEMONSTRATIVO row below keeps IDENTIFICADORTIPOPERIODO 6 and
		// IDENTIFICADORTIPOESFERA 1.
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (44,200502,'2005-01-01','2005-12-31',1,6,2,1 )";
		// Rows 44 to 48 all use COMPETENCIA 200502 and differ only in the poder/orgao and
		// demonstrativo pair: (1,2), (7,3), (3,4), (5,5), (6,6). Both columns are plain integers,
		// so swapping their order in a values list would go unnoticed.
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (45,200502,'2005-01-01','2005-12-31',7,6,3,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (46,200502,'2005-01-01','2005-12-31',3,6,4,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (47,200502,'2005-01-01','2005-12-31',5,6,5,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (48,200502,'2005-01-01','2005-12-31',6,6,6,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (49,200503,'2005-01-01','2005-12-31',1,6,7,1 )";
		// COMPETENCIA 200503 has a single row, poder/orgao 1 with demonstrativo 7.
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (50,200504,'2005-01-01','2005-12-31',1,6,9,1 )";
		// COMPETENCIA 200504 repeats the five-row shape of 200502 in rows 50 to 54, with
		// poder/orgao 1, 7, 3, 5, 6 paired with demonstrativos 9 to 13.
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (51,200504,'2005-01-01','2005-12-31',7,6,10,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (52,200504,'2005-01-01','2005-12-31',3,6,11,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (53,200504,'2005-01-01','2005-12-31',5,6,12,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (54,200504,'2005-01-01','2005-12-31',6,6,13,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (55,200505,'2005-01-01','2005-12-31',1,6,14,1 )";
		// COMPETENCIA 200505 again has a single row, poder/orgao 1 with demonstrativo 14.
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (56,200506,'2005-01-01','2005-12-31',1,6,15,1 )";
		// COMPETENCIA 200506 fills rows 56 to 60, with poder/orgao 1, 7, 3, 5, 6 paired with
		// demonstrativos 15, 8, 16, 17, 18.
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (57,200506,'2005-01-01','2005-12-31',7,6,8,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (58,200506,'2005-01-01','2005-12-31',3,6,16,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (59,200506,'2005-01-01','2005-12-31',5,6,17,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (60,200506,'2005-01-01','2005-12-31',6,6,18,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		// The 2006 rows mirror the 2005 rows one for one. Each identifier is 18 higher,
		// COMPETENCIA moves from 2005xx to 2006xx, and the activation range becomes 2006-01-01
		// through 2006-12-31, while the last four columns stay the same. For example, row 44
		// (200502, 1, 6, 2, 1) becomes row 62 (200602, 1, 6, 2, 1). Keeping the years aligned
		// means a change to one needs the same change in the other.
		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (61,200601,'2006-01-01','2006-12-31',1,6,1,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (62,200602,'2006-01-01','2006-12-31',1,6,2,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (63,200602,'2006-01-01','2006-12-31',7,6,3,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (64,200602,'2006-01-01','2006-12-31',3,6,4,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (65,200602,'2006-01-01','2006-12-31',5,6,5,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (66,200602,'2006-01-01','2006-12-31',6,6,6,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (67,200603,'2006-01-01','2006-12-31',1,6,7,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (68,200604,'2006-01-01','2006-12-31',1,6,9,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (69,200604,'2006-01-01','2006-12-31',7,6,10,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (70,200604,'2006-01-01','2006-12-31',3,6,11,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (71,200604,'2006-01-01','2006-12-31',5,6,12,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (72,200604,'2006-01-01','2006-12-31',6,6,13,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (73,200605,'2006-01-01','2006-12-31',1,6,14,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (74,200606,'2006-01-01','2006-12-31',1,6,15,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (75,200606,'2006-01-01','2006-12-31',7,6,8,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (76,200606,'2006-01-01','2006-12-31',3,6,16,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (77,200606,'2006-01-01','2006-12-31',5,6,17,1 )";
		getDBVersionControlDAO().addBatch(insertMensagem);

		insertMensagem = "insert into PERIODODEMONSTRATIVO " +
		"(IDENTIFICADOR, COMPETENCIA,  DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORPODERORGAO, IDENTIFICADORTIPOPERIODO, IDENTIFICADORDEMONSTRATIVO, IDENTIFICADORTIPOESFERA) " +
		"values (78,200606,'2006-01-01','2006-12-31',6,6,18,1 )";
		// Row 78 closes the 2006 block, which leaves 36 PERIODODEMONSTRATIVO rows with identifiers
		// 43 through 78 and no gaps.
		getDBVersionControlDAO().addBatch(insertMensagem);


		// Submits everything queued above in one call. It has to stay after the last addBatch, or
		// a statement added later would miss this submission. Whether a failure part-way through
		// keeps earlier rows depends on the DAO, since this method handles no transaction itself.
		getDBVersionControlDAO().executeBatch();
	}
}
