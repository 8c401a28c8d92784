/*
 * Patch step for release "1.12". executePatch queues two MensagemErro text updates and five
 * modalidadeaposentadoria inserts, then sends all seven in one executeBatch call.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion1Release12 extends DBVersionControlBO {

	/**
	 * Version string this step reports through getVersion.
	 */
	public static final String VERSAO = "1.12";

	/**
	 * Construtor do DBVersionControlBO.
	 * 
	 * @param String
	 *            sessionID
	 */
	public DBVersion1Release12(String sessionID) {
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
		// Release 1.12
		// ///

		getDBVersionControlDAO().addBatch("update MensagemErro set mensagem = 'A Despesa Contabilizada na conta padrão 3.0.0.0.0.00.00 (R$ ${1}) " + "difere da soma do valor líquido empenhado (R$ ${2}) em R$ ${3}' where identificador = 51108");
		// The literal is split with +, which joins the parts with no added space, so the first
		// part ends in a space. The ${1} and ${2} markers are kept in the stored text as written.
		getDBVersionControlDAO().addBatch("update MensagemErro set mensagem = 'Ato de Aposentadoria número ${1}, " + "referente aposentadoria de ${2} sem a informação de proventos no mês do Ato Aposentatório' where identificador = 51205");

		// Inclusão das modalidades de aposentadoria do RGPS
		getDBVersionControlDAO().addBatch("insert into modalidadeaposentadoria values (21,21,'RGPS Voluntária Integral','2005-01-01','2050-12-31')");
		// Like the insert above, these give values by position without column names, so they rely
		// on the table's column order. The trailing space inside some of these strings is only
		// part of the SQL text.
		getDBVersionControlDAO().addBatch("insert into modalidadeaposentadoria values (22,22,'RGPS Voluntária por Idade','2005-01-01','2050-12-31') ");
		getDBVersionControlDAO().addBatch("insert into modalidadeaposentadoria values (23,23,'RGPS Invalidez','2005-01-01','2050-12-31') ");
		getDBVersionControlDAO().addBatch("insert into modalidadeaposentadoria values (24,24,'RGPS Especial Professor','2005-01-01','2050-12-31')");
		getDBVersionControlDAO().addBatch("insert into modalidadeaposentadoria values (25,25,'RGPS Especial','2005-01-01','2050-12-31') ");

		getDBVersionControlDAO().executeBatch();
	}
}
