/*
 * Common contract for result beans: the user they belong to, a MensagemErro, and that message's
 * numeric code.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

import java.io.Serializable;

public interface Retorno extends Serializable{
	
	public Usuario getUser();
	public void setUser(Usuario user);
		
	public void setMensagem(MensagemErro mensagem);
	public MensagemErro getMensagem();	
	
	public void setMessageCode(long msgCode);
	public long getMessageCode();	
	
}
