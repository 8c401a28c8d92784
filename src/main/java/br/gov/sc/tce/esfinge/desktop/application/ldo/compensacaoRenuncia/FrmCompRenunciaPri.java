/*
 * Hosts the list panel of CompensacaoRenuncia records and offers methods that
 * FrmCadCompensacaoRenuncia calls after include, alter and exclude to keep the table in step with
 * saved data. The frame adds no buttons and ignores its own actions. Each update method ends with
 * the id text field emptied.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.compensacaoRenuncia;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmCompRenunciaPri extends FrmGeneric
{

    public FrmCompRenunciaPri()
    {
        super("", "FrmCompRenunciaPri");
    }

    @Override
    public void loadAdditionalButtons()
    {
    }

    @Override
    protected PnlInner loadPnlInner()
    {
        return new PnlCompRenunciaPri(this);
    }

    @Override
    public void postInitialize()
    {
    }

    public void actionPerformed(ActionEvent arg0)
    {
    }

    /**
     * Appends the record as a new row, then deselects the currently selected row, using
     * getSelectedRow as both ends of the interval.
     */
    public void insereObjTableCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia)
    {
        ((PnlCompRenunciaPri)getPnlInner()).getJtblCompRenuncia().insertObject(compensacaoRenuncia);
        ((PnlCompRenunciaPri)getPnlInner()).getJtblCompRenuncia().removeRowSelectionInterval(((PnlCompRenunciaPri)getPnlInner()).getJtblCompRenuncia().getSelectedRow(), ((PnlCompRenunciaPri)getPnlInner()).getJtblCompRenuncia().getSelectedRow());
        ((PnlCompRenunciaPri)getPnlInner()).getJtxtIdCompRenuncia().setText("");
    }

    /**
     * With no selection the whole table is reloaded through populaTblCompRenuncia and the id field
     * cleared; otherwise the selected row is replaced in place by the record returned from the
     * save.
     */
    public void alteraObjTableCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia)
    {
        if (((PnlCompRenunciaPri)getPnlInner()).getJtblCompRenuncia().getSelectionModel().isSelectionEmpty())
        {
            ((PnlCompRenunciaPri)getPnlInner()).populaTblCompRenuncia();
            ((PnlCompRenunciaPri)getPnlInner()).getJtxtIdCompRenuncia().setText("");
        }
        else
        {
            ((PnlCompRenunciaPri)getPnlInner()).getJtblCompRenuncia().updateObjectSelected(compensacaoRenuncia);
        }
    }

    /**
     * Removes the selected row, or reloads the table when nothing is selected, since no record is
     * passed to identify the row.
     */
    public void removeObjTableCompensacaoRenuncia()
    {
        if (((PnlCompRenunciaPri)getPnlInner()).getJtblCompRenuncia().getSelectionModel().isSelectionEmpty())
        {
            ((PnlCompRenunciaPri)getPnlInner()).populaTblCompRenuncia();
        }
        else
        {
            ((PnlCompRenunciaPri)getPnlInner()).getJtblCompRenuncia().removeObjectSelected();
        }
        ((PnlCompRenunciaPri)getPnlInner()).getJtxtIdCompRenuncia().setText("");
    }

    /**
     * Swaps this frame for newFrame through changeFrame, passing true.
     */
    public void mudaTela(FrmGeneric newFrame)
    {
        super.changeFrame(newFrame, true);
    }

}
