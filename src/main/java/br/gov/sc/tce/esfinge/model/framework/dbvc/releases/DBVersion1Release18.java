package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.18. It adds messages 3224 and 28219.
 */
public class DBVersion1Release18 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.18.
	 */
	public static final String VERSAO = "1.18";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release18(String sessionID) {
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
		// Neither insert names its columns. The five values follow the table's order: identifier,
		// category, severity, message and action, with action set to null.
		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES(3224, 4,3,'Data do Bloqueio Orçamentário não pode ser superior a competência atual', null)");
		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES(28219, 4,3,'Ausência de dados de arquivo texto referente ao texto jurídico tipo ${1} - número ${2}', null)");

		// Both messages are inserted in one batch.
		getDBVersionControlDAO().executeBatch();
	}
}
