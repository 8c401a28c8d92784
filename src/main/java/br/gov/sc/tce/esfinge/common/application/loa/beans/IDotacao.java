/*
 * Declares the contract that Dotacao implements: accessors for id, competencia, the classification
 * lookups, ProjetoAtividade, UnidadeOrcamentaria and the managing-unit id, plus the table,
 * validation and identifier methods. It also holds numeric message codes, which Dotacao reaches
 * without qualification because it implements this interface.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;

public interface IDotacao {

	/**
	 * Message codes are stored as long values, and only their numbers are fixed here, so changing
	 * one changes which message every user of the constant refers to. Dotacao.validate raises the
	 * tipo, categoria, grupo and modalidade codes.
	 */
	public static final long MSG_CADASTRADO_SUCESSO = 1839;
	public static final long MSG_UNICIDADE_REGISTRO = 1840;
	public static final long MSG_TIPO_DOTACAO_OBRIGATORIO = 1841;
	public static final long MSG_CATEGORIA_OBRIGATORIO = 1842;
	public static final long MSG_GRUPO_OBRIGATORIO = 1843;
	public static final long MSG_MODALIDADE_OBRIGATORIO = 1844;
	public static final long MSG_ELEMENTO_OBRIGATORIO = 1845;
	public static final long MSG_ALTERACAO_SUCESSO = 1877;
	public static final long MSG_EXCLUIDO_SUCESSO = 1878;
	public static final long MSG_EXCLUIR_ALTERACAO_ORCAMENTARIA = 2220;
	public static final long MSG_DOTACAO_NAO_ENCONTRADA = 7011;
	public static final long MSG_DOTACAO_JA_CADASTRADA_ELEMENTO_DESPESA_SETADO = 1919;
	public static final long MSG_DOTACAO_JA_CADASTRADA_ELEMENTO_DESPESA_NAO_SETADO = 1920;
	public static final long MSG_ANO_INVALIDO_PARA_ESTE_ORCAMENTO = 51287;
	
	public long getId();

	public void setId(long id);

	public int getCompetencia();

	public void setCompetencia(int competencia);

	public OrigemDotacao getOrigemDotacao();

	public void setOrigemDotacao(OrigemDotacao origemDotacao);

	public GrupoNaturezaDespesa getGrupoNaturezaDespesa();

	public void setGrupoNaturezaDespesa(GrupoNaturezaDespesa grupoNaturezaDespesa);

	public CategoriaEconomicaDespesa getCategoriaEconomicaDespesa();

	public void setCategoriaEconomicaDespesa(CategoriaEconomicaDespesa categoriaEconomicaDespesa);

	public ModalidadeAplicacao getModalidadeAplicacao();

	public void setModalidadeAplicacao(ModalidadeAplicacao modalidadeAplicacao);

	public ElementoDespesa getElementoDespesa();

	public void setElementoDespesa(ElementoDespesa elementoDespesa);

	public TipoDotacao getTipoDotacao();

	public void setTipoDotacao(TipoDotacao tipoDotacao);
	
	public ProjetoAtividade getProjetoAtividade();
	
	public void setProjetoAtividade(ProjetoAtividade projetoAtividade);
	
	/**
	 * These two lack the public modifier, which changes nothing because interface methods are
	 * implicitly public.
	 */
	UnidadeOrcamentaria getUnidadeOrcamentaria();
	
	void setUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria);
	
	/**
	 * In Dotacao these two arrays each have five entries that pair by index.
	 */
	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
	
	public void validate() throws SfingeValidateException;
	
	/**
	 * Gives an int view of the long id; Dotacao casts between the two, keeping the low 32 bits.
	 */
	public int getIdentificador();

	public void setIdentificador(int identificador);

	public String getIdentificadorAttributeName();
	
	public int getIdentificadorUnidadeGestora();
    
    public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
}
