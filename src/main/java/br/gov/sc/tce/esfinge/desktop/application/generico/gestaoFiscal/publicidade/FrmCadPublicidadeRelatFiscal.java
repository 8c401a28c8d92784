/*
 * Swing form for including, altering and deleting the publication record of a fiscal report.
 * loadPnlInner reads the parameters table and picks one of three PnlCadPublicidadeRelatFiscal
 * constructors. postInitialize adds the released competencia's date range as parameters and locks
 * the buttons when the edited record belongs to another competencia. actionPerformed dispatches on
 * the action command: it puts the panel's object under the "publicidadeRelatorioFiscal" parameter,
 * runs executeAction, updates the panel, then pushes the change into FrmRelatorioGestaoFiscal's
 * publication table when that frame is open on the desktop.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.publicidade;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.relatorioGestaoFiscal.FrmRelatorioGestaoFiscal;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOKPublicidadeRelatorioFiscal;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadPublicidadeRelatFiscal extends FrmGeneric {    
    
	private PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = null;
        
    /**
     * These context fields, like the record above, are filled only in loadPnlInner from the
     * parameters table and are then handed to the panel for a new record.
     */
    private TipoPeriodo tipoPeriodo;
    
    private int numeroPeriodo;
    
    private int anoPeriodo;
    
    private int varPoderOrgao;
    
    private int numChamador;
	
	public FrmCadPublicidadeRelatFiscal() {
        super("CAD_PUBLICIDADERELATFISCAL");
    }
    
    public FrmCadPublicidadeRelatFiscal(Hashtable parameters) {
		super(parameters, "CAD_PUBLICIDADERELATFISCAL");
	}
	
	@Override
	public void postInitialize() {
		// Both bounds are formatted by Util.formataDataAAAAMMDD and stored as parameters, so later
		// executeAction calls can read the competencia range.
		super.addParameter("dataCompetenciaIni", Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getInicioCompetencia()));
        super.addParameter("dataCompetenciaFim", Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia()));

        // Only in edit mode: if the panel's competencia differs from the record's, all four
        // buttons are disabled, leaving a record from another period read-only. A
        // SfingeValidateException is swallowed and the buttons keep their state.
        if (((PnlCadPublicidadeRelatFiscal) pnlInner).isAlteracao()) {
            try {
                if (((PnlCadPublicidadeRelatFiscal) pnlInner).getNumcompetencia() != ((PnlCadPublicidadeRelatFiscal) pnlInner).getPublicidade().getCompetencia()) {
                    super.setAlterarEnable(false);
                    super.setIncluirEnable(false);
                    super.setRemoverEnable(false);
                    super.setCancelarEnable(false);
                }
            } catch (SfingeValidateException e) {
            }
        }
    }
	
	@Override
    public void loadAdditionalButtons() {
    }
	
	@Override
	protected PnlInner loadPnlInner() {
        // The four Integer casts unbox, so numeroPeriodo, anoPeriodo, varPoderOrgao and
        // numChamador must be present in parameters or a NullPointerException is thrown.
        publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) parameters.get("publicidadeRelatorioFiscal");
        tipoPeriodo = (TipoPeriodo) parameters.get("tipoPeriodo");
        numeroPeriodo = (Integer) parameters.get("numeroPeriodo");
        anoPeriodo = (Integer) parameters.get("anoPeriodo");
        varPoderOrgao = (Integer) parameters.get("varPoderOrgao");
        numChamador = (Integer) parameters.get("numChamador");
         // A given record wins and opens the panel on it; otherwise a tipoPeriodo opens a new
         // record with the period context; with neither, the panel opens blank.
         if (publicidadeRelatorioFiscal != null) {
            return new PnlCadPublicidadeRelatFiscal(this, publicidadeRelatorioFiscal);
        } else if(tipoPeriodo != null) {
            return new PnlCadPublicidadeRelatFiscal(this, tipoPeriodo, anoPeriodo, numeroPeriodo, varPoderOrgao, numChamador);
        }else{
            return new PnlCadPublicidadeRelatFiscal(this);
        }
    }
	
	@Override
	public void actionPerformed(ActionEvent e) {
        String actionCmd = e.getActionCommand();
        
        if (actionCmd.equals("INCLUIR_PUBLICIDADERELATFISCAL")) {        	
            try {
                super.addParameter("publicidadeRelatorioFiscal", ((PnlCadPublicidadeRelatFiscal) pnlInner).getPublicidade());
                // The action's result must be a RetornoOKPublicidadeRelatorioFiscal. The returned
                // record is inserted into the report table, while the panel gets a clone of it.
                // After a save the date and medium fields are locked, since the record is now in
                // edit mode.
                PublicidadeRelatorioFiscal retorno = ((RetornoOKPublicidadeRelatorioFiscal) super.executeAction(e)).getPublicidadeRelatorioFiscal();  

                ((PnlCadPublicidadeRelatFiscal) pnlInner).setAlteracao(true);
                ((PnlCadPublicidadeRelatFiscal) pnlInner).setPublicidade((PublicidadeRelatorioFiscal) retorno.clone());
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getPnlDataPublicacao().setEnabled(false);
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getJbtnMeioComunicacao().setEnabled(false);
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getTxtMeioComunicacao().setEnabled(false);
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getJtxaVeiculoComunicacao().requestFocus();
        
                // When the report frame is not open, the FrameNotFoundException is only printed
                // and the inclusion still counts as done.
                try {
                    FrmRelatorioGestaoFiscal FrmRelatorioGestaoFiscal = (FrmRelatorioGestaoFiscal) super.getFrameFromDesktop("FrmRelatorioGestaoFiscal");
                    FrmRelatorioGestaoFiscal.insertObjTablePublicidade(retorno);
                } catch (FrameNotFoundException ex) {
                    ex.printStackTrace();
                }
        
                // The success message is shown before buttIncluirClicked switches the form's
                // button state.
                MensagemErro msg = super.getMensagem(PublicidadeRelatorioFiscal.MSG_CADASTRO_SUCESSO);
                super.setInformationMessage(msg.getMensagem(), "");
                super.buttIncluirClicked();
            }            
            
            catch (SfingeValidateException ve) {      
                // Unlike the alter and delete branches, inclusion passes the message parameters to
                // the dialog. It also resets the buttons and moves focus to the field tied to the
                // error code.
                super.showErrorDialog(ve.getErrorCode(), ve.getMessageParameters());
                super.resetButtons();
                ((PnlCadPublicidadeRelatFiscal) pnlInner).setFocusErro(ve.getErrorCode());
            } catch (SfingeScreenException ex) {
                // Screen failures reset the buttons and move focus to the first child component of
                // the medium button.
                ex.printStackTrace();
                super.resetButtons();
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getJbtnMeioComunicacao().getComponent(0).requestFocus();
            }
        }
        else if (actionCmd.equals("ALTERAR_PUBLICIDADERELATFISCAL")) {
            // Alteration sends the panel's current record and replaces the panel's copy with a
            // clone of the saved result. The result itself goes to updateObjTablePublicidade.
            try {
            	
            	//recupera valores da aba e coloca no objeto a ser alterado
                super.addParameter("publicidadeRelatorioFiscal", ((PnlCadPublicidadeRelatFiscal) pnlInner).getPublicidade());
                
                //executa o update e retorna com Objeto Alterado
                PublicidadeRelatorioFiscal retorno = ((RetornoOKPublicidadeRelatorioFiscal) super.executeAction(e)).getPublicidadeRelatorioFiscal();

                ((PnlCadPublicidadeRelatFiscal) pnlInner).setPublicidade((PublicidadeRelatorioFiscal) retorno.clone());
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getJbtnMeioComunicacao().getComponent(0).requestFocus();            
           
                try {
                    FrmRelatorioGestaoFiscal FrmRelatorioGestaoFiscal = (FrmRelatorioGestaoFiscal) super.getFrameFromDesktop("FrmRelatorioGestaoFiscal");
                    FrmRelatorioGestaoFiscal.updateObjTablePublicidade(retorno);
                } catch (FrameNotFoundException ex) {
                    ex.printStackTrace();
                }
           
                MensagemErro msg = super.getMensagem(PublicidadeRelatorioFiscal.MSG_ALTERADO_SUCESSO);
                super.setInformationMessage(msg.getMensagem(), "");
                super.buttAlterarClicked();
            }
            
            catch (SfingeValidateException ve) {      
                // Only the error code is given here; the dialog gets no message parameters.
                super.showErrorDialog(ve.getErrorCode());
                super.resetButtons();
                ((PnlCadPublicidadeRelatFiscal) pnlInner).setFocusErro(ve.getErrorCode());
            } catch (SfingeScreenException ex) {
                ex.printStackTrace();
                super.resetButtons();
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getJbtnMeioComunicacao().requestFocus();
            } 
        } else if (actionCmd.equals("EXCLUIR_PUBLICIDADERELATFISCAL")) {
        
            try {
            	
                // Deletion sends the panel's getIdDelete value under the same parameter key, and
                // the returned record is discarded.
                super.addParameter("publicidadeRelatorioFiscal", ((PnlCadPublicidadeRelatFiscal) pnlInner).getIdDelete());
                ((RetornoOKPublicidadeRelatorioFiscal) super.executeAction(e)).getPublicidadeRelatorioFiscal();
           
                ((PnlCadPublicidadeRelatFiscal) pnlInner).clearFields();
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getJbtnMeioComunicacao().getComponent(0).requestFocus();
            
                try {
                    FrmRelatorioGestaoFiscal FrmRelatorioGestaoFiscal = (FrmRelatorioGestaoFiscal) super.getFrameFromDesktop("FrmRelatorioGestaoFiscal");
                    // removeObjTablePublicidade takes no argument, so which row is removed depends
                    // on the report frame's own state.
                    FrmRelatorioGestaoFiscal.removeObjTablePublicidade();
                } catch (FrameNotFoundException ex) {
                    ex.printStackTrace();
                }
           
                MensagemErro msg = super.getMensagem(PublicidadeRelatorioFiscal.MSG_EXCLUIDO_SUCESSO);
                super.setInformationMessage(msg.getMensagem(), "");
                super.buttRemoverClicked();
            } catch (SfingeScreenException ex) {
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getJbtnMeioComunicacao().getComponent(0).requestFocus();
                ex.printStackTrace();
            } catch (SfingeValidateException ve) {
                // On a validation failure in deletion the buttons are not reset, unlike in the
                // other two branches.
                super.showErrorDialog(ve.getErrorCode());
                ((PnlCadPublicidadeRelatFiscal) pnlInner).getJbtnMeioComunicacao().getComponent(0).requestFocus();
            }
        }
        
        else if (actionCmd.equals("NOVO")) {
            // Carries the period context into a new record, reading tipoPeriodo and
            // tipoRelatorioFiscal from the current record. If there is none, the
            // NullPointerException is swallowed and the panel keeps its earlier context.
            try {
            	((PnlCadPublicidadeRelatFiscal) pnlInner).setTipoPeriodo(((PnlCadPublicidadeRelatFiscal) pnlInner).getPublicidadeRelatorioFiscal().getTipoPeriodo());
                ((PnlCadPublicidadeRelatFiscal) pnlInner).setTipoRelatorioFiscal(((PnlCadPublicidadeRelatFiscal) pnlInner).getPublicidadeRelatorioFiscal().getTipoRelatorioFiscal());
            	((PnlCadPublicidadeRelatFiscal) pnlInner).setNumChamador(((PnlCadPublicidadeRelatFiscal) pnlInner).getNumChamador());
            	((PnlCadPublicidadeRelatFiscal) pnlInner).setNumeroPeriodo(((PnlCadPublicidadeRelatFiscal) pnlInner).getNumeroPeriodo());
                ((PnlCadPublicidadeRelatFiscal) pnlInner).setAnoPeriodo(((PnlCadPublicidadeRelatFiscal) pnlInner).getAnoPeriodo());
                ((PnlCadPublicidadeRelatFiscal) pnlInner).setVarPoderOrgao(((PnlCadPublicidadeRelatFiscal) pnlInner).getVarPoderOrgao());
            } catch(NullPointerException ex){
            }
            ((PnlCadPublicidadeRelatFiscal) pnlInner).setAlteracao(false);
            ((PnlCadPublicidadeRelatFiscal) pnlInner).setPublicidade(null);
            ((PnlCadPublicidadeRelatFiscal) pnlInner).getPnlDataPublicacao().setEnabled(true);
            ((PnlCadPublicidadeRelatFiscal) pnlInner).clearFields();
            // By this point the panel is out of edit mode, with no record and the date field
            // enabled again, so the next INCLUIR creates a new record.
            super.buttNovaClicked();
            }
        
        else if (actionCmd.equals("CANCELA")) {
            ((PnlCadPublicidadeRelatFiscal) pnlInner).carregaDados();
            // The panel reloads its data before buttCancelarClicked restores the button state.
            super.buttCancelarClicked();
        }    
    }
	
	 private void desabilitaTodosBotoes() {
        super.getPnlGeneric().setIncluirEnable(false);
        super.getPnlGeneric().setAlterarEnable(false);
        super.getPnlGeneric().setRemoverEnable(false);
        super.getPnlGeneric().setNovaEnable(false);
        super.getPnlGeneric().setCancelarEnable(false);
    }
	 
	 /**
	  * Returns the record read from parameters in loadPnlInner; later includes or alterations only
	  * update the panel, not this field.
	  */
	 public PublicidadeRelatorioFiscal getPublicidade(){
         return publicidadeRelatorioFiscal;
     }
}
