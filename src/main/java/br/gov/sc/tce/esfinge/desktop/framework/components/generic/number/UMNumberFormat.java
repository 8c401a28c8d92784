package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import java.text.ParseException;

/**
 * Formato de um campo numérico: converte o texto do campo em número e o número em texto.
 */
public interface UMNumberFormat {

	/**
	 * Throws ParseException when the text cannot be read as a number.
	 */
	public Number parseNumber(String szNumber) throws ParseException;

	/**
	 * Gives the text that parseNumber reads back.
	 */
	public String formatNumber(Number nNumber);

}
