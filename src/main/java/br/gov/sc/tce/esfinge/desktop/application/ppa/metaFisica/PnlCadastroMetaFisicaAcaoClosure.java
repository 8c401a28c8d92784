/*
 * Focus listener that, when focus leaves the panel's quantity field, reads the field back as a
 * number and writes the reformatted value into that same field.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisica;

import br.gov.sc.tce.esfinge.common.Util;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;

/**
 * Formata a quantidade com quatro casas decimais ao perder o foco.
 */
class PnlCadastroMetaFisicaAcaoClosure extends FocusAdapter {

	final PnlCadastroMetaFisicaAcao pnl;

	PnlCadastroMetaFisicaAcaoClosure(PnlCadastroMetaFisicaAcao pPainel){
		pnl = pPainel;
	}

	public void focusLost(FocusEvent e) {
		try {
			// If the text cannot be parsed, the ParseException is caught and ignored, so the field
			// keeps the text the user typed.
			pnl.txtQtde.setText(Util.formataDouble(pnl.txtQtde.getNumber().doubleValue(), 4));
		} catch (ParseException e1) {
	
		}
	}
}
