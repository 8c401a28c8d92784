package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.util.List;

/**
 * Encapsula as informações do modelo da tabela NotaLiberacao.
 */
public class NotaLiberacaoTableModel extends AbstractListTableModelCompetencia {
    
	/**
	 * Constrói um modelo padrão (objetos nulo).
	 */
	public NotaLiberacaoTableModel(long competenciaAtual) {
		// Three columns; the header keys run .1, .0, .2, and their order must match the cases in
		// getValueAt (unit code, note number, released value).
		super(
				new String[] {
				"NotaLiberacaoTableModel.1",
				"NotaLiberacaoTableModel.0",
				"NotaLiberacaoTableModel.2"},competenciaAtual
		);
	}
	
	/**
	 * Constrói um modelo para os dados especificados.
	 * @param data os dados
	 */
	public NotaLiberacaoTableModel(List data, long competenciaAtual) {
		// Keep this list equal to the one in the default constructor.
		super(
				new String[] {
						"NotaLiberacaoTableModel.1",
						"NotaLiberacaoTableModel.0",
						"NotaLiberacaoTableModel.2" }, data, competenciaAtual
		);		                
	}
	
    /**
     * Retorna o valor na posicao (row, column) da tabela
     *
     * @param rowIndex a linha a ser consultada
     * @param columnIndex a coluna a ser consultada
     * @return o valor na posicao especificada da tabela.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        
        // Every element of data must be a NotaLiberacaoCreditoOrcamentario.
        NotaLiberacaoCreditoOrcamentario notaLiberacao = 
        	(NotaLiberacaoCreditoOrcamentario) this.data.get(rowIndex);
        
        switch (columnIndex) {
        case 0:
        	// Needs a non-null decentralizing unit on every note; the unit code is shown as plain
        	// digits.
        	return Integer.toString(notaLiberacao.getUnidadeOrcamentariaDescentralizadora().getCodigoUnidadeOrcamentaria());
        case 1:
        	return Integer.toString(notaLiberacao.getNumeroNotaLiberacao());
        case 2:
        	// The released value is formatted as currency text for display.
        	return Util.formataCurrency(notaLiberacao.getValorCreditoLiberado());
        default:
            // Columns past 2 show an empty string.
            return ""; 
        }
    }
    
    /**
     * Retorna a nota de liberacao para a linha especificada.
     *
     * @param rowIndex o índice da linha, começado de 0
     * @return o objeto para esta linha
     */
    public NotaLiberacaoCreditoOrcamentario getNotaLiberacao(int rowIndex) {
        // Returns the bean held in the list, not a copy.
        return (NotaLiberacaoCreditoOrcamentario) this.data.get(rowIndex);
    }
    
    /**
     * Indica se a linha é da compeência atual ou não.
     *
     * @param row a linha do registro
     * @return true se for da competencia atual senão false
     */
	public boolean isCompenteniciaAtual(int row) {
		NotaLiberacaoCreditoOrcamentario nota = (NotaLiberacaoCreditoOrcamentario)this.data.get(row);
		// True only when the note's competencia matches the competenciaAtual held by this model.
		return Competencia.isAtual(nota.getCompetencia(),this.competenciaAtual);
	}
}
