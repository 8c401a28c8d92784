/*
 * Brings the database to version 8.08 by rebuilding the especificacaoReceitaIntegral table from a
 * bundled SQL script and adding seven error messages. The table is dropped and recreated before
 * importFromURL loads releases/INSERTS_ESPECIFICACAORECEITAINTEGRAL.sql, so the imported rows
 * replace what the table held before instead of being added to it. The messages take fixed
 * identifiers 51478 to 51484: five for accounting checks coded CON200 to CON204 and two for
 * missing or empty text files.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Versao do patch no DBVersionControl
 * 
 */
public class DBVersion8Release08 extends DBVersionControlBO {
	
	public final static String VERSAO = "8.08";

	public DBVersion8Release08(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Order matters: the drop must come before the create of the same name, and the create must
	 * come before the import that fills the table. CREATE CACHED TABLE is HSQLDB syntax. The
	 * UNIQUE constraint on codigoEspecificacaoReceita rejects any duplicate code that the imported
	 * script tries to insert.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
		
		//remover a tabela especificacaoReceitaIntegral
		getDBVersionControlDAO().executeQueryNoSQLException("DROP TABLE especificacaoReceitaIntegral;");	
		
		//Criar a tabela especificacaoReceitaIntegral
		getDBVersionControlDAO().executeQueryNoSQLException("CREATE CACHED table especificacaoReceitaIntegral (codigoEspecificacaoReceita bigint , descricaoEspecificacaoReceita varchar(200), CONSTRAINT UQ_especificacaoReceitaIntegral UNIQUE(codigoEspecificacaoReceita)) ");
		
		//Importar dados das especificações de receita --> CLASSE ESPECIFICACAORECEITAINTEGRAL
		getDBVersionControlDAO().importFromURL("releases/INSERTS_ESPECIFICACAORECEITAINTEGRAL.sql");
		
		//Novas Mensagens de Erro da Contabilidade
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51478,4,3,'CON200 - O saldo da Conta DFR a Utilizar, ${1}, diverge do resultado da confrontação entre o total dos saldos das Contas Financeiras do Ativo e o total dos saldos das Contas Financeiras do Passivo (${2})','',null);");
		// Like 51478, these messages keep ${1} and ${2} as literal text in the stored message,
		// with category 4, severity 3, an empty action and a null image.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51479,4,3,'CON201 - O saldo da Conta DFR Comprometida, ${1}, diverge do total dos saldos das Contas Financeiras do Passivo (${2})','',null);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51480,4,3,'CON202 - Os saldos das Contas DFR a Utilizar e Comprometida, ${1}, diverge do total dos saldos das Contas Financeiras do Ativo (${2})','',null);");
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51481,4,3,'CON203 - O saldo da Conta Controle das DFR menos o saldo da Conta DFR Utilizada, ${1}, diverge do total dos saldos das Contas Financeiras do Ativo (${2})','',null);");
		// CON204 has only the single placeholder ${1}; CON200 to CON203 each use two.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51482,4,3,'CON204 - Permanece saldo na Conta DFR utilizada (${1}) após o encerramento do exercício','',null);"); 
		
				
		//Mensagens de erro de arquivos 
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51483,4,3,'Arquivo \"EstornoLancamentoContabilPlanoUnico.txt\" ausente da pasta \"Textos\" ou vazio. Procure informações sobre o assunto com o Controle Interno do seu município e disponibilize o arquivo na pasta \"textos\" para que seja enviado ao TCE.','',null);");
		// The escaped \" marks become plain double quotes in the stored text, which the
		// single-quoted SQL string can hold without ending early.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51484,4,3,'Arquivo \"SaldoContabilFonteRecurso.txt\" ausente da pasta \"Textos\" ou vazio. Procure informações sobre o assunto com o Controle Interno do seu município e disponibilize o arquivo na pasta \"textos\" para que seja enviado ao TCE.','',null);");
		
	}//--> Fim do metodo de execucao do patch
	
	
}//--> Fim do patch DBVersion8Release08
