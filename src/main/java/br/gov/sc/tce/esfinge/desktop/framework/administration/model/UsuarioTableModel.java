/*
 * Adapts a list of Usuario objects to a three-column Swing table showing name, access code and
 * profile description, reading rows from the data list held by AbstractListTableModel.
 */
package br.gov.sc.tce.esfinge.desktop.framework.administration.model;

import br.gov.sc.tce.esfinge.common.model.usuario.Usuario;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.model.AbstractListTableModel;

import java.util.List;

public class UsuarioTableModel extends AbstractListTableModel {
    
    public UsuarioTableModel() {
        this(null);
    }
    
    /**
     * The three strings are column header keys, and their order must match the column cases in
     * getValueAt.
     */
    public UsuarioTableModel(List data) {
        super(new String[] { "FRAMEWORK_USUARIO_NAME", "FRAMEWORK_USUARIO_CODIGO_ACESSO", "FRAMEWORK_USUARIO_PERFIL" }, data);
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // The cast assumes every list element is a Usuario, and rowIndex goes straight to the
        // list.
        Usuario user = (Usuario) data.get(rowIndex);
        switch (columnIndex) {
            case 0 : return user.getNome();
            case 1 : return user.getCodigoAcesso();
            case 2 : return user.getPerfil().getDescr();
            // Any column index other than 0, 1 or 2 renders as an empty string instead of failing.
            default : return "";
        }
    }
    
    /**
     * Returns the row's user object itself, for callers acting on a selected row.
     */
    public Usuario getUser(int rowIndex) {
        return (Usuario) data.get(rowIndex);
    }
}
