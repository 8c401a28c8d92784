/*
 * Drives the screen that registers a funding source under a chosen budget, budgetary unit, project
 * or activity, and appropriation. loadPnlInner reads those four parent objects and the funding
 * source from the parameter table, keeps the parents' ids and builds the panel. postInitialize
 * then copies the ids into the panel, has it load the parents and, for a saved record when
 * testaCompetencia returns true, locks every button and field. actionPerformed sends the panel's
 * data through executeAction for include, alter and delete, refreshes the panel and mirrors the
 * change in the main budget frame when that frame is open.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.fonteRecurso;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKFonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.FrmOrcamentoPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

/** Tela de Cadastro de FONTE RECURSO ORÇAMENTO*/
public class FrmCadFonteRecurso extends FrmGeneric{

	
	
	/** Identificador do Orçamento */
	private long identificadorOrcamento; 
	/** Identificador da Unidade Orçamentária */
	private long identificadorOrcamentaria; 
	/** Identificador do Projeto Atividade */
	private long identificadorProjeto; 
	/** Identificador do Dotação */
	private long identificadorDotacao; 

	/** Class Orcamento */	
	private Orcamento orcamento = null;
	/** Class Unidade Orcamentaria */	
	private UnidadeOrcamentaria unidadeOrcamentaria = null;
	/** Class Projeto Atividade */	
	private ProjetoAtividade projetoAtividade = null;
	/** Class Dotacao */	
	private Dotacao dotacao = null;	

	/** Fonte de Recurso */
	private FonteRecurso fonteRecurso = null;
	
	/** Parametros das exceções customizadas da exclusão */
	private String[] parametrosMensagens = null;
	
	/**
 	 * Método contrutor.
 	 */
	public FrmCadFonteRecurso(Hashtable params){
		// Nota: Para enviar parâmetro para esta tela, deve-se
		// adicionar um parâmetro na hashtable.
		super(params,"CADFONTERECURSO");
		
	}
	
	/**
 	 * Carrega botões adicionais deste frame.
 	 */	
	public void loadAdditionalButtons(){		
	}
	
	/**
	 * Relies on the identifiers stored by loadPnlInner; if it ran before them they would still
	 * hold the long default of zero.
	 */
	public void postInitialize(){
		try{	
			// Publishes the panel's competence as the "dataCompetencia" parameter so later
			// executeAction calls carry it.
			String strDataCompetencia = ((PnlCadFonteRecurso)pnlInner).getCompetenciaProg();
			super.addParameter("dataCompetencia",strDataCompetencia);
			
			((PnlCadFonteRecurso)pnlInner).identificadorOrcamento = identificadorOrcamento;
			((PnlCadFonteRecurso)pnlInner).identificadorOrcamentaria = identificadorOrcamentaria;
			((PnlCadFonteRecurso)pnlInner).identificadorProjetoAtividade = identificadorProjeto;
			((PnlCadFonteRecurso)pnlInner).identificadorDotacao = identificadorDotacao;
			
			((PnlCadFonteRecurso)pnlInner).getAnoOrcamento();
			((PnlCadFonteRecurso)pnlInner).getUnidadeOrcamentaria();
			((PnlCadFonteRecurso)pnlInner).getProjetoAtividade();
			((PnlCadFonteRecurso)pnlInner).getDotacao();
		}
		catch (SfingeValidateException e) {
			// A validation failure while loading the parents is only printed, and the method still
			// goes on to the lock check below.
			e.printStackTrace();
		}
		
		// Locks the screen only for a record that already has an id and whose competence test
		// passes; a new record, with id 0, stays editable.
		if (((PnlCadFonteRecurso)pnlInner).getfonteRecurso().getId() != 0 && ((PnlCadFonteRecurso)pnlInner).testaCompetencia()){
			super.setNovaEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setIncluirEnable(false);
			super.setCancelarEnable(false);
			((PnlCadFonteRecurso)pnlInner).desabilitaCampos();
		}
	}
	
