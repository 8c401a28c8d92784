package br.gov.sc.tce.esfinge.generico.application.importacao.beans;

import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;
import java.util.Date;

/**
 * @hibernate.class lazy="false" table = "ImportPacoteGerado"
 */
public final class PacoteGerado implements Serializable, IObjectIdentifier {

	/** data de geração do pacote */
	private Date dataPacoteGerado;
	
	/** identificador do pacote */
	private int identificador;
	
	/** competência desse pacote */
	private int identificadorCompetencia;
	
	/** unidade gestora que fará parte deste pacote */
	private int identificadorUnidadeGestora;

	
	/**
	 * Retorna a data de geração do pacote.
	 * @return Returns the dataPacoteGerado.
	 * @hibernate.property column = "dataPacoteGerado"
	 */
	public Date getDataPacoteGerado() {
		// Returns the stored Date reference, so changes by the caller affect this bean.
		return dataPacoteGerado;
	}

	/**
	 * Seta a data de geração do pacote.
	 * @param dataPacoteGerado The dataPacoteGerado to set.
	 */
	public void setDataPacoteGerado(Date dataPacoteGerado) {
		this.dataPacoteGerado = dataPacoteGerado;
	}

	/**
	 * Retorna o identificador do pacote.
	 * @return Returns the identificador.
	 * @hibernate.id column = "codigoPacoteGerado" generator-class = "hilo"
	 */
	public int getIdentificador() {
		// Int key mapped directly, with no long/int conversion.
		return identificador;
	}

	/**
	 * Seta o identificador do pacote.
	 * @param identificador The identificador to set.
	 */
	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	/**
	 * Retorna a competência.
	 * @return Returns the identificadorCompetencia.
	 * @hibernate.property column = "identificadorCompetencia"
	 */
	public int getIdentificadorCompetencia() {
		return identificadorCompetencia;
	}

	/**
	 * Seta a competência.
	 * @param identificadorCompetencia The identificadorCompetencia to set.
	 */
	public void setIdentificadorCompetencia(int identificadorCompetencia) {
		this.identificadorCompetencia = identificadorCompetencia;
	}

	/**
	 * @return Returns the identificadorUnidadeGestora.
	 * @hibernate.property column = "identificadorUnidadeGestora"
	 */
	public int getIdentificadorUnidadeGestora() {
		// Plain int column; no gestora object backs it.
		return identificadorUnidadeGestora;
	}

	/**
	 * @param identificadorUnidadeGestora The identificadorUnidadeGestora to set.
	 */
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
	
	
	/**
	 * Returns the name of the key property, identificador.
	 */
	public String getIdentificadorAttributeName(){
		return "identificador";
	}
}
