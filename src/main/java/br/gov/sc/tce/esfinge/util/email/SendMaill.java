package br.gov.sc.tce.esfinge.util.email;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
* Enviador de mensagens de email.
*/
public class SendMaill {
	/**
	 * Static and built once, from whichever instance sends first. Later instances with other
	 * servers still use these values.
	 */
	private static Properties properties ;
	private EmailConfigurations configurations;
	
	public SendMaill(EmailConfigurations configuartions) {
		this.configurations = configuartions;
	}
	
    /**
     * Envia a mensagem de email.
     * @param sendEmail O email a ser enviado.
     * @throws MessagingException Quando ocorrem falhas ao enviar o email.
     */
    
    public void sendMail(AbstractSendEmail sendEmail) throws MessagingException {
		// Must run before createMessage, because getSession reads properties.
		setConfigurations();
		Transport.send(createMessage(sendEmail));
	}

	private Message createMessage(AbstractSendEmail sendEmail)
		throws MessagingException {
		// Cria o objeto de MENSAGEM

		Message msg = new MimeMessage(getSession());
		Multipart mp = new MimeMultipart();
		
		InternetAddress addressFrom = new InternetAddress(sendEmail.getSender().getEmailAddress());
		msg.setFrom(addressFrom); // remetente (from)


		// Each element must be an EmailRecepiant or the cast throws ClassCastException. Each one
		// is added under its own TO, CC or BCC type.
		for (int i = 0 ; i < sendEmail.getRecepiants().size() ;i++){
			EmailRecepiant email = (EmailRecepiant)sendEmail.getRecepiants().get(i);
			msg.addRecipient(
				email.getRecepiantType(),
				email.getEmail());
		}
		msg.setSubject(sendEmail.getSubject()); // assunto (subject)
		msg.setSentDate(new Date());
		
		// coloca o texto na mensagem
		MimeBodyPart mbpBody = new MimeBodyPart();
		/**
		 * Envia a mensagem formatada em html
		 */
		mbpBody.setContent(sendEmail.getBody(), "text/html; charset=UTF-8");
		// The body is always the first part, and attachments follow in list order.
		mp.addBodyPart(mbpBody);
		
		/* verifica se existem anexos*/
		if (sendEmail instanceof SendEmailAttachment){

		/*Anexa o arquivo a mensagem*/
		List attachments = ((SendEmailAttachment)sendEmail).getAttachments();
		// Each element must be a File. Only the file name, not its path, goes into the attachment
		// header.
		for (int i=0;i< attachments .size();i++){
			File attach = (File)attachments.get(i);
			// coloca o anexo na mensagem
			MimeBodyPart mbp = new MimeBodyPart();
			// Usa a classe FileDataSource para manipular o anexo
			FileDataSource fds = new FileDataSource(attach);
			// Coloca no MimeBodyPart um DataHandler encapsulando o FileDataSource
			mbp.setDataHandler(new DataHandler(fds));
			// Coloca o nome do arquivo como cabeçalho
			mbp.setFileName(attach.getName());
			// Coloca o MimeBodyPart na mensagem
			mp.addBodyPart(mbp);
				
		} //fim for adding all atachments
				
		} //fim adding the attachment documents
		
		// coloca todas as partes na mensagem
		msg.setContent(mp);


		return msg;

	}

	/**
	 * Runs only while properties is null, so configuration changes after the first send are
	 * ignored.
	 */
	private void setConfigurations() {
		if(properties == null) {
			properties =new Properties();
		    properties.put("mail.smtp.host", configurations.getSmtpServer());
		    properties.put("mail.smtp.auth", String.valueOf(configurations.isRequiresAuth()));
		}
	}

	/**
	 * getDefaultInstance returns the JVM-wide default session, created on its first call with
	 * these properties. The debug flag is set on it for every message.
	 */
	private Session getSession() {
		Authenticator auth = new SMTPAuthenticator();
		//cria objeto de session
		Session session = Session.getDefaultInstance(
				properties,
				auth
				);
		session.setDebug(configurations.isDebug());

		return session;
	}
	/**
	 * Inner class to act as a password authenticator using the configured credentials
	 *  
	 */
	private class SMTPAuthenticator	extends javax.mail.Authenticator {
		/**
		 * Credentials are read on each authentication request, so setter changes apply without
		 * rebuilding the session.
		 */
		public PasswordAuthentication getPasswordAuthentication() {
			String username = configurations.getSmtpUserName();
			String password = configurations.getSmtpPassword();
			return new PasswordAuthentication(username, password);
		}
	}
}
