/*
 * Swing action that asks the frame's ActionController for list results for its inner panel and
 * then moves the frame's split pane through an animated effect. It also loads the result columns
 * into the list panel's filter combo and fills the table. Column widths can be registered per
 * action command, and loadData uses them when the event's command matches. getData, loadData and
 * executeThread are protected, so subclasses can replace each step.
 */
package br.gov.sc.tce.esfinge.desktop.framework.listener;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.controller.ActionController;
import br.gov.sc.tce.esfinge.desktop.framework.effect.MainSplitPaneEffect;
import br.gov.sc.tce.esfinge.desktop.framework.effect.MoveObject;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlList;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

public class ListRequiredActionListener extends AbstractAction
{

	private static final long serialVersionUID = 1L;

	private PnlInner pnlInner;

	/**
	 * Maps action command strings to int[] column widths. The one-argument constructor creates it,
	 * and the other constructor calls that one first, so addColumnSize works right away. Replacing
	 * it with null through setMapColumnSize would make addColumnSize and loadData throw.
	 */
	private Map mapColumnSize;

	public ListRequiredActionListener(PnlInner pnlInner, String action, int[] columnSize)
	{
		this(pnlInner);
		addColumnSize(action, columnSize);
	}

	public void actionPerformed(ActionEvent e)
	{
		Collection list = getData(e);

		// The effect's target is 180 for any non-null list, even an empty one. Because getData
		// turns a failure into an empty list, 0 is used only when getListResults itself returns
		// null.
		int finish = 0;
		if (list != null)
		{
			finish = 180;
		}

		MainSplitPaneEffect mHide = new MainSplitPaneEffect(new MoveObject(pnlInner.getFrmGeneric().getJSplitPane(),
				2, finish));

		// Queued with invokeLater. When actionPerformed runs on the event thread, the pane moves
		// only after loadData below has filled the table.
		executeThread(mHide);
		loadData(list, e.getActionCommand());
	}

	protected Collection getData(ActionEvent e)
	{
		Collection list;
		try
		{
			ActionController actionControl = pnlInner.getFrmGeneric().getActionController();
			ListTableRetornoOK retorno = (ListTableRetornoOK) actionControl.action(pnlInner, e);
			list = retorno.getListResults();
		}
		catch (SfingeScreenException e1)
		{
			// A failed action still yields a non-null empty list, so the pane moves to 180 and
			// loadData runs with no columns.
			list = new ArrayList();
		}
		return list;
	}

	protected void loadData(Collection listTableObject, String actionCommand)
	{
		String[] columns = null;
		int[] columnSize = null;

		if (listTableObject != null && !listTableObject.isEmpty())
		{
			// Column names come from the first element only, so every element is expected to be an
			// IListTableObject with the same columns.
			columns = ((IListTableObject) listTableObject.toArray()[0]).getColumnNamesForTable();
		}
		else
		{
			columns = new String[0];
		}

		PnlList.FilterCombo auxFilterCombo = (PnlList.FilterCombo) pnlInner.getFrmGeneric().getPnlList()
				.getCmbColumns().getModel();

		auxFilterCombo.insertItems(columns);

		// With no widths registered for this command, the table is filled without sizes.
		if (!mapColumnSize.containsKey(actionCommand))
		{
			pnlInner.getFrmGeneric().getPnlList().setTableContents(listTableObject, pnlInner, actionCommand);
		}
		else
		{
			columnSize = (int[]) mapColumnSize.get(actionCommand);
			pnlInner.getFrmGeneric().getPnlList().setTableContents(listTableObject, pnlInner, actionCommand, columnSize);
		}

	}

	protected void executeThread(MainSplitPaneEffect move)
	{
		try
		{
			SwingUtilities.invokeLater(move);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

	}

	public PnlInner getPnlInner()
	{
		return pnlInner;
	}

	/**
	 * A second call with the same action replaces the earlier widths.
	 */
	public void addColumnSize(String action, int[] columnSize)
	{
		mapColumnSize.put(action, columnSize);
	}

	protected Map getMapColumnSize()
	{
		return mapColumnSize;
	}

	protected void setMapColumnSize(Map mapColumnSize)
	{
		this.mapColumnSize = mapColumnSize;
	}

	public ListRequiredActionListener(PnlInner pnlInner)
	{
		mapColumnSize = new HashMap();
		this.pnlInner = pnlInner;
	}
}
