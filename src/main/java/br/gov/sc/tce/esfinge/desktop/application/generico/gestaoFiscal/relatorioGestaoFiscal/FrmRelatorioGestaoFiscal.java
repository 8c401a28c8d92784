/*
 * A frame that shows PnlRelatorioGestaoFiscal and lets other frames keep its two tables in step
 * after a record is saved elsewhere. Changes to the publicity table are applied here, straight on
 * the panel's table and text field. Changes to the fiscal responsibility table are passed on to
 * the panel. Its own button and action hooks do nothing.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.relatorioGestaoFiscal;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;

import java.awt.event.ActionEvent;

public class FrmRelatorioGestaoFiscal extends FrmGeneric {

    public FrmRelatorioGestaoFiscal() {
        super("MENU_RELATORIO_GESTAO_FISCAL", "FrmRelatorioGestaoFiscal");
    }

    public void loadAdditionalButtons() {
    }

    @Override
    protected PnlInner loadPnlInner() {
        // The returned panel becomes the inherited pnlInner, and every cast to
        // PnlRelatorioGestaoFiscal below relies on it.
        return new PnlRelatorioGestaoFiscal(this);
    }

    public void postInitialize() {

    }

    public void actionPerformed(ActionEvent e) {
    }

    /**
     * After the new object is appended, the selection on the currently selected row is removed
     * (the same index is used as start and end) and the text field is emptied.
     */
    public void insertObjTablePublicidade(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal) {
        ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtblPublicidade().insertObject(publicidadeRelatorioFiscal);
        ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtblPublicidade()
                .removeRowSelectionInterval(((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtblPublicidade()
                .getSelectedRow(),
                ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtblPublicidade()
                .getSelectedRow());
        ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtxtPublicidade().setText("");
    }

    public void updateObjTablePublicidade(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal) {
        // With no row selected there is no row to overwrite, so the whole table is reloaded from
        // populaTblPublicidade and the text field is cleared; otherwise the selected row's object
        // is replaced.
        if (((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtblPublicidade().getSelectionModel().isSelectionEmpty()) {
            ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().populaTblPublicidade();
            ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtxtPublicidade().setText("");
        } else {
            ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtblPublicidade().updateObjectSelected(publicidadeRelatorioFiscal);
        }
    }

    public void removeObjTablePublicidade() {
        ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtxtPublicidade().setText("");
        // The text field is cleared in both branches; with an empty selection the table is
        // reloaded instead of having a row removed.
        if (((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtblPublicidade().getSelectionModel().isSelectionEmpty()) {
            ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().populaTblPublicidade();
        } else {
            ((PnlRelatorioGestaoFiscal) pnlInner).getPnlFramePublicidade().getJtblPublicidade().removeObjectSelected();
        }
    }

    /**
     * The responsibility methods are called from FrmCadResponsabilidadeFiscal after a successful
     * include, alter or delete.
     */
    public void insertObjTableResponsabilidadeFiscal(ResponsabilidadeFiscal responsabilidadeFiscal) {
        ((PnlRelatorioGestaoFiscal) pnlInner).insertObjTableResponsabilidadeFiscal(responsabilidadeFiscal);
    }

    public void updateObjTableResponsabilidadeFiscal(ResponsabilidadeFiscal responsabilidadeFiscal) {
        ((PnlRelatorioGestaoFiscal) pnlInner).updateObjTableResponsabilidadeFiscal(responsabilidadeFiscal);
    }

    public void removeObjTableResponsabilidadeFiscal() {
        ((PnlRelatorioGestaoFiscal) pnlInner).removeObjTableResponsabilidadeFiscal();
    }
}
