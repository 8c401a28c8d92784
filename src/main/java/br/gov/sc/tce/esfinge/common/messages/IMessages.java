/*
 * Numeric message codes that the result beans carry in their MensagemErro identifier. Entidade
 * subclasses pass one to their constructor or through setMessageCode, and callers read it back
 * with getMessageCode. The codes are plain constants with no lookup here, so the text shown for a
 * code is resolved elsewhere.
 */
package br.gov.sc.tce.esfinge.common.messages;

/**
 * Every field in an interface is implicitly public, static and final, so implementing or
 * referencing this interface gives access to all the codes.
 */
public interface IMessages {

	/**
	 * Codes 1 through 38 run consecutively with no gaps, so a new code in this group would take
	 * the next free number after 38.
	 */
	public static final long MSG_HIBERNATE_ERRO_CRIAR_SESSION = 1L;
	public static final long MSG_HIBERNATE_ERRO_FECHAR_SESSION = 2L;
	public static final long MSG_LOGON_SUCESSO = 3L;
	public static final long MSG_TRANSACTION_SUCESSO = 4L;
	public static final long MSG_DADOS_CARREGADO_COM_SUCESSO = 5L;
	public static final long MSG_TRANSACTION_INSERT_SUCESSO = 6L;
	public static final long MSG_ERROR_PROCESSING_TRANSACTION = 7L;
	public static final long MSG_CONFIGURACOES_ALTERADO = 8L;
	public static final long MSG_ERROR_LOGON = 9L;
	public static final long MSG_USUARIO_CODIGO_ACCESSO_OBRIGATORIO = 10L;
	public static final long MSG_USUARIO_SENHA_OBRIGATORIO = 11L;
	public static final long MSG_USUARIO_NOME_OBRIGATORIO = 12L;
	public static final long MSG_USUARIO_SENHA_NAO_IGUAL = 13L;
	public static final long MSG_USUARIO_UNIDADE_OBRIGATORIO = 14L;
	public static final long MSG_USUARIO_PERFIL_OBRIGATORIO = 15L;
	public static final long MSG_USUARIO_CODIGO_ACESSO_EXISTS = 16L;
	public static final long MSG_USUARIO_NAO_ENCONTRADA = 17L;
	public static final long MSG_USUARIO_CADASTRO_SUCESSO = 18L;
	public static final long MSG_USUARIO_EXCLUIR_SUCESSO = 19L;
	public static final long MSG_SAVE_UPDATE_ERROR = 20L;
	public static final long MSG_SAVE_ERROR = 21L;
	public static final long MSG_UPDATE_ERROR = 22L;
	public static final long MSG_DELETE_ERROR = 23L;
	public static final long MSG_ERROR_CONSULTAR_USUARIO = 24L;
	public static final long MSG_LAYOUT_CHANGED =  25L;
	public static final long MSG_ERROR_LAYOUT_CHANGED =  26L;
	public static final long MSG_ERROR_CARREGAR_PERFILS = 27L;
	public static final long MSG_TRANSACTION_NAO_CONFIGURADO = 28L;
	public static final long MSG_MANAGER_NOT_INITIALIZED = 29L;
	public static final long MSG_GRAPHICAL_INTERFACE_NAO_ENCONTRADA = 30L;
	public static final long MSG_GRAPHICAL_INTERFACE_ERRO_CONSULTAR = 31L;
	public static final long MSG_MENU_ERROR_CONSULTAR = 32L;
	public static final long MSG_MESSAGE_ERROR_CONSULTAR = 33L;
	
	public static final long MSG_USER_INTERFACE_CONSULTAR_ERROR			=  34L;
	public static final long MSG_USER_INTERFACE_UPDATE_ERROR      		=  35L;
	public static final long MSG_USER_INTERFACE_SAVE_ERROR 	 			=  36L;
	public static final long MSG_USER_INTERFACE_REMOVE_ERROR      		=  37L;
	
	public static final long MSG_SERVICO_NAO_ENCONTRADA 	= 38L;
	
	/**
	 * This code sits far outside the 1 to 38 range, so nothing here implies that codes are
	 * contiguous.
	 */
	public static final long MSG_USER_ADMIM_JA_EXISTE = 51250L;
	
	/**
	 * The int literal has no L suffix and is widened to long on assignment, so it compares equal
	 * to a long code of the same value.
	 */
	public static final long MSG_VERSAO_INCORRETA = 51337;
	
	/**
	 * Declared int, unlike the other codes; where it is passed to setMessageCode or compared with
	 * a long identifier it widens to long without loss.
	 */
	public static final int MSG_LISTA_ERROS_CHEIA = 51405;
	
	/**
	 * This value lies between the two ranges above and must not collide with any other code,
	 * because identifiers are compared by value alone.
	 */
	public static final long MSG_SQL_UNIQUE_KEY_VIOLATION = 8100L;
}
