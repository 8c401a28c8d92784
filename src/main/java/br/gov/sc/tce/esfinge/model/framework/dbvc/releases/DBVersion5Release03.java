/*
 * Applies the 5.03 patch by adding three error messages, 51403 to 51405, all with category 4,
 * severity 3 and a null action. With no try block, a DAO exception stops the patch at that insert
 * and propagates.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion5Release03 extends DBVersionControlBO {

	public static final String VERSAO = "5.03";
	
	public DBVersion5Release03(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
				"VALUES (51403, 4, 3, 'A data de publicação (${1}) deve ser maior que o ultimo dia do período', null);");
		
		// These inserts name their columns, so they do not depend on the column order of
		// mensagemerro, unlike the positional inserts in other releases.
		getDBVersionControlDAO().
		executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
				"VALUES (51404, 4, 3, 'Existe outra diretoria vigente para a data de inicio de vigência informada.', null);");
		
		getDBVersionControlDAO().
		executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
				"VALUES (51405, 4, 3, 'Existem mais erros. Imprima o relatório para visualizar todos os erros.', null);");

	}

}
