package br.gov.sc.tce.esfinge.desktop.framework.administration.interfaces;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Nó que terá os checkBoxs para "desenhar" a arvore de permissões
 * 
 * 
 */
public class CheckNode extends DefaultMutableTreeNode {

	/** Modo de seleção simples */
	public final static int SINGLE_SELECTION = 0;
	/** Modo que replica a seleção para os filhos */
	public final static int DIG_IN_SELECTION = 4;
	/** Se o filho pode pegar o valor do pai */
	protected int selectionMode;
	/** Se o nó foi selecionado */
	protected boolean isSelected;
	/** Se essa arvore pode ser editada*/
	private boolean editable;

	/**
	 * Construtor
	 * 
	 */
	public CheckNode(boolean editable) {
		this(null,editable);
	}

	/**
	 * Construtor
	 * @param editable se o nó pode ser editado
	 */
	public CheckNode(Object userObject,boolean editable) {
		this(userObject, true, false,editable);
	}

	/**
	 * Construtor
	 * 
	 */
	public CheckNode(Object userObject, boolean allowsChildren,
			boolean isSelected,boolean editable) {
		// Every node defaults to DIG_IN_SELECTION, so setSelected cascades unless the mode is
		// changed.
		super(userObject, allowsChildren);
		this.isSelected = isSelected;
		this.editable = editable;
		setSelectionMode(DIG_IN_SELECTION);
		if (isSelected) {
			// A node built here has no parent yet, so this only affects ancestors if a parent was
			// already set.
			selectParents(this);
		}
	}

	/**
	 * Marca todos os nós ancestrais como selecionados
	 * 
	 * @param node
	 *            o nó
	 */
	private void selectParents(CheckNode node) {
		if (node.getParent() != null) {
			((CheckNode) node.getParent()).setSelectedUp(true);
			selectParents((CheckNode) node.getParent());
		}
	}

	/**
	 * Seta o modo de selação na arvore
	 * 
	 * @param mode
	 *            o modo
	 */
	public void setSelectionMode(int mode) {
		selectionMode = mode;
	}

	/**
	 * Retorna o modo da selação na arvore
	 * 
	 * @return o modo
	 */
	public int getSelectionMode() {
		return selectionMode;
	}

	/**
	 * Seta o valor do check, os nós que só podem ficar marcados de acordo com o
	 * valor do seu nó pai
	 * 
	 * @param isSelected
	 *            o valor
	 */
	public void setSelectedUp(boolean isSelected) {
		// Both branches only ever set true, and a non-editable node ignores false, so this method
		// can never clear a selection.
		if (isSelected) {
			this.isSelected = true;
		} else if(!isSelected && editable) {
			this.isSelected = true;
		}
		
	}

	/**
	 * Seta o valor do check, replica para os nós filhos
	 * 
	 * @param isSelected
	 *            o valor
	 */
	public void setSelected(boolean isSelected) {
		// A non-editable node ignores the call and does not pass it to its children.
		if(editable) {
			this.isSelected = isSelected;
			if (selectionMode == DIG_IN_SELECTION) {
				// children is null until the first child is added.
				if (children != null) {
					Enumeration childNodes = children.elements();
					while (childNodes.hasMoreElements()) {
						CheckNode node = (CheckNode) childNodes.nextElement();
						// The recursion reaches each editable descendant, but stops at any
						// non-editable child, whose subtree is left as it was.
						node.setSelected(isSelected);
					}
				}
			}
		}
			
	}

	/**
	 * Retorna se o nó está selecionado
	 * 
	 * @return se esta Selected
	 */
	public boolean isSelected() {
		return isSelected;
	}
}
