/*
 * Applies the 4.13 patch by setting INDICATIVOZEROVALIDO to true on composicaodemonstrativo row
 * 8780 and adding one TIPOMEIOCOMUNICACAO row, both through the DAO from DBVersionControlBO.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion4Release13 extends DBVersionControlBO {

	public static final String VERSAO = "4.13";
	
	public DBVersion4Release13(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
				
		getDBVersionControlDAO().executeQueryNoSQLException("update composicaodemonstrativo set INDICATIVOZEROVALIDO = true where identificador = 8780");
		// The insert names no columns, so its five values must match the table's column order.
		// With no try block, a DAO exception propagates to the caller.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into TIPOMEIOCOMUNICACAO values (11,11,'Diário Oficial dos Municípios','2008-01-01','2050-12-29');");
	}

}
