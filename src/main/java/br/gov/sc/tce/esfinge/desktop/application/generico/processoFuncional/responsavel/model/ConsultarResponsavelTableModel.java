package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.util.List;

/**
 * Model for the responsável search table: CPF, matrícula and name columns, with rows marked by
 * whether their competência is the current one.
 */
public class ConsultarResponsavelTableModel extends AbstractListTableModelCompetencia {
	
	public ConsultarResponsavelTableModel(long competenciaAtual) {
		super(new String[] { "ResponsavelTableModel.2", "ResponsavelTableModel.3", "ResponsavelTableModel.4"  }, competenciaAtual);
	}

	/**
	 * Construtor inicializando os dados da entidade
	 * @param data List
	 */
	public ConsultarResponsavelTableModel(List data, long competenciaAtual) {
            super(new String[] { "ResponsavelTableModel.2", "ResponsavelTableModel.3", "ResponsavelTableModel.4"  }, data, competenciaAtual);
	}
	
	@Override
	public boolean isCompenteniciaAtual(int row){
		// Assumes every element of data is a Responsavel and that row is a valid model index.
		Responsavel responsavel = (Responsavel) data.get(row);
		return Competencia.isAtual(responsavel.getCompetencia(), competenciaAtual);
	}
	
	public Responsavel getResponsavel(int rowIndex) {
		return (Responsavel) data.get(rowIndex);
	}

	/** 
	 * Retorna o valor para as colunas da tabela da tela de consulta de responsáveis
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Recupera o Responsavel que corresponde a linha (rowIndex) 
		// passada como parâmetro
		Responsavel responsavel = (Responsavel) data.get(rowIndex);
		// Verifica a coluna
		switch (columnIndex) {
			/** Coluna 0 - CPF */
			case 0:
				// The CPF is formatted for display, the same way PnlConsultaResponsavel formats it
				// when it copies a CPF into the search field.
				return Util.formataCPF(responsavel.getNumeroCpf());
			/** Coluna 1 - matrícula */
			case 1:
				return responsavel.getNumeroMatricula();
			case 2:
				return responsavel.getNomeResponsavel();
			default:
				// Any column outside 0 to 2 shows an empty string instead of throwing.
				return "";
		}

	}

}
