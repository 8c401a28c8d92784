/*
 * Exposes the code, description and identifier that TabelaBasica stores under the
 * ITipoDesligamento names, and serves them to a two-column list view through IListTableObject.
 * Every accessor forwards to the superclass, so the class keeps no state of its own. Reading the
 * code through either name always gives the same value.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoDesligamento;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de idenficacao ao tipo de desligamento
 *
 */
public class TipoDesligamento extends TabelaBasica implements Serializable,
        IListTableObject,ITipoDesligamento {

    /**
     * Construtor Padrao
     */
    public TipoDesligamento() {
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {
        // Builds one row in header order. The int code is widened to long and printed in decimal,
        // then the description is added as returned, which may be null. A code of 12 gives {"12",
        // description}.
        return (new String[] { Long.toString(this.getCodigoTipoDesligamento()), this.getDescricaoTipoDesligamento()});
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        // The header strings are returned as literals, with no lookup done here. Index 0 heads the
        // code cell and index 1 heads the description cell, matching the order of the row.
        String[] colunas = { "Codigo.0", "Descricao.0" };
        return colunas;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDesligamento#getCodigoTipoDesligamento()
     */
    public int getCodigoTipoDesligamento() {
        return super.getCodigo();
    }


    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDesligamento#setCodigoTipoDesligamento(int)
     */
    public void setCodigoTipoDesligamento(int codigoTipoDesligamento) {
        // Writes the same code field that getCodigoTipoDesligamento reads, so any int set here
        // reads back unchanged.
        super.setCodigo(codigoTipoDesligamento);
    }
    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDesligamento#getDescricaoTipoDesligamento()
     */
    public String getDescricaoTipoDesligamento() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDesligamento#setDescricaoTipoDesligamento(java.lang.String)
     */
    public void setDescricaoTipoDesligamento(String descricaoTipoDesligamento) {
        super.setDescricao(descricaoTipoDesligamento);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDesligamento#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDesligamento#setId(long)
     */
    public void setId(long id) {
        // The long is narrowed to int before it is stored, so ids must lie in the int range. For
        // example, 4294967297 keeps only its low 32 bits and is stored as 1.
        super.setIdentificador((int) id);
    }
}
