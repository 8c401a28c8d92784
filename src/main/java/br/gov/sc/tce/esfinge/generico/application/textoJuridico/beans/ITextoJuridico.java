/*
 * Message codes for checks on a TextoJuridico's file, publicity and subsidy records, plus three
 * callbacks an implementer uses to receive an inserted or updated TextoJuridico, or to learn it
 * was removed.
 */
package br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans;

public interface ITextoJuridico {
	
	public static final long MSG_VERIFICA_ARQUIVO_TEXTO_JURIDICO = 28212;
	
	public static final long MSG_ERRO_VERIFICA_ARQUIVO_TEXTO_JURIDICO = 51231;
	
	public static final long MSG_VERIFICA_REGISTRO_ARQUIVO_TEXTO_JURIDICO = 28219;
	
	public static final long MSG_VERIFICA_PUBLICIDADE_TEXTO_JURIDICO = 28213;
	
	public static final long MSG_ERRO_VERIFICA_PUBLICIDADE_TEXTO_JURIDICO = 51232;
	
	public static final long MSG_ERRO_TEXTO_JURIDICO_NAO_ENCONTRADO = 20592;

	public static final long MSG_VERIFICA_SUBSIDIO_TEXTO_JURIDICO = 51300;

	public static final long MSG_VERIFICA_ARQUIVO_TEXTO_JURIDICO_OBRIGATORIO = 51445;
	
	/**
	 * The set prefix notwithstanding, these are notifications an implementer reacts to, not
	 * property setters.
	 */
	void setInsereTextoJuridico (TextoJuridico ctxBean);
	
	void setUpdateTextoJuridico (TextoJuridico ctxBean);
	
	void setRemoveTextoJuridico ();
}
