/*
 * Maps the ITipoEmpenho accessors onto the fields of TabelaBasica, and adds a copy method and a
 * two-column list row. The copy rebuilds a new instance from the public getters and setters, so
 * any field a setter does not reach is not copied. Row and header arrays line up by position.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoEmpenho;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de informacoes sobre os tipos de empenhos
 *
 */
public class TipoEmpenho extends TabelaBasica  implements Serializable,IListTableObject, ITipoEmpenho {

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEmpenho#getCodigoTipoEmpenho()
     */
    public int getCodigoTipoEmpenho() {
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEmpenho#setCodigoTipoEmpenho(int)
     */
    public void setCodigoTipoEmpenho(int codigoTipoEmpenho) {
        super.setCodigo(codigoTipoEmpenho);
    }
    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEmpenho#getDescricaoTipoEmpenho()
     */
    public String getDescricaoTipoEmpenho() {
        return super.getDescricao();
    }
    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEmpenho#setDescricaoTipoEmpenho(java.lang.String)
     */
    public void setDescricaoTipoEmpenho(String descricaoTipoEmpenho) {
        super.setDescricao(descricaoTipoEmpenho);
    }
    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEmpenho#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }
    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoEmpenho#setId(long)
     */
    public void setId(long id) {
        // The long id is cast to int before storage. Values outside the int range wrap, so
        // 2147483648 becomes -2147483648.
        super.setIdentificador((int)id);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone(){
        // The copy is built from a fresh instance and the setters instead of Object.clone(), so no
        // CloneNotSupportedException can arise here. Fields not set below keep whatever a new
        // TipoEmpenho starts with.
        TipoEmpenho clone = new TipoEmpenho();
            clone.setId(this.getId());
            clone.setCodigoTipoEmpenho(this.getCodigoTipoEmpenho());
            // The Date objects returned by the getters go straight to the setters; this method
            // makes no copy of them itself.
            clone.setDataAtivacao(this.getDataAtivacao());
            clone.setDataDesativacao(this.getDataDesativacao());
            clone.setDescricaoTipoEmpenho(this.getDescricaoTipoEmpenho());

        return clone;
    }

 /* (non-Javadoc)
 * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
 */
public String[] getValuesForTable() {
  // The int code is widened and printed by Long.toString, giving the same digits: code 9 becomes
  // "9". The description fills the second cell as returned.
  return (new String[] { Long.toString(this.getCodigoTipoEmpenho()), this.getDescricaoTipoEmpenho()});
 }

 public String[] getColumnNamesForTable() {
  // Literal header strings with no lookup here. Position 0 heads the code cell and position 1
  // heads the description cell.
  String[] colunas = { "PnlCadEmpenhos.32", "PnlCadEmpenhos.33" };
  return colunas;
 }
}
