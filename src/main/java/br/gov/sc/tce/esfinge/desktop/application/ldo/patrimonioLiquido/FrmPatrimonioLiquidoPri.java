/*
 * List frame showing PatrimonioLiquido records in a table, with no extra buttons and no actions of
 * its own. The include/change form calls insereObjTablePatrimonioLiquido,
 * alteraObjTablePatrimonioLiquido and removeObjTablePatrimonioLiquido after each successful save,
 * keeping the table in step without a full reload whenever a row is selected. mudaTela and
 * exibeMensagem give other code access to the framework's frame change and error dialog.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.patrimonioLiquido;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmPatrimonioLiquidoPri extends FrmGeneric
{
	public FrmPatrimonioLiquidoPri(){
		super("", "FrmPatrimonioLiquidoPri");
	}

	@Override
	public void loadAdditionalButtons() {
		//nada faz
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlPatrimonioLiquidoPri(this);
	}

	@Override
	public void postInitialize() {
		//Nada faz
	}

	@Override
	public void actionPerformed(ActionEvent e){
		//Nada faz
	}
	
	/**
	 * Appends the new record, drops the selection at the currently selected row and empties the id
	 * field.
	 */
	public void insereObjTablePatrimonioLiquido(PatrimonioLiquido patrimonioLiquido) {
		((PnlPatrimonioLiquidoPri)getPnlInner()).getJtblPatrimonioLiquido().insertObject(patrimonioLiquido);		
		((PnlPatrimonioLiquidoPri)getPnlInner()).getJtblPatrimonioLiquido().removeRowSelectionInterval(
			((PnlPatrimonioLiquidoPri)getPnlInner()).getJtblPatrimonioLiquido().getSelectedRow(),
			((PnlPatrimonioLiquidoPri)getPnlInner()).getJtblPatrimonioLiquido().getSelectedRow());   
			((PnlPatrimonioLiquidoPri)getPnlInner()).getJtxtIdPatrimonioLiquido().setText("");
	}
	
	public void alteraObjTablePatrimonioLiquido(PatrimonioLiquido patrimonioLiquido) {
		// With no row selected, the whole table is rebuilt by populaTblPatrimonioLiquido and the
		// id field cleared; otherwise only the selected row is replaced with the returned record.
		if(((PnlPatrimonioLiquidoPri)getPnlInner()).getJtblPatrimonioLiquido().getSelectionModel().isSelectionEmpty())
		{
			((PnlPatrimonioLiquidoPri)getPnlInner()).populaTblPatrimonioLiquido();	
			((PnlPatrimonioLiquidoPri)getPnlInner()).getJtxtIdPatrimonioLiquido().setText("");
		}
		else{
			 ((PnlPatrimonioLiquidoPri)getPnlInner()).getJtblPatrimonioLiquido().updateObjectSelected(patrimonioLiquido);
		}	
	}
		
	public void removeObjTablePatrimonioLiquido() {
		// Same choice as for a change: reload when nothing is selected, else remove the selected
		// row; the id field is cleared in both cases.
		if(((PnlPatrimonioLiquidoPri)getPnlInner()).getJtblPatrimonioLiquido().getSelectionModel().isSelectionEmpty())
		{
			((PnlPatrimonioLiquidoPri)getPnlInner()).populaTblPatrimonioLiquido();	
		}
		else{
			((PnlPatrimonioLiquidoPri)getPnlInner()).getJtblPatrimonioLiquido().removeObjectSelected();
		}    
		((PnlPatrimonioLiquidoPri)getPnlInner()).getJtxtIdPatrimonioLiquido().setText(""); 
	}
	
	public void mudaTela(FrmGeneric newFrame)
	{
		// Switches the desktop to newFrame through the framework's changeFrame.
		super.changeFrame(newFrame, true);
	}
	
	public void exibeMensagem(long mensagem)
	{
		// Shows the framework's error dialog for the given message code.
		super.showErrorDialog(mensagem);
	}	
}
