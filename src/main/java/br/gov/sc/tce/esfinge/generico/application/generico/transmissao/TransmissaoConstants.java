package br.gov.sc.tce.esfinge.generico.application.generico.transmissao;

/**
 * Constantes que envolvem a tela/beans de transmissão de arquivos.
 * EXTRACAO E VALIDACAO + TRANSMISSAO. 
 * */
public final class TransmissaoConstants {
	

	/**
	 * Numeric message codes, presumably resolved elsewhere into user-facing text; the values must
	 * stay unique and stable.
	 */
	public final static int MSG_TRANS_FALHA_CONEXAO = 51010;
	
	public final static int MSG_TRANS_DIR_INVALIDO = 51015;
	
	public final static int MSG_TRANS_ERRO_GENERICO = 51020;
	
	public final static int MSG_TRANS_INICIADA = 51040;
	
	public final static int MSG_TRANS_CANCELADA = 51025;
	
	public final static int MSG_TRANS_FINALIZADA = 51030;
	
	public final static int MSG_TRANS_ERRO_CANCELA = 51035;
	
	public final static int MSG_TRANS_ERRO_ZIP = 51045;
	
	public final static int MSG_TRANS_ERRO_MD5 = 51050;
	
	/**
	 * This code falls in the 50xxx range, unlike the other transmission codes.
	 */
	public final static int MSG_ERRO_GERACAO_MD5 = 50024;
	
	public final static int MSG_TRANS_ERRO_FTP = 51055;
	
	public final static int MSG_TRANS_NAO_HA_ARQUIVO = 51060;
	
	/**
	 * Mensagem exibida quando o processo de transmissao encontra arquivos lixos
	 * no diretorio de transmissao.
	 * */
	public final static int MSG_TRANS_ARQUIVOS_LIXO = 51065;
	
	public final static int MSG_TRANS_TEXTO_AJUDA = 51070;
	
	public final static int MSG_ERRO_LEITURA_ARQUIVO_CONFIG = 51308;
	
	/** propriedades da configuracao para acesso FTP (Configuracao) */
	
	//Host.
	public static final String FTP_HOST_KEY = "ftp_host";
	
	//User
	public static final String FTP_USER_KEY = "ftp_user";
	
	//Pass
	public static final String FTP_PASS_KEY = "ftp_pass";

	//Mudar de diretorio
	public static final String FTP_CHANGE_DIR_KEY = "ftp_change";
	
	//Modo de transmissao PASV : Passivo
	public static final String FTP_PASV_MODE = "ftp_pasv_mode";

	/** PROPRIEDADES DE SUPORTE */
	
	public static final String FTP_HOST_KEY_BD = "ftp_host_suporte";
	
	public static final String FTP_USER_KEY_BD = "ftp_user_suporte";
	
	public static final String FTP_PASS_KEY_BD = "ftp_pass_suporte";
	
	public static final String FTP_CHANGE_DIR_KEY_BD = "ftp_change_suporte";
	
	public static final String FTP_PASV_MODE_BD =  "ftp_pasv_mode_suporte";
		
	/**
	 * Configuration key for the input path of the transmission.
	 */
	public static final String ENTRADA_TRANS_PATH_IN = "trans_path_in";
	
}
