package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.21. It adds message 2039.
 */
public class DBVersion1Release21 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.21.
	 */
	public static final String VERSAO = "1.21";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release21(String sessionID) {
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

		// The insert has no column list, so it follows the table's order, with action set to NULL.
		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES (2039,4,3,'Extinção do Grupo Nível e referência do Cargo já Cadastrado',NULL)");
		getDBVersionControlDAO().executeBatch();
	}
}
