package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.15. It adds one typical expense nature.
 */
public class DBVersion1Release15 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.15.
	 */
	public static final String VERSAO = "1.15";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release15(String sessionID) {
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
		// Row 239 has code 339031 and is valid from 2002-01-01 to 2050-12-31. The insert relies on
		// the table's column order.
		getDBVersionControlDAO().addBatch("insert into NaturezaDespesaTipica values (239,339031,'Premiações Culturais, Artísticas, Científicas, Desportivas e Outras','2002-01-01','2050-12-31');");
		getDBVersionControlDAO().executeBatch();
	}
}
