/*
 * Second step of the deletion flow: a frame under the same MENU_APAGAR_COMPETENCIA key whose inner
 * panel, PnlConfirmaApagarCompetencia, shows the unit and competence and asks for OK or Cancel.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmConfirmaApagarCompetencia extends FrmGeneric {

	public FrmConfirmaApagarCompetencia() {
		super("MENU_APAGAR_COMPETENCIA", "FrmConfirmaApagarCompetencia");
	}

	public void loadAdditionalButtons() {
	}

	protected PnlInner loadPnlInner() {
		return new PnlConfirmaApagarCompetencia(this);
	}

	public void postInitialize() {
	}

	public void actionPerformed(ActionEvent e) {
	}
}
