/*
 * Formats numbers as money with one shared currency formatter for the Brazilian Portuguese locale,
 * built once when the class loads.
 */
package br.gov.sc.tce.esfinge.desktop.framework.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class CurrencyUtils {
	private static NumberFormat nf; 
	
	static {
		nf = NumberFormat.getCurrencyInstance(new Locale("pt", "br"));  
	}
	
	public static String format(double parameter) {
		return nf.format(parameter);
	}
	
	public static void main(String[] args) {
		System.out.println(CurrencyUtils.format(10002.30));
	}
}
