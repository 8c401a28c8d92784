/*
 * Patch step for release "1.1". executePatch queues SQL text on the DAO from
 * getDBVersionControlDAO and runs it with executeBatch in two rounds. The first round holds three
 * tipoUnidade inserts; the second fixes null values in Dotacao and rebuilds its UQ_Dotacao unique
 * constraint.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion1Release10 extends DBVersionControlBO {

	public static final String VERSAO = "1.1";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release10(String sessionID) {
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
	public void executePatch() throws SfingeHibernateException {

		// ///
		// Release 1.1
		// ///

		getDBVersionControlDAO().addBatch("insert into tipoUnidade values (16, 16, 'UG Estadual - Registros Contábeis e Execução Orçamentária', false, '2007-01-01', '2050-12-29');");
		// These inserts give values by position with no column names, so they depend on the column
		// order of tipoUnidade.
		getDBVersionControlDAO().addBatch("insert into tipoUnidade values (17, 17, 'UG Estadual - Atos relativos a Pessoal', false, '2007-01-01','2050-12-29');");
		getDBVersionControlDAO().addBatch("insert into tipoUnidade values (18, 18, 'UG Estadual - Atos Jurídicos', false, '2007-01-01','2050-12-29');");

		// Sends the three inserts as their own batch before any Dotacao statement is queued.
		getDBVersionControlDAO().executeBatch();

		// Each statement below gets a new StringBuffer so it does not carry the text of the one
		// before.
		StringBuffer sql = null;

		// COLOCANDO 1 PARA O CAMPO IDENTIFICADORELEMENTODESPESA = NULL
		sql = new StringBuffer();
		getDBVersionControlDAO().addBatch(sql.append("update dotacao set ").append("IDENTIFICADORELEMENTODESPESA = 1 ").append(" where IDENTIFICADORELEMENTODESPESA is null").toString());

		sql = new StringBuffer();
		// The constraint is dropped first because the same name is added again below, and adding
		// it while the old one exists would clash.
		getDBVersionControlDAO().addBatch(sql.append("ALTER TABLE Dotacao DROP CONSTRAINT UQ_Dotacao").toString());

		sql = new StringBuffer();
		// Queued after the null update in the same batch, so the rebuilt key, which includes
		// identificadorElementoDespesa, sees no null in that column.
		getDBVersionControlDAO().addBatch(sql.append("ALTER TABLE Dotacao").append(" ADD CONSTRAINT UQ_Dotacao UNIQUE (identificadorOrigemDotacao,").append(" identificadorGrupoNaturezaDespesa,").append(" identificadorCategoriaEconomicaDespesa,").append(" identificadorModalidadeAplicacao,").append(" identificadorElementoDespesa,").append(" identificadorProjetoAtividade,").append(" identificadorUnidadeOrcamentaria,").append(" identificadorUnidadeGestora)").toString());

		getDBVersionControlDAO().executeBatch();
	}
}
