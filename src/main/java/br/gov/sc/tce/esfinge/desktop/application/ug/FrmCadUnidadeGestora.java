/*
 * Form for adding, changing and deleting one UnidadeGestora through a PnlCadUnidadeGestora panel.
 * Whether a "unidadeGestora" parameter was supplied decides the mode: loadPnlInner sets
 * isAlteracao from it, postInitialize loads that record into the panel, and loadAdditionalButtons
 * reads the flag to show the alter button and disable include. actionPerformed dispatches on the
 * action command; the include, delete and alter commands put parameters on the frame, call
 * executeAction, and then refresh the list panel through rebuildTable, while the new command only
 * resets the panel. The record, the flag and the panel's own alteracao setting are kept in step by
 * each branch.
 */
package br.gov.sc.tce.esfinge.desktop.application.ug;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadUnidadeGestora extends FrmGeneric {
	/**
	 * Field initializers run after the superclass constructor returns, so any value given to these
	 * fields during super(...) is replaced by these defaults.
	 */
	private UnidadeGestora unidadeGestora = null;
	private boolean isAlteracao = false;
	private PnlUnidadeGestoraPri tablePnl = null;
	
	public FrmCadUnidadeGestora(Hashtable parametros, PnlUnidadeGestoraPri gestoraPri) {
		super(parametros, "CAD_UNIDADE_GESTORA");
		// A null value means the form opens for a new record.
		unidadeGestora = (UnidadeGestora)parameters.get("unidadeGestora");
		tablePnl = gestoraPri;
		
	}

	@Override
	public void postInitialize() {
		// With no record supplied, the panel keeps its initial empty state.
		if(unidadeGestora != null)
			((PnlCadUnidadeGestora)pnlInner).carregaTela(unidadeGestora);
		
	}

	@Override
	public void loadAdditionalButtons() {
		// Cancel is always hidden; the alter and include buttons change only in edit mode.
		super.setCancelarVisible(false);
		if(isAlteracao){
			super.setAlterarVisible(true);
			super.setIncluirEnable(false);
		}
	}
	
	protected PnlInner loadPnlInner() {
		
		// Edit mode is chosen solely by the presence of the "unidadeGestora" parameter, and the
		// panel is built with the same flag.
		if(parameters.get("unidadeGestora") == null){
			isAlteracao = false;
		}
		else{
			isAlteracao = true;
		}
		
		return new PnlCadUnidadeGestora(this, isAlteracao);
	}
	
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		PnlCadUnidadeGestora pnlCadUnidadeGestora = ((PnlCadUnidadeGestora)pnlInner);
		
		if (actionCmd.equals("INCLUIR_UNIDADE_GESTORA")) {
			try {
				// Include and alter request the record with true, delete with false; include and
				// delete also send the "chave" field text, while alter does not.
				super.addParameter("unidadeGestora", ((PnlCadUnidadeGestora) pnlInner).getUnidadeGestora(true));
				super.addParameter("chave", ((PnlCadUnidadeGestora)pnlInner).getTtxtChave().getText());
				RetornoOKUnidadeGestora retOk = (RetornoOKUnidadeGestora) super.executeAction(e);
				// The record returned by the action replaces the local one and is reloaded into
				// the panel, so later actions work on the stored version.
				this.unidadeGestora = retOk.getUnidadeGestora();
				pnlCadUnidadeGestora.carregaTela(this.unidadeGestora);
				
				tablePnl.rebuildTable();
				 
				// After a successful include the form switches to edit mode: the flag, the panel's
				// alteracao setting and the field editing are all changed together.
				pnlCadUnidadeGestora.setAlteracao(true);
				isAlteracao = true;
				pnlCadUnidadeGestora.trataEdicaoCampos(false);
				super.buttIncluirClicked();
			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				pnlCadUnidadeGestora.pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				// Screen exceptions are only printed, with no dialog and no state change.
				e2.printStackTrace();
			}
		} else if (actionCmd.equals("EXCLUIR_UNIDADE_GESTORA")) {
			try {
				super.addParameter("unidadeGestora", ((PnlCadUnidadeGestora) pnlInner).getUnidadeGestora(false));
				super.addParameter("chave", ((PnlCadUnidadeGestora)pnlInner).getTtxtChave().getText());
				RetornoOKUnidadeGestora retOk = (RetornoOKUnidadeGestora) super.executeAction(e);
				retOk.getUnidadeGestora();
				tablePnl.rebuildTable();
				// After a delete the form returns to new-record mode with cleared fields and an
				// empty UnidadeGestora loaded.
				isAlteracao = false;
				pnlCadUnidadeGestora.setAlteracao(false);
				pnlCadUnidadeGestora.clearFields();
				pnlCadUnidadeGestora.trataEdicaoCampos(true);
				pnlCadUnidadeGestora.carregaTela(new UnidadeGestora());
				super.buttNovaClicked();
				
			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				pnlCadUnidadeGestora.pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				e2.printStackTrace();
			}
		} else if (actionCmd.equals("ALTERAR_UNIDADE_GESTORA")) {
			try {
				super.addParameter("unidadeGestora", ((PnlCadUnidadeGestora) pnlInner).getUnidadeGestora(true));
				RetornoOKUnidadeGestora retOk = (RetornoOKUnidadeGestora) super.executeAction(e);
				// Alteration keeps the form in edit mode and does not reload the panel.
				this.unidadeGestora = retOk.getUnidadeGestora();
				tablePnl.rebuildTable();
			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				pnlCadUnidadeGestora.pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				e2.printStackTrace();
			}
		}else if(actionCmd.equals("NOVO_UNIDADE_GESTORA")){
			// Resets to new-record mode without calling executeAction.
			isAlteracao = false;
			pnlCadUnidadeGestora.setAlteracao(false);
			pnlCadUnidadeGestora.carregaTela(new UnidadeGestora());
			pnlCadUnidadeGestora.clearFields();
			pnlCadUnidadeGestora.trataEdicaoCampos(true);
			super.buttNovaClicked();
			
		}
		
	}
}
