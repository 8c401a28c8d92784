/*
 * Hosts the query screen for records linking a responsible person to a managing unit, with its
 * content supplied by PnlConsultaRespUnidadeGestora. After an insert, update or removal, it
 * reloads both of the panel's grids and tries to keep what the user had selected. Each of the
 * three refresh methods follows the same steps. It captures the responsible and history
 * selections, clears the date field and repopulates the responsible grid. It then re-selects the
 * matching responsible row and repopulates the history grid. History is re-selected only when the
 * responsible row was found again.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;

import java.awt.event.ActionEvent;

public class FrmConsultaRespUnidadeGestora extends FrmGeneric {

	public FrmConsultaRespUnidadeGestora() {
		
		super("MENU_RESPONSAVELUNIDADEGESTORA", "FrmConsultaRespUnidadeGestora");
		
	}

	@Override
	public void loadAdditionalButtons() 
	{
		
	}

	@Override
	protected PnlInner loadPnlInner() {
		
		// The other methods cast getPnlInner() back to PnlConsultaRespUnidadeGestora, so returning
		// any other panel type here would make them throw ClassCastException.
		return new PnlConsultaRespUnidadeGestora(this);
		
	}

	@Override
	public void postInitialize() {		
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		
		
		
	}
	
	/**
	 * Selections are read before repopulating because rows are afterwards matched by identifiers,
	 * not by row index.
	 */
	public void insereObjTableResponsavelUnidadeGestora(ResponsavelUnidadeGestora responsavelUnidadeGestora)
	{
		ResponsavelUnidadeGestora resp = null;
		ResponsavelUnidadeGestora hist = null;
		boolean isAchou = false;
		
		PnlConsultaRespUnidadeGestora pnl = (PnlConsultaRespUnidadeGestora) super.getPnlInner();
		
		resp = obtemSelecaoResponsavel(pnl); 
		
		if (resp != null){
			// History is captured only alongside a responsible selection, since restoring it
			// depends on the responsible row being found again.
			hist = obtemSelecaoHistorico(pnl);
		}
		
		// Cleared here and refilled only by selecionaRegistroGridResponsavel when the previous
		// responsible is found, so it stays empty otherwise.
		pnl.getJtxtResponsavelUnidadeGestora().setText("");
		
		pnl.populaJtblResponsavelUnidadeGestora();	
		
		if (resp != null){
			isAchou = this.selecionaRegistroGridResponsavel(resp, pnl);
		}
		
		pnl.populaJtblHistoricoUnidadeGestora();	
		
		// Both conditions are needed: a history row was selected before, and its parent
		// responsible row still exists.
		if (isAchou && hist != null){
			selecionaRegistroGridHistorico(hist,pnl);
		}
		
	}

	/**
	 * Returns null when the grid has no selection; the selected view row is passed straight to the
	 * table model as its index.
	 */
	private ResponsavelUnidadeGestora obtemSelecaoResponsavel(
			PnlConsultaRespUnidadeGestora pnl) {
		if (!pnl.getJtblResponsavelUnidadeGestora().getSelectionModel().isSelectionEmpty())
		{
			return pnl.getResponsavelUnidadeGestoraTableModel().getResponsavelUnidadeGestora(pnl.getJtblResponsavelUnidadeGestora().getSelectedRow());		
		} 
		return null;
	}
	
	private ResponsavelUnidadeGestora obtemSelecaoHistorico(
			PnlConsultaRespUnidadeGestora pnl) {
		if (!pnl.getJtblHistoricoUnidadeGestora().getSelectionModel().isSelectionEmpty())
		{
			return pnl.getHistoricoUnidadeGestoraTableModel().getResponsavelUnidadeGestora(pnl.getJtblHistoricoUnidadeGestora().getSelectedRow());		
		} 
		return null;
	}

	// Reselects the row matching the previously selected responsible and managing unit after the grid is reloaded
	private boolean selecionaRegistroGridResponsavel(ResponsavelUnidadeGestora resp,
			PnlConsultaRespUnidadeGestora pnl) {
		boolean isAchou = false;
		// Both keys must match: a row with the same responsible identifier but another unit id is
		// skipped. Every matching row gets selected in turn, so if several match, the last one
		// stays selected and its date is shown.
		for (int i = 0 ; i < pnl.getJtblResponsavelUnidadeGestora().getRowCount() ; i++){
			if (pnl.getResponsavelUnidadeGestoraTableModel().getResponsavelUnidadeGestora(i).getResponsavel().getIdentificador() == resp.getResponsavel().getIdentificador()
				 && pnl.getResponsavelUnidadeGestoraTableModel().getResponsavelUnidadeGestora(i).getUnidadeGestoraExecutora().getId() == resp.getUnidadeGestoraExecutora().getId()){
				isAchou = true;
				pnl.getJtblResponsavelUnidadeGestora().getSelectionModel().setSelectionInterval(i,i);
				pnl.setResponsavelSelecionado(pnl.getResponsavelUnidadeGestoraTableModel().getResponsavelUnidadeGestora(i));
				// The text field shows the start date of responsibility of the matched row.
				pnl.getJtxtResponsavelUnidadeGestora().setText(DateUtils.formatDate(pnl.getResponsavelUnidadeGestoraTableModel().getResponsavelUnidadeGestora(i).getDataInicioResponsabilidade()));
			}
		}
		return isAchou;
	}
	
	private void selecionaRegistroGridHistorico(ResponsavelUnidadeGestora hist,
			PnlConsultaRespUnidadeGestora pnl) {
		
		for (int i = 0 ; i < pnl.getJtblHistoricoUnidadeGestora().getRowCount() ; i++){
			// History rows are matched only by their own identifier; the last matching row stays
			// selected.
			if (pnl.getHistoricoUnidadeGestoraTableModel().getResponsavelUnidadeGestora(i).getIdentificador() == hist.getIdentificador()){
				pnl.getJtblHistoricoUnidadeGestora().getSelectionModel().setSelectionInterval(i,i);
				pnl.setHistoricoSelecionado(pnl.getHistoricoUnidadeGestoraTableModel().getResponsavelUnidadeGestora(i));
			}
		}
	}

	/**
	 * Runs the same capture, reload and re-select sequence as the insert refresh.
	 */
	public void updateObjTableResponsavelUnidadeGestora(
			ResponsavelUnidadeGestora responsavelUnidadeGestora) {
		
		ResponsavelUnidadeGestora resp = null;
		ResponsavelUnidadeGestora hist = null;
		boolean isAchou = false;
		
		PnlConsultaRespUnidadeGestora pnl = (PnlConsultaRespUnidadeGestora) super.getPnlInner();
		
		resp = obtemSelecaoResponsavel(pnl); 
		
		if (resp != null){
			hist = obtemSelecaoHistorico(pnl);
		}
		
		pnl.getJtxtResponsavelUnidadeGestora().setText("");
		
		pnl.populaJtblResponsavelUnidadeGestora();	
		
		if (resp != null){
			isAchou = this.selecionaRegistroGridResponsavel(resp, pnl);
		}
		
		pnl.populaJtblHistoricoUnidadeGestora();	
		
		if (isAchou && hist != null){
			selecionaRegistroGridHistorico(hist,pnl);
		}
		
	}

	/**
	 * When the removed record was the selected one, it is not found after reloading, so the date
	 * field stays empty and no history row is re-selected.
	 */
	public void removeObjTableResponsavelUnidadeGestora() {
		
		ResponsavelUnidadeGestora resp = null;
		ResponsavelUnidadeGestora hist = null;
		boolean isAchou = false;
		
		PnlConsultaRespUnidadeGestora pnl = (PnlConsultaRespUnidadeGestora) super.getPnlInner();
		
		resp = obtemSelecaoResponsavel(pnl); 
		
		if (resp != null){
			hist = obtemSelecaoHistorico(pnl);
		}
		
		pnl.getJtxtResponsavelUnidadeGestora().setText("");
		
		pnl.populaJtblResponsavelUnidadeGestora();	
		
		if (resp != null){
			isAchou = this.selecionaRegistroGridResponsavel(resp, pnl);
		}
		
		pnl.populaJtblHistoricoUnidadeGestora();	
		
		if (isAchou && hist != null){
			selecionaRegistroGridHistorico(hist,pnl);
		}
	
	}

	public void mudaTela(FrmGeneric newFrame) {
		// Delegates to FrmGeneric.changeFrame, always passing true as its second argument.
		super.changeFrame(newFrame, true);
	}


}
