/*
 * Form for including, changing and deleting one PatrimonioLiquido record of an LDO. loadPnlInner
 * takes the record and the LDO from the parameters table and builds the detail panel.
 * postInitialize uses the fields loadPnlInner set to pass the LDO year, id and released
 * competência to that panel, and locks a record from another competência. actionPerformed
 * dispatches on the action command: include, change and delete send the panel's record through
 * executeAction, take the returned record, update the buttons and panel, and mirror the change in
 * the FrmPatrimonioLiquidoPri list frame when it is open. Validation errors show a dialog and move
 * focus to the failing field.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.patrimonioLiquido;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadastroPatrimonioLiquido extends FrmGeneric{

	/**
	 * Copied from the LDO in loadPnlInner and handed to the panel in postInitialize.
	 */
	private long idLDO;
	private long anoLDO;
	/**
	 * Number of the competência the framework has released, read in postInitialize.
	 */
	private long numeroCompetencia;
	/**
	 * Record on screen; null when the parameters hold none, and replaced by the record each
	 * successful include, change or delete returns.
	 */
	private PatrimonioLiquido patrimonioLiquido = null;
	private LeiDiretrizesOrcamentaria ldo = null;
	
	public FrmCadastroPatrimonioLiquido(Hashtable parameters) {
		super(parameters, "FrmCadastroPatrimonioLiquido.1");
	}

	@Override
	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {
		patrimonioLiquido = (PatrimonioLiquido)parameters.get("PatrimonioLiquido");
		ldo = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
		// The "LDO" parameter is required, since it is dereferenced without a null check; the
		// record itself may be absent and reach the panel as null.
		idLDO = ldo.getId();
		anoLDO = ldo.getAnoLDO();
		return new PnlCadastroPatrimonioLiquido(this, patrimonioLiquido);
	}

	@Override
	public void postInitialize() {
		numeroCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		 PnlCadastroPatrimonioLiquido pnlDetalhe = (PnlCadastroPatrimonioLiquido)this.pnlInner;
		 pnlDetalhe.getJtxtAnoLDO().setText(Long.toString(anoLDO));
		 pnlDetalhe.setIdLDO(idLDO);
		 pnlDetalhe.setNumeroCompetencia(numeroCompetencia);
		 // An existing record from a competência other than the released one is read-only, so all
		 // five action buttons and the fields are disabled. Example: released 3 and record 2 locks
		 // the form; released 3 and record 3 leaves it editable.
		 if(pnlDetalhe.isAlterar() && numeroCompetencia != pnlDetalhe.getCompetenciaPatrimonioLiquido())
		 {
			 super.setNovaEnable(false);
			 super.setIncluirEnable(false);
			 super.setAlterarEnable(false);
			 super.setRemoverEnable(false);
			 super.setCancelarEnable(false);
			 ((PnlCadastroPatrimonioLiquido)pnlInner).desabilitaCampos();
		 }
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		if (actionCmd.equals("INCLUIR_PATRIMONIOLIQUIDO")) {
			try {
               // The panel's current field values become the action's input.
               super.addParameter("patrimonioLiquido", ((PnlCadastroPatrimonioLiquido)pnlInner).getPatrimonioLiquido());
               // The record the action returns replaces the local one and is shown in the panel,
               // which then switches to change mode.
               patrimonioLiquido = ((RetornoOKPatrimonioLiquido)super.executeAction(e)).getPatrimonioLiquido();
               ((PnlCadastroPatrimonioLiquido)pnlInner).setPatrimonioLiquido(patrimonioLiquido);
               super.buttIncluirClicked();
               ((PnlCadastroPatrimonioLiquido)pnlInner).setAlterar(true);
               ((PnlCadastroPatrimonioLiquido)pnlInner).carregaDados();
               
   			   try {
				// If the list frame is not on the desktop, the exception is only printed and the
				// inclusion still stands.
				FrmPatrimonioLiquidoPri frmPatrimonioLiquidoPri = (FrmPatrimonioLiquidoPri) super.getFrameFromDesktop("FrmPatrimonioLiquidoPri");
   			   frmPatrimonioLiquidoPri.insereObjTablePatrimonioLiquido(patrimonioLiquido);
			   } catch (FrameNotFoundException e3) {
				e3.printStackTrace();
			   }	
    		 }    
			catch (SfingeScreenException e1) {
				((PnlCadastroPatrimonioLiquido)pnlInner).posicionaFocusInicial();
				// just focus 
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// Validation failures show the message for the error code and put focus on the
				// field that code points to.
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroPatrimonioLiquido)pnlInner).posicionaFocusPosErro(e2.getErrorCode());
			}		 
		} else if (actionCmd.equals("NOVO_REGISTRO")) {	
			// Resets the buttons for a new record and reloads the panel in insertion mode.
			super.buttNovaClicked();
			((PnlCadastroPatrimonioLiquido)pnlInner).setAlterar(false);
			((PnlCadastroPatrimonioLiquido)pnlInner).carregaDados();	
		}  else if (actionCmd.equals("ALTERAR_PATRIMONIOLIQUIDO")) {
				try {
					super.addParameter("patrimonioLiquido", ((PnlCadastroPatrimonioLiquido)pnlInner).getPatrimonioLiquido());
					patrimonioLiquido = ((RetornoOKPatrimonioLiquido)super.executeAction(e)).getPatrimonioLiquido();
					// The list frame is updated only after the action succeeds, so a failed change
					// leaves the table as it was.
					super.buttAlterarClicked();
					try {
						FrmPatrimonioLiquidoPri frmPatrimonioLiquidoPri = (FrmPatrimonioLiquidoPri) super.getFrameFromDesktop("FrmPatrimonioLiquidoPri");
						frmPatrimonioLiquidoPri.alteraObjTablePatrimonioLiquido(patrimonioLiquido);
						((PnlCadastroPatrimonioLiquido)pnlInner).setPatrimonioLiquido(patrimonioLiquido);
					} 
					catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					}
					// Confirmation message 1583 appears even when the list frame was not found.
					MensagemErro msg = super.getMensagem(1583);
					super.setInformationMessage(msg.getMensagem(), "");
				} 
		
				catch (SfingeScreenException e1) {
					((PnlCadastroPatrimonioLiquido)pnlInner).posicionaFocusInicial();
					// just focus 
					e1.printStackTrace();
				} catch (SfingeValidateException e2) {
					super.showErrorDialog(e2.getErrorCode());
					((PnlCadastroPatrimonioLiquido)pnlInner).posicionaFocusPosErro(e2.getErrorCode());
				}	
			
		}else if (actionCmd.equals("EXCLUIR_PATRIMONIOLIQUIDO")) 
			try {
				System.out.println("excluir");
				// Deletion sends the record from getExcluiPatrimonioLiquido rather than
				// getPatrimonioLiquido.
				super.addParameter("patrimonioLiquido", ((PnlCadastroPatrimonioLiquido)pnlInner).getExcluiPatrimonioLiquido());
				patrimonioLiquido = ((RetornoOKPatrimonioLiquido)super.executeAction(e)).getPatrimonioLiquido();
				// After deletion the panel goes back to insertion mode and reloads.
				super.buttRemoverClicked();
				((PnlCadastroPatrimonioLiquido)pnlInner).setAlterar(false);
				((PnlCadastroPatrimonioLiquido)pnlInner).carregaDados();
				
				try {
					FrmPatrimonioLiquidoPri frmPatrimonioLiquidoPri = (FrmPatrimonioLiquidoPri) super.getFrameFromDesktop("FrmPatrimonioLiquidoPri");
					// Takes no record: the list frame removes its selected row or reloads the
					// whole list.
					frmPatrimonioLiquidoPri.removeObjTablePatrimonioLiquido();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				// Confirmation message 1584 is shown after a successful deletion.
				MensagemErro msg = super.getMensagem(1584);
				super.setInformationMessage(msg.getMensagem(), "");	
			}
			catch (SfingeScreenException e1) {
				((PnlCadastroPatrimonioLiquido)pnlInner).posicionaFocusInicial();
				// just focus 
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroPatrimonioLiquido)pnlInner).posicionaFocusPosErro(e2.getErrorCode());
			}		
			else if(actionCmd.equals("CANCELAR_PATRIMONIOLIQUIDO"))
			{
				// Resets the buttons and reloads the panel without running any action.
				super.buttCancelarClicked();
				((PnlCadastroPatrimonioLiquido)pnlInner).carregaDados();
			}
		}       
	}
