/*
 * Database patch for version "6.08": when getEsferaUnidadeGestora returns 2, it clears
 * IDENTIFICADORTIPOCONTACORRENTE on the CONTACONTABILPLANOUNICO row with identifier 6436. For any
 * other value, executePatch runs nothing.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release08 extends DBVersionControlBO {

	public static final String VERSAO = "6.08";

	public DBVersion6Release08(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release08.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		int codigoTipoEsfera =  super.getEsferaUnidadeGestora();
				
		if (codigoTipoEsfera == 2L) {
			// Sets the column to null rather than deleting anything, so the account row itself
			// stays.
			getDBVersionControlDAO().executeQueryNoSQLException("UPDATE CONTACONTABILPLANOUNICO set IDENTIFICADORTIPOCONTACORRENTE = null where IDENTIFICADOR = 6436;");
		}
	}

}
