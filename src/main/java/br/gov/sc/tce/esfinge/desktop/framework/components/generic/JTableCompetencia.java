package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.config.UserConfig;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ListSelectionModel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Este componente Java instanciar uma JTable que implementa a exibição de uma lista de objetos,
 * deve ser usado em conjunto com o Model AbstractListTableModel. Deve ser usado quando configura que este possua
 * uma coluna que seja competencia {@code isColumnCompetencia}. Caso a referencia não esteja selecionada, a linha ser
 * amarela (Default), as linhas referentes a competencia podem ser de outra cor.
 *
 */
public class JTableCompetencia extends JTableSorter {

    /**
     * Background of the first rendered cell, kept so that competencia rows can go back to it; it
     * is read once and never refreshed.
     */
    private Color original;

    public JTableCompetencia(AbstractListTableModelCompetencia dm) {

        super(dm);

        super.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        super.setColumnSelectionAllowed(false);
        
        super.getTableHeader().setReorderingAllowed(false);

        super.setOpaque(true);

    }

    
	/**
	 * Paints unselected rows that are not competencia in the colour from UserConfig, or yellow if
	 * none is set. Selected rows keep the renderer's selection colour.
	 */
	public Component prepareRenderer(TableCellRenderer renderer, int rowIndex, int vColIndex) {
		UIDefaults defaults = UIManager.getDefaults();
		Component c = super.prepareRenderer(renderer, rowIndex, vColIndex);

		if (original == null) {
			original = c.getBackground();
		}
	
		TableSorter ts = (TableSorter) this.getModel();
		// The view row is converted to a model row before the competencia flag is queried.
		int viewIndex = ts.modelIndex(rowIndex);

		boolean competencia = ((AbstractListTableModelCompetencia) ((TableSorter) this.getModel()).getTableModel()).isCompetenica(viewIndex);

		if (!competencia && !isRowSelected(rowIndex)) {

			// Each missing key becomes -1. Yellow is used when any of the three keys is missing.
			// A value outside 0 to 255 makes Color throw IllegalArgumentException. A value that
			// is not numeric throws NumberFormatException.
			int red = UserConfig.getValue("COLOR_RED") == null ? -1 : Integer.valueOf(UserConfig.getValue("COLOR_RED"));
			int green = UserConfig.getValue("COLOR_GREEN") == null ? -1 : Integer.valueOf(UserConfig.getValue("COLOR_GREEN"));
			int blue = UserConfig.getValue("COLOR_BLUE") == null ? -1 : Integer.valueOf(UserConfig.getValue("COLOR_BLUE"));

			if (red == -1 || blue == -1 || green == -1) {
				c.setBackground(Color.YELLOW);
			} else {

				c.setBackground(new Color(red, green, blue));
			}
		} else if (!isRowSelected(rowIndex)) {
			c.setBackground(original);
		}

		return c;
	}
    
}
