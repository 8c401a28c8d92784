/*
 * Exposes a TabelaBasica record through ITipoEdital, widening its code to long for callers and
 * narrowing it back to int when set. It also supplies a code and description row, plus matching
 * header strings, for list display.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoEdital;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de idenficacao ao tipo de edital
 *
 */
public class TipoEdital extends TabelaBasica implements Serializable, IListTableObject, ITipoEdital {

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEdital#getCodigoTipoEdital()
     */
    public long getCodigoTipoEdital() {
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEdital#setCodigoTipoEdital(long)
     */
    public void setCodigoTipoEdital(long codigoTipoEdital) {
        // The cast keeps only the low 32 bits, so codes must fit in an int. For example,
        // 4294967303 is stored as 7.
        super.setCodigo((int) codigoTipoEdital);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEdital#getDescricaoTipoEdital()
     */
    public String getDescricaoTipoEdital() {
        // Returns the description held by the superclass. setDescricaoTipoEdital writes the same
        // field.
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEdital#setDescricaoTipoEdital(java.lang.String)
     */
    public void setDescricaoTipoEdital(String descricaoTipoEdital) {
        super.setDescricao(descricaoTipoEdital);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEdital#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEdital#setId(long)
     */
    public void setId(long id) {
        // Same narrowing as for the code: ids above Integer.MAX_VALUE wrap around into negative
        // values.
        super.setIdentificador((int) id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {
        // Builds the row in header order, with the code in decimal first and the description
        // second. A code of 21 gives {"21", description}.
        return new String[] { Long.toString(this.getCodigoTipoEdital()), this.getDescricaoTipoEdital()};
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        // Header literals returned without lookup. Index 0 matches the code cell and index 1 the
        // description cell.
        String[] colunas = { "TipoEdital.1", "TipoEdital.2" };
        return colunas;
    }
}