	/**
 	 * Carrega o painel interno deste frame. Deve ser implementado
 	 * nas classes descendentes onde necessitem ser usados,
 	 * <code>PnlInner</code> na criação das telas.
 	 *
 	 * @return Um <code>PnlInner</code> com o painel interno deste frame.
 	 */
	protected PnlInner loadPnlInner(){
		// All four parent entries must be present, because their ids are read right below and a
		// missing one throws a NullPointerException; the funding source is passed to the panel as
		// found.
		orcamento = (Orcamento) parameters.get("orcamento");
		unidadeOrcamentaria = (UnidadeOrcamentaria) parameters.get("unidadeOrcamentaria");
		projetoAtividade = (ProjetoAtividade) parameters.get("projetoAtividade");
		dotacao = (Dotacao) parameters.get("dotacao");		
		fonteRecurso = (FonteRecurso) parameters.get("fonteRecurso");
		
		identificadorOrcamento = orcamento.getId();
		identificadorOrcamentaria = unidadeOrcamentaria.getId();
		identificadorProjeto = projetoAtividade.getId();
		identificadorDotacao = dotacao.getId();
		
		
		return new PnlCadFonteRecurso(this,fonteRecurso);
	}
	
	/**
 	 * Trata as ações dos botões desta tela (incluir, alterar, excluir,
 	 * novo registro e cancelar).
 	 */
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the command string; a command matching none of the branches does nothing.
		String actionCmd = e.getActionCommand();
		
