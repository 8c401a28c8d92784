package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.vereador.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;

import java.util.List;

/**
 * <p><b>Projeto</b>: Esfinge DESK</p>
 * <p>
 * <p><b>Descrição:</b> Classe utilizada para prover o JTable do pesquisar de entidade
 * de Vereador
 * </p>
 * <p>
 * <p><b>Conhecimentos necessários:</b> Fundamentos e técnicas de orientação à objetos,
 * Conhecimento o padrão de projeto MVC
 * </p>
 * <p>
 * <p><b>Tarefas:</b> Manter os métodos comuns do modelo de tabela utilizados na tabela de pesquisa de Vereador
 * </p>
 * <p>
 * <p><b>Interfaces Utilizadas: </b>Não há.
 * </p>
 * <p>
 * <p><b>Ambientes:</b> Desenvolvimento, homologação e produção.</p>
 * <p>
 */
public class ConsultarVereadorTableModel extends AbstractListTableModelCompetencia {

	private static final long serialVersionUID = 2636378266427541687L;

	/**
	 * Método construtor
	 */
	public ConsultarVereadorTableModel(long competenciaAtual) {
		// The column names come from a throwaway Vereador, so the headers stay in step with the
		// bean's own definition.
		super(new Vereador().getColumnNamesForTable(), competenciaAtual);
	}

	/**
	 * Método construtor
	 */
	public ConsultarVereadorTableModel(List data, long competenciaAtual) {
		super(new Vereador().getColumnNamesForTable(), data, competenciaAtual);
	}

	/** 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia#isCompenteniciaAtual(int)
	 */
	public boolean isCompenteniciaAtual(int row) {
		// The row index refers to the shared data list, so the caller must convert a sorted or
		// filtered view index before calling.
		Vereador vereador = (Vereador) data.get(row);
		return Competencia.isAtual(vereador.getCompetencia(), competenciaAtual);
	}
	
	public Vereador getVereador(int rowIndex) {
		return (Vereador)data.get(rowIndex);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		// Any column index other than 0 to 2 yields an empty string, not an exception.
		Vereador vereador = (Vereador)data.get(rowIndex);

		switch (columnIndex) {
		case 0:
			return Util.formataCPF(vereador.getNumeroCpf());
		case 1:
			return vereador.getNome();
		case 2:
			// The competência is shown as its plain decimal text, with no formatting.
			return new StringBuffer(String.valueOf(vereador.getCompetencia())).toString();
		}

		return "";
	}
}
