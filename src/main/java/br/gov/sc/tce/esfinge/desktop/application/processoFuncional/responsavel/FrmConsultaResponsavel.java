/*
 * Consultation screen that holds a PnlConsultaResponsavel. The registration and update frames call
 * its callbacks to keep the list current. Insert and remove always reload the whole table and
 * clear the text field. Update reloads only when no row is selected; otherwise it edits the
 * selected row in place.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.awt.event.ActionEvent;

/**
 * Tela de Consulta de Responsavel
 * 
 * @desktopFrame
 */
public class FrmConsultaResponsavel extends FrmGeneric
{
	public FrmConsultaResponsavel()
	{
		super("MENU_CONSULTA_RESPONSAVEL","FrmConsultaResponsavel");
	}
	
	public void loadAdditionalButtons(){
		
	}

	protected PnlInner loadPnlInner() {
		
		return new PnlConsultaResponsavel(this);
	}

	public void postInitialize() {

	}
	public void actionPerformed(ActionEvent arg0) {
	}
	
	public void insereObjTableResponsavel(Responsavel responsavel)
	{
		PnlConsultaResponsavel pane = ((PnlConsultaResponsavel)pnlInner);
		pane.populaJtblResponsavel();
		pane.getJtxtResponsavel().setText("");
	}

	public void updateObjTableResponsavel(Responsavel responsavel)
	{
		PnlConsultaResponsavel pane = ((PnlConsultaResponsavel)pnlInner);
		 
		// With no selection there is no row to replace, so the full list is reloaded instead.
		if(pane.getJtblResponsavel().getSelectionModel().isSelectionEmpty()){
			pane.populaJtblResponsavel();
			pane.getJtxtResponsavel().setText("");
		}else {
			pane.getJtblResponsavel().updateObjectSelected(responsavel);
			// The text field shows the updated record's formatted CPF, which keeps it matched to
			// the selected row.
			pane.getJtxtResponsavel().setText(Util.formataCPF(responsavel.getNumeroCpf()));
		}
	}

	public void removeObjTableResponsavel()
	{
		PnlConsultaResponsavel pane = ((PnlConsultaResponsavel)pnlInner);
		pane.populaJtblResponsavel();
		pane.getJtxtResponsavel().setText("");
	}
	
    public void mudaTela(FrmGeneric newFrame){
    	super.changeFrame(newFrame, true);
    }

}
