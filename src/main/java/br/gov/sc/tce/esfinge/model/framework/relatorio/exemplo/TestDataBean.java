/*
 * Holds one row of the sample report's data: a city, a numeric code, a name and a street, all set
 * once in the constructor and read only through getters.
 */
package br.gov.sc.tce.esfinge.model.framework.relatorio.exemplo;

/**
 * Linha do relatório de exemplo TestRelatorio: cidade, código, nome e endereço.
 */
public class TestDataBean {

	private String city;
	private Integer id;
	private String name;
	private String street;

	public TestDataBean(String city, Integer id, String name, String street) {
		this.city = city;
		this.id = id;
		this.name = name;
		this.street = street;
	}

	public String getCity() {
		return city;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getStreet() {
		return street;
	}
}
