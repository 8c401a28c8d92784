/*
 * Presents a TabelaBasica record through ITipoDocumentoComprobatorio, exposing its code as a long
 * even though the superclass setter takes an int. Setters narrow long values to int on the way in,
 * and getters widen them on the way out. getValuesForTable builds a two-cell list row from these
 * same accessors.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoDocumentoComprobatorio;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe TipoDocumentoComprobatorio
 */

public class TipoDocumentoComprobatorio extends TabelaBasica implements Serializable, IListTableObject,  ITipoDocumentoComprobatorio {

    /**
     * A fixed serialization version, so instances serialized by one build can be read by another
     * as long as this value and the field layout stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDocumentoComprobatorio#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDocumentoComprobatorio#setId(long)
     */
    public void setId(long id) {
        // The id is cast to int. A value above Integer.MAX_VALUE wraps, so 2147483648 is stored as
        // -2147483648.
        super.setIdentificador((int)id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDocumentoComprobatorio#getCodigoTipoDocumento()
     */
    public long getCodigoTipoDocumento() {
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDocumentoComprobatorio#setCodigoTipoDocumento(long)
     */
    public void setCodigoTipoDocumento(long codigoTipoDocumento) {
        // The long code is cast to int before it is stored, so codes outside the int range lose
        // their high bits. For example, 4294967301 is stored as 5.
        super.setCodigo((int)codigoTipoDocumento);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDocumentoComprobatorio#getDescricaoTipoDocumento()
     */
    public String getDescricaoTipoDocumento() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDocumentoComprobatorio#setDescricaoTipoDocumento(java.lang.String)
     */
    public void setDescricaoTipoDocumento(String descricaoTipoDocumento) {
        super.setDescricao(descricaoTipoDocumento);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {
        // Cells follow header order. First comes the code, read back as a long and printed in
        // decimal, then the description as returned. A stored code of 3 yields {"3", description}.
        return (new String[] { Long.toString(this.getCodigoTipoDocumento()), this.getDescricaoTipoDocumento()});
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        // The header literals are returned as they are, with no lookup here. Index 0 pairs with
        // the code cell and index 1 with the description cell.
        String[] colunas = { "PnlCadPrestacaoContas.81", "PnlCadPartLicitacao.11" };
        return colunas;
    }
}
