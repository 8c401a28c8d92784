package br.gov.sc.tce.esfinge.desktop.framework.components.generic.events;

import java.util.EventObject;

/**
 * Evento enviado ao NumberListener quando o texto de um campo numérico não é um número válido.
 * A fonte é o campo; o texto é o que o usuário digitou.
 */
public class NumberEvent extends EventObject {

	/**
	 * The text is kept as typed, before the field is cleared.
	 */
	private String text;

	public NumberEvent(Object source, String text) {
		super(source);
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
