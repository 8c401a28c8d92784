/*
 * Applies the 6.01 patch by inserting error messages 51426 to 51428 and rewriting the text of
 * existing message 51305. All four statements share one try that prints and swallows any
 * exception. The first failure skips the rest, yet the patch still returns normally.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release01 extends DBVersionControlBO {

	public static final String VERSAO = "6.01";
	
	public DBVersion6Release01(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
		try{
			// Each ${n} in a message marks a numbered slot: 51426 uses five slots and 51427 uses
			// four, in ascending order.
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51426, 4, 3, '${1} - A soma das fontes de recursos para abertura de crédito especial (${2} – ${3}) (R$ ${4}) é maior que a soma das suplementações/créditos especiais (R$ ${5}).', null);");
		
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51427, 4, 3, '${1} - Contratação temporária do servidor ${2} nascido em ${3}, com idade inferior a 18 anos no momento de sua contração em ${4}', null);");
			
			getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51428, 4, 3, '${1} - Não existe descrição ou quantidade de carga horária informados para o cargo ${2}. ', null);");
			
			// An UPDATE that matches no row is not an error in SQL. If message 51305 is absent,
			// this statement changes nothing and raises nothing.
			getDBVersionControlDAO().executeQueryNoSQLException("update mensagemerro " +
					"set MENSAGEM = '${1} - Admissão/Nomeação do servidor ${2} nascido em ${3}, com idade inferior a 18 anos no momento de sua posse em ${4}' " +
					" where IDENTIFICADOR = 51305;");
		} catch (Exception e){
			e.printStackTrace();
		}
		
	}

}
