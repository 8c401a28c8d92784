/*
 * A serializable entity that names an ente beneficiado under a LeiDiretrizesOrcamentaria. It
 * stores one identifier that getId exposes as a long and getIdentificador exposes as an int.
 * validate checks only the name, and the table methods return empty arrays.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class InclusaoSocial implements Serializable, IListTableObject, IValidator, IObjectIdentifier, IInclusaoSocial {

	/**
	 * This is the only backing field for both identifier views: setIdentificador widens an int
	 * into it and getIdentificador narrows it back to an int.
	 */
	private long identificador;

	private String nomeEnteBeneficiado;

	private int competencia;

	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;

	private int identificadorUnidadeGestora;

	@Override
	public long getId() {
		return this.identificador;
	}

	@Override
	public void setId(long id) {
		this.identificador = id;
	}

	@Override
	public String getNomeEnteBeneficiado() {
		return this.nomeEnteBeneficiado;
	}

	@Override
	public void setNomeEnteBeneficiado(String nomeEnteBeneficiado) {
		this.nomeEnteBeneficiado = nomeEnteBeneficiado;
	}

	@Override
	public int getCompetencia() {
		return this.competencia;
	}

	@Override
	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	@Override
	public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria() {
		return this.leiDiretrizesOrcamentaria;
	}

	@Override
	public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}

	@Override
	public String[] getColumnNamesForTable() {
		// A new zero-length array is built on each call, so a list table built from this object
		// gets no columns; getValuesForTable below behaves the same way for values.
		String[] values = {};

		return values;
	}

	@Override
	public String[] getValuesForTable() {
		String[] values = {};
		return values;
	}

	@Override
	public void validate() throws SfingeValidateException {
		// The null test must come first, because the short-circuit || keeps equals, and the later
		// length call, from running on null. A blank string such as "  " is not empty, so it
		// passes this check.
		if ((this.nomeEnteBeneficiado == null) || this.nomeEnteBeneficiado.equals("")) {
			throw new SfingeValidateException(MSG_ENTE_BENEFICIADO_OBRIGATORIO);
		}

		// Names of at most 30 characters are accepted: a 30-character name passes, while a
		// 31-character name raises MSG_TAMANHO_INVALIDO.
		if (this.nomeEnteBeneficiado.length() > 30) {
			throw new SfingeValidateException(MSG_TAMANHO_INVALIDO);
		}

	}

	@Override
	public int getIdentificador() {
		// The narrowing cast keeps only the low 32 bits, so an identificador of 2147483648 comes
		// back as -2147483648.
		return (int) this.identificador;
	}

	@Override
	public void setIdentificador(int id) {
		this.identificador = id;
	}

	@Override
	public String getIdentificadorAttributeName() {
		// The identifier attribute is reported as the literal "id", even though the field itself
		// is named identificador.
		return "id";
	}

	@Override
	public int getIdentificadorUnidadeGestora() {
		return this.identificadorUnidadeGestora;
	}

	@Override
	public void setIdentificadorUnidadeGestora(int identificadorUnidadeGestora) {
		this.identificadorUnidadeGestora = identificadorUnidadeGestora;
	}
}
