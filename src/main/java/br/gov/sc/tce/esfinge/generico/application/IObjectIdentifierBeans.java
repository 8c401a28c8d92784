package br.gov.sc.tce.esfinge.generico.application;

/**
 * Identifica o Objeto Bean = Objeto que possui "relações" com outro objeto sem controle transacional.
 *
 */
public interface IObjectIdentifierBeans {
	
	/**
	 * Same identifier contract as IObjectIdentifier, with the addition of related beans that are
	 * navigated as an array.
	 */
	public int getIdentificador();
	
	public void setIdentificador(int argIdentificador);

	public String getIdentificadorAttributeName();
	
	/**
	 * Método utilizado para identificar unicamente a Unidade Gestora de cadastro
	 * 
	 * @return id
	 */
	public int getIdentificadorUnidadeGestora();

	/**
	 * Método utilizado para identificar unicamente a Unidade Gestora de cadastro
	 * 
	 * @param argIdentificadorUnidadeGestora
	 */
	
	public void setIdentificadorUnidadeGestora(int argIdentificadorUnidadeGestora);	
	
	/**
	 * May return null or an empty array when there are no relations; callers should handle both
	 * cases.
	 */
	public IObjectIdentifierBeans[] getRelationshipBeans();
	
	public void setRelationshipBeans(IObjectIdentifierBeans[] argBeans);
	
}
