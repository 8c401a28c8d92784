package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.14. It adds message 5235, which blocks a sub-commitment from linking to an ordinary
 * commitment.
 */
public class DBVersion1Release14 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.14.
	 */
	public static final String VERSAO = "1.14";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release14(String sessionID) {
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

		// The columns are named here, so this insert does not depend on column order. It fails if
		// identifier 5235 already exists.
		getDBVersionControlDAO().addBatch("insert into mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (5235, 4, 3, 'Não é possível incluir um Subempenho vinculado a um Empenho do tipo Ordinário', null);");

		getDBVersionControlDAO().executeBatch();
	}
}
