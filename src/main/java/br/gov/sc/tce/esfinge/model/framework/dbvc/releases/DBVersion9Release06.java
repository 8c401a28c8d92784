/*
 * Database patch step tagged "9.06" whose executePatch runs three UPDATE statements on
 * CONTACONTABILPLANOUNICO, in order, through the DAO supplied by the DBVersionControlBO base
 * class.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion9Release06 extends DBVersionControlBO {

	public static final String VERSAO = "9.06";
	
	public DBVersion9Release06(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}
	
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		// Clears the type only on rows currently set to 11, so a second run matches nothing. Each
		// SQL fragment ends in a space; without it the concatenated words would run together.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE CONTACONTABILPLANOUNICO " +
		                                  "SET  identificadortipocontacorrente = null " +
		                                  "WHERE CODIGOCONTA  = 212110400 and IDENTIFICADORTIPOCONTACORRENTE = 11");

		// This statement has no type filter: every row with this code gets 2, whatever its current
		// value.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE CONTACONTABILPLANOUNICO " +
            							      "SET  identificadortipocontacorrente = 2 " +
            							      "WHERE CODIGOCONTA  = 212131100");        

		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE CONTACONTABILPLANOUNICO " +
            							      "SET  identificadortipocontacorrente = 2 " +
            							      "WHERE CODIGOCONTA  = 212131200");        
	}
}
