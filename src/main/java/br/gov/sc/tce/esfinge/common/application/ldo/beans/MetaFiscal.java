/*
 * Holds one fiscal-target row: a year, a predicted value, a constant-value prediction, a value
 * realised in earlier years, competencia, a TipoMetaFiscal and the owning
 * LeiDiretrizesOrcamentaria. validate() checks the type id, the year and the predicted value in
 * that order, throwing SfingeValidateException at the first failure. The identifier methods map
 * the long id to and from int.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMetaFiscal;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class MetaFiscal implements Serializable, IListTableObject,
    IValidator, IObjectIdentifier, IMetaFiscal  {

	private long id;
	private int anoMetaFiscal;
	private double valorMetaPrevista;
	private double valorConstanteMetaPrevista;
	private double valorRealizadaAnosAnteriores;
	private int competencia;
	private TipoMetaFiscal tipoMetaFiscal;	
	/**
	 * validate() tests this public int and not the tipoMetaFiscal object, so callers must set it
	 * directly; 0 counts as no type and gives 1802.
	 */
	public int idTipoMetaFiscal;
	private int identificadorUnidadeGestora;
    private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getAnoMetaFiscal() {
		return anoMetaFiscal;
	}

	public void setAnoMetaFiscal(int anoMetaFiscal) {
		this.anoMetaFiscal = anoMetaFiscal;
	}

	public double getValorMetaPrevista() {
		return valorMetaPrevista;
	}

	public void setValorMetaPrevista(double valorMetaPrevista) {
		this.valorMetaPrevista = valorMetaPrevista;
	}

	public double getValorConstanteMetaPrevista() {
		return valorConstanteMetaPrevista;
	}

	public void setValorConstanteMetaPrevista(double valorConstanteMetaPrevista) {
		this.valorConstanteMetaPrevista = valorConstanteMetaPrevista;
	}

	public double getValorRealizadaAnosAnteriores() {
		return valorRealizadaAnosAnteriores;
	}

	public void setValorRealizadaAnosAnteriores(
			double valorRealizadaAnosAnteriores) {
		this.valorRealizadaAnosAnteriores = valorRealizadaAnosAnteriores;
	}

	public int getCompetencia() {
		return competencia;
	}

	public void setCompetencia(int competencia) {
		this.competencia = competencia;
	}

	public TipoMetaFiscal getTipoMetaFiscal() {
		return tipoMetaFiscal;
	}

	public void setTipoMetaFiscal(TipoMetaFiscal tipoMetaFiscal) {
		this.tipoMetaFiscal = tipoMetaFiscal;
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

        if (this.idTipoMetaFiscal == 0)
            throw new SfingeValidateException(1802);

        // A zero year gets its own code 1803 before the length rule is reached.
        if (this.anoMetaFiscal == 0)
            throw new SfingeValidateException(1803);
        
        // The year must print as exactly four characters: 999 gives "999" and is rejected, 2024
        // passes, and -123 prints as "-123" and also passes.
        if(Integer.toString(this.anoMetaFiscal).length() != 4)
        	throw new SfingeValidateException(MSG_TAMANHO_ANO_INCORRETO);

        if ( Integer.toString(this.anoMetaFiscal ).length() > 4 )
            throw new SfingeValidateException(MSG_TAMANHO_INVALIDO);

        // Only an exact zero is rejected; negative predicted values pass, and the other two value
        // fields are not checked at all.
        if (this.valorMetaPrevista == 0)
            throw new SfingeValidateException(1804);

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
