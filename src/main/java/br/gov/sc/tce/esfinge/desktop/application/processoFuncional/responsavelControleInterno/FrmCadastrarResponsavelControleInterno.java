/*
 * Drives the form that inserts, changes and deletes one ResponsavelControleInterno. The
 * constructor reads the bean and the isNovo and isSelecionado flags from the parameter table,
 * loadPnlInner builds the panel in edit or insert mode, and postInitialize fills it.
 * actionPerformed dispatches on the action command: each save path copies the panel's bean into
 * the parameters, runs executeAction, updates buttons and flags, and refreshes the grids of the
 * consult frame when that frame is open on the desktop. Cancel reloads or clears the panel, and
 * the new command resets every state field.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelControleInterno;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelControleInterno;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JTextField;

/**
 * Classe que representa a tela de Responsável do Controle Interno
 *   - Manuntenção e cadastro da tela.
 */
public class FrmCadastrarResponsavelControleInterno extends FrmGeneric{

	/**
	 * Bean currently shown; it is replaced by the result of insert and change, set to null by
	 * delete and new, and reloaded into the panel on cancel when the record is not new.
	 */
	private ResponsavelControleInterno responsavelControleInterno = null;
	
	/**
	 * Passed to the panel on load; when it is false after an insert, the change and cancel buttons
	 * are disabled.
	 */
	private boolean isSelecionado = false;
	
	/**
	 * True while the form holds a record that has not been saved; cancel then clears the panel
	 * instead of reloading the bean.
	 */
	private boolean isNovo = false;
	
	/**
	 * Edit-mode flag given to the panel constructor; insert sets it, and delete and new clear it.
	 */
	private boolean isAlteracao;	
	
	/**
	 * Construtor padrão.
	 */
	public FrmCadastrarResponsavelControleInterno(Hashtable parametros) {
		 super(parametros, "CAD_RESPONSAVEL_CONTROLE_INTERNO");
		responsavelControleInterno = (ResponsavelControleInterno) parameters.get("responsavelControleInterno");
		// isNovo must be present as a Boolean, because unboxing a missing key throws
		// NullPointerException.
		isNovo = (Boolean) parameters.get("isNovo");
		if (!isNovo) {
			// Only existing records read isSelecionado; a new one keeps the false default.
			isSelecionado = (Boolean) parameters.get("isSelecionado");
		}		
	}
	
	@Override
	public void postInitialize() {
		// With no bean the panel stays empty, but obtemCompetencia runs in both cases.
		if (responsavelControleInterno != null) {
			((PnlCadastarResponsavelControleInterno) pnlInner).carregaTela(responsavelControleInterno,isSelecionado);
		}	
		((PnlCadastarResponsavelControleInterno) pnlInner).obtemCompetencia(isSelecionado);		
		
	}
	
