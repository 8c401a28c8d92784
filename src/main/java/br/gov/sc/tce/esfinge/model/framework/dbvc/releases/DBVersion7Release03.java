package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe que contem as modificacoes do patch referente Esfinge - Finan&ccedil;as.
 * 
 */
public class DBVersion7Release03 extends DBVersionControlBO {
	/**
	 * Versão ao qual a classe se refere
	 */
	public static final String VERSAO = "7.03";
	/**
	 * Construtor do DBVersion7Release03 que herda DBVersionControlBO.
	 * @param sessionID identificador da sessão
	 */
	public DBVersion7Release03(String sessionID) {
		// The session identifier is passed unchanged to DBVersionControlBO.
		super(sessionID);
	}
	/**
	 * Retorna a versão
	 */
	public String getVersion() {
		// Returns "7.03", the value of VERSAO.
		return VERSAO;
	}
	
	/**
	 * Executa as alterações no banco de dados referentes a esta versão
	 */
	public void executePatch() throws SfingeHibernateException,	SfingeBusinessException {
		
		// Classifica&ccedil;&atilde;o 12300000 - Contribui&ccedil;&atilde;o P/o Custeio do Servi&ccedil;o de Ilumina&ccedil;&atilde;o
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) "+
																"FROM especificacaoreceita) + 1, 12300000, 'Contribuição Para o Custeio do Serviço de Iluminação Pública', {d '2011-01-01'}, {d '2050-12-31'});");

		//Ajuste do texto da mensagem de erro 51445
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = '${1} - Ausência do arquivo texto com natureza \"${2}\" referente ao texto jurídico número ${3} - modalidade ${4}' where "+
		"IDENTIFICADOR = 51445;");


		//Ajustes na tabela de ERRO
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES "+
		"(20601,4,3,'Número CNPJ ou CPF do contratado não Informado ou inválido.','',null);");
		
		
		// Both the identifier and the code are the fixed value 12, unlike the max + 1 inserts, so
		// running this again would collide with the existing row.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOMEIOCOMUNICACAO (IDENTIFICADOR,CODIGOTIPOMEIOCOMUNICACAO,DESCRICAOTIPOMEIOCOMUNICACAO,DATAATIVACAO,DATADESATIVACAO) VALUES "+
		"(12,12,'Diário Oficial Eletrônico do Tribunal de Contas do Estado',{d '2008-12-31'},{d '2050-12-28'});");

		
	}

}
