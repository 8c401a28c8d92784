package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.13. It widens the ContaContabil uniqueness rule and rewords message 51237.
 */
public class DBVersion1Release13 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.13.
	 */
	public static final String VERSAO = "1.13";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release13(String sessionID) {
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
	 * @param void
	 * @return void
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		// ///
		// Release 1.13
		// ///

		getDBVersionControlDAO().addBatch("ALTER TABLE ContaContabil DROP CONSTRAINT UQ_ContaContabil");
		// This runs after the drop that comes just before it, because the new constraint reuses
		// the same name. It fails if existing rows repeat all four columns.
		getDBVersionControlDAO().addBatch("ALTER TABLE ContaContabil ADD CONSTRAINT UQ_ContaContabil UNIQUE (dataAnoCriacao, codigoConta, indicativoContaAnalitica, identificadorUnidadeGestora)");

		getDBVersionControlDAO().addBatch("update MensagemErro set mensagem = 'Ausência de dados ou prazo expirado" + " referente aos membros da comissão de licitação' where identificador = 51237");

		// All three statements are sent in one batch.
		getDBVersionControlDAO().executeBatch();
	}
}
