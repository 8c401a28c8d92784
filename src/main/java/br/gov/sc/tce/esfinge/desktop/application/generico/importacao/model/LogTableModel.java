package br.gov.sc.tce.esfinge.desktop.application.generico.importacao.model;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModel;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;

import java.util.List;

/**
 * LogTableModel - modelo de tabela que encapsula os logs mostrados
 * na tabela de importação/exportação.
 * 
 */
public class LogTableModel extends AbstractListTableModel {

	/**
	 * Construtor default
	 */
	public LogTableModel() {
		this(null);
	}

	/**
	 * Construtor com o dado que será mostrado, mapeando as colunas
	 * da tabela pelas chaves de mensagem
	 * @param data
	 */
	public LogTableModel(List data) {
		// The four message keys give the column headers in order: file name, identification, line
		// number, message. getValueAt and the column widths in PnlLogImpExp rely on this order.
		super(new String[] {

				"PnlLogImpExp.13", 
				"PnlLogImpExp.15", 
				"PnlLogImpExp.11", 
				"PnlLogImpExp.14" },

				data);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Each row is assumed to be a Log. A null data list or a row of another type throws here.
		List data = this.data;
		Log log = (Log) data.get(rowIndex);

		switch (columnIndex) {
		case 0:
			// A null file name or line number is shown as an empty cell. Identification and
			// message are returned as they are, possibly null.
			return log.getNomeArquivo() == null ? "" : log.getNomeArquivo();
		case 1:
			return log.getIdentificacao();
		case 2:
			return log.getNumeroLinha() == null ? "" : log.getNumeroLinha().toString();
		case 3:
			return log.getMensagem();
		default:
			return "";
		}
	}

}
