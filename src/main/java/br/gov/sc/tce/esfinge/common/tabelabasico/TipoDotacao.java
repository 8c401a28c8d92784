/*
 * Presents the code, description and identifier stored by TabelaBasica under the ITipoDotacao
 * names, and turns them into a two-column row for IListTableObject. No state is declared here, so
 * every value read or written lives in the superclass.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de idenficacao ao tipo de dotacao
 *
 */
public class TipoDotacao extends TabelaBasica implements Serializable,IListTableObject, ITipoDotacao {

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDotacao#getCodigoTipoDotacao()
     */
    public int getCodigoTipoDotacao() {
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDotacao#setCodigoTipoDotacao(int)
     */
    public void setCodigoTipoDotacao(int codigoTipoDotacao) {
        // Writes the inherited code. getCodigoTipoDotacao and the row builder both read it back
        // from there.
        super.setCodigo(codigoTipoDotacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDotacao#getDescricaoTipoDotacao()
     */
    public String getDescricaoTipoDotacao() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDotacao#setDescricaoTipoDotacao(java.lang.String)
     */
    public void setDescricaoTipoDotacao(String descricaoTipoDotacao) {
        super.setDescricao(descricaoTipoDotacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDotacao#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDotacao#setId(long)
     */
    public void setId(long id) {
        // The id is narrowed to int before storage. Ids beyond the int range keep only their low
        // 32 bits, so 4294967298 becomes 2.
        super.setIdentificador((int)id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        // Literal header strings, with no lookup done here. Position 0 heads the code cell and
        // position 1 heads the description cell built in getValuesForTable.
        String[] colunas = { "PnlCadDotacao.9", "PnlCadDotacao.10" };
        return colunas;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {
        // Prints the int code in decimal, so -4 becomes "-4". The description is placed in the
        // second cell exactly as returned, null included.
        return (new String[] { Integer.toString(this.getCodigoTipoDotacao()), this.getDescricaoTipoDotacao()});
    }
}
