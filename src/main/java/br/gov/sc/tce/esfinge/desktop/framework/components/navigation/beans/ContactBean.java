/*
 * Holds one contact as five strings fixed by the constructor. There are no setters, so the values
 * read through the getters do not change after creation.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation.beans;

import java.io.Serializable;

/**
 * Um contato mostrado no diálogo de contatos: descrição (título do painel), nome, cargo,
 * telefone e e-mail.
 */
public class ContactBean implements Serializable {

	private String contactDesc;

	private String contactName;

	private String contactType;

	private String contactTelephone;

	private String contactEmail;

	/**
	 * Stores each argument as given, in the order description, name, type, telephone, e-mail; a
	 * null is kept and returned by its getter.
	 */
	public ContactBean(String contactDesc, String contactName, String contactType, String contactTelephone,
			String contactEmail) {
		this.contactDesc = contactDesc;
		this.contactName = contactName;
		this.contactType = contactType;
		this.contactTelephone = contactTelephone;
		this.contactEmail = contactEmail;
	}

	public String getContactDesc() {
		return contactDesc;
	}

	public String getContactName() {
		return contactName;
	}

	public String getContactType() {
		return contactType;
	}

	public String getContactTelephone() {
		return contactTelephone;
	}

	public String getContactEmail() {
		return contactEmail;
	}
}
