package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel.model;

import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.util.List;

/** Modelo da tabela de listagem de responsáveis */
public class ResponsavelTableModel extends AbstractListTableModelCompetencia {

	/**
	 * Two-column listing: competência and name.
	 */
	public ResponsavelTableModel(long competenciaAtual) {
		super(new String[] { "ResponsavelTableModel.0", "ResponsavelTableModel.1" }, competenciaAtual);
	}

	/**
	 * Construtor inicializando os dados da entidade
	 * @param data List
	 */
	public ResponsavelTableModel(List data, long competenciaAtual) {
		super(new String[] { "ResponsavelTableModel.0", "ResponsavelTableModel.1" }, data, competenciaAtual);
	}
	
	@Override
	public boolean isCompenteniciaAtual(int row){
		// The row counts as current only when Competencia.isAtual accepts the responsável's
		// competência against the one given to the constructor.
		Responsavel responsavel = (Responsavel) data.get(row);
		return Competencia.isAtual(responsavel.getCompetencia(), competenciaAtual);
	}
	
	public Responsavel getResponsavel(int rowIndex) {
		return (Responsavel) data.get(rowIndex);
	}

	/** 
	 * Retorna o valor para as colunas da tabela de listagem de responsáveis
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Recupera o Responsavel que corresponde a linha (rowIndex) 
		// passada como parâmetro
		Responsavel responsavel = (Responsavel) data.get(rowIndex);
		// Verifica a coluna
		switch (columnIndex) {
			/** Coluna 0 - competência */
			case 0:
				// The competência is turned into a string, so sorting by text would order "10"
				// before "9".
				return Integer.toString(responsavel.getCompetencia());
			/** Coluna 1 - nome do responsável */
			case 1:
				return responsavel.getNomeResponsavel();
			default:
				return "";
		}

	}
	
}
