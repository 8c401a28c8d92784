/*
 * Sends one HTML e-mail with one file attached through SendMaill: it fills EmailConfigurations,
 * builds a SendEmailAttachment with subject, body, sender and one recipient, then sends it.
 */
package br.gov.sc.tce.esfinge.util.email;

import java.io.File;

import javax.mail.MessagingException;

public class MailExample {
	
	public static void main(String[] args) {
		SendEmailAttachment sendEmailAttachment = new SendEmailAttachment();
		EmailConfigurations emailConfigurations = new EmailConfigurations();
		emailConfigurations.setSmtpServer("smtp.mailhost.example");
		emailConfigurations.setSmtpUserName("");
		emailConfigurations.setSmtpPassword("");
		// SendMaill copies these settings into its static Properties only on the first send in the
		// process, so later changes are not seen.
		SendMaill sendMail = new SendMaill(emailConfigurations);

		// Prepare one attach filename 
		sendEmailAttachment.addAttachment(new File("c:\\csb.log"));
		
		try {
			// The constructor validates the address and throws EmailValidationException, caught
			// below, if it is rejected.
			EmailRecepiant susEmail = new EmailRecepiant("usuario@mailhost.example");
			susEmail.setRecepiantType(IEmailRecepiant.RECEPIANT_TO);
			
			//Prepare one e-mail
			sendEmailAttachment.setSubject("Teste Envio de E-mail");
			sendEmailAttachment.setBody("Enviado com sucesso");
			sendEmailAttachment.setSender(new EmailRecepiant("usuario@mailhost.example"));
			sendEmailAttachment.addRecepiant(susEmail);
	
			sendMail.sendMail(sendEmailAttachment);
			System.out.println("Enviado com sucesso");
		} catch (EmailValidationException e) {
			//HAndle error when e-mail isn't valid
			e.printStackTrace();
		} catch (MessagingException e) {
			//Handle error when can't reach smtp
			e.printStackTrace();
		}

	}

}
