/*
 * Main list frame for alienações de bens: it builds a PnlAlienacaoBemPri as its inner panel and
 * offers methods that FrmCadastroAlienacaoBem calls after a successful include, change or removal,
 * so the panel's table stays in step with the detail screen. Inserting adds a row, clears the
 * table's selection and empties the id field. Changing or removing works on the selected row, or
 * reloads the whole table when nothing is selected. This frame adds no buttons and handles no
 * actions of its own.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.alienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * Classe de visao principal para manutenção de alienações bens.
 * 
 */
public class FrmAlienacaoBemPri extends FrmGeneric {

    /**
     * Construtor do Frame.
     * 
     */
    public FrmAlienacaoBemPri() {
        // The second argument is the same string FrmCadastroAlienacaoBem passes to
        // getFrameFromDesktop when it looks for this frame.
        super("", "FrmAlienacaoBemPri");
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadAdditionalButtons()
     */
    @Override
    public void loadAdditionalButtons() {

    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadPnlInner()
     */
    @Override
    protected PnlInner loadPnlInner() {
        // The methods below cast getPnlInner() to PnlAlienacaoBemPri, so this must keep returning
        // that type or they fail with ClassCastException.
        return new PnlAlienacaoBemPri(this);

    }

    @Override
    public void postInitialize() {

    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {

    }

    /**
     * Método para inserir uma AlienacaoBem nas tabelas.
     * 
     * @param alienacaoBem
     */
    public void insereObjTableAlienacaoBem(AlienacaoBem alienacaoBem) {
        ((PnlAlienacaoBemPri)getPnlInner()).getJtblAlienacaodeBem().insertObject(alienacaoBem);
        ((PnlAlienacaoBemPri)getPnlInner()).getJtblAlienacaodeBem().removeRowSelectionInterval((((PnlAlienacaoBemPri)getPnlInner()).getJtblAlienacaodeBem().getSelectedRow()),
                (((PnlAlienacaoBemPri)getPnlInner()).getJtblAlienacaodeBem().getSelectedRow()));
        ((PnlAlienacaoBemPri) getPnlInner()).getJtxtIdAlienacaodeBem().setText("");
    }
    
    /**
     * Método de alterar uma AlienacaoBem nas tabelas.
     * 
     * @param alienacaoBem
     */
    public void alteraObjTableAlienacaoBem(AlienacaoBem alienacaoBem) {
        // With no selected row there is no row to update in place, so the whole table is reloaded
        // and the id field cleared; otherwise the selected row takes the returned object.
        if (((PnlAlienacaoBemPri)getPnlInner()).getJtblAlienacaodeBem().getSelectionModel().isSelectionEmpty()) {
            ((PnlAlienacaoBemPri)getPnlInner()).populaTblAlienacaodeBem();
            ((PnlAlienacaoBemPri) getPnlInner()).getJtxtIdAlienacaodeBem().setText("");
        } else {
            ((PnlAlienacaoBemPri)getPnlInner()).getJtblAlienacaodeBem().updateObjectSelected(alienacaoBem);
        }
    }
    
    /**
     * Método de remover uma AlienacaoBem nas tabelas.
     * 
     */
    public void removeObjTableAlienacaoBem() {
        // Same choice as for a change, but the id field is cleared in both branches.
        if (((PnlAlienacaoBemPri)getPnlInner()).getJtblAlienacaodeBem().getSelectionModel().isSelectionEmpty()) {
            ((PnlAlienacaoBemPri)getPnlInner()).populaTblAlienacaodeBem();
        } else {
            ((PnlAlienacaoBemPri)getPnlInner()).getJtblAlienacaodeBem().removeObjectSelected();
        }
        ((PnlAlienacaoBemPri) getPnlInner()).getJtxtIdAlienacaodeBem().setText("");
    }

    /**
     * Metodo que muda o frame.
     * @param newFrame
     */
    public void mudaTela(FrmGeneric newFrame) {
        super.changeFrame(newFrame, true);
    }

}
