/*
 * Database patch step tagged "9.04". getVersion reports that tag, and executePatch issues seven
 * fixed UPDATE statements against CONTACONTABILPLANOUNICO, one call per statement in source order,
 * through the DAO obtained from the DBVersionControlBO base class. Every statement assigns
 * constant values, so running the patch again leaves the table in the same state.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion9Release04 extends DBVersionControlBO {

	/**
	 * Tag returned by getVersion; it is public and static, so it can be read without an instance.
	 */
	public static final String VERSAO = "9.04";
	
	public DBVersion9Release04(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}
	
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		//Corrigir as contas IDENTIFICADORTIPOCONTACORRENTE
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set IDENTIFICADORTIPOCONTACORRENTE = 2 where CODIGOCONTA = 111140699 and dataAtivacao > '2012-12-30'");
		// Same change as the statement above for a second account code with the same activation
		// cutoff, so rows activated on or before the cutoff keep their current type.
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set IDENTIFICADORTIPOCONTACORRENTE = 2 where CODIGOCONTA = 111149900 and dataAtivacao > '2012-12-30'");

		// The next five statements filter on type 2 but name codes other than the two above, so
		// their effect does not depend on running after those updates.
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set dataativacao = '2004-01-01', datadesativacao = '2004-01-03' where CODIGOCONTA = 111140401 and IDENTIFICADORTIPOCONTACORRENTE = 2");
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set dataativacao = '2004-01-01', datadesativacao = '2004-01-03' where CODIGOCONTA = 111140501 and IDENTIFICADORTIPOCONTACORRENTE = 2");
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set dataativacao = '2004-01-01', datadesativacao = '2004-01-03' where CODIGOCONTA = 111120133 and IDENTIFICADORTIPOCONTACORRENTE = 2");
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set dataativacao = '2004-01-01', datadesativacao = '2004-01-03' where CODIGOCONTA = 111120134 and IDENTIFICADORTIPOCONTACORRENTE = 2");

		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set dataativacao = '2004-01-01', datadesativacao = '2004-01-03' where CODIGOCONTA = 111120135 and IDENTIFICADORTIPOCONTACORRENTE = 2");
	}
}
