/*
 * Groups long message codes for generic failures: loading, insert, delete, update, conversion,
 * class lookup and invalid CPF. They sit in an abstract class, so they are read statically and no
 * instance is ever made.
 */
package br.gov.sc.tce.esfinge.common;

public abstract class MensagemGenerica 
{
	public static final long MSG_GENERICA_ERRO_CARREGA_DADOS = 1303;
	public static final long MSG_GENERICA_ERRO_INSERCAO = 1304;
	public static final long MSG_GENERICA_ERRO_FUNCIONALIDADE = 1305;
	public static final long MSG_GENERICA_ERRO_REGISTRO_EXPURGADO = 1306;
	public static final long MSG_GENERICA_ERRO_CARREGA_COMPETENCIA = 1307;
	public static final long MSG_GENERICA_ERRO_CARREGA_DADOS_ENTE = 1308;
	public static final long MSG_GENERICA_ERRO_EXCLUSAO = 1309;
	public static final long MSG_GENERICA_ERRO_ALTERACAO = 1310;
	public static final long MSG_GENERICA_ERRO_CONVERSAO = 1312;
	public static final long MSG_GENERICA_ERRO_CLASSE_NAO_ENCONTRADA = 1313;
	public static final long MSG_GENERICA_ERRO_CPF_INVALIDO = 2525;
	
}
