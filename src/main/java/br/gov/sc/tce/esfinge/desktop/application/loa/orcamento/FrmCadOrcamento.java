/*
 * Drives the budget registration screen. The budget passed under "orcamento" puts the screen in
 * edit mode, held in isAlteracao; without it the screen starts a new record with the year taken
 * from the panel's competence. actionPerformed runs include, alter, delete, cancel, new record and
 * opening the legal-text screen, and keeps orcamento and isAlteracao in step with what the server
 * returned. After most of these steps verificaTextoJuridico resets the buttons by whether a law
 * number is filled in. The remove-message methods supply six relationship messages for the delete
 * confirmation.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamento;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.FrmCadTextoJuridico;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.FrmOrcamentoPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

/**
 *	Tela de Cadastro de Orçamento
 *
 */
public class FrmCadOrcamento extends FrmGeneric {
	
	/** Class orcamento */
	private Orcamento orcamento = null;
	/** Indica se o usuário está alterando um orçamento já cadastrado */
	private boolean isAlteracao;
	/** Parametros das exceções customizadas da exclusão */
	private String[] parametrosMensagens = null;
	
	/**
	 * Método contrutor.
	 */
	public FrmCadOrcamento(Hashtable parametros) {
		// The parameter table is read right after the superclass constructor; a missing
		// "orcamento" leaves the field null, meaning a new record.
		super(parametros,"CAD_ORCAMENTO", "FrmCadOrcamento");  
		
		if (parameters.get("orcamento") != null) {
			orcamento = (Orcamento) parameters.get("orcamento");	
		}

	}

	/**
	 * Both branches read getNumCompetencia by position, so it must hold at least six characters; a
	 * shorter string throws StringIndexOutOfBoundsException.
	 */
	public void postInitialize() {
		
		String mes = ((PnlCadOrcamento)pnlInner).getNumCompetencia().substring(4, 6);
		
		// Se Alteração
		if (orcamento != null) {
			((PnlCadOrcamento)pnlInner).formataOrcamento(orcamento);
		}
		//Se Inclusao 
		else{
			((PnlCadOrcamento)pnlInner).getJtxtAnoCompetencia().setText(((PnlCadOrcamento)pnlInner).getNumCompetencia().substring(0,4));
		}
		
		// Parses the whole competence string as an int; an existing budget from another competence
		// locks all five buttons and the fields, while a matching or absent budget leaves them as
		// set.
		if (orcamento != null && orcamento.getCompetencia() != Integer.parseInt(((PnlCadOrcamento)pnlInner).getNumCompetencia()))
		{
			((PnlCadOrcamento)pnlInner).setNovaEnable(false);
			((PnlCadOrcamento)pnlInner).setIncluirEnable(false);
			((PnlCadOrcamento)pnlInner).setAlterarEnable(false);
			((PnlCadOrcamento)pnlInner).setRemoverEnable(false);
			((PnlCadOrcamento)pnlInner).setCancelarEnable(false);
			
			((PnlCadOrcamento)pnlInner).protegeCampos();
		}
	}

	/**
	 * Carrega botões adicionais deste frame.
	 */
	public void loadAdditionalButtons() {
		// Adds the button whose INC_TEXTO_JURIDICO command actionPerformed handles.
		super.includeButton("FrmCadOrcamento.1","", "INC_TEXTO_JURIDICO", "Inclui Novo Texto Jurídico", 'C',false);
	}
	
	/**
	 * Carrega o painel interno deste frame. Deve ser implementado nas classes
	 * descendentes onde necessitem ser usados, <code>PnlInner</code> na criação
	 * das telas.
	 * 
	 * @return Um <code>PnlInner</code> com o PnlCadOrcamento deste frame.
	 */
	protected PnlInner loadPnlInner() {
		// Edit mode is decided again from the parameter table, not from the orcamento field, and
		// is handed to the panel.
		if (parameters.get("orcamento") == null) {
			isAlteracao = false;
		} else {
			isAlteracao = true;
		}
		return new PnlCadOrcamento(this, isAlteracao);
	}

	/**
 	 * Trata as ações dos botões desta tela (incluir, alterar, excluir,
 	 * cancelar, novo registro e inclusão de texto jurídico).
 	 * 
 	 * @param e O <code>ActionEvent</code> desta ação.
 	 */
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand(); 
	    
		MensagemErro msg;	
		
