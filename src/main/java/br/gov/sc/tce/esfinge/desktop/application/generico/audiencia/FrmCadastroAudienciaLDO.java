/*
 * Runs the form that registers a public hearing tied to a budget guidelines law, with the same
 * include, new record, change, delete and cancel commands as the plan form. loadPnlInner reads the
 * law from the "LDO" parameter, keeps its id and year in fields and builds the panel.
 * postInitialize then fixes the hearing type to 2 and fills in the year fields. Saves go through
 * executeAction with the panel's hearing under "audiencia", and the returned hearing is pushed to
 * the table of the FrmLDOPrincipal frame.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.FrmLDOPrincipal;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadastroAudienciaLDO extends FrmGeneric {

	/**
	 * Id and year are copied from the law in loadPnlInner; they stay 0 until that method runs.
	 */
	private long idLDO;
	private long anoLDO;
	private LeiDiretrizesOrcamentaria ldo = null;
	private Audiencia audiencia = null;
	
	public FrmCadastroAudienciaLDO(Hashtable parameters) {
		super(parameters, "CADPPA_CADAUDIENCIAPUBLICA");

	}
	
	public void setAnoLDO(long anoLDO){
		this.anoLDO = anoLDO;
	}
	
	public void setIdLDO(long idLDO){
		this.idLDO = idLDO;
	}
	
	public long getIdLDO(){
		return this.idLDO;
	}
	
	public long getAnoLDO(){
		return this.anoLDO;
	}
	
	/**
	 * Reads anoLDO, so loadPnlInner must have run first; if getDataCompetencia throws, the trace
	 * is printed and the rest still runs, with "tipoTipoAudiencia" already added but no
	 * "dataCompetencia".
	 */
	public void postInitialize() {
		
		PnlCadastroAudienciaLDO pnlDetalhe = (PnlCadastroAudienciaLDO)pnlInner;
		
		try {
			super.addParameter("tipoTipoAudiencia", 2L);
			String strDataCompetencia = ((PnlCadastroAudienciaLDO)pnlInner).getDataCompetencia();
			super.addParameter("dataCompetencia", strDataCompetencia);
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
		pnlDetalhe.getTipoAudiencia(2L);
		
		// The same year fills both the plan/law text field and the reference year field.
		pnlDetalhe.getJtxtPPALDO().setText(Long.toString(anoLDO));
		pnlDetalhe.getJtxtAnoReferencia().setText(Long.toString(anoLDO));
		
		pnlDetalhe.setIdTipoAudiencia(2L);
		pnlDetalhe.getCompetenciaProg();
	}

	public void loadAdditionalButtons() {
	}

	/**
	 * A null "LDO" entry throws NullPointerException at getId; the hearing is read from the key
	 * "Audiencia", with a capital A, and passed to the panel as found.
	 */
	protected PnlInner loadPnlInner() {
		ldo = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
		audiencia = (Audiencia) parameters.get("Audiencia");
		setIdLDO(ldo.getId());
		setAnoLDO(ldo.getAnoLDO());	
		return new PnlCadastroAudienciaLDO(this,audiencia, ldo);
	}

	/**
	 * Any command other than the five below is ignored; screen errors only print their trace and
	 * leave buttons and focus as they were.
	 */
	public void actionPerformed(ActionEvent e) {
		
		String actionCmd = e.getActionCommand();
		PnlCadastroAudienciaLDO pnlDetalhe = (PnlCadastroAudienciaLDO) pnlInner;
		if (actionCmd.equals("INCLUIR_AUDIENCIA")) {
			try {
				super.addParameter("audiencia",((PnlCadastroAudienciaLDO) pnlInner).getAudiencia());
				audiencia = ((RetornoOKAudiencia)super.executeAction(e)).getAudiencia();
				// Here the framework's include handling runs before the panel gets the stored
				// hearing and is switched to change mode with setAlterar(true).
				super.buttIncluirClicked();
				((PnlCadastroAudienciaLDO) pnlInner).setAudiencia(audiencia);
				((PnlCadastroAudienciaLDO) pnlInner).setAlterar(true);
				((PnlCadastroAudienciaLDO) pnlInner).carregaDados();
				
				// A failed frame lookup is only printed, so the message and the title with the
				// competence number still follow.
				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super.getFrameFromDesktop("FrmLDOPrincipal");
					frmLDOPrincipal.insereObjTableAudiencia(audiencia);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

				MensagemErro msg =  super.getMensagem(1508L);
				super.setInformationMessage(msg.getMensagem(), "");
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), audiencia.getCompetencia().getNumeroCompetencia()));
								
			} catch (SfingeScreenException e1) {
				e1.printStackTrace();			
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				((PnlCadastroAudienciaLDO) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		}
		else if (actionCmd.equals("NOVO_REGISTRO")) {
			// New record turns change mode off and reloads the panel; no blank hearing is built in
			// this form.
			super.buttNovaClicked();
			((PnlCadastroAudienciaLDO) pnlInner).setAlterar(false);
			((PnlCadastroAudienciaLDO) pnlInner).carregaDados();
		}
		else if (actionCmd.equals("ALTERAR_AUDIENCIA")) {
			try {
				super.addParameter("audiencia",((PnlCadastroAudienciaLDO) pnlInner).getAudiencia());
				audiencia = ((RetornoOKAudiencia)super.executeAction(e)).getAudiencia();

				super.buttAlterarClicked();
				
				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super.getFrameFromDesktop("FrmLDOPrincipal");
					// The panel takes the returned hearing only after the main frame's row has
					// been changed, inside this inner try.
					frmLDOPrincipal.alteraObjTableAudiencia(audiencia);
					((PnlCadastroAudienciaLDO) pnlInner).setAudiencia(audiencia);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
				MensagemErro msg =  super.getMensagem(1579L);
				super.setInformationMessage(msg.getMensagem(), "");
								
			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				((PnlCadastroAudienciaLDO) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		}
		else if (actionCmd.equals("EXCLUIR_AUDIENCIA")) {
			try {
				// Delete sends the object from getExcluiAudiencia; change mode is then turned off
				// and the panel is reloaded.
				super.addParameter("audiencia",((PnlCadastroAudienciaLDO) pnlInner).getExcluiAudiencia());
				audiencia = ((RetornoOKAudiencia)super.executeAction(e)).getAudiencia();
				
				super.buttRemoverClicked();
				((PnlCadastroAudienciaLDO) pnlInner).setAlterar(false);
				((PnlCadastroAudienciaLDO) pnlInner).carregaDados();			
				
				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super.getFrameFromDesktop("FrmLDOPrincipal");
					frmLDOPrincipal.removeObjTableAudiencia();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

				MensagemErro msg =  super.getMensagem(1580L);
				super.setInformationMessage(msg.getMensagem(), "");
								
			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// As in the plan form, delete errors show only the code.
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroAudienciaLDO) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		}
		else if (actionCmd.equals("CANCELAR_AUDIENCIA")) {
			// Cancel runs the framework's handling first, then reloads the panel.
			super.buttCancelarClicked();
			((PnlCadastroAudienciaLDO) pnlInner).carregaDados();
		}
	}
	
}
