/*
 * Models component types as a thin view over TabelaBasica: the code and description use int and
 * String accessors, and the identifier uses long. Nothing is stored locally, and the class
 * declares no table or validation methods.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoComponente;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

public class TipoComponente extends TabelaBasica implements Serializable, ITipoComponente
{

    public TipoComponente() {
        super();
    }

    public int getCodigoTipoComponente() {
        return super.getCodigo();
    }

    public void setCodigoTipoComponente(int codigoTipoComponente) {
        super.setCodigo( codigoTipoComponente );
    }

    public String getDescricaoTipoComponente() {
        return super.getDescricao();
    }

    public void setDescricaoTipoComponente(String descricaoTipoComponente) {
        super.setDescricao( descricaoTipoComponente );
    }

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoComponente#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoComponente#setId(long)
	 */
	public void setId(long id) {
		// Only the low 32 bits are kept, so an id of 4294967298 is read back by getId as 2.
		super.setIdentificador( (int) id);
	}
    
}
