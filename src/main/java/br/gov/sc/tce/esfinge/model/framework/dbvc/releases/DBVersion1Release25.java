package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.25. It adds messages 22150 and 22115.
 */
public class DBVersion1Release25 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.25.
	 */
	public static final String VERSAO = "1.25";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release25(String sessionID) {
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
		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES(22150, 4,3,'Nova Competência Liberada', null)");
		// Identifier 22115 is new here. Release 1.26 changes 22110, which has the same text.
		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES(22115, 4,3,'Volta Competência Realizada com sucesso', null)");
		getDBVersionControlDAO().executeBatch();
	}
}
