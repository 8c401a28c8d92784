/*
 * Bean for the supplementary-credit resource table: code, description and id forward to the
 * inherited TabelaBasica fields. Code and description are shown either as two table cells or as
 * one formatted label built by getCodigoDescricaoFormatado, which adds no field of its own and
 * reads the same base values.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.interfaces.IRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Bean utilizado para representar a tabela básica de Tipo de Recurso para
 * Crédito Adicional.
 * 
 */
public class RecursoCreditoAdicional extends TabelaBasica implements Serializable, IListTableObject, IRecursoCreditoAdicional {

    public int getCodigoRecursoCreditoAdicional() {
        return super.getCodigo();
    }

    public void setCodigoRecursoCreditoAdicional(int codigoRecursoCreditoAdicional) {
        super.setCodigo(codigoRecursoCreditoAdicional);
    }

    public String getDescricaoRecursoCreditoAdicional() {
        return super.getDescricao();
    }

    public void setDescricaoRecursoCreditoAdicional(String descricaoRecursoCreditoAdicional) {
        super.setDescricao(descricaoRecursoCreditoAdicional);
    }

    public long getId() {
        return super.getIdentificador();
    }

    public void setId(long id) {
        super.setIdentificador((int) id);
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getColumnNamesForTable()
     */
    public String[] getColumnNamesForTable() {
        return new String[] { "PnlCadFonteRecursoCreditoAdicional.1", // Código
                "PnlCadFonteRecursoCreditoAdicional.2" }; // Descrição
    }

    /*
     * (non-Javadoc)
     * 
     * @see br.gov.sc.tce.esfinge.common.view.beans.IListTableObject#getValuesForTable()
     */
    public String[] getValuesForTable() {
        // The row keeps the code unformatted, so code 3 shows as "3" here even where
        // getCodigoDescricaoFormatado gives a formatted value.
        return new String[] { Integer.toString(getCodigoRecursoCreditoAdicional()), getDescricaoRecursoCreditoAdicional() };
    }

    public String getCodigoDescricaoFormatado() {
        // Builds the code, then " - ", then the description; the code first goes through
        // Util.formataZeroEsquerda with 2 as the second argument, and String.valueOf turns that
        // result into text. If that call gives "03" for code 3, a description of Anulação yields
        // "03 - Anulação".
        return new StringBuffer(String.valueOf(Util.formataZeroEsquerda(getCodigoRecursoCreditoAdicional(), 2))).append(" - ").append(getDescricao())
                .toString();
    }
}
