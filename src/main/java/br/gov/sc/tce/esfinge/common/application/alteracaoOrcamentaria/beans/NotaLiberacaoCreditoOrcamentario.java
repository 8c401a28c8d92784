/*
 * Holds a budget credit release note: the releasing and executing units, the resource source, note
 * and protocol numbers, amount, expense text, the two signer names and the release and end dates.
 * Callers fill it through setters and then call validate. validate checks the fields in a fixed
 * order and throws SfingeValidateException with the matching code from
 * INotaLiberacaoCreditoOrcamentario at the first failure. The id doubles as the int identifier for
 * IObjectIdentifier, and NotaAnulacaoLiberacaoCreditoOrcamentario keeps a reference to an instance
 * of this class.
 */
package br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans;

import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.util.Date;

public class NotaLiberacaoCreditoOrcamentario implements Serializable, IValidator, IObjectIdentifier, INotaLiberacaoCreditoOrcamentario {
	
	/**
	 * Zero until a key is assigned; getIdentificador exposes it as an int.
	 */
	private long id = 0;
	private int numeroNotaLiberacao = 0;
	private String numeroProtocoloPadrao = null;
	private Date dataLiberacaoCredito = null;
	private Date dataTerminoPrazo = null;
	private double valorCreditoLiberado = 0;
	private String discriminacaoDespesa = null;
	private String nomeOrdenadorDescentralizadorCredito = null;
	private String nomeOrdenadorexecutorCredito = null;
	private int competencia = 0;
	/**
	 * The three reference fields start null, and validate calls getId on each without a null
	 * check. All three must be set before validating, or a NullPointerException results.
	 */
	private FonteRecurso fonteRecurso = null;
	private UnidadeOrcamentaria unidadeOrcamentariaExecutora = null;
	private UnidadeOrcamentaria unidadeOrcamentariaDescentralizadora = null;
	/**
	 * Not checked by validate, so the default zero passes.
	 */
	private int identificadorUnidadeGestora  ;
	
