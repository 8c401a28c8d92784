/*
 * UMNumberFormat for whole numbers using the grouping pattern "#,##0" with the default locale's
 * symbols. Parsing throws ParseException at offset 0 for any non-Long result, such as a fractional
 * value.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 *         Implementação de interface UMNumberFormat, usa formato inteiro.
 */

public class IntegerNumberFormat implements UMNumberFormat{
	DecimalFormat df;

	public IntegerNumberFormat () {
		df = new DecimalFormat("#,##0");
	}

	public Number parseNumber(String szNumber) throws ParseException {
		Number number;
		
			number = df.parse(szNumber);
			if (number instanceof Long) 
				return number;
			else 
				throw new ParseException("Number is not Long.", 0);
		
	}

	public String formatNumber(Number nNumber) {
		
			// longValue truncates, so 7.9 formats as "7".
			return df.format(nNumber.longValue());
		
	}

}
