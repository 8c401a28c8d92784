/*
 * Holds one priority target: a forecast quantity, a unit-of-measure description and competencia,
 * linked to an AcaoLDO and a MetaFisicaAcao. validate() requires a nonzero quantity and a
 * non-blank description, throwing SfingeValidateException with an interface constant at the first
 * that fails. The identifier methods map the long id to and from int.
 */
package br.gov.sc.tce.esfinge.common.application.ldo.beans;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.IObjectIdentifier;

import java.io.Serializable;

public class MetaPrioridade 
	implements Serializable, IValidator, IObjectIdentifier, IMetaPrioridade {
	
	
	private long id;
	private double quantidadeUnidadePrevista;
	private String descricaoUnidadeMedida;
	private int competencia;
    private AcaoLDO acaoLDO;
    private MetaFisicaAcao metaFisicaAcao;
    private int identificadorUnidadeGestora;

    
	public long getId() {
		return id;
	}


	public void setId(long id) {
		this.id = id;
	}


	public AcaoLDO getAcaoLDO() {
		return acaoLDO;
	}


	public void setAcaoLDO(AcaoLDO acaoLDO) {
		this.acaoLDO = acaoLDO;
	}


	public MetaFisicaAcao getMetaFisicaAcao() {
		return metaFisicaAcao;
	}


	public void setMetaFisicaAcao(MetaFisicaAcao metaFisicaAcao) {
		this.metaFisicaAcao = metaFisicaAcao;
	}


	public int getCompetencia(){
		return competencia;
	}

	public void setCompetencia( int competencia ){
		this.competencia = competencia;
	}	
	
	public String getDescricaoUnidadeMedida(){
		return descricaoUnidadeMedida;
	}

	public void setDescricaoUnidadeMedida( String descricaoUnidadeMedida ){
		this.descricaoUnidadeMedida = descricaoUnidadeMedida;
	}
		
	public double getQuantidadeUnidadePrevista(){
		return quantidadeUnidadePrevista;
	}
		
	public void setQuantidadeUnidadePrevista( double quantidadeUnidadePrevista ){
		this.quantidadeUnidadePrevista = quantidadeUnidadePrevista;
	}
	
    /**
     * Neither acaoLDO nor metaFisicaAcao is checked, so a target passes validation without its
     * links.
     */
    public void validate() throws SfingeValidateException {

        // Only an exact zero fails; a negative quantity or a small value such as 0.001 passes.
        if (this.quantidadeUnidadePrevista == 0.00)
            throw new SfingeValidateException(MSG_QUANTIDADE_UNIDADE_OBRIGATORIO);

        // Trimming first makes text of only spaces fail as well; comparing with "" ignoring case
        // behaves like a plain equals.
        if ( this.descricaoUnidadeMedida == null || this.descricaoUnidadeMedida.trim().equalsIgnoreCase("") )
            throw new SfingeValidateException(MSG_DESCRICAO_UNIDADE_OBRIGATORIO);

    }


    /**
     * Narrows the long id with a Java cast; setIdentificador widens it back.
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
