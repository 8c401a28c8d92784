package br.gov.sc.tce.esfinge.desktop.framework.administration.exception;

/**
 * Exception com os erros de preenchimento da primeira execução
 * 
 * 
 */
public class FirstRunException extends Exception {

    private int campo;
    public static final int CAMPO_SENHA = 1;

    static public final String MSG_PREENCHER_SENHA = "Campo senha deve ser preenchido";
    static public final String MSG_PREENCHER_CONFIRMA_SENHA = "Campo confirma senha deve ser preenchido";
    static public final String MSG_PREENCHER_CODIGO = "Campo codigo deve ser preenchido";
    static public final String MSG_PREENCHER_NOME = "Campo nome deve ser preenchido";
    static public final String MSG_SENHA_NAO_IGUAL = "As senhas devem ser iguais";

    /**
     * The buffer is static, so messages from every instance accumulate in one shared buffer until
     * limpar is called.
     */
    private static StringBuffer erros = new StringBuffer();

    /**
     * Returns the shared buffer itself, not a copy.
     */
    public StringBuffer getErros() {
        return erros;
    }

    /**
     * Construtor da Exception
     * 
     * @param campo codigo para indentificar o campo para posterior configuração
     */
    public FirstRunException(int campo) {
        // This constructor records no message in the shared buffer.
        this.campo = campo;
    }

    /**
     * Construtor da Exception
     * 
     * @param DescricaoErro descrição do erro
     * @param campo codigo para indentificar o campo para posterior configuração
     */
    public FirstRunException(int campo, String DescricaoErro) {
        this.campo = campo;
        // A null description is appended as the text "null", since String.valueOf is used; each
        // message ends with a newline.
        erros.append(new StringBuffer(String.valueOf(DescricaoErro)).append("\n").toString());
    }

    /**
     * Método para limpar os erros guardados
     */
    public static void limpar() {
        // Call this before a new validation pass, or messages from earlier ones remain.
        erros.delete(0, erros.length());
    }

}
