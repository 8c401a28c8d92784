package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.24. It adds messages 51257 and 22149.
 */
public class DBVersion1Release24 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.24.
	 */
	public static final String VERSAO = "1.24";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release24(String sessionID) {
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

		// Unlike the earlier messages, these use category 1 and severity 4.
		getDBVersionControlDAO().addBatch("INSERT INTO MensagemErro values (51257,1,4,'Modalidade Licitação não obriga informar convidado.',null)");
		// The message text refers to the year 2006 as a fixed string.
		getDBVersionControlDAO().addBatch("INSERT INTO MensagemErro values (22149,1,4,'Pacote gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2006.',null)");
		getDBVersionControlDAO().executeBatch();
	}
}
