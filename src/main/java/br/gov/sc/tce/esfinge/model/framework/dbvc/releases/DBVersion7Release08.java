/*
 * Applies database patch 7.08 to the unified chart of accounts table. It first marks accounts
 * 193290200 and 293200000 as analytic and sets them to deactivate on 2010-12-31. It then inserts a
 * new non-analytic row for each code, valid from 2011-01-01 to 2050-12-30. All three statements
 * run in fixed order through the parent's DAO.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion7Release08 extends DBVersionControlBO {

	/**
	 * Holds the same text that getVersion returns.
	 */
	public static final String VERSAO = "7.08";
	
	public DBVersion7Release08(String sessionID) {
		super(sessionID);		
	}

	@Override
	public String getVersion() {		
		return "7.08";
	}
	
	/**
	 * The update must run before the inserts. Otherwise it would also match the new rows by code,
	 * making them analytic and deactivated.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		//contas passam a ser Analíticas e são desativadas em 2010-12-31
		getDBVersionControlDAO().executeQueryNoSQLException("update CONTACONTABILPLANOUNICO set INDICATIVOCONTAANALITICA = 1,DATADESATIVACAO = {d '2010-12-31'} where CODIGOCONTA = '193290200' or CODIGOCONTA = '293200000';");
	
		// The identifier is the current maximum plus one. With a maximum of 500, this row gets
		// 501, and the next insert, whose subquery then sees 501, gets 502.
		getDBVersionControlDAO().executeQueryNoSQLException(
				  "INSERT INTO CONTACONTABILPLANOUNICO " +
				  "(IDENTIFICADOR," +
				  "CODIGOCONTA," +
				  "NOMECONTA," +
				  "DESCRICAOCONTA," +
				  "IDENTIFICADORTIPOCONTACORRENTE," +
				  "IDENTIFICADORSISTEMACONTAS," +
				  "IDENTIFICADORNATUREZASALDO," +
				  "INDICATIVOCONTAANALITICA," +
				  "DATAATIVACAO," +
				  "DATADESATIVACAO) " +
				  "VALUES " +
				  "((SELECT max(IDENTIFICADOR) +1  FROM CONTACONTABILPLANOUNICO)," +
				  "193290200," +
				  "'*= DISPONIBILIDADES POR FONTE DE RECURSOS'," +
				  "'REGISTRA A MOVIMENTACAO ORCAMENTARIO-FINANCEIRA VINCULADA AA  EXECUCAO" +
				  "DO ORCAMENTO DO PROPRIO EXERCICIO DEPENDENTE E/OU INDEPENDENTE DO RES-" +
				  "PECTIVO PAGAMENTO.'," +
				  "null," +
				  "4," +
				  "3," +
				  "0," +
				  "{d '2011-01-01'}," +
				  "{d '2050-12-30'});" +
				  ";");

		
		
		// This differs from the previous insert only in the account code, the texts and the
		// balance-nature identifier, which is 2 here instead of 3.
		getDBVersionControlDAO().executeQueryNoSQLException(
				  "INSERT INTO CONTACONTABILPLANOUNICO " +
				  "(IDENTIFICADOR," +
				  "CODIGOCONTA," +
				  "NOMECONTA," +
				  "DESCRICAOCONTA," +
				  "IDENTIFICADORTIPOCONTACORRENTE," +
				  "IDENTIFICADORSISTEMACONTAS," +
				  "IDENTIFICADORNATUREZASALDO," +
				  "INDICATIVOCONTAANALITICA," +
				  "DATAATIVACAO," +
				  "DATADESATIVACAO) " +
				  "VALUES " +
				  "((SELECT max(IDENTIFICADOR) +1  FROM CONTACONTABILPLANOUNICO)," +
				  "293200000," +
				  "'DISPONIBILIDADES FINANCEIRAS'," +
				  "'REGISTRA O VALOR  DAS OPERACOES FINANCEIRAS  REALIZADAS  POR  UNIDADES" +
				  "GESTORAS \"ON LINE\", CORRESPONDENTE AO MOVIMENTO DE DEBITOS E  CREDITOS" +
				"NA CONTA UNICA E NAS CONTAS CORRENTES BANCARIAS.'," +
				  "null," +
				  "4," +
				  "2," +
				  "0," +
				  "{d '2011-01-01'}," +
				  "{d '2050-12-30'});" 
		);
		
	}

}
