/*
 * List frame that hosts PnlMetaFiscalPri and has no buttons or actions of its own.
 * FrmCadMetaFiscal finds it on the desktop and calls its insert, alter and remove methods to keep
 * the table in step after each save. Each method updates the table through the panel and clears
 * the panel's id text field.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.metaFiscal;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmMetaFiscalPri extends FrmGeneric {

    public FrmMetaFiscalPri() {

        // The second argument is the same string FrmCadMetaFiscal passes to getFrameFromDesktop.
        super("", "FrmMetaFiscalPri");

    }


    public void loadAdditionalButtons() {
    }
    protected PnlInner loadPnlInner() {

        return new PnlMetaFiscalPri(this);
    }
    public void postInitialize() {
    }

    public void actionPerformed(ActionEvent e) {

    }

    /**
     * Appends the new object, removes the selection at the selected row and clears the id field.
     */
    public void insereObjTableMetaFiscal(MetaFiscal metaFiscal) {

    	((PnlMetaFiscalPri)getPnlInner()).getJtblMetaFiscal().insertObject(metaFiscal);

    	((PnlMetaFiscalPri)getPnlInner()).getJtblMetaFiscal().removeRowSelectionInterval(((PnlMetaFiscalPri)getPnlInner()).getJtblMetaFiscal().getSelectedRow(), ((PnlMetaFiscalPri)getPnlInner()).getJtblMetaFiscal().getSelectedRow());
    	((PnlMetaFiscalPri)getPnlInner()).getJtxtIdMetaFiscal().setText("");
    }

    public void alteraObjTableMetaFiscal(MetaFiscal metaFiscal) {


    	// With no selected row there is nothing to update in place, so the whole table is
    	// reloaded; otherwise only the selected object is replaced.
    	if(((PnlMetaFiscalPri)getPnlInner()).getJtblMetaFiscal().getSelectionModel().isSelectionEmpty()){

    		((PnlMetaFiscalPri)getPnlInner()).populaTblMetaFiscal();
    		((PnlMetaFiscalPri)getPnlInner()).getJtxtIdMetaFiscal().setText("");

    	}else{

    		((PnlMetaFiscalPri)getPnlInner()).getJtblMetaFiscal().updateObjectSelected(metaFiscal);
    	}


    }

    public void removeObjTableMetaFiscal() {


    	// With no selection the table is reloaded; otherwise the selected row is removed. The id
    	// field is cleared either way.
    	if(((PnlMetaFiscalPri)getPnlInner()).getJtblMetaFiscal().getSelectionModel().isSelectionEmpty()){

    		((PnlMetaFiscalPri)getPnlInner()).populaTblMetaFiscal();

    	}else{

    		((PnlMetaFiscalPri)getPnlInner()).getJtblMetaFiscal().removeObjectSelected();
    	}

    	((PnlMetaFiscalPri)getPnlInner()).getJtxtIdMetaFiscal().setText("");

    }



	public void mudaTela(FrmGeneric newFrame) {

        super.changeFrame(newFrame, true);

    }


}
