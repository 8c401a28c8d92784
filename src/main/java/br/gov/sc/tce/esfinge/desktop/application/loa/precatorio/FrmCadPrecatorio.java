/*
 * Drives a form for creating, changing and deleting a precatorio tied to a Dotacao. The form opens
 * either on an existing precatorio or on a dotacao alone, taken from the parameters table. The
 * constructor picks the record, loadPnlInner sets the edit mode and builds the panel, and
 * postInitialize fills it. Each action command copies the panel's data into the "precatorio"
 * parameter and passes it to executeAction, then updates the mode flag and the local record. The
 * change is then mirrored into the FrmPrecatorioPri list frame if that frame is open on the
 * desktop.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.precatorio;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKPrecatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadPrecatorio extends FrmGeneric {

	/**
	 * Record being edited; null while the form is in insert mode, and replaced by the record
	 * returned after each successful insert or change.
	 */
	private Precatorio precatorio = null;
	private Dotacao dotacao = null;
	/**
	 * True when the form edits a stored record; it decides whether cancel restores the record or
	 * clears the fields.
	 */
	private boolean isAlteracao;
	
	public FrmCadPrecatorio (Hashtable parametros){
		
		super (parametros,"CAD_PRECATORIO");
		
		// With no "precatorio" key the form inserts a new record under the passed dotacao;
		// otherwise the dotacao is read from the record itself.
		if(super.parameters.get("precatorio")==null)
			this.dotacao = (Dotacao) super.parameters.get("dotacao");
		else {
			this.precatorio = (Precatorio) super.parameters.get("precatorio");
		this.dotacao = precatorio.getDotacao();
		}
		
	}
	
	/**
	 * Runs once the panel exists; dotacao data is shown in every case, record fields only when a
	 * record was passed in.
	 */
	public void postInitialize() {
		((PnlCadPrecatorio)super.pnlInner).formataDados(this.dotacao);
		
		if(this.precatorio != null){
		((PnlCadPrecatorio)super.pnlInner).formataPrecatorio(this.precatorio);
		}
		((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();
			
	}
	
	@Override
	public void loadAdditionalButtons() {

	}

	@Override
	protected PnlInner loadPnlInner() {
		// Repeats the constructor's key check so the panel is built in the matching insert or edit
		// mode.
		if(super.parameters.get("precatorio")==null)
			this.isAlteracao = false;
		else
			this.isAlteracao = true;
		
		return new PnlCadPrecatorio(this, this.isAlteracao);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		
		if (actionCmd.equals("INCLUIR_PRECATORIO")) {
			try {
				super.addParameter("precatorio", ((PnlCadPrecatorio)super.pnlInner).getPrecatorio(true));
				// The record returned by the action replaces the local one, so its id can be shown
				// and later changes target it.
				this.precatorio = ((RetornoOKPrecatorio)super.executeAction(e)).getPrecatorio();
				// After a successful insert the form switches to edit mode and locks the number
				// field.
				this.isAlteracao = true;
				super.buttIncluirClicked();
				((PnlCadPrecatorio)super.pnlInner).setIsAlteracao(this.isAlteracao);
				((PnlCadPrecatorio)super.pnlInner).setIdPrecatorio(this.precatorio.getId());
				((PnlCadPrecatorio)super.pnlInner).getJtxtNumeroPrecatorio().setEnabled(false);
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();

				try {
					// If the list frame is not open the exception is only printed, and the saved
					// record stands.
					FrmPrecatorioPri frmPrecatorioPri = (FrmPrecatorioPri) super.getFrameFromDesktop("FrmPrecatorioPri");
					frmPrecatorioPri.insereObjTablePrecatorio(this.precatorio);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
			} catch (SfingeValidateException e1) {

				// The error code selects both the message and the field that gets focus;
				// precatorio and isAlteracao keep their old values because they are assigned only
				// after executeAction returns.
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
				
			} catch (SfingeScreenException e2) {

				// Other screen failures only reset focus to the first field.
				e2.fillInStackTrace();
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();
			}
			
		} else if (actionCmd.equals("ALTERAR_PRECATORIO")) {
			try {
				super.addParameter("precatorio", ((PnlCadPrecatorio)super.pnlInner).getPrecatorio(true));
				this.precatorio = ((RetornoOKPrecatorio)super.executeAction(e)).getPrecatorio();
				super.buttAlterarClicked();
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();

				try {
					FrmPrecatorioPri frmPrecatorioPri = (FrmPrecatorioPri) super.getFrameFromDesktop("FrmPrecatorioPri");
					frmPrecatorioPri.updateObjTablePrecatorio(this.precatorio);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
			} catch (SfingeValidateException e1) {
				
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
				
			} catch (SfingeScreenException e2) {

				e2.fillInStackTrace();
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();
			}
			
		} else if (actionCmd.equals("EXCLUIR_PRECATORIO")) {
			try {
				super.addParameter("precatorio", ((PnlCadPrecatorio)super.pnlInner).getPrecatorio(false));
				super.executeAction(e);
				// After a deletion the form returns to insert mode with empty fields, keeping the
				// same dotacao.
				this.isAlteracao = false;
				this.precatorio = null;
				super.buttRemoverClicked();
				((PnlCadPrecatorio)super.pnlInner).setIsAlteracao(this.isAlteracao);
				((PnlCadPrecatorio)super.pnlInner).clearFields();
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();
				
				try {
					FrmPrecatorioPri frmPrecatorioPri = (FrmPrecatorioPri) super.getFrameFromDesktop("FrmPrecatorioPri");
					// Removal in the list acts on its current selection rather than on the deleted
					// record.
					frmPrecatorioPri.removeObjTablePrecatorio();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

			} catch (SfingeValidateException e1) {

				super.showErrorDialog(e1.getErrorCode());
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
				
			} catch (SfingeScreenException e2) {

				e2.fillInStackTrace();
				((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();
			}

		} else if (actionCmd.equals("CANCELAR_PRECATORIO")) {
			// Cancel restores the last saved record in edit mode and clears the fields in insert
			// mode.
			if (this.isAlteracao)
				((PnlCadPrecatorio)super.pnlInner).formataPrecatorio(this.precatorio);
			else
				((PnlCadPrecatorio)super.pnlInner).clearFields();
			
			super.buttCancelarClicked();
			((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();

		} else if (actionCmd.equals("NOVO_PRECATORIO")) {
			// Starts a fresh record under the same dotacao, which is never reset here.
			this.isAlteracao = false;
			this.precatorio = null;
			super.buttNovaClicked();
			((PnlCadPrecatorio)super.pnlInner).setIsAlteracao(this.isAlteracao);
			((PnlCadPrecatorio)super.pnlInner).clearFields();
			((PnlCadPrecatorio)super.pnlInner).pocisionaFocusInicial();
		}

	}

}
