/*
 * Simple profile bean identified by an int id with a text description, implementing IPerfil. The
 * id alone decides both validity and role: validate rejects ids below 1, and isAdmin and
 * isNormalUser compare it with PERFIL_ADMIN and PERFIL_USER. The table methods give one column
 * name and the description as that column's single value.
 */
package br.gov.sc.tce.esfinge.common.model.usuario;

import br.gov.sc.tce.esfinge.common.messages.IMessages;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class Perfil implements Serializable,IValidator,IMessages,IListTableObject, IPerfil {
    private int id;
    private String descr;
    
    /**
     * A profile built this way has id 0, so validate rejects it until an id is set.
     */
    public Perfil() {
        super();
    }

    public Perfil(int id) {
        this();
        this.id = id;
    }

    /**
     * Descricao do Perfil.
     */
    public String getDescr() {
        return descr;
    }

    /**
     * Seta descricao do Perfil.
     */
    public void setDescr(String descr) {
        this.descr = descr;
    }

    /**
     * Id do Perfil.
     */
    public int getId() {
        return id;
    }

    /**
     * Seta id do Perfil.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Any id of 0 or less fails. Both a no-argument Perfil and a negative id are rejected with
     * code 15, the same code Usuario.validate uses when the profile is missing.
     */
    public void validate() throws SfingeValidateException {
        if(id<1){
            throw new SfingeValidateException(15L);
        }
    }

    /**
     * Returns one column key, paired by position with the single value from getValuesForTable.
     */
    public String[] getColumnNamesForTable() {
        return new String[] { "FRAMEWORK_USUARIO_PERFIL" };
    }

    public String[] getValuesForTable() {
        // A null description is passed through as a null element.
        return new String[] { this.getDescr() };
    }

    public boolean isAdmin(){
        if(this.id==PERFIL_ADMIN)
            return true;
        else
            return false;
    }

    public boolean isNormalUser(){
        if(this.id==PERFIL_USER)
            return true;
        else
            return false;
    }

    /**
     * There is no space between the id and "descr". For id 1 and description "X" the output is
     * "Perfil[ id = 1descr = X]".
     */
    public String toString(){
        StringBuffer buffer = new StringBuffer();
        buffer.append("Perfil[");
            buffer.append(" id = ").append(id);
            buffer.append("descr = ").append(descr);
        buffer.append("]");
        return buffer.toString();
    }
}
