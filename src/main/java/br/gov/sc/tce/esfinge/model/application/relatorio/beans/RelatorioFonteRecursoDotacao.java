package br.gov.sc.tce.esfinge.model.application.relatorio.beans;

import java.io.Serializable;

/**
 * Serializable report row for one budget allocation line, the dotacao. Every code is an int except
 * tipoAcao, which is a long. The free-text detail code and the budgeted amount are Strings, passed
 * through exactly as given.
 */
public class RelatorioFonteRecursoDotacao implements Serializable {

	/**
	 * The no-arg constructor leaves every int at 0 and both Strings null. A caller cannot tell an
	 * unset code from a real code of 0.
	 */
	private int dataAno;
	private int codigoTipoDotacao;
	/**
	 * This field alone is public, so code outside the class may read or write it without going
	 * through the accessors below.
	 */
	public int codigoUnidadeOrcamentaria;
	private long tipoAcao;
	private int numeroProjetoAtividade;
	private int codigoCategoriaEconomica;
	private int codigoGrupoNatureza;
	private int codigoModalidadeAplicacao;
	private int codigoElemento;
	private int codigoIndicadorUso;
	private int codigoGrupoFontesRecursos;
	private int codigoEspecificacaoFonteRecurso;
	private String codigoDetalhamentoDestinacaoRecurso; 
	/**
	 * The budgeted amount is held as text, so no number parsing, rounding or locale formatting
	 * happens here. Sorting or summing it needs a conversion by the caller.
	 */
	private String valorOrcado;

	public RelatorioFonteRecursoDotacao() {}

	/**
	 * Arguments are positional and mostly int, so swapping two codes still compiles. Keep this
	 * order in step with every caller building rows.
	 */
	public RelatorioFonteRecursoDotacao(int dataAno, int codigoTipoDotacao, int codigoUnidadeOrcamentaria,long tipoAcao, int numeroProjetoAtividade,
											int codigoCategoriaEconomica, int codigoGrupoNatureza, int codigoModalidadeAplicacao, int codigoElemento, 
											int codigoIndicadorUso, int codigoGrupoFontesRecursos, int codigoEspecificacaoFonteRecurso, 
											String codigoDetalhamentoDestinacaoRecurso, String valorOrcado) {
		
	  	  this.dataAno                 				 = dataAno;
	  	  this.codigoTipoDotacao       				 = codigoTipoDotacao;
	  	  this.codigoUnidadeOrcamentaria			 = codigoUnidadeOrcamentaria; 
	  	  // The long parameter is stored into the long field with no narrowing, so large
	  	  // action-type values keep their full range.
	  	  this.tipoAcao                				 = tipoAcao; 
	  	  this.numeroProjetoAtividade 				 = numeroProjetoAtividade;
	  	  this.codigoCategoriaEconomica				 = codigoCategoriaEconomica; 
	  	  this.codigoGrupoNatureza                	 = codigoGrupoNatureza; 
	  	  this.codigoModalidadeAplicacao             = codigoModalidadeAplicacao;
	  	  this.codigoElemento                        = codigoElemento; 
	  	  this.codigoIndicadorUso     				 = codigoIndicadorUso;
	  	  this.codigoGrupoFontesRecursos			 = codigoGrupoFontesRecursos;              
	  	  this.codigoEspecificacaoFonteRecurso       = codigoEspecificacaoFonteRecurso; 
	  	  // Both Strings are stored as given, including null or empty, and the getters hand them
	  	  // back the same way.
	  	  this.codigoDetalhamentoDestinacaoRecurso	 = codigoDetalhamentoDestinacaoRecurso;
	  	  this.valorOrcado                           = valorOrcado; 
		  
	}

	/**
	 * @return Returns the codigoCategoriaEconomica.
	 */
	public int getCodigoCategoriaEconomica() {
		return codigoCategoriaEconomica;
	}

	/**
	 * @param codigoCategoriaEconomica The codigoCategoriaEconomica to set.
	 */
	public void setCodigoCategoriaEconomica(int codigoCategoriaEconomica) {
		this.codigoCategoriaEconomica = codigoCategoriaEconomica;
	}

	/**
	 * @return Returns the codigoElemento.
	 */
	public int getCodigoElemento() {
		return codigoElemento;
	}

	/**
	 * @param codigoElemento The codigoElemento to set.
	 */
	public void setCodigoElemento(int codigoElemento) {
		this.codigoElemento = codigoElemento;
	}

	/**
	 * @return Returns the codigoEspecificacaoFonteRecurso.
	 */
	public int getCodigoEspecificacaoFonteRecurso() {
		return codigoEspecificacaoFonteRecurso;
	}

	/**
	 * @param codigoEspecificacaoFonteRecurso The codigoEspecificacaoFonteRecurso to set.
	 */
	public void setCodigoEspecificacaoFonteRecurso(int codigoEspecificacaoFonteRecurso) {
		this.codigoEspecificacaoFonteRecurso = codigoEspecificacaoFonteRecurso;
	}

