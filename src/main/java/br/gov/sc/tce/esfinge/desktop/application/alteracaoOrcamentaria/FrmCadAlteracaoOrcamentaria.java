/*
 * Edit form for one budget change, opened with a parameter table holding the budget, legal text,
 * project/activity, budget unit and, when editing, the existing change. postInitialize copies
 * these into fields and fills the panel; whether a change was passed decides between new and edit
 * mode. It locks the form when the change belongs to another competence. actionPerformed
 * dispatches on the command string: include, alter and remove send the change through
 * executeAction, then update the table in FrmAlteracaoOrcamentariaPrincipal if that frame is open
 * and show a message fetched by code.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadAlteracaoOrcamentaria extends FrmGeneric {

	/**
	 * Set in postInitialize from pnlInner; null before that.
	 */
	private PnlCadAlteracaoOrcamentaria pane = null;

	private Orcamento orcamento = null;

	private TextoJuridico textoJuridico = null;
	
	private ProjetoAtividade projetoAtividade = null;
	
	private UnidadeOrcamentaria unidadeOrcamentaria = null;
	
	private AlteracaoOrcamentaria alteracaoOrcamentaria = null;
	
	public FrmCadAlteracaoOrcamentaria(Hashtable parameters) {
		super(parameters, "FrmCadAlteracaoOrcamentaria.1",
				"FrmCadAlteracaoOrcamentaria");

	}

	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {

		// The flag is true only when an existing change was passed under the key alteracao.
		return new PnlCadAlteracaoOrcamentaria(this, parameters.get("alteracao") != null );
	}

	public void postInitialize() {
		
		super.addParameter("tipoNatureza", 3L);
		
		// The cast relies on loadPnlInner having returned a PnlCadAlteracaoOrcamentaria.
		pane = (PnlCadAlteracaoOrcamentaria) pnlInner;
		
		orcamento = (Orcamento) parameters.get("orcamento");
		textoJuridico = (TextoJuridico) parameters.get("textoJuridico");
		projetoAtividade = (ProjetoAtividade) parameters.get("projetoAtividade");
		unidadeOrcamentaria = (UnidadeOrcamentaria) parameters.get("unidadeOrcamentaria");
		// The opening key is alteracao, while the actions below pass the change under
		// alteracaoOrcamentaria.
		alteracaoOrcamentaria = (AlteracaoOrcamentaria) parameters.get("alteracao");
		
		pane.preencheDados(orcamento, textoJuridico, projetoAtividade, unidadeOrcamentaria);
		// true means edit mode for an existing change, false means an empty new entry.
		pane.setStatus(alteracaoOrcamentaria != null);
		
		// an existing change from another competence is read-only
		if (	carregaCompetencia() && 
				alteracaoOrcamentaria != null && 
				alteracaoOrcamentaria.getCompetencia() != pane.getCompetenciaProg()) 
		{
			// carregaCompetencia always returns true and is evaluated first, so its side effects
			// run on every open; only the competence comparison decides the lock.
			super.setNovaEnable(false);
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			
			// The value field is disabled too, so the form becomes fully read-only.
			pane.getJnbrValorAlteracao().setEnabled(false);
		}
		
	}
	
	public AlteracaoOrcamentaria getAlteracaoOrcamentaria() {
		return alteracaoOrcamentaria;
	}

	public Orcamento getOrcamento() {
		return orcamento;
	}

	public TextoJuridico getTextoJuridico() {
		return textoJuridico;
	}
	
	public ProjetoAtividade getProjetoAtividade() {
		return projetoAtividade;
	}
	
	public UnidadeOrcamentaria getUnidadeOrcamentaria() {
		return unidadeOrcamentaria;
	}				
	
	
	/**
	 * Always returns true. It stores the released competence number in the panel and adds its
	 * start and end dates as AAAAMMDD strings; dataCompetencia repeats the end date.
	 */
	private boolean carregaCompetencia() {
		
		ICompetencia competencia = super.getCompetenciaLiberada();
		
		pane.setCompetenciaProg(competencia.getNumeroCompetencia());
		
		super.addParameter("competenciaInicial", Util.formataDataAAAAMMDD(competencia.getInicioCompetencia()));
		super.addParameter("competenciaFinal", Util.formataDataAAAAMMDD(competencia.getFinalCompetencia()));
		super.addParameter("dataCompetencia", Util.formataDataAAAAMMDD(competencia.getFinalCompetencia()));
		
		return true;
	}
	
	public void actionPerformed(ActionEvent e) {

		String actionCmd = e.getActionCommand();
		
		if (actionCmd.equals("INCLUI_ALTERACAO_ORCAMENTARIA")) {
			
			try {
				// The panel's current values are put into the parameters first, so executeAction
				// sends what is on screen.
				super.addParameter("alteracaoOrcamentaria", pane.getAlteracaoOrcamentaria());
				
				// The field is replaced by the change returned from the action, and later alter
				// and remove calls use that returned object.
				this.alteracaoOrcamentaria = ((RetornoOKAlteracaoOrcamentaria)super.executeAction(e)).getAlteracaoOrcamentaria();

				// The include button state changes only after the action has succeeded.
				super.buttIncluirClicked();
				
				try {
					
					// If the main frame is closed, the error is printed and the save still counts
					// as done.
					FrmAlteracaoOrcamentariaPrincipal frame = ((FrmAlteracaoOrcamentariaPrincipal)super.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal"));					
					frame.insertObjTableAlteracaoOrcamentaria(alteracaoOrcamentaria);
					
				} catch (FrameNotFoundException e1) {
					e1.printStackTrace();
				}
				
				MensagemErro msg = super.getMensagem(6400L);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
				// The title gains the competence of the saved change.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), this.alteracaoOrcamentaria.getCompetencia()));
				
				// Switches the form to edit mode now that the change exists.
				pane.setStatus(true);
				
			} catch (SfingeValidateException e2) {
				// On a validation failure the buttons are reset, the error is shown and focus
				// moves to the field named by the error code.
				super.resetButtons();
				super.showErrorDialog(e2.getErrorCode());
				pane.setFocus(e2.getErrorCode());
			} catch (SfingeScreenException e3) {
				// A screen error is printed and focuses a field, but the buttons are not reset.
				e3.printStackTrace();
				pane.setFocus(e3.getSfingeException().getErrorCode());
			}
		} else if (actionCmd.equals("ALTERA_ALTERACAO_ORCAMENTARIA")) {
			
			try {
				// Same flow as include, but the main table row is updated instead of added.
				super.addParameter("alteracaoOrcamentaria", pane.getAlteracaoOrcamentaria());
				
				this.alteracaoOrcamentaria = ((RetornoOKAlteracaoOrcamentaria)super.executeAction(e)).getAlteracaoOrcamentaria();				
				super.buttAlterarClicked();
				
				try {
					
					FrmAlteracaoOrcamentariaPrincipal frame = ((FrmAlteracaoOrcamentariaPrincipal)super.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal"));					
					frame.updateObjTableAlteracaoOrcamentaria(alteracaoOrcamentaria);
					
				} catch (FrameNotFoundException e1) {
					e1.printStackTrace();
				}
				
				MensagemErro msg = super.getMensagem(6401L);				
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
				
				// The form stays in edit mode after an update.
				pane.setStatus(true);
				
			} catch (SfingeValidateException e2) {
				super.resetButtons();
				super.showErrorDialog(e2.getErrorCode());
				pane.setFocus(e2.getErrorCode());
			} catch (SfingeScreenException e3) {
				e3.printStackTrace();
				pane.setFocus(e3.getSfingeException().getErrorCode());
			}
			
		} else if (actionCmd.equals("REMOVE_ALTERACAO_ORCAMENTARIA")) {
			
			try {
				// Removal sends the stored change, not the panel's current values.
				super.addParameter("alteracaoOrcamentaria", getAlteracaoOrcamentaria());
				super.executeAction(e);
				super.buttRemoverClicked();
				
				try {
					
					FrmAlteracaoOrcamentariaPrincipal frame = ((FrmAlteracaoOrcamentariaPrincipal)super.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal"));					
					// The main frame decides which table row to drop.
					frame.removeObjTableAlteracaoOrcamentaria();
					
				} catch (FrameNotFoundException e1) {
					e1.printStackTrace();
				}
				
				
				MensagemErro msg = super.getMensagem(6402L);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
				
				// The fields are cleared, but the alteracaoOrcamentaria field still holds the
				// removed change.
				pane.clearFields();
				
			} catch (SfingeScreenException e3) {
				// There is no validation branch here; a screen error is printed and focuses a
				// field.
				e3.printStackTrace();
				pane.setFocus(e3.getSfingeException().getErrorCode());
			}
			
		} else if (actionCmd.equals("CANCELA")) {
			
			// Cancel restores the button state and lets the panel undo the user's edits.
			super.buttCancelarClicked();
			pane.cancela();
			
		} else if (actionCmd.equals("NOVO")) {
			
			// Resets the buttons for a new entry and puts the panel into new mode.
			super.buttNovaClicked();
			pane.setStatus(false);
			
		}
	}

}
