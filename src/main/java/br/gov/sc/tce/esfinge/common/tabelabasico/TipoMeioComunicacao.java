/*
 * Presents TabelaBasica's code, description and identifier under the ITipoMeioComunicacao names.
 * It also offers a constructor that fills id and description in one step and a two-column list
 * row. State lives only in the superclass. An instance built with that constructor has no code set
 * by this class, so its row shows whatever code the superclass starts with until
 * setCodigoTipoMeioComunicacao is called.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de idenficacao aos tipos de meio de comunicacao
 *
 */
public class TipoMeioComunicacao extends TabelaBasica implements Serializable,IListTableObject, ITipoMeioComunicacao {

    /**
     * Construtor Padrao
     */
    public TipoMeioComunicacao() {
    }

    /**
     * Construtor com identificador e descricao
     */
    public TipoMeioComunicacao(long id,
                                   String descricaoTipoMeioComunicacao) {
        // The id is narrowed to int here, as in setId, so 4294967297 is stored as 1. No code is
        // assigned by this constructor.
        super.setIdentificador((int)id);
        // Stores the description passed in unchanged, null included.
        super.setDescricao(descricaoTipoMeioComunicacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMeioComunicacao#getCodigoTipoMeioComunicacao()
     */
    public int getCodigoTipoMeioComunicacao() {
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMeioComunicacao#setCodigoTipoMeioComunicacao(int)
     */
    public void setCodigoTipoMeioComunicacao(int codigoTipoMeioComunicacao) {
        // Sets the code that getValuesForTable prints in the first cell.
        super.setCodigo(codigoTipoMeioComunicacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMeioComunicacao#getDescricaoTipoMeioComunicacao()
     */
    public String getDescricaoTipoMeioComunicacao() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMeioComunicacao#setDescricaoTipoMeioComunicacao(java.lang.String)
     */
    public void setDescricaoTipoMeioComunicacao(String descricaoTipoMeioComunicacao) {
        super.setDescricao(descricaoTipoMeioComunicacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMeioComunicacao#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMeioComunicacao#setId(long)
     */
    public void setId(long id) {
        // Same int narrowing as in the constructor. Ids above Integer.MAX_VALUE wrap around into
        // negative values.
        super.setIdentificador((int)id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        // Header literals returned with no lookup. Position 0 heads the code cell and position 1
        // heads the description cell.
        String[] colunas = { "listaTipoMeioComunicacao.0", "listaTipoMeioComunicacao.1" };
        return colunas;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {
        // Prints the int code in decimal followed by the description. Code 4 gives {"4",
        // description}.
        return new String[] { Integer.toString(this.getCodigoTipoMeioComunicacao()), this.getDescricaoTipoMeioComunicacao()};
    }
}
