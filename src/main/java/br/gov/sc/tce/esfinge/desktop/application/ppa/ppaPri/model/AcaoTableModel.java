/*
 * Presents a list of AcaoPPA rows as a three-column table (action type description, action code,
 * action description) and reports whether each row belongs to the competência given at
 * construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.model;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class AcaoTableModel extends AbstractListTableModelCompetencia {

	public AcaoTableModel(long competenciaAtual) {
		this(null, competenciaAtual);
	}

	public AcaoTableModel(List data, long competenciaAtual) {
		super(new String[] { "AcaoTableModel.0", //$NON-NLS-1$
				"AcaoTableModel.1", //$NON-NLS-1$
				"AcaoTableModel.2"}, data, competenciaAtual); //$NON-NLS-1$
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		// Each element of data must be an AcaoPPA, or the cast throws.
		AcaoPPA acao = (AcaoPPA) data.get(rowIndex);
		switch (columnIndex) {
		case 0:
			return acao.getTipoAcao().getDescricaoTipoAcao();
		case 1:
			// The code is boxed so the cell holds a Long object.
			return new Long(acao.getCodigoAcao());
		case 2:
			return acao.getDescricaoAcao();
		default:
			return ""; //$NON-NLS-1$
		}
	}

	public AcaoPPA getAcao(int rowIndex) {
		return (AcaoPPA) data.get(rowIndex);
	}

	@Override
	public boolean isCompenteniciaAtual(int row) {
		AcaoPPA acao = (AcaoPPA)data.get(row);
		// The row's competência is an object, so its number is what gets compared with
		// competenciaAtual.
		return Competencia.isAtual(acao.getCompetencia().getNumeroCompetencia(), competenciaAtual);
	}
}
