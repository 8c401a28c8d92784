/*
 * Hosts the list panel PnlPercPartPoderesPri and exposes methods the edit form calls to keep its
 * table in step after an include, alter or remove. It handles no actions of its own. Alter and
 * remove use the table's selection to choose between changing just the selected row and reloading
 * the whole table through populaTblPercPartPoderes. Insert and remove also clear the id text
 * field.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.percentualParticipacaoPoderes;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmPercPartPoderesPri extends FrmGeneric {

  public FrmPercPartPoderesPri() {
    super("", "FrmPercPartPoderesPri");
  }

  public void loadAdditionalButtons() {
  }

  protected PnlInner loadPnlInner() {
    return new PnlPercPartPoderesPri(this);
  }

  public void postInitialize() {
  }

  public void actionPerformed(ActionEvent arg0) {
  }
  
  /**
   * Insere PercentualParticipacaoPoderes na tabela da tela PnlPercPartPoderesPri
   * @param percentualParticipacaoPoderes
   */
  public void insereObjTablePercentualParticipacaoPoderes(PercentualParticipacaoPoderes percentualParticipacaoPoderes) {
    ((PnlPercPartPoderesPri)getPnlInner()).getJtblPercPartPoderes().insertObject(percentualParticipacaoPoderes);
    ((PnlPercPartPoderesPri)getPnlInner()).getJtblPercPartPoderes().removeRowSelectionInterval(((PnlPercPartPoderesPri)getPnlInner()).getJtblPercPartPoderes().getSelectedRow(), 
                                                                      ((PnlPercPartPoderesPri)getPnlInner()).getJtblPercPartPoderes().getSelectedRow());
    ((PnlPercPartPoderesPri)getPnlInner()).getJtxtIdPercPartPoderes().setText("");
  }

  /**
   * Altera o PercentualParticipacaoPoderes no jtblPercPartPoderes
   * @param percentualParticipacaoPoderes
   */
  public void alteraObjTablePercentualParticipacaoPoderes(PercentualParticipacaoPoderes percentualParticipacaoPoderes) {
    // With no row selected there is no row to replace in place, so the table is reloaded and the
    // id field cleared. Otherwise only the selected row is replaced with the given object.
    if(((PnlPercPartPoderesPri)getPnlInner()).getJtblPercPartPoderes().getSelectionModel().isSelectionEmpty()) {
      ((PnlPercPartPoderesPri)getPnlInner()).populaTblPercPartPoderes();
	    ((PnlPercPartPoderesPri)getPnlInner()).getJtxtIdPercPartPoderes().setText("");
	  } else {
	    ((PnlPercPartPoderesPri)getPnlInner()).getJtblPercPartPoderes().updateObjectSelected(percentualParticipacaoPoderes);
	  }
  }

  /**
   * Uses the same selection test as alteration: it removes the selected row, or reloads the table
   * if none is selected. The id field is cleared in both cases.
   */
  public void removeObjTablePercentualParticipacaoPoderes() {
    if(((PnlPercPartPoderesPri)getPnlInner()).getJtblPercPartPoderes().getSelectionModel().isSelectionEmpty()) {
      ((PnlPercPartPoderesPri)getPnlInner()).populaTblPercPartPoderes();
    } else {
      ((PnlPercPartPoderesPri)getPnlInner()).getJtblPercPartPoderes().removeObjectSelected();
    }
    ((PnlPercPartPoderesPri)getPnlInner()).getJtxtIdPercPartPoderes().setText("");
  }

  /**
   * Passes newFrame to changeFrame with the flag set to true.
   */
  public void mudaTela(FrmGeneric newFrame) {
    super.changeFrame(newFrame, true);
  }
  
}
