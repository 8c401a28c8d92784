/*
 * Applies the 5.04 patch. It creates table REFORCOEMPENHO with an index and a foreign key to
 * EMPENHO, adds error messages 51406 to 51417 and registers the table in TABELA. Only for esfera
 * 1, it also adds a funding-source row and moves deactivation dates. Every exception is printed
 * and rethrown as SfingeHibernateException with code 1303, so callers see one exception type for
 * any failure here.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion5Release04 extends DBVersionControlBO {

	public static final String VERSAO = "5.04";
	
	public DBVersion5Release04(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}

	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		// Everything sits in one try, so the first failure skips all later statements. That
		// includes the esfera-1 updates, and the error is printed and rethrown.
		try{
			// The primary key is the pair (IDENTIFICADORUNIDADEGESTORA, IDENTIFICADOR). A separate
			// unique constraint allows one reinforcement number per empenho per managing unit.
			getDBVersionControlDAO().
			executeQueryNoSQLException("CREATE CACHED TABLE REFORCOEMPENHO(IDENTIFICADOR INTEGER NOT NULL,NUMEROREFORCO BIGINT NOT NULL,DATAREFORCO DATE NOT NULL,DESCRICAOMOTIVOREFORCO VARCHAR(255) NOT NULL,VALORREFORCO DOUBLE NOT NULL,COMPETENCIA INTEGER NOT NULL,IDENTIFICADOREMPENHO INTEGER NOT NULL,IDENTIFICADORUNIDADEGESTORA INTEGER NOT NULL,CONSTRAINT SYS_PK_REFORCOEMPENHO PRIMARY KEY(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADOR),CONSTRAINT UQ_REFORCOEMPENHO UNIQUE(NUMEROREFORCO,IDENTIFICADOREMPENHO,IDENTIFICADORUNIDADEGESTORA));");	
			
			// This gives IDENTIFICADOR an index by itself, since in the composite primary key it
			// is only the second column.
			getDBVersionControlDAO().
			executeQueryNoSQLException("CREATE INDEX IDX_ID_REFORCOEMPENHO ON REFORCOEMPENHO(IDENTIFICADOR);");	

			// The foreign key can only be added after the CREATE TABLE above. It needs EMPENHO to
			// have the pair (IDENTIFICADORUNIDADEGESTORA, IDENTIFICADOR) as a key, matched in
			// order by this table's unit and empenho columns.
			getDBVersionControlDAO().
			executeQueryNoSQLException("ALTER TABLE REFORCOEMPENHO ADD CONSTRAINT FK_REFORCOEMPENHO_EMPENHO FOREIGN KEY(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADOREMPENHO) REFERENCES EMPENHO(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADOR);");	

			// Messages 51406 to 51417 are consecutive, all with category 4 and severity 3. Message
			// 51416 carries three placeholders, ${1} to ${3}.
			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51406, 4, 3, 'Reforço de Empenho cadastrado com sucesso.', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51407, 4, 3, 'Reforço de Empenho alterado com sucesso.', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51408, 4, 3, 'Reforço de Empenho excluído com sucesso.', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51409, 4, 3, 'Reforço de Empenho já cadastrado.', null);");


			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51410, 4, 3, 'Campo Número do Reforço é Obrigatório', null);");


			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51411, 4, 3, 'Campo Data do Reforço é Obrigatório', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51412, 4, 3, 'Data do Reforço deve ser maior ou igual a Data do Empenho', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51413, 4, 3, 'Campo Valor do Reforço é Obrigatório', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51414, 4, 3, 'Data de Reforço deve estar no período atual da competência', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51415, 4, 3, 'Descrição Motivo Reforço é obrigatório.', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51416, 4, 3, '${1} - Reforço(s) de empenho indevido(s) no Empenho Ordinário ${2} unidade orçamentária ${3}. ', null);");

			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) " +
					"VALUES (51417, 4, 3, 'Erro ao verificar Reforço de Empenho ', null);");


			// Row 450 records ReforcoEmpenho in TABELA with precedence 1775 and package 5. Its
			// date is written in the JDBC timestamp escape syntax {ts ...} rather than as a plain
			// string.
			getDBVersionControlDAO().
			executeQueryNoSQLException("INSERT INTO TABELA (IDENTIFICADOR,NOME,DESCRICAO,INDICATIVOBASICA,INDICATIVOEXPORTACAO,INDICATIVOATUALIZAVEL,DATAATUALIZACAO,NUMEROPRECEDENCIA,IDENTIFICADORPACOTE) " +
					"VALUES (450,'ReforcoEmpenho','Reforço Empenho','true',null,null,{ts '2009-01-01 00:00:00'},1775,5);");

			// The int result is widened for the comparison with 1L, so only an esfera code of
			// exactly 1 runs the two statements below.
			int codigoTipoEsfera = super.getEsferaUnidadeGestora();
			if(codigoTipoEsfera == 1L) {
				getDBVersionControlDAO().
				executeQueryNoSQLException("insert into EspecificacaoFonteRecurso values (159,66,'Receita Agroindustrial','2009-01-02 ','2050-12-31');");
				
				// Rows whose deactivation year is already 2050 are left alone. Rows with a NULL
				// DATADESATIVACAO are also untouched, because YEAR(NULL) <> 2050 evaluates to
				// unknown, not true.
				getDBVersionControlDAO().executeQueryNoSQLException("update  ESPECIFICACAORECEITA  " +
						"set DATADESATIVACAO = '2050-12-31' where   YEAR(DATADESATIVACAO)  <> 2050");
			}
		} catch (Exception e){
			e.printStackTrace();
			// Even a SfingeHibernateException or SfingeBusinessException thrown inside the try is
			// wrapped again with code 1303 here, unlike 5.05, which rethrows those two types
			// unchanged.
			throw new SfingeHibernateException(1303, e);
		}

	}

}
