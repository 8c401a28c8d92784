/*
 * Presents TabelaBasica's code, description and identifier through ITipoMovimentoDivida, and
 * stores its own TipoOperacao reference next to them. The inherited values and the tipoOperacao
 * field are set and read independently; no method links them. IListTableObject and IValidator are
 * also declared.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de TipoMovimentoDivida
 *
 */
public class TipoMovimentoDivida extends TabelaBasica implements Serializable, IListTableObject, IValidator, ITipoMovimentoDivida{

    /**
     * Kept by this class rather than TabelaBasica, so it is the only per-instance state declared
     * here. It starts as null.
     */
    private TipoOperacao tipoOperacao;

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida#getCodigoTipoMovimentoDivida()
     */
    public int getCodigoTipoMovimentoDivida() {
        // Reads the inherited code, which setCodigoTipoMovimentoDivida writes back to the same
        // field.
        return super.getCodigo();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida#setCodigoTipoMovimentoDivida(int)
     */
    public void setCodigoTipoMovimentoDivida(int codigoTipoMovimentoDivida) {
        super.setCodigo(codigoTipoMovimentoDivida);
    }


    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida#getDescricaoTipoMovimentoDivida()
     */
    public String getDescricaoTipoMovimentoDivida() {
        return super.getDescricao();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida#setDescricaoTipoMovimentoDivida(java.lang.String)
     */
    public void setDescricaoTipoMovimentoDivida(String descricaoTipoMovimentoDivida) {
        // Stores the description in the superclass as given.
        super.setDescricao(descricaoTipoMovimentoDivida);
    }


    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida#getId()
     */
    public long getId() {
        return super.getIdentificador();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida#setId(long)
     */
    public void setId(long id) {
        // The long id is cast to int. Values beyond the int range keep only their low 32 bits, so
        // 4294967297 becomes 1.
        super.setIdentificador((int) id);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida#getTipoOperacao()
     */
    public TipoOperacao getTipoOperacao() {
        // Returns the stored reference itself, so callers share the same TipoOperacao object as
        // this record.
        return this.tipoOperacao;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoMovimentoDivida#setTipoOperacao(br.gov.sc.tce.esfinge.common.tabelabasico.TipoOperacao)
     */
    public void setTipoOperacao(TipoOperacao tipoOperacao) {
        // Stores the reference passed in, null included, with no check and no copy.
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
