/*
 * Table model that shows log rows in two columns, file name and message, with header keys passed
 * to the superclass.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.exportacao.model;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModel;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;

import java.util.List;

public class LogTableModelExp extends AbstractListTableModel {
  public LogTableModelExp() {
    this(null);
  }

  public LogTableModelExp(List data) {
    super(new String[] { "PnlLogImpExp.2", "PnlLogImpExp.3" }, data);
  }

  /**
   * Casts each row to Log. A null file name shows as empty text, the message is returned as is,
   * and any other column index gives empty text.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    List data = this.data;
    Log log = (br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log) data.get(rowIndex);

    switch (columnIndex) {
    case 0:
      return log.getNomeArquivo() != null ? log.getNomeArquivo() : "";
    case 1:
      return log.getMensagem();
    default:
      return "";
    }
  }
}
