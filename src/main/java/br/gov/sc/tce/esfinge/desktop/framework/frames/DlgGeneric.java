/*
 * Provides a modal dialog base whose subclasses fill the panel from getJContentPane. Every action
 * execution and every addParameter overload is forwarded unchanged to the FrmGeneric given at
 * construction, so the dialog and that form share one parameter set and one action path.
 * Construction installs the content pane before the dialog is validated, packed and centered.
 */
package br.gov.sc.tce.esfinge.desktop.framework.frames;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.controller.IAddParmeters;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.listener.ListRequiredActionListener;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public abstract class DlgGeneric extends JDialog implements IAddParmeters{

    private JPanel jContentPane = null;
    /**
     * Listener with the selected objects list
     */
    private ListRequiredActionListener listRequiredActionListener = null;
    
    /**
     * Target of every delegated call, so it must not be null for executeAction or addParameter to
     * work.
     */
    private FrmGeneric frmGeneric;    
    
    public DlgGeneric(String title, FrmGeneric frmGeneric) {
	// Modal and owned by the application's main window; the title argument is a key resolved
	// through MessagesApplication, not the text shown.
	super(MainClass.appMain, MessagesApplication.getString(title), true);
        this.frmGeneric = frmGeneric;
	initialize();
        // Validate and pack run after initialize has installed the content pane so the size
        // reflects it, and centering comes last because it depends on that packed size.
        super.validate();
        super.pack();
        SwingUtils.centerOnScreen(this);
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setContentPane(getJContentPane());
        this.setResizable(true);
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getJContentPane() {
        // Created on first call and reused afterwards, so subclasses adding components here all
        // share one BorderLayout panel.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());            
        }
        
        return jContentPane;
    }

    protected RetornoOK executeAction(String idAction) throws SfingeScreenException {
        return frmGeneric.executeAction(idAction);
    }
    
    protected RetornoOK executeAction(ActionEvent actionEvent) throws SfingeScreenException {
        return frmGeneric.executeAction(actionEvent);
    }
            
    public void addParameter(String name, boolean value) {
	frmGeneric.addParameter(name, value);
    }
    
    public void addParameter(String name, byte value) {
	frmGeneric.addParameter(name, value);
    }
    
    public void addParameter(String name, char value) {
	frmGeneric.addParameter(name, value);
    }
    
    public void addParameter(String name, double value) {
	frmGeneric.addParameter(name, value);
    }
    
    public void addParameter(String name, float value) {
	frmGeneric.addParameter(name, value);
    }
    
    public void addParameter(String name, int value) {
	frmGeneric.addParameter(name, value);
    }
    
    public void addParameter(String name, long value) {
	frmGeneric.addParameter(name, value);
    }
    
    public void addParameter(String name, Object value) {
	frmGeneric.addParameter(name, value);
    }
    
    protected ListRequiredActionListener getListRequiredActionListener() {
        return listRequiredActionListener;
    }
    
    
    /**
     * Besides the dialog's own children, strips listeners from the dialog and empties the content
     * panel, which initialize guarantees exists.
     */
    public void removeAll() {
        super.removeAll();
        SwingUtils.removeAllListeners(this);
        this.jContentPane.removeAll();
    }
    
}
