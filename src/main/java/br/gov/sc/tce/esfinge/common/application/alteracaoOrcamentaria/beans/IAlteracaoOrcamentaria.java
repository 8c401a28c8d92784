/*
 * Declares the contract that AlteracaoOrcamentaria fulfils: accessors for each field, validate and
 * the identifier methods. It also carries the long message codes, which implementing classes use
 * by simple name. Any accessor added here must be added to every implementer. A code that validate
 * refers to must exist here, or the class does not compile.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

public interface IAlteracaoOrcamentaria 
{
	public static final long MSG_INSERIDO_SUCESSO = 6400;
	public static final long MSG_ALTERADO_SUCESSO = 6401;
	public static final long MSG_EXCLUIDO_SUCESSO = 6402;
	public static final long MSG_ERRO_UNICIDADE = 6403;
	/**
	 * AlteracaoOrcamentaria.validate raises each code from 6404 to 6411 plus
	 * MSG_DETALHAMENTO_DESTINACAO_RECURSO_OBRIGATORIO, one per call.
	 */
	public static final long MSG_CATEGORIA_ECONOMICA_DESPESA_OBRIGATORIO = 6404;
	public static final long MSG_IDENTIFICADOR_USO_OBRIGATORIO = 6405;
	public static final long MSG_GRUPO_FONTE_RECURSO_OBRIGATORIO = 6406;
	public static final long MSG_ESPECIFICACAO_FONTE_RECURSO_OBRIGATORIO = 6407;
	public static final long MSG_TIPO_ALTERACAO_ORCAMENTARIA_OBRIGATORIO = 6408;
	public static final long MSG_VALOR_ALTERACAO_OBRIGATORIO = 6409;
	public static final long MSG_GRUPO_NATUREZA_DESPESA_OBRIGATORIO = 6410;
	public static final long MSG_MODALIDADE_APLICACAO_OBRIGATORIO = 6411;
	public static final long MSG_ELEMENTO_DESPESA_OBRIGATORIO = 6412;
	public static final long MSG_DOTACAO_EXISTENTE_PARA_ORCAMENTO = 6413;
	public static final long MSG_DOTACAO_INEXISTENTE = 6414;
	public static final long MSG_DOTACAO_INVALIDA_PARA_ALTERACAO_ORCAMENTARIA = 6415;
	public static final long MSG_FONTE_RECURSO_NAO_EXISTE_PARA_DOTACAO = 6416;
	public static final long MSG_NATUREZA_DESPESA_INVALIDA = 28311;
	public static final long MSG_NATUREZA_DESPESA_INVALIDA_GENERICO = 51243;
	public static final long MSG_TEXTO_JURIDICO_NAO_ORIGINAL = 51297;
	public static final long MSG_DETALHAMENTO_DESTINACAO_RECURSO_OBRIGATORIO = 51301;
	public static final long MSG_CON159 = 51460;

	
	/**
	 * These accessors mirror AlteracaoOrcamentaria's getters and setters one to one. The one
	 * exception is getAlteracaoOrcamentariaFormatada, which is reachable only through the class
	 * type.
	 */
	public abstract int getCompetencia();
	public abstract void setCompetencia(int competencia);
	public abstract Dotacao getDotacao();
	public abstract void setDotacao(Dotacao dotacao);
	public abstract EspecificacaoFonteRecurso getEspecificacaoFonteRecurso();
	public abstract void setEspecificacaoFonteRecurso(
			EspecificacaoFonteRecurso especificacaoFonteRecurso);
	public abstract GrupoFontesRecursos getGrupoFontesRecursos();
	public abstract void setGrupoFontesRecursos(
			GrupoFontesRecursos grupoFontesRecursos);
	/**
	 * Two views of one key: in AlteracaoOrcamentaria, setId and setIdentificador both write the
	 * long id, and getIdentificador narrows it to int.
	 */
	public abstract long getId();
	public abstract void setId(long id);
	public abstract IndicadorUso getIndicadorUso();
	public abstract void setIndicadorUso(IndicadorUso indicadorUso);
	public abstract TextoJuridico getTextoJuridico();
	public abstract void setTextoJuridico(TextoJuridico textoJuridico);
	public abstract TipoAlteracaoOrcamentaria getTipoAlteracaoOrcamentaria();
	public abstract void setTipoAlteracaoOrcamentaria(
			TipoAlteracaoOrcamentaria tipoAlteracaoOrcamentaria);
	public abstract double getValorAlteracao();
	public abstract void setValorAlteracao(double valorAlteracao);
	/**
	 * Throws SfingeValidateException carrying one of the codes above, and returns normally when
	 * every required field is set.
	 */
	public abstract void validate() throws SfingeValidateException;
	public abstract int getIdentificador();
	public abstract void setIdentificador(int identificador);
	/**
	 * Reports the property name that holds the identifier; the implementation returns "id".
	 */
	public abstract String getIdentificadorAttributeName();
	public abstract int getIdentificadorUnidadeGestora();
	public abstract void setIdentificadorUnidadeGestora(
			int identificadorUnidadeGestora);
	/**
	 * validate requires this only when competencia is 200701 or greater.
	 */
	public abstract DetalhamentoDestinacaoRecurso getDetalhamentoDestinacaoRecurso();
	public abstract void setDetalhamentoDestinacaoRecurso(
			DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso);

}
