/*
 * Drives the form that creates, alters and deletes one PrevisaoReceita. loadPnlInner reads the
 * orcamento, unidadeOrcamentaria and optional previsaoReceita parameters and builds the panel in
 * insert or edit mode. postInitialize then passes the ids to the panel and stores the competencia
 * date. For each saving command, actionPerformed puts the panel's data under the "previsaoReceita"
 * parameter and runs executeAction. It then updates the panel and buttons and mirrors the change
 * into the FrmPrevisaoReceitaPri list frame when that frame is open.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.previsaoReceita;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKPrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadPrevisaoReceita extends FrmGeneric{

	private long identificadorOrcamento;
	private long identificadorOrcamentaria;
	private String strDataCompetencia;
	private Orcamento orcamento = null;
	private UnidadeOrcamentaria unidadeOrcamentaria = null;
	/**
	 * Set by loadPnlInner: true when an existing previsaoReceita was passed in, false for a new
	 * one.
	 */
	private boolean isAlteracao = false;
	
	public FrmCadPrevisaoReceita() {
		super("CAD_PREVISAO_RECEITA");
	}

	public FrmCadPrevisaoReceita(Hashtable parameters) {
		super(parameters,"CAD_PREVISAO_RECEITA");
	}

	/**
	 * Needs both the "orcamento" and "unidadeOrcamentaria" parameters; if either is missing, the
	 * getId calls fail. The ids are written into the panel before any of its lookup calls below
	 * run.
	 */
	public void postInitialize() {
		boolean achouComp = false;
		((PnlCadPrevisaoReceita)pnlInner).identificadorOrcamento = ((Orcamento)parameters.get("orcamento")).getId() ; 
		((PnlCadPrevisaoReceita)pnlInner).identificadorOrcamentaria =((UnidadeOrcamentaria)parameters.get("unidadeOrcamentaria")).getId() ;
		try{
			// Testa se existe Competencia de Bimestre
			if (!((PnlCadPrevisaoReceita)pnlInner).getCompetenciaBim()){
				achouComp = true;
			}
			strDataCompetencia = ((PnlCadPrevisaoReceita)pnlInner).getCompetenciaProg();
			// Stored with the frame's other parameters under "dataCompetencia", next to the ones
			// actionPerformed adds before each executeAction.
			super.addParameter("dataCompetencia",strDataCompetencia);
			
			((PnlCadPrevisaoReceita)pnlInner).getAnoOrcamento();
			((PnlCadPrevisaoReceita)pnlInner).getUnidadeOrcamentaria();
			
		}catch(SfingeValidateException e){
			// The error is only printed. If getCompetenciaBim or getCompetenciaProg threw it,
			// "dataCompetencia" is never added.
			e.printStackTrace();
		}
	}
	
	public void loadAdditionalButtons() {}

	/**
	 * Runs before postInitialize, so the orcamento and unidadeOrcamentaria fields are already set
	 * when the panel is built.
	 */
	protected PnlInner loadPnlInner() {
		this.orcamento = (Orcamento)parameters.get("orcamento");
		this.unidadeOrcamentaria = (UnidadeOrcamentaria)parameters.get("unidadeOrcamentaria");
		PrevisaoReceita pr = (PrevisaoReceita)parameters.get("previsaoReceita");
		if(pr ==null){
			this.isAlteracao = false;
		} else {
			// The unidade is attached first, so getUnidadeOrcamentaria on the next line returns
			// this same object to receive the orcamento.
			pr.setUnidadeOrcamentaria(this.unidadeOrcamentaria);
			pr.getUnidadeOrcamentaria().setOrcamento(this.orcamento);
			this.isAlteracao = true;
		}
		return new PnlCadPrevisaoReceita(this,pr,this.isAlteracao);
	}

	/**
	 * Commands not matched below are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		
		String actionCmd = e.getActionCommand();
		PrevisaoReceita previsaoReceita = null;
		
		if (actionCmd.equals("INCLUIR_PREVISAO_RECEITA")) {			
			try {
				// The panel's current bean is put in the parameters before executeAction. The
				// saved bean from the returned RetornoOKPrevisaoReceita is used for every later
				// step.
				super.addParameter("previsaoReceita", ((PnlCadPrevisaoReceita) pnlInner).getPrevisaoReceita());				
				RetornoOKPrevisaoReceita previsaoReceitaRetorno = (RetornoOKPrevisaoReceita) super.executeAction(e);
				previsaoReceita = previsaoReceitaRetorno.getPrevisaoReceita();
				((PnlCadPrevisaoReceita)pnlInner).setBotoes(false);
				((PnlCadPrevisaoReceita)pnlInner).setPrevisaoReceita(previsaoReceita);
				super.buttIncluirClicked();
				
				try {
					// The lookup key matches the name FrmPrevisaoReceitaPri passes to its
					// superclass. If that frame is not open, the exception is only printed and the
					// save stands.
					FrmPrevisaoReceitaPri frmPrevisaoReceitaPri = (FrmPrevisaoReceitaPri) super.getFrameFromDesktop("FrmPrevisaoReceitaPri");
					frmPrevisaoReceitaPri.insereObjTablePrevisaoReceita(previsaoReceita);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				// The title takes the competencia of the saved bean, not of the panel's input.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), previsaoReceita.getCompetencia()));
			} catch (SfingeValidateException e1) {
				// The error code picks both the dialog text and the field the panel focuses.
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadPrevisaoReceita)pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e3) {
				e3.fillInStackTrace();
			}
		} else if(actionCmd.equals("ALTERAR_PREVISAO_RECEITA")){
			try{
				super.addParameter("previsaoReceita", ((PnlCadPrevisaoReceita)pnlInner).getPrevisaoReceita());
				RetornoOKPrevisaoReceita retorno = (RetornoOKPrevisaoReceita) super.executeAction(e);
				previsaoReceita  = retorno.getPrevisaoReceita();
				((PnlCadPrevisaoReceita)pnlInner).setPrevisaoReceita(previsaoReceita);
				super.buttAlterarClicked();
				try {
					FrmPrevisaoReceitaPri frmPrevisaoReceitaPri = (FrmPrevisaoReceitaPri) super.getFrameFromDesktop("FrmPrevisaoReceitaPri");
					frmPrevisaoReceitaPri.alteraObjTablePrevisaoReceita(previsaoReceita);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				// Fixed message code shown only after the alteration and the list update succeed.
				MensagemErro msg = super.getMensagem(1875l);
				super.setInformationMessage(msg.getMensagem(), "");
				
			}catch(SfingeScreenException e1){
				 ((PnlCadPrevisaoReceita)pnlInner).posicionaFocusInicial();
				 e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadPrevisaoReceita)pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		} else if(actionCmd.equals("EXCLUIR_PREVISAO_RECEITA")){
			try{
				// Deletion sends what getPrevisaoReceitaID returns under the same parameter key,
				// not the full bean.
				super.addParameter("previsaoReceita", ((PnlCadPrevisaoReceita)pnlInner).getPrevisaoReceitaID());
				RetornoOKPrevisaoReceita retorno = (RetornoOKPrevisaoReceita) super.executeAction(e);
				previsaoReceita = retorno.getPrevisaoReceita();
				((PnlCadPrevisaoReceita)pnlInner).clearFields();
				super.buttRemoverClicked();
				try {
					FrmPrevisaoReceitaPri frmPrevisaoReceitaPri = (FrmPrevisaoReceitaPri) super.getFrameFromDesktop("FrmPrevisaoReceitaPri");
					// Takes no argument and acts on the list's own row selection.
					frmPrevisaoReceitaPri.removeObjTablePrevisaoReceita();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				MensagemErro msg = super.getMensagem(1876l);
				super.setInformationMessage(msg.getMensagem(), "");
			}catch(SfingeScreenException e1){
				 ((PnlCadPrevisaoReceita)pnlInner).posicionaFocusInicial();
				 e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadPrevisaoReceita)pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		} else if (actionCmd.equals("CANCELAR_PREVISAO_RECEITA")) {
			((PnlCadPrevisaoReceita)getPnlInner()).carregaDados(true);
			// The panel reloads its data with carregaDados(true) before the button state is reset.
			super.buttCancelarClicked();
		} else if (actionCmd.equals("NOVA_PREVISAO_RECEITA")) {
			super.buttNovaClicked();
			((PnlCadPrevisaoReceita)getPnlInner()).clearFields();
		} 
	}
}
