/*
 * Abstract base for every result bean, holding one MensagemErro whose identifier is the message
 * code, plus the user the result belongs to.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

public abstract class Entidade implements Retorno{
	/**
	 * Created eagerly, so getMessageCode works even before any message is set; setMensagem(null)
	 * would make it throw NullPointerException.
	 */
	private MensagemErro mensagem = new MensagemErro();
		
	private Usuario user;
	

	/**
	 * Only the identifier is written; text, severity and category stay at their defaults until
	 * set.
	 */
	public Entidade(long messageCode) {
		mensagem.setIdentificador(messageCode);
	}

	public MensagemErro getMensagem() {
		return mensagem;
	}

	public void setMensagem(MensagemErro mensagemErro) {
		this.mensagem = mensagemErro;
	}

	public long getMessageCode() {
		return mensagem.getIdentificador();
	}

	public void setMessageCode(long msgCode) {
		mensagem.setIdentificador(msgCode);
	}
	
	public Usuario getUser() {
		return user;
	}

	public void setUser(Usuario user) {
		this.user = user;
	}
	
}
