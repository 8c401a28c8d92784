/*
 * Runs the desktop form that registers a public hearing tied to a multi-year plan, and reacts to
 * the include, new record, change, delete and cancel commands. Each save branch puts the panel's
 * hearing into the parameters under "audiencia", calls executeAction and casts the result to
 * RetornoOKAudiencia to get the stored hearing. That hearing is written to this form's field and
 * to the panel, then passed to the FrmPPAPri frame so its table stays in step. Every handler
 * reaches the panel built by loadPnlInner through pnlInner, cast to PnlCadastroAudiencia.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.generico.beans.RetornoOKAudiencia;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.FrmPPAPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JButton;

public class FrmCadastroAudiencia extends FrmGeneric {

	/**
	 * Plan taken from the "PPA" parameter, replaced by the hearing's own plan when a hearing is
	 * passed in.
	 */
	private PlanoPluriAnual ppa = null;
	/**
	 * Last hearing passed in or returned by a save; NOVO_REGISTRO copies its type, so it must be
	 * non-null before that command runs.
	 */
	private Audiencia audiencia = null;

	public FrmCadastroAudiencia(Hashtable parameters) {
		super(parameters, "CADPPA_CADAUDIENCIAPUBLICA");
		ppa = new PlanoPluriAnual();
		ppa = (PlanoPluriAnual) parameters.get("PPA");
		// A hearing in the parameters takes priority over the "PPA" entry, so an existing record
		// keeps the plan it belongs to.
		if((Audiencia) parameters.get("audiencia") != null){
			audiencia = (Audiencia) parameters.get("audiencia");
			ppa = audiencia.getPlanoPluriAnual();
		}
	}

	public void postInitialize() {

		PnlCadastroAudiencia pnlDetalhe = (PnlCadastroAudiencia) pnlInner;
		boolean achouComp = true;
		
		try {
			// The competence code needs at least six characters, or substring throws
			// StringIndexOutOfBoundsException; for "202401" the characters at indexes 4 and 5 give
			// "01", so the year lookup runs.
			if (!"01".equals(pnlDetalhe.getNumCompetencia().substring(4, 6)))
				achouComp = false;

			if (achouComp)
				((PnlCadastroAudiencia) pnlInner).getAnoCompetencia();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
	}

	public void loadAdditionalButtons() {
	}

	/**
	 * The panel reads the hearing, the change flag and the plan directly from the parameters, not
	 * from the fields the constructor set.
	 */
	protected PnlInner loadPnlInner() {
		return new PnlCadastroAudiencia(this, (Audiencia) parameters
				.get("audiencia"), (Boolean) parameters.get("isAlterar"),(PlanoPluriAnual) parameters
				.get("PPA"));


	}

	/**
	 * Any command other than the five handled below is ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		PnlCadastroAudiencia pnlDetalhe = (PnlCadastroAudiencia) pnlInner;
		
		if (actionCmd.equals("INCLUIR_AUDIENCIA")) {
			try {
				super.addParameter("audiencia",((PnlCadastroAudiencia) pnlInner).getAudiencia());
				
				
				// The panel gets the returned hearing before buttIncluirClicked and carregaDados,
				// so it reloads the stored values rather than the typed ones.
				audiencia = ((RetornoOKAudiencia)super.executeAction(e)).getAudiencia();
				((PnlCadastroAudiencia) pnlInner).audiencia = audiencia;
				
				super.buttIncluirClicked();
				// A missing main frame only prints its trace, so the success message and the title
				// update still follow a saved include.
				try {
					FrmPPAPri frmPPAPri = (FrmPPAPri) super.getFrameFromDesktop("FrmPPAPri");
					frmPPAPri.insereObjTableAudiencia(audiencia);
					((PnlCadastroAudiencia) pnlInner).carregaDados();

					
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				

				MensagemErro msg =  super.getMensagem(1508L);
				super.setInformationMessage(msg.getMensagem(), "");
				// Appends the returned hearing's competence number to the window title; this needs
				// the returned hearing to carry a competence.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), audiencia.getCompetencia().getNumeroCompetencia()));
								
			} catch (SfingeScreenException e1) {
				
				((PnlCadastroAudiencia) pnlInner).posicionaFocusInicial();
				// After a screen error the buttons are reset and focus returns to the first field;
				// validation errors instead show the error code with its parameters and focus the
				// field tied to that code.
				super.resetButtons();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {

				super.showErrorDialog(e2.getErrorCode(), e2
						.getMessageParameters());
				((PnlCadastroAudiencia) pnlInner)
						.pocisionaFocusPosErro(e2.getErrorCode());
			}
		}
		else if (actionCmd.equals("NOVO_REGISTRO")) {
			((PnlCadastroAudiencia) pnlInner).clearFields();
			((PnlCadastroAudiencia) pnlInner).jbtnPesqMeioComunicacao.setEnabled(true);
			((PnlCadastroAudiencia) pnlInner).jtxtLocal.setEnabled(true);
			((JButton)((PnlCadastroAudiencia) pnlInner).getPnlDtAudiencia().getComponent(1)).setEnabled(true);
			((JButton)((PnlCadastroAudiencia) pnlInner).getPnlDtAudiencia().getComponent(2)).setEnabled(true);
			((PnlCadastroAudiencia) pnlInner).audiencia = new Audiencia();
			((PnlCadastroAudiencia) pnlInner).audiencia.setTipoAudiencia(audiencia.getTipoAudiencia());
			((PnlCadastroAudiencia) pnlInner).audiencia.setPlanoPluriAnual((PlanoPluriAnual) parameters.get("PPA"));
			((PnlCadastroAudiencia) pnlInner).carregaDados();
			((PnlCadastroAudiencia) pnlInner).posicionaFocusInicial();
			// By this point the panel holds a blank hearing with the previous type and the "PPA"
			// plan; the date panel's components at indexes 1 and 2 are cast to JButton, so that
			// layout must hold.
			super.buttNovaClicked();
		}
		else if (actionCmd.equals("ALTERAR_AUDIENCIA")) {
			try {
				super.addParameter("audiencia",((PnlCadastroAudiencia) pnlInner).getAudiencia());
				
				
				audiencia = ((RetornoOKAudiencia)super.executeAction(e)).getAudiencia();
				((PnlCadastroAudiencia) pnlInner).audiencia = audiencia;
				super.buttAlterarClicked();
				
				// The changed hearing replaces its row in the main frame; unlike include, the
				// panel is not reloaded here.
				try {
					FrmPPAPri frmPPAPri = (FrmPPAPri) super.getFrameFromDesktop("FrmPPAPri");
					frmPPAPri.alteraObjTableAudiencia(audiencia);
					
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
				MensagemErro msg =  super.getMensagem(1579L);
				super.setInformationMessage(msg.getMensagem(), "");
								
			} catch (SfingeScreenException e1) {
				
				((PnlCadastroAudiencia) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {

				super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				((PnlCadastroAudiencia) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		}
		else if (actionCmd.equals("EXCLUIR_AUDIENCIA")) {
			try {
				// Delete sends the object from getAudienciaExclui rather than getAudiencia, and
				// the panel is cleared only after the call succeeds.
				super.addParameter("audiencia",((PnlCadastroAudiencia) pnlInner).getAudienciaExclui());

				audiencia = ((RetornoOKAudiencia)super.executeAction(e)).getAudiencia();
				((PnlCadastroAudiencia) pnlInner).clearFields();
				((PnlCadastroAudiencia) pnlInner).jbtnPesqMeioComunicacao.setEnabled(true);
				((PnlCadastroAudiencia) pnlInner).jtxtLocal.setEnabled(true);
				((PnlCadastroAudiencia) pnlInner).posicionaFocusInicial();
				super.buttRemoverClicked();
										
				try {
					FrmPPAPri frmPPAPri = (FrmPPAPri) super.getFrameFromDesktop("FrmPPAPri");
					frmPPAPri.removeObjTableAudiencia();
					
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
				MensagemErro msg =  super.getMensagem(1580L);
				super.setInformationMessage(msg.getMensagem(), "");
								
			} catch (SfingeScreenException e1) {
				
				((PnlCadastroAudiencia) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// The delete error dialog receives only the code, without message parameters.
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroAudiencia) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		}
		else if (actionCmd.equals("CANCELAR_AUDIENCIA")) {
			
			((PnlCadastroAudiencia) pnlInner).carregaDados();			
			((PnlCadastroAudiencia) pnlInner).posicionaFocusInicial();
			// Cancel reloads the panel through carregaDados before the framework's cancel
			// handling.
			super.buttCancelarClicked();
			
		}
	}
	
}
