/*
 * Detail frame that includes, changes and removes one alienação de bem for a given LDO.
 * loadPnlInner reads the record and the LDO from the opening parameters and hands them to
 * PnlCadastroAlienacaoBem; postInitialize then gives the panel the LDO year, id and competência,
 * and locks editing unless the competência month is 01. For include, change and exclude,
 * actionPerformed stores the panel's record under "alienacaoBem", runs executeAction, takes the
 * AlienacaoBem back from the RetornoOKAlienacaoBem, updates buttons and panel, and mirrors the
 * change in FrmAlienacaoBemPri when that frame is open.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.alienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAlienacaoBem;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

/**
 * Classe do Frame para manutenção de alienações de bens.
 * 
 */
public class FrmCadastroAlienacaoBem extends FrmGeneric {

    private long idLDO;
    private long anoLDO;
    /**
     * Characters 5 and 6 of this number are read as the month, e.g. 202301 gives "01"; a number
     * with fewer than six digits makes substring throw StringIndexOutOfBoundsException.
     */
    private long numeroCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
    private AlienacaoBem alienacaoBem;
    private LeiDiretrizesOrcamentaria ldo;

    /**
     * Construtor do Frame.
     * 
     * @param parameters
     */
    public FrmCadastroAlienacaoBem(Hashtable parameters) {
        super(parameters, "CADLDO_CADALIENACAOBEM");
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadAdditionalButtons()
     */
    @Override
    public void loadAdditionalButtons() {

    }

    @Override
    protected PnlInner loadPnlInner() {
        // Both keys must be present: a missing "LDO" fails with NullPointerException on getId. The
        // key here is capitalised, unlike the "alienacaoBem" key written before each action.
        alienacaoBem = (AlienacaoBem) parameters.get("AlienacaoBem");
        ldo = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
        idLDO = ldo.getId();
        anoLDO = ldo.getAnoLDO();
        return new PnlCadastroAlienacaoBem(this, alienacaoBem, ldo);
    }

    @Override
    public void postInitialize() {
        PnlCadastroAlienacaoBem pnlDetalhe = (PnlCadastroAlienacaoBem) this.pnlInner;
        pnlDetalhe.getJtxtAnoLdo().setText(Long.toString(anoLDO));
        pnlDetalhe.setIdLDO(idLDO);
        pnlDetalhe.setNumeroCompetencia(numeroCompetencia);
        // Edicao liberada apenas quando o mes da competencia e 01
        if(!"01".equals(Long.toString(numeroCompetencia).substring(4, 6))){
            // Any month other than 01 (e.g. 202305 gives "05") disables all five editing buttons,
            // so the record can only be viewed.
            super.setNovaEnable(false);
            super.setIncluirEnable(false);
            super.setAlterarEnable(false);
            super.setRemoverEnable(false);
            super.setCancelarEnable(false);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        String actionCmd = e.getActionCommand();

        if (actionCmd.equals("INCLUIR_ALIENACAOBEM")) {
            try {
                // The panel's current record is stored as a parameter before executeAction runs
                // with this same event.
                super.addParameter("alienacaoBem", ((PnlCadastroAlienacaoBem) this.pnlInner).getAlienacaoBem());
                // The cast assumes a RetornoOKAlienacaoBem result; the returned record replaces
                // the field, so the list and the panel get that version, not the one that was
                // typed.
                alienacaoBem = ((RetornoOKAlienacaoBem) super.executeAction(e)).getAlienacaoBem();
                // This is reached only when executeAction did not throw, so failed attempts leave
                // buttons and panel as they were.
                super.buttIncluirClicked();
                ((PnlCadastroAlienacaoBem) this.pnlInner).setAlienacaoBem(alienacaoBem);
                ((PnlCadastroAlienacaoBem) this.pnlInner).setAlterar(true);
                ((PnlCadastroAlienacaoBem) this.pnlInner).carregaDados();
                // The list frame may not be open; FrameNotFoundException is only printed, so the
                // inclusion on this screen still stands.
                try {
                    FrmAlienacaoBemPri frmAlienacaoBemPri = (FrmAlienacaoBemPri) super.getFrameFromDesktop("FrmAlienacaoBemPri");
                    frmAlienacaoBemPri.insereObjTableAlienacaoBem(alienacaoBem);
                } catch (FrameNotFoundException e3) {
                    e3.printStackTrace();
                }
            } catch (SfingeScreenException e1) {
                ((PnlCadastroAlienacaoBem) this.pnlInner).posicionaFocusInicial();
                e1.printStackTrace();
            } catch (SfingeValidateException e2) {
                // The one error code picks both the dialog text and the field that gets focus.
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadastroAlienacaoBem) this.pnlInner).posicionaFocusPosErro(e2.getErrorCode());
            }
        } else if (actionCmd.equals("NOVO_REGISTRO")) {
            // setAlterar(false) puts the panel back into insertion mode before it reloads.
            super.buttNovaClicked();
            ((PnlCadastroAlienacaoBem) this.pnlInner).setAlterar(false);
            ((PnlCadastroAlienacaoBem) this.pnlInner).carregaDados();
        } else if (actionCmd.equals("ALTERAR_ALIENACAOBEM")) {
            try {
                super.addParameter("alienacaoBem", ((PnlCadastroAlienacaoBem) this.pnlInner).getAlienacaoBem());
                alienacaoBem = ((RetornoOKAlienacaoBem) super.executeAction(e)).getAlienacaoBem();
                super.buttAlterarClicked();
                try {
                    FrmAlienacaoBemPri frmAlienacaoBemPri = (FrmAlienacaoBemPri) super.getFrameFromDesktop("FrmAlienacaoBemPri");
                    // Unlike inclusion, the panel is not reloaded here, and it only gets the
                    // returned record if the list frame was found.
                    frmAlienacaoBemPri.alteraObjTableAlienacaoBem(alienacaoBem);
                    ((PnlCadastroAlienacaoBem) this.pnlInner).setAlienacaoBem(alienacaoBem);
                } catch (FrameNotFoundException e3) {
                    e3.printStackTrace();
                }
                // Message 1581 is looked up and shown as information after the change succeeds,
                // whether or not the list frame was found.
                MensagemErro msg = super.getMensagem(1581L);
                super.setInformationMessage(msg.getMensagem(), "");
            } catch (SfingeScreenException e1) {
                ((PnlCadastroAlienacaoBem) this.pnlInner).posicionaFocusInicial();
                e1.printStackTrace();
            } catch (SfingeValidateException e2) {
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadastroAlienacaoBem) this.pnlInner).posicionaFocusPosErro(e2.getErrorCode());
            }
        } else if (actionCmd.equals("EXCLUIR_ALIENACAOBEM")) {
            try {
                // Exclusion sends getExcluirAlienacaoBem rather than getAlienacaoBem.
                super.addParameter("alienacaoBem", ((PnlCadastroAlienacaoBem) this.pnlInner).getExcluirAlienacaoBem());
                alienacaoBem = ((RetornoOKAlienacaoBem) super.executeAction(e)).getAlienacaoBem();
                super.buttRemoverClicked();
                ((PnlCadastroAlienacaoBem) this.pnlInner).setAlterar(false);
                ((PnlCadastroAlienacaoBem) this.pnlInner).carregaDados();
                    try {
                        FrmAlienacaoBemPri frmAlienacaoBemPri = (FrmAlienacaoBemPri) super.getFrameFromDesktop("FrmAlienacaoBemPri");
                        // No record is passed: the list removes whichever row is selected there,
                        // or reloads when none is.
                        frmAlienacaoBemPri.removeObjTableAlienacaoBem();
                    } catch (FrameNotFoundException e3) {
                        e3.printStackTrace();
                    }
                // Message 1582 is shown after removal, whether or not the list frame was found.
                MensagemErro msg = super.getMensagem(1582L);
                super.setInformationMessage(msg.getMensagem(), "");
            } catch (SfingeScreenException e1) {
                ((PnlCadastroAlienacaoBem) this.pnlInner).posicionaFocusInicial();
                e1.printStackTrace();
            } catch (SfingeValidateException e2) {
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadastroAlienacaoBem) this.pnlInner).posicionaFocusPosErro(e2.getErrorCode());
            }
        } else if (actionCmd.equals("CANCELAR_ALIENACAOBEM")) {
            // Cancelling calls no executeAction; it only resets the buttons and reloads the panel.
            super.buttCancelarClicked();
            ((PnlCadastroAlienacaoBem) this.pnlInner).carregaDados();
        }
    }
}
