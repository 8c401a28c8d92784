/*
 * Shows a list of AcaoLDO rows as a three-column table, each value read through the row's AcaoPPA:
 * action type code, action code and action description. Rows sit in the inherited data list and
 * are fetched by index. The competency check compares a row's competency with the value fixed at
 * construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class AcaoLDOTableModel extends AbstractListTableModelCompetencia {

    public AcaoLDOTableModel(final long competenciaAtual) {

        // Delegates with a null row list and the same competency.
        this(null, competenciaAtual);

    }

    public AcaoLDOTableModel(final List data, final long competenciaAtual) {

        // Header keys are in column order, so the first key heads the type-code column returned by
        // case 0.
        super(new String[]
              {"AcaoLDOTableModel.2", "AcaoLDOTableModel.0", "AcaoLDOTableModel.1"}, data, competenciaAtual);

    }

    public Object getValueAt(final int rowIndex, final int columnIndex) {

        // The cast is unchecked, so every entry in data must be an AcaoLDO.
        final AcaoLDO acao = (AcaoLDO) this.data.get(rowIndex);

        switch (columnIndex) {

            case 0:
                // Codes are boxed as Long so these columns hold numbers rather than text.
                return new Long(acao.getAcaoPPA().getTipoAcao().getCodigo());
            case 1:
                return new Long(acao.getAcaoPPA().getCodigoAcao());
            case 2:
                return acao.getAcaoPPA().getDescricaoAcao();
            default:
                // Any index outside 0 to 2 yields an empty string.
                return "";
        }

    }

    public AcaoLDO getAcaoLDO(final int rowIndex) {

        return (AcaoLDO) this.data.get(rowIndex);

    }

	public boolean isCompenteniciaAtual(int row) {

    	final AcaoLDO acaoLDO = (AcaoLDO)this.data.get(row);
    	// True when Competencia.isAtual accepts the row's competency against the one given at
    	// construction.
    	return Competencia.isAtual(acaoLDO.getCompetencia(), this.competenciaAtual);

    }

}
