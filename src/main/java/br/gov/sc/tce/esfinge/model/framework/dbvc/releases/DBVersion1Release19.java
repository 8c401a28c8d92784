package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.19. It adds message 51256.
 */
public class DBVersion1Release19 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.19.
	 */
	public static final String VERSAO = "1.19";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release19(String sessionID) {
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
		// Gives the blocked-period message the identifier 51256, with category 4 and severity 3.
		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES(51256, 4,3,'Competência Bloqueada', null)");

		getDBVersionControlDAO().executeBatch();
	}
}
