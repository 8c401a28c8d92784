/*
 * Presents a list of AplicacaoAlienacaoBem records as a three-column table of year, formatted
 * value and description. Rows live in the inherited data list, and each row can be checked against
 * the current competence given to the constructor.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.aplicacaoAlienacaoBem.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

public class AppAlienacaoBemTableModel extends AbstractListTableModelCompetencia
{
    /**
     * Starts without rows passed in; the three column keys and the current competence go to the
     * superclass, which keeps the competence for isCompenteniciaAtual.
     */
    public AppAlienacaoBemTableModel(long competenciaAtual)
    {
        super(new String[]{"AppAlienacaoBemTableModel.0",
                           "AppAlienacaoBemTableModel.1",
                           "AppAlienacaoBemTableModel.2"}, competenciaAtual);
    }
    
    public AppAlienacaoBemTableModel(List data, long competenciaAtual)
    {
        super(new String[]{"AppAlienacaoBemTableModel.0",
                           "AppAlienacaoBemTableModel.1",
                           "AppAlienacaoBemTableModel.2"}, data, competenciaAtual);
    }

    /**
     * Every element of data must be an AplicacaoAlienacaoBem or the cast fails; a column index
     * other than 0, 1 or 2 yields an empty string.
     */
    public Object getValueAt(int rowIndex, int columnIndex)
    {
        AplicacaoAlienacaoBem aplicacaoAlienacaoBem = (AplicacaoAlienacaoBem)data.get(rowIndex);
        
        switch(columnIndex)
        {
           
            case 0:
                // The year is turned into text so every column returns a String.
                return Integer.toString(aplicacaoAlienacaoBem.getAnoAplicacaoAlienacao());
                
            case 1:
                return Util.formataCurrency(aplicacaoAlienacaoBem.getValorAplicacao());
                
            case 2:
                return aplicacaoAlienacaoBem.getDescricaoAplicacao();
                
            default:
                return "";
        
        }
    }
    
    public AplicacaoAlienacaoBem getAplicacaoAlienacaoBem(int rowIndex)
    {
        return (AplicacaoAlienacaoBem)data.get(rowIndex);
    }

    /**
     * True when the row's competence counts as current against the competence given at
     * construction, as decided by Competencia.isAtual.
     */
    public boolean isCompenteniciaAtual(int row)
    {
        
        AplicacaoAlienacaoBem aplicacaoAlienacaoBem = (AplicacaoAlienacaoBem)data.get(row);
    
        return Competencia.isAtual(aplicacaoAlienacaoBem.getCompetencia(), competenciaAtual);
    }
}
