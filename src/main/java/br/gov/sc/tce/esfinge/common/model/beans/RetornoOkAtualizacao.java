/*
 * Successful update result that records whether anything changed and gathers text notes in a
 * buffer.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

public class RetornoOkAtualizacao extends RetornoOK {

    private boolean isAlteracao;
    /**
     * This buffer is separate from the inherited MensagemErro; getMensagem from Entidade still
     * returns that object, not this text.
     */
    private StringBuffer mensagem;

    public RetornoOkAtualizacao(long messageCode) {
        super(messageCode);
        this.mensagem = new StringBuffer();
    }

    public boolean isAlteracao() {
        return isAlteracao;
    }

    public void setAlteracao(boolean isAlteracao) {
        this.isAlteracao = isAlteracao;
    }

    public StringBuffer getMensagens() {
        return mensagem;
    }

    /**
     * Replaces the buffer; passing null makes a later addMensagem throw NullPointerException.
     */
    public void setMensagems(StringBuffer mensagem) {
        this.mensagem = mensagem;
    }

    /**
     * Appends with no separator, so "a" followed by "b" reads "ab".
     */
    public void addMensagem(String mensagem) {
        this.mensagem.append(mensagem);
    }

}
