/*
 * Replaces the text of message 5011 in mensagemerro through a one-statement batch: addBatch queues
 * the update and executeBatch sends it. Any exception during either call is logged and not
 * rethrown, so the caller sees the patch as finished.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

public class DBVersion4Release07 extends DBVersionControlBO {
	
	public static final String VERSAO = "4.07";

	public DBVersion4Release07(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		try {

			//5011
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = ' Data de publicação do Ato de Pessoal menor que a Data de Vigência do Grupo/Referencia/Nível informado.' where   identificador = 5011;");

			getDBVersionControlDAO().executeBatch();

			
		} catch (Exception e) {
			LogManager.logError("Aviso: Erro ao executar [executeBatchNoSQLException]", e);
		} 
	}
}
