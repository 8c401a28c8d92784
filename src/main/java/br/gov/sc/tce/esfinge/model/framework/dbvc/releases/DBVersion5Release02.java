/*
 * Applies the 5.02 patch by adding six moduloaplicacao rows, linking interfaces 100 and 10010 each
 * to application types 7, 8 and 9. The statements run in order with no try block, so a DAO
 * exception stops the patch at that statement and propagates.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion5Release02 extends DBVersionControlBO {

	public static final String VERSAO = "5.02";
	
	public DBVersion5Release02(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
		// Identifiers 11069 to 11074 continue after 11064 to 11068 used by 5.01. Reusing any of
		// them would repeat an IDENTIFICADOR value already written by that release.
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11069, 100, 7);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11070, 100, 8);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11071, 100, 9);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11072, 10010, 7);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11073, 10010, 8);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("insert into moduloaplicacao " +
				"(IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) " +
				"values(11074, 10010, 9);");
		

	}

}
