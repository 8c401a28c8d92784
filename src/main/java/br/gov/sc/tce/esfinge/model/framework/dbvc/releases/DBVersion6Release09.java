/*
 * Database patch for version "6.09": executePatch runs two statements unconditionally. It first
 * replaces the description text of COMPONENTE 6053, then adds error message 51430.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release09 extends DBVersionControlBO {

	public static final String VERSAO = "6.09";

	public DBVersion6Release09(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release09.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		// The whole description is overwritten rather than appended to, so the literal must hold
		// the complete text; a single quote inside it would need doubling in SQL.
		getDBVersionControlDAO()
		.executeQueryNoSQLException("UPDATE COMPONENTE SET DESCRICAOCOMPONENTE='Informar a Remuneração total paga a todos os Vereadores inclusive as despesas com encargos previdenciários referentes à parte patronal (não incluir despesas com sessões extraordinárias, representação do presidente e outras de caráter indenizatório). Esse componente é acumulado a partir do início do exercício.' WHERE identificador =  6053;");
		// Uses the same column layout as message 51429 in DBVersion6Release05: category 4,
		// severity 3 and a null ACAO.
		getDBVersionControlDAO()
		.executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51430, 4, 3, 'Data de publicação do Ato de Pessoal menor que a Data do inicio da Vigência do Ato.', null);");
	}

}
