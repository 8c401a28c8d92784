/*
 * Registers, alters and deletes Audiencia records for a budget screen, with one action handler
 * that dispatches on the button's action command. Include and alter put the panel's current
 * audiencia into the "audiencia" parameter, run the server action and store the returned Audiencia
 * both here and in the panel. They then mirror the change into the FrmOrcamentoPri frame's table
 * when that frame is open on the desktop. Delete sends a different panel object and clears the
 * form. "New record" and cancel only reset the panel and button state.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.FrmOrcamentoPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JButton;

public class FrmCadastroAudienciaLOA extends FrmGeneric {

	/**
	 * Last Audiencia returned by a successful include, alter or delete action; it is written only
	 * after executeAction returns.
	 */
	private Audiencia audiencia = null;

	public FrmCadastroAudienciaLOA() {
		super("CADPPA_CADAUDIENCIAPUBLICA");
		
	}
	
	public FrmCadastroAudienciaLOA(Hashtable params) {
		super(params, "CADPPA_CADAUDIENCIAPUBLICA");
		
	}
	
	@Override
	public void postInitialize() {
		
		PnlCadastroAudienciaLOA pnlDetalhe = ((PnlCadastroAudienciaLOA) pnlInner); 
	
		boolean achouComp = true;
		
		try {
			// Characters 4 to 6 of the competence number are compared with "01": "202401" keeps
			// achouComp true, while "202403" sets it false; a number shorter than six characters
			// throws StringIndexOutOfBoundsException, which this catch does not handle.
			if (!"01".equals(pnlDetalhe.getNumCompetencia().substring(4, 6))) {
				achouComp = false;
			}
			// The year is requested only for competence "01" and its return value is not used; a
			// SfingeValidateException from either panel call is only printed.
			if (achouComp)
				((PnlCadastroAudienciaLOA) pnlInner).getAnoCompetencia();
		} catch (SfingeValidateException e2) {
			e2.printStackTrace();
		}
	}
	
	@Override
	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {
		// The panel receives the values stored under "Audiencia" (capital A), "isAlterar" and
		// "orcamento"; a missing key reaches the constructor as null.
		return new PnlCadastroAudienciaLOA(this, (Audiencia) parameters.get("Audiencia"), (Boolean) parameters.get("isAlterar"), (Orcamento) parameters.get("orcamento"));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		PnlCadastroAudienciaLOA pnlDetalhe = ((PnlCadastroAudienciaLOA) pnlInner); 
		// Incluir
		if (actionCmd.equals("INCLUIR_AUDIENCIA")) {
			// The parameter must be added before executeAction so the action sees the panel's
			// current audiencia; the result is cast to RetornoOKAudiencia, so any other return
			// type throws ClassCastException.
			try {
				super.addParameter("audiencia", ((PnlCadastroAudienciaLOA) pnlInner).getAudiencia());
				audiencia = ((RetornoOKAudiencia) super.executeAction(e)).getAudiencia();
				
				((PnlCadastroAudienciaLOA) pnlInner).audiencia = audiencia;
				
				// Button state moves to "included" only after the action succeeded; an exception
				// above skips straight to the catch blocks.
				super.buttIncluirClicked();
				
				// Adiciona o objeto na lista dos frames anteriores (FrmOrcamentoPri)
				try {
					// If FrmOrcamentoPri is not on the desktop, the table insert, panel reload,
					// message 1508 and title update are all skipped, although the record was
					// already saved.
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri)super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.insereObjTableAudiencia(audiencia);
					((PnlCadastroAudienciaLOA) pnlInner).carregaDados();
					
					MensagemErro msg = super.getMensagem(1508L);
					super.setInformationMessage(msg.getMensagem(),"");
					// The title is rebuilt from the competence number of the Audiencia returned by
					// the server, not from the panel's fields.
					super.setTitle(Util.formataTituloCompetencia(super.getTitle(),audiencia.getCompetencia().getNumeroCompetencia()));
				}catch(FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
			} catch (SfingeScreenException e1) {
				((PnlCadastroAudienciaLOA) pnlInner).posicionaFocusInicial();
				// On a screen error, focus returns to the first field and the buttons are reset so
				// the user can retry.
				super.resetButtons();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// A validation error shows a dialog with its code and parameters, then moves focus
				// to the field tied to that code.
				super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				((PnlCadastroAudienciaLOA) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		} //Novo Registro 
		else if(actionCmd.equals("NOVO_REGISTRO")) {
			((PnlCadastroAudienciaLOA) pnlInner).clearFields();
			((PnlCadastroAudienciaLOA) pnlInner).jbtnPesqMeioComunicacao.setEnabled(true);
			((PnlCadastroAudienciaLOA) pnlInner).jtxtLocal.setEnabled(true);
			((JButton)((PnlCadastroAudienciaLOA) pnlInner).getPnlDtAudiencia().getComponent(1)).setEnabled(true);
			((JButton)((PnlCadastroAudienciaLOA) pnlInner).getPnlDtAudiencia().getComponent(2)).setEnabled(true);
			// The new record keeps the hearing type of the audiência the panel held until now.
			Audiencia audienciaAnterior = ((PnlCadastroAudienciaLOA) pnlInner).audiencia;
			((PnlCadastroAudienciaLOA) pnlInner).audiencia = new Audiencia();
			((PnlCadastroAudienciaLOA) pnlInner).audiencia.setTipoAudiencia(audienciaAnterior.getTipoAudiencia()); 
			// Runs after the fields are cleared and re-enabled and the panel's audiencia is
			// replaced; that replacement reads the previous audiencia's type, so the panel must
			// already hold a non-null audiencia.
			super.buttNovaClicked();
		}
		// Alterar
		else if (actionCmd.equals("ALTERAR_AUDIENCIA")) {
			// Same sequence as include, but the frame table row is altered, message 1579 is shown
			// and the title is left unchanged.
			try {		
				super.addParameter("audiencia", ((PnlCadastroAudienciaLOA) pnlInner).getAudiencia());
				audiencia = ((RetornoOKAudiencia) super.executeAction(e)).getAudiencia();
				
				((PnlCadastroAudienciaLOA) pnlInner).audiencia = audiencia;
				
				super.buttAlterarClicked();
				
				// Altera o objeto na lista dos frames anteriores (FrmOrcamentoPri)
				try {
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri)super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.alteraObjTableAudiencia(audiencia);
					((PnlCadastroAudienciaLOA) pnlInner).carregaDados();
					MensagemErro msg = super.getMensagem(1579L);
					super.setInformationMessage(msg.getMensagem(),"");
				}catch(FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
			} catch (SfingeScreenException e1) {
				((PnlCadastroAudienciaLOA) pnlInner).posicionaFocusInicial();
				super.resetButtons();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				((PnlCadastroAudienciaLOA) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		}
	
		//Excluir
		else if(actionCmd.equals("EXCLUIR_AUDIENCIA")) {
			// Deletion sends getAudienciaExclui rather than getAudiencia; the form is cleared and
			// its search button and location field are re-enabled only after the action succeeded.
			try {
				super.addParameter("audiencia", ((PnlCadastroAudienciaLOA) pnlInner).getAudienciaExclui());
				audiencia = ((RetornoOKAudiencia) super.executeAction(e)).getAudiencia();
				((PnlCadastroAudienciaLOA) pnlInner).clearFields();
				((PnlCadastroAudienciaLOA) pnlInner).jbtnPesqMeioComunicacao.setEnabled(true);
				((PnlCadastroAudienciaLOA) pnlInner).jtxtLocal.setEnabled(true);
				((PnlCadastroAudienciaLOA) pnlInner).posicionaFocusInicial();
				super.buttRemoverClicked();
				// Remove o objeto na lista dos frames anteriores (FrmOrcamentoPri)
				try {
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri)super.getFrameFromDesktop("FrmOrcamentoPri");
					// No Audiencia is passed, so which row is removed is decided inside
					// FrmOrcamentoPri.
					frmOrcamentoPri.removeObjTableAudiencia();
				}catch(FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				// Unlike include and alter, this message sits outside the inner try, so it is
				// shown even when FrmOrcamentoPri is not found.
				MensagemErro msg = super.getMensagem(1580L);
				super.setInformationMessage(msg.getMensagem(),"");
				
			} catch (SfingeScreenException e1) {
				((PnlCadastroAudienciaLOA) pnlInner).posicionaFocusInicial();
				// This catch does not reset the buttons, unlike the include and alter branches.
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// Only the error code is passed here; no message parameters.
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroAudienciaLOA) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		}
		
		// Cancelar
		else if (actionCmd.equals("CANCELAR_AUDIENCIA")) {
			((PnlCadastroAudienciaLOA) pnlInner).carregaDados();
			((PnlCadastroAudienciaLOA) pnlInner).posicionaFocusInicial();
			// Cancel reloads the panel from its held audiencia and then restores focus and button
			// state.
			super.buttCancelarClicked();
		}
	}

}
