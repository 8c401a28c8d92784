/*
 * A consultation frame showing a table of records, with refresh hooks that other frames call after
 * they change data. Insert and remove reload the whole table through the panel and clear its text
 * field. Update replaces the selected row in place and shows its formatted CPF, or it reloads
 * everything when no row is selected.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.awt.event.ActionEvent;

public class FrmConsultaResponsavel extends FrmGeneric {

	public FrmConsultaResponsavel() {
		super("MENU_CONSULTA_RESPONSAVEL","FrmConsultaResponsavel");
	}

	public void loadAdditionalButtons() {
	}
	protected PnlInner loadPnlInner() {
		return new PnlConsultaResponsavel(this);
	}
	
	public void postInitialize() {
	}
	
	public void actionPerformed(ActionEvent arg0) {
	}
	/**
	 * The table is reloaded from the panel rather than given only the new row, so ordering and
	 * content come from the server.
	 */
	public void insereObjTableResponsavel(Responsavel responsavel){
		PnlConsultaResponsavel pane = (PnlConsultaResponsavel)pnlInner;
		pane.populaJtblResponsavel();
		pane.getJtxtResponsavel().setText("");
	}
	
	/**
	 * Without a selection there is no row to overwrite, so the table is reloaded and the field
	 * cleared instead.
	 */
	public void updateObjTableResponsavel(Responsavel responsavel){
		PnlConsultaResponsavel pane = (PnlConsultaResponsavel)pnlInner;
		if ( pane.getJtblResponsavel().getSelectionModel().isSelectionEmpty() ){
			pane.populaJtblResponsavel();
			pane.getJtxtResponsavel().setText("");
		} else {
			pane.getJtblResponsavel().updateObjectSelected(responsavel);
			pane.getJtxtResponsavel().setText(Util.formataCPF(responsavel.getNumeroCpf()));
		}
	}
	
	public void removeObjTableResponsavel(){
		PnlConsultaResponsavel pane = (PnlConsultaResponsavel)pnlInner;
		pane.populaJtblResponsavel();
		pane.getJtxtResponsavel().setText("");
	}

	public void mudaTela(FrmGeneric newFrame){
		super.changeFrame(newFrame,true);
	}
}
