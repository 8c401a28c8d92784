package br.gov.sc.tce.esfinge.desktop.framework.action;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <p> <b> DialogCloseAction </b> </p>
 *
 * <p> <b> Description: </b> This class fires the Dialog close action.
 * In his constructor it is necessary pass the corresponding <code>Dialog</code>
 */
public class DialogCloseAction extends AbstractAction {

    private Dialog dialog;
	
	/**
	 * Constructs a new instance
	 * @param dialog
	 */
	public DialogCloseAction(Dialog dialog){
		this.dialog = dialog;	
	}		
	
	public void actionPerformed(ActionEvent e) {
		 // Components are removed before dispose so the dialog releases its children as well as
		 // its native resources.
		 dialog.removeAll(); 
         dialog.dispose();
	}

}
