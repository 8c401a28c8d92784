package br.gov.sc.tce.esfinge.desktop.framework.action;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * <p> <b> InternalFrameCloseAction. </b> </p>
 *
 * <p> <b> Description: </b> Close the FrmGeneric's JInternalFrame  
 * passed its constructor.
 */
public class InternalFrameCloseAction extends AbstractAction {

    private FrmGeneric frmGeneric;
	
    /**
     * Constructor
     * @param frmGeneric
     */
	public InternalFrameCloseAction(FrmGeneric frmGeneric){
		this.frmGeneric = frmGeneric;
	}		
	
	public void actionPerformed(ActionEvent arg0) {
		// Here dispose runs before removeAll, which is the reverse of the order used in
		// DialogCloseAction.
		frmGeneric.dispose(); 
		frmGeneric.removeAll();		
	}

}
