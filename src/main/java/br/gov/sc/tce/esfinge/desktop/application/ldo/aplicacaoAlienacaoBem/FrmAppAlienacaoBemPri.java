/*
 * Hosts the listing panel PnlAppAlienacaoBemPri and offers the methods that FrmCadAppAlienacaoBem
 * calls after a successful include, change or removal. These keep this frame's table in step,
 * touching only the selected row when there is one and repopulating the table otherwise. Every
 * table method casts getPnlInner() to PnlAppAlienacaoBemPri, so they rely on loadPnlInner
 * returning that panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.aplicacaoAlienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmAppAlienacaoBemPri extends FrmGeneric {

    public FrmAppAlienacaoBemPri() {
        // The second argument is the same name FrmCadAppAlienacaoBem passes to getFrameFromDesktop
        // when it looks up this frame.
        super("", "FrmAppAlienacaoBemPri");
    }

    @Override
    public void loadAdditionalButtons() {

    }

    @Override
    protected PnlInner loadPnlInner() {
        return new PnlAppAlienacaoBemPri(this);
    }

    @Override
    public void postInitialize() {
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {

    }

    /**
     * Appends the new object, drops the selection of the currently selected row and empties the id
     * field.
     */
    public void insereObjTableAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem) {
        ((PnlAppAlienacaoBemPri) getPnlInner()).getJtblAppAlienacaoBem().insertObject(aplicacaoAlienacaoBem);
        ((PnlAppAlienacaoBemPri) getPnlInner()).getJtblAppAlienacaoBem().removeRowSelectionInterval(((PnlAppAlienacaoBemPri) getPnlInner()).getJtblAppAlienacaoBem().getSelectedRow(),((PnlAppAlienacaoBemPri) getPnlInner()).getJtblAppAlienacaoBem().getSelectedRow());
        ((PnlAppAlienacaoBemPri) getPnlInner()).getJtxtIdAppAlienacaoBem().setText("");
    }

    public void alteraObjTableAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem){
        // With no row selected there is no row to replace in place, so the whole table is
        // repopulated and the id field cleared. Otherwise only the selected row is replaced by the
        // given object.
        if (((PnlAppAlienacaoBemPri) getPnlInner()).getJtblAppAlienacaoBem().getSelectionModel().isSelectionEmpty()) {
            ((PnlAppAlienacaoBemPri) getPnlInner()).populaTblAppAlienacaoBem();
            ((PnlAppAlienacaoBemPri) getPnlInner()).getJtxtIdAppAlienacaoBem().setText("");
        }else
            ((PnlAppAlienacaoBemPri) getPnlInner()).getJtblAppAlienacaoBem().updateObjectSelected(aplicacaoAlienacaoBem);
    }

    public void removeObjTableAplicacaoAlienacaoBem() {
        // Follows the same rule as the update: remove the selected row when there is one,
        // otherwise rebuild the table. The id field is cleared in both cases.
        if (((PnlAppAlienacaoBemPri) getPnlInner()).getJtblAppAlienacaoBem().getSelectionModel().isSelectionEmpty()) {
            ((PnlAppAlienacaoBemPri) getPnlInner()).populaTblAppAlienacaoBem();
        } else
            ((PnlAppAlienacaoBemPri) getPnlInner()).getJtblAppAlienacaoBem().removeObjectSelected();
        ((PnlAppAlienacaoBemPri) getPnlInner()).getJtxtIdAppAlienacaoBem().setText("");
    }

    /**
     * Abre um frame, já alinhando na janela.
     *
     * @param newFrame
     *            novo frame para ser exibido.
     */
    public void mudaTela(FrmGeneric newFrame) {
        super.changeFrame(newFrame, true);
    }

    /**
     * Exibe janela de erro padrão do sistema.
     *
     * @param mensagem
     *            código da mensagem que será exibida.
     */
    public void exibeMensagem(long mensagem) {
        super.showErrorDialog(mensagem);
    }

}
