/*
 * Database patch for version "6.07". It uses the same index names and the same message deletion as
 * DBVersion6Release06. It creates the two indexes only when getEsferaUnidadeGestora returns 2,
 * while the delete of error message 2081 runs in every case.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release07 extends DBVersionControlBO {

	public static final String VERSAO = "6.07";

	public DBVersion6Release07(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release07.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		// Read once from the inherited DBVersionControlBO and used only for the branch below.
		int codigoTipoEsfera =  super.getEsferaUnidadeGestora();
		
		// The int is widened to long for the comparison with 2L, so this is a plain equality test
		// with 2; any other value skips both indexes.
		if (codigoTipoEsfera == 2L) {
			getDBVersionControlDAO().executeQueryNoSQLException("create INDEX LancContabilPU_dataLancamento_numeroControle_UG on LANCAMENTOCONTABILPLANOUNICO(DATALANCAMENTO,NUMEROCONTROLE,IDENTIFICADORUNIDADEGESTORA);");
			
			getDBVersionControlDAO().executeQueryNoSQLException("create INDEX LancContabilPU_numeroControle_NUMEROSEQUENCIAL_UG on LANCAMENTOCONTABILPLANOUNICO(numeroControle,numeroSequencial,identificadorUnidadeGestora);");
		}
		
		getDBVersionControlDAO().executeQueryNoSQLException("delete from MENSAGEMERRO where IDENTIFICADOR = 2081;");		
	}

}
