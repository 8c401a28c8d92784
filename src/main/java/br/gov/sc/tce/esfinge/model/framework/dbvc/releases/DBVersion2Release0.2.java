package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Schema migration for release 2.0, kept as a single string of semicolon-terminated SQL statements
 * built in a fixed order.
 */
public class DBVersion2Release0 extends DBVersionControlBO {
	
	/**
	 * Each statement starts with a space and ends with a semicolon, so appending them back to back
	 * keeps them separate; the empty appends add nothing to the result.
	 */
	private String getComandosDDL() {
		StringBuffer str = new StringBuffer();
		
		str.append(" ALTER TABLE AtoPessoal DROP CONSTRAINT UQ_ATODEPESSOAL;");
        str.append("");
		// Recreating the column is done as rename, add, copy, then drop, so existing values
		// survive while the column ends up in its new position and definition.
		str.append(" ALTER TABLE COMISSAOLICITACAO ALTER COLUMN DATAFIMPRAZODESIGNACAO RENAME TO DATAFIM;");
		str.append(" ALTER TABLE COMISSAOLICITACAO ADD COLUMN DATAFIMPRAZODESIGNACAO DATE NULL;");
		str.append(" UPDATE COMISSAOLICITACAO SET DATAFIMPRAZODESIGNACAO = DATAFIM;");
		str.append(" ALTER TABLE COMISSAOLICITACAO DROP COLUMN DATAFIM;");

		str.append("");
		// Rows are keyed per management unit, so every foreign key below pairs
		// identificadorUnidadeGestora with the referenced id.
		str.append(" CREATE TABLE DESEMBOLSO (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorPagamentoEmpenho INT NOT NULL, identificadorContaContabil INT NOT NULL, valorDesembolso double NOT NULL, competencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT FK_DESEMBOLSO_PagamentoEmpenho FOREIGN KEY (identificadorUnidadeGestora, identificadorPagamentoEmpenho) REFERENCES PagamentoEmpenho (identificadorUnidadeGestora, identificador);");
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT FK_DESEMBOLSO_ContaContabil FOREIGN KEY (identificadorUnidadeGestora, identificadorContaContabil) REFERENCES ContaContabil (identificadorUnidadeGestora, identificador);");
		str.append(" ALTER TABLE DESEMBOLSO ADD CONSTRAINT UQ_Desembolso UNIQUE (identificadorPagamentoEmpenho, identificadorContaContabil, identificadorUnidadeGestora);");
		
		str.append("");
		// Same rename, add, copy, drop pattern, here redefining NUMEROCERTIDAO as VARCHAR(25) NOT
		// NULL.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO ALTER COLUMN NUMEROCERTIDAO RENAME TO NUMEROCERTIDAONOVO;");
		// With DEFAULT NULL on a NOT NULL column, this add only works while the table holds no
		// rows or the database tolerates it; the UPDATE that follows fills the values.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO ADD COLUMN NUMEROCERTIDAO VARCHAR(25) DEFAULT NULL NOT NULL;");
		str.append(" UPDATE CERTIDAOPARTICIPANTELICITACAO SET NUMEROCERTIDAO = NUMEROCERTIDAONOVO;");
		// The unique constraint is dropped and recreated after the copy so it refers to the new
		// NUMEROCERTIDAO rather than the renamed column, which is then dropped.
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO DROP CONSTRAINT UQ_CertidaoParticipanteLicitacao;");
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO ADD CONSTRAINT UQ_CertidaoParticipanteLicitacao UNIQUE (numeroCertidao, identificadorParticipanteLicitacao, identificadorTipocertidao, identificadorUnidadeGestora);");
		str.append(" ALTER TABLE CERTIDAOPARTICIPANTELICITACAO DROP COLUMN NUMEROCERTIDAONOVO;");

		str.append("");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO ALTER COLUMN NUMEROCERTIDAO RENAME TO NUMEROCERTIDAONOVO;");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO ADD COLUMN NUMEROCERTIDAO VARCHAR(25) DEFAULT NULL NOT NULL;");
		str.append(" UPDATE CERTIDAOCONTRATADO SET NUMEROCERTIDAO = NUMEROCERTIDAONOVO;");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO DROP CONSTRAINT UQ_CertidaoContratado;");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO ADD CONSTRAINT UQ_CertidaoContratado UNIQUE (numeroCertidao, identificadorContrato, identificadorTipoCertidao, identificadorUnidadeGestora);");
		str.append(" ALTER TABLE CERTIDAOCONTRATADO DROP COLUMN NUMEROCERTIDAONOVO;");
		
		str.append("");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO ALTER COLUMN NUMEROCERTIDAO RENAME TO NUMEROCERTIDAONOVO;");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO ADD COLUMN NUMEROCERTIDAO VARCHAR(25) DEFAULT NULL NOT NULL;");
		str.append(" UPDATE CERTIDAOCONVENIADO SET NUMEROCERTIDAO = NUMEROCERTIDAONOVO;");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO DROP CONSTRAINT UQ_CertidaoConveniado;");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO ADD CONSTRAINT UQ_CertidaoConveniado UNIQUE (numeroCertidao, identificadorParticipanteConvenio, identificadorTipoCertidao, identificadorUnidadeGestora);");
		str.append(" ALTER TABLE CERTIDAOCONVENIADO DROP COLUMN NUMEROCERTIDAONOVO;");
		
		str.append("");
		// Deactivates movement type 6 by date instead of deleting it, so rows already referring to
		// it stay valid.
		str.append(" UPDATE TIPOMOVIMENTOCONTABIL SET DATADESATIVACAO = '2005-12-31' WHERE IDENTIFICADOR = 6;");
		
		str.append("");
		str.append(" CREATE TABLE APLICACAOFINANCEIRA (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorContaContabil INT NOT NULL, anoMes INT NOT NULL, valorAplicado double, valorResgatado double, valorRendimento double, competencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		str.append(" ALTER TABLE APLICACAOFINANCEIRA ADD CONSTRAINT FK_APLICACAOFINANCEIRA_ContaContabil FOREIGN KEY (identificadorUnidadeGestora, identificadorContaContabil) REFERENCES ContaContabil (identificadorUnidadeGestora, identificador);");
		str.append(" ALTER TABLE APLICACAOFINANCEIRA ADD CONSTRAINT UQ_AplicacaoFinanceira UNIQUE (anoMes, identificadorContaContabil, identificadorUnidadeGestora);");

		str.append("");
		str.append(" CREATE TABLE ESTORNOPAGAMENTORESTOSPAGAR (identificador INT NOT NULL, identificadorUnidadeGestora INT  NOT NULL, identificadorBaixaPagamentoRestosPagar INT NOT NULL, dataEstorno Date NOT NULL, valorEstornoPagamentoRestosPagar double NOT NULL,	competencia INT NOT NULL, PRIMARY KEY(identificadorUnidadeGestora, identificador));");
		str.append(" ALTER TABLE ESTORNOPAGAMENTORESTOSPAGAR ADD CONSTRAINT FK_ESTORNOPAGAMENTORESTOSPAGAR_BaixaPagamentoRestosAPagar FOREIGN KEY (identificadorUnidadeGestora, identificadorBaixaPagamentoRestosPagar) REFERENCES BaixaPagamentoRestosAPagar (identificadorUnidadeGestora, identificador);");
		str.append(" ALTER TABLE ESTORNOPAGAMENTORESTOSPAGAR ADD CONSTRAINT UQ_EstornoPagamentoRestosPagar UNIQUE (identificadorBaixaPagamentoRestosPagar, dataEstorno, identificadorUnidadeGestora);");
		
		str.append("");
		// CACHED TABLE is HSQLDB syntax, so this script targets that engine.
		str.append(" CREATE CACHED TABLE TipoDesligamento (identificador int NOT NULL PRIMARY KEY, codigoTipoDesligamento int NOT NULL, descricaoTipoDesligamento varchar(100) NOT NULL, dataAtivacao DATE NOT NULL, dataDesativacao DATE);");
		// The new column is nullable, so existing DemissaoExoneracao rows remain valid without a
		// value.
		str.append(" ALTER TABLE DemissaoExoneracao ADD COLUMN identificadorTipoDesligamento int;");
		
		str.append("");
		return str.toString();
	}
	

	}
