/*
 * Applies the database changes for release 3.06 by queuing SQL strings on the DAO from
 * getDBVersionControlDAO and running them in groups, each ended by executeBatch. It adds and
 * rewords error messages. Only when getEsferaUnidadeGestora returns 1 does it add and deactivate
 * EspecificacaoFonteRecurso rows. It then inserts three tipoUnidade rows inside a try whose
 * failure is ignored, and three tipoAplicacao rows with codes 16, 17 and 18. Last come three runs
 * of ModuloAplicacao rows, one run per code, and groups execute in the order written.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Subclass of DBVersionControlBO that supplies only a version string and a patch body; the DAO
 * accessor and the esfera lookup it calls are inherited, not defined here.
 */
public class DBVersion3Release06 extends DBVersionControlBO {

	/**
	 * Version tag returned by getVersion; being public and static, other code can read it without
	 * creating an instance.
	 */
	public static final String VERSAO = "3.06";

	/**
	 * Only forwards the session ID to the base class; no SQL is queued or run until executePatch
	 * is called.
	 */
	public DBVersion3Release06(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Each addBatch only queues a statement, and nothing reaches the database until the next
	 * executeBatch. A SfingeHibernateException from any executeBatch outside the try ends the
	 * method, so the groups after it are never queued.
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		// New messages 51305 and 51306 share category 4, severity 3 and a null action; the ${1}
		// and ${2} markers are stored as literal text in the message.
		getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51305, 4, 3, 'Servidor ${1} nascido em ${2} com idade inferior a 18 anos', null);");
		getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51306, 4, 3, 'Ocorreu um erro na verificação dos Dados do Servidor', null);");
		// Changes the text of existing message 51290 in place instead of adding a row, so its
		// identifier stays the same.
		getDBVersionControlDAO().addBatch("update MensagemErro set mensagem = 'Ano do Empenho deve ser menor que ${1}' where identificador = 51290");

		// Runs the three message statements before the esfera check, so they are applied whatever
		// that check returns.
		getDBVersionControlDAO().executeBatch();
		
		// The inherited lookup returns an int, which Java widens for the comparison with the long
		// literal 1L. Only a value of exactly 1 enables the block; any other value, for example 2,
		// skips all seven EspecificacaoFonteRecurso statements.
		int codigoTipoEsfera = getEsferaUnidadeGestora();
		if (codigoTipoEsfera == 1L) {
		// Positional inserts with no column list, so the five values must follow the table's
		// column order: a code, a second number, a description and two dates. For every new row
		// here the second date is 2050-12-31.
		getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (143, 61, 'Receitas Diversas: FUNDO SOCIAL', '2005-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (144, 85, 'Remuneração de Disponibilidade Bancária - Executivo - Recursos Vinculados ', '2005-01-01', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (145, 31, 'Recursos do FUNDEB - Transferências da União', '2006-12-31', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (146, 62, 'Receitas Diversas - SEITEC ', '2006-12-31', '2050-12-31');");
		getDBVersionControlDAO().addBatch("insert into EspecificacaoFonteRecurso values (147, 95, 'Recursos de Depósitos sob Aviso à Disposição da justiça ', '2006-12-31', '2050-12-31');");
		// Code 40 is renamed and given the end date 2050-12-29, which differs from the 2050-12-31
		// used for the new rows above.
		getDBVersionControlDAO().addBatch("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Recursos de Serviços', datadesativacao = '2050-12-29' where codigoEspecificacaoFonteRecurso = 40;");
		// Ends thirteen existing codes on 2006-12-31; 48 is not in the list. That date is also the
		// start date of new codes 145, 146 and 147.
		getDBVersionControlDAO().addBatch("update EspecificacaoFonteRecurso set datadesativacao = '2006-12-31' where codigoEspecificacaoFonteRecurso in (41,42,43,44,45,46,47,49,71,72,73,74,75);");
		
		// This executeBatch sits inside the if, so the seven statements are queued and run
		// together only when the esfera code is 1.
		getDBVersionControlDAO().executeBatch();
		}
		
		// A SfingeHibernateException from this batch is caught and dropped. The patch therefore
		// goes on to tipoAplicacao even when the three tipoUnidade rows were not inserted.
		try {
		// Each row repeats its code in the first two columns, has false in the boolean column and
		// runs from 2007-01-01 to 2050-12-29.
		getDBVersionControlDAO().addBatch("insert into tipoUnidade values (16, 16, 'UG Estadual - Registros Contábeis e Execução Orçamentária', false, '2007-01-01', '2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into tipoUnidade values (17, 17, 'UG Estadual - Atos relativos a Pessoal', false, '2007-01-01','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into tipoUnidade values (18, 18, 'UG Estadual - Atos Jurídicos', false, '2007-01-01','2050-12-29');");

		getDBVersionControlDAO().executeBatch();
		} catch (SfingeHibernateException e) {
		}
		
		// Codes 16, 17 and 18 are the values carried in the third column of every ModuloAplicacao
		// row below, and this batch runs before any of those rows is queued.
		getDBVersionControlDAO().addBatch("insert into tipoAplicacao values (16, 16, 'UG Estadual - Módulo Registros Contábeis e Execução Orçamentária');");
		getDBVersionControlDAO().addBatch("insert into tipoAplicacao values (17, 17, 'UG Estadual - Módulo Atos relativos a Pessoal');");
		getDBVersionControlDAO().addBatch("insert into tipoAplicacao values (18, 18, 'UG Estadual - Módulo Atos Jurídicos');");

		// Unlike the tipoUnidade batch, a failure here is not caught, so it ends the patch before
		// any ModuloAplicacao row is queued.
		getDBVersionControlDAO().executeBatch();
		
		// Code 16 group of 38 rows. The first value is unique across all three groups and runs
		// from 10900 to 10939, skipping 10909 and 10930, so do not assume the range is dense. The
		// second value is drawn from a list shared with the other groups (100, 110, 150, 160, 290,
		// 380, 10010, 11010, 15010, 16010 to 16091, 29011, 37012) plus this group's own 270, 280
		// and the 27010 to 28020 entries.
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10900, 100, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10901, 110, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10902, 150, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10903, 160, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10904, 270, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10905, 280, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10906, 290, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10907, 380, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10908, 10010, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10910, 11010, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10911, 15010, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10912, 16010, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10913, 16020, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10914, 16030, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10915, 16040, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10916, 16050, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10917, 16060, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10918, 16070, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10919, 16080, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10920, 16090, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10921, 16091, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10922, 27010, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10923, 27011, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10924, 27012, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10925, 27013, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10926, 27014, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10927, 27015, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10928, 28010, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10929, 28011, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10931, 28014, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10932, 28015, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10933, 28016, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10934, 28017, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10935, 28018, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10936, 28019, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10937, 28020, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10938, 29011, 16);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10939, 37012, 16);");
		// Each group runs as its own batch, so if the code 18 or code 17 group fails, this code 16
		// group has already been sent by executeBatch.
		getDBVersionControlDAO().executeBatch();

		// Code 18 group of 31 rows, first values 10950 to 10981 with 10961 skipped. Besides the
		// shared list, it adds 170, 180, 190, 370 and the 17010 to 19010 entries.
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10950, 100, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10951, 110, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10952, 150, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10953, 160, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10954, 170, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10955, 180, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10956, 190, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10957, 290, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10958, 370, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10959, 380, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10960, 10010, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10962, 11010, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10963, 15010, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10964, 16010, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10965, 16020, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10966, 16030, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10967, 16040, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10968, 16050, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10969, 16060, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10970, 16070, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10971, 16080, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10972, 16090, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10973, 16091, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10974, 17010, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10975, 18010, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10976, 18011, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10977, 18012, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10978, 18013, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10979, 19010, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10980, 29011, 18);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10981, 37012, 18);");
		getDBVersionControlDAO().executeBatch();
		
		// Code 17 group, the largest at 48 rows, first values 10990 to 11038 with 11003 skipped.
		// Its own entries are 200 to 250 and 20010 to 25025.
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10990, 100, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10991, 110, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10992, 150, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10993, 160, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10994, 200, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10995, 210, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10996, 220, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10997, 230, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10998, 240, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (10999, 250, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11000, 290, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11001, 380, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11002, 10010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11004, 11010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11005, 15010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11006, 16010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11007, 16020, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11008, 16030, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11009, 16040, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11010, 16050, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11011, 16060, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11012, 16070, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11013, 16080, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11014, 16090, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11015, 16091, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11016, 20010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11017, 21010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11018, 22010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11019, 23010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11020, 24010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11021, 25010, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11022, 25011, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11023, 25012, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11024, 25013, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11025, 25014, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11026, 25015, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11027, 25016, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11028, 25017, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11029, 25018, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11030, 25019, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11031, 25020, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11032, 25021, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11033, 25022, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11034, 25023, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11035, 25024, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11036, 25025, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11037, 29011, 17);");
		getDBVersionControlDAO().addBatch("insert into ModuloAplicacao values (11038, 37012, 17);");
		// Last statement of the patch; every addBatch in the method is followed by an
		// executeBatch, inside the same if or try block, before the method returns.
		getDBVersionControlDAO().executeBatch();
		
	}
}
