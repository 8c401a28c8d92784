/*
 * Drives the edit form for a power participation percentage tied to an LDO. It reads the record
 * and the LDO from the parameters, builds the inner panel, and turns the panel's button commands
 * into actions run through the superclass. Each successful include, alter or remove is then
 * mirrored into the FrmPercPartPoderesPri list window when that window is open on the desktop.
 * postInitialize reads anoLDO, idLDO and pnlInner, so it relies on loadPnlInner having run first.
 * Editing buttons are disabled unless the released competência has the digits 01 in the month
 * position.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.percentualParticipacaoPoderes;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadastroPercentualParticipacaoPoderes extends FrmGeneric {
	/**
	 * idLDO and anoLDO are copied from the LDO in loadPnlInner, and numeroCompetencia from the
	 * released competência in the constructor.
	 */
	private long idLDO, anoLDO, numeroCompetencia;
	/**
	 * Holds the current record and is replaced by the record returned from executeAction after
	 * each include, alter or remove.
	 */
	private PercentualParticipacaoPoderes percentualParticipacaoPoderes = null;
	private LeiDiretrizesOrcamentaria ldo = null;
	
	public FrmCadastroPercentualParticipacaoPoderes(Hashtable parameters) {	    
   super(parameters, "FrmCadastroPercentualParticipacaoPoderesTitle.1");
	  numeroCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
	}
	
	public void loadAdditionalButtons() {
	}
	
	protected PnlInner loadPnlInner() {
	  percentualParticipacaoPoderes = (PercentualParticipacaoPoderes)parameters.get("PercentualParticipacaoPoderes");
	  // The LDO entry must be present, because its id and year are read straight away and a null
	  // here makes ldo.getId() throw.
	  ldo = (LeiDiretrizesOrcamentaria)parameters.get("LDO");
	  
    idLDO = ldo.getId();
    anoLDO = ldo.getAnoLDO();
	  
    return new PnlCadastroPercentualParticipacaoPoderes(this, percentualParticipacaoPoderes, ldo);
	}

	public void postInitialize() {
	  // seta o ano da LDO
		PnlCadastroPercentualParticipacaoPoderes pnlDetalhe = (PnlCadastroPercentualParticipacaoPoderes)pnlInner;
		// These values reach the panel only after it is built, since the panel is created with the
		// record and LDO but not with the year text, id or competência.
		pnlDetalhe.getJtxtAnoLDO().setText(Long.toString(anoLDO));
		pnlDetalhe.setIdLDO(idLDO);
    
		// substring(4,6) takes the fifth and sixth characters of the number, so 202301 gives "01"
		// and keeps the buttons enabled, while 202302 gives "02" and disables all five. The number
		// must have at least six digits, or substring throws.
		pnlDetalhe.setNumeroCompetencia(numeroCompetencia);
	  // edição só é permitida quando o mês da competência é 01
	  if(!"01".equals(Long.toString(numeroCompetencia).substring(4,6))) {
	    super.setNovaEnable(false);
	    super.setIncluirEnable(false);
	    super.setAlterarEnable(false);
	    super.setRemoverEnable(false);
	    super.setCancelarEnable(false);
	  }
	}

	public void actionPerformed(ActionEvent e) {    
		String actionCmd = e.getActionCommand();
		
		// Sends the panel's record under the key percentualParticipacaoPoderes, takes the saved
		// record from the RetornoOK result, writes it back into the panel, then switches the panel
		// to alter mode and reloads it. The cast assumes executeAction returns that result type on
		// success.
		if (actionCmd.equals("INCLUIR_PERCENTUALPARTICIPACAOPODERES")) {
		  // If executeAction throws, nothing after it in this branch runs, so the record field,
		  // the panel and the list window keep their previous state. A validation error shows its
		  // code and moves focus by that code, and a screen error returns focus to the first
		  // field.
		  try {
        super.addParameter("percentualParticipacaoPoderes", ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).getPercentualParticipacaoPoderes());
        percentualParticipacaoPoderes = ((RetornoOKPercentualParticipacaoPoderes)super.executeAction(e)).getPercentualParticipacaoPoderes();
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).setPercentualParticipacaoPoderes(percentualParticipacaoPoderes);
        super.buttIncluirClicked();
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).setAlterar(true);
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).carregaDados();
        
        // Updating the list window is best effort: if the window is not open, the
        // FrameNotFoundException is only printed and the include still stands.
        try {
          FrmPercPartPoderesPri frmPercentualParticipacaoPoderesPri = (FrmPercPartPoderesPri)super.getFrameFromDesktop("FrmPercPartPoderesPri");
          frmPercentualParticipacaoPoderesPri.insereObjTablePercentualParticipacaoPoderes(percentualParticipacaoPoderes);
        } catch (FrameNotFoundException e3) {
          e3.printStackTrace();
        }
		  } catch (SfingeScreenException e1) {
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).posicionaFocusInicial();
        e1.printStackTrace();
      } catch (SfingeValidateException e2) {
        super.showErrorDialog(e2.getErrorCode());
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).posicionaFocusPosErro(e2.getErrorCode());
      }
		} else if (actionCmd.equals("NOVO_REGISTRO")) {
			// Puts the panel back in include mode with setAlterar(false) before reloading it.
			super.buttNovaClicked();
			((PnlCadastroPercentualParticipacaoPoderes)pnlInner).setAlterar(false);
			((PnlCadastroPercentualParticipacaoPoderes)pnlInner).carregaDados();
		} else if (actionCmd.equals("ALTERAR_PERCENTUALPARTICIPACAOPODERES")) {
			// Unlike include, the panel receives the returned record only inside the list-window
			// try. When that window is not open, the panel keeps the record it sent, and message
			// 1586 is still shown either way.
			try {
	      super.addParameter("percentualParticipacaoPoderes", ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).getPercentualParticipacaoPoderes());
	      percentualParticipacaoPoderes = ((RetornoOKPercentualParticipacaoPoderes)super.executeAction(e)).getPercentualParticipacaoPoderes();
	      
	      super.buttAlterarClicked();
	      
	      try {
  				FrmPercPartPoderesPri frmPercentualParticipacaoPoderesPri = (FrmPercPartPoderesPri)super.getFrameFromDesktop("FrmPercPartPoderesPri");
  				frmPercentualParticipacaoPoderesPri.alteraObjTablePercentualParticipacaoPoderes(percentualParticipacaoPoderes);
  				((PnlCadastroPercentualParticipacaoPoderes)pnlInner).setPercentualParticipacaoPoderes(percentualParticipacaoPoderes);
        } catch (FrameNotFoundException e3) {
          // Se a tela não estiver aberta, ela não será atualizada
          e3.printStackTrace();
        }

	      MensagemErro msg = super.getMensagem(1586L);
	      super.setInformationMessage(msg.getMensagem(), "");	
      } catch (SfingeScreenException e1) {
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).posicionaFocusInicial();
        e1.printStackTrace();
      } catch (SfingeValidateException e2) {
        super.showErrorDialog(e2.getErrorCode());
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).posicionaFocusPosErro(e2.getErrorCode());
      }
		} else if (actionCmd.equals("EXCLUIR_PERCENTUALPARTICIPACAOPODERES")) {
			try {
        // Removal reads the record through getExcluiPercentualParticipacaoPoderes, a different
        // getter from the one include and alter use. Afterwards the panel returns to include mode
        // and reloads, and the list window drops its selected row or reloads whole.
        super.addParameter("percentualParticipacaoPoderes", ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).getExcluiPercentualParticipacaoPoderes());
        percentualParticipacaoPoderes = ((RetornoOKPercentualParticipacaoPoderes)super.executeAction(e)).getPercentualParticipacaoPoderes();
        super.buttRemoverClicked();
        
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).setAlterar(false);
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).carregaDados();
        
        try {
          FrmPercPartPoderesPri frmPercentualParticipacaoPoderesPri = (FrmPercPartPoderesPri)super.getFrameFromDesktop("FrmPercPartPoderesPri");
          frmPercentualParticipacaoPoderesPri.removeObjTablePercentualParticipacaoPoderes();
        } catch (FrameNotFoundException e3) {
          e3.printStackTrace();
        }
        
        MensagemErro msg = super.getMensagem(1587L);
        super.setInformationMessage(msg.getMensagem(), "");
			} catch (SfingeScreenException e1) {
			  ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).posicionaFocusInicial();
        e1.printStackTrace();
      } catch (SfingeValidateException e2) {
        super.showErrorDialog(e2.getErrorCode());
        ((PnlCadastroPercentualParticipacaoPoderes)pnlInner).posicionaFocusPosErro(e2.getErrorCode());
      }
		} else if (actionCmd.equals("CANCELAR_PERCENTUALPARTICIPACAOPODERES")) {
			// Cancel does not call executeAction; it only resets the buttons and reloads the
			// panel, leaving the alter/include flag as it was.
			super.buttCancelarClicked();
			((PnlCadastroPercentualParticipacaoPoderes)pnlInner).carregaDados();
		}
	}
}
