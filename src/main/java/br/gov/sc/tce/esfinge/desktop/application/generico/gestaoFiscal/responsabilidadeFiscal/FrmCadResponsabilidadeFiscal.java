/*
 * A data-entry frame for one ResponsabilidadeFiscal record. Its panel opens in edit mode when a
 * record arrives in the parameters and in insert mode otherwise. actionPerformed handles the
 * include, alter, delete, cancel and new commands. Each successful include, alter or delete goes
 * through executeAction, updates the button state, and pushes the change to the open
 * FrmRelatorioGestaoFiscal. If that frame is not on the desktop, the stack trace is printed and
 * the action still finishes with its success message.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.responsabilidadeFiscal;

import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.relatorioGestaoFiscal.FrmRelatorioGestaoFiscal;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOkResponsabilidadeFiscal;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadResponsabilidadeFiscal extends FrmGeneric {

    /**
     * The record now shown. Null means nothing is stored yet. It is set from the parameters or
     * from the include/alter result, and cleared by delete and new.
     */
    private ResponsabilidadeFiscal responsabilidadeFiscal = null;
    private TipoPeriodo tipoPeriodo = null;
    private boolean isAlteracao;
    /**
     * Period data copied from the constructor parameters and handed to the panel whenever a record
     * is built for saving; the no-argument constructor leaves it null.
     */
    Hashtable params = null;

    public FrmCadResponsabilidadeFiscal(Hashtable parametros) {
        super(parametros, "CAD_RESPONSABILIDADE_FISCAL", "FrmCadResponsabilidadeFiscal");

        // Missing entries leave the field null, which later selects insert mode.
        if (parameters.get("responsabilidadeFiscal") != null) {
            responsabilidadeFiscal = (ResponsabilidadeFiscal) parameters.get("responsabilidadeFiscal");
        }
        if (parameters.get("tipoPeriodo") != null) {
            tipoPeriodo = (TipoPeriodo) parameters.get("tipoPeriodo");
        }
        if (params == null) {
            params = new Hashtable();
        }
        // The period keys are stored with a "1" suffix; tipoRelatorio keeps its name. Hashtable
        // rejects null values, so tipoPeriodo, numeroPeriodo, anoPeriodo and tipoRelatorio must
        // all be present or put throws NullPointerException.
        params.put("tipoPeriodo1", tipoPeriodo);
        params.put("numeroPeriodo1", parameters.get("numeroPeriodo"));
        params.put("anoPeriodo1", parameters.get("anoPeriodo"));
        params.put("tipoRelatorio", parameters.get("tipoRelatorio"));
    }

    public FrmCadResponsabilidadeFiscal() {
        super("CAD_RESPONSABILIDADE_FISCAL", "FrmCadResponsabilidadeFiscal");
    }

    public void postInitialize() {
        // The competence dates are published as parameters before isValidCompetencia runs on the
        // panel.
        super.addParameter("dataCompetencia", ((PnlCadResponsabilidadeFiscal) pnlInner).getDataFimCompetencia());
        super.addParameter("dataInicioCompetencia", ((PnlCadResponsabilidadeFiscal) pnlInner).getDataInicioCompetencia());
        ((PnlCadResponsabilidadeFiscal) pnlInner).isValidCompetencia();

        // An existing record is loaded into the fields and alter is enabled. The boolean passed to
        // posicionaFocusInicial is false for an existing record and true for a blank one.
        if (responsabilidadeFiscal != null) {
            ((PnlCadResponsabilidadeFiscal) pnlInner).formataResponsabilidadeFiscal(responsabilidadeFiscal);
            super.setAlterarEnable(true);
            ((PnlCadResponsabilidadeFiscal) pnlInner).posicionaFocusInicial(false);
        } else {
            ((PnlCadResponsabilidadeFiscal) pnlInner).posicionaFocusInicial(true);
        }
    }

    public void loadAdditionalButtons() {
    }

    protected PnlInner loadPnlInner() {
        // The mode comes from the same parameter the constructor reads, so the panel and the frame
        // agree on insert vs edit.
        if (parameters.get("responsabilidadeFiscal") == null) {
            isAlteracao = false;
        } else {
            isAlteracao = true;
        }
        return new PnlCadResponsabilidadeFiscal(this, isAlteracao);
    }

    public void actionPerformed(ActionEvent e) {
        String actionCmd = e.getActionCommand();

        // Include builds the record from the panel and params, sends it as the
        // responsabilidadeFiscal parameter, and keeps the saved record from the
        // RetornoOkResponsabilidadeFiscal result.
        if (actionCmd.equals("INCLUIR_RESPONSABILIDADE_FISCAL")) {
            try {
                super.addParameter("responsabilidadeFiscal", ((PnlCadResponsabilidadeFiscal) this.pnlInner).getResponsabilidadeFiscal(params));
                responsabilidadeFiscal =
                        ((RetornoOkResponsabilidadeFiscal) super.executeAction(e)).getResponsabilidadeFiscal();
                // The frame switches to edit mode. The stored id is written back to the panel so
                // later alter or delete commands refer to the saved row.
                isAlteracao = true;
                super.buttIncluirClicked();
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).setIdResponsabilidadeFiscal(responsabilidadeFiscal.getId());
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).setIsAlteracao(isAlteracao);
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(false);
                super.setAlterarEnable(false);

                try {
                    // The report frame is looked up by name on the desktop so its table shows the
                    // new record.
                    FrmRelatorioGestaoFiscal frmRelatorioGestaoFiscal =
                            ((FrmRelatorioGestaoFiscal) super.getFrameFromDesktop("FrmRelatorioGestaoFiscal"));
                    frmRelatorioGestaoFiscal.insertObjTableResponsabilidadeFiscal(responsabilidadeFiscal);
                } catch (FrameNotFoundException e3) {
                    e3.printStackTrace();
                }

                // The success text is fetched by message code and shown as an information message.
                MensagemErro msg = super.getMensagem(2063L);
                super.setInformationMessage(msg.getMensagem(), "");
            } catch (SfingeValidateException e1) {
                // A validation error shows a dialog for its code, and the panel moves focus to the
                // field that matches the code.
                super.showErrorDialog(e1.getErrorCode());
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusPosErro(e1.getErrorCode());
            } catch (SfingeScreenException e2) {
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(true);
            }
        } else if (actionCmd.equals("ALTERAR_RESPONSABILIDADE_FISCAL")) {
            try {
                // Alter follows the same steps as include, but the id and isAlteracao were already
                // set, so only the returned record is kept.
                super.addParameter("responsabilidadeFiscal", ((PnlCadResponsabilidadeFiscal) this.pnlInner).getResponsabilidadeFiscal(params));
                responsabilidadeFiscal =
                        ((RetornoOkResponsabilidadeFiscal) super.executeAction(e)).getResponsabilidadeFiscal();
                super.buttAlterarClicked();
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(false);

                try {
                    FrmRelatorioGestaoFiscal frmRelatorioGestaoFiscal =
                            ((FrmRelatorioGestaoFiscal) super.getFrameFromDesktop("FrmRelatorioGestaoFiscal"));
                    // The report frame replaces its selected responsibility row with the returned
                    // record.
                    frmRelatorioGestaoFiscal.updateObjTableResponsabilidadeFiscal(responsabilidadeFiscal);
                } catch (FrameNotFoundException e3) {
                    e3.printStackTrace();
                }

                MensagemErro msg = super.getMensagem(2064L);
                super.setInformationMessage(msg.getMensagem(), "");
            } catch (SfingeValidateException e1) {
                super.showErrorDialog(e1.getErrorCode());
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusPosErro(e1.getErrorCode());
            } catch (SfingeScreenException e2) {
                e2.fillInStackTrace();
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(false);
            }
        } else if (actionCmd.equals("EXCLUIR_RESPONSABILIDADE_FISCAL")) {
            try {
                // Delete sends the record held in the field, not the panel's current input. Only
                // SfingeScreenException is caught here.
                super.addParameter("responsabilidadeFiscal", responsabilidadeFiscal);
                super.executeAction(e);
                isAlteracao = false;
                // Clearing the record and mode returns the frame to insert state, so a later
                // cancel blanks the fields.
                responsabilidadeFiscal = null;
                super.buttRemoverClicked();
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).clearFields();
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(true);

                try {
                    FrmRelatorioGestaoFiscal frmRelatorioGestaoFiscal =
                            ((FrmRelatorioGestaoFiscal) super.getFrameFromDesktop("FrmRelatorioGestaoFiscal"));
                    // The report frame removes its selected row.
                    frmRelatorioGestaoFiscal.removeObjTableResponsabilidadeFiscal();
                } catch (FrameNotFoundException e3) {
                    e3.printStackTrace();
                }

                MensagemErro msg = super.getMensagem(2065L);
                super.setInformationMessage(msg.getMensagem(), "");
            } catch (SfingeScreenException e2) {
                e2.fillInStackTrace();
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(false);
            }
        } else if (actionCmd.equals("CANCELAR_RESPONSABILIDADE_FISCAL")) {
            // Cancel restores the last saved record if there is one; otherwise the fields are
            // blanked.
            super.buttCancelarClicked();
            if (responsabilidadeFiscal != null) {
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).formataResponsabilidadeFiscal(responsabilidadeFiscal);
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(false);
            } else {
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).clearFields();
                ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(true);
            }
        } else if (actionCmd.equals("NOVO_RESPONSABILIDADE_FISCAL")) {
            // New drops the current record so the next save is an include.
            isAlteracao = false;
            responsabilidadeFiscal = null;
            super.buttNovaClicked();
            ((PnlCadResponsabilidadeFiscal) this.pnlInner).clearFields();
            ((PnlCadResponsabilidadeFiscal) this.pnlInner).posicionaFocusInicial(true);
        }
    }
}
