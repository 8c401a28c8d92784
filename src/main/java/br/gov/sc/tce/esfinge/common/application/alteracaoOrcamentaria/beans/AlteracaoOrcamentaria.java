/*
 * Holds one budget change: an amount, a competencia, the Dotacao it applies to, the legal text and
 * the codes that classify its funding source. Implementing IAlteracaoOrcamentaria is what lets
 * validate name the MSG_ codes without qualification. The long id also serves as the int
 * identificador. Callers fill the object through setters, call validate to learn the first missing
 * field, and may call getAlteracaoOrcamentariaFormatada for a one-line label. These two methods
 * read different fields, so an object that passes validate can still fail during formatting.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.io.Serializable;

public class AlteracaoOrcamentaria implements Serializable, IValidator, IObjectIdentifier, IAlteracaoOrcamentaria
{

	/**
	 * Primary key; getIdentificador and setIdentificador read and write the same value as an int.
	 */
	private long id;

	private double valorAlteracao;
	
	private int competencia;
	
	private IndicadorUso indicadorUso = null;
	
	private EspecificacaoFonteRecurso especificacaoFonteRecurso = null;
			
	private GrupoFontesRecursos grupoFontesRecursos = null;
	
	private TipoAlteracaoOrcamentaria tipoAlteracaoOrcamentaria = null;
	
	private Dotacao dotacao = null;
	
	private TextoJuridico textoJuridico = null;
	private DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso;
	private int identificadorUnidadeGestora;
	
	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public Dotacao getDotacao() {
		return dotacao;
	}

	public void setDotacao(Dotacao dotacao) {
		this.dotacao = dotacao;
	}

	public EspecificacaoFonteRecurso getEspecificacaoFonteRecurso() {
		return especificacaoFonteRecurso;
	}

	public void setEspecificacaoFonteRecurso(
			EspecificacaoFonteRecurso especificacaoFonteRecurso) {
		this.especificacaoFonteRecurso = especificacaoFonteRecurso;
	}

	public GrupoFontesRecursos getGrupoFontesRecursos() {
		return grupoFontesRecursos;
	}

	public void setGrupoFontesRecursos(GrupoFontesRecursos grupoFontesRecursos) {
		this.grupoFontesRecursos = grupoFontesRecursos;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public IndicadorUso getIndicadorUso() {
		return indicadorUso;
	}

	public void setIndicadorUso(IndicadorUso indicadorUso) {
		this.indicadorUso = indicadorUso;
	}

	public TextoJuridico getTextoJuridico() {
		return textoJuridico;
	}

	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}

	public TipoAlteracaoOrcamentaria getTipoAlteracaoOrcamentaria() {
		return tipoAlteracaoOrcamentaria;
	}

	public void setTipoAlteracaoOrcamentaria(
			TipoAlteracaoOrcamentaria tipoAlteracaoOrcamentaria) {
		this.tipoAlteracaoOrcamentaria = tipoAlteracaoOrcamentaria;
	}

	public double getValorAlteracao() {
		return valorAlteracao;
	}

	public void setValorAlteracao(double valorAlteracao) {
		this.valorAlteracao = valorAlteracao;
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, so only one message is raised per
	 * call. A null dotacao raises the categoria economica message.
	 */
	public void validate() throws SfingeValidateException {
		if(tipoAlteracaoOrcamentaria == null){
			throw new SfingeValidateException(MSG_TIPO_ALTERACAO_ORCAMENTARIA_OBRIGATORIO);
		}
			
		// Because of the short-circuit, a null dotacao never reaches the getter, and this lets the
		// two later dotacao checks dereference it without a null test of their own.
		if(dotacao == null || dotacao.getCategoriaEconomicaDespesa() == null){
			throw new SfingeValidateException(MSG_CATEGORIA_ECONOMICA_DESPESA_OBRIGATORIO);
		}
			
		if(dotacao.getGrupoNaturezaDespesa() == null){
			throw new SfingeValidateException(MSG_GRUPO_NATUREZA_DESPESA_OBRIGATORIO);
		}
		
		if(dotacao.getModalidadeAplicacao() == null){
			throw new SfingeValidateException(MSG_MODALIDADE_APLICACAO_OBRIGATORIO);
		}
		if(indicadorUso == null){
			throw new SfingeValidateException(MSG_IDENTIFICADOR_USO_OBRIGATORIO);
		}
		if(grupoFontesRecursos == null){
			throw new SfingeValidateException(MSG_GRUPO_FONTE_RECURSO_OBRIGATORIO);
		}
		if(especificacaoFonteRecurso == null){
			throw new SfingeValidateException(MSG_ESPECIFICACAO_FONTE_RECURSO_OBRIGATORIO);
		}
		// Exact comparison with zero: 0.001 passes, and so does any negative amount.
		if(valorAlteracao == 0){
			throw new SfingeValidateException(MSG_VALOR_ALTERACAO_OBRIGATORIO);
		}
		
		// Example: competencia 200612 skips this test, while 200701 or 200702 throws when
		// detalhamentoDestinacaoRecurso is null.
		if(getCompetencia() >= 200701){					
			if (detalhamentoDestinacaoRecurso == null) 				
				throw new SfingeValidateException(MSG_DETALHAMENTO_DESTINACAO_RECURSO_OBRIGATORIO);			
		}
	}
	public int getIdentificador() 
	{
		// Narrowing cast: ids above Integer.MAX_VALUE wrap, so 2147483648 becomes -2147483648.
		return (int) this.id;
	}
	public void setIdentificador(int identificador) 
	{
		this.id = identificador;	
	}
	public String getIdentificadorAttributeName() 
	{
		// Names the field that holds the identifier, matching the id field above.
		return "id";
	}	
	
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}

	public DetalhamentoDestinacaoRecurso getDetalhamentoDestinacaoRecurso() {
		return detalhamentoDestinacaoRecurso;
	}

	public void setDetalhamentoDestinacaoRecurso(
			DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso) {
		this.detalhamentoDestinacaoRecurso = detalhamentoDestinacaoRecurso;
	}
	

	
	
	/**
	 * Builds "<ano> <tipo texto>/<numero> <tipo alteracao> " followed by ten dot-separated codes,
	 * from unidade orcamentaria to especificacao fonte recurso. No step checks for null, so a
	 * missing dotacao, textoJuridico, projetoAtividade, unidadeOrcamentaria or elementoDespesa
	 * throws NullPointerException, and validate checks none of the last four.
	 */
	public String getAlteracaoOrcamentariaFormatada()
	{
		StringBuffer sb = new StringBuffer();
		
		Dotacao dotacao = getDotacao();
		
		TextoJuridico textoJuridico = getTextoJuridico();
		
		sb.append(dotacao.getProjetoAtividade().getOrcamento().getDataAno()).append(" ");
		
		sb.append(textoJuridico.getTipoTextoJuridico().getDescricaoTipoTexto()).append("/");
		
		sb.append(textoJuridico.getNumeroLegislacao()).append(" ");
		
		sb.append(getTipoAlteracaoOrcamentaria().getDescricaoTipoAlteracaoOrcamentaria()).append(" ");
		
		// From here each code is followed by a dot except the final one, so the result ends in a
		// bare especificacao code.
		sb.append(dotacao.getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria()).append(".");
		
		sb.append(dotacao.getProjetoAtividade().getTipoAcao().getTipoAcao()).append(".");
		
		sb.append(dotacao.getProjetoAtividade().getNumeroProjetoAtividade()).append(".");
		
		sb.append(dotacao.getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica()).append(".");
		
		sb.append(dotacao.getGrupoNaturezaDespesa().getCodigoGrupoNatureza()).append(".");
		
		sb.append(dotacao.getModalidadeAplicacao().getCodigoModalidadeAplicacao()).append(".");
		
		sb.append(dotacao.getElementoDespesa().getCodigoElemento()).append(".");
		
		sb.append(getIndicadorUso().getCodigoIndicadorUso()).append(".");
		
		sb.append(getGrupoFontesRecursos().getCodigoGrupoFontesRecursos()).append(".");
		
		sb.append(getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso());

		return sb.toString();
	}
	

}
