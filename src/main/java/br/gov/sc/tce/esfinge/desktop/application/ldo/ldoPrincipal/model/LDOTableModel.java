/*
 * Shows a list of LeiDiretrizesOrcamentaria rows in four columns: LDO year, legislative protocol
 * number, and two dates formatted as day/month/year text. Rows live in the inherited data list and
 * are read by index with an unchecked cast. getLDO returns the same object a row displays.
 * isCompenteniciaAtual tells whether a row's competency matches the one given at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.text.SimpleDateFormat;
import java.util.List;

public class LDOTableModel extends AbstractListTableModelCompetencia {

	public LDOTableModel(final long competenciaAtual) {

		this(null, competenciaAtual);

	}

	public LDOTableModel(final List data, final long competenciaAtual) {

		// Four header keys, one per column in the order getValueAt returns them.
		super(new String[]
		      {"PnlLDOPrincipal.5", "PnlLDOPrincipal.6", "PnlLDOPrincipal.7", "PnlLDOPrincipal.8"}, data, competenciaAtual);

	}

    public Object getValueAt(final int rowIndex, final int columnIndex) {

        // A new formatter is built on every call, giving two-digit day, two-digit month and
        // four-digit year joined by slashes.
        final SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");

        final LeiDiretrizesOrcamentaria ldo = (LeiDiretrizesOrcamentaria) this.data.get(rowIndex);

        switch (columnIndex) {

            case 0:
                // The year is boxed as Long so the column holds a number.
                return new Long(ldo.getAnoLDO());
            case 1:
                return ldo.getNumProtocLeg();
            case 2:
                // Dates go out as formatted strings, not Date objects, so they sort as text.
                return formatador.format(ldo.getDtEnvioPoderLeg());
            case 3:
                return formatador.format(ldo.getDtDevolExec());
            default:
                // Column indexes beyond 3 fall back to an empty string.
                return "";
        }

    }

	public LeiDiretrizesOrcamentaria getLDO(final int rowIndex) {

		return (LeiDiretrizesOrcamentaria) this.data.get(rowIndex);

	}

	public boolean isCompenteniciaAtual(int row) {

    	final LeiDiretrizesOrcamentaria leiDiretrizOrcamentaria = (LeiDiretrizesOrcamentaria)this.data.get(row);
    	return Competencia.isAtual(leiDiretrizOrcamentaria.getCompetencia(), this.competenciaAtual);

    }

}
