/*
 * Handles key, focus and input-method events for a field holding a currency amount written with a
 * comma as the decimal separator. While the user types, it filters characters and caps the number
 * of integer and fraction digits. On focus loss it parses the text with the installed
 * UMNumberFormat, writes it back formatted, and reports text that will not parse to the
 * NumberListener. On focus gain it rewrites the number without grouping dots so it can be edited.
 * precision, when set, limits fraction digits; -1 keeps the typing limit at two.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.events.NumberEvent;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.events.NumberListener;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JTextField;

/**
 * Sub-classe de NumberAdapter, formato monetário, com dois decimais.
 */

public class CurrencyNumberAdapter extends NumberAdapter {

	private int precision = -1;

	public CurrencyNumberAdapter() {
		this.setNumberFormat(new CurrencyNumberFormat());
	}

	public CurrencyNumberAdapter(NumberListener nlListener) {
		this.setNumberFormat(new CurrencyNumberFormat());
		this.setNumberListener(nlListener);
	}

	public CurrencyNumberAdapter(boolean bSignAllowed) {
		this.setNumberFormat(new CurrencyNumberFormat());
		this.setSignAllowed(bSignAllowed);
	}

	public CurrencyNumberAdapter(NumberListener nlListener, boolean bSignAllowed) {
		this.setNumberFormat(new CurrencyNumberFormat());
		this.setNumberListener(nlListener);
		this.setSignAllowed(bSignAllowed);
	}

	public CurrencyNumberAdapter(int precision) {
		this.setNumberFormat(new CurrencyNumberFormat(precision));
		this.precision = precision;
	}

	public CurrencyNumberAdapter(int precision,boolean bSignAllowed) {
		this.setNumberFormat(new CurrencyNumberFormat(precision));
		this.setSignAllowed(bSignAllowed);
		this.precision = precision;
	}
	
	public void keyTyped(KeyEvent keKey) {
		char cKey = keKey.getKeyChar();
		Object obj = keKey.getSource();
		// Lets through only digits, backspace, a comma, and '-' when a sign is allowed; a '.' is
		// refused here.
		if (!Character.isDigit(cKey) && cKey != '\b'
				&& !(cKey == ',')
				&& (!(isSignAllowed() && (cKey == '-')))) {
			keKey.consume();
			return;
		}
				
		// The digit limits apply only to Swing fields; an AWT TextField gets just the character
		// filter.
		if(obj instanceof JTextField ){
			String txt = ((JTextField) obj).getText();
			// Não deixa o usuário digitar mais de uma vírgula
			if(cKey == ',' && txt.indexOf(",") >= 0){
				keKey.consume();
			}
			// Só trata números
			else if(Character.isDigit(cKey)){
				// Quantidade máxima de caracteres da parte inteira
				int max = isSignAllowed() ? 14 : 13;
				// max counts integer characters including a leading '-': with a sign allowed it is
				// 14, or 13 while the text has no '-' yet; without a sign it is 13.
				if(isSignAllowed() && !txt.startsWith("-"))
					max--;
				// Texto de entrada possui vírgula e posição do cursor é de um decimal, trata decimais   
				if(txt.indexOf(",") > 0 && ((JTextField)obj).getCaretPosition() > txt.indexOf(",")){
					// qtdDec counts the comma as well: ",12" gives 3, which is above 2 and refuses
					// a third decimal; with precision p, a digit is refused once p decimals exist.
					int qtdDec = txt.substring(txt.indexOf(",")).length();
					
					if(precision == -1){
						
						if(qtdDec > 2)	keKey.consume();
					}
					else if(precision < qtdDec) keKey.consume();
				} 
				// texto de entrada possui vírgula e posição do cursor é de um parte inteira, trata inteiros
				else if(txt.indexOf(",") > 0 && ((JTextField)obj).getCaretPosition() <= txt.indexOf(",")){
					// The -1 leaves out the digit just before the comma, so "1234,5" gives 3; with
					// the +1 the digit is refused once the integer part already has max
					// characters, matching the branch for text with no comma. Text that starts
					// with a comma matches none of these branches, so no limit applies to it.
					int qtdInt = txt.substring(0, txt.indexOf(",") - 1).length();
					// o +1 é para contemplar o dígito digitado (keKey.consume ainda não aconteceu)
					if(qtdInt + 1 >= max)
						keKey.consume();
				}
				// texto de entrada não possui vírgula, cursor ainda é de parte inteira, trata inteiros
				else if(txt.indexOf(",") < 0 && txt.length() >= max){
					keKey.consume();
				}
			}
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
		String szNumber = "";
		UMNumberFormat nfFormat = this.getNumberFormat();
		try {
			nNumber = nfFormat.parseNumber(szText);
			szNumber = nfFormat.formatNumber(nNumber);
		} catch (ParseException e) {
			// szNumber stays "", so the field is emptied after the listeners are told.
			this.fireInvalidNumberEvent(new NumberEvent(oText, szText));
		}
		// Done before setText, so the new length is in place when the formatted text is written.
		if (oText instanceof JNumberTextField) {
			((JNumberTextField) oText).setLength(((JNumberTextField) oText)
					.getLength() + 5);
		}
		if (oText instanceof JTextField)
			((JTextField) oText).setText(szNumber);
		else if (oText instanceof TextField)
			((TextField) oText).setText(szNumber);
	}

	public void focusGained(FocusEvent feEvt) {
		Object oText = feEvt.getSource();
		if (oText instanceof JNumberTextField) {
			Number num = null;
			try {
				// If getNumber throws ParseException, the field is emptied.
				num = ((JNumberTextField) oText).getNumber();
				((JNumberTextField) oText).setLength(((JNumberTextField) oText)
						.getLength());
				// Uses Brazilian Portuguese symbols, a comma for decimals and a dot for grouping:
				// 1234.5 formats as "1.234,5" and shows as "1234,5" once the dots are removed.
				// With precision -1, the number instance's own fraction limit applies.
				NumberFormat df = DecimalFormat.getNumberInstance(new Locale(
						"pt", "br"));

				if (this.precision != -1) {
					df.setMaximumFractionDigits(this.precision);
				}

				String numStr = df.format(num.doubleValue());

				numStr = StringUtils.replace(numStr, ".", "");
				((JNumberTextField) oText).setText(numStr);

			} catch (ParseException e) {
				((JNumberTextField) oText).setText("");
			}
		}

	}

	public void inputMethodTextChanged(InputMethodEvent imeEvt) {

		// Rejects the whole composed text if any character is not a digit, comma, dot, or an
		// allowed '-'; a dot passes here even though keyTyped refuses it.
		AttributedCharacterIterator aciIterator = imeEvt.getText();
		char cChar = aciIterator.first();
		while (cChar != CharacterIterator.DONE) {
			if (!(Character.isDigit(cChar) || (cChar == ',') || (cChar == '.') || ((this
					.isSignAllowed()) && (cChar == '-')))) {
				imeEvt.consume();
				return;
			}
			cChar = aciIterator.next();
		}
	}

}
