/*
 * Presents TabelaBasica's code, description and identifier under the ITipoLancamento names, and
 * declares IListTableObject and IValidator. No field is declared in this class. Every getter and
 * setter forwards to the superclass, so values written through one name can be read through the
 * other.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoLancamento;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de TipoLancamento
 *
 */
public class TipoLancamento extends TabelaBasica implements Serializable, IListTableObject, IValidator, ITipoLancamento  {


    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLancamento#getCodigoTipoLancamento()
     */
    public int getCodigoTipoLancamento() {
        // Reads the inherited code field, the same field that setCodigoTipoLancamento writes. Any
        // int therefore round-trips unchanged.
        return super.getCodigo();
    }


    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLancamento#setCodigoTipoLancamento(int)
     */
    public void setCodigoTipoLancamento(int codigoTipoLancamento) {
        super.setCodigo(codigoTipoLancamento);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLancamento#getDescricaoTipoLancamento()
     */
    public String getDescricaoTipoLancamento() {
        // Returns the stored description as is, null included. Nothing is trimmed or converted
        // here.
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLancamento#setDescricaoTipoLancamento(java.lang.String)
     */
    public void setDescricaoTipoLancamento(String descricaoTipoLancamento) {
        super.setDescricao(descricaoTipoLancamento);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLancamento#getId()
     */
    public long getId() {
        // The identifier is returned typed as long. setId, however, stores it through an int.
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLancamento#setId(long)
     */
    public void setId(long id) {
        // Narrows the id to int. Only ids within the int range are kept as given; 4294967297, for
        // instance, is stored as 1.
        super.setIdentificador((int) id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        return null;
    }

   /* (non-Javadoc)
 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
 */
public String[] getValuesForTable() {
    return null;
}

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.model.beans.IValidator#validate()
     */
    public void validate() throws SfingeValidateException {
    }

}
