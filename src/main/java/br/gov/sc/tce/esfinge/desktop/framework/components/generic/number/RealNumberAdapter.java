/*
 * Brazilian-format real-number support for a number field. The constructor installs a
 * DecimalNumberFormat, and the two handlers consume the event whenever isAccepted refuses a
 * character, so refused input does not reach the field. Parsing goes through
 * CurrencyNumberFormat.parseTexto, so the whole text must be a number to be read.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

/**
 * Sub-classe de NumberAdapter, números reais no formato brasileiro (1.234,5678), com até dez
 * decimais ou com a precisão informada.
 */
public class RealNumberAdapter extends NumberAdapter {

	private static final int PRECISAO_PADRAO = 10;

	public RealNumberAdapter() {
		this(PRECISAO_PADRAO);
	}

	public RealNumberAdapter(int precision) {
		this.setNumberFormat(new DecimalNumberFormat("#,##0.#", precision));
	}

	public void keyTyped(KeyEvent keKey) {
		// Typed keys are checked against ",", while composed input-method text below is checked
		// against ",.".
		if (!isAccepted(keKey.getKeyChar(), ",")) {
			keKey.consume();
		}
	}

	public void inputMethodTextChanged(InputMethodEvent imeEvt) {
		CharacterIterator aciIterator = imeEvt.getText();
		for (char c = aciIterator.first(); c != CharacterIterator.DONE; c = aciIterator.next()) {
			if (!isAccepted(c, ",.")) {
				// One refused character consumes the whole event, so composed text is taken all or
				// nothing.
				imeEvt.consume();
				return;
			}
		}
	}

	/**
	 * Formato decimal brasileiro com o número máximo de decimais informado.
	 */
	static class DecimalNumberFormat implements UMNumberFormat {

		private DecimalFormat df;

		DecimalNumberFormat(String pattern, int maxFractionDigits) {
			df = new DecimalFormat(pattern, new DecimalFormatSymbols(new Locale("pt", "BR")));
			// Only the maximum is set, and the pattern has no required decimals, so trailing zeros
			// are dropped: 1234.5 formats as "1.234,5", not with ten decimals.
			df.setMaximumFractionDigits(maxFractionDigits);
		}

		public Number parseNumber(String szNumber) throws ParseException {
			// Trimming comes first because parseTexto rejects any character left unparsed, so "12
			// " would otherwise fail.
			return new Double(CurrencyNumberFormat.parseTexto(df, szNumber.trim()).doubleValue());
		}

		public String formatNumber(Number nNumber) {
			return df.format(nNumber.doubleValue());
		}
	}
}
