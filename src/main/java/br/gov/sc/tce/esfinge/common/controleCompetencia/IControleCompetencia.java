package br.gov.sc.tce.esfinge.common.controleCompetencia;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;

import java.io.Serializable;

/**
 * Contract for a competence-control record; extending Serializable makes every implementation
 * serializable, and the identifiers are Integer so an unset value can be null.
 */
public interface IControleCompetencia extends Serializable {
    
    public Integer getIdentificador();
    public void setIdentificador(Integer identficador);
    
    public ICompetencia getCompetencia();
    public void setCompetencia(ICompetencia competencia);
    
    public Integer getIdentificadorunidadegestora();
    public void setIdentificadorunidadegestora(Integer identificadorunidadegestora);
    
    public boolean isIndicativotravado();
    public void setIndicativotravado(boolean indicativotravado);
    
}
