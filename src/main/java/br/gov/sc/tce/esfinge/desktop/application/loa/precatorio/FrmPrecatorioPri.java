/*
 * Hosts the precatorio list panel and exposes methods that the edit form calls to keep the table
 * in step after an insert, update or delete. Each method reaches the table and the id field
 * through the inner panel. Update and remove act on the selected row when there is one. Otherwise
 * they reload the whole table through populaTblPrecatorio and clear the id field.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.precatorio;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmPrecatorioPri extends FrmGeneric{

	public FrmPrecatorioPri() {
		super ("", "FrmPrecatorioPri");
	}

	@Override
	public void loadAdditionalButtons() {

	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlPrecatorioPri(this);
	}

	@Override
	public void postInitialize() {

	}

	@Override
	public void actionPerformed(ActionEvent arg0) {

	}
	
	/**
	 * Switches the desktop to another frame, passing true to changeFrame.
	 */
	public void mudaTela(FrmGeneric newFrame){
		super.changeFrame(newFrame,true);
	}

	
	/**
	 * Appends the new record, then deselects the selected row, passing getSelectedRow as both
	 * ends, and clears the id field.
	 */
	public void insereObjTablePrecatorio(Precatorio precatorio){
		
		((PnlPrecatorioPri)super.getPnlInner()).getJtblPrecatorio().insertObject(precatorio);
		((PnlPrecatorioPri)super.getPnlInner()).getJtblPrecatorio().removeRowSelectionInterval(((PnlPrecatorioPri)super.getPnlInner()).getJtblPrecatorio().getSelectedRow(), ((PnlPrecatorioPri)super.getPnlInner()).getJtblPrecatorio().getSelectedRow());
		((PnlPrecatorioPri)super.getPnlInner()).getJtxtIdPrecatorio().setText("");
	}
	
	public void updateObjTablePrecatorio(Precatorio precatorio){
		
		// With no selection the edited row cannot be located, so the table is refilled instead.
		if(((PnlPrecatorioPri)super.getPnlInner()).getJtblPrecatorio().getSelectionModel().isSelectionEmpty()){
			
			((PnlPrecatorioPri)super.getPnlInner()).populaTblPrecatorio();
			
			((PnlPrecatorioPri)super.getPnlInner()).getJtxtIdPrecatorio().setText("");
		}
		else
			((PnlPrecatorioPri)super.getPnlInner()).getJtblPrecatorio().updateObjectSelected(precatorio);
	}
	
	public void removeObjTablePrecatorio(){
		
		((PnlPrecatorioPri)super.getPnlInner()).getJtxtIdPrecatorio().setText("");
		
		// Same choice as for update: with no selected row the whole table is refilled.
		if(((PnlPrecatorioPri)super.getPnlInner()).getJtblPrecatorio().getSelectionModel().isSelectionEmpty()){
			
			((PnlPrecatorioPri)super.getPnlInner()).populaTblPrecatorio();
		}
		else
			((PnlPrecatorioPri)super.getPnlInner()).getJtblPrecatorio().removeObjectSelected();

	}	
	
}
