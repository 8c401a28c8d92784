/*
 * Extends RetornoOK with a message code and carries an ICompetencia, which can be set directly or
 * built from a numeric string, plus a string copy and an int flag for a released period. The
 * string setter reuses any ICompetencia already held instead of replacing it.
 */
package br.gov.sc.tce.esfinge.common.competencia;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

public class RetornoCompetencia extends RetornoOK {
    private ICompetencia competencia = null;
    private String competenciaString;
    private int competenciaLiberada;

    /**
     * Builds its text from the held ICompetencia's number, not from the competenciaString field,
     * so a competencia must have been set first.
     */
    public String competenciaString() {
        return new StringBuffer(String.valueOf(competencia.getNumeroCompetencia())).toString();
    }

    /**
     * Integer.parseInt throws NumberFormatException on non-numeric text, after the string field
     * has already been stored. If an ICompetencia was set earlier, that same object has its number
     * overwritten, and its other fields are kept.
     */
    public void setCompetencia(String competencia) {
        this.competenciaString = competencia;
        if(this.competencia == null){
            this.competencia = new FrameworkCompetencia();
            this.competencia.setNumeroCompetencia(Integer.parseInt(competencia));
        }else{
            this.competencia.setNumeroCompetencia(Integer.parseInt(competencia));
        }
    }    
    
    public int getCompetenciaLiberada() {
		return competenciaLiberada;
	}

	public void setCompetenciaLiberada(int competenciaLiberada) {
		this.competenciaLiberada = competenciaLiberada;
	}

	public void setCompetencia(ICompetencia competencia) {
        this.competencia = competencia;
    }
    
    
    public RetornoCompetencia(long messageCode){
    	super(messageCode);
    }

    public ICompetencia getCompetencia() {
        return competencia;
    }    

}
