package br.gov.sc.tce.esfinge.model.framework.dbvc;

/**
 * Version strings are compared as text, never as numbers, so "1.0" and "1.10" are distinct keys.
 */
public interface IDBVersionControlConstants {


	/**
	 * Primeira versão do banco.
	 */
	public static final String PRIMEIRA_VERSAO_DB = "1.0";
	
	/**
	 * A second starting version, mapped to the same first release as PRIMEIRA_VERSAO_DB.
	 */
	public static final String PRIMEIRA_VERSAO_DB_NOVO = "1.10";

	/**
	 * Versão atual do banco de dados. nao devera ser gerado nenhum tipo de alteracao no banco quando esta a versao atual.
	 */
	public static final String VERSAO_ATUAL_DB = "11.04";
	
	
	
	/**
	 * Versão beta utilizada como chave para identificar uso de versões beta anteriores e obrigar nova version.
	 */
	public static final String[] VERSAO_BETA = { "3.90"};
	
	
	/**
	 * Every error constant shares the same message code, so the code alone does not tell which
	 * step failed.
	 */
	public static final long MSG_ERRO_CONSULTAR_VERSAO_ATUAL = 1303L;
	public static final long MSG_ERRO_INSTANCIAR = 1303L;
	public static final long MSG_ERRO_EXECUTAR_QUERY = 1303L;
	public static final long MSG_ERRO_EXECUTAR_COMMIT = 1303L;
	public static final long MSG_ERRO_EXECUTAR_ROLLBACK = 1303L;
	public static final long MSG_ERRO_NAO_EXISTE_UNIDADEGESTORA = 1303L;
	public static final long MSG_ERRO_SQL_EXCEPTION = 1303L;

}
