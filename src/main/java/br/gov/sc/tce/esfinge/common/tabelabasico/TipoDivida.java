/*
 * Maps the ITipoDivida accessors onto the code, description and identifier held by TabelaBasica,
 * and also declares IListTableObject and IValidator. No fields are declared here. Each getter and
 * setter forwards to the superclass, so the interface names and the inherited names always refer
 * to the same stored values.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoDivida;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de acesso as informações tabela do tipo de divida
 *
 */
public class TipoDivida extends TabelaBasica implements Serializable, IListTableObject, IValidator, ITipoDivida {

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDivida#getCodigoTipoDivida()
     */
    public int getCodigoTipoDivida() {
        // Reads the inherited code field. setCodigoTipoDivida writes that same field, so the pair
        // returns any int unchanged.
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDivida#setCodigoTipoDivida(int)
     */
    public void setCodigoTipoDivida(int codigoTipoDivida) {
        super.setCodigo(codigoTipoDivida);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDivida#getDescricaoTipoDivida()
     */
    public String getDescricaoTipoDivida() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDivida#setDescricaoTipoDivida(java.lang.String)
     */
    public void setDescricaoTipoDivida(String descricaoTipoDivida) {
        // Stores the description in the superclass field. Any value, null included, is passed on
        // unchanged.
        super.setDescricao(descricaoTipoDivida);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDivida#getId()
     */
    public long getId() {
        // Returns the identifier typed as long, although setId stores it through an int.
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDivida#setId(long)
     */
    public void setId(long id) {
        // Narrowing to int means only ids within the int range are kept. For example, 2147483648
        // wraps to -2147483648 when stored.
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
