/*
 * Window that hosts the summarized budget execution report panel and lets callers edit the
 * publicity table inside it. loadPnlInner supplies that panel. The insert, update and remove
 * methods reach its publicity frame by casting the inherited pnlInner back to that panel type, so
 * they rely on pnlInner holding the panel created there. After each change the publicity text
 * field is emptied, except when an update replaces a selected row.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.execucaoOrcamentaria;

import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.PnlFramePublicidade;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;

import java.awt.event.ActionEvent;

public class FrmRelatorioResumidoExecucaoOrcamentariaPri extends FrmGeneric{

	private PnlFramePublicidade pnlPublicidade;

	/**
	 * This is the default constructor
	 */
	public FrmRelatorioResumidoExecucaoOrcamentariaPri() {
		super("MENU_RELATORIO_RESUMIDO_EXECUCAO_ORCAMENTARIA","FrmRelatorioResumidoExecucaoOrcamentariaPri");
	}

	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlRelatorioResumidoExecucaoOrcamentariaPri(this);
	}

	@Override
	public void postInitialize() {
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
	}
	
	/**
	 * Appends the object to the publicity table, drops the currently selected row from the
	 * selection (the selected index is both start and end of the interval), then clears the text
	 * field.
	 */
	public void insertObjTablePublicidade(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal) {
		((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtblPublicidade().insertObject(publicidadeRelatorioFiscal);
		((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtblPublicidade().removeRowSelectionInterval(((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtblPublicidade().getSelectedRow(), ((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtblPublicidade().getSelectedRow());
		((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtxtPublicidade().setText("");
	}
	
	public void updateObjTablePublicidade(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal){
		// With no row selected there is nothing to replace, so the table is reloaded and the field
		// cleared; otherwise the selected row's object is replaced by the argument.
		if (((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtblPublicidade().getSelectionModel().isSelectionEmpty()) {
			((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().populaTblPublicidade();
			((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtxtPublicidade().setText("");
		} else {
			((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtblPublicidade().updateObjectSelected(publicidadeRelatorioFiscal);
		}
	}
	
	public void removeObjTablePublicidade(){
		((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtxtPublicidade().setText("");
		if (((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtblPublicidade().getSelectionModel().isSelectionEmpty()) {
			((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().populaTblPublicidade();
		} else {
			((PnlRelatorioResumidoExecucaoOrcamentariaPri) this.pnlInner).getPnlFramePublicidade().getJtblPublicidade().removeObjectSelected();
		}
	}
	
	public void mudaTela(FrmGeneric frame){
		super.changeFrame(frame,true);
	}

}
