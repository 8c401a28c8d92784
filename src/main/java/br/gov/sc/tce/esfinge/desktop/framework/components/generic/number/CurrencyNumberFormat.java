package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Implementação de interface UMNumberFormat, formato monetário brasileiro (1.234,56), com dois
 * decimais ou com a precisão informada.
 */
public class CurrencyNumberFormat implements UMNumberFormat {

	DecimalFormat df;

	public CurrencyNumberFormat() {
		this(2);
	}

	public CurrencyNumberFormat(int precision) {
		df = new DecimalFormat("#,##0", new DecimalFormatSymbols(new Locale("pt", "BR")));
		df.setMinimumFractionDigits(precision);
		df.setMaximumFractionDigits(precision);
	}

	public Number parseNumber(String szNumber) throws ParseException {
		return new Double(parseTexto(df, szNumber.trim()).doubleValue());
	}

	/**
	 * Lê o texto inteiro como número: "12-34" ou "1,2,3" não são números e dão ParseException.
	 */
	static Number parseTexto(DecimalFormat df, String texto) throws ParseException {
		ParsePosition posicao = new ParsePosition(0);
		Number numero = df.parse(texto, posicao);
		if (numero == null || posicao.getIndex() < texto.length()) {
			throw new ParseException(texto, posicao.getIndex());
		}
		return numero;
	}

	public String formatNumber(Number nNumber) {
		return df.format(nNumber.doubleValue());
	}

	/**
	 * Retira a formatação monetária do texto: o símbolo "R$", os espaços e os pontos de milhar.
	 * A vírgula decimal permanece. Ex.: "R$ 1.234,56" fica "1234,56".
	 */
	public static String desformataReal(String texto) {
		if (texto == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		String semSimbolo = texto.replaceAll("R\\$", "");
		for (int i = 0; i < semSimbolo.length(); i++) {
			char c = semSimbolo.charAt(i);
			if (c != '.' && !Character.isWhitespace(c)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
