/*
 * Maps the ITipoMovimentoBens accessors onto TabelaBasica's code, description and identifier, and
 * adds a TipoOperacao reference that this class stores itself. The inherited accessors and the
 * tipoOperacao field are independent: setting one never changes the other. IListTableObject and
 * IValidator are declared as well.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de TipoMovimentoBens
 *
 */
public class TipoMovimentoBens extends TabelaBasica implements Serializable, IListTableObject, IValidator, ITipoMovimentoBens{

    /**
     * The only state declared here, since every other value is kept in TabelaBasica. It stays null
     * until setTipoOperacao is called.
     */
    private TipoOperacao tipoOperacao;

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens#getCodigoTipoMovimentoBens()
     */
    public int getCodigoTipoMovimentoBens() {
        // Reads the inherited code, which setCodigoTipoMovimentoBens writes.
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens#setCodigoTipoMovimentoBens(int)
     */
    public void setCodigoTipoMovimentoBens(int codigoTipoMovimentoBens) {
        super.setCodigo(codigoTipoMovimentoBens);
    }


    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens#getDescricaoTipoMovimentoBens()
     */
    public String getDescricaoTipoMovimentoBens() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens#setDescricaoTipoMovimentoBens(java.lang.String)
     */
    public void setDescricaoTipoMovimentoBens(String descricaoTipoMovimentoBens) {
        // Stores the description unchanged in the superclass.
        super.setDescricao(descricaoTipoMovimentoBens);
    }


    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens#setId(long)
     */
    public void setId(long id) {
        // The long id is cast to int. Ids outside the int range wrap, for example 2147483648
        // becomes -2147483648.
        super.setIdentificador((int) id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens#getTipoOperacao()
     */
    public TipoOperacao getTipoOperacao() {
        // Returns the stored reference itself, not a copy, so changes made through it show up in
        // this record.
        return this.tipoOperacao;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoBens#setTipoOperacao(br.gov.sc.tce.esfinge.common.tabelabasico.TipoOperacao)
     */
    public void setTipoOperacao(TipoOperacao tipoOperacao) {
        // Keeps the reference passed in, null included, without checking it or copying the object.
        this.tipoOperacao = tipoOperacao;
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
