/*
 * Main frame that lists gestora units by hosting a PnlUnidadeGestoraPri panel; its own button,
 * initialization and action hooks do nothing. The public helpers keep that panel's table and text
 * field in step after a unit is inserted, updated or removed, and mudaTela switches to another
 * frame. Every helper casts getPnlInner() to PnlUnidadeGestoraPri, so they depend on loadPnlInner
 * having supplied that panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.ug;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmUnidadeGestoraPri extends FrmGeneric {

	public FrmUnidadeGestoraPri() {
		super("MENU_UNIDADE_GESTORA", "FrmUnidadeGestoraPri");
	}

	@Override
	public void loadAdditionalButtons() {

	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlUnidadeGestoraPri(this);
	}
		@Override
	public void postInitialize() {

	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		
	}
	/**
	 * Adds the unit to the table, removes the selection from the currently selected row, and
	 * empties the panel's text field.
	 */
	public void insertObjTableUnidadeGestora(UnidadeGestora unidadeGestora){
		((PnlUnidadeGestoraPri)this.getPnlInner()).getJtblUnidadeGestora().insertObject(unidadeGestora);
		((PnlUnidadeGestoraPri)this.getPnlInner()).getJtblUnidadeGestora().removeRowSelectionInterval(((PnlUnidadeGestoraPri)this.getPnlInner()).getJtblUnidadeGestora().getSelectedRow(), ((PnlUnidadeGestoraPri)this.getPnlInner()).getJtblUnidadeGestora().getSelectedRow());
		((PnlUnidadeGestoraPri)this.getPnlInner()).getJtxtUnidadeGestora().setText("");
	
	}
	public void updateObjTableUnidadeGestora(UnidadeGestora unidadeGestora){
		
		// With no row selected the whole table is reloaded and the text field emptied; otherwise
		// only the selected row's object is replaced.
		if (((PnlUnidadeGestoraPri)this.getPnlInner()).getJtblUnidadeGestora().getSelectionModel().isSelectionEmpty()) {
			((PnlUnidadeGestoraPri)this.getPnlInner()).populaTblUnidadeGestora();
			((PnlUnidadeGestoraPri)this.getPnlInner()).getJtxtUnidadeGestora().setText("");
	
		}else{
			((PnlUnidadeGestoraPri)this.getPnlInner()).getJtblUnidadeGestora().updateObjectSelected(unidadeGestora);
		}
	}
	/**
	 * Empties the text field first, then reloads the whole table when nothing is selected, or
	 * removes just the selected row.
	 */
	public void removeObjTableUnidadeGestora(){
		((PnlUnidadeGestoraPri)this.getPnlInner()).getJtxtUnidadeGestora().setText("");
		if (((PnlUnidadeGestoraPri)this.getPnlInner()).getJtblUnidadeGestora().getSelectionModel().isSelectionEmpty()) {
			((PnlUnidadeGestoraPri)this.getPnlInner()).populaTblUnidadeGestora();
		}else{
			((PnlUnidadeGestoraPri)this.getPnlInner()).getJtblUnidadeGestora().removeObjectSelected();
		}
	}
	/**
	 * Passes the new frame to changeFrame with true as its second argument.
	 */
	public void mudaTela(FrmGeneric newFrame){
		super.changeFrame(newFrame, true);
	}

}
