/*
 * Models agreement types whose code and description live in TabelaBasica, exposed through int and
 * String accessors. The identifier is widened to long on read and narrowed to int on write. For
 * list tables each instance yields the code as decimal text and the description, lined up with two
 * column keys.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoConvenio;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Bean para criação dos Tipos de Convenios para os Administradores
 */
public class TipoConvenio extends TabelaBasica implements Serializable, IListTableObject, ITipoConvenio
{

    public TipoConvenio() {
        super();
    }

    public int getCodigoTipoConvenio() {
        return super.getCodigo();
    }

    public void setCodigoTipoConvenio(int codigoTipoConvenio) {
        // The int code is stored as given, so no range loss is possible on this path.
        super.setCodigo( codigoTipoConvenio );
    }

    public String getDescricaoTipoConvenio() {
        return super.getDescricao();
    }

    public void setDescricaoTipoConvenio(String descricaoTipoConvenio) {
        super.setDescricao( descricaoTipoConvenio );
    }

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoConvenio#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoConvenio#setId(long)
	 */
	public void setId(long id) {
		// An id above Integer.MAX_VALUE wraps, so 2147483648 is stored as -2147483648.
		super.setIdentificador( (int) id );
	}

	@Override
	public String[] getColumnNamesForTable() { // nome das colunas
		return new String[] {"TipoConvenio.0","TipoConvenio.1"};//Código, descrição
	}

	
	@Override
	public String[] getValuesForTable() { // codigo do objeto transformado em string
		// String.valueOf on the int code turns 5 into "5". A null description stays null in the
		// array.
		return new String[] {String.valueOf(getCodigoTipoConvenio()), getDescricaoTipoConvenio()};
	}

}
