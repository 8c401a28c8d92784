/*
 * Opens the competence-deletion flow: a frame registered under the MENU_APAGAR_COMPETENCIA key
 * whose inner panel is PnlApagarCompetenciaPri, the screen with the single button that leads to
 * confirmation.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmApagarCompetenciaPri extends FrmGeneric {

	public FrmApagarCompetenciaPri() {

		super("MENU_APAGAR_COMPETENCIA", "FrmApagarCompetenciaPri");
	}

	public void loadAdditionalButtons() {
	}

	protected PnlInner loadPnlInner() {

		return new PnlApagarCompetenciaPri(this);
	}

	public void postInitialize() {
	}

	public void actionPerformed(ActionEvent e) {
	}
}
