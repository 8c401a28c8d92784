/*
 * Hosts a PnlPPAPri panel and refreshes its tables after a plan (PPA), program, action,
 * physical-target or legal-text record is inserted, changed or removed. The callbacks usually
 * empty the affected tables, reload them from the panel, clear the id text field and drop the row
 * selection. A change at the PPA level empties the program, action and target tables and disables
 * their open buttons and id fields. The legal-text table is reloaded through
 * setInsereTextoJuridico, which restores the selected row by id. The removeAll helpers empty a
 * table by removing row 0 repeatedly.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;

public class FrmPPAAlteracaoLegal extends FrmGeneric implements ITextoJuridico {

    public FrmPPAAlteracaoLegal() {
        super("", "FrmPPAAlteracaoLegal");
    }

    @Override
    public void loadAdditionalButtons() {
    }

    @Override
    protected PnlInner loadPnlInner() {
        // Every method below casts getPnlInner() to PnlPPAPri, so it relies on the inner panel
        // being the one built here.
        return new PnlPPAPri(this, 1);
    }

    @Override
    public void postInitialize() {
    }

    public void actionPerformed(ActionEvent e) {
    }

    /**
     * The argument is not used; the method reloads the legal-text table and keeps the selected
     * text, which is why the other callbacks pass null. For example, if row 2 holds id 42 before
     * the reload and id 42 ends up in row 5, row 5 is selected afterwards.
     */
    public void setInsereTextoJuridico(TextoJuridico txtJur) {
        // Zero marks "nothing to restore", so a text whose id is 0 is not reselected.
        long idTexto = 0;
        if (!((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().getSelectionModel().isSelectionEmpty()) {
            idTexto = ((PnlPPAPri) this.getPnlInner()).getTxtLegalTableModel().getTextoJuridico(((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().getSelectedRow()).getId();
        }
        // The table is emptied first, so the reload starts from no rows.
        this.removeAllObjTableTextoLegal();
        ((PnlPPAPri) this.getPnlInner()).populaTblTextoLegal();
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdTextoLegal().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().getSelectionModel().removeSelectionInterval(((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().getSelectedRow(), ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().getSelectedRow());
        // The selection is restored only when a row was selected before the reload.
        if (idTexto != 0) {
            for (int i = 0; i < ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().getRowCount(); i++) {
                if (((PnlPPAPri) this.getPnlInner()).getTxtLegalTableModel().getTextoJuridico(i).getId() == idTexto) {
                    ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().setRowSelectionInterval(i, i);
                    // Setting i to the row count ends the loop after the first match, so only one
                    // row is selected.
                    i = ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().getRowCount();
                }
            }
        }
    }

    /**
     * After an action is inserted, the action and legal-text tables are emptied and reloaded, and
     * the action selection and id field are cleared.
     */
    public void insereObjTableAcao(AcaoPPA acao) {
        this.removeAllObjTableAcaoPPA();
        this.removeAllObjTableTextoLegal();
        ((PnlPPAPri) this.getPnlInner()).populaTblAcao();
        ((PnlPPAPri) this.getPnlInner()).populaTblTextoLegal();
        ((PnlPPAPri) this.getPnlInner()).getJtblAcao().getSelectionModel().removeSelectionInterval(((PnlPPAPri) this.getPnlInner()).getJtblAcao().getSelectedRow(), ((PnlPPAPri) this.getPnlInner()).getJtblAcao().getSelectedRow());
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setText("");
    }

    /**
     * Resets the whole screen after a PPA is inserted: the child tables and every id field are
     * cleared, the open buttons and the child id fields are disabled, and the PPA table is
     * reloaded with no row selected.
     */
    public void insereObjTablePPA(PlanoPluriAnual ppa) {
        // zera os componentes dos filhos
        this.removeAllObjTableMetaFisicaAcao();
        this.removeAllObjTableAcaoPPA();
        this.removeAllObjTablePrograma();
        this.removeAllObjTableTextoLegal();
        // zera as text field
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPPA().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdTextoLegal().setText("");
        // desabilita os botões abrir
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirPrograma().setEnabled(false);
        // desabilita as text field
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdTextoLegal().setEnabled(false);
        // repopula a tela
        ((PnlPPAPri) this.getPnlInner()).populaTblPPA();
        ((PnlPPAPri) this.getPnlInner()).getJtblPPA().getSelectionModel().removeSelectionInterval(((PnlPPAPri) this.getPnlInner()).getJtblPPA().getSelectedRow(), ((PnlPPAPri) this.getPnlInner()).getJtblPPA().getSelectedRow());

    }

    /**
     * The program table is emptied and reloaded, while the legal texts are reloaded with their
     * selection kept.
     */
    public void insereObjTablePrograma(Programa programa) {
        this.removeAllObjTablePrograma();
        this.setInsereTextoJuridico(null);
        ((PnlPPAPri) this.getPnlInner()).populaTblPrograma();
        ((PnlPPAPri) this.getPnlInner()).getJtblPrograma().getSelectionModel().removeSelectionInterval(((PnlPPAPri) this.getPnlInner()).getJtblPrograma().getSelectedRow(), ((PnlPPAPri) this.getPnlInner()).getJtblPrograma().getSelectedRow());
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setText("");
    }

    /**
     * This follows the same steps as insereObjTablePrograma, applied to the physical-target table.
     */
    public void insereObjTableMetaFisica(MetaFisicaAcao metaFisica) {
        this.removeAllObjTableMetaFisicaAcao();
        this.setInsereTextoJuridico(null);
        ((PnlPPAPri) this.getPnlInner()).populaTblMetaFisicaAcao();
        ((PnlPPAPri) this.getPnlInner()).getJtblMetaFisicaAcao().getSelectionModel().removeSelectionInterval(((PnlPPAPri) this.getPnlInner()).getJtblMetaFisicaAcao().getSelectedRow(), ((PnlPPAPri) this.getPnlInner()).getJtblMetaFisicaAcao().getSelectedRow());
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
    }

    /**
     * Unlike the insert path, this replaces the selected row's object in place without reloading
     * the table.
     */
    public void setUpdateTextoJuridico(TextoJuridico txtJur) {
        ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().updateObjectSelected(txtJur);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdTextoLegal().setText("");
    }

    /**
     * Unlike insereObjTableMetaFisica, this reloads the targets without emptying the table first
     * and without clearing the row selection.
     */
    public void atualizaObjTableMetaFisica(MetaFisicaAcao metaFisica) {
        this.setInsereTextoJuridico(null);
        ((PnlPPAPri) this.getPnlInner()).populaTblMetaFisicaAcao();
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
    }

    /**
     * The action table is reloaded without being emptied first; its selection and id field are
     * then cleared.
     */
    public void atualizaObjTableAcaoPPA(AcaoPPA acao) {
        this.setInsereTextoJuridico(null);
        ((PnlPPAPri) this.getPnlInner()).populaTblAcao();
        ((PnlPPAPri) this.getPnlInner()).getJtblAcao().getSelectionModel().removeSelectionInterval(((PnlPPAPri) this.getPnlInner()).getJtblAcao().getSelectedRow(), ((PnlPPAPri) this.getPnlInner()).getJtblAcao().getSelectedRow());
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setText("");
    }

    /**
     * The program table is reloaded without being emptied first; its selection and id field are
     * then cleared.
     */
    public void alteraObjTablePrograma(Programa programa) {
        this.setInsereTextoJuridico(null);
        ((PnlPPAPri) this.getPnlInner()).populaTblPrograma();
        ((PnlPPAPri) this.getPnlInner()).getJtblPrograma().getSelectionModel().removeSelectionInterval(((PnlPPAPri) this.getPnlInner()).getJtblPrograma().getSelectedRow(), ((PnlPPAPri) this.getPnlInner()).getJtblPrograma().getSelectedRow());
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setText("");
    }

    /**
     * After a PPA change, the PPA table is reloaded and its dependent tables are emptied. Unlike
     * insereObjTablePPA, this also clears and disables the hearing id field and its button, and it
     * leaves the legal-text table as it is.
     */
    public void alteraObjTablePPA(PlanoPluriAnual ppa) {
        ((PnlPPAPri) this.getPnlInner()).populaTblPPA();
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPPA().setText("");
        // The child tables are emptied after the PPA reload, so no program, action or target from
        // the previous PPA stays on screen.
        this.removeAllObjTableMetaFisicaAcao();
        this.removeAllObjTableAcaoPPA();
        this.removeAllObjTablePrograma();
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAudiencia().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirAudiencia().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirPrograma().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAudiencia().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtblPPA().getSelectionModel().removeSelectionInterval(((PnlPPAPri) this.getPnlInner()).getJtblPPA().getSelectedRow(), ((PnlPPAPri) this.getPnlInner()).getJtblPPA().getSelectedRow());
    }

    /**
     * Only the selected row is removed; the table is not reloaded.
     */
    public void setRemoveTextoJuridico() {
        ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().removeObjectSelected();
    }

    /**
     * After a target is removed, the target table is reloaded and its id field cleared; the legal
     * texts are reloaded with their selection kept.
     */
    public void removeObjTableMetaFisica() {
        this.setInsereTextoJuridico(null);
        ((PnlPPAPri) this.getPnlInner()).populaTblMetaFisicaAcao();
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
    }

    /**
     * Both actions and targets are reloaded, so the target list matches the action list after the
     * removal.
     */
    public void removeObjTableAcaoPPA() {
        this.setInsereTextoJuridico(null);
        ((PnlPPAPri) this.getPnlInner()).populaTblAcao();
        ((PnlPPAPri) this.getPnlInner()).populaTblMetaFisicaAcao();
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
    }

    /**
     * Programs, actions and targets are all reloaded, and all three id fields are cleared.
     */
    public void removeObjTablePrograma() {
        this.setInsereTextoJuridico(null);
        ((PnlPPAPri) this.getPnlInner()).populaTblPrograma();
        ((PnlPPAPri) this.getPnlInner()).populaTblAcao();
        ((PnlPPAPri) this.getPnlInner()).populaTblMetaFisicaAcao();
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
    }

    /**
     * The PPA table is reloaded and every dependent table is emptied, including legal texts. The
     * dependent id fields and open buttons, including the hearing ones, are cleared and disabled.
     */
    public void removeObjTablePPA() {
        ((PnlPPAPri) this.getPnlInner()).populaTblPPA();
        this.removeAllObjTableMetaFisicaAcao();
        this.removeAllObjTableAcaoPPA();
        this.removeAllObjTablePrograma();
        this.removeAllObjTableTextoLegal();
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAudiencia().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirAudiencia().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJbtnAbrirPrograma().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAudiencia().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setEnabled(false);
    }

    /**
     * max is read once before the loop because each removal shrinks the row count; removing row 0
     * max times empties the table. For example, with 3 rows, row 0 is removed 3 times.
     */
    public void removeAllObjTablePrograma() {
        int max = ((PnlPPAPri) this.getPnlInner()).getJtblPrograma().getRowCount();
        for (int i = 0; i < max; i++) {
            ((PnlPPAPri) this.getPnlInner()).getJtblPrograma().removeObject(0);
        }
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdPrograma().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtblPrograma().repaint();
    }

    /**
     * This empties the action table by the same count-then-remove-row-0 loop and clears its id
     * field.
     */
    public void removeAllObjTableAcaoPPA() {
        int max = ((PnlPPAPri) this.getPnlInner()).getJtblAcao().getRowCount();
        for (int i = 0; i < max; i++) {
            ((PnlPPAPri) this.getPnlInner()).getJtblAcao().removeObject(0);
        }
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtblAcao().repaint();
    }

    /**
     * This empties the physical-target table by the same loop and clears its id field.
     */
    public void removeAllObjTableMetaFisicaAcao() {
        int max = ((PnlPPAPri) this.getPnlInner()).getJtblMetaFisicaAcao().getRowCount();
        for (int i = 0; i < max; i++) {
            ((PnlPPAPri) this.getPnlInner()).getJtblMetaFisicaAcao().removeObject(0);
        }
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtblMetaFisicaAcao().repaint();
    }

    /**
     * This empties the legal-text table by the same loop and clears its id field;
     * setInsereTextoJuridico calls it before each reload.
     */
    public void removeAllObjTableTextoLegal() {
        int max = ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().getRowCount();
        for (int i = 0; i < max; i++) {
            ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().removeObject(0);
        }
        ((PnlPPAPri) this.getPnlInner()).getJtxtIdTextoLegal().setText("");
        ((PnlPPAPri) this.getPnlInner()).getJtblTextoLegal().repaint();
    }

    /**
     * This passes the new frame to the inherited changeFrame with a fixed true flag.
     */
    public void mudaTela(FrmGeneric newFrame) {
        super.changeFrame(newFrame, true);
    }
}
