/*
 * Supplies the rows of a Swing table of budget changes, one AlteracaoOrcamentaria bean per row,
 * with the column headers given as properties keys. getValueAt builds each cell from the bean: the
 * type description, two dotted code strings built by getNaturezaDespesa and getDestinacaoRecurso,
 * and the amount as formatted currency. The row list and competenciaAtual are inherited state, set
 * through the constructors, and isCompenteniciaAtual compares a row's competence with that value.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.model;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModelCompetencia;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AlteracaoOrcamentariaTableModel extends
		AbstractListTableModelCompetencia {

	/**
	 * Construtor - recebe os nomes das colunas conforme arquivo properties
	 * 
	 * @param competenciaAtual
	 *            competencia atual
	 */
	public AlteracaoOrcamentariaTableModel(long competenciaAtual) {
		super(new String[] { "AlteracaoOrcamentariaTableModel.0",
				"AlteracaoOrcamentariaTableModel.1",
				"AlteracaoOrcamentariaTableModel.2",
				"AlteracaoOrcamentariaTableModel.3" }, competenciaAtual);
	}

	/**
	 * Construtor - recebe um List Contendo os dados e os nomes das colunas
	 * conforme arquivo properties
	 * 
	 * @param data
	 *            List contendo os dados
	 */
	public AlteracaoOrcamentariaTableModel(List data, long competenciaAtual) {
		super(new String[] { "AlteracaoOrcamentariaTableModel.0",
				"AlteracaoOrcamentariaTableModel.1",
				"AlteracaoOrcamentariaTableModel.2",
				"AlteracaoOrcamentariaTableModel.3" }, data, competenciaAtual);
	}

	/**
	 * Tells whether the bean at this row belongs to the current competence, using
	 * Competencia.isAtual on the bean's competence and the model's competenciaAtual.
	 */
	public boolean isCompenteniciaAtual(int row) {
		AlteracaoOrcamentaria alteracao = (AlteracaoOrcamentaria) data.get(row);
		return Competencia.isAtual(alteracao.getCompetencia(), competenciaAtual);
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		AlteracaoOrcamentaria alteracao = (AlteracaoOrcamentaria) data
				.get(rowIndex);

		// Column order matches the four header keys passed to the constructors, and any other
		// column index yields an empty string.
		switch (columnIndex) {
		case 0:
			return alteracao.getTipoAlteracaoOrcamentaria()
					.getDescricaoTipoAlteracaoOrcamentaria();
		case 1:
			return getNaturezaDespesa(alteracao);
		case 2:
			return getDestinacaoRecurso(alteracao);
		case 3:
			return Util.formataCurrency(alteracao.getValorAlteracao());
		default:
			return "";
		}

	}

	public AlteracaoOrcamentaria getAlteracaoOrcamentaria(int rowIndex) {
		return (AlteracaoOrcamentaria) data.get(rowIndex);
	}

	public String getNaturezaDespesa(AlteracaoOrcamentaria alteracao) {

		StringBuffer naturezaDespesa = new StringBuffer();
		NumberFormat numberFormat = NumberFormat.getInstance(new Locale("PT",
				"br"));
		// Two minimum integer digits turn a code such as 4 into "04".
		numberFormat.setMinimumIntegerDigits(2);

		naturezaDespesa.append(alteracao.getDotacao()
				.getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica());
		naturezaDespesa.append(".");
		naturezaDespesa.append(alteracao.getDotacao().getGrupoNaturezaDespesa()
				.getCodigoGrupoNatureza());
		naturezaDespesa.append(".");
		naturezaDespesa.append(numberFormat.format(alteracao.getDotacao()
				.getModalidadeAplicacao().getCodigoModalidadeAplicacao()));
		naturezaDespesa.append(".");
		naturezaDespesa.append(numberFormat.format(alteracao.getDotacao()
				.getElementoDespesa().getCodigoElemento()));

		return naturezaDespesa.toString();
	}

	/**
	 * Builds the destination code as usage indicator, source group and a two-digit source
	 * specification, so 1, 1 and 0 give "1.1.00". The detail part is added only when it is
	 * present.
	 */
	private String getDestinacaoRecurso(
			AlteracaoOrcamentaria alteracao) {
		StringBuffer destinacaoRecurso = new StringBuffer();
		NumberFormat numberFormat = NumberFormat.getInstance(new Locale("PT",
				"br"));
		numberFormat.setMinimumIntegerDigits(2);

		destinacaoRecurso.append(alteracao.getIndicadorUso()
				.getCodigoIndicadorUso());
		destinacaoRecurso.append(".");
		destinacaoRecurso.append(alteracao.getGrupoFontesRecursos()
				.getCodigoGrupoFontesRecursos());
		destinacaoRecurso.append(".");
		destinacaoRecurso.append(numberFormat.format(alteracao
				.getEspecificacaoFonteRecurso()
				.getCodigoEspecificacaoFonteRecurso()));
		// When there is no detail, the string stops after the specification, with no trailing dot.
		if (alteracao.getDetalhamentoDestinacaoRecurso() != null) {
			destinacaoRecurso.append(".");
			destinacaoRecurso.append(alteracao
					.getDetalhamentoDestinacaoRecurso()
					.getCodigoDetalhamentoDestinacaoRecursoFormatado());
		}
		return destinacaoRecurso.toString();
	}
}
