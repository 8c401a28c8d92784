/*
 * Internal frame for including, changing and deleting a Publicidade, which can be opened from a
 * TextoJuridico. loadPnlInner reads the parameters table and builds the PnlCadPublicidade;
 * postInitialize then relies on pnlInner being that panel, stores the competencia date range in
 * parameters and locks the screen when an existing record is from another competencia.
 * actionPerformed dispatches on the action command: it puts the panel's data into parameters, runs
 * executeAction, loads a clone of the returned Publicidade back into the panel and mirrors the
 * change in an open FrmCadTextoJuridico list.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.publicidade;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.FrmCadTextoJuridico;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKPublicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

/**
 * Classe do frame FrmCadPublicidade. 
 */
public class FrmCadPublicidade extends FrmGeneric {

	/** texto juridico.*/
	private TextoJuridico textoJuridico = null;
	
	/** publicidade.*/
	private Publicidade publicidade = null;
	
	/** chamador.*/
	private String strChamador;
	
	/**
	 * Construtor de classe padrão.
	 */
	public FrmCadPublicidade() {
		// Same frame key as the Hashtable constructor.
		super("CAD_PUBLICIDADE");
	}

	/**
	 * Construtor de classe.
	 * 
	 * @param parameters 
	 */
	public FrmCadPublicidade(Hashtable parameters) {
		// loadPnlInner later reads the keys "publicidade", "textoJuridico" and "cadTextoJuridico"
		// from these parameters.
		super(parameters, "CAD_PUBLICIDADE");
	}

	/**
	 * Método do postInitialize.
	 * 
	 */
	public void postInitialize(){
		// Index 0 gives the start and index 1 the end of the competencia range, stored as shared
		// parameters for later actions.
		try { 
			super.addParameter("dataCompetenciaIni", ((PnlCadPublicidade)pnlInner).getDataCompetencia(0));
			super.addParameter("dataCompetenciaFim", ((PnlCadPublicidade)pnlInner).getDataCompetencia(1));
		} catch (SfingeValidateException e) {
			// tratamento pouco flexível, mas funciona:
			e.printStackTrace();
			
			// After the error dialog and the disabled buttons, execution still goes on to the
			// alteration check below.
			super.showErrorDialog(1303L);
			desabilitaTodosBotoes();
		}
		
		// Null when the frame was opened without an existing Publicidade; the && below only calls
		// getCompetencia when the panel is in alteration mode.
		this.publicidade = (Publicidade)this.parameters.get("publicidade");
		
		// Verifica se é alteração e a competência do registro é diferente da liberada; 
		// em caso verdadeiro, não permite incluir, alterar e/ou remover
		if (((PnlCadPublicidade)pnlInner).isAlteracao() && (this.publicidade.getCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia())) {
			setAlterarEnable(false);
			setIncluirEnable(false);
			setRemoverEnable(false);
			setCancelarEnable(false);
			setNovaEnable(false);
			((PnlCadPublicidade)pnlInner).desabilitaCampos();
		}
		
	}
	
	/**
	 * Método do loadAdditionalButtons.
	 */
	public void loadAdditionalButtons(){

	}

	/**
	 * Método do loadPnlInner.
	 * @return PnlInner
	 */
	protected PnlInner loadPnlInner() {
		// The caller may pass an existing Publicidade, a TextoJuridico, or neither.
		this.publicidade = (Publicidade)this.parameters.get("publicidade");
		this.textoJuridico = (TextoJuridico) this.parameters.get("textoJuridico");
		this.strChamador = (String)this.parameters.get("cadTextoJuridico");
		
		// A Publicidade takes precedence: with both parameters present, the panel edits the
		// existing record and the TextoJuridico is ignored.
		if(publicidade != null){
			return new PnlCadPublicidade(this, this.publicidade);
		}else if (textoJuridico != null) {
			return new PnlCadPublicidade(this, this.textoJuridico);
		} else {
			return new PnlCadPublicidade(this);
		}
		
	}

