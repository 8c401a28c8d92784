/*
 * Table model listing publication records of fiscal reports, one PublicidadeRelatorioFiscal per
 * row of the inherited data list. Column 0 shows the publication date as dd/MM/yyyy and column 1
 * the communication medium description. Rows count as current when Competencia.isAtual matches the
 * record's competencia to the one given at construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.execucaoOrcamentaria.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Model para listar os dados de publicidade relatorio fiscal
 *
 * Responsavel por exibir a data e o meio de comunicação na qual
 * a publicidade foi publicada.
 */
public class PublicidadeRelatorioFiscalTableModel extends AbstractListTableModelCompetencia {

    /**
     * The two header entries must stay in step with the two cases in getValueAt; a third header
     * would show an empty string from the default branch.
     */
    public PublicidadeRelatorioFiscalTableModel(long competenciaAtual) {
        super(new String[]{
            "PublicidadeRelatorioFiscalTableModel.0",
            "PublicidadeRelatorioFiscalTableModel.1",
        },
            competenciaAtual);
    }

    public PublicidadeRelatorioFiscalTableModel(List data, long competenciaAtual) {
        super(new String[]{
            "PublicidadeRelatorioFiscalTableModel.0",
            "PublicidadeRelatorioFiscalTableModel.1",
        },
            data,
            competenciaAtual);
    }

    @Override
    public boolean isCompenteniciaAtual(int row) {
        PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) data.get(row);
        return Competencia.isAtual(publicidadeRelatorioFiscal.getCompetencia(), competenciaAtual);
    }

    public PublicidadeRelatorioFiscal getPublicidadeRelatorioFiscal(int rowIndex){
        return (PublicidadeRelatorioFiscal) data.get(rowIndex);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) data.get(rowIndex);
        // A fresh SimpleDateFormat per call, since SimpleDateFormat is not thread-safe and so is
        // not shared.
        SimpleDateFormat formata = new SimpleDateFormat("dd/MM/yyyy");
        switch (columnIndex) {
            case 0: return formata.format(publicidadeRelatorioFiscal.getDataPublicacao());
            case 1: return publicidadeRelatorioFiscal.getDescricaoMeioComunicacao();
            // Any column index other than 0 or 1 yields an empty string rather than an error.
            default: return "";
        }
    }
}
