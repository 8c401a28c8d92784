/*
 * Exposes a TabelaBasica record through ITipoLicitacao and turns its code and description into a
 * two-cell row for list display. All values live in the superclass; the only member declared here
 * is the serialization version.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoLicitacao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de idenficacao ao tipo de licitacao
 *
 */
public class TipoLicitacao extends TabelaBasica implements Serializable,IListTableObject, ITipoLicitacao {

    /**
     * Fixed serialization version. Instances serialized by one build can be read by another while
     * this value and the field layout stay compatible.
     */
    private static final long serialVersionUID = 1809264289559658439L;

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLicitacao#getCodigoTipoLicitacao()
     */
    public int getCodigoTipoLicitacao() {
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLicitacao#setCodigoTipoLicitacao(int)
     */
    public void setCodigoTipoLicitacao(int codigoTipoLicitacao) {
        // Writes the shared code field, which the getter and getValuesForTable both read back.
        super.setCodigo(codigoTipoLicitacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLicitacao#getDescricaoTipoLicitacao()
     */
    public String getDescricaoTipoLicitacao() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLicitacao#setDescricaoTipoLicitacao(java.lang.String)
     */
    public void setDescricaoTipoLicitacao(String descricaoTipoLicitacao) {
        super.setDescricao(descricaoTipoLicitacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLicitacao#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoLicitacao#setId(long)
     */
    public void setId(long id) {
        // The cast to int keeps only the low 32 bits of the id, so 2147483648 is stored as
        // -2147483648.
        super.setIdentificador((int) id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {
		// The array is sized to exactly two cells, matching the two header entries from
		// getColumnNamesForTable.
		String[] dados = new String[2];
        // String.valueOf prints the int code in decimal, so 15 becomes "15". The description cell
        // holds whatever the getter returns, null included.
        dados[0]= String.valueOf(this.getCodigoTipoLicitacao());
        dados[1]= this.getDescricaoTipoLicitacao();
        return dados;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
    	// Literal header strings with no lookup here. Index 0 pairs with the code cell and index 1
    	// with the description cell.
    	String[] nomesColunas = new String[2];
        nomesColunas[0] = "PnlCadProcessoLicitatorio.34";
        nomesColunas[1] = "PnlCadProcessoLicitatorio.35";
        return nomesColunas;
    }
}
