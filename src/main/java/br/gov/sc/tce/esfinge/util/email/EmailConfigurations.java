package br.gov.sc.tce.esfinge.util.email;

/**
 * Configurações para o servidor de e-mail
 */
public class EmailConfigurations {
	/**
	 * Read by SendMaill. The server and auth flag are copied into its static Properties only the
	 * first time any SendMaill sends.
	 */
	private String smtpServer;
	/**
	 * Defaults to false, which SendMaill sends as mail.smtp.auth "false".
	 */
	private boolean requiresAuth;
	private String smtpUserName;
	private String smtpPassword;
	/**
	 * Has no setter: fixed when the object is constructed.
	 */
	private boolean debug = false;
	public EmailConfigurations() {}
	public EmailConfigurations(boolean aDebug) {
		debug = aDebug;
	}

	/**
	 * @return Returns the requiresAuth.
	 */
	public boolean isRequiresAuth() {
		return requiresAuth;
	}
	/**
	 * @param requiresAuth The requiresAuth to set.
	 */
	public void setRequiresAuth(boolean requiresAuth) {
		this.requiresAuth = requiresAuth;
	}
	/**
	 * @return Returns the smtpPassword.
	 */
	public String getSmtpPassword() {
		return smtpPassword;
	}
	/**
	 * @param smtpPassword The smtpPassword to set.
	 */
	public void setSmtpPassword(String smtpPassword) {
		this.smtpPassword = smtpPassword;
	}
	/**
	 * @return Returns the smtpServer.
	 */
	public String getSmtpServer() {
		return smtpServer;
	}
	/**
	 * @param smtpServer The smtpServer to set.
	 */
	public void setSmtpServer(String smtpServer) {
		this.smtpServer = smtpServer;
	}
	/**
	 * @return Returns the smtpUserName.
	 */
	public String getSmtpUserName() {
		return smtpUserName;
	}
	/**
	 * @param smtpUserName The smtpUserName to set.
	 */
	public void setSmtpUserName(String smtpUserName) {
		this.smtpUserName = smtpUserName;
	}
	
	/**
	 * @return Returns true if the mail session should run in debug mode.
	 */
	public boolean isDebug() { return debug; }
	
}
