/*
 * Handles key, focus and input-method events for integer fields. keyTyped lets through digits,
 * backspace, a comma when decimals are allowed, and '-' when a sign is allowed. focusLost parses
 * the text with the installed format and writes it back formatted, or empties the field and
 * notifies the NumberListener when parsing fails. Turning decimals off also swaps in
 * IntegerNoDecimalNumberFormat, which formats without grouping.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.events.NumberEvent;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.events.NumberListener;

import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;
import java.text.ParseException;

import javax.swing.JTextField;

/**
 * 
 * Sub-classe de NumberAdapter, formato monetário, com 0 decimais.
 *  
 */

public class IntegerNumberAdapter extends NumberAdapter {

	/**
	 * true unless set through the two-boolean constructor, so every other constructor lets ','
	 * through keyTyped.
	 */
	private boolean isDecimalAllowed = true;
	

	public IntegerNumberAdapter() {
		this.setNumberFormat(new IntegerNumberFormat());
	}

	public IntegerNumberAdapter(NumberListener nlListener) {
		this.setNumberListener(nlListener);
		this.setNumberFormat(new IntegerNumberFormat());
	}

	public IntegerNumberAdapter(boolean bSignAllowed, boolean allowDecimal) {
		this.isDecimalAllowed = allowDecimal;
		this.setSignAllowed(bSignAllowed);
		if (allowDecimal) {
			this.setNumberFormat(new IntegerNumberFormat());
		} else {
			this.setNumberFormat(new IntegerNoDecimalNumberFormat());
		}
	}

	public IntegerNumberAdapter(NumberListener nlListener, boolean bSignAllowed) {
		this.setNumberListener(nlListener);
		this.setNumberFormat(new IntegerNumberFormat());
		this.setSignAllowed(bSignAllowed);

	}

	public void keyTyped(KeyEvent keKey) {
		char cKey = keKey.getKeyChar();
		// Filters single characters only; unlike the currency adapter, there is no limit on length
		// or digit count.
		if (!Character.isDigit(cKey) && cKey != '\b'
				&& !(this.isDecimalAllowed && cKey == ',')
				&& !(this.isSignAllowed() && cKey == '-')) {
			keKey.consume();
			return;
		}
	}

	public void focusLost(FocusEvent feEvt) {
		Object oText = feEvt.getSource();
		String szText;

		if (oText instanceof JTextField)
			szText = ((JTextField) oText).getText();
		else if (oText instanceof TextField)
			szText = ((TextField) oText).getText();
		else
			return;

		// A temporary focus loss, or blank text, leaves the field as it is.
		if (feEvt.isTemporary() || szText.trim().length() == 0)
			return;

		Number nNumber;
		String szNumber;

		UMNumberFormat nfFormat = this.getNumberFormat();
		try {
			nNumber = nfFormat.parseNumber(szText);
			szNumber = nfFormat.formatNumber(nNumber);
		} catch (ParseException e) {
			this.fireInvalidNumberEvent(new NumberEvent(oText, szText));
			// Empties the field so that text which failed to parse does not stay after the
			// listeners are told.
			szNumber = "";
		}

		if (oText instanceof JTextField)
			((JTextField) oText).setText(szNumber);
		else if (oText instanceof TextField)
			((TextField) oText).setText(szNumber);
	}

	public void inputMethodTextChanged(InputMethodEvent imeEvt) {

		AttributedCharacterIterator aciIterator = imeEvt.getText();
		char cChar = aciIterator.first();
		while (cChar != CharacterIterator.DONE) {
			// Accepts ',' even when isDecimalAllowed is false, because this check does not read
			// that flag.
			if (!(Character.isDigit(cChar) || (cChar == ',') || ((this
					.isSignAllowed()) && (cChar == '-')))) {
				imeEvt.consume();
				return;
			}
			cChar = aciIterator.next();
		}

	}
}
