package br.gov.sc.tce.esfinge.desktop.framework.administration;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * FrmConfigurations.java
 * <p>Description: This is a Frame screen to maintain Configurations</p>
 *
 */
public class FrmConfigurations extends FrmGeneric {
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadAdditionalButtons()
	 */
	public void loadAdditionalButtons() { }

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadPnlInner()
	 */
	protected PnlInner loadPnlInner() {
		return new PnlConfigurations( this );
	}
	
	 /* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#postInitialize()
	 */
	public void postInitialize() { }
	
	 /**
 * @param e
 * <p><b> actionPerformed </b></p>
 * <p><b> Description: </b> This method handles the save and
 * cancel configuration actions.
 */
public void actionPerformed(ActionEvent e) {
		 String actionCmd = e.getActionCommand();
		 if ( actionCmd.equals( "FRAMEWORK_SAVE_CONFIG" ) ) {
			 try {
				// The panel's configurations are passed as the "config" parameter before
				// executeAction, which reads it.
				super.addParameter( "config" , ( (PnlConfigurations)pnlInner ).getConfigurations() );
			 	super.executeAction( e );
			 } catch (SfingeScreenException e1) { 
			 } catch ( SfingeValidateException e2 ){
	    		super.showMessage( e2.getErrorCode() );
		     }
		 }
		 
		 else if ( actionCmd.equals( "CANCEL_CONFIG" ) ) {
			 ( (PnlConfigurations)pnlInner ).postInitialize();
		 }
	}
		 

}
