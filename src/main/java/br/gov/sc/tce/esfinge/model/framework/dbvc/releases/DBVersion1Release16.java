package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release 1.16. It adds the RPPS budget reserve at three levels of the expense classification.
 */
public class DBVersion1Release16 extends DBVersionControlBO {

	/**
	 * Marks the database as version 1.16.
	 */
	public static final String VERSAO = "1.16";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release16(String sessionID) {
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

		// The category, the group (7) and the typical nature (779999) all carry the same
		// description. If the parent rows come first, any link from the lower levels can be
		// satisfied.
		getDBVersionControlDAO().addBatch("insert into CategoriaEconomicaDespesa values (4,7,'Reserva Orçamentária do RPPS','1964-01-01','2050-12-31')");
		getDBVersionControlDAO().addBatch("insert into GrupoNaturezaDespesa values (7,7,'Reserva Orçamentária do RPPS','2002-01-01','2050-12-31')");
		getDBVersionControlDAO().addBatch("insert into NaturezaDespesaTipica values (240,779999,'Reserva Orçamentária do RPPS','2002-01-01','2050-12-31')");

		getDBVersionControlDAO().executeBatch();
	}
}
