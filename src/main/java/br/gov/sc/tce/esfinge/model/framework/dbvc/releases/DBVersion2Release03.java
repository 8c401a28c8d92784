/*
 * Applies release "2.03" by queuing one DDL string built by getComandosDDL, then two new error
 * messages, and running them together in one executeBatch call. The DDL rebuilds four tables. Each
 * is renamed to an _OLD copy, recreated, refilled from the copy, and the copy is then dropped.
 * Foreign keys are then attached, plus unique constraints on three of the tables.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion2Release03 extends DBVersionControlBO {

	public static final String VERSAO = "2.03";
	
	public DBVersion2Release03(String sessionID) {
		super(sessionID);
	}
	
	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
		SfingeBusinessException {	
		// The whole DDL goes in as a single batch entry, queued ahead of the message inserts, so
		// the table rebuilds come first in queued order.
		getDBVersionControlDAO().addBatch(getComandosDDL());
		
		getDBVersionControlDAO().addBatch("insert into mensagemerro values (51291, 4, 3, 'Data Fim Responsabilidade não pode ser maior que data fim da competencia atual', null)");
		getDBVersionControlDAO().addBatch("insert into mensagemerro values (51292, 4, 3, 'Dados sobre o Responsável pela Unidade Gestora - ${1}, não informados.', null)");
		
		getDBVersionControlDAO().executeBatch();
	}

	/**
	 * Joins all statements into one string. Every fragment starts with a space and ends with a
	 * semicolon, so consecutive statements stay separate. CREATE CACHED TABLE is HSQLDB syntax,
	 * which ties this script to that database.
	 */
	private String getComandosDDL()
	{
		StringBuffer str = new StringBuffer();
		str.append(" ALTER TABLE DESEMBOLSO RENAME TO DESEMBOLSO_OLD;");
		// The new definition makes the primary key composite, (identificadorUnidadeGestora,
		// identificador), so an identifier may repeat across identificadorUnidadeGestora values
		// but not within one.
		str.append(" CREATE CACHED TABLE DESEMBOLSO (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorPagamentoEmpenho INT NOT NULL, identificadorContaContabil INT NOT NULL, valorDesembolso double NOT NULL, competencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		// SELECT * copies by position, so the old table must have the same six columns in this
		// order. On a mismatch this insert fails while the rows remain in DESEMBOLSO_OLD.
		str.append(" INSERT INTO DESEMBOLSO SELECT * FROM DESEMBOLSO_OLD;");
		str.append(" DROP TABLE DESEMBOLSO_OLD;");
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT FK_DESEMBOLSO_PagamentoEmpenho FOREIGN KEY (identificadorUnidadeGestora, identificadorPagamentoEmpenho) REFERENCES PagamentoEmpenho (identificadorUnidadeGestora, identificador);");
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT FK_DESEMBOLSO_ContaContabil FOREIGN KEY (identificadorUnidadeGestora, identificadorContaContabil) REFERENCES ContaContabil (identificadorUnidadeGestora, identificador);");
		// Constraints are added only after the copy. Existing duplicates of the unique column
		// triple, or rows pointing to missing PagamentoEmpenho or ContaContabil entries, make
		// these ALTER statements fail.
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT UQ_Desembolso UNIQUE (identificadorPagamentoEmpenho, identificadorContaContabil, identificadorUnidadeGestora);");
		
		str.append(" ALTER TABLE APLICACAOFINANCEIRA RENAME TO APLICACAOFINANCEIRA_OLD;");
		str.append(" CREATE CACHED TABLE APLICACAOFINANCEIRA (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorContaContabil INT NOT NULL, anoMes INT NOT NULL, valorAplicado double, valorResgatado double, valorRendimento double, competencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		str.append(" INSERT INTO APLICACAOFINANCEIRA SELECT * FROM APLICACAOFINANCEIRA_OLD;");
		str.append(" DROP TABLE APLICACAOFINANCEIRA_OLD;");
		str.append(" ALTER TABLE APLICACAOFINANCEIRA ADD CONSTRAINT FK_APLICACAOFINANCEIRA_ContaContabil FOREIGN KEY (identificadorUnidadeGestora, identificadorContaContabil) REFERENCES ContaContabil (identificadorUnidadeGestora, identificador);");
		str.append(" ALTER TABLE APLICACAOFINANCEIRA ADD CONSTRAINT UQ_AplicacaoFinanceira UNIQUE (anoMes, identificadorContaContabil, identificadorUnidadeGestora);");
		
		str.append(" ALTER TABLE ESTORNOPAGAMENTORESTOSPAGAR RENAME TO ESTORNOPAGAMENTORESTOSPAGAR_OLD;");
		str.append(" CREATE CACHED TABLE ESTORNOPAGAMENTORESTOSPAGAR (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorBaixaPagamentoRestosPagar INT NOT NULL, dataEstorno Date NOT NULL, valorEstornoPagamentoRestosPagar double NOT NULL,\tcompetencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		str.append(" INSERT INTO ESTORNOPAGAMENTORESTOSPAGAR SELECT * FROM ESTORNOPAGAMENTORESTOSPAGAR_OLD;");
		str.append(" DROP TABLE ESTORNOPAGAMENTORESTOSPAGAR_OLD;");
		str.append(" ALTER TABLE ESTORNOPAGAMENTORESTOSPAGAR ADD CONSTRAINT FK_ESTORNOPAGAMENTORESTOSPAGAR_BaixaPagamentoRestosAPagar FOREIGN KEY (identificadorUnidadeGestora, identificadorBaixaPagamentoRestosPagar) REFERENCES BaixaPagamentoRestosAPagar (identificadorUnidadeGestora, identificador);");
		str.append(" ALTER TABLE ESTORNOPAGAMENTORESTOSPAGAR ADD CONSTRAINT UQ_EstornoPagamentoRestosPagar UNIQUE (identificadorBaixaPagamentoRestosPagar, dataEstorno, identificadorUnidadeGestora);");
		
		str.append(" ALTER TABLE PACOTEGERADO RENAME TO PACOTEGERADO_OLD;");
		// Unlike the other three tables, PACOTEGERADO keeps a single-column primary key and gets
		// only foreign keys, with no unique constraint.
		str.append(" CREATE CACHED TABLE PACOTEGERADO (identificador int NOT NULL PRIMARY KEY, dataPacoteGerado date NOT NULL, identificadorCompetencia int NOT NULL, identificadorUnidadeGestora int NOT NULL);");
		str.append(" INSERT INTO PACOTEGERADO SELECT * FROM PACOTEGERADO_OLD;");
		str.append(" DROP TABLE PACOTEGERADO_OLD;");
		str.append(" ALTER TABLE PACOTEGERADO ADD CONSTRAINT FK_PacoteGerado_Competencia FOREIGN KEY (identificadorCompetencia) REFERENCES Competencia (identificador);");
		str.append(" ALTER TABLE PACOTEGERADO ADD CONSTRAINT FK_PacoteGerado_UnidadeGestora FOREIGN KEY (identificadorUnidadeGestora) REFERENCES UnidadeGestora (identificador);");
		
		return str.toString();
	}
}
