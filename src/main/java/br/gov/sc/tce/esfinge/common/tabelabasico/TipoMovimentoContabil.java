/*
 * Maps the ITipoMovimentoContabil accessors, whose names use lower-case runs, onto TabelaBasica's
 * code, description, identifier and activation and deactivation dates. Each method forwards a
 * single call to the superclass. Reading a value through the inherited name or the interface name
 * therefore always gives the same result. IListTableObject and IValidator are declared too.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Implementacao da classe de TipoMovimentoContabil
 *
 */
public class TipoMovimentoContabil extends TabelaBasica implements Serializable, IListTableObject, IValidator, ITipoMovimentoContabil {

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#getCodigotipomovimentocontabil()
     */
    public int getCodigotipomovimentocontabil() {
        // Returns the inherited code. setCodigotipomovimentocontabil writes the same field, so any
        // int round-trips unchanged.
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#setCodigotipomovimentocontabil(int)
     */
    public void setCodigotipomovimentocontabil(int codigotipomovimentocontabil) {
        super.setCodigo(codigotipomovimentocontabil);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#getDataativacao()
     */
    public Date getDataativacao() {
        // Delegates to the superclass getter and returns whatever Date reference it yields. Any
        // copying is left to that getter.
        return super.getDataAtivacao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#setDataativacao(java.util.Date)
     */
    public void setDataativacao(Date dataativacao) {
        // Hands the Date to the superclass setter as given, null included. This method makes no
        // copy.
        super.setDataAtivacao(dataativacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#getDatadesativacao()
     */
    public Date getDatadesativacao() {
        // Reads the deactivation date through the superclass, in the same way as the activation
        // date.
        return super.getDataDesativacao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#setDatadesativacao(java.util.Date)
     */
    public void setDatadesativacao(Date datadesativacao) {
        // Forwards the deactivation date unchanged. The order in which the two dates are set is
        // not checked here.
        super.setDataDesativacao(datadesativacao);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#getDescricaotipomovimentocontabil()
     */
    public String getDescricaotipomovimentocontabil() {
        // Returns the description stored in the superclass, the same field that the setter below
        // writes.
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#setDescricaotipomovimentocontabil(java.lang.String)
     */
    public void setDescricaotipomovimentocontabil(String descricaotipomovimentocontabil) {
        super.setDescricao(descricaotipomovimentocontabil);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoContabil#setId(long)
     */
    public void setId(long id) {
        // The long id is narrowed to int before it is stored. For example, 4294967297 keeps only
        // its low 32 bits and becomes 1.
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
