package br.gov.sc.tce.esfinge.desktop.framework.components.listener;

import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuApplicationRoot;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuLeaf;
import br.gov.sc.tce.esfinge.desktop.framework.main.AppMain;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the "listener" of a menu selection. The desired effect is selecting
 * a menu load a screen.
 */
public class MenuSelectionListener implements TreeSelectionListener, MouseListener {
	private JTree tree = null;
	private AppMain parent = null;

	/**
	 * Create a MenuSelectionListener
	 *
	 * @param parent the parent application
	 * @param tree the tree that should be listened to
	 */
	public MenuSelectionListener(AppMain parent, JTree tree) {
		super();

		this.tree = tree;
		this.parent = parent;
	} // end of <init>

	/**
	 * Occurs when something is selected
	 *
	 * @param event the selection event
	 */
	public void valueChanged(TreeSelectionEvent event) {
		try {
			// Every selection change runs the full action, so keyboard navigation also opens
			// screens.
			treeSelected();
		} catch (XMLReaderException e) {
			e.printStackTrace();
		} // end of try/catch
	} // end of valueChanged(TreeSelectionEvent)

	public void mouseClicked(MouseEvent e) {}

	/**
	 * Occurs when a click is made on the tree
	 *
	 * @param e the mouse event
	 */
	public void mousePressed(MouseEvent e) {
		try {
			// Consumed first so the event is not handled again further along, even on the early
			// returns below.
			e.consume();

			// Double click
			if (e.getClickCount() == 2) {
				treeSelected();
				return;
			} // end of if (e.getClickCount() == 2)

			// Triple and higher clicks are ignored.
			if (e.getClickCount() != 1) {
				return;
			} // end of if (e.getClickCount() != 1)

			DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();

			if (node == null) {
				return;
			} // end of if (node == null)

			Object nodeObject = node.getUserObject();

			// On a single click only the root and "#" leaves act; other leaves wait for a
			// selection change or a double click.
			if (nodeObject instanceof MenuApplicationRoot) {
				treeSelected();
			}  else if(nodeObject instanceof MenuLeaf) {
				MenuLeaf leaf = (MenuLeaf)nodeObject;

				if("#".equals(leaf.getPaginaInterface())) {
					treeSelected();
				} // end of if("#".equals(leaf.getPaginaInterface()))
			} // end of if (nodeObject instanceof MenuApplicationRoot)
		} catch (XMLReaderException exception) {
			System.out.println("--> Error activating action");
			exception.printStackTrace();
		} // end of try/catch
	} // end of mousePressed(MouseEvent)

	public void mouseReleased(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}

	/**
	 * Occurs when some tree menu is activated
	 *
	 * @throws XMLReaderException occurs when some exception is detected
	 */
	public void treeSelected() throws XMLReaderException {
		// A new action is built per call, so it always reads the tree's current selection.
		MenuSelectionAction msAction = new MenuSelectionAction(parent);

		msAction.treeSelected();
	} // end of treeSelected()
}
