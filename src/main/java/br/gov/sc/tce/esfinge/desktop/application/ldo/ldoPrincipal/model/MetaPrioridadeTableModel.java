/*
 * Shows a list of MetaPrioridade rows in two columns: the unit-of-measure description from the
 * row's MetaFisicaAcao, and the planned quantity formatted by Util.formataDouble. Rows live in the
 * inherited data list and are read by index. getMetaPrioridade returns the object behind a row.
 * isCompenteniciaAtual compares a row's competency with the one fixed at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class MetaPrioridadeTableModel extends AbstractListTableModelCompetencia {

    public MetaPrioridadeTableModel(final long competenciaAtual) {

        this(null, competenciaAtual);

    }

    public MetaPrioridadeTableModel(final List data, final long competenciaAtual) {

        // Two header keys, matching the two cases in getValueAt.
        super(new String[]
              {"MetaPrioridadeTableModel.0", "MetaPrioridadeTableModel.1"}, data, competenciaAtual);

    }

    public Object getValueAt(final int rowIndex, final int columnIndex) {

        // The cast is unchecked, so every entry in data must be a MetaPrioridade.
        final MetaPrioridade metaPrioridade = (MetaPrioridade) this.data.get(rowIndex);

        switch (columnIndex) {

            case 0:
                return metaPrioridade.getMetaFisicaAcao().getDescricaounidademedida();
            case 1:
            	// Returns the result of Util.formataDouble with argument 4 instead of the raw
            	// quantity.
            	return Util.formataDouble(metaPrioridade.getQuantidadeUnidadePrevista(), 4);
            default:
                // Any other column index yields an empty string.
                return "";
        }

    }

    public MetaPrioridade getMetaPrioridade(final int rowIndex) {

    	return (MetaPrioridade) this.data.get(rowIndex);

    }

	public boolean isCompenteniciaAtual(int row) {

    	final MetaPrioridade metaPrioridade = (MetaPrioridade)this.data.get(row);
    	return Competencia.isAtual(metaPrioridade.getCompetencia(), this.competenciaAtual);

    }

}
