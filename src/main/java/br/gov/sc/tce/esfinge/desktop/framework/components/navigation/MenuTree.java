/*
 * Builds the navigation JTree from menu data fetched from the server, and wires mouse and
 * Enter-key selection to a MenuSelectionListener. The constructor runs initialize, which calls
 * getTrees. There, one LOAD_MENU round trip returns the top-level MenuApplicationRoot entries.
 * Each entry and each first-level branch that has a business rule is checked by a separate round
 * trip through isValidForDisplay. The entries that pass become nodes through getApplicationSubMenu
 * and the recursive getSubMenuItem, which translate each name through MessagesApplication and set
 * each node's user object to the menu bean itself.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKMenu;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKSystem;
import br.gov.sc.tce.esfinge.common.model.beans.menu.Interfaces;
import br.gov.sc.tce.esfinge.common.model.exceptions.ExpiredSessionException;
import br.gov.sc.tce.esfinge.common.model.exceptions.InvalidSessionException;
import br.gov.sc.tce.esfinge.common.util.XMLReaderException;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuApplicationRoot;
import br.gov.sc.tce.esfinge.common.view.beans.menu.MenuBranch;
import br.gov.sc.tce.esfinge.desktop.framework.components.listener.MenuSelectionListener;
import br.gov.sc.tce.esfinge.desktop.framework.controller.Action;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionReader;
import br.gov.sc.tce.esfinge.desktop.framework.main.AppMain;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.DefaultMutableTreeNode;

public class MenuTree {

	JTree tree;

	private AppMain parent;

	/**
	 * Shared by the mouse listener and the Enter-key handler below, so both routes run the same
	 * selection handling.
	 */
	MenuSelectionListener menuSelect;

	public MenuTree(AppMain parent) throws XMLReaderException {
		this.parent = parent;
		initialize();
	}

	/**
	 * The menu is fetched before the JTree exists, so construction waits on the server round
	 * trips, and any XMLReaderException from getTrees propagates out of the constructor.
	 */
	private void initialize() throws XMLReaderException {
		DefaultMutableTreeNode treeNodes = getTrees();
		tree = new JTree(treeNodes);
		tree.setShowsRootHandles(false);
		tree.putClientProperty("JTree.lineStyle", "None");

		menuSelect = new MenuSelectionListener(parent, tree);
		tree.addMouseListener(menuSelect);
		tree.setRootVisible(true);
		// Expanding or collapsing by mouse needs a double click, and Enter is bound to the same
		// toggle action for keyboard use.
		tree.setToggleClickCount(2);
		tree.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), "toggle");

		// Besides toggling, typing Enter on a selected node runs the listener's selection
		// handling; with nothing selected the key is ignored. Character 10 is '\n', the char Enter
		// produces. An XMLReaderException here is only printed, because keyTyped cannot throw it.
		tree.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {

				DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree
						.getLastSelectedPathComponent();
				if (node != null) {
					if (e.getKeyChar() == 10) {
						try {
							menuSelect.treeSelected();
						} catch (XMLReaderException e1) {
							e1.printStackTrace();
						}
					}
				}
			}
		});

	}

	/**
	 * Returns the component built by the constructor, or null if that constructor failed.
	 */
	public JTree getTree() {
		return tree;
	}

	/**
	 * Returns a root labelled with the translated MENU key. If either session exception occurs,
	 * the list stays null and the root is returned with no children. Casting the reply to
	 * RetornoOKSystem assumes LOAD_MENU answers with that type.
	 */
	private DefaultMutableTreeNode getTrees() throws XMLReaderException {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(
				MessagesApplication
						.getString("MENU"));

		List menuObjects = null;

		Entrada entrada = new Entrada();
		entrada
				.setScreenCommand("FRAMEWORK_LOAD_MENU");
		entrada
				.setService("FrameworkMenuManager");
		entrada.setFunction("LOAD_MENU");
		entrada.setUser(MainClass.appMain.user);
		try {
			RetornoOKSystem retorno = (RetornoOKSystem) ActionController.controller
					.roundTrip(entrada);
			menuObjects = retorno.getMenuItems();
		} catch (ExpiredSessionException e) {
			e.printStackTrace();
		} catch (InvalidSessionException e) {
			e.printStackTrace();
		}

		if (menuObjects == null) {
			return root;
		}

		for (int i = 0; i < menuObjects.size(); i++) {
			MenuApplicationRoot menuAppRoot = (MenuApplicationRoot) menuObjects
					.get(i);

			// verificar se o item do menu tem regra de negocio e se esta valido
			boolean showMenuRoot = true;
			// Entries without a business rule are always shown; the rest depend on one server
			// check each.
			if (menuAppRoot.hasBusinessRule()) {
				showMenuRoot = isValidForDisplay(menuAppRoot
						.getDescricaoValidacao());
			}
			if (showMenuRoot) {
				List subItems = menuAppRoot.getMenuItems();
				// implementa a regra de negocio dos subItens
				for (int j = 0; j < subItems.size(); j++) {
					MenuBranch mBranch = (MenuBranch) subItems.get(j);
					if (mBranch.hasBusinessRule()) {
						boolean isValid = isValidForDisplay(mBranch
								.getDescricaoValidacao());
						if (!isValid) {
							// Removing an item shifts the later items left, so j is stepped back
							// to revisit the same index. With [A, B, C] and B invalid at j=1, C
							// moves to index 1, j becomes 0, and the loop increment brings it back
							// to 1 to check C.
							subItems.remove(mBranch);
							j--;
						}
					}
				}

				// An application with no remaining sub-items gets no node at all.
				if (subItems.size() > 0) {
					root.add(getApplicationSubMenu(menuAppRoot));
				}
			}
		}
		return root;
	}

	/**
	 * Looks up the action configured for the given validation screen command and asks the server
	 * whether the item may be shown. Any exception, including a missing action or a reply of
	 * another type, is printed and yields false, so the item is hidden.
	 */
	private boolean isValidForDisplay(String validacaoScreenCommand) {
		try {
			ActionReader actionReader = new ActionReader();
			Entrada entrada = new Entrada();
			Action action = actionReader.getAction(validacaoScreenCommand);
			entrada.setFunction(action.getFunction());
			entrada.setScreenCommand(action.getScreenCmd());
			entrada.setService(action.getService());
			entrada.setUser(MainClass.appMain.user);
			RetornoOKMenu retorno = (RetornoOKMenu) ActionController.controller
					.roundTrip(entrada);
			return retorno.isShowMenuItem();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Builds the node for one application and its direct branches, and hands each branch's
	 * children to getSubMenuItem, which recurses to any depth. The node is first created with the
	 * untranslated name. Its user object is then replaced by the bean, whose name setNomeInterface
	 * has already swapped for the translation, so the bean itself is changed. With no item
	 * iterator the application node is returned without children.
	 */
	private DefaultMutableTreeNode getApplicationSubMenu(
			MenuApplicationRoot menuObject) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(menuObject
				.getNomeInterface());
		menuObject.setNomeInterface(MessagesApplication
				.getString(menuObject.getNomeInterface()));
		node.setUserObject(menuObject);

		Iterator menuItems = menuObject.getItems();
		if (menuItems != null)
			while (menuItems.hasNext()) {
				MenuBranch menuItem = (MenuBranch) menuItems.next();
				menuItem.setNomeInterface(MessagesApplication
						.getString(menuItem.getNomeInterface()));

				DefaultMutableTreeNode nodeItem = new DefaultMutableTreeNode(
						menuItem.getNomeInterface());
				if (menuItem instanceof MenuBranch) {
					Iterator subItems = menuItem.getItems();
					if (subItems != null) {
						while (subItems.hasNext()) {
							DefaultMutableTreeNode treeNode;
							MenuBranch menuBranch = (MenuBranch) subItems
									.next();
							menuBranch.setNomeInterface(MessagesApplication
									.getString(menuBranch.getNomeInterface()));
							treeNode = getSubMenuItem(menuBranch);
							if (treeNode != null)
								nodeItem.add(treeNode);
						}
					}
				}
				nodeItem.setUserObject(menuItem);
				node.add(nodeItem);
			}
		else
			return node;
		return node;
	}

	/**
	 * Builds a node for a branch and all its descendants. Both callers translate the branch's name
	 * before passing it in, and the loop here does the same for each child before recursing. It
	 * descends only when getMenuItems is non-null, then walks getItems.
	 */
	private DefaultMutableTreeNode getSubMenuItem(MenuBranch menuItem) {

		DefaultMutableTreeNode nodeItem = new DefaultMutableTreeNode(menuItem
				.getNomeInterface());
		if (menuItem instanceof MenuBranch)
			if (menuItem.getMenuItems() != null) {
				Iterator it = menuItem.getItems();
				while (it.hasNext()) {
					MenuBranch mbi = (MenuBranch) it.next();
					mbi.setNomeInterface(MessagesApplication.getString(mbi
							.getNomeInterface()));

					DefaultMutableTreeNode treeNode = getSubMenuItem(mbi);
					if (treeNode != null) {
						nodeItem.add(treeNode);
					}
				}
			}
		nodeItem.setUserObject(menuItem);
		return nodeItem;
	}

	/**
	 * Detaches the tree's listeners, then removes its child Swing components; the node model
	 * itself stays in place.
	 */
	public void removeAll() {
		SwingUtils.removeAllListeners(tree);
		tree.removeAll();
	}

	private List convertMenuItems(List menuItems) {
		List interfaces = new ArrayList();
		for (int i = 0; i < menuItems.size(); i++) {
			MenuApplicationRoot menuApp = (MenuApplicationRoot) menuItems
					.get(i);
			Iterator it = menuApp.getItems();
			if (it != null) {
				interfaces.addAll(loadMenuItems(it));
				interfaces.add(menuApp);
			}
		}
		return interfaces;
	}

	private List loadMenuItems(Iterator menuItems) {
		List items = new ArrayList();
		if (menuItems != null) {
			while (menuItems.hasNext()) {
				Interfaces interf = (Interfaces) menuItems.next();
				items.add(interf);
				if (interf instanceof MenuBranch) {
					items.addAll(loadMenuItems(((MenuBranch) interf).getItems()));
				}
			}
			return items;
		} else {
			return items;
		}
	}
}
