package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.text.CharacterIterator;

import javax.swing.JTextField;

/**
 * Sub-classe de NumberAdapter para os valores decimais do Sfinge: formato brasileiro com ao
 * menos dois e no máximo quatro decimais, uma só vírgula, com ou sem sinal.
 */
public class SfingeDoubleNumberAdapter extends NumberAdapter {

	public SfingeDoubleNumberAdapter() {
		// At least two and at most four decimals: 1234.5 shows as "1.234,50", 1.23456 as "1,2346".
		this.setNumberFormat(new RealNumberAdapter.DecimalNumberFormat("#,##0.00", 4));
		// Signs are refused unless the boolean constructor allows them.
		this.setSignAllowed(false);
	}

	public SfingeDoubleNumberAdapter(boolean bSignAllowed) {
		this();
		// Must follow this(), which always starts with signs not allowed.
		this.setSignAllowed(bSignAllowed);
	}

	public void keyTyped(KeyEvent keKey) {
		char cKey = keKey.getKeyChar();
		if (!isAccepted(cKey, ",")) {
			keKey.consume();
			return;
		}
		// Não deixa o usuário digitar mais de uma vírgula
		if (cKey == ',' && keKey.getSource() instanceof JTextField
				&& ((JTextField) keKey.getSource()).getText().indexOf(',') >= 0) {
			keKey.consume();
		}
	}

	public void inputMethodTextChanged(InputMethodEvent imeEvt) {
		CharacterIterator aciIterator = imeEvt.getText();
		for (char c = aciIterator.first(); c != CharacterIterator.DONE; c = aciIterator.next()) {
			// Input-method text also allows ".", the grouping separator.
			if (!isAccepted(c, ",.")) {
				imeEvt.consume();
				return;
			}
		}
	}
}
