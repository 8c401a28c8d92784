/*
 * Patch step for release "1.26". executePatch queues four MensagemErro text updates keyed by
 * identificador and one new MensagemErro row, then runs them together with executeBatch.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion1Release26 extends DBVersionControlBO {

	public static final String VERSAO = "1.26";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release26(String sessionID) {
		super(sessionID);
	}

	/**
	 * Método que retorna a versão do banco de dados.
	 * 
	 * @param void
	 * @return String
	 */
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Método que efetuará a atualização do banco de dados.
	 * 
	 * @param void
	 * @return void
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		// Each update matches rows only by identificador. If no row has that value, the statement
		// changes nothing rather than failing.
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Desbloqueio Competência Realizada com sucesso.' WHERE IDENTIFICADOR = 22130 ");
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Virada Competência Realizada com sucesso.' WHERE IDENTIFICADOR = 22090 ");
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Volta Competência Realizada com sucesso.' WHERE IDENTIFICADOR = 22110 ");
		// The ${1} to ${3} markers are stored in the message as written.
		getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'A Receita Contabilizada nas conta padrãos 4.1.0.0.0.00.00 + 4.1.0.0.0.00.00 (R$ ${1}) difere da Receita apurada no resultado do exercício conta 6.1.1.0.0.00.00 (R$ ${2}) em R$ ${3}.' WHERE IDENTIFICADOR = 51106 ");
		// Unlike the updates, this insert names its columns, so it does not depend on column
		// order. ACAO gets an empty string here, not NULL.
		getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (51258,1,4,'Aguarde versão do e-Sfinge para 2006.','')");
		getDBVersionControlDAO().executeBatch();
	}

}
