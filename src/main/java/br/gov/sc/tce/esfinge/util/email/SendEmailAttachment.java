package br.gov.sc.tce.esfinge.util.email;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Objeto para envio de e-mail com arquivos anexos (java.io.File), anexados na ordem da lista.
 */
public class SendEmailAttachment extends AbstractSendEmail {

	private List attachments = new ArrayList();

	public List getAttachments() {
		// Returns the list itself, so files added through it are attached too.
		return attachments;
	}

	public void addAttachment(File attachment) {
		attachments.add(attachment);
	}
}
