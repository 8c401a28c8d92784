/*
 * Exposes TabelaBasica's code, description and identifier under names for personnel act types,
 * with int code accessors and long id accessors. All state is held by the superclass. Both table
 * methods return empty arrays, so a list built from this type gets no columns and no values.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoAtoPessoal;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoAtoPessoal
    extends TabelaBasica
    implements Serializable, IListTableObject, ITipoAtoPessoal{

    public TipoAtoPessoal() {
        super();
    }

    public int getCodigoTipoAtoPessoal() {
        return super.getCodigo();
    }

    public void setCodigoTipoAtoPessoal(int codigoTipoAtoPessoal) {
        // The int code is stored as given, with no narrowing, unlike the long-typed setId below.
        super.setCodigo(codigoTipoAtoPessoal);
    }

    public String getDescricaoTipoAtoPessoal() {
        return super.getDescricao();
    }

    public void setDescricaoTipoAtoPessoal(String descricaoTipoAtoPessoal) {
        super.setDescricao(descricaoTipoAtoPessoal);
    }

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoAtoPessoal#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoAtoPessoal#setId(long)
	 */
	public void setId(long identificador) {
		// This is a narrowing cast, so ids outside the int range wrap: 2147483648 is stored as
		// -2147483648.
		super.setIdentificador((int) identificador);
	}

	@Override
	public String[] getColumnNamesForTable() { // nomes das colunas
		return new String[] {};
	}

	@Override
	public String[] getValuesForTable() { // codigo do objeto transformado em string
		return new String[] {};
	}
   
}
