package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**Classe que contem as modificacoes do patch referente Esfinge - Finan&ccedil;as
 * 
 */
public class DBVersion7Release02 extends DBVersionControlBO {
	/**
	 * Vers&atilde;o do patch
	 */
	public static final String VERSAO = "7.02";

	/**
	 * Construtor da classe.
	 * 
	 * @param sessionID identificador da sess&atilde;o.
	 */
	public DBVersion7Release02(String sessionID) {
		// The session identifier is passed unchanged to DBVersionControlBO.
		super(sessionID);
	}

	/**
	 * Carrega a versao
	 */
	public String getVersion() {
		// Returns "7.02" so this release is still recorded in sequence even though its patch body
		// is empty.
		return VERSAO;
	}

	/**
	 * Executa o patch (sem altera&ccedil;&otilde;es nesta vers&atilde;o)
	 */
	public void executePatch() throws SfingeHibernateException,	SfingeBusinessException {
				
	}
}
