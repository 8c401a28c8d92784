/*
 * Exposes the TabelaBasica code under the name getTipoMetaFiscal, alongside the description and
 * identifier, through ITipoMetaFiscal. It also supplies a code and description row for list
 * display. Every accessor forwards to the superclass, so no state is declared here.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoMetaFiscal;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de informacao do tipo de meta fiscal
 *
 */
public class TipoMetaFiscal extends TabelaBasica implements Serializable, IListTableObject, IValidator, ITipoMetaFiscal {

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMetaFiscal#getTipoMetaFiscal()
     */
    public int getTipoMetaFiscal() {
        // Returns the inherited code, not a separate field. setTipoMetaFiscal writes that same
        // value.
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMetaFiscal#setTipoMetaFiscal(int)
     */
    public void setTipoMetaFiscal(int tipoMetaFiscal) {
        // Overwrites the shared code, which getValuesForTable reads directly through getCodigo.
        super.setCodigo(tipoMetaFiscal);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMetaFiscal#getDescricaoTipoMetaFiscal()
     */
    public String getDescricaoTipoMetaFiscal() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMetaFiscal#setDescricaoTipoMetaFiscal(java.lang.String)
     */
    public void setDescricaoTipoMetaFiscal(String descricaoTipoMetaFiscal) {
        super.setDescricao(descricaoTipoMetaFiscal);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMetaFiscal#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMetaFiscal#setId(long)
     */
    public void setId(long id) {
        // The id is narrowed to int before storage. A value of 4294967299 therefore keeps only its
        // low 32 bits and is stored as 3.
        super.setIdentificador((int) id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        // Literal headers with no lookup here. Element 0 heads the code cell and element 1 heads
        // the description cell, whatever their suffix digits.
        String[] colunas = {"PnlTipoMetaFiscal.2","PnlTipoMetaFiscal.1"};

        return colunas;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {

        // Reads the code through getCodigo, the same value as getTipoMetaFiscal, and prints it in
        // decimal. Code 2 gives {"2", description}.
        String[] colunas =  {Long.toString(this.getCodigo()),this.getDescricaoTipoMetaFiscal()};
        return colunas;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.model.beans.IValidator#validate()
     */
    public void validate() throws SfingeValidateException {

    }

}
