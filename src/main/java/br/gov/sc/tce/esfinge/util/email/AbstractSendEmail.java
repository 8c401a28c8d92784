/*
 * Holds the parts of an e-mail (a sender, a list of recipients, a subject and a body) through
 * plain accessors, for subclasses such as the attachment e-mail.
 */
package br.gov.sc.tce.esfinge.util.email;

import java.util.ArrayList;
import java.util.List;

/**
 * Base dos objetos de e-mail enviados por SendMaill: remetente, destinatários, assunto e corpo
 * (em html).
 */
public abstract class AbstractSendEmail implements ISendEmail {

	private List recepiants = new ArrayList();

	private IEmailRecepiant sender;

	private String subject;

	private String body;

	public List getRecepiants() {
		return recepiants;
	}

	/**
	 * Replaces the whole list, and later addRecepiant calls add to the list passed here, so
	 * passing null makes them fail.
	 */
	public void setRecepiants(List recepiants) {
		this.recepiants = recepiants;
	}

	public void addRecepiant(IEmailRecepiant recepiant) {
		recepiants.add(recepiant);
	}

	public IEmailRecepiant getSender() {
		return sender;
	}

	public void setSender(IEmailRecepiant aSender) {
		this.sender = aSender;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String aSubject) {
		this.subject = aSubject;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String aBody) {
		this.body = aBody;
	}
}
