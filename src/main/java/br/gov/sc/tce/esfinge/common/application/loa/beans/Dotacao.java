/*
 * Holds one Dotacao record as a mutable bean: a long id, a competencia value, six classification
 * lookups (OrigemDotacao, GrupoNaturezaDespesa, CategoriaEconomicaDespesa, ModalidadeAplicacao,
 * ElementoDespesa, TipoDotacao), a ProjetoAtividade, a UnidadeOrcamentaria and an int
 * managing-unit identifier. getColumnNamesForTable and getValuesForTable turn the record into a
 * five-column table row. validate rejects a record that lacks any of four required lookups by
 * throwing SfingeValidateException with a code inherited from IDotacao. The int identifier
 * accessors are a second view onto the same long id field.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class Dotacao
implements Serializable, IListTableObject, IValidator, IObjectIdentifier, IDotacao {

	/**
	 * getIdentificador and setIdentificador also read and write this field, as an int.
	 */
	private long id;
	private int competencia;
	private OrigemDotacao origemDotacao;
	private GrupoNaturezaDespesa grupoNaturezaDespesa;
	private CategoriaEconomicaDespesa categoriaEconomicaDespesa;
	private ModalidadeAplicacao modalidadeAplicacao;
	private ElementoDespesa elementoDespesa;
	private TipoDotacao tipoDotacao;
	private ProjetoAtividade projetoAtividade;
	private UnidadeOrcamentaria unidadeOrcamentaria;	
	private int identificadorUnidadeGestora;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public OrigemDotacao getOrigemDotacao() {
		return origemDotacao;
	}

	public void setOrigemDotacao(OrigemDotacao origemDotacao) {
		this.origemDotacao = origemDotacao;
	}

	public GrupoNaturezaDespesa getGrupoNaturezaDespesa() {
		return grupoNaturezaDespesa;
	}

	public void setGrupoNaturezaDespesa(GrupoNaturezaDespesa grupoNaturezaDespesa) {
		this.grupoNaturezaDespesa = grupoNaturezaDespesa;
	}

	public CategoriaEconomicaDespesa getCategoriaEconomicaDespesa() {
		return categoriaEconomicaDespesa;
	}

	public void setCategoriaEconomicaDespesa(CategoriaEconomicaDespesa categoriaEconomicaDespesa) {
		this.categoriaEconomicaDespesa = categoriaEconomicaDespesa;
	}

	public ModalidadeAplicacao getModalidadeAplicacao() {
		return modalidadeAplicacao;
	}

	public void setModalidadeAplicacao(ModalidadeAplicacao modalidadeAplicacao) {
		this.modalidadeAplicacao = modalidadeAplicacao;
	}

	public ElementoDespesa getElementoDespesa() {
		return elementoDespesa;
	}

	public void setElementoDespesa(ElementoDespesa elementoDespesa) {
		this.elementoDespesa = elementoDespesa;
	}

	public TipoDotacao getTipoDotacao() {
		return tipoDotacao;
	}

	public void setTipoDotacao(TipoDotacao tipoDotacao) {
		this.tipoDotacao = tipoDotacao;
	}
	
	public ProjetoAtividade getProjetoAtividade() {
	        return projetoAtividade;
	}

	public void setProjetoAtividade(ProjetoAtividade projetoAtividade) {
	        this.projetoAtividade = projetoAtividade;
	}

	public UnidadeOrcamentaria getUnidadeOrcamentaria() {
		return unidadeOrcamentaria;
	}

	public void setUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria) {
			this.unidadeOrcamentaria = unidadeOrcamentaria;
	}

	/**
	 * Returns five keys whose positions line up with the five values from getValuesForTable, so
	 * reordering one array needs the same change in the other.
	 */
	public String[] getColumnNamesForTable() {
		return new String[] { 
				"DotacaoTableModel.6", 
				"DotacaoTableModel.1", 
				"DotacaoTableModel.0",
				"DotacaoTableModel.2",
				"DotacaoTableModel.3"
		};
	}

	/**
	 * Builds the row from each lookup's numeric code. Only elementoDespesa may be null here, which
	 * gives an empty string in the last cell. The other four lookups are dereferenced directly, so
	 * they must be set before the row is built.
	 */
	public String[] getValuesForTable() {
		return new String[] { 
				Integer.toString(getOrigemDotacao().getCodigoOrigemDotacao()),
				Integer.toString(getGrupoNaturezaDespesa().getCodigoGrupoNatureza()),
				Integer.toString(getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica()),
				Integer.toString(getModalidadeAplicacao().getCodigoModalidadeAplicacao()),
				(getElementoDespesa() != null ? String.valueOf(getElementoDespesa().getCodigoElemento()) : "")
		};
	}
	
	/**
	 * Checks run in the fixed order tipo, categoria, grupo, modalidade and stop at the first null,
	 * so a record missing several lookups reports only the first one in that order. Origem,
	 * elemento, projeto and unidade are not checked here.
	 */
	public void validate() throws SfingeValidateException {
		if (this.tipoDotacao == null) {
			throw new SfingeValidateException(MSG_TIPO_DOTACAO_OBRIGATORIO);
		}
		if (this.categoriaEconomicaDespesa == null) {
			throw new SfingeValidateException(MSG_CATEGORIA_OBRIGATORIO);
		}
		if (this.grupoNaturezaDespesa == null) {
			throw new SfingeValidateException(MSG_GRUPO_OBRIGATORIO);
		}
		if (this.modalidadeAplicacao == null) {
			throw new SfingeValidateException(MSG_MODALIDADE_OBRIGATORIO);
		}
	}
	
	/**
	 * Narrows the long id to int, which keeps only its low 32 bits. An id of 5 returns 5, but an
	 * id above Integer.MAX_VALUE comes back changed.
	 */
	public int getIdentificador() {
		return (int) id;
	}

	/**
	 * Widens the int into the long id, so a later getId returns the same number.
	 */
	public void setIdentificador(int identificador) {
		this.id = identificador;
	}

	/**
	 * Names the field that holds the identifier, which is the id field above.
	 */
	public String getIdentificadorAttributeName() {
		return "id";
	}

	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}

}
