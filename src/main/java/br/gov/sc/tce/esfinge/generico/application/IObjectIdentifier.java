package br.gov.sc.tce.esfinge.generico.application;

/**
 * Contract for persisted objects that expose an integer id, the name of the attribute holding it,
 * and the owning Unidade Gestora id.
 */
public interface IObjectIdentifier {
	
	public int getIdentificador();
	
	public void setIdentificador(int argIdentificador);

	/**
	 * Returns the property name of the id, which lets generic code locate the identifier by name.
	 */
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
}
