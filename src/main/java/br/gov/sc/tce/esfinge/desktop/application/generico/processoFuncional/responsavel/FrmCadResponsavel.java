/*
 * A form for creating, changing and deleting one responsavel record. The constructor keeps any
 * record passed in. loadPnlInner picks insert or update mode from whether that parameter exists,
 * and postInitialize fills the panel from the record. actionPerformed dispatches on the command
 * string: include, alter and exclude each put a record into the parameters, run the action for the
 * same event, update the cached record and mode, switch the framework buttons, refresh
 * FrmConsultaResponsavel if it is open, and show a success message. A validation error shows a
 * dialog and moves focus to the field named by its error code.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavel;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadResponsavel extends FrmGeneric {
	
	/**
	 * The record last loaded or saved. It is null in insert mode and after a delete or a new
	 * entry, and cancel restores the fields from it.
	 */
	private Responsavel responsavel = null;
	/**
	 * True while the form edits an existing record. loadPnlInner sets it, and it changes to true
	 * after a successful insert.
	 */
	private boolean isAlteracao;
	
	public FrmCadResponsavel(Hashtable parametros) {
		super(parametros, "CAD_RESPONSAVEL", "FrmCadResponsavel");
		if(parameters.get("responsavel") != null){
			responsavel = (Responsavel)parameters.get("responsavel");
		}
	}
	
	public FrmCadResponsavel(){
		super("CAD_RESPONSAVEL", "FrmCadResponsavel");
	}
	
	/**
	 * Fills the fields only when the form was opened with an existing record; in insert mode they
	 * stay empty.
	 */
	public void postInitialize(){
		if (responsavel != null){
			((PnlCadResponsavel)pnlInner).formataResponsavel(responsavel);
		}
	}
	
	public void loadAdditionalButtons(){
	}
	
	protected PnlInner loadPnlInner() {
		// Only the presence of the "responsavel" key decides the mode. A map holding only
		// "cpfResponsavel", as sent by PnlAtualizarResponsavel, therefore opens in insert mode.
		if ( parameters.get("responsavel") == null ){
			//É um insert
			isAlteracao = false;
		} else {
			//Trata-se de um update
			isAlteracao = true;
		}
		return new PnlCadResponsavel(this,isAlteracao);
	}
	
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		
		if (actionCmd.equals("INCLUIR_RESPONSAVEL")){
			try {
				// The action receives the record built from the panel's current field values, not
				// the cached one.
				super.addParameter("responsavel", ((PnlCadResponsavel)pnlInner).getResponsavel());
				RetornoOKResponsavel retResponsavel = (RetornoOKResponsavel)super.executeAction(e);
				this.responsavel = retResponsavel.getResponsavel();
				// Once inserted, the record exists on the server, so the form moves to update mode
				// and the CPF field is locked against change.
				this.isAlteracao = true;
				super.buttIncluirClicked();
				((PnlCadResponsavel)pnlInner).setIdResponsavel(responsavel.getId());
				((PnlCadResponsavel)pnlInner).setIsAlteracao(isAlteracao);
				((PnlCadResponsavel)pnlInner).getJtxtCPF().setEnabled(false);
				// Atualiza a tabela do FrmConsultaResponsavel
				try {
					FrmConsultaResponsavel frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
					frmConsultaResponsavel.insereObjTableResponsavel(responsavel);
				} catch (FrameNotFoundException fnfe){
					fnfe.printStackTrace();
				}
				MensagemErro msg = super.getMensagem(Responsavel.MSG_RESPONSAVEL_INSERIDO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(),msg.getAcao());
				// The window title is reformatted to carry the competência of the saved record.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(),responsavel.getCompetencia()));
			}catch (SfingeValidateException sveException) {
				super.showErrorDialog(sveException.getErrorCode());
				((PnlCadResponsavel)pnlInner).posicionaFocusPosErro(sveException.getErrorCode());
			}catch (SfingeScreenException sseException) {
				sseException.fillInStackTrace();
			}
		}else if ( actionCmd.equals("ALTERAR_RESPONSAVEL") ){
			try {
				super.addParameter("responsavel", ((PnlCadResponsavel)pnlInner).getResponsavel() );
				RetornoOKResponsavel retResponsavel = (RetornoOKResponsavel)super.executeAction(e);
				this.responsavel = retResponsavel.getResponsavel();
				super.buttAlterarClicked();
				// Atualiza a tabela do FrmConsultaResponsavel
				try {
					FrmConsultaResponsavel frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
					frmConsultaResponsavel.updateObjTableResponsavel(responsavel);
				} catch (FrameNotFoundException fnfe){
					fnfe.printStackTrace();
				}
				MensagemErro msg = super.getMensagem(Responsavel.MSG_RESPONSAVEL_ALTERADO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(),msg.getAcao());
			} catch (SfingeValidateException sveException) {
				super.showErrorDialog(sveException.getErrorCode());
				((PnlCadResponsavel)pnlInner).posicionaFocusPosErro(sveException.getErrorCode());
			}catch (SfingeScreenException sseException) {
				sseException.fillInStackTrace();
			}	
		} else if ( actionCmd.equals("EXCLUIR_RESPONSAVEL") ){
			try {
				// Deletion sends the cached record, the last one loaded or saved, not what is
				// typed in the fields.
				super.addParameter("responsavel", responsavel);
				super.executeAction(e);
				// Resetting the mode and the record here means the next include creates a new
				// record instead of changing the deleted one.
				this.isAlteracao = false;
				this.responsavel = null;
				super.buttRemoverClicked();
				((PnlCadResponsavel)pnlInner).clearFields();
				// Atualiza a tabela do FrmConsultaResponsavel
				try {
					FrmConsultaResponsavel frmConsultaResponsavel = (FrmConsultaResponsavel)super.getFrameFromDesktop("FrmConsultaResponsavel");
					frmConsultaResponsavel.removeObjTableResponsavel();
				} catch (FrameNotFoundException fnfe) {
					fnfe.printStackTrace();
				}
				MensagemErro msg = super.getMensagem(Responsavel.MSG_RESPONSAVEL_EXCLUIDO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(),msg.getAcao());
			} catch (SfingeScreenException sseException) {
				sseException.fillInStackTrace();
			}
		} else if ( actionCmd.equals("CANCELAR_RESPONSAVEL") ){
			// Cancel puts back the last saved values, or blanks the fields when there is no saved
			// record.
			super.buttCancelarClicked();
			if ( this.responsavel != null ){
				((PnlCadResponsavel)pnlInner).formataResponsavel(this.responsavel);
			} else {
				((PnlCadResponsavel)pnlInner).clearFields();
			}
		} else if ( actionCmd.equals("NOVO_RESPONSAVEL") ){
			// A new entry drops the cached record so that the later include runs in insert mode.
			this.isAlteracao = false;
			this.responsavel = null;
			super.buttNovaClicked();
			((PnlCadResponsavel)pnlInner).clearFields();
		}
	}
}
