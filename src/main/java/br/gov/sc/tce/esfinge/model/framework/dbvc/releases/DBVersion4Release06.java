/*
 * Adds message entry 51336 to mensagemerro with category 4, severity 3 and a null ACAO. The insert
 * goes through executeQueryNoSQLException, and any exception that escapes it is logged rather than
 * passed to the caller.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

public class DBVersion4Release06 extends DBVersionControlBO {

	public static final String VERSAO = "4.06";

	public DBVersion4Release06(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		try {
		
		getDBVersionControlDAO().executeQueryNoSQLException(
		"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES " +
		"(51336, 4, 3, 'Empenho Regularizado não cadastrado.', null);");

		} catch (Exception e) {
			LogManager.logError("Aviso: Erro ao executar [executeBatchNoSQLException]", e);
		} 
	}
}
