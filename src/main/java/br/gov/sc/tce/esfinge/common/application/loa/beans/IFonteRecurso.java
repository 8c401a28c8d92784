/*
 * Declares the contract that FonteRecurso implements: accessors for id, valorOrcado, competencia,
 * the owning Dotacao, the classification lookups, the detalhamento and the managing-unit id, plus
 * the validation, table and identifier methods. FonteRecurso.validate passes several of the
 * message codes declared here to SfingeValidateException.
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;

public interface IFonteRecurso {
    /**
     * These are numeric message codes. FonteRecurso.validate uses the indicador, grupo,
     * especificacao, valor orcado and detalhamento codes, the last one only when competencia is
     * 200701 or more.
     */
    public final static long MSG_FONTERECURSO_ERRO_UNICIDADE = 2000;
    public final static long MSG_INDICADOR_USO_OBRIGATORIO = 2001;    
    public final static long MSG_GRUPO_FONTE_RECURSO_OBRIGATORIO = 2002;
    public final static long MSG_ESPECIFICACAO_FONTE_RECURSO_OBRIGATORIO = 2003;    
    public final static long MSG_VALOR_ORCADO_OBRIGATORIO = 2004;        
    public final static long MSG_CADASTRADO_SUCESSO = 2005;
    public final static long MSG_GENERICA_ERRO_INSERCAO = 2006;    
    public final static long MSG_FONTE_RECURSO_ALTERADO_SUCESSO = 2027;
    public final static long MSG_FONTE_RECURSO_EXCLUIDO_SUCESSO = 2028;
	public final static long MSG_EXCLUIR_NOTA_LIBERACAO = 2219;
    public final static long MSG_FONTE_RECURSO_NAO_ENCONTRADO = 2034;
	public final static long MSG_DETALHAMENTO_DESTINACAO_RECURSO_OBRIGATORIO = 51301;
	public final static long MSG_ESPECIFICACAO_DESTINACAO_RECURSO_ORDINARIO = 51303; 

	public long getId();

	public void setId(long id);

	public double getValorOrcado();

	public void setValorOrcado(double valorOrcado);

	public int getCompetencia();

	public void setCompetencia(int competencia);

	/**
	 * Typed to the concrete Dotacao class rather than IDotacao, so implementations must hold a
	 * Dotacao instance.
	 */
	public Dotacao getDotacao();

	public void setDotacao(Dotacao dotacao);
	
        public IndicadorUso getIndicadorUso();

        public void setIndicadorUso(IndicadorUso indicadorUso);
	
	public EspecificacaoFonteRecurso getEspecificacaoFonteRecurso();
	
	public void setEspecificacaoFonteRecurso(EspecificacaoFonteRecurso especificacaoFonteRecurso);

	public GrupoFontesRecursos getGrupoFontesRecursos();
	
	public void setGrupoFontesRecursos(GrupoFontesRecursos grupoFontesRecursos);
	
	/**
	 * In FonteRecurso this calls getId() on the indicador and grupo lookups, so both must be set
	 * first.
	 */
	public void validate() throws SfingeValidateException;
	
	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
	
	public int getIdentificador();

	public void setIdentificador(int identificador);
        
	public String getIdentificadorAttributeName();
	
	public int getIdentificadorUnidadeGestora();

        public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora);
        
        /**
         * FonteRecurso.validate and its table methods need this value whenever competencia is
         * 200701 or more.
         */
        public DetalhamentoDestinacaoRecurso getDetalhamentoDestinacaoRecurso();
    
        public void setDetalhamentoDestinacaoRecurso(
                DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso);
	
}
