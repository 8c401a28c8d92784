/*
 * Listing frame for MetaFisicaRealizada records that handles no actions of its own.
 * FrmCadMetaFisicaRealizada calls its refresh methods after each save or removal. Every refresh
 * casts pnlInner to PnlMetaFisicaRealizadaPri, so these methods only work once the panel has been
 * loaded.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisicaRealizada;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmMetaFisicaRealizadaPri extends FrmGeneric {
	
	public FrmMetaFisicaRealizadaPri() {
		super("FrmMetaFisicaRealizadaPri.1", "FrmMetaFisicaRealizadaPri");
	}

	@Override
	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlMetaFisicaRealizadaPri(this);
	}

	@Override
	public void postInitialize() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
	public void insereObjTableMetaFRealizada() {
		PnlMetaFisicaRealizadaPri pane = (PnlMetaFisicaRealizadaPri) this.pnlInner;
		
		pane.populaJtblMetaFisicaRealizada();
        pane.getJtxtAnoRealizacao().setText("");
	}

	public void updateObjTableMetaFRealizada(MetaFisicaRealizada metaFisicaRealizada) {
		PnlMetaFisicaRealizadaPri pane = (PnlMetaFisicaRealizadaPri) this.pnlInner;
		
		// With no row selected, the whole table is reloaded and the year field is cleared.
		// Otherwise only the selected row is replaced, and the year field shows the record's year,
		// e.g. 2023 becomes "2023".
		if (pane.getJtblMetaFisicaRealizada().getSelectionModel().isSelectionEmpty()) {
            pane.populaJtblMetaFisicaRealizada();
            pane.getJtxtAnoRealizacao().setText("");
        } else {
        	pane.getJtblMetaFisicaRealizada().updateObjectSelected(metaFisicaRealizada);
        	pane.getJtxtAnoRealizacao().setText(Integer.toString(metaFisicaRealizada.getAnoRealizacao()));
        }
	}
	
	public void removeObjTableMetaFRealizada() {
		PnlMetaFisicaRealizadaPri pane = (PnlMetaFisicaRealizadaPri) this.pnlInner;
		
		// Removal and insert both reload the full table, because no single selected row can be
		// patched for them.
		pane.populaJtblMetaFisicaRealizada();
        pane.getJtxtAnoRealizacao().setText("");
	}
	
	public void mudaTela(FrmGeneric newFrame) {
		super.changeFrame(newFrame, true);
	}
}
