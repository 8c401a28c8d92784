/*
 * Shows the children of a menu branch that has no action of its own, as a header label and one
 * clickable label per leaf item in a scrollable internal frame. The whole view is built once in
 * the constructor through lazily created scroll pane and panel. Clicking an item label hands its
 * MenuLeaf to a MenuSelectionAction built with the AppMain parent, and removeAll later tears down
 * listeners and contents.
 */
package br.gov.sc.tce.esfinge.desktop.framework.frames;

import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuBranch;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuLeaf;
import br.gov.sc.tce.esfinge.desktop.framework.components.listener.MenuSelectionAction;
import br.gov.sc.tce.esfinge.desktop.framework.main.AppMain;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;

import javax.swing.BoxLayout;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Janela para mostrar as opções de menu quando o item pai não possui funcionalidade associada a ele
 *
 */
public class FrmMenu extends JInternalFrame
{

    private JScrollPane jScrollPane = null;
    private JPanel jPanel = null;
    private JLabel lblHeader = null;
    private JLabel lblMenuItem = null;
    private MenuBranch menuObject;
    private AppMain parent;

    /**
     *
     * @param menuObject
     *            MenuBranch
     */
    public FrmMenu(MenuBranch menuObject, AppMain parent)
    {
	super();
	this.parent = parent;
	this.menuObject = menuObject;
	initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize()
    {
	// Contents taller or wider than this size scroll, since the scroll pane becomes the content
	// pane.
	this.setSize(465, 260);
	this.setContentPane(getJScrollPane());

    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane()
    {
	if (jScrollPane == null)
	{
	    jScrollPane = new JScrollPane();
	    jScrollPane.setViewportView(getJPanel());
	}
	return jScrollPane;
    }

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel()
    {
	if (jPanel == null)
	{
	    JLabel jLabel = new JLabel();
	    jPanel = new JPanel();
	    // Y_AXIS stacks the header and item labels vertically, in the order they are added.
	    jPanel.setLayout(new BoxLayout(jPanel, BoxLayout.Y_AXIS));
	    jLabel.setText("");
	    jPanel.add(getLblHeader(), null);
	    jPanel.add(jLabel, null);

	    if (menuObject instanceof MenuBranch)
	    {
		// Only MenuLeaf items become labels; any other item is skipped, and a null iterator leaves
		// just the header.
		Iterator it = menuObject.getItems();

		if (it != null)
		{
		    while (it.hasNext())
		    {
			Object menuItem = it.next();

			if (menuItem instanceof MenuLeaf)
			{
			    jPanel.add(getLblMenuItem((MenuLeaf) menuItem));
			}
		    }
		}
	    }
	}
	return jPanel;
    }

    /**
     * This method initializes lblHeader
     *
     * @return javax.swing.JLabel
     */
    private JLabel getLblHeader()
    {
	if (lblHeader == null)
	{
	    lblHeader = new JLabel();
	    lblHeader.setText(menuObject.getNomeInterface());
	    lblHeader.setHorizontalAlignment(SwingConstants.CENTER);
	    // An X alignment of 0.5 centers the label horizontally within the vertical BoxLayout.
	    lblHeader.setAlignmentX((float) 0.5);
	    lblHeader.setForeground(new Color(153, 153, 255));
	    lblHeader.setFont(new Font("Dialog", Font.BOLD, 14));
	    lblHeader.setAlignmentY((float) 0.5);
	}
	return lblHeader;
    }

    /**
     * This method initializes lblMenuItem
     *
     * @param menuItem
     * @return javax.swing.JLabel
     */
    private JLabel getLblMenuItem(MenuLeaf menuItem)
    {
	// Builds a new label on every call; the field keeps only the last one, while each label owns
	// its own listener tied to its leaf.
	lblMenuItem = new JLabel();
	lblMenuItem.setText(menuItem.getNomeInterface());
	lblMenuItem.setHorizontalAlignment(SwingConstants.CENTER);
	lblMenuItem.setAlignmentX((float) 0.5);

	lblMenuItem.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

	// The label reacts to a click only through this listener, so the hand cursor below is just a
	// visual hint of that.
	lblMenuItem.addMouseListener(new MenuListener(menuItem));

	lblMenuItem.setToolTipText(menuItem.getNomeInterface());

	return lblMenuItem;
    }

    /**
     * Depends on jScrollPane and jPanel, both created during construction, so it must not run
     * before initialize.
     */
    public void removeAll()
    {
	super.removeAll();
	SwingUtils.removeAllListeners(this);
	SwingUtils.removeAllListeners(jScrollPane);
	SwingUtils.removeAllListeners(jScrollPane.getViewport());
	this.jScrollPane.removeAll();
	this.jScrollPane.getViewport().removeAll();
	jPanel.removeAll();
    }

    public class MenuListener implements MouseListener
    {

	private MenuLeaf menuItem;

	public MenuListener(MenuLeaf menuItem)
	{
	    this.menuItem = menuItem;
	}

	/**
	 * Consumes the click, then runs the menu selection for this leaf; an XMLReaderException is
	 * only printed, so nothing is shown to the user.
	 */
	public void mouseClicked(MouseEvent event)
	{
	    
	    try
	    {
		event.consume();
		MenuSelectionAction msAction = new MenuSelectionAction(parent);
		msAction.menuSelected(menuItem);
	    }
	    catch (XMLReaderException e)
	    {		
		e.printStackTrace();
	    }
	}

	public void mousePressed(MouseEvent event)
	{
	}

	public void mouseReleased(MouseEvent event)
	{
	}

	/**
	 * Hovering over an item label requests focus for the enclosing menu frame.
	 */
	public void mouseEntered(MouseEvent event)
	{
	    FrmMenu.this.requestFocus();
	}

	public void mouseExited(MouseEvent event)
	{
	}

    }

}  //  @jve:decl-index=0:visual-constraint="12,18"
