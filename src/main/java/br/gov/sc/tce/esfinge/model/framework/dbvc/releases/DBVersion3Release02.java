/*
 * Brings the database to version 3.02. executePatch queues SQL through the DAO returned by
 * getDBVersionControlDAO() and then runs it all with one executeBatch call. The SQL rewrites
 * stored user messages, adds and relabels revenue specifications, and adds two standard-account
 * entries. getVersion reports the version string for this patch, and the constructor only hands
 * the session ID to DBVersionControlBO.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion3Release02 extends DBVersionControlBO{

	/**
	 * Version label for this patch, returned by getVersion; it is public and static, so other code
	 * can read it without an instance.
	 */
	public static final String VERSAO = "3.02";
	
	/**
	 * The session ID is passed to DBVersionControlBO unchanged and is not otherwise used here.
	 */
	public DBVersion3Release02(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	/**
	 * Every statement is added with addBatch first, and executeBatch runs last, so any new
	 * statement must be added before that final call.
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		// Alterar textos descritivos das mensagens enviadas ao usuário.
		getDBVersionControlDAO().addBatch(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'A Receita Contabilizada nas conta padrão 4.1.0.0.0.00.00 + 4.2.0.0.0.00.00 + 4.7.0.0.0.00.00 + 4.8.0.0.0.00.00 + 4.9.0.0.0.00.00 (R$ ${1}) difere da Receita apurada no resultado do exercício conta 6.1.1.0.0.00.00 (R$ ${2}) em R$ ${3}.' WHERE IDENTIFICADOR = 51106;");
		getDBVersionControlDAO().addBatch(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote gerado com sucesso. Competência atual bloqueada. Solicite o desbloqueio.\n GARANTA A SEGURANÇA DAS INFORMAÇÕES CADASTRADAS NO SISTEMA ESFINGE!\n FAÇA CÓPIA(BACKUP) DA PASTA BANCO.' WHERE IDENTIFICADOR = 22141;");
		getDBVersionControlDAO().addBatch(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote gerado com sucesso.Nova competência liberada.\n GARANTA A SEGURANÇA DAS INFORMAÇÕES CADASTRADAS NO SISTEMA ESFINGE!\n FAÇA CÓPIA(BACKUP) DA PASTA BANCO.' WHERE IDENTIFICADOR = 22142;");
		getDBVersionControlDAO().addBatch(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote gerado com sucesso.Nova competência liberada.\n GARANTA A SEGURANÇA DAS INFORMAÇÕES CADASTRADAS NO SISTEMA ESFINGE!\n FAÇA CÓPIA(BACKUP) DA PASTA BANCO.' WHERE IDENTIFICADOR = 22143;");
		getDBVersionControlDAO().addBatch(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote gerado com sucesso. Competência atual bloqueada. Solicite o desbloqueio.\n GARANTA A SEGURANÇA DAS INFORMAÇÕES CADASTRADAS NO SISTEMA ESFINGE!\n FAÇA CÓPIA(BACKUP) DA PASTA BANCO.' WHERE IDENTIFICADOR = 22144;");
		getDBVersionControlDAO().addBatch(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote gerado com sucesso. Competência atual bloqueada. Solicite o desbloqueio.\n GARANTA A SEGURANÇA DAS INFORMAÇÕES CADASTRADAS NO SISTEMA ESFINGE!\n FAÇA CÓPIA(BACKUP) DA PASTA BANCO.' WHERE IDENTIFICADOR = 22145;");
		getDBVersionControlDAO().addBatch(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote gerado com sucesso. Competência atual bloqueada. Solicite o desbloqueio.\n GARANTA A SEGURANÇA DAS INFORMAÇÕES CADASTRADAS NO SISTEMA ESFINGE!\n FAÇA CÓPIA(BACKUP) DA PASTA BANCO.' WHERE IDENTIFICADOR = 22146;");
		getDBVersionControlDAO().addBatch(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2008.\n GARANTA A SEGURANÇA DAS INFORMAÇÕES CADASTRADAS NO SISTEMA ESFINGE!\n FAÇA CÓPIA(BACKUP) DA PASTA BANCO.' WHERE IDENTIFICADOR = 22149;");

		
		// Inserir novas especificações de receita
		getDBVersionControlDAO().addBatch(
				"insert into especificacaoreceita values (70600,70000000,'Receitas Intra-Orçamentárias Correntes','2007-01-01','2050-12-29');");
		// These inserts give no column list, so each value is matched by position. The two rows,
		// codes 70600 and 70601, must follow the table's column order exactly.
		getDBVersionControlDAO().addBatch(
				"insert into especificacaoreceita values (70601,80000000,'Receitas Intra-Orçamentárias de Capital','2007-01-01','2050-12-29');");
		
		// Alterar descrições das especificações da receita
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita de IPVA para a Formação do FUNDEF/FUNDEB ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 91120500;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita de ITCD para a Formação do FUNDEF/FUNDEB ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 91120700;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita para a Formação do FUNDEF/FUNDEB - ITR ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97210105;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita para a Formação do FUNDEF/FUNDEB - IPVA ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97220102;");
		// The codes starting with 1724 are transfers into the fund. The codes starting with 911
		// and 972 are the deductions that form it.
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Transferência de Recursos do Fundo de Manutenção e Desenvolvimento da Educação Básica e de Valorização dos Profissionais da Educação - FUNDEF/FUNDEB', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 17240100;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Transferências de Recursos da Complementação da União ao Fundo de Manutenção e Desenvolvimento da Educação Básica e de Valorização dos Profissionais da Educação – FUNDEF/FUNDEB', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 17240200;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita de ICMS para a Formação do FUNDEF/FUNDEB ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 91130200;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita para a Formação do FUNDEF/FUNDEB - FPE ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97210101;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita do FPM - FUNDEF/FUNDEB e Redutor Financeiro ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97210102;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita para a Formação do FUNDEF/FUNDEB - IPI Exportação ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97210112;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita para a Formação do FUNDEF/FUNDEB - ICMS Desoneração - Lei Complementar 87/96 ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97213600;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita para a Formação do FUNDEF/FUNDEB - ICMS ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97220101;");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução de Receita para a Formação do FUNDEF/FUNDEB - IPI Exportação ', datadesativacao = '2050-12-29' where codigoEspecificacaoReceita = 97220104;");
		

		// Inserir novos elementos de conta padrão
		getDBVersionControlDAO().addBatch("insert into elencocontapadrao values (500,357,'4.7.0.0.0.00.00.00','Receitas Intra-Orçamentárias Correntes',true,'Registrar o somatório das Receitas Intra-Orçamentárias Correntes',2,'2007-01-01','2050-12-29',142);");
		// Like the 4.7 row before it, this row is inserted positionally. It uses ids 501 and 358,
		// and its last value, 142, is the same as in the 4.7 row.
		getDBVersionControlDAO().addBatch("insert into elencocontapadrao values (501,358,'4.8.0.0.0.00.00.00','Receitas Intra-Orçamentárias de Capital',true,'Registrar o somatório das Receitas Intra-Orçamentárias de Capital',2,'2007-01-01','2050-12-29',142);");
		
		// Runs all the statements queued above, twenty-five in total: eight message updates, two
		// specification inserts, thirteen specification updates and two account inserts.
		this.getDBVersionControlDAO().executeBatch();
	}
	
}
