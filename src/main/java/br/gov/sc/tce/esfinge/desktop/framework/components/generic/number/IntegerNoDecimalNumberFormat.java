/*
 * UMNumberFormat for whole numbers with no grouping: parsing rejects any non-Long result, and
 * formatting truncates to long.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 *         Implementação de interface UMNumberFormat, usa formato inteiro.
 */

public class IntegerNoDecimalNumberFormat implements UMNumberFormat{
	DecimalFormat df;

	public IntegerNoDecimalNumberFormat () {
		df = new DecimalFormat("####");
	}

	public Number parseNumber(String szNumber) throws ParseException {
		Number number;
		
			number = df.parse(szNumber);
			// DecimalFormat returns a Long for whole values within long range, and otherwise a
			// Double, such as 2.5.
			if (number instanceof Long) 
				return number;
			else 
				throw new ParseException("Number is not Long.", 0);
		
	}

	public String formatNumber(Number nNumber) {
		
			return df.format(nNumber.longValue());
		
	}

}
