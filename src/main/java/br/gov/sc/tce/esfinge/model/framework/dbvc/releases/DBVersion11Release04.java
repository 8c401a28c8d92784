package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release that moves the database to 11.04. Its patch adds no statements, so applying it only
 * records the new version string.
 */
public class DBVersion11Release04 extends DBVersionControlBO {

	/**
	 * The version recorded for this release. It is a string, so "11.04" and "1.1" are compared as
	 * text unless the caller parses them.
	 */
	public static final String VERSAO = "11.04";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion11Release04(String sessionID) {
		super(sessionID);
	}

	/**
	 * Método que retorna a versão do banco de dados.
	 * 
	 * @return String
	 */
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Método que efetuará a atualização do banco de dados.
	 * 
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
	}
}
