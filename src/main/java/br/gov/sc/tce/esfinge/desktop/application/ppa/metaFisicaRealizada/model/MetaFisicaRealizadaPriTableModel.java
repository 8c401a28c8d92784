/*
 * Shows a list of realized physical-target records as six text columns in a table that knows the
 * current competence period. Each row object is cast to MetaFisicaRealizada. getValueAt walks from
 * the record through its action to the program, the action type and the codes, and formats each as
 * a string. isCompenteniciaAtual compares the row's competence with the one given at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisicaRealizada.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class MetaFisicaRealizadaPriTableModel extends AbstractListTableModelCompetencia {

    public MetaFisicaRealizadaPriTableModel(long competenciaAtual) {
        // The six message keys line up with cases 0 to 5 in getValueAt, so a new column needs both
        // a key here and a case there.
        super(new String[]{
                    "PnlMetaFisicaRealizadaPri.0", "PnlMetaFisicaRealizadaPri.1", "PnlMetaFisicaRealizadaPri.2", "PnlMetaFisicaRealizadaPri.3", "PnlMetaFisicaRealizadaPri.4", "PnlMetaFisicaRealizadaPri.5"
                }, competenciaAtual);
    }

    public MetaFisicaRealizadaPriTableModel(List data, long competenciaAtual) {
        super(new String[]{
                    "PnlMetaFisicaRealizadaPri.0", "PnlMetaFisicaRealizadaPri.1", "PnlMetaFisicaRealizadaPri.2", "PnlMetaFisicaRealizadaPri.3", "PnlMetaFisicaRealizadaPri.4", "PnlMetaFisicaRealizadaPri.5"
                }, data, competenciaAtual);
    }

    @Override
    public boolean isCompenteniciaAtual(int row) {
        // The cast assumes every element of data is a MetaFisicaRealizada; any other element
        // throws ClassCastException.
        MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada) this.data.get(row);
        return Competencia.isAtual(metaFisicaRealizada.getCompetencia(), this.competenciaAtual);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada) this.data.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return Integer.toString(metaFisicaRealizada.getAnoRealizacao());
            case 1:
                // This chain assumes the target action, the AcaoPPA and the Programa are all
                // non-null; a null link throws NullPointerException while the cell is rendered.
                return Long.toString(metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA().getPrograma().getCodigoPrograma());
            case 2:
                return metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA().getTipoAcao().getDescricaoTipoAcao();
            case 3:
                return Long.toString(metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA().getCodigoAcao());
            case 4:
                return metaFisicaRealizada.getMetaFisicaAcao().getDescricaounidademedida();
            case 5:
                // The realized quantity is shown with four decimal places.
                return Util.formataDouble(metaFisicaRealizada.getQuantidadeUnidadeRealizada(), 4);
            default:
                // Any column index past 5 shows an empty cell instead of throwing.
                return "";
        }
    }

    public MetaFisicaRealizada getMetaFisicaRealizada(int rowIndex) {
        return (MetaFisicaRealizada) this.data.get(rowIndex);
    }
}
