/*
 * Rewrites the text of nine mensagemerro entries, then updates two especificacaoreceita rows, then
 * inserts a new mensagemerro entry, 51335. The updates are queued with addBatch and sent with
 * executeBatch in two separate sends: the message updates first, then the revenue updates. The
 * single insert runs on its own afterward. An exception at any step is caught and logged, which
 * skips every later step; nothing is rethrown to the caller.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

public class DBVersion4Release05 extends DBVersionControlBO {
	
	public static final String VERSAO = "4.05";

	public DBVersion4Release05(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		try {

			//4412
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = 'Vencimento Cargo ${1} não cadastrado' where   identificador = 4412;");

			//4413
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = 'Grupo/Nível/Referencia ${1} não encontrado' where   identificador = 4413;");

			//2077
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = 'Grupo Nível Referência ${1} não cadastrado.' where   identificador = 2077;");

			//2079
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = 'Tipo Quadro Pessoal ${1} inválido.' where   identificador = 2079;");

			//3020
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = 'Servidor ${1} não cadastrado.' where   identificador = 3020;");

			//3322
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = 'Cargo ${1} não cadastrado.' where   identificador = 3322;");

			//6806
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = 'Concurso ${1} não cadastrado.' where   identificador = 6806;");
			
			//6808
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = 'Resultado Concurso ${1} não cadastrado.' where   identificador = 6808;");

			//51333
			getDBVersionControlDAO().addBatch(
			"update  mensagemerro set MENSAGEM = '${1} - O Valor Empenhado e Não Liquidado do exercício (R$ ${2}) difere do Crédito - " +
			"Débito da conta 2.9.2.1.3.01.00 -- Crédito Empenhado A Liquidar (R$ ${3}) em (R$ ${4}).' where   identificador = 51333;");

			// Sends the nine queued message updates before the revenue updates are queued, so the
			// two groups go out in separate executeBatch calls.
			getDBVersionControlDAO().executeBatch();
			
			// Both revenue rows get the same description and deactivation date; they differ only
			// in codigoEspecificacaoReceita.
			getDBVersionControlDAO().addBatch(
			"update especificacaoreceita set descricaoEspecificacaoReceita = 'Taxa de ocupação de imóveis ', " +
			"datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 13153000;");
			
			getDBVersionControlDAO().addBatch(
				"update especificacaoreceita set descricaoEspecificacaoReceita = 'Taxa de ocupação de imóveis ', " +
				"datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 73153000;");
						
			getDBVersionControlDAO().executeBatch();

			// This insert names its columns, so it does not depend on the table's column order;
			// ACAO is set to null, and the ${1} to ${4} markers are stored as literal text.
			getDBVersionControlDAO().executeQueryNoSQLException(
			"INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES " +
			"(51335, 4, 3, '${1} - A Soma do movimento a débito R$ ${2} não corresponde à soma do " +
			"movimento a crédito R$ ${3} para os movimentos de abertura e/ou fechamento " +
			" do mês ${4}.', null);");
			
		} catch (Exception e) {
			LogManager.logError("Aviso: Erro ao executar [executeBatchNoSQLException]", e);
		} 
	}
}
