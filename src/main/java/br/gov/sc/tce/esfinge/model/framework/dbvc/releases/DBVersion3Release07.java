/*
 * Applies release 3.07 by queuing six statements on the inherited DAO and running them in a single
 * executeBatch: three new mensagemerro rows, new text for messages 6302 and 51122, and one
 * especificacaoreceita row.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion3Release07 extends DBVersionControlBO {

	/**
	 * Version string returned by getVersion.
	 */
	public static final String VERSAO = "3.07";

	public DBVersion3Release07(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Has no branch and no catch, so any SfingeHibernateException from executeBatch passes
	 * straight out of executePatch.
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51307, 4, 3, 'O empenho global/estimativo já está cadastrado em Restos a Pagar.', null);");
		getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51308, 4, 3, 'Não foi possível ler o arquivo de configuração transmissaoConfig.properties.', null);");
		getDBVersionControlDAO().addBatch("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51309, 4, 3, 'Selecione o Orçamento correto para cadastrar uma Nota de liberação de crédito neste exercício.', null);");
		getDBVersionControlDAO().addBatch("update mensagemerro set mensagem = 'Campo Destinação Recurso obrigatório' where identificador = 6302;");
		getDBVersionControlDAO().addBatch("update mensagemerro set mensagem = 'O Nível da Conta Contábil deve ser maior que o nível da Conta Superior.' where identificador = 51122");
		// Positional insert of five values with no column list, so it depends on the column order
		// of especificacaoreceita.
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (75383,94219900,'Dedução da Receita - Outras Transferências da União','2007-01-01','2050-12-31');");

		getDBVersionControlDAO().executeBatch();
	}

}
