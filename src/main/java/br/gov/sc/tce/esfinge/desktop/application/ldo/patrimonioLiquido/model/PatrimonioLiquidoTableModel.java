/*
 * Shows a list of PatrimonioLiquido rows as a three-column table and reports whether a row's
 * competência matches the one given at construction. The row list and competenciaAtual are held by
 * the superclass. Every accessor casts the list element at the requested index to
 * PatrimonioLiquido, so the list must hold only that type.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.patrimonioLiquido.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class PatrimonioLiquidoTableModel extends AbstractListTableModelCompetencia {
  /**
   * Both constructors pass the same three column keys, one for each case in getValueAt. The second
   * constructor also supplies the starting row list.
   */
  public PatrimonioLiquidoTableModel(long competenciaAtual) {
    super(
      new String[] {
        "PatrimonioLiquidoTableModel.0", "PatrimonioLiquidoTableModel.1", "PatrimonioLiquidoTableModel.2"
      }, competenciaAtual);
  }

  public PatrimonioLiquidoTableModel(List data, long competenciaAtual) {
    super(
      new String[] {
        "PatrimonioLiquidoTableModel.0", "PatrimonioLiquidoTableModel.1", "PatrimonioLiquidoTableModel.2"
      }, data, competenciaAtual);
  }

  /**
   * Column 0 gives the year as text, column 1 the final value formatted by Util.formataCurrency,
   * and column 2 the type's description, which needs a non-null tipo. Any other index falls
   * through to an empty string.
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    PatrimonioLiquido patrimonioLiquido = (PatrimonioLiquido)data.get(rowIndex);

    switch (columnIndex) {
      // Ano do Patrimônio Líquido
      case 0: return Long.toString(patrimonioLiquido.getAnoPatrimonio());
      // Valor do Patrimônio Final
      case 1: return Util.formataCurrency(patrimonioLiquido.getValorPatrimonioFinal());
      // Tipo Patrimônio
      case 2: return patrimonioLiquido.getTipoPatrimonio().getDescricaoTipoPatrimonio();
    }
    return "";
  }

  public PatrimonioLiquido getPatrimonioLiquido(int rowIndex) {
    return (PatrimonioLiquido)data.get(rowIndex);
  }

  /**
   * Compares this row's competência with the value passed to the constructor, using
   * Competencia.isAtual.
   */
  public boolean isCompenteniciaAtual(int row) {
    PatrimonioLiquido patrimonioLiquido = (PatrimonioLiquido)data.get(row);
    return Competencia.isAtual(patrimonioLiquido.getCompetencia(),
                              competenciaAtual);
  }

}
