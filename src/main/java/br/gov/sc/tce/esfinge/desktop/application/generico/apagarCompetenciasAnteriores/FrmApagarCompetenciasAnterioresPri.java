/*
 * Entry frame of the flow that deletes previous competences: it registers under the menu key
 * "MENU_APAGAR_COMPETENCIAS_ANTERIORES" and shows PnlApagarCompetenciasAnterioresPri, whose button
 * moves on to the confirmation frame, while the frame itself adds no buttons and handles no
 * events.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmApagarCompetenciasAnterioresPri extends FrmGeneric {
	public FrmApagarCompetenciasAnterioresPri() {
		super("MENU_APAGAR_COMPETENCIAS_ANTERIORES", "FrmApagarCompetenciasAnterioresPri");
	}
	@Override
	public void loadAdditionalButtons() {
	}
	@Override
	protected PnlInner loadPnlInner() {
		PnlApagarCompetenciasAnterioresPri pnl = new PnlApagarCompetenciasAnterioresPri(this);
		return pnl;
	}
	@Override
	public void postInitialize() {
	}
	public void actionPerformed(ActionEvent e) {
	}
}
