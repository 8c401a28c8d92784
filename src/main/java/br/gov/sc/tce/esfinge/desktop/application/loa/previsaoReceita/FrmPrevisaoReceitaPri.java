/*
 * Hosts the previsão de receita list panel and has no actions of its own. FrmCadPrevisaoReceita
 * calls its public methods to keep the table in step after each insert, alteration or deletion.
 * Most of these methods end by clearing the panel's id text field.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.previsaoReceita;

import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmPrevisaoReceitaPri extends FrmGeneric{

	public FrmPrevisaoReceitaPri() {
		// The second argument is the name FrmCadPrevisaoReceita uses to find this frame on the
		// desktop.
		super("", "FrmPrevisaoReceitaPri");
	}

	public void loadAdditionalButtons() {
	}

	protected PnlInner loadPnlInner() {
		return new PnlPrevisaoReceitaPri(this);
	}

	public void postInitialize() {
		
	}
	
	public void actionPerformed(ActionEvent e) {
	}

	public void mudaTela(FrmGeneric newFrame){
		super.changeFrame(newFrame,true);
	}
	
	/**
	 * Adds the saved bean to the table, then clears the selection at the currently selected row.
	 */
	@SuppressWarnings("unchecked")
	public void insereObjTablePrevisaoReceita(PrevisaoReceita previsaoReceita){
		((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().insertObject(previsaoReceita);
		((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().removeRowSelectionInterval(((PnlPrevisaoReceitaPri) getPnlInner())
																	  .getJtblPrevisaoReceita().getSelectedRow(), 
																	  ((PnlPrevisaoReceitaPri) getPnlInner())
																	  .getJtblPrevisaoReceita().getSelectedRow());
		((PnlPrevisaoReceitaPri) getPnlInner()).getJtxtIdPrevisaoReceita().setText("");
	}
	
	@SuppressWarnings("unchecked")
	public void alteraObjTablePrevisaoReceita(PrevisaoReceita previsaoReceita){
		// With no row selected, the whole table is reloaded from populaTblPrevisaoReceita;
		// otherwise only the selected row's object is replaced.
		if(((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().getSelectionModel().isSelectionEmpty()){
			((PnlPrevisaoReceitaPri) getPnlInner()).populaTblPrevisaoReceita();
			((PnlPrevisaoReceitaPri) getPnlInner()).getJtxtIdPrevisaoReceita().setText("");			
		}else{
			((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().updateObjectSelected(previsaoReceita);
		}
	}

	@SuppressWarnings("unchecked")
	public void removeObjTablePrevisaoReceita(){
		// With a selection, only the selected row goes; otherwise every row is removed and the
		// table is refilled.
		if(((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().getSelectedRowCount()>0){
			((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().removeObjectSelected();
		} else {
			removeAllObjTablePrevisaoReceita();
			((PnlPrevisaoReceitaPri) getPnlInner()).populaTblPrevisaoReceita();			
		}
		((PnlPrevisaoReceitaPri) getPnlInner()).getJtxtIdPrevisaoReceita().setText("");		
	}
	
	@SuppressWarnings("unchecked")
	public void removeAllObjTablePrevisaoReceita(){
		((PnlPrevisaoReceitaPri) getPnlInner()).getJtxtIdPrevisaoReceita().setText("");
		// max is read once, and row 0 is removed each pass because the remaining rows shift up.
		// For 3 rows, index 0 is removed three times, leaving none.
		for(int i=0, max = ((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().getRowCount(); i < max; i++){
			((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().removeObject(0);
		}
		((PnlPrevisaoReceitaPri) getPnlInner()).getJtblPrevisaoReceita().repaint();
	}

}
