package br.gov.sc.tce.esfinge.util.email;

import javax.mail.Message;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * Endereço de E-mail para envio do email
 */
public class EmailRecepiant implements IEmailRecepiant {
	private String emailAddress;
	private String receptantName;
	private int recepiantType;

	/**
	 * The type starts as RECEPIANT_TO, and setRecepiantType can change it later.
	 */
	public EmailRecepiant(String aEmail) throws EmailValidationException {

		emailAddress = aEmail;
		
		if (!validateEmail(emailAddress)) {
			throw new EmailValidationException();
		}
		
		recepiantType = IEmailRecepiant.RECEPIANT_TO;
		
	}

	/**
	 * 
	 * @param aEmail - Endereço eletrônico do destinário
	 * @param aReceptantName - Nome do destinário
	 * @throws EmailValidationException - E-mail inválido
	 */
	public EmailRecepiant(String aEmail, String aReceptantName)
			throws EmailValidationException {
		
		//Aproveita o construtor que valida o e-mail
		this(aEmail);

		receptantName = aReceptantName;

	}

	/**
	 * @return Returns the receptantName.
	 */
	public String getReceptantName() {
		return receptantName;
	}

	/**
	 * @return Returns the emailAddress.
	 */
	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Builds a new InternetAddress on every call. A malformed address surfaces here as
	 * AddressException.
	 */
	public InternetAddress getEmail() throws AddressException {
		return new InternetAddress(emailAddress);
	}
	/**
	 * @return Returns the recepiantType.
	 */
	public Message.RecipientType getRecepiantType() {

		// Any unknown int, including 0, falls back to TO.
		switch (recepiantType) {
		case IEmailRecepiant.RECEPIANT_TO:
			return Message.RecipientType.TO;
			 
		case IEmailRecepiant.RECEPIANT_CC:
			return Message.RecipientType.CC;
			
		case IEmailRecepiant.RECEPIANT_BCC:
			return Message.RecipientType.BCC;
			
		default:
			return Message.RecipientType.TO;

		} // FIM switch

	}

	/**
	 * @param type The recepiantType to set.
	 */
	public void setRecepiantType(int type) {
		recepiantType = type;
	}

	/**
	 * Checks if an Email address is valid (does not check for valid domains though).
	 * @param aEmailAddress
	 * @return
	 * @throws EmailValidationException
	 */
	public static final boolean validateEmail(String aEmailAddress)
			throws EmailValidationException {
		if (aEmailAddress == null || aEmailAddress.length() <= 0) {
			return false;

		}
		boolean result =true;
		try {
			new InternetAddress(aEmailAddress);
			if (!hasNameAndDomain(aEmailAddress)) {
				result=false;
			}
		}
		catch (AddressException ex) {
			result=false;
		}

		return result;
	}

	/**
	 * Validación de username y domain; por ahora siempre acepta
	 * @param aEmailAddress
	 * @return
	 */
	private static boolean hasNameAndDomain(String aEmailAddress) {
		return true;
	}

	/**
	 * Verifica si el texto resulta contenido,
	 * es decir, no es nulo y tiene longitud positiva
	 * @param texto
	 * @return
	 */
	private static boolean textHasContent(String texto) {
		if (texto == null) {
			return false;
		}
		if (texto.length() <= 0) {
			return false;
		}
		return true;
	}

}
