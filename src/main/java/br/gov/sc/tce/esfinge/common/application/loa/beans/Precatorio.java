/*
 * Holds a precatório linked to one Dotacao and checks it in validate(). validate throws
 * SfingeValidateException at the first missing field, in the order number, precatório value,
 * budgeted value, dotacao. The IObjectIdentifier methods map the long id to an int exposed under
 * the attribute name "id".
 */
package br.gov.sc.tce.esfinge.common.application.loa.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

/**
 * Bean do precatório ligado a uma dotação.
 */
public class Precatorio implements Serializable, IValidator, IObjectIdentifier, IPrecatorio {

	private long id;
	private String numeroPrecatorio;
	private double valorPrecatorio;
	private double valorOrcado;
	private int competencia;
	private Dotacao dotacao;
	private int identificadorUnidadeGestora;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNumeroPrecatorio() {
		return numeroPrecatorio;
	}

	public void setNumeroPrecatorio(String numeroPrecatorio) {
		this.numeroPrecatorio = numeroPrecatorio;
	}

	public double getValorPrecatorio() {
		return valorPrecatorio;
	}

	public void setValorPrecatorio(double valorPrecatorio) {
		this.valorPrecatorio = valorPrecatorio;
	}

	public double getValorOrcado() {
		return valorOrcado;
	}

	public void setValorOrcado(double valorOrcado) {
		this.valorOrcado = valorOrcado;
	}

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

	/**
	 * Valida os campos obrigatórios, parando no primeiro que faltar.
	 */
	public void validate() throws SfingeValidateException {
		// A number made only of spaces counts as missing, the same as null.
		if (this.numeroPrecatorio == null || this.numeroPrecatorio.trim().equals("")) {
			throw new SfingeValidateException(MSG_NUMERO_PRECATORIO_OBRIGATORIO);
		}
		// Exact zero comparison: 0.0 fails, while any negative or other non-zero amount passes.
		// competencia is never checked here.
		if (this.valorPrecatorio == 0) {
			throw new SfingeValidateException(MSG_VALOR_PRECATORIO_OBRIGATORIO);
		}
		if (this.valorOrcado == 0) {
			throw new SfingeValidateException(MSG_VALOR_ORCADO_OBRIGATORIO);
		}
		if (this.dotacao == null) {
			throw new SfingeValidateException(MSG_DOTACAO_OBRIGATORIO);
		}
	}

	public int getIdentificador() {
		// Narrowing cast: an id beyond the int range keeps only its low 32 bits.
		return (int) this.id;
	}

	public void setIdentificador(int identificador) {
		this.id = identificador;
	}

	public String getIdentificadorAttributeName() {
		return "id";
	}

	public int getIdentificadorUnidadeGestora() {
		return this.identificadorUnidadeGestora;
	}

	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}

}
