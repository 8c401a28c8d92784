package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe que contem as modificacoes do patch referente Esfinge - Finan&ccedil;as.
 * 
 */
public class DBVersion7Release05 extends DBVersionControlBO {
	/**
	 * Versão
	 */
	public static final String VERSAO = "7.05";
	/**
	 * 
	 * Construtor
	 * @param sessionID id da sessão
	 */
	public DBVersion7Release05(String sessionID) {
		// The session identifier is passed unchanged to DBVersionControlBO.
		super(sessionID);
	}
	/**
	 * Retorna a versão
	 */
	public String getVersion() {
		// Returns "7.05" so the version advances even though executePatch makes no changes.
		return VERSAO;
	}
	/**
	 * Executa o patch (sem alterações nesta versão)
	 */
	public void executePatch() throws SfingeHibernateException,	SfingeBusinessException {
		
	}

}
