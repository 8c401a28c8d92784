/*
 * Error result that ties a message code and a user to the exception that caused the error, exposed
 * through SystemError.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;

public class Erro extends Entidade implements SystemError {

	private SfingeSuperException exception;

	public Erro(long messageCode, Usuario user, SfingeSuperException exception) {
		super(messageCode);
		this.exception = exception;
		setUser(user);
	}
	
	/**
	 * The chained constructor first copies the identifier into the default message, which the
	 * given one then replaces. A null message throws NullPointerException here.
	 */
	public Erro(MensagemErro message, Usuario user, SfingeSuperException exception){
		this(message.getIdentificador(), user, exception);
		super.setMensagem(message);
	}

	public SfingeSuperException getSfingeException() {
		return this.exception;
	}
}
