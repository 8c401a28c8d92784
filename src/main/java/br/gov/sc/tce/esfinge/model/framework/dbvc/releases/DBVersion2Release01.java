/*
 * Queues six error-message inserts and one derived revenue-specification insert on the DAO from
 * the base class, then runs them together in one executeBatch call; getVersion reports the release
 * tag "2.01".
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion2Release01 extends DBVersionControlBO {

	public static final String VERSAO = "2.01";

	/**
	 * Construtor
	 * @param sessionID
	 */
	public DBVersion2Release01(String sessionID){
		super(sessionID);
	}
	
	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
	
		getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (51285, 4, 3, 'Ano da LDO está inválido.', null)");

		// This insert and the ones below give no column list, so their five values must follow the
		// table's column order, which the statement above names as IDENTIFICADOR, CATEGORIA,
		// SEVERIDADE, MENSAGEM, ACAO.
		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES (51286, 4, 3, 'Valor do desembolso deve ser maior que R$ 0,00', null)");
		
		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES (51287, 4, 3, 'Ano inválido para este Orçamento', null )");

		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES (51288, 4, 3, 'Remova a(s) Dívida(s) relacionada(s) ao Texto Jurídico selecionado', null)");

		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES (51289, 4, 3, 'Empenho com indicativo prestação de contas invalido', null)");

		getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO VALUES (51290, 4, 3, 'Ano do Empenho deve ser menor que 2005', null)");
		
		// Copies each row with a code below 20000000 and a deactivation date after 2005-12-31,
		// adding 20000 to the identifier and 80000000 to the code and prefixing the description.
		// For example, identifier 7 with code 11120000 yields identifier 20007 with code 91120000.
		// NOT EXISTS skips rows whose shifted code is already present. The tabs keep clauses apart
		// once the pieces are joined.
		getDBVersionControlDAO().addBatch("INSERT INTO ESPECIFICACAORECEITA\t"+
			"SELECT IDENTIFICADOR + 20000, CODIGOESPECIFICACAORECEITA + 80000000, 'Dedução da Receita - ' + DESCRICAOESPECIFICACAORECEITA, DATAATIVACAO, DATADESATIVACAO\t"+
			"FROM ESPECIFICACAORECEITA AS a\t"+
			"WHERE CODIGOESPECIFICACAORECEITA < 20000000 "+
			" AND DATADESATIVACAO > '2005-12-31' "+
			" AND NOT EXISTS ( SELECT * FROM ESPECIFICACAORECEITA AS b WHERE  a.CODIGOESPECIFICACAORECEITA + 80000000 = b.CODIGOESPECIFICACAORECEITA)");



		getDBVersionControlDAO().executeBatch();

	}
	
}
