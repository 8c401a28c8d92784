/*
 * Deletes interfaces 29010 and 12020 together with their MODULOAPLICACAO links, and removes the
 * application-type-6 links of five other interfaces. It then rewrites four message texts, inserts
 * one expense-detail row and updates another. The deletes and the insert run as individual
 * executeQueryNoSQLException calls, while the message updates are queued and sent as one batch. No
 * try/catch is present, so an exception from any DAO call ends the patch and reaches the caller.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion4Release10 extends DBVersionControlBO {
	
	public static final String VERSAO = "4.10";

	public DBVersion4Release10(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		// MODULOAPLICACAO rows referencing the interface are deleted before the INTERFACE row
		// itself, so no link is left pointing at a removed interface; 12020 below follows the same
		// order.
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM MODULOAPLICACAO where IDENTIFICADORINTERFACE = 29010;");
		
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM INTERFACE where IDENTIFICADOR = 29010;");
		
		// These deletes keep the interface rows and drop only their links whose
		// IdentificadorTipoAplicacao is 6.
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM MODULOAPLICACAO where IDENTIFICADORINTERFACE = 10010 and IdentificadorTipoAplicacao = 6;");
		
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM MODULOAPLICACAO where IDENTIFICADORINTERFACE = 10011 and IdentificadorTipoAplicacao = 6;");
		
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM MODULOAPLICACAO where IDENTIFICADORINTERFACE = 10012 and IdentificadorTipoAplicacao = 6;");
		
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM MODULOAPLICACAO where IDENTIFICADORINTERFACE = 37010 and IdentificadorTipoAplicacao = 6;");
		
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM MODULOAPLICACAO where IDENTIFICADORINTERFACE = 37011 and IdentificadorTipoAplicacao = 6;");
		
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM MODULOAPLICACAO where IDENTIFICADORINTERFACE = 12020;");
		
		getDBVersionControlDAO().executeQueryNoSQLException(
		"delete FROM INTERFACE where IDENTIFICADOR = 12020;");

		
		
		// Mensagens
		
		//51118
		getDBVersionControlDAO().addBatch(
		"update MENSAGEMERRO set MENSAGEM = 'Ato de pessoal número ${1}, referente a aposentadoria de ${2} sem informação de remuneração(proventos) da atividade.' where IDENTIFICADOR = 51118");
		
		//51205
		getDBVersionControlDAO().addBatch(
		"update MENSAGEMERRO set MENSAGEM = 'Ato de pessoal número ${1}, referente a aposentadoria de ${2} sem informação de proventos da inatividade.' where IDENTIFICADOR = 51205");
		
		//51116
		getDBVersionControlDAO().addBatch(
		"update MENSAGEMERRO set MENSAGEM = 'Registro de Pensão número ${1}, referente ao servidor ${2} sem a informação de remuneração(proventos) do mês anterior ao falecimento.' where IDENTIFICADOR = 51116");
		
		//3716
		getDBVersionControlDAO().addBatch(
		"update MENSAGEMERRO set MENSAGEM = 'Registro de Pensão número ${1}, referente ao servidor ${2} sem a informação de proventos da pensão.' where IDENTIFICADOR = 3716");

		// Sends the four queued message updates in one batch before the expense-detail statements
		// run.
		getDBVersionControlDAO().executeBatch();
		
		// Positional insert, so its values must follow the table's column order; the update below
		// instead finds its row by code, sphere and element columns rather than by a key.
		getDBVersionControlDAO().executeQueryNoSQLException(
		"insert into detalhamentoelementodespesa values (1214,13,'Contribuição Previdenciária ao RPPS/SC – Fundo Previdenciário', '2008-01-01', '2049-12-31',13,1);");
		
		// Queued after the previous batch was sent, so it goes out alone in the final executeBatch
		// and targets the row with code 14, sphere 1 and element 13.
		getDBVersionControlDAO().addBatch(
				"update detalhamentoelementodespesa set descricaodetalhamentoelementodespesa ='Contribuição Previdenciária ao RPPS/SC - Fundo Financeiro', datadesativacao ='2049-12-31'  where codigodetalhamentoelementodespesa  = 14 and identificadortipoesfera = 1 and identificadorelementodespesa =13;");
		
		getDBVersionControlDAO().executeBatch();
	}	
}
