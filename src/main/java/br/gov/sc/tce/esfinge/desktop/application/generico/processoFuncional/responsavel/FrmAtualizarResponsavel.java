/*
 * Shows every record held for one person, identified by the CPF of the "responsavel" parameter,
 * and keeps that list in step with the open consultation frame. loadPnlInner builds a
 * PnlAtualizarResponsavel for that CPF. The insert, update and remove methods first change this
 * panel's table, then find FrmConsultaResponsavel on the desktop and pass it the same change. If
 * that frame is not open, the FrameNotFoundException is printed and the local change still stands.
 * mudaTela replaces this frame with another one, such as the registration form opened by the
 * panel's button.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmAtualizarResponsavel extends FrmGeneric {
	
	public FrmAtualizarResponsavel(Hashtable parametros) {
		super(parametros, "FrmAtualizarResponsavel","FrmAtualizarResponsavel");
	}

	public void loadAdditionalButtons(){
	}
	
	protected PnlInner loadPnlInner() {
		// The "responsavel" parameter must be present, because its CPF is read right away; a null
		// value fails here with a NullPointerException.
		Responsavel responsavel = (Responsavel) this.parameters.get("responsavel");
		return new PnlAtualizarResponsavel(this,responsavel.getNumeroCpf());
	}
	
	public void postInitialize(){
	}
	
	public void actionPerformed(ActionEvent e) {
	}
	

	public void mudaTela(FrmGeneric newFrame){
		super.changeFrame(newFrame,true);
	}
	

	/**
	 * After the new row is added, the current selection and the competência field are cleared, so
	 * the panel's open button falls back to opening by CPF only.
	 */
	public void insertObjTableResponsavel(Responsavel responsavel) {
		((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().insertObject(responsavel);
		((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().removeRowSelectionInterval(((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().getSelectedRow(),((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().getSelectedRow());
		((PnlAtualizarResponsavel)this.getPnlInner()).getJtxtIdResponsavel().setText("");
		//Atualiza tabela do FrmConsultaResponsavel
		try {
			// The frame is found by its registered name, so this works only while a consultation
			// window is open.
			FrmConsultaResponsavel frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
			frmConsultaResponsavel.insereObjTableResponsavel(responsavel);
		} catch (FrameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * With no row selected there is nothing to replace, so the whole table is reloaded from the
	 * server; otherwise only the selected row is overwritten.
	 */
	public void updateObjTableResponsavel(Responsavel responsavel) {
		if (((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().getSelectionModel().isSelectionEmpty()){
			((PnlAtualizarResponsavel)this.getPnlInner()).populaTblResponsavel();
			((PnlAtualizarResponsavel)this.getPnlInner()).getJtxtIdResponsavel().setText("");
		} else {
			((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().updateObjectSelected(responsavel);
		}
		//Atualiza tabela do FrmConsultaResponsavel
		try {
			FrmConsultaResponsavel frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
			frmConsultaResponsavel.updateObjTableResponsavel(responsavel);
		} catch (FrameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The text field is cleared first, so no competência stays shown for a row that is about to
	 * disappear.
	 */
	public void removeObjTableResponsavel() {
		((PnlAtualizarResponsavel)this.getPnlInner()).getJtxtIdResponsavel().setText("");
		if (((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().getSelectionModel().isSelectionEmpty()){
			((PnlAtualizarResponsavel)this.getPnlInner()).populaTblResponsavel();
		}else {
			((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().removeObjectSelected();
		}
		//Atualiza tabela do FrmConsultaResponsavel
		try {
			FrmConsultaResponsavel frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
			frmConsultaResponsavel.removeObjTableResponsavel();
		} catch (FrameNotFoundException e) {
			e.printStackTrace();
		}
		// When the last row has gone, the field, the button and the table are disabled;
		// populaTblResponsavel turns them back on when it reloads.
		if(((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().getModel().getRowCount()==0){
			((PnlAtualizarResponsavel)this.getPnlInner()).getJtxtIdResponsavel().setEnabled(false);
			((PnlAtualizarResponsavel)this.getPnlInner()).getJbtnAbrirResponsavel().setEnabled(false);
			((PnlAtualizarResponsavel)this.getPnlInner()).getJtblResponsavel().setEnabled(false);
		}
	}
}
