package br.gov.sc.tce.esfinge.desktop.framework.components.listener;

import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuApplicationRoot;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuBranch;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuLeaf;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmMenu;
import br.gov.sc.tce.esfinge.desktop.framework.main.AppMain;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the "action" that are made when a menu is selected. Use
 * <code>MenuSelectionListener</code> to listen to menu selection and then call this.
 */
public class MenuSelectionAction {
	private AppMain parent = null;
	private JTree tree = null;

	/**
	 * Create the MenuSelectionAction object
	 *
	 * @param parent the parent application
	 * @throws XMLReaderException occurs when some exception is detected
	 */
	public MenuSelectionAction(AppMain parent) throws XMLReaderException {
		super();

		this.parent = parent;
		// The tree is read once here, so the selection is taken from the menu tool bar's tree at
		// each call.
		tree = parent.getMenuToolBar().getTree();
	} // end of <init>

	/**
	 * Execute the action of a leaf selection
	 *
	 * @param menuItem the menu selected
	 * @throws XMLReaderException occurs when some exception is detected
	 */
	public void menuSelected(MenuLeaf menuItem) throws XMLReaderException {
		// Assumes a tree node is selected; with no selection parentNode is null and the loop below
		// fails.
		DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();

		String title = menuItem.getNomeInterface();

		// Walks from the parent up to, but not including, the root, prefixing each ancestor's
		// label. For a leaf "C" under "B" under "A" under the root, the title becomes "A -- B --
		// C".
		for(DefaultMutableTreeNode parentLeaf = (DefaultMutableTreeNode)parentNode.getParent(); (!parentLeaf.isRoot()); parentLeaf = (DefaultMutableTreeNode) parentLeaf.getParent()) {
			title = new StringBuffer()
			.append(parentLeaf.toString())
			.append(" -- ")
			.append(title)
			.toString();
		} // end of for(...)

		// Load the menu
		loadInternalFrame(menuItem.getPaginaInterface(), title);
	} // end of menuSelected(MenuLeaf)

	/**
	 * Execute the action of a tree selection
	 *
	 * @throws XMLReaderException occurs when some exception is detected
	 */
	public void treeSelected() throws XMLReaderException {
		DefaultMutableTreeNode node =
			(DefaultMutableTreeNode)tree.getLastSelectedPathComponent();

		if (node == null) {
			return;
		} // end of if (node == null)

		// A root holding a plain String label has no MenuBranch to act on, so selecting it does
		// nothing.
		if(node.isRoot() && (node.getUserObject() instanceof String)) {
			return;
		} // end of if(node.isRoot())

		// Every non-root node, and a root not holding a String, must hold a MenuBranch or this
		// cast throws.
		MenuBranch nodeObject = (MenuBranch)node.getUserObject();

		// If the node is Interface - Leaf, show an FrmGeneric
		if (nodeObject instanceof MenuLeaf) {
			String actionClass = ((MenuLeaf)nodeObject).getPaginaInterface();
			String title = nodeObject.getNomeInterface();

			// A leaf with no page class, or with the '#' submenu marker, opens a menu frame for
			// the node instead of loading a screen.
			if (actionClass != null && !"#".equals(actionClass)) {
				for(DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent(); (!parent.isRoot()); parent = (DefaultMutableTreeNode) parent.getParent()) {
					title = new StringBuffer()
					.append(parent.toString())
					.append(" -- ")
					.append(title)
					.toString();
				} // end of for(...)

				// Load the menu
				loadInternalFrame(actionClass, title);
			} else {
				FrmMenu frmMenu = new FrmMenu(nodeObject, parent);
				parent.getAppDesktop().addInternalFrame(frmMenu);
			} // end of if (actionClass != null)
		} // end of if (nodeObject instanceof MenuLeaf)

		// If the node is the root, show an FrmMenu
		if (nodeObject instanceof MenuApplicationRoot) {
			FrmMenu frmMenu = new FrmMenu(nodeObject, parent);
			parent.getAppDesktop().addInternalFrame(frmMenu);
		} // end of if (nodeObject instanceof MenuApplicationRoot)
	} // end of treeSelected()

	/**
	 * Load the screen
	 *
	 * @param className the menu routine
	 * @param title the menu title
	 * @throws XMLReaderException occurs when some exception is detected
	 */
	private void loadInternalFrame(String className, String title) throws XMLReaderException {
		try {
			// The page name must be a fully qualified class that extends FrmGeneric and has a
			// public no-argument constructor.
			final FrmGeneric frame = (FrmGeneric)Class.forName(className).newInstance();
			frame.setTitle(title);

			// The menu is hidden only after the frame is built, so a load failure leaves the menu
			// showing.
			parent.showMenu(false);
			parent.getAppDesktop().addInternalFrame(frame);
		} catch (InstantiationException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} // end of try/catch
	} // end of loadInternalFrame(String, String)
}
