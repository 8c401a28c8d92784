/*
 * Holds one credit-source entry: a RecursoCreditoAdicional, an amount, the legal text behind it, a
 * competencia and identificadorUnidadeGestora. validate checks the legal text, then the source,
 * then the amount, and raises the first failing code from IFonteRecursoCreditoAdicional. It never
 * checks competencia or the unit id. The long id doubles as the int identificador.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.RecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.io.Serializable;

public class FonteRecursoCreditoAdicional implements Serializable, IValidator, IObjectIdentifier, IFonteRecursoCreditoAdicional
{
	
	private long id; 
	
	private RecursoCreditoAdicional recursoCreditoAdicional;
	
	private double valorRecurso;
	
	private TextoJuridico textoJuridico;

	private int competencia;
	private int identificadorUnidadeGestora;

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public RecursoCreditoAdicional getRecursoCreditoAdicional() {
		return recursoCreditoAdicional;
	}

	public void setRecursoCreditoAdicional(
			RecursoCreditoAdicional recursoCreditoAdicional) {
		this.recursoCreditoAdicional = recursoCreditoAdicional;
	}

	public TextoJuridico getTextoJuridico() {
		return textoJuridico;
	}

	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}

	public double getValorRecurso() {
		return valorRecurso;
	}

	public void setValorRecurso(double valorRecurso) {
		this.valorRecurso = valorRecurso;
	}

	/**
	 * Order matters: an entry missing both the text and the source reports only
	 * MSG_TEXTO_JURIDICO_OBRIGATORIO.
	 */
	public void validate() throws SfingeValidateException {
		if(getTextoJuridico() == null)
		{
			throw new SfingeValidateException(MSG_TEXTO_JURIDICO_OBRIGATORIO);
		}
		if(getRecursoCreditoAdicional() == null)
		{
			throw new SfingeValidateException(MSG_RECURSO_CREDITO_OBRIGATORIO);
		}
		// Only an exact zero fails; a negative valorRecurso passes.
		if(getValorRecurso() == 0)
		{
			throw new SfingeValidateException(MSG_VALOR_RECURSO_OBRIGATORIO);
		}

	}
	public int getIdentificador() 
	{
		// Narrowing cast, so ids beyond Integer.MAX_VALUE wrap to negative ints.
		return (int) this.id;
	}
	public void setIdentificador(int identificador) 
	{
		this.id = identificador;	
	}
	public String getIdentificadorAttributeName() 
	{
		return "id";
	}	
	
	public int getIdentificadorUnidadeGestora() {
		return identificadorUnidadeGestora;
	}
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}

}