	public int getCompetencia() {
		return competencia;
	}
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}
	public Date getDataLiberacaoCredito() {
		return dataLiberacaoCredito;
	}
	public void setDataLiberacaoCredito(Date dataLiberacaoCredito) {
		this.dataLiberacaoCredito = dataLiberacaoCredito;
	}
	public Date getDataTerminoPrazo() {
		return dataTerminoPrazo;
	}
	public void setDataTerminoPrazo(Date dataTerminoPrazo) {
		this.dataTerminoPrazo = dataTerminoPrazo;
	}
	public String getDiscriminacaoDespesa() {
		return discriminacaoDespesa;
	}
	public void setDiscriminacaoDespesa(String discriminacaoDespesa) {
		this.discriminacaoDespesa = discriminacaoDespesa;
	}
	public FonteRecurso getFonteRecurso() {
		return fonteRecurso;
	}
	public void setFonteRecurso(FonteRecurso fonteRecurso) {
		this.fonteRecurso = fonteRecurso;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getNomeOrdenadorDescentralizadorCredito() {
		return nomeOrdenadorDescentralizadorCredito;
	}
	public void setNomeOrdenadorDescentralizadorCredito(
			String nomeOrdenadorDescentralizadorCredito) {
		this.nomeOrdenadorDescentralizadorCredito = nomeOrdenadorDescentralizadorCredito;
	}
	public String getNomeOrdenadorexecutorCredito() {
		return nomeOrdenadorexecutorCredito;
	}
	public void setNomeOrdenadorexecutorCredito(String nomeOrdenadorexecutorCredito) {
		this.nomeOrdenadorexecutorCredito = nomeOrdenadorexecutorCredito;
	}
	public int getNumeroNotaLiberacao() {
		return numeroNotaLiberacao;
	}
	public void setNumeroNotaLiberacao(int numeroNotaLiberacao) {
		this.numeroNotaLiberacao = numeroNotaLiberacao;
	}
	public String getNumeroProtocoloPadrao() {
		return numeroProtocoloPadrao;
	}
	public void setNumeroProtocoloPadrao(String numeroProtocoloPadrao) {
		this.numeroProtocoloPadrao = numeroProtocoloPadrao;
	}
	public UnidadeOrcamentaria getUnidadeOrcamentariaExecutora() {
		return unidadeOrcamentariaExecutora;
	}
	public void setUnidadeOrcamentariaExecutora(
			UnidadeOrcamentaria unidadeOrcamentariaExecutora) {
		this.unidadeOrcamentariaExecutora = unidadeOrcamentariaExecutora;
	}
	public UnidadeOrcamentaria getUnidadeOrcamentariaDescentralizadora() {
		return unidadeOrcamentariaDescentralizadora;
	}
	public void setUnidadeOrcamentariaDescentralizadora(
			UnidadeOrcamentaria unidadeOrcamentariaDescentralizadora) {
		this.unidadeOrcamentariaDescentralizadora = unidadeOrcamentariaDescentralizadora;
	}
	public double getValorCreditoLiberado() {
		return valorCreditoLiberado;
	}
	public void setValorCreditoLiberado(double valorCreditoLiberado) {
		this.valorCreditoLiberado = valorCreditoLiberado;
	}
	/**
	 * An object with id 0 counts as not chosen, so a unit that is set but still has id 0 fails
	 * with the descentralizadora code. The units are checked before the source, so a note missing
	 * both reports only the unit.
	 */
	public void validate() throws SfingeValidateException {
		if(unidadeOrcamentariaDescentralizadora.getId() == 0)
			throw new SfingeValidateException( MSG_UNIDADE_ORCAMENTARIA_DESCENTRALIZADORA_OBRIGATORIO );
		if(unidadeOrcamentariaExecutora.getId() == 0)
			throw new SfingeValidateException( MSG_UNIDADE_ORCAMENTARIA_EXECUTORA_OBRIGATORIO );
		if(fonteRecurso.getId() == 0)
			throw new SfingeValidateException( MSG_FONTE_RECURSO_OBRIGATORIO );
		if(numeroNotaLiberacao == 0)
			throw new SfingeValidateException( MSG_NUMERO_NOTA_LIBERACAO_OBRIGATORIO );
		// Only the empty string fails. A null text throws NullPointerException from equals
		// instead, and a text of only spaces passes.
		if(discriminacaoDespesa.equals(""))
			throw new SfingeValidateException( MSG_DISCRIMINACAO_DESPESA_OBRIGATORIO );
		if(nomeOrdenadorDescentralizadorCredito.equals(""))
			throw new SfingeValidateException( MSG_NOME_ORDEN_DESCENTRALIZADOR_OBRIGATORIO );
		if(nomeOrdenadorexecutorCredito.equals(""))
			throw new SfingeValidateException( MSG_NOME_ORDEN_EXECUTOR_OBRIGATORIO );
		// Exact comparison with zero: any nonzero amount, negative included, passes.
		if(valorCreditoLiberado == 0)
			throw new SfingeValidateException( MSG_VALOR_CREDITO_OBRIGATORIO );
		if(numeroProtocoloPadrao.equals(""))
			throw new SfingeValidateException( MSG_NUMERO_PROTOCOLO_OBRIGATORIO );
		// The dates are checked last, so a note that also lacks an expense text reports that code
		// before any date code.
		if(dataLiberacaoCredito == null)
			throw new SfingeValidateException( MSG_DATA_LIBERACAO_OBRIGATORIO );
		if(dataTerminoPrazo == null)
			throw new SfingeValidateException( MSG_DATA_TERMINO_OBRIGATORIO );
	}
	/**
	 * The narrowing cast keeps the low 32 bits, so an id above Integer.MAX_VALUE is returned
	 * changed; setIdentificador widens back without loss.
	 */
	public int getIdentificador() {
		return (int) id;
	}
	public void setIdentificador(int identificador) {
		id = identificador;
	}
	/**
	 * Matches the field name that getIdentificador reads.
	 */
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