	@Override
	public void loadAdditionalButtons() {
		
	}

		
	protected PnlInner loadPnlInner() {
		// Reads the parameter table, not the fields. Edit mode needs a bean and isSelecionado
		// true; with a bean present, isSelecionado must be in the table, since unboxing null
		// throws NullPointerException.
		if(parameters.get("responsavelControleInterno")!= null && (Boolean)parameters.get("isSelecionado")){
			isAlteracao = true;
		}else{
			isAlteracao = false;
		}
		return new PnlCadastarResponsavelControleInterno(this,isAlteracao);
	}

	
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		if (actionCmd.equals("INCLUIR_RESPONSAVEL_CONTROLE_INTERNO")) {
            try {
            	//seta o responsavel controle interno
            	super.addParameter("responsavelControleInterno", ((PnlCadastarResponsavelControleInterno)pnlInner).getResponsavelControleInterno(true));    
            	//seta se é novo
            	super.addParameter("isNovo", new Boolean(isNovo));
            	
            	// converte as datas de dd/MM/yyyy para yyyy-MM-dd
            	String dtInicioRespons = ((JTextField) ((PnlCadastarResponsavelControleInterno) pnlInner).pnlDataInicioResponsabilidade.getComponent(0)).getText();
            	if (!dtInicioRespons.equals("")) {
            		// Rebuilds dd/MM/yyyy as yyyy-MM-dd by taking characters 6 to 9, then 3 to 4,
            		// then 0 to 1. An empty field is sent as the empty string, and non-empty text
            		// shorter than 10 characters throws StringIndexOutOfBoundsException, which
            		// neither catch below handles.
            		dtInicioRespons = new StringBuffer(dtInicioRespons.substring(6, 10)).append("-").append(dtInicioRespons.substring(3, 5)).append("-").append(dtInicioRespons.substring(0, 2)).toString();
				}
            	super.addParameter("dtInicioRespons", dtInicioRespons);
            	
            	// The end date goes through the same positional conversion.
            	String dtFimRespons = ((JTextField) ((PnlCadastarResponsavelControleInterno) pnlInner).pnlDataFimResponsabilidade.getComponent(0)).getText();
            	if (!dtFimRespons.equals("")) {
            		dtFimRespons = new StringBuffer(dtFimRespons.substring(6, 10)).append("-").append(dtFimRespons.substring(3, 5)).append("-").append(dtFimRespons.substring(0, 2)).toString();
				}
            	super.addParameter("dtFimRespons", dtFimRespons);
            	
            	//executa ação            	
            	responsavelControleInterno = ((RetornoOKResponsavelControleInterno) super.executeAction(e)).getResponsavelControleInterno();
            	// From here on the record counts as saved, so a later cancel reloads this bean
            	// instead of clearing the form.
            	isAlteracao = true;
            	isNovo = false;
            	
            	super.buttIncluirClicked();
            	 // A failure while setting the id is ignored, so the key fields are still
            	 // disabled.
            	 try{ 
				((PnlCadastarResponsavelControleInterno) pnlInner).setIdResponsavelControleInterno(responsavelControleInterno.getId());
            	 }catch (Exception xe) {}
				((PnlCadastarResponsavelControleInterno)pnlInner).desativaCamposChave();
				
				// When the form was opened without a selection, change and cancel stay disabled
				// after the insert.
				if (!isSelecionado) {
					super.setAlterarEnable(false);
					super.setCancelarEnable(false);
				}	
				
				// alterada a tela de consulta tambem
				try {
					//verifica se existe um frame da consulta aberto
		            FrmConsultaRespControleInterno frmConsultaRespControleInterno = (FrmConsultaRespControleInterno)super.getFrameFromDesktop("FrmConsultaRespControleInterno");
		            //Insere objeto na Grid
		            frmConsultaRespControleInterno.insereObjTableRespControleInterno(responsavelControleInterno);            
		        } catch (FrameNotFoundException e3) {
		            // The consult frame is optional: when it is not open, its grids are not
		            // refreshed and only the stack trace is printed.
		            e3.printStackTrace();  
		        } 
				// The success message appears after the refresh attempt, whatever its outcome.
				MensagemErro msg = super.getMensagem(ResponsavelControleInterno.MSG_CADASTRO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
				try { 
            	// The title is rebuilt from the current title and the saved bean's competência;
            	// any failure leaves the title unchanged.
            	super.setTitle(Util.formataTituloCompetencia(super.getTitle(), responsavelControleInterno.getCompetencia()));} catch (Exception excep) {}    
            } catch (SfingeScreenException excep) {
            	// If executeAction fails, no state field has been changed yet; only the trace is
            	// printed.
            	excep.printStackTrace();
            } catch (SfingeValidateException e1) {            	
            	// A validation error shows a dialog built from its code and parameters, then the
            	// panel sets focus according to that code.
            	super.showErrorDialog(e1.getErrorCode(), e1.getMessageParameters());
            	((PnlCadastarResponsavelControleInterno)pnlInner).setFocusPosErro(e1.getErrorCode());
            }
		}else if (actionCmd.equals("ALTERAR_RESPONSAVEL_CONTROLE_INTERNO")){
			// Change runs the insert sequence without dates or flag updates; the returned bean
			// replaces the local one.
			try {
			
				//seta o responsavel controle interno
				super.addParameter("responsavelControleInterno", ((PnlCadastarResponsavelControleInterno)pnlInner).getResponsavelControleInterno(true));    
				
            	//executa ação  
				responsavelControleInterno = ((RetornoOKResponsavelControleInterno) super.executeAction(e)).getResponsavelControleInterno();
				
				super.buttAlterarClicked();
				try {
					//verifica se existe um frame da consulta aberto
		            FrmConsultaRespControleInterno frmConsultaRespControleInterno = (FrmConsultaRespControleInterno)super.getFrameFromDesktop("FrmConsultaRespControleInterno");
		            //Altera objeto na Grid
		            frmConsultaRespControleInterno.alteraObjTableRespControleInterno(responsavelControleInterno);            
		        } catch (FrameNotFoundException e3) {
		            // With no consult frame open, the grid update is skipped.
		            e3.printStackTrace();  
		        } 
	            MensagemErro msg = super.getMensagem(ResponsavelControleInterno.MSG_ALTERADO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
            	
            } catch (SfingeValidateException e1) {
            	// Exibe mensagem de erro
            	super.showErrorDialog(e1.getErrorCode(), e1.getMessageParameters());
            	((PnlCadastarResponsavelControleInterno)pnlInner).setFocusPosErro(e1.getErrorCode());            	
            } catch (SfingeScreenException e2) {
            	// Only the exception's stack trace is refilled, so nothing is printed or shown for
            	// a screen failure here.
            	e2.fillInStackTrace();
			}			
		}else if (actionCmd.equals("EXCLUIR_RESPONSAVEL_CONTROLE_INTERNO")){
			// Delete builds the bean with false, and on success drops the local bean, clears the
			// panel and asks the consult frame to reload its grids.
			try {
				//seta o responsavel controle interno
				super.addParameter("responsavelControleInterno", ((PnlCadastarResponsavelControleInterno)pnlInner).getResponsavelControleInterno(false));    
            	
            	//executa ação            	
            	super.executeAction(e);
            	
            	// Edit mode and the bean are cleared before the button state changes.
            	isAlteracao = false;
            	responsavelControleInterno = null;
            	            	            	
            	super.buttRemoverClicked();
            	((PnlCadastarResponsavelControleInterno)pnlInner).clearFields();
            	try {
            		//verifica se existe um frame da consulta aberto
	            	FrmConsultaRespControleInterno frmConsultaRespControleInterno = (FrmConsultaRespControleInterno)super.getFrameFromDesktop("FrmConsultaRespControleInterno");
		            //Remove objeto na Grid
		            frmConsultaRespControleInterno.removeObjTableRespControleInterno();
		        } catch (FrameNotFoundException e3) {
		            e3.printStackTrace();  
		        } 
	            MensagemErro msg = super.getMensagem(ResponsavelControleInterno.MSG_EXCLUIDO_SUCESSO);
				// The delete message is shown with an empty action text.
				super.setInformationMessage(msg.getMensagem(), "");
				
            } catch (SfingeValidateException e1) {
            	// Exibe mensagem de erro
            	super.showErrorDialog(e1.getErrorCode());
            	((PnlCadastarResponsavelControleInterno) pnlInner).setFocusPosErro(e1.getErrorCode());
            	
            } catch (SfingeScreenException e2) {
            	e2.fillInStackTrace();
			}
			
		}else if (actionCmd.equals("CANCELAR_RESPONSAVEL_CONTROLE_INTERNO")){
			// Cancel runs no action: a saved record is reloaded from the kept bean and a new one
			// is cleared.
			super.buttCancelarClicked();
			if (!isNovo) {
				((PnlCadastarResponsavelControleInterno) pnlInner).carregaTela(responsavelControleInterno,isSelecionado);
			} else {
				((PnlCadastarResponsavelControleInterno) pnlInner).clearFields();
			}			
		}else if (actionCmd.equals("NOVO_RESPONSAVEL_CONTROLE_INTERNO")){
			// All four state fields reset before the buttons change, then the key fields that
			// insert disabled are enabled again.
			isNovo = true;
			isAlteracao = false;
			isSelecionado = false;
			responsavelControleInterno = null;
			
			super.buttNovaClicked();
			((PnlCadastarResponsavelControleInterno)pnlInner).clearFields();
			((PnlCadastarResponsavelControleInterno)pnlInner).ativaCamposChave();
		}		
	}
}
