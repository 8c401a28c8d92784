/*
 * Confirmation step of the flow, reached from the entry panel's button; it shares the entry
 * frame's menu key and shows PnlConfirmaApagarCompetenciasAnteriores, whose OK and Cancel buttons
 * lead to the processing frame or back to the entry frame.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmConfirmaApagarCompetenciasAnteriores extends FrmGeneric {

	public FrmConfirmaApagarCompetenciasAnteriores() {
		super("MENU_APAGAR_COMPETENCIAS_ANTERIORES", "FrmConfirmaApagarCompetenciasAnteriores");
	}

	public void loadAdditionalButtons() {
	}

	protected PnlInner loadPnlInner() {
		PnlConfirmaApagarCompetenciasAnteriores pnl;
		pnl = new PnlConfirmaApagarCompetenciasAnteriores(this);
		return pnl;
	}

	public void postInitialize() {
	}

	public void actionPerformed(ActionEvent e) {
	}
}