	/**
	 * Método do actionPerformed.
	 * 
	 * @param e
	 */	
	public void actionPerformed(ActionEvent e) {
		// Each branch matches one action command string; an unknown command does nothing.
		String actionCmd = e.getActionCommand();
		
		if (actionCmd.equals("INCLUIR_PUBLICIDADE")) {
			try {
				// The panel's current data must be in parameters under "publicidade" before
				// executeAction runs.
				super.addParameter("publicidade", ((PnlCadPublicidade)pnlInner).getPublicidade());

				// The returned Publicidade, not the one sent, is what the panel and the list show
				// afterwards, so values set by the action reach the screen.
				RetornoOKPublicidade retornoOKPublicidade = (RetornoOKPublicidade)super.executeAction(e);
				Publicidade retorno = retornoOKPublicidade.getPublicidade();
				
				((PnlCadPublicidade)pnlInner).setAlteracao(true);		
				((PnlCadPublicidade)pnlInner).setPublicidade((Publicidade)retorno.clone());				
				((PnlCadPublicidade)pnlInner).getPnlDataPublicacao().setEnabled(false);
				((PnlCadPublicidade)pnlInner).getJbtnTipoMeioComunicacao().getComponent(0).requestFocus();
				((PnlCadPublicidade)pnlInner).getJtxtNumeroSequencial().setEnabled(false);
				// A missing FrmCadTextoJuridico is not fatal; the record is saved and only the
				// list is left unchanged.
				try {
					FrmCadTextoJuridico frmCadTextoJuridico = (FrmCadTextoJuridico) super.getFrameFromDesktop("FrmCadTextoJuridico");

					frmCadTextoJuridico.insertObjTablePublicidade(retorno);
				} catch (FrameNotFoundException e3) {
					// FrmCadTextoJuridico não carregado; a lista não é atualizada:
					e3.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(Publicidade.MSG_CADASTRO_SUCESSO);
           		// The title gains the competencia of the saved record; the alteration branch does
           		// not change the title.
           		this.setTitle(Util.formataTituloCompetencia(this.getTitle(), retorno.getCompetencia()));
           		super.setInformationMessage(msg.getMensagem(), "");
				
				// Button state moves on only after a successful insert; failures call resetButtons
				// instead.
				super.buttIncluirClicked();
				
			} catch (SfingeValidateException e1) {
				// Exibe mensagem de erro
				super.showErrorDialog(e1.getErrorCode(), e1.getMessageParameters());
				super.resetButtons();
           		((PnlCadPublicidade)pnlInner).setFocusErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				// Screen errors are only printed; focus returns to the first component of the tipo
				// meio comunicacao button.
				e2.printStackTrace();
				super.resetButtons();
				((PnlCadPublicidade)pnlInner).getJbtnTipoMeioComunicacao().getComponent(0).requestFocus();
				
			} 
		} else if (actionCmd.equals("ALTERAR_PUBLICIDADE")) {			
			try {
				// Same flow as insertion, but the panel stays in its current mode and its fields
				// keep their enabled state.
				super.addParameter("publicidade", ((PnlCadPublicidade)pnlInner).getPublicidade());
				
				RetornoOKPublicidade retornoOKPublicidade = (RetornoOKPublicidade)super.executeAction(e);
				
				Publicidade retorno = retornoOKPublicidade.getPublicidade();				
				((PnlCadPublicidade)pnlInner).setPublicidade((Publicidade)retorno.clone());
				
				try {
					FrmCadTextoJuridico frmCadTextoJuridico  = (FrmCadTextoJuridico)  super.getFrameFromDesktop("FrmCadTextoJuridico");
					
					// Atualiza a lista de Publicidade
					frmCadTextoJuridico.updateObjTablePublicidade(retorno);
				} catch (FrameNotFoundException e3) {
					// FrmCadTextoJuridico não carregado; a lista não é atualizada:
					e3.printStackTrace();
				}
				
				MensagemErro msg = super.getMensagem(Publicidade.MSG_ALTERADO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), "");
				
				// Reached only when executeAction and the panel update both succeed.
				super.buttAlterarClicked();
				
			} catch (SfingeValidateException e1) {
				//Exibe mensagem de erro
				super.showErrorDialog(e1.getErrorCode(),e1.getMessageParameters());
				//Reseta a tela
				super.resetButtons();
           		((PnlCadPublicidade)pnlInner).setFocusErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				e2.printStackTrace();
				// Resetting the buttons returns the screen to a usable state after a failed
				// alteration.
				super.resetButtons();
				((PnlCadPublicidade)pnlInner).getJbtnTipoMeioComunicacao().getComponent(0).requestFocus();
			} 				
	
		} else if (actionCmd.equals("EXCLUIR_PUBLICIDADE")) {			
			try {
				
				// Deletion sends getIdDelete under the "publicidade" key instead of the full
				// object.
				super.addParameter("publicidade", ((PnlCadPublicidade)pnlInner).getIdDelete());
								
				RetornoOKPublicidade retornoOKPublicidade = (RetornoOKPublicidade)super.executeAction(e);
				Publicidade retorno = retornoOKPublicidade.getPublicidade();
				((PnlCadPublicidade)pnlInner).setPublicidade((Publicidade)retorno.clone());
				
				((PnlCadPublicidade)pnlInner).clearFields();
				
				try {
					FrmCadTextoJuridico frmCadTextoJuridico  = (FrmCadTextoJuridico)  super.getFrameFromDesktop("FrmCadTextoJuridico");
					
					// Remove o registro da lista de Publicidade
					frmCadTextoJuridico.removeObjTablePublicidade();
				} catch (FrameNotFoundException e3) {
					// FrmCadTextoJuridico não carregado; a lista não é atualizada:
					e3.printStackTrace();
				}
				
				MensagemErro msg = super.getMensagem(Publicidade.MSG_EXCLUIDO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), "");
				
				super.buttRemoverClicked();
				
			} catch (SfingeScreenException e1) {
				((PnlCadPublicidade)pnlInner).getJbtnTipoMeioComunicacao().getComponent(0).requestFocus();
				// Unlike insert and alter, a failed delete does not call resetButtons, and
				// validation errors are shown without message parameters.
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadPublicidade)pnlInner).getJbtnTipoMeioComunicacao().getComponent(0).requestFocus();				
			} 
			
		} else if (actionCmd.equals("NOVO")) {
			((PnlCadPublicidade)pnlInner).clearFields();
			((PnlCadPublicidade)pnlInner).setAlteracao(false);
			((PnlCadPublicidade)pnlInner).setPublicidade(null);
			((PnlCadPublicidade)pnlInner).getPnlDataPublicacao().setEnabled(true);
			// Returns the panel to insert mode: fields cleared, no current Publicidade, and the
			// publication date editable again.
			super.buttNovaClicked();
		
		} else if (actionCmd.equals("CANCELA")) {
			((PnlCadPublicidade)pnlInner).carregaDados();
			// The panel reloads its data before the buttons are restored.
			super.buttCancelarClicked();
		}
	}
	
	/**
	 * Desabilita todos os botoes.
	 *
	 */
	private void desabilitaTodosBotoes(){
		// Disables the buttons through the generic panel; reached when the competencia dates fail
		// validation.
		super.getPnlGeneric().setIncluirEnable(false);
		super.getPnlGeneric().setAlterarEnable(false);
		super.getPnlGeneric().setRemoverEnable(false);
		super.getPnlGeneric().setNovaEnable(false);
		super.getPnlGeneric().setCancelarEnable(false);
	}

	/**
	 * Retorna o objeto TextoJuridico.
	 */
	public TextoJuridico getTextoJuridico() {
		// Value read from parameters in loadPnlInner; may be null.
		return textoJuridico;
	}

	/**
	 * Retorna o objeto publicidade.
	 */
	public Publicidade getPublicidade() {
		// Holds the value last read from parameters; actionPerformed updates the panel's copy, not
		// this field.
		return publicidade;
	}
}
