/*
 * Hosts the contingent-liability list panel and has no commands of its own. Its public methods are
 * called by the registration form after an insert, alter or delete succeeds, to keep the table and
 * the id field in step.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.passivoContingente;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmPassivoContingentePri extends FrmGeneric {

  public FrmPassivoContingentePri() {
		super("", "FrmPassivoContingentePri");
	}

  public void loadAdditionalButtons() {
  }

  protected PnlInner loadPnlInner() {
    return new PnlPassivoContingentePri(this);
  }

  public void postInitialize() {
  }

	public void actionPerformed(ActionEvent e) {
	}

  /**
   * Appends the record, clears the selected row's selection and empties the id field.
   */
  public void insereObjTablePassivoContingente(PassivoContingente passivoContingente) {
  	((PnlPassivoContingentePri) getPnlInner()).getJtblPassivoContingente().insertObject(passivoContingente);
  	((PnlPassivoContingentePri) getPnlInner()).getJtblPassivoContingente().removeRowSelectionInterval(((PnlPassivoContingentePri) getPnlInner()).getJtblPassivoContingente().getSelectedRow(), ((PnlPassivoContingentePri) getPnlInner()).getJtblPassivoContingente().getSelectedRow());
  	((PnlPassivoContingentePri) getPnlInner()).getJtxtIdPassivoContingente().setText("");
  }

  public void alteraObjTablePassivoContingente(
		  PassivoContingente passivoContingente) {
    // With no row selected there is no row to replace, so the whole table is reloaded instead.
    if (((PnlPassivoContingentePri) getPnlInner()).getJtblPassivoContingente().getSelectionModel().isSelectionEmpty()) {
    	((PnlPassivoContingentePri) getPnlInner()).populaTblPassivoContingente();
    	((PnlPassivoContingentePri) getPnlInner()).getJtxtIdPassivoContingente().setText("");    	
    } 
    else {
    	((PnlPassivoContingentePri) getPnlInner()).getJtblPassivoContingente().updateObjectSelected(
    			passivoContingente);
    }
  }

  public void removeObjTablePassivoContingente() {
    // The same fallback as on alter applies here: with no selection the table is reloaded. In both
    // branches the id field is then cleared.
    if (((PnlPassivoContingentePri) getPnlInner()).getJtblPassivoContingente().getSelectionModel().isSelectionEmpty()) {
    	((PnlPassivoContingentePri) getPnlInner()).populaTblPassivoContingente();
    } 
    else {    	
    	((PnlPassivoContingentePri) getPnlInner()).getJtblPassivoContingente().removeObjectSelected();
    }
    ((PnlPassivoContingentePri) getPnlInner()).getJtxtIdPassivoContingente().setText("");
  }
  
  /**
   * Passes true to changeFrame along with the new frame.
   */
  public void mudaTela(FrmGeneric newFrame) {
		super.changeFrame(newFrame, true);
  }
  public void exibeMensagem(long mensagem){
  	// The argument is a message code, shown as an error dialog.
  	super.showErrorDialog(mensagem);
  }

}
