/*
 * Brings the database to version 9.03 by clearing current-account type 2 from accounting-plan
 * accounts 111140699 and 111149900.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Versao do patch no DBVersionControl
 * 
 */
public class DBVersion9Release03 extends DBVersionControlBO {
	
	public final static String VERSAO = "9.03";

	public DBVersion9Release03(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		//Limpa o tipo de conta corrente 2 das contas 111140699 e 111149900
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set IDENTIFICADORTIPOCONTACORRENTE = null where CODIGOCONTA = 111140699 and IDENTIFICADORTIPOCONTACORRENTE = 2");
		// Each update matches only rows that still hold type 2 and sets the column to null, so
		// after a first run both statements match no rows. Rows of these accounts with any other
		// type keep it.
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set IDENTIFICADORTIPOCONTACORRENTE = null where CODIGOCONTA = 111149900 and IDENTIFICADORTIPOCONTACORRENTE = 2");
		
	}

}//--> Fim do patch DBVersion9Release03
