/*
 * Contract for a user profile: an id and a description, validation, one row for table display, and
 * checks for the admin and normal-user roles.
 */
package br.gov.sc.tce.esfinge.common.model.usuario;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

public interface IPerfil {
    /**
     * Perfil's isAdmin and isNormalUser compare its id with these two values, so any other id
     * counts as neither role.
     */
    public final static int PERFIL_ADMIN = 1;
    public final static int PERFIL_USER = 2;

    public String getDescr();

    public void setDescr(String descr);

    public int getId();

    public void setId(int id);

    public void validate() throws SfingeValidateException;

    public String[] getColumnNamesForTable();

    public String[] getValuesForTable();

    public boolean isAdmin();

    public boolean isNormalUser();
}
