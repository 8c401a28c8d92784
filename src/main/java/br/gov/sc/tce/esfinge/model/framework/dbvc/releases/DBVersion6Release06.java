/*
 * Database patch for version "6.06": executePatch adds two composite indexes on
 * LANCAMENTOCONTABILPLANOUNICO and then deletes error message 2081, all unconditionally and in
 * that order.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release06 extends DBVersionControlBO {

	public static final String VERSAO = "6.06";

	public DBVersion6Release06(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release06.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		// Column order matters here: this index leads with DATALANCAMENTO, so it helps lookups
		// that filter on the date before the control number and unit.
		getDBVersionControlDAO().executeQueryNoSQLException("create INDEX LancContabilPU_dataLancamento_numeroControle_UG on LANCAMENTOCONTABILPLANOUNICO(DATALANCAMENTO,NUMEROCONTROLE,IDENTIFICADORUNIDADEGESTORA);");
		
		// Leads with numeroControle, then numeroSequencial, which covers searches by control
		// number that give no date.
		getDBVersionControlDAO().executeQueryNoSQLException("create INDEX LancContabilPU_numeroControle_NUMEROSEQUENCIAL_UG on LANCAMENTOCONTABILPLANOUNICO(numeroControle,numeroSequencial,identificadorUnidadeGestora);");
		
		getDBVersionControlDAO().executeQueryNoSQLException("delete from MENSAGEMERRO where IDENTIFICADOR = 2081;");
	}

}
