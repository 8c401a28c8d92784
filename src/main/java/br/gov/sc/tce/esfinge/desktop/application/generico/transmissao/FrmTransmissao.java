/*
 * Frame for the transmission screen: its content is a PnlTransmissao, and the panel's help button
 * is routed back here so that the "Ajuda" command opens the help dialog.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.transmissao;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * Tela transmissão
 */
public class FrmTransmissao extends FrmGeneric {

	public FrmTransmissao() {
		super("MENU_TRANSMISSAO", "FrmTransmissao");
	}

	@Override
	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {
		// The panel receives this frame so that it can run actions through it and forward help
		// clicks.
		return new PnlTransmissao(this);
	}

	@Override
	public void postInitialize() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("Ajuda")) {
			showHelperDialogV(51070L);
		}
	}
}
