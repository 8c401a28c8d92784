/*
 * Warning result that ties a message code and a user to an exception, mirroring Erro.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

public class Warning extends Entidade implements SystemError {

	private SfingeSuperException exception;

	public Warning(long messageCode, Usuario user, SfingeSuperException exception) {
		super(messageCode);
		this.exception = exception;
		setUser(user);
	}
	
	/**
	 * The chained constructor sets the identifier on the default message, which the given one then
	 * replaces. A null message throws NullPointerException.
	 */
	public Warning(MensagemErro mensagem, Usuario user, SfingeSuperException exception){
		this(mensagem.getIdentificador(),user,exception);
		super.setMensagem(mensagem);
	    
	}
			
	public SfingeSuperException getSfingeException(){
		return exception;
	}

}
