package br.gov.sc.tce.esfinge.util.email;

/**
 * Interface para representar o destinarios do e-mail. O seu tipo pode ser para, copia
 * visivel ou copia invisivel
 */
public interface IEmailRecepiant {
	/**
	 * Indica que o e-mail é para o destinário
	 */

	public static final int RECEPIANT_TO = 1;
	/**
	 * Indica que o e-mail é uma cópia visivel para os destinário. Neste caso,
	 * os donatarios dos e-mails são visiveis
	 */

	public static final int RECEPIANT_CC = 2;
	
	/**
	 * Indica que o e-mail é uma cópia invisivel para o destinário. Neste caso, 
	 * os donatarios do e-mail não são visiveis
	 */
	public static final int RECEPIANT_BCC = 3;

	/**
	 * @return Returns the receptantName.
	 */
	public String getReceptantName(); 
	
	/**
	 * @return Returns the emailAddress.
	 */
	public String getEmailAddress();
}
