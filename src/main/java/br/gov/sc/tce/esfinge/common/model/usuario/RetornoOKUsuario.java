/*
 * Result object for user operations. Besides the message code handled by RetornoOK, it carries a
 * user list, one user being looked up, and a profile list. Each setter stores the reference it
 * receives, so later changes to a passed list show through the getter. Every field stays null
 * until it is set.
 */
package br.gov.sc.tce.esfinge.common.model.usuario;

import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;

import java.util.List;

public class RetornoOKUsuario extends RetornoOK {
    private List usarios;
    private Usuario usuarioConsultar;
    private List perfils;

    /**
     * Only the message code is set here; both lists and the user start as null.
     */
    public RetornoOKUsuario(long messageCode) {
        super(messageCode);
    }

    public List getUsarios() {
        return usarios;
    }

    public void setUsarios(List usario) {
        this.usarios = usario;
    }

    public Usuario getUsuarioConsultar() {
        return usuarioConsultar;
    }

    public void setUsuarioConsultar(Usuario usuarioConsular) {
        this.usuarioConsultar = usuarioConsular;
    }

    public List getPerfils() {
        return perfils;
    }

    public void setPerfils(List perfils) {
        this.perfils = perfils;
    }

}
