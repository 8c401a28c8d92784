/*
 * Database patch for version "6.05". executePatch sends six SQL statements, one after another,
 * through the DAO from getDBVersionControlDAO. It adds four expense-detail rows with fixed
 * identifiers, changes the validation description of one INTERFACE row and adds one error message.
 * Nothing branches, so every call runs in the order written.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release05 extends DBVersionControlBO {

	public static final String VERSAO = "6.05";

	public DBVersion6Release05(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release05.VERSAO;
	}

	/**
	 * The four inserts give explicit IDENTIFICADOR values, 1219 through 1222, and use the JDBC {d
	 * '...'} escape for both date columns.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		// Inserir aqui o patch.

		getDBVersionControlDAO()
				.executeQueryNoSQLException("INSERT INTO detalhamentoelementodespesa (IDENTIFICADOR,CODIGODETALHAMENTOELEMENTODESPESA,DESCRICAODETALHAMENTOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORELEMENTODESPESA,IDENTIFICADORTIPOESFERA) VALUES (1219,44,'Transferências do Fundo Estadual de Saúde',{d '2005-01-01'},{d '2049-12-30'},92,1);");

		getDBVersionControlDAO()
				.executeQueryNoSQLException("INSERT INTO detalhamentoelementodespesa (IDENTIFICADOR,CODIGODETALHAMENTOELEMENTODESPESA,DESCRICAODETALHAMENTOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORELEMENTODESPESA,IDENTIFICADORTIPOESFERA) VALUES (1220,97,'Despesas de Teleprocessamento',{d '2005-01-01'},{d '2049-12-30'},30,1);");

		getDBVersionControlDAO()
				.executeQueryNoSQLException("INSERT INTO detalhamentoelementodespesa (IDENTIFICADOR,CODIGODETALHAMENTOELEMENTODESPESA,DESCRICAODETALHAMENTOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORELEMENTODESPESA,IDENTIFICADORTIPOESFERA) VALUES (1221,96,'Equip. Material Permanente-Pgto Antecip.',{d '2005-01-01'},{d '2049-12-30'},52,1);");

		// Uses the same code 96 as the previous insert but under IDENTIFICADORELEMENTODESPESA 51
		// instead of 52, so the code alone does not pick out a single row.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("INSERT INTO detalhamentoelementodespesa (IDENTIFICADOR,CODIGODETALHAMENTOELEMENTODESPESA,DESCRICAODETALHAMENTOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORELEMENTODESPESA,IDENTIFICADORTIPOESFERA) VALUES (1222,96,'Almoxarifado de Obras',{d '2005-01-01'},{d '2049-12-30'},51,1);");

		// Targets the row by its primary identifier 28019. Each statement in this method carries
		// its trailing semicolon inside the SQL string.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("UPDATE INTERFACE SET DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_2010' WHERE IDENTIFICADOR = 28019 ;");

		// Adds error message 51429 with category 4, severity 3 and ACAO explicitly null.
		getDBVersionControlDAO()
				.executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51429, 4, 3, 'Movimentação de restos a pagar dispensada a partir de 2010. Prestação não deve ser informada quando referir-se a tal.', null);");
	}

}
