/*
 * Error messages and error-type codes for the zip utility, shared with SfingeZipException, which
 * implements this interface so its constructors and isZipError/isUnZipError read these values
 * unqualified.
 */
package br.gov.sc.tce.esfinge.util.file.zip.exception;

/**
 * Constantes com erros do sistema SfingeZip
 */
public interface SfingeZipConstants {
    //mensagens de erros
    public final static String ERROR_MSG = "Erro durante execução da utilidade Esfinge Zip";
    public final static String ERROR_MSG_ARQUIVO_NAO_ENCONTRADO = ERROR_MSG + ", Arquivo não encontrado";
    public final static String ERROR_MSG_ARQUIVO_ABRIR = ERROR_MSG + ", Impossivel Abrir arquivo";
    public final static String ERROR_MSG_ARQUIVO_LER = ERROR_MSG + ", Impossivel Ler arquivo";
    public final static String ERROR_MSG_ARQUIVO_FECHAR = ERROR_MSG + ", Impossivel Fechar arquivo";
    /**
     * The ${0} placeholder is filled from messageVariables by the SfingeZipException constructors
     * that receive them.
     */
    public final static String ERROR_MSG1 = ERROR_MSG + " , Arquivo ${0}";

    //tipos de erros
    public final static int TIPO_ERRO_ZIP = 1;
    public final static int TIPO_ERRO_UNZIP = 2;
    
}
