/*
 * Desktop pane that hosts the application's internal frames. Adding a FrmGeneric stacks it over
 * open frames, maximized, with its split divider at the far end; adding a FrmMenu first disposes
 * every open frame. getFrame finds an open frame by component name that also implements
 * IEntidadeLogado.
 */
package br.gov.sc.tce.esfinge.desktop.framework.main;

import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmMenu;
import br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

public class AppDesktop extends JDesktopPane
{
    
    public AppDesktop()
    {
        super();
        initialize();
    }
    
    private void initialize()
    {
        setSize(300, 200);
        setDragMode(JDesktopPane.OUTLINE_DRAG_MODE);
        
    }
    
    public void addInternalFrame(FrmGeneric genericFrame)
    {
        add(genericFrame);
        // A proportional location of 1.0 puts the divider at the far end, giving the whole space
        // to the first component.
        genericFrame.getJSplitPane().setDividerLocation(1.0d);
        
        // A vetoed maximize is ignored and the frame is still shown at its current size.
        try
        {
            genericFrame.setMaximum(true);
        }
        catch (PropertyVetoException e)
        {
        }
        
        genericFrame.setVisible(true);
        // Called only after the frame has been added, maximized and made visible.
        genericFrame.postInitialize();
    }
    
    public void addInternalFrame(FrmMenu genericFrame)
    {
    	// Fecha todos os frames abertos.
    	JInternalFrame[] internalFrames = getAllFrames();
    	// Each open frame is disposed, so the menu is left as the only frame.
    	for ( int i=0; i<internalFrames.length; i++ ) 
    	{
    		internalFrames[i].dispose();
    	}
    	
        add(genericFrame);
       
        genericFrame.setVisible(true);
        genericFrame.setClosable(false);
        
        try
        {
            genericFrame.setMaximum(true);
        }
        catch (PropertyVetoException e)
        {
        }
    }
    
    @Override
    public void removeAll()
    {
        // Listeners are detached before the components are removed.
        SwingUtils.removeAllListeners(this);
        super.removeAll();
    }
    
    public IEntidadeLogado getFrame(String name) throws FrameNotFoundException
    {
    	// A null or blank name throws with an empty message; a name with no match throws with that
    	// name. The first match in getAllFrames order is returned.
    	if(name != null && !name.trim().equals(""))
    	{
	        JInternalFrame[] internalFrames = getAllFrames();
	        
	        for ( int i=0; i<internalFrames.length; i++ ) 
	        {
	        	if(internalFrames[i] != null && internalFrames[i].getName() != null && internalFrames[i].getName().equals(name)
	        			&& (internalFrames[i] instanceof IEntidadeLogado))
	        	{
	        		return (IEntidadeLogado)internalFrames[i];
	        	}
	        }
	        
	        throw new FrameNotFoundException(name);
    	}else
    	{
    		throw new FrameNotFoundException("");
    	}
    }

}
