/*
 * Maps the ITipoNatureza accessors onto TabelaBasica's description, code and identifier, and
 * serves a list row made of the description alone. The code and id are kept and exposed but never
 * appear in the row. No state is declared here.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoNatureza;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementação da classe/informaçoes do tipo de natureza
 *
 */
public class TipoNatureza extends TabelaBasica implements Serializable, IListTableObject, ITipoNatureza {

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoNatureza#getDescricaoNatureza()
     */
    public String getDescricaoNatureza() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoNatureza#setDescricaoNatureza(java.lang.String)
     */
    public void setDescricaoNatureza(String descNatureza) {
        // Writes the description, which is the only value getValuesForTable puts into the row.
        super.setDescricao(descNatureza);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoNatureza#getCodigoNatureza()
     */
    public int getCodigoNatureza() {
        // Returns the inherited code, the same field that setCodigoNatureza writes. It is not
        // shown in the list row.
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoNatureza#setCodigoNatureza(int)
     */
    public void setCodigoNatureza(int codigo) {
        super.setCodigo(codigo);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoNatureza#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoNatureza#setId(long)
     */
    public void setId(long id) {
        // Narrows the id to int before storage, so 2147483648 is stored as -2147483648.
        super.setIdentificador((int) id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        // A single literal header with no lookup here. Its one entry matches the one description
        // cell returned by getValuesForTable.
        String[] colunas = { "PnlCadTextoJuridico.22"};
        return colunas;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {
        // The row holds only the description, which may be null. Its length of one matches the
        // header array.
        return new String[] { this.getDescricaoNatureza()};
    }
}