	/**
	 * @return Returns the codigoGrupoFontesRecursos.
	 */
	public int getCodigoGrupoFontesRecursos() {
		return codigoGrupoFontesRecursos;
	}

	/**
	 * @param codigoGrupoFontesRecursos The codigoGrupoFontesRecursos to set.
	 */
	public void setCodigoGrupoFontesRecursos(int codigoGrupoFontesRecursos) {
		this.codigoGrupoFontesRecursos = codigoGrupoFontesRecursos;
	}

	/**
	 * @return Returns the codigoGrupoNatureza.
	 */
	public int getCodigoGrupoNatureza() {
		return codigoGrupoNatureza;
	}

	/**
	 * @param codigoGrupoNatureza The codigoGrupoNatureza to set.
	 */
	public void setCodigoGrupoNatureza(int codigoGrupoNatureza) {
		this.codigoGrupoNatureza = codigoGrupoNatureza;
	}

	/**
	 * @return Returns the codigoIndicadorUso.
	 */
	public int getCodigoIndicadorUso() {
		return codigoIndicadorUso;
	}

	/**
	 * @param codigoIndicadorUso The codigoIndicadorUso to set.
	 */
	public void setCodigoIndicadorUso(int codigoIndicadorUso) {
		this.codigoIndicadorUso = codigoIndicadorUso;
	}

	/**
	 * @return Returns the codigoModalidadeAplicacao.
	 */
	public int getCodigoModalidadeAplicacao() {
		return codigoModalidadeAplicacao;
	}

	/**
	 * @param codigoModalidadeAplicacao The codigoModalidadeAplicacao to set.
	 */
	public void setCodigoModalidadeAplicacao(int codigoModalidadeAplicacao) {
		this.codigoModalidadeAplicacao = codigoModalidadeAplicacao;
	}

	/**
	 * @return Returns the codigoTipoDotacao.
	 */
	public int getCodigoTipoDotacao() {
		return codigoTipoDotacao;
	}

	/**
	 * @param codigoTipoDotacao The codigoTipoDotacao to set.
	 */
	public void setCodigoTipoDotacao(int codigoTipoDotacao) {
		this.codigoTipoDotacao = codigoTipoDotacao;
	}

	/**
	 * @return Returns the codigoUnidadeOrcamentaria.
	 */
	public int getCodigoUnidadeOrcamentaria() {
		return codigoUnidadeOrcamentaria;
	}

	/**
	 * @param codigoUnidadeOrcamentaria The codigoUnidadeOrcamentaria to set.
	 */
	public void setCodigoUnidadeOrcamentaria(int codigoUnidadeOrcamentaria) {
		this.codigoUnidadeOrcamentaria = codigoUnidadeOrcamentaria;
	}

	/**
	 * @return Returns the dataAno.
	 */
	public int getDataAno() {
		return dataAno;
	}

	/**
	 * @param dataAno The dataAno to set.
	 */
	public void setDataAno(int dataAno) {
		this.dataAno = dataAno;
	}

	/**
	 * @return Returns the numeroProjetoAtividade.
	 */
	public int getNumeroProjetoAtividade() {
		return numeroProjetoAtividade;
	}

	/**
	 * @param numeroProjetoAtividade The numeroProjetoAtividade to set.
	 */
	public void setNumeroProjetoAtividade(int numeroProjetoAtividade) {
		this.numeroProjetoAtividade = numeroProjetoAtividade;
	}

	/**
	 * @return Returns the tipoAcao.
	 */
	public long getTipoAcao() {
		return tipoAcao;
	}

	/**
	 * @param tipoAcao The tipoAcao to set.
	 */
	public void setTipoAcao(long tipoAcao) {
		this.tipoAcao = tipoAcao;
	}

	/**
	 * @return Returns the valorOrcado.
	 */
	public String getValorOrcado() {
		return valorOrcado;
	}

	/**
	 * @param valorOrcado The valorOrcado to set.
	 */
	public void setValorOrcado(String valorOrcado) {
		this.valorOrcado = valorOrcado;
	}

	/**
	 * @return Returns the codigoDetalhamentoDestinacaoRecurso.
	 */
	public String getCodigoDetalhamentoDestinacaoRecurso() {
		return codigoDetalhamentoDestinacaoRecurso;
	}

	/**
	 * @param codigoDetalhamentoDestinacaoRecurso The codigoDetalhamentoDestinacaoRecurso to set.
	 */
	public void setCodigoDetalhamentoDestinacaoRecurso(String codigoDetalhamentoDestinacaoRecurso) {
		this.codigoDetalhamentoDestinacaoRecurso = codigoDetalhamentoDestinacaoRecurso;
	}
}