		MensagemErro msg;		
		
		
		if(actionCmd.equals("INCLUIR_FONTE_RECURSO")){
						
			try {				
				
				// Fonte
				super.addParameter("fonteRecurso", ((PnlCadFonteRecurso)pnlInner).getFonteRecurso());
				
				// The returned RetornoOKFonteRecurso carries the stored record, which replaces the
				// field and the panel's copy before the fields are protected.
				fonteRecurso = ((RetornoOKFonteRecurso)super.executeAction(e)).getFonteRecurso();
				
				
				((PnlCadFonteRecurso)pnlInner).setFonteRecurso(fonteRecurso);
				((PnlCadFonteRecurso)pnlInner).protegeCampos();
				
				
				((PnlCadFonteRecurso)pnlInner).setFonteRecurso(fonteRecurso);
			
				// Button states change only after the save succeeded; any exception above skips
				// this.
				super.buttIncluirClicked();
				
				try{
					// If the main budget frame is not open, the lookup fails and is only printed,
					// so the saved record stands without a table update.
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri)super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.insereObjTableFonteRecurso(fonteRecurso);
				}catch (FrameNotFoundException e3){
					e3.printStackTrace();
				}
								
			    	
		    		// Adds the saved record's competence to the window title.
		    		super.setTitle(Util.formataTituloCompetencia(super.getTitle(), fonteRecurso.getCompetencia()));
		
				
			}catch(SfingeValidateException e1) {
				
				// Shows the dialog for the error code and moves focus to the field tied to that
				// same code.
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadFonteRecurso)pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			}catch(SfingeScreenException e3) {
				// A screen exception only refreshes its stack trace; no message reaches the user.
				e3.fillInStackTrace();
			}
		}
		else if(actionCmd.equals("ALTERAR_FONTE_RECURSO")){
			try {				
				
				// Fonte
				super.addParameter("fonteRecurso", ((PnlCadFonteRecurso)pnlInner).getFonteRecurso());
			
				
				// Alter follows the same path as include, but the record stays editable and
				// message 2027 confirms it.
				fonteRecurso = ((RetornoOKFonteRecurso)super.executeAction(e)).getFonteRecurso();
								
				super.buttAlterarClicked();
				
				
				((PnlCadFonteRecurso)pnlInner).setFonteRecurso(fonteRecurso);						
				
				try{
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri)super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.updateObjTableFonteRecurso(fonteRecurso);
				}catch (FrameNotFoundException e3){
					e3.printStackTrace();
				}
				
				// Message 2027 is looked up and shown in the information area.
				msg = super.getMensagem(2027);
				super.setInformationMessage(msg.getMensagem(), "");
				
			}catch(SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadFonteRecurso)pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			}catch(SfingeScreenException e3) {
				e3.fillInStackTrace();
			}
			
		}
		else if(actionCmd.equals("EXCLUIR_FONTE_RECURSO")){
			try {			
				
				// Delete sends only the panel's record id under the same "fonteRecurso" key that
				// include and alter use for the whole record.
				super.addParameter("fonteRecurso", ((PnlCadFonteRecurso)pnlInner).getFonteRecursoID());
				
			
				fonteRecurso = ((RetornoOKFonteRecurso)super.executeAction(e)).getFonteRecurso();
				
				// After a successful delete the fields are cleared and the main frame drops its
				// current funding-source row.
				super.buttRemoverClicked();
				
				((PnlCadFonteRecurso)pnlInner).clearFields();				
				
				try{
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri)super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.removeObjTableFonteRecurso();
				}catch (FrameNotFoundException e3){
					e3.printStackTrace();
				}
				
				// Message 2028 confirms the delete.
				msg = super.getMensagem(2028);
				super.setInformationMessage(msg.getMensagem(), "");
				
			}catch(SfingeValidateException e1) {
				
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadFonteRecurso)pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
		
			}catch(SfingeScreenException e3) {
				e3.fillInStackTrace();
			}		
		}
		else if(actionCmd.equals("NOVO_REGISTRO")) { 
			// A blank FonteRecurso replaces the panel's record, then the fields are unprotected
			// and cleared for typing.
			super.buttNovaClicked();	
			
			((PnlCadFonteRecurso)pnlInner).setFonteRecurso(new FonteRecurso());
			((PnlCadFonteRecurso)pnlInner).desprotegeCampos();
			
			((PnlCadFonteRecurso)pnlInner).clearFields();			
		}
		else if (actionCmd.equals("CANCELAR_FONTE_RECURSO")){
			// Cancel reloads the panel from its current record through carregarDados.
			super.buttCancelarClicked();	
			((PnlCadFonteRecurso)pnlInner).carregarDados();
		}
	}
	
	/** 
	 * Recuperar os parâmetros a serem usados para preencher as variáves de retorno da mensagem customizadas (Object[])
	 * @return mensagens
	 */
	public String[] getRemoveMessageParameters() throws SfingeScreenException{
		// Builds the one argument for the delete confirmation: it asks the
		// MAP_RELACIONAMENTO_FONTE_RECURSO action for the record's relationship map and lets
		// ExclusaoUtil turn its FonteRecurso entry into text. On a validation error the slot stays
		// null and the array is still returned.
		try {
			this.parametrosMensagens = new String[1];
			// This action reads the record under the "FONTE_RECURSO" key, not the "fonteRecurso"
			// key the button actions use.
			super.addParameter("FONTE_RECURSO",((PnlCadFonteRecurso)pnlInner).getFonteRecurso());
			RetornoOKFonteRecurso retorno = (RetornoOKFonteRecurso) super.executeAction("MAP_RELACIONAMENTO_FONTE_RECURSO");
			Map mapFonte = retorno.getRelacionamentoFonteRecurso();
			parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(FonteRecurso.class, mapFonte);				
		} 
		catch (SfingeValidateException e) {				
			e.printStackTrace(); 
		}

		return this.parametrosMensagens;
	}
	
	
	/** 
	 * Recuperar o código da mensagem de sufixo customizada para exclusão (MSG_EXCLUIR_*)
	 * @return mensagem
	 */
	public String[] getRemoveMessageParametersSufixo(){
		// Suffix key for the delete confirmation.
		return new String[]{"MSG_EXCLUIR_SUFIXO_FONTERECURSO"};
	}

	/** 
	 * Recuperar o código da mensagem customizada para exclusão
	 * @return mensagem
	 */
	public String[] getRemoveMessage(){
		// One message key, matching the single parameter built by getRemoveMessageParameters.
		return new String[]{"MSG_EXCLUIR_PARAM_FONTERECURSO"};
	}

}
