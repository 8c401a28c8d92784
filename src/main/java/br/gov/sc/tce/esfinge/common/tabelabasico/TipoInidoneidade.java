package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Implementacao da classe de Informação do Tipo de Inidoneidade
 *
 */
public class TipoInidoneidade extends TabelaBasica implements Serializable, IListTableObject{

    /**
     * Changing this value invalidates previously serialized instances.
     */
    private static final long serialVersionUID = 195159778117267457L;
    /**
     * This is a message number constant exposed for callers. It is not used within this class.
     */
    public final static long MSG_TIPO_INIDONEIDADE_NAO_ENCONTRADO = 51452;


    /**
     * Construtor padrão
     */
    public TipoInidoneidade() {
        // The explicit super call is equivalent to the implicit one.
        super();
    }

    /**
     * Informa o código do Tipo de Inidoneidade
     * @return codigoTipoInidoneidade
     */
    public int getCodigoTipoInidoneidade() {
        return super.getCodigo();
    }

    /**
     * Altera o código do Tipo de Inidoneidade
     * @param codigo Código do Tipo de Inidoneidade
     */
    public void setCodigoTipoInidoneidade(int codigo) {
        super.setCodigo(codigo);
    }

    /**
     * Informa a descrição do Tipo de Inidoneidade
     * @return Descrição da Inidoneidade
     */
    public String getDescricaoTipoInidoneidade() {
        return super.getDescricao();
    }

    /**
     * Altera a descrição do Tipo de Inidoneidade
     * @param descricao Descrição do Tipo de Inidoneidade
     */
    public void setDescricaoTipoInidoneidade(String descricao) {
        super.setDescricao(descricao);
    }

    /**
     * This returns a two-element row: the code as text, then the description, which may be null if
     * it was never set.
     */
    public String[] getValuesForTable() {
		String[] dados = new String[2];
        dados[0]= String.valueOf(this.getCodigoTipoInidoneidade());
        dados[1]= this.getDescricaoTipoInidoneidade();
        return dados;
    }

    /**
     * These keys are header message keys. Their order must match the row built in
     * getValuesForTable.
     */
    public String[] getColumnNamesForTable() {
    	String[] nomesColunas = new String[2];
        nomesColunas[0] = "Inidoneidade07";
        nomesColunas[1] = "Inidoneidade08";
        return nomesColunas;
    }

}
