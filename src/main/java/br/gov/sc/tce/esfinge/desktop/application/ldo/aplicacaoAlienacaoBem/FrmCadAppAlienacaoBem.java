/*
 * Drives the form for including, changing and removing one AplicacaoAlienacaoBem tied to a LDO,
 * with PnlCadAppAlienacaoBem holding the fields. loadPnlInner reads the record and the LDO from
 * the frame parameters and keeps the LDO id. postInitialize then hands that id to the panel before
 * the panel loads the LDO year and competência. Each button command sends the panel's object
 * through executeAction, keeps the returned object, and resets buttons, panel mode and focus. It
 * then tells the open FrmAppAlienacaoBemPri frame to insert, update or remove the matching row.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.aplicacaoAlienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadAppAlienacaoBem extends FrmGeneric {

    /**
     * Copied from the LDO in loadPnlInner and pushed into the panel in postInitialize, so
     * loadPnlInner must have run first.
     */
    private long identificadorLDO;

    private AplicacaoAlienacaoBem aplicacaoAlienacaoBem = null;

    private LeiDiretrizesOrcamentaria ldo = null;

    /**
     * Construtor que chama o construtor pai que irá prepara o frame para
     * utilização
     *
     * @param parameters
     */
    public FrmCadAppAlienacaoBem(Hashtable parameters) {
        super(parameters,"CADAPPALIENACAOBEM");
    }


    @Override
    public void postInitialize() {
        // Passando o identificador da LDO para a Panel
        ((PnlCadAppAlienacaoBem) pnlInner).identificadorLDO = this.identificadorLDO;
        ((PnlCadAppAlienacaoBem) pnlInner).getAnoLDO();
        // A validation failure while loading the competência is only printed, and initialization
        // returns normally.
        try {
			((PnlCadAppAlienacaoBem) pnlInner).getCompetenciaProg();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
    }

    @Override
    public void loadAdditionalButtons() {

    }

    @Override
    protected PnlInner loadPnlInner() {
    	this.aplicacaoAlienacaoBem = (AplicacaoAlienacaoBem) parameters.get("AplicacaoAlienacaoBem");
    	// A missing "AplicacaoAlienacaoBem" entry leaves the record null and it is passed to the
    	// panel as such. A missing "LDO" entry makes the next line fail with a
    	// NullPointerException.
    	this.ldo = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
        this.identificadorLDO = this.ldo.getId();
        return new PnlCadAppAlienacaoBem(this, this.aplicacaoAlienacaoBem);
    }


    /**
     * Método para definir a ação de cada botão. Este método deve redefinido em
     * cada classe que herdar de Frm
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        String actionCmd = e.getActionCommand();

        // Include: on success the returned record is put in the panel, the panel switches to
        // change mode and reloads from it, and the list frame gets a new row.
        if (actionCmd.equals("INCLUIR_APLICACAOALIENACAOBEM")) {
            try {
                // The lowercase key "aplicacaoAlienacaoBem" is a different entry from the
                // "AplicacaoAlienacaoBem" key read in loadPnlInner.
                super.addParameter("aplicacaoAlienacaoBem",((PnlCadAppAlienacaoBem) pnlInner).getAplicacaoAlienacaoBem());
                // The result is cast to RetornoOKAplicacaoAlienacaoBem. The returned object, not
                // the one sent, becomes the form's current record.
                this.aplicacaoAlienacaoBem = ((RetornoOKAplicacaoAlienacaoBem) super.executeAction(e)).getAplicacaoAlienacaoBem();
                ((PnlCadAppAlienacaoBem) pnlInner).setAplicacaoAlienacaoBem(this.aplicacaoAlienacaoBem);
                super.buttIncluirClicked();
                ((PnlCadAppAlienacaoBem) pnlInner).setAlterar(true);
                ((PnlCadAppAlienacaoBem) pnlInner).carregaDados();
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusInicial();
                // The list frame may not be open. In that case the lookup exception is only
                // printed and the steps already taken on this form are kept.
                try {
                    FrmAppAlienacaoBemPri frmAplicacaoAlienacaoBemPri = (FrmAppAlienacaoBemPri) super.getFrameFromDesktop("FrmAppAlienacaoBemPri");
                    frmAplicacaoAlienacaoBemPri.insereObjTableAplicacaoAlienacaoBem(this.aplicacaoAlienacaoBem);
                } catch (FrameNotFoundException e3) {
                    e3.printStackTrace();
                }
            } catch (SfingeScreenException e1) {
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusInicial();
                // Screen errors only reset focus and print the trace, with no dialog.
                e1.printStackTrace();
            } catch (SfingeValidateException e2) {
                // Validation errors show the dialog for their code and use that same code to
                // choose where focus goes.
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }
        } else // botão novo registro
         if (actionCmd.equals("NOVO_REGISTRO")) {
            // New record: resets buttons, puts the panel in include mode and reloads it, without
            // calling executeAction.
            super.buttNovaClicked();
            ((PnlCadAppAlienacaoBem) pnlInner).setAlterar(false);
            ((PnlCadAppAlienacaoBem) pnlInner).carregaDados();
            ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusInicial();
        } else if (actionCmd.equals("ALTERAR_APLICACAOALIENACAOBEM")) {
            try {
                super.addParameter("aplicacaoAlienacaoBem", ((PnlCadAppAlienacaoBem) pnlInner).getAplicacaoAlienacaoBem());
                // Unlike include, change does not alter the panel's mode, which stays in change
                // mode.
                this.aplicacaoAlienacaoBem = ((RetornoOKAplicacaoAlienacaoBem) super.executeAction(e)).getAplicacaoAlienacaoBem();
                super.buttAlterarClicked();
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusInicial();
                try {
                    FrmAppAlienacaoBemPri frmAplicacaoAlienacaoBemPri = (FrmAppAlienacaoBemPri) super.getFrameFromDesktop("FrmAppAlienacaoBemPri");
                    // The list frame replaces its selected row, or repopulates its table when none
                    // is selected.
                    frmAplicacaoAlienacaoBemPri.alteraObjTableAplicacaoAlienacaoBem(this.aplicacaoAlienacaoBem);
                    ((PnlCadAppAlienacaoBem) pnlInner).setAplicacaoAlienacaoBem(this.aplicacaoAlienacaoBem);
                } catch (FrameNotFoundException e3) {
                    e3.printStackTrace();
                }
                // The success text and its action are fetched with getMensagem and shown as an
                // information message, not as a dialog.
                MensagemErro msg = super.getMensagem(1863L);
                super.setInformationMessage(msg.getMensagem(), msg.getAcao());
            } catch (SfingeScreenException e1) {
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusInicial();
                e1.printStackTrace();
            } catch (SfingeValidateException e2) {
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }
        } else if (actionCmd.equals("EXCLUIR_APLICACAOALIENACAOBEM")) {
            try {
                // Removal sends the object from getExcluirAplicacaoAlienacaoBem rather than
                // getAplicacaoAlienacaoBem.
                super.addParameter("aplicacaoAlienacaoBem", ((PnlCadAppAlienacaoBem) pnlInner).getExcluirAplicacaoAlienacaoBem());
                this.aplicacaoAlienacaoBem = ((RetornoOKAplicacaoAlienacaoBem) super.executeAction(e)).getAplicacaoAlienacaoBem();
                // After buttRemoverClicked the panel goes through the same steps as NOVO_REGISTRO:
                // include mode, reload and initial focus.
                super.buttRemoverClicked();
                ((PnlCadAppAlienacaoBem) pnlInner).setAlterar(false);
                ((PnlCadAppAlienacaoBem) pnlInner).carregaDados();
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusInicial();
                try {
                    FrmAppAlienacaoBemPri frmAplicacaoAlienacaoBemPri = (FrmAppAlienacaoBemPri) super.getFrameFromDesktop("FrmAppAlienacaoBemPri");
                    // No object is passed, so the list frame removes whichever row is selected or
                    // rebuilds its table.
                    frmAplicacaoAlienacaoBemPri.removeObjTableAplicacaoAlienacaoBem();
                } catch (FrameNotFoundException e3) {
                    e3.printStackTrace();
                }
                MensagemErro msg = super.getMensagem(1864L);
                super.setInformationMessage(msg.getMensagem(), msg.getAcao());
            } catch (SfingeScreenException e1) {
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusInicial();
                e1.printStackTrace();
            } catch (SfingeValidateException e2) {
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }
        } else // botão cancelar
         if (actionCmd.equals("CANCELAR_APLICACAOALIENACAOBEM")) {
            // Cancel reloads the panel and resets focus without changing its include or change
            // mode.
            super.buttCancelarClicked();
            ((PnlCadAppAlienacaoBem) pnlInner).carregaDados();
            ((PnlCadAppAlienacaoBem) pnlInner).pocisionaFocusInicial();
        }
    }
}
