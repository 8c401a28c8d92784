/*
 * Result holder for vereador operations. It keeps the message code in RetornoOK and can carry a
 * list and a single Vereador; both stay null unless set.
 */
package br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKVereador extends RetornoOK {
	private static final long serialVersionUID = -1808356821922708794L;
	private List list;
    private Vereador vereador;
    

    public RetornoOKVereador(long codeMessage) {
        super(codeMessage);
    }

    /**
     * The list accessors are named after Vereador, but they read and write the field called list.
     */
    public List getListVereador() {
        return list;
    }

    public void setListVereador(List list) {
        this.list = list;
    }

    public Vereador getVereador() {
        return vereador;
    }

    public void setVereador(Vereador vereador) {
        this.vereador = vereador;
    }

}