		if (actionCmd.equals("INCLUIR_ORCAMENTO")) {
			try {			
			
				// Include and alter read the panel with getOrcamento(true), delete with
				// getOrcamento(false).
				super.addParameter("orcamento", ((PnlCadOrcamento)pnlInner).getOrcamento(true));
				
				
				
				orcamento = ((RetornoOKOrcamento)super.executeAction(e)).getOrcamento();
				// After a successful include the screen counts as editing, so cancel restores this
				// record and verificaTextoJuridico no longer re-enables Incluir.
				isAlteracao = true;	
				super.buttIncluirClicked();
				
				((PnlCadOrcamento)pnlInner).setIdOrcamento(orcamento.getId());
				
				// Runs after buttIncluirClicked, so its button settings override the ones made
				// there.
				verificaTextoJuridico();
				
				try{
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) this.getFrameFromDesktop("FrmOrcamentoPri");			
					frmOrcamentoPri.insertObjTableOrcamento(orcamento);			
				}
				catch (FrameNotFoundException e3){
					
					e3.printStackTrace();
				}
				
				//Muda o título para mostra a competência
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), orcamento.getCompetencia()));
				
				// Message 1911 confirms the include.
				msg = super.getMensagem(1911);
				super.setInformationMessage(msg.getMensagem(),"");
				
			} catch (SfingeValidateException e1) {
				// Validation errors show the code together with its message parameters, then focus
				// the matching field.
				super.showErrorDialog(e1.getErrorCode(), e1.getMessageParameters());
				((PnlCadOrcamento) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {				
				// For a screen exception the error code comes from the wrapped exception and only
				// moves the focus; no dialog is shown.
				e2.fillInStackTrace();
				((PnlCadOrcamento)pnlInner).pocisionaFocusPosErro(e2.getSfingeException().getErrorCode());
				
			}
		} else if (actionCmd.equals("ALTERAR_ORCAMENTO")) {
			try {
				
				super.addParameter("orcamento", ((PnlCadOrcamento)pnlInner).getOrcamento(true));				
				
				orcamento = ((RetornoOKOrcamento)super.executeAction(e)).getOrcamento();
				
				super.buttAlterarClicked();
				
				try{
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) this.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.updateObjTableOrcamento(orcamento);			
				}
				catch (FrameNotFoundException e3){
					e3.printStackTrace();
				}
				// Message 1913 confirms the change.
				msg = super.getMensagem(1913);
				super.setInformationMessage(msg.getMensagem(),"");
				
	
			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode(), e1.getMessageParameters());
				((PnlCadOrcamento)pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {				
				e2.fillInStackTrace();
				((PnlCadOrcamento)pnlInner).pocisionaFocusPosErro(e2.getSfingeException().getErrorCode());
			}
		} else if (actionCmd.equals("EXCLUIR_ORCAMENTO")) {
			try {
				
				super.addParameter("orcamento", ((PnlCadOrcamento)pnlInner).getOrcamento(false));
				// The delete result is not read; only success matters.
				super.executeAction(e);
					
				// Clearing both fields makes cancel clear the panel instead of restoring a deleted
				// budget.
				isAlteracao = false;
				orcamento = null;
				
				super.buttRemoverClicked();
				
				((PnlCadOrcamento)pnlInner).clearFields();
				verificaTextoJuridico();
				
				try{
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) this.getFrameFromDesktop("FrmOrcamentoPri");			
					frmOrcamentoPri.removeObjTableOrcamento();			
				}
				catch (FrameNotFoundException e3){
					
					e3.printStackTrace();
				}
				// Message 1914 confirms the delete.
				msg = super.getMensagem(1914);
				super.setInformationMessage(msg.getMensagem(),"");
				
			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadOrcamento)pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {				
				// Here the screen exception only returns focus to the first field.
				e2.fillInStackTrace();
				
				((PnlCadOrcamento)pnlInner).pocisionaFocusInicial();
			}
			
		} else if (actionCmd.equals("CANCELAR_ORCAMENTO")) {
			super.buttCancelarClicked();
			// In edit mode cancel restores the fields from the stored budget and rechecks the law
			// number; otherwise it just clears them.
			if (isAlteracao) {
				((PnlCadOrcamento)pnlInner).formataOrcamento(orcamento);
				verificaTextoJuridico();
			} 
			else {
				((PnlCadOrcamento)pnlInner).clearFields();
			}
		} else if (actionCmd.equals("NOVO_REGISTRO")) { 
			
			// Resets to new-record state: no budget, year taken from the first four characters of
			// the competence, and panel id 0.
			isAlteracao = false;
			orcamento = null;
			
			super.buttNovaClicked();
			
			((PnlCadOrcamento)pnlInner).clearFields();
			((PnlCadOrcamento)pnlInner).getJtxtAnoCompetencia().setText(((PnlCadOrcamento)pnlInner).getNumCompetencia().substring(0,4));
			((PnlCadOrcamento)pnlInner).setIdOrcamento(0);
			
			verificaTextoJuridico();
			
		}
		else if (actionCmd.equals("INC_TEXTO_JURIDICO")){
			// Opens the legal-text screen, telling it through "strTela" which screen called it;
			// afterwards Incluir is re-enabled only for a new record, while Cancelar and the law
			// search button are always re-enabled.
			Hashtable param = new Hashtable();
			param.put("strTela","FrmCadOrcamento");
			super.changeFrame(new FrmCadTextoJuridico(param), true);
			if (!isAlteracao){
				((PnlCadOrcamento)pnlInner).setIncluirEnable(true);
			}
			((PnlCadOrcamento)pnlInner).setCancelarEnable(true);
			((PnlCadOrcamento)pnlInner).getJbtnPesqNumeroLei().setEnabled(true);
		}
	}

	/**
	 * Metodo que afera se existe um texto juridico para ser relacionado na tela de orcamento
	 *
	 */
	public void verificaTextoJuridico(){
		// Without a law number, Incluir, Nova and the law search are disabled, and Cancelar too
		// unless editing; with one, Nova, Cancelar and the search are enabled, and Incluir too
		// unless editing. On a validation error the buttons stay as they were.
		try{

			if(((PnlCadOrcamento)pnlInner).getNumLeiTextoJuridico() == false){
				
				((PnlCadOrcamento)pnlInner).setIncluirEnable(false);				
				((PnlCadOrcamento)pnlInner).setNovaEnable(false);
				
				((PnlCadOrcamento)pnlInner).getJbtnPesqNumeroLei().setEnabled(false);
								
				if (!isAlteracao) ((PnlCadOrcamento)pnlInner).setCancelarEnable(false);						
			}else{
				
				((PnlCadOrcamento)pnlInner).setNovaEnable(true);				
				((PnlCadOrcamento)pnlInner).setCancelarEnable(true);

				((PnlCadOrcamento)pnlInner).getJbtnPesqNumeroLei().setEnabled(true);	
				if (!isAlteracao) ((PnlCadOrcamento)pnlInner).setIncluirEnable(true);				
			}
			
		}catch(SfingeValidateException e1){
			e1.printStackTrace();
		}
	}
	
	/** 
	 * Recuperar os parâmetros a serem usados para preencher as variáves de retorno da mensagem customizadas (Object[])
	 * @return mensagens
	 */
	public String[] getRemoveMessageParameters(){
		// The six slots follow the order of getRemoveMessage, each filled from the server's
		// relationship map for the stored budget; on a screen exception the unfilled slots stay
		// null.
		try {
			this.parametrosMensagens = new String[6];
			super.addParameter("orcamento", this.orcamento);
			RetornoOKOrcamento retornoOk = (RetornoOKOrcamento) super.executeAction("MAP_RELACIONAMENTO_ORCAMENTO");
			Map mapOrcamento = retornoOk.getRelacionamentoOrcamento();
			parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(Audiencia.class, mapOrcamento);
			parametrosMensagens[1] = ExclusaoUtil.getParametroMensagem(ProjetoAtividade.class, mapOrcamento);
			parametrosMensagens[2] = ExclusaoUtil.getParametroMensagem(UnidadeOrcamentaria.class, mapOrcamento);
			parametrosMensagens[3] = ExclusaoUtil.getParametroMensagem(Dotacao.class, mapOrcamento);
			parametrosMensagens[4] = ExclusaoUtil.getParametroMensagem(FonteRecurso.class, mapOrcamento);
			parametrosMensagens[5] = ExclusaoUtil.getParametroMensagem(PrevisaoReceita.class, mapOrcamento);
		} catch (SfingeScreenException e) {
			e.printStackTrace();		
		}		
		return this.parametrosMensagens;
	}
	
	/** 
	 * Recuperar o código da mensagem customizada para exclusão
	 * @return mensagem
	 */
	public String[] getRemoveMessage(){
		// Order must match getRemoveMessageParameters index by index, so each key gets its own
		// relationship text.
		return new String[]{"MSG_EXCLUIR_PARAM_AUDIENCIA", "MSG_EXCLUIR_PARAM_PROJETOATIVIDADE", 
							"MSG_EXCLUIR_PARAM_UNIDADEORCAMENTARIA", "MSG_EXCLUIR_PARAM_DOTACAO", 
							"MSG_EXCLUIR_PARAM_FONTERECURSO", "MSG_EXCLUIR_PARAM_PREVISAORECEITA"};
	}
	/** 
	 * Recuperar o código da mensagem de sufixo customizada para exclusão (MSG_EXCLUIR_*)
	 * @return mensagem
	 */
	public String[] getRemoveMessageParametersSufixo(){
		// Suffix key for the delete confirmation.
		return new String[]{"MSG_EXCLUIR_SUFIXO_ORCAMENTO"};
	}
	
}
