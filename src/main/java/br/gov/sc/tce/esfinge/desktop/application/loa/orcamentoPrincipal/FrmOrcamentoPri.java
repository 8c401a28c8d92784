/*
 * Frame whose inner panel is a PnlOrcamentoPri, built in loadPnlInner, and whose public methods
 * keep that panel's Orcamento, Audiencia, UnidadeOrcamentaria, Dotacao, FonteRecurso and
 * ProjetoAtividade tables in step after a record is inserted, changed or removed. Each table
 * method casts getPnlInner() to PnlOrcamentoPri and so depends on loadPnlInner having supplied
 * that type. Inserts add the object, deselect the selected row and blank the matching id field.
 * Updates and removes reload the whole table when nothing is selected and otherwise act only on
 * the selected row. Removing a project also empties the Dotacao table and disables its inputs.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmOrcamentoPri extends FrmGeneric {

    public FrmOrcamentoPri() {
        super("", "FrmOrcamentoPri");
    }

    /**
     * loadAdditionalButtons, postInitialize and actionPerformed are empty, so this frame adds no
     * buttons, post-setup steps or action handling of its own.
     */
    public void loadAdditionalButtons() {
    }

    /**
     * Creates the panel that every cast in this class expects; any other PnlInner type would make
     * the table methods throw ClassCastException.
     */
    protected PnlInner loadPnlInner() {
        return new PnlOrcamentoPri(this);
    }

    public void postInitialize() {
    }

    public void actionPerformed(ActionEvent actionevent) {
    }

    /**
     * getSelectedRow is read after insertObject and used as both ends of the interval, so only
     * that single row is deselected; for example, selected row 4 gives
     * removeRowSelectionInterval(4, 4). verificaOrcamento(1) then runs on the panel.
     */
    public void insertObjTableOrcamento(Orcamento orcamento) {

        ((PnlOrcamentoPri) getPnlInner()).getJtblOrcamento().insertObject(orcamento);
        ((PnlOrcamentoPri) getPnlInner()).getJtblOrcamento().removeRowSelectionInterval(((PnlOrcamentoPri) getPnlInner()).getJtblOrcamento().getSelectedRow(), ((PnlOrcamentoPri) getPnlInner()).getJtblOrcamento().getSelectedRow());
        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdOrcamento().setText("");

        ((PnlOrcamentoPri) getPnlInner()).verificaOrcamento(1);

    }

    /**
     * With no selection there is no row to replace, so the table is reloaded from the panel and
     * the id field is cleared; otherwise only the selected row is replaced with the new object.
     */
    public void updateObjTableOrcamento(Orcamento orcamento) {

        if (((PnlOrcamentoPri) getPnlInner()).getJtblOrcamento().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblOrcamento();
            ((PnlOrcamentoPri) getPnlInner()).getJtxtIdOrcamento().setText("");
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblOrcamento().updateObjectSelected(orcamento);
        }
    }

    /**
     * Fields are cleared with limpaCampos(0) and the id is blanked before the table changes.
     * Afterwards verificaOrcamento(1) runs, the same check made after an insert.
     */
    public void removeObjTableOrcamento() {

        ((PnlOrcamentoPri) getPnlInner()).limpaCampos(0);

        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdOrcamento().setText("");

        if (((PnlOrcamentoPri) getPnlInner()).getJtblOrcamento().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblOrcamento();
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblOrcamento().removeObjectSelected();
        }
        ((PnlOrcamentoPri) getPnlInner()).verificaOrcamento(1);
    }

    /**
     * Same steps as insertObjTableOrcamento, applied to the Audiencia table, without the
     * verificaOrcamento call.
     */
    public void insereObjTableAudiencia(Audiencia audiencia) {
        ((PnlOrcamentoPri) getPnlInner()).getJtblAudiencia().insertObject(audiencia);
        ((PnlOrcamentoPri) getPnlInner()).getJtblAudiencia().removeRowSelectionInterval(((PnlOrcamentoPri) getPnlInner()).getJtblAudiencia().getSelectedRow(), ((PnlOrcamentoPri) getPnlInner()).getJtblAudiencia().getSelectedRow());
        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdAudiencia().setText("");
    }

    public void alteraObjTableAudiencia(Audiencia audiencia) {
        if (((PnlOrcamentoPri) getPnlInner()).getJtblAudiencia().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblAudiencia();
            ((PnlOrcamentoPri) getPnlInner()).getJtxtIdAudiencia().setText("");
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblAudiencia().updateObjectSelected(audiencia);
        }
    }

    /**
     * Unlike the Orcamento removal, this makes no limpaCampos call, and the id field is blanked
     * only after the table has changed.
     */
    public void removeObjTableAudiencia() {
        if (((PnlOrcamentoPri) getPnlInner()).getJtblAudiencia().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblAudiencia();
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblAudiencia().removeObjectSelected();
        }
        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdAudiencia().setText("");
    }

    /**
     * Insert steps for UnidadeOrcamentaria: add the object, deselect the selected row, blank the
     * id.
     */
    public void insertObjTableUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria) {
        ((PnlOrcamentoPri) getPnlInner()).getJtblUnidadeOrcamentaria().insertObject(unidadeOrcamentaria);
        ((PnlOrcamentoPri) getPnlInner()).getJtblUnidadeOrcamentaria().removeRowSelectionInterval(((PnlOrcamentoPri) getPnlInner()).getJtblUnidadeOrcamentaria().getSelectedRow(), ((PnlOrcamentoPri) getPnlInner()).getJtblUnidadeOrcamentaria().getSelectedRow());
        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdUnidadeOrcamentaria().setText("");
    }

    public void updateObjTableUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria) {
        if (((PnlOrcamentoPri) getPnlInner()).getJtblUnidadeOrcamentaria().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblUnidadeOrcamentaria();
            ((PnlOrcamentoPri) getPnlInner()).getJtxtIdUnidadeOrcamentaria().setText("");
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblUnidadeOrcamentaria().updateObjectSelected(unidadeOrcamentaria);
        }
    }

    /**
     * Same reload-or-replace rule as the other update methods, applied to the FonteRecurso table.
     */
    public void updateObjTableFonteRecurso(FonteRecurso fonteRecurso) {
        if (((PnlOrcamentoPri) getPnlInner()).getJtblFontedeRecurso().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblFonteRecurso();
            ((PnlOrcamentoPri) getPnlInner()).getJtxtIdFontedeRecurso().setText("");
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblFontedeRecurso().updateObjectSelected(fonteRecurso);
        }
    }

    public void updateObjTableProjetoAtividade(ProjetoAtividade projetoAtividade) {
        if (((PnlOrcamentoPri) getPnlInner()).getJtblProjeto().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblProjetoAtividade();
            ((PnlOrcamentoPri) getPnlInner()).getJtxtIdProjeto().setText("");
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblProjeto().updateObjectSelected(projetoAtividade);
        }
    }

    /**
     * limpaCampos(2) runs first; the Orcamento removal passes 0 and the Dotacao removal passes 1.
     */
    public void removeObjTableUnidadeOrcamentaria() {
        ((PnlOrcamentoPri) getPnlInner()).limpaCampos(2);

        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdUnidadeOrcamentaria().setText("");

        if (((PnlOrcamentoPri) getPnlInner()).getJtblUnidadeOrcamentaria().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblUnidadeOrcamentaria();
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblUnidadeOrcamentaria().removeObjectSelected();
        }

    }

    public void insereObjTableDotacao(Dotacao dotacao) {
        ((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().insertObject(dotacao);
        ((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().removeRowSelectionInterval(((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().getSelectedRow(), ((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().getSelectedRow());
        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdDotacao().setText("");
    }

    public void updateObjTableDotacao(Dotacao dotacao) {
        if (((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblDotacao();
            ((PnlOrcamentoPri) getPnlInner()).getJtxtIdDotacao().setText("");
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().updateObjectSelected(dotacao);
        }
    }

    /**
     * limpaCampos(1) and the id blank come before the table change, as in the other removals that
     * clear fields.
     */
    public void removeObjTableDotacao() {

        ((PnlOrcamentoPri) getPnlInner()).limpaCampos(1);
        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdDotacao().setText("");
        if (((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblDotacao();
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().removeObjectSelected();

        }
    }
    /**
     * Insert steps for FonteRecurso, with no follow-up check.
     */
    public void insereObjTableFonteRecurso(FonteRecurso fonteRecurso) {

        ((PnlOrcamentoPri) getPnlInner()).getJtblFontedeRecurso().insertObject(fonteRecurso);
        ((PnlOrcamentoPri) getPnlInner()).getJtblFontedeRecurso().removeRowSelectionInterval(((PnlOrcamentoPri) getPnlInner()).getJtblFontedeRecurso().getSelectedRow(), ((PnlOrcamentoPri) getPnlInner()).getJtblFontedeRecurso().getSelectedRow());

        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdFontedeRecurso().setText("");
    }
    public void insereObjTableProjetoAtividade(ProjetoAtividade projetoAtividade) {

        ((PnlOrcamentoPri) getPnlInner()).getJtblProjeto().insertObject(projetoAtividade);
        ((PnlOrcamentoPri) getPnlInner()).getJtblProjeto().removeRowSelectionInterval(((PnlOrcamentoPri) getPnlInner()).getJtblProjeto().getSelectedRow(), ((PnlOrcamentoPri) getPnlInner()).getJtblProjeto().getSelectedRow());

        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdProjeto().setText("");

    }

    /**
     * No limpaCampos call here; only the id field is blanked before the reload-or-remove step.
     */
    public void removeObjTableFonteRecurso() {

        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdFontedeRecurso().setText("");
        if (((PnlOrcamentoPri) getPnlInner()).getJtblFontedeRecurso().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblFonteRecurso();
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblFontedeRecurso().removeObjectSelected();
        }
    }
    public void removeObjTableProjetoAtividade() {

        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdProjeto().setText("");

        if (((PnlOrcamentoPri) getPnlInner()).getJtblProjeto().getSelectionModel().isSelectionEmpty()) {
            ((PnlOrcamentoPri) getPnlInner()).populaTblProjetoAtividade();
        } else {
            ((PnlOrcamentoPri) getPnlInner()).getJtblProjeto().removeObjectSelected();
        }

        // Runs whichever branch was taken, so every Dotacao row is dropped once a project is
        // removed or the project table is reloaded.
        this.removeAllObjTableDotacao();
    }

    /**
     * Disables the Dotacao id field and its open button and blanks the id, then empties the table
     * one row at a time.
     */
    public void removeAllObjTableDotacao() {
        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdDotacao().setEnabled(false);
        ((PnlOrcamentoPri) getPnlInner()).getJbtnAbrirDotacao().setEnabled(false);
        ((PnlOrcamentoPri) getPnlInner()).getJtxtIdDotacao().setText("");
        // The count is read once because each removal shrinks the table. Removing index 0 max
        // times empties it: 3 rows take three removeObject(0) calls. Re-reading the count while
        // the index grows would stop partway.
        int max = ((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().getRowCount();
        for (int index = 0; index < max; ++index) {
            ((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().removeObject(0);
        }
        ((PnlOrcamentoPri) getPnlInner()).getJtblDotacao().repaint();
    }

    /**
     * Delegates to FrmGeneric.changeFrame, passing true as the second argument.
     */
    public void mudaTela(FrmGeneric newFrame) {
        super.changeFrame(newFrame, true);
    }
}
