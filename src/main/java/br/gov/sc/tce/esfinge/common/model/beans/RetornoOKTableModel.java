/*
 * Successful result carrying a list of rows for a table.
 */
package br.gov.sc.tce.esfinge.common.model.beans;

import java.util.List;

public class RetornoOKTableModel extends RetornoOK {

	private static final long serialVersionUID = 2349111049613552274L;

	public RetornoOKTableModel(long messageCode) {
		super(messageCode);
	}
	/**
	 * Raw List, null until setList is called.
	 */
	private List list;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
}
