/*
 * Serializable bean carrying one competence-control record: its identifier, the competence it
 * refers to, the management unit's identifier and a locked flag, with toString giving a compact
 * one-line dump of all four.
 */
package br.gov.sc.tce.esfinge.common.controleCompetencia;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;

import java.io.Serializable;

/**
 * Esta classe e utilizada para rodar o Controle de Competencia do Framework
 */
public class FrameworkControleCompetencia implements IControleCompetencia, Serializable {
   
    /**
     * Fixed so that serialized instances keep matching this class; serializing also needs the held
     * competencia to be serializable or null.
     */
    private static final long serialVersionUID = 1L;
	
    /**
     * The Integer fields may be null until set, unlike the locked flag, which defaults to false.
     */
    private Integer identificador;
    private boolean indicativotravado;
    private Integer identificadorunidadegestora;
    private ICompetencia competencia;
    
    public boolean isIndicativotravado() {
        return indicativotravado;
    }
    
    public Integer getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Integer identificador) {
        this.identificador = identificador;
    }

    public Integer getIdentificadorunidadegestora() {
        return identificadorunidadegestora;
    }

    public void setIdentificadorunidadegestora(Integer identificadorunidadegestora) {
        this.identificadorunidadegestora = identificadorunidadegestora;
    }
    
    public void setIndicativotravado(boolean indicativotravado) {
        this.indicativotravado = indicativotravado;
    }
    
    public ICompetencia getCompetencia() {
        return competencia;
    }
    
    public void setCompetencia(ICompetencia competencia) {
        this.competencia = competencia;
    }
    
    /**
     * Null fields print as null and competencia uses its own toString, e.g.
     * FWCC[id=3,comp=null,idUG=null,indTravado=false] for a bean with only the identifier set.
     */
    public String toString(){
    	StringBuffer result = new StringBuffer("");
    	result.append("FWCC[id=");
    	result.append(identificador);
    	result.append(",comp=");
    	result.append(competencia);
    	result.append(",idUG=");
    	result.append(identificadorunidadegestora);
    	result.append(",indTravado=");
    	result.append(indicativotravado);
    	result.append("]");
    	return result.toString();
    }
    
}
