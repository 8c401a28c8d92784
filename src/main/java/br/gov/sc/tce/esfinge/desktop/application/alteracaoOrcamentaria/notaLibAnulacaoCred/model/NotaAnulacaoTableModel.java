package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

/**
 * Encapsula as informações do modelo da tabela do JTableNotaAnulacao.
 */
public class NotaAnulacaoTableModel extends AbstractListTableModelCompetencia {
    
	/**
	 * Constrói um modelo padrão (objetos nulo).
	 */
	public NotaAnulacaoTableModel(long competenciaAtual) {
		// Two columns, note number and annulled value; the header keys must stay in the same order
		// as the cases in getValueAt.
		super(
				new String[] {
				"NotaAnulacaoTableModel.0",
				"NotaAnulacaoTableModel.1" },competenciaAtual
		);
	}
	
	/**
	 * Constrói um modelo para os dados especificados.
	 * @param data os dados
	 */
	public NotaAnulacaoTableModel(List data, long competenciaAtual) {
		// Same header keys as the default constructor, kept in step with getValueAt.
		super(
				new String[] {
						"NotaAnulacaoTableModel.0",
						"NotaAnulacaoTableModel.1" }, data,competenciaAtual
		);		                
	}
	
    /**
     * Returns the value at the specified position in the table.
     *
     * @param rowIndex the row whose value is to be queried
     * @param columnIndex the column whose value is to be queried
     * @return the value at the specified position in the table.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        
        // Every element of data must be a NotaAnulacaoLiberacaoCreditoOrcamentario, or this cast
        // throws.
        NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacao = 
        	(NotaAnulacaoLiberacaoCreditoOrcamentario) this.data.get(rowIndex);
        
        // Any column past 1 shows an empty string instead of failing.
        switch (columnIndex) {
	        case 0:
	        	return String.valueOf(notaAnulacao.getNumeroNotaAnulacao());
	        case 1:
	        	// The value goes through Util.formataCurrency, so the cell holds display text, not
	        	// a number.
	        	return Util.formataCurrency(notaAnulacao.getValorAnulacao());
	        default:
	            return ""; 
        }
    }
    
    /**
     * Retorna a nota de anulacao para a linha especificada.
     *
     * @param rowIndex o índice da linha, começado de 0
     * @return o objeto para esta linha
     */
    public NotaAnulacaoLiberacaoCreditoOrcamentario getNotaAnulacao(int rowIndex) {
        // Returns the stored object itself, so callers see the bean held by the table.
        return (NotaAnulacaoLiberacaoCreditoOrcamentario) this.data.get(rowIndex);
    }
    
    /**
     * Indica se a linha é da compeência atual ou não.
     *
     * @param row a linha do registro
     * @return true se for da competencia atual senão false
     */
	public boolean isCompenteniciaAtual(int row) {
		NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacao = (NotaAnulacaoLiberacaoCreditoOrcamentario)this.data.get(row);
		// Compares the note's competencia with the value given to the constructor, not with one
		// read at call time.
		return Competencia.isAtual(notaAnulacao.getCompetencia(),this.competenciaAtual);
	}
}
