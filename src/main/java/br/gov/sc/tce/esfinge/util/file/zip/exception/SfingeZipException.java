package br.gov.sc.tce.esfinge.util.file.zip.exception;

import br.gov.sc.tce.esfinge.common.util.StringUtils;

/**
 * Classe exceção de erro na utilidade sfingeZip
 * possui o tipo para saber qual o tipo de error
 */

public class SfingeZipException extends Exception implements SfingeZipConstants {
    /**
     * tipo de error
     * @value 1 - sfingeZip
     * @value 2 - sfingeUnZip
     */
    private int tipo;
    
    /**
     * Construtor de exceção Esfinge Zip
     * @param tipoError - tipo do error
     * @param errorMessage - mensagem de error
     * @see SfingeZipConstants
     */
    public SfingeZipException(int tipoError, String errorMessage) {
        super(errorMessage);
        this.tipo = tipoError;
    }
       
    /**
     * Construtor de exceção Esfinge Zip
     * @param tipoError - tipo do error
     * @param errorMessage - mensagem de error
     * @param messageVariables - variaveis a serem substituidas
     * @see SfingeZipConstants
     */    
    public SfingeZipException(int tipoError, String errorMessage, String[] messageVariables) {
        // The errorMessage argument is ignored here; the text always comes from ERROR_MSG1 with
        // messageVariables filled in.
        super(StringUtils.replaceMessageParameters(SfingeZipConstants.ERROR_MSG1, messageVariables));
        this.tipo = tipoError;
    }
    
    /**
     * Construtor de exceção Esfinge Zip
     * @param tipoError - tipo do error
     * @param exception - exceção gerada
     * @param errorMessage - mensagem de error
     * @see SfingeZipConstants
     */
    public SfingeZipException(int tipoError, Throwable exception, String errorMessage) {
        super(errorMessage, exception);
        this.tipo = tipoError;
    }
    
    /**
     * Construtor de exceção Esfinge Zip
     * @param tipoError - tipo do error
     * @param exception - exceção gerada
     * @param errorMessage - mensagem de error
     * @param messageVariables - variaveis a serem substituidas
     * @see SfingeZipConstants
     */
    public SfingeZipException(int tipoError, Throwable exception, String errorMessage, String [] messageVariables){
        // As in the other variable constructor, errorMessage is ignored and ERROR_MSG1 is used
        // with the cause kept.
        super(StringUtils.replaceMessageParameters(SfingeZipConstants.ERROR_MSG1, messageVariables), exception);
        this.tipo = tipoError;
    }
    
    /**
     * Retorna o tipo de error
     * @return 1 - sfingeZip
     * @return 2 - sfingeUnZip
     * @see SfingeZipConstants
     */
    public int getTipo() {
        return this.tipo;
    }
    
    /**
     * Verifica se o tipo é error SfingeZip
     * @return booleano - indicativo (true ou false)
     *          true: tipo de error sfingezip
     *          false: outro tipo de error        
     */
    public boolean isZipError(){
        // Only TIPO_ERRO_ZIP gives true; any other tipo, including values outside the constants,
        // gives false.
        if (this.getTipo() == TIPO_ERRO_ZIP)
            return true;
        else
            return false;
    }
    
    /**
     * Verifica se o tipo é error SfingeUnZip
     * @return booleano - indicativo (true ou false)
     *          true: tipo de error SfingeUnZip
     *          false: outro tipo de error        
     */
    public boolean isUnZipError(){
        // Only TIPO_ERRO_UNZIP gives true, so an unknown tipo is neither a zip nor an unzip error.
        if (this.getTipo() == TIPO_ERRO_UNZIP)
            return true;
        else
            return false;
    }
    
}
