/*
 * Hosts a PnlTextoLegalPri that lists legal texts and has no commands of its own. Its three table
 * methods are called by FrmCadTextoJuridico, which finds this frame on the desktop after an
 * include, alter or delete so the list matches the saved data.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;

/**
 * Classe de controle da rotina de textos legais.
 */

public class FrmTextoLegalPri extends FrmGeneric {
	
	public FrmTextoLegalPri() {
		super("","FrmTextoLegalPri");
	}//end_FrmTextoLegalPri() 		
	
	public void loadAdditionalButtons() {
		
	}//end_loadAdditionalButtons()
	
	protected PnlInner loadPnlInner() {
		return new PnlTextoLegalPri(this);
	}//end_loadPnlInner()
		
	public void postInitialize() {
	}
	
	// Métodos de controle
	public void actionPerformed(ActionEvent arg0) {			
	}//end_actionPerformed(ActionEvent arg0)
	
	
	/**
	 * Adds the text to the list, deselects the row selected after the insert, and empties the id
	 * field.
	 */
	public void insereObjTableTextoLegal(TextoJuridico tjuridico){
		((PnlTextoLegalPri) this.getPnlInner()).getJtblTextoLegal().insertObject(tjuridico);
		((PnlTextoLegalPri) this.getPnlInner()).getJtblTextoLegal().removeRowSelectionInterval(((PnlTextoLegalPri) this.getPnlInner()).getJtblTextoLegal().getSelectedRow(),((PnlTextoLegalPri) this.getPnlInner()).getJtblTextoLegal().getSelectedRow());
		((PnlTextoLegalPri) this.getPnlInner()).getJtxtIdTextoLegal().setText("");
	}
	
	/**
	 * With no row selected the list is only reloaded; otherwise the selected row is replaced, the
	 * id field emptied, and the list reloaded.
	 */
	public void updateObjTableTextoLegal(TextoJuridico tjuridico){
		   
		  if(((PnlTextoLegalPri) this.getPnlInner()).getJtblTextoLegal().getSelectionModel().isSelectionEmpty()){
			  ((PnlTextoLegalPri) this.getPnlInner()).populaJtblTextoLegal();
			  		   
		  }else{
			  ((PnlTextoLegalPri) this.getPnlInner()).getJtblTextoLegal().updateObjectSelected(tjuridico);
			  ((PnlTextoLegalPri) this.getPnlInner()).getJtxtIdTextoLegal().setText("");
			  ((PnlTextoLegalPri) this.getPnlInner()).populaJtblTextoLegal();
		  }
		  
	}
	
	/**
	 * Removes the selected row when there is one; the list is reloaded and the id field emptied in
	 * both cases.
	 */
	public void removeObjTableTextoLegal(){
		 
		 if(((PnlTextoLegalPri) this.getPnlInner()).getJtblTextoLegal().getSelectionModel().isSelectionEmpty()){
			 ((PnlTextoLegalPri) this.getPnlInner()).populaJtblTextoLegal();
		  }else{
			  ((PnlTextoLegalPri) this.getPnlInner()).getJtblTextoLegal().removeObjectSelected();
			  ((PnlTextoLegalPri) this.getPnlInner()).populaJtblTextoLegal();
		  }
		 
		 ((PnlTextoLegalPri) this.getPnlInner()).getJtxtIdTextoLegal().setText("");
	}
	

	  public void mudaTela(FrmGeneric newFrame){
		  // Passes true to changeFrame, like FrmCadTextoJuridico.mudaTela.
		  super.changeFrame(newFrame, Boolean.valueOf(true).booleanValue());
	  }//end_mudaTela(FrmGeneric newFrame)
	
}//end_classe
