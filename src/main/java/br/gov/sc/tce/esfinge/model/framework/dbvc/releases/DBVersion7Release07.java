/*
 * Patch labelled 7.07 that adds an error message with the fixed key 50, then marks two accounts in
 * CONTACONTABILPLANOUNICO as non-analytic, each through one DAO call.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion7Release07 extends DBVersionControlBO {

	public static final String VERSAO = "7.07";

	public DBVersion7Release07(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		// The key is fixed at 50 rather than computed, and the ${1} token is stored as literal
		// text in the message.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE," +
				"MENSAGEM,ACAO,IMAGEM) VALUES (50,4,3,'Data inválida ${1}.','',null);");

		// CODIGOCONTA is compared as text against both codes, and the flag is set to 0 on every
		// matching row.
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set INDICATIVOCONTAANALITICA = 0 where CODIGOCONTA = '193290200' or CODIGOCONTA = '293200000';");

	}


}
