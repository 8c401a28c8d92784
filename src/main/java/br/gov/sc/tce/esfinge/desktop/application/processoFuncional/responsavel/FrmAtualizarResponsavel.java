/*
 * Hosts a PnlAtualizarResponsavel built from the CPF of the Responsavel passed under
 * "responsavel", and offers callbacks that keep its table and the FrmConsultaResponsavel table in
 * step after an insert, update or delete. Each callback first changes this panel's table and id
 * field, then looks up the FrmConsultaResponsavel frame by name and forwards the same change. If
 * that frame is not found, only a stack trace is printed and the local change stays.
 * FrmCadResponsavel calls these methods after a successful action.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

/**
 * Tela de Autalizar Responsavel
 * 
 * @desktopFrame
 */
public class FrmAtualizarResponsavel extends FrmGeneric
{
	public FrmAtualizarResponsavel(Hashtable parametros)
	{
		super(parametros, "FrmAtualizarResponsavel","FrmAtualizarResponsavel");
	}
	
	public void loadAdditionalButtons(){
		
	}

	protected PnlInner loadPnlInner() {
		
		// Precondition: parameters must hold a Responsavel under "responsavel". A missing entry
		// ends in a NullPointerException on getNumeroCpf.
		Responsavel r=(Responsavel)parameters.get("responsavel");
		return new PnlAtualizarResponsavel(this, r.getNumeroCpf());
	}

	public void postInitialize() {

	}
	public void actionPerformed(ActionEvent e) {
	}
	

    public void mudaTela(FrmGeneric newFrame){
    	super.changeFrame(newFrame, true);
    }
    
    /**
     * Adds the new row, then clears the selection over the one-row range given by the selected
     * index.
     */
    public void insertObjTableResponsavel(Responsavel responsavel){
    	((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().insertObject(responsavel);
    	((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().removeRowSelectionInterval(((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().getSelectedRow(), ((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().getSelectedRow());
    	((PnlAtualizarResponsavel)getPnlInner()).getJtxtIdResponsavel().setText("");
    	FrmConsultaResponsavel frmConsultaResponsavel;
		try
		{
			frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
			frmConsultaResponsavel.insereObjTableResponsavel(responsavel);
		}
		catch (FrameNotFoundException e)
		{
			e.printStackTrace();
		}
    }
    
    /**
     * With no selected row, the whole table is reloaded and the id field is cleared. Otherwise
     * only the selected row's object is replaced, and the id field keeps its text.
     */
    public void updateObjTableResponsavel(Responsavel responsavel){	    	
    	if(((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().getSelectionModel().isSelectionEmpty()){
    		((PnlAtualizarResponsavel)getPnlInner()).populaTblResponsavel();
    		((PnlAtualizarResponsavel)getPnlInner()).getJtxtIdResponsavel().setText("");
    	}else{
    		((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().updateObjectSelected(responsavel);
    	}
    	FrmConsultaResponsavel frmConsultaResponsavel;
		try
		{
			frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
			frmConsultaResponsavel.updateObjTableResponsavel(responsavel);
		}
		catch (FrameNotFoundException e)
		{
			e.printStackTrace();
		}
    }
    
    /**
     * The id field is cleared before anything else. With no selection the table is reloaded;
     * otherwise just the selected row is dropped.
     */
    public void removeObjTableResponsavel(){
    	((PnlAtualizarResponsavel)getPnlInner()).getJtxtIdResponsavel().setText("");
    	if(((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().getSelectionModel().isSelectionEmpty()){
    		((PnlAtualizarResponsavel)getPnlInner()).populaTblResponsavel();
    	}else{
    		((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().removeObjectSelected();
    	}
    	FrmConsultaResponsavel frmConsultaResponsavel;
		try
		{
			frmConsultaResponsavel = (FrmConsultaResponsavel) super.getFrameFromDesktop("FrmConsultaResponsavel");
			frmConsultaResponsavel.removeObjTableResponsavel();
		}
		catch (FrameNotFoundException e)
		{
			e.printStackTrace();
		}
	    	// Runs after the consultation frame is updated. Once the table is empty, the id field,
	    	// the open button and the table are disabled, so nothing can be picked from an empty
	    	// list.
	    	if(((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().getModel().getRowCount()==0){
	    		((PnlAtualizarResponsavel)getPnlInner()).getJtxtIdResponsavel().setEnabled(false);
	    		((PnlAtualizarResponsavel)getPnlInner()).getJbtnAbrirResponsavel().setEnabled(false);
	    		((PnlAtualizarResponsavel)getPnlInner()).getJtblResponsavel().setEnabled(false);
	    	}
    }
}
