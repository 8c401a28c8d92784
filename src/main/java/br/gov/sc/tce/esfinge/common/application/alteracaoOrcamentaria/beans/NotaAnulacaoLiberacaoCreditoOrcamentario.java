/*
 * Holds a cancellation note against a credit release note and checks its fields before use.
 * validate first formats the release and end dates as yyyyMMdd numbers. It then checks, in order,
 * the note number, the cancellation date, whether cancellation falls before release on a different
 * day, the reason text and the amount, throwing on the first failure. Because the release and end
 * dates are formatted before any check, both must be set before validate is called, or
 * Calendar.setTime fails on null. The message codes come through the implemented interfaces.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NotaAnulacaoLiberacaoCreditoOrcamentario  implements Serializable, IValidator, IObjectIdentifier,INotaAnulacaoLiberacaoCreditoOrcamentario {

	private long id;
	/**
	 * Zero means no number was given, and validate rejects it.
	 */
	private int numeroNotaAnulacao = 0;
	private Date dataAnulacao = null;
	private String descricaoMotivoAnulacao = null;
	private double valorAnulacao;
	private int competencia;
	private NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario = null;
	private Date dataLiberacao = null;
	private Date dataTerminoPrazo = null;
	/**
	 * Not checked by validate; defaults to zero.
	 */
	private int identificadorUnidadeGestora ; 
	
	public int getCompetencia() {
		return competencia;
	}
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	public Date getDataAnulacao() {
		return dataAnulacao;
	}
	public Date getDataLiberacao() {
		return dataLiberacao;
	}
	public void setDataLiberacao(Date dataLiberacao) {
		this.dataLiberacao = dataLiberacao;
	}
	public Date getDataTerminoPrazo() {
		return dataTerminoPrazo;
	}
	public void setDataTerminoPrazo(Date dataTerminoPrazo) {
		this.dataTerminoPrazo = dataTerminoPrazo;
	}
	public void setDataAnulacao(Date dataAnulacao) {
		this.dataAnulacao = dataAnulacao;
	}	
	public String getDescricaoMotivoAnulacao() {
		return descricaoMotivoAnulacao;
	}
	public void setDescricaoMotivoAnulacao(String descricaoMotivoAnulacao) {
		this.descricaoMotivoAnulacao = descricaoMotivoAnulacao;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public NotaLiberacaoCreditoOrcamentario getNotaLiberacaoCreditoOrcamentario() {
		return notaLiberacaoCreditoOrcamentario;
	}
	public void setNotaLiberacaoCreditoOrcamentario(
			NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario) {
		this.notaLiberacaoCreditoOrcamentario = notaLiberacaoCreditoOrcamentario;
	}
	public int getNumeroNotaAnulacao() {
		return numeroNotaAnulacao;
	}
	public void setNumeroNotaAnulacao(int numeroNotaAnulacao) {
		this.numeroNotaAnulacao = numeroNotaAnulacao;
	}
	public double getValorAnulacao() {
		return valorAnulacao;
	}
	public void setValorAnulacao(double valorAnulacao) {
		this.valorAnulacao = valorAnulacao;
	}

	public void validate() throws SfingeValidateException {

		// The day-number form drops the time of day, so two instants on the same calendar day give
		// equal values. A new formatter is built on each call, so no SimpleDateFormat instance is
		// shared.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		long dataAnul = 0;
		long dataLib = Long.parseLong(simpleDateFormat.format(dataLiberacao));
		Long.parseLong(simpleDateFormat.format(dataTerminoPrazo));
		
		if(numeroNotaAnulacao == 0)
			throw new SfingeValidateException( MSG_NUMERO_NOTA_ANULACAO_OBRIGATORIO );
		if(dataAnulacao == null)
			throw new SfingeValidateException( MSG_DATA_ANULACAO_OBRIGATORIO );
		dataAnul = Long.parseLong(simpleDateFormat.format(dataAnulacao));
		// Rejects only a cancellation instant that is earlier than the release instant and also
		// lies on an earlier day. A cancellation hours before release on the same day gives equal
		// day numbers and passes.
		if(dataAnulacao.compareTo(dataLiberacao) == -1 && dataAnul != dataLib)
			throw new SfingeValidateException( MSG_DATA_ANULACAO_LIBERACAO );
		if(descricaoMotivoAnulacao == null)
			throw new SfingeValidateException( MSG_DESCRICAO_MOTIVO_OBRIGATORIO );
		// Only the exact value -1 is refused; zero or any other negative amount passes.
		if(valorAnulacao == -1)
			throw new SfingeValidateException( MSG_VALOR_ANULACAO_OBRIGATORIO );
	}
	/**
	 * The narrowing cast keeps the low 32 bits, so an id above Integer.MAX_VALUE comes back
	 * changed.
	 */
	public int getIdentificador() {
		return (int) id;
	}
	public void setIdentificador(int identificador) {
		id = identificador;
	}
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
