/*
 * Supplies the frame whose inner panel is a PnlShutDownCompact, built with this frame as its
 * parent; the other frame hooks do nothing, so all behaviour comes from that panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.shutdowncompact;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmShutDownCompact  extends FrmGeneric {
	
	public FrmShutDownCompact()
	{
		super("", "FrmShutDownCompact");  //$NON-NLS-1$//$NON-NLS-2$
	}
	
	protected PnlInner loadPnlInner()
	{
		return new PnlShutDownCompact(FrmShutDownCompact.this);
	}

	public void postInitialize()
	{
		
	}

	public void loadAdditionalButtons() {}

	public void actionPerformed(ActionEvent e) {}

}
