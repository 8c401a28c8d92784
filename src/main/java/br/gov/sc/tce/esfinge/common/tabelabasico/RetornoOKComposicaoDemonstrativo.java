/*
 * Success result that passes a message code to RetornoOK and carries a single
 * ComposicaoDemonstrativo and a raw List. The constructor sets neither, so both stay null until
 * assigned.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKComposicaoDemonstrativo extends RetornoOK {
    
    private ComposicaoDemonstrativo composicaoDemonstrativo;
    
    /**
     * Untyped List, so nothing here constrains the element type callers store or read.
     */
    private List listComposicaoDemonstrativo;
    
    public RetornoOKComposicaoDemonstrativo(long messageCode) {
        super(messageCode);
    }
    
    public List getListComposicaoDemonstrativo() {
        return listComposicaoDemonstrativo;
    }
    
    public void setListComposicaoDemonstrativo(List listComposicaoDemonstrativo) {
        this.listComposicaoDemonstrativo = listComposicaoDemonstrativo;
    }
    
    public ComposicaoDemonstrativo getComposicaoDemonstrativo() {
        return composicaoDemonstrativo;
    }
    
    public void setComposicaoDemonstrativo(ComposicaoDemonstrativo composicaoDemonstrativo) {
        this.composicaoDemonstrativo = composicaoDemonstrativo;
    }
    
}
