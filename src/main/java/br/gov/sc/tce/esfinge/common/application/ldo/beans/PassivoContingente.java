/*
 * Holds one contingent-liability row: a description, a value, competencia, a
 * TipoPassivoContingente and the owning LeiDiretrizesOrcamentaria. validate() checks the type id,
 * the description and the value in that order, throwing SfingeValidateException with a numeric
 * code at the first failure. The identifier methods map the long id to and from int.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPassivoContingente;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class PassivoContingente implements Serializable, IListTableObject,
    IValidator, IObjectIdentifier, IPassivoContingente  {

	private long id;
	private String descricaoPassivoContingente;
	private double valorPassivoContingente;
	private int competencia;
	private TipoPassivoContingente tipoPassivoContingente;
	/**
	 * validate() reads this public int rather than the tipoPassivoContingente object, so the id
	 * must be set directly; 0 counts as no type and gives 1816.
	 */
	public int idTipoPassivoContingente;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
	private int identificadorUnidadeGestora;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getDescricaoPassivoContingente() {
		return descricaoPassivoContingente;
	}

	public void setDescricaoPassivoContingente(
			String descricaoPassivoContingente) {
		this.descricaoPassivoContingente = descricaoPassivoContingente;
	}

	public double getValorPassivoContingente() {
		return valorPassivoContingente;
	}

	public void setValorPassivoContingente(double valorPassivoContingente) {
		this.valorPassivoContingente = valorPassivoContingente;
	}

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public TipoPassivoContingente getTipoPassivoContingente() {
		return tipoPassivoContingente;
	}

	public void setTipoPassivoContingente(
			TipoPassivoContingente tipoPassivoContingente) {
		this.tipoPassivoContingente = tipoPassivoContingente;
	}
	
    public LeiDiretrizesOrcamentaria getLeiDiretrizesOrcamentaria(){ return leiDiretrizesOrcamentaria; }

    public void setLeiDiretrizesOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria){ this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria; }


	public String[] getColumnNamesForTable() {
		return new String[] {};
	}

	public String[] getValuesForTable() {

		return new String[] {};
	}
	
    public void validate() throws SfingeValidateException {

        if (this.idTipoPassivoContingente == 0)
            throw new SfingeValidateException(1816);

        // The description is not trimmed, so text of only spaces passes this test and the length
        // test below.
        if (this.descricaoPassivoContingente == null || this.descricaoPassivoContingente.equals("") )
            throw new SfingeValidateException(1817);

        // Runs only after the null check above, so length() is never called on null; exactly 255
        // characters is accepted, and 256 gives 1821.
        if (this.descricaoPassivoContingente.length() > 255)
            throw new SfingeValidateException(1821);

        // Only an exact zero fails; negative values pass.
        if (this.valorPassivoContingente == 0)
            throw new SfingeValidateException(1818);

    }

    /**
     * Narrows the long id with a Java cast; setIdentificador widens it back, so ids outside int
     * range do not survive the round trip.
     */
    public int getIdentificador() {
        return (int) this.id;
    }

    public void setIdentificador(int identificador) {
        this.id = identificador;
    }
	public String getIdentificadorAttributeName() {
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
