package br.gov.sc.tce.esfinge.util.email;

import java.util.List;

/**
 * Send contract consumed by SendMaill, which casts every recipient to EmailRecepiant.
 */
public interface ISendEmail {
	/**
	 * @return Returns the recepiants.
	 */
	public List getRecepiants();
	/**
	 * @param recepiants The recepiants to set.
	 */
	public void setRecepiants(List recepiants);
	/**
	 * @param recepiants The recepiant to add.
	 */
	public void addRecepiant(IEmailRecepiant recepiants);

	/**
	 * @return Returns the sender.
	 */
	public IEmailRecepiant getSender() ;
	
	/**
	 * @param aSender The sender to set.
	 */
	public void setSender(IEmailRecepiant aSender);
	/**
	 * @return Returns the subject.
	 */
	public String getSubject() ;
	
	/**
	 * @param aSubject The subject to set.
	 */
	public void setSubject(String aSubject);

	/**
	 * @return Returns the body.
	 */
	public String getBody() ;
	
	/**
	 * @param aBody The body to set.
	 */
	public void setBody(String aBody);
	
    
	
    
}
