/*
 * Release 2.11 patch: executePatch queues three fixed updates, on RESTOSAPAGAR, tabela and
 * Componente, on the DBVersionControlDAO and runs them with one executeBatch call.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion2Release11 extends DBVersionControlBO {

	public static final String VERSAO = "2.11";

	public DBVersion2Release11(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		// Zeroes NUMEROEMPENHO only where IDENTIFICADOREMPENHO is set; rows with a null
		// IDENTIFICADOREMPENHO keep their number.
		String updateResto = "UPDATE RESTOSAPAGAR SET NUMEROEMPENHO = 0 " +
				" where IDENTIFICADOREMPENHO IS NOT NULL";
		getDBVersionControlDAO().addBatch(updateResto);

		String updateTabela = "update tabela set numeroprecedencia = 1362 where identificador = 442";
		getDBVersionControlDAO().addBatch(updateTabela);

		// Replaces the whole description of component 6082 with literal text. Each concatenated
		// piece after the first starts with a space, so the sentences and the where clause stay
		// separated.
		String updateComponente = "update Componente set descricaocomponente = " +
			"'Informar a Meta do Resultado Primário prevista na LDO até o bimestre." +
			" Esse componente é acumulado a partir do início do exercício." +
			" Para o sexto bimestre este componente corresponde ao valor da Meta Fiscal Resultado Primário prevista na LDO.'" +
			" where identificador = 6082";
		getDBVersionControlDAO().addBatch(updateComponente);

		getDBVersionControlDAO().executeBatch();
	}
}
