/*
 * Filters what can be typed or composed into a numeric field that holds scientific notation such
 * as 6,023E23. Each handler consumes the event when a character fails the check, so the field does
 * not receive that character.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.text.CharacterIterator;

/**
 * Sub-classe de NumberAdapter, notação científica (6,023E23).
 */
public class ScientificNumberAdapter extends NumberAdapter {

	public ScientificNumberAdapter() {
		this.setNumberFormat(new RealNumberAdapter.DecimalNumberFormat("0.###E0", 10));
	}

	/**
	 * Aceita dígitos, vírgula, o expoente (E) e o sinal, também no expoente.
	 */
	public void keyTyped(KeyEvent keKey) {
		// Uppercasing first lets a lowercase e pass the E check, and the key is then re-set on the
		// event so the field gets E instead of e. The minus sign is let through apart from the
		// isAccepted check, so it can mark the mantissa or the exponent, as in 6,023E-23.
		char cKey = Character.toUpperCase(keKey.getKeyChar());
		if (!isAccepted(cKey, ",E") && cKey != '-') {
			keKey.consume();
			return;
		}
		keKey.setKeyChar(cKey);
	}

	public void inputMethodTextChanged(InputMethodEvent imeEvt) {
		CharacterIterator aciIterator = imeEvt.getText();
		for (char c = aciIterator.first(); c != CharacterIterator.DONE; c = aciIterator.next()) {
			if (!isAccepted(Character.toUpperCase(c), ",E-")) {
				imeEvt.consume();
				return;
			}
		}
	}
}
