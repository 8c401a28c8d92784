package br.gov.sc.tce.esfinge.desktop.framework.components.generic.number;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.events.NumberEvent;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.events.NumberListener;

import java.awt.TextComponent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.ParseException;

import javax.swing.text.JTextComponent;

/**
 * Base dos filtros de campos numéricos: recebe as teclas, o foco e o texto de métodos de entrada
 * do campo, guarda o formato, o listener de números inválidos e se o sinal é permitido. As
 * sub-classes filtram as teclas e formatam o texto ao perder o foco.
 */
public abstract class NumberAdapter implements KeyListener, FocusListener, InputMethodListener {

	private UMNumberFormat numberFormat;

	private NumberListener numberListener;

	/**
	 * A minus sign is accepted unless this is turned off.
	 */
	private boolean signAllowed = true;

	public UMNumberFormat getNumberFormat() {
		return numberFormat;
	}

	public void setNumberFormat(UMNumberFormat nfFormat) {
		this.numberFormat = nfFormat;
	}

	public NumberListener getNumberListener() {
		return numberListener;
	}

	public void setNumberListener(NumberListener nlListener) {
		this.numberListener = nlListener;
	}

	public boolean isSignAllowed() {
		return signAllowed;
	}

	public void setSignAllowed(boolean bSignAllowed) {
		this.signAllowed = bSignAllowed;
	}

	/**
	 * Avisa o listener, se houver, de que o texto não é um número válido.
	 */
	protected void fireInvalidNumberEvent(NumberEvent nevEvent) {
		if (numberListener != null) {
			numberListener.gotInvalidNumber(nevEvent);
		}
	}

	public void keyTyped(KeyEvent keKey) {
	}

	public void keyPressed(KeyEvent keKey) {
	}

	public void keyReleased(KeyEvent keKey) {
	}

	public void focusGained(FocusEvent feEvt) {
	}

	/**
	 * Ao perder o foco, o texto é relido e reescrito pelo formato; texto inválido avisa o listener
	 * e limpa o campo.
	 */
	public void focusLost(FocusEvent feEvt) {
		Object oText = feEvt.getSource();
		String szText;

		// Only Swing and AWT text components are handled. Focus loss from any other source is
		// ignored.
		if (oText instanceof JTextComponent)
			szText = ((JTextComponent) oText).getText();
		else if (oText instanceof TextComponent)
			szText = ((TextComponent) oText).getText();
		else
			return;

		// Temporary focus loss, such as switching windows, leaves the text as typed. A blank field
		// stays blank and no event is fired.
		if (feEvt.isTemporary() || szText.trim().length() == 0)
			return;

		String szNumber;
		try {
			// numberFormat must be set before focus is lost. Parsing and then formatting
			// normalises the text, so "1234,5" becomes "1.234,50" with the currency format.
			szNumber = numberFormat.formatNumber(numberFormat.parseNumber(szText));
		} catch (ParseException e) {
			// The listener receives the original text before the field is emptied.
			fireInvalidNumberEvent(new NumberEvent(oText, szText));
			szNumber = "";
		}

		if (oText instanceof JTextComponent)
			((JTextComponent) oText).setText(szNumber);
		else
			((TextComponent) oText).setText(szNumber);
	}

	/**
	 * Aceita dígitos, backspace, os caracteres extras informados e o sinal de menos quando permitido.
	 */
	protected boolean isAccepted(char cKey, String extras) {
		// extras must not be null. The '-' is accepted at any position, since its place in the
		// text is not checked here.
		return Character.isDigit(cKey) || cKey == '\b' || extras.indexOf(cKey) >= 0
				|| (isSignAllowed() && cKey == '-');
	}

	public void inputMethodTextChanged(InputMethodEvent imeEvt) {
	}

	public void caretPositionChanged(InputMethodEvent imeEvt) {
	}
}
