/*
 * Database patch for version "6.12": executePatch inserts two expense-detail rows, codes 81 and
 * 82, both under element 51 and sphere 1, with identifiers computed in SQL rather than fixed.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release12 extends DBVersionControlBO {

	public static final String VERSAO = "6.12";

	public DBVersion6Release12(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release12.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {

		// The identifier comes from max(IDENTIFICADOR) + 1, evaluated when the statement runs. If
		// the current maximum is 1222, the row gets 1223. On an empty table max is null, so the
		// sum is null as well.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 81 ,'obras e edificações públicas', '2010-01-01', '2050-12-31', 51 , 1);");

		// This subquery is evaluated separately, so its identifier depends on what the table holds
		// once the previous call has run.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 82 ,'obras de infra-estrutur', '2010-01-01', '2050-12-31', 51 , 1);");

	}

}
