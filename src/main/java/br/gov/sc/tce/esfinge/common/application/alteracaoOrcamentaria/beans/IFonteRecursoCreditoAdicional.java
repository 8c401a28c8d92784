/*
 * Declares the contract that FonteRecursoCreditoAdicional fulfils: message codes that its validate
 * uses by simple name, accessors for each field, and identifier methods built over the long id.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.RecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

public interface IFonteRecursoCreditoAdicional 
{
	public static final long MSG_CADASTRO_SUCESSO = 6200;
	public static final long MSG_ALTERADO_SUCESSO = 6201;
	public static final long MSG_EXCLUIDO_SUCESSO = 6202;
	public static final long MSG_UNICIDADE_REGISTRO = 6203;
	/**
	 * FonteRecursoCreditoAdicional.validate raises these three codes, checking texto, then
	 * recurso, then valor.
	 */
	public static final long MSG_TEXTO_JURIDICO_OBRIGATORIO = 6204;
	public static final long MSG_RECURSO_CREDITO_OBRIGATORIO = 6205;
	public static final long MSG_VALOR_RECURSO_OBRIGATORIO = 6206;
	/**
	 * Declared int rather than long like its neighbours, though the value still widens to long
	 * wherever a long code is expected.
	 */
	public static final int MSG_VALOR_CREDITO_ADICIONAL_MENOR_ALTERACAO_ORCAMENTARIA = 28307;
	public static final long MSG_VALOR_INCOMPATIVEL_ALTERACAO_ORCAMENTARIA = 51355;
	public static final int MSG_VALOR_CREDITO_ADICIONAL_MAIOR_ALTERACAO_ORCAMENTARIA = 51426;
	
	public abstract int getCompetencia();
	public abstract void setCompetencia(int competencia);
	public abstract long getId();
	public abstract void setId(long id);
	public abstract RecursoCreditoAdicional getRecursoCreditoAdicional();
	public abstract void setRecursoCreditoAdicional(
			RecursoCreditoAdicional recursoCreditoAdicional);
	public abstract TextoJuridico getTextoJuridico();
	public abstract void setTextoJuridico(TextoJuridico textoJuridico);
	public abstract double getValorRecurso();
	public abstract void setValorRecurso(double valorRecurso);
	public abstract void validate() throws SfingeValidateException;
	public abstract int getIdentificador();
	public abstract void setIdentificador(int identificador);
	public abstract String getIdentificadorAttributeName();
	public abstract int getIdentificadorUnidadeGestora();
	public abstract void setIdentificadorUnidadeGestora(
			int identificadorUnidadeGestora);

}
