package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.20. It adds one type of bidding object.
 */
public class DBVersion1Release20 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.20.
	 */
	public static final String VERSAO = "1.20";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release20(String sessionID) {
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

		// Identifier and code are both 4, valid from 2005-01-01 to 2050-12-31. Running this again
		// fails on the existing key.
		getDBVersionControlDAO().addBatch("INSERT INTO TipoObjetoLicitacao values (4,4,'Alienações','2005-01-01','2050-12-31')");
		getDBVersionControlDAO().executeBatch();
	}
}
