/*
 * Last step of the deletion flow: the frame hosts PnlProcessaApagarCompetencia and, in
 * postInitialize, runs the APAGAR_COMPETENCIA_ATUAL action with the released competence number and
 * the panel as parameters, then reports success in a dialog.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class FrmProcessaApagarCompetencia extends FrmGeneric {

	public FrmProcessaApagarCompetencia() {
		super("MENU_APAGAR_COMPETENCIA", "FrmProcessaApagarCompetencia");
	}

	public void loadAdditionalButtons() {
	}

	protected PnlInner loadPnlInner() {
		return new PnlProcessaApagarCompetencia(this);
	}

	public void postInitialize() {
		try {
			// Parameters must be added before executeAction reads them; the panel goes in as
			// "Painel" and implements PainelProgresso. If the action throws SfingeScreenException,
			// the success dialog is skipped.
			super.addParameter(
					"competencia_apagar",
					super.getCompetenciaLiberada().getNumeroCompetencia());
			super.addParameter("Painel", pnlInner);
			super.executeAction("APAGAR_COMPETENCIA_ATUAL");
			JOptionPane.showMessageDialog(null, "Dados apagados com sucesso",
					"CONFIRMAÇÃO", JOptionPane.INFORMATION_MESSAGE);
		} catch (SfingeScreenException e2) {
			e2.fillInStackTrace();
		}
	}

	public void actionPerformed(ActionEvent e) {
	}
}
