/*
 * Models competence types as a thin view over TabelaBasica: the code and description use int and
 * String accessors, and the identifier uses long. The class does not implement IListTableObject
 * and defines no table methods.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoCompetencia;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

public class TipoCompetencia extends TabelaBasica implements Serializable, ITipoCompetencia
{

    public TipoCompetencia() {
        super();
    }

    public int getCodigoTipoCompetencia() {
        return super.getCodigo();
    }

    public void setCodigoTipoCompetencia(int codigoTipoCompetencia) {
        super.setCodigo( codigoTipoCompetencia );
    }

    public String getDescricaoTipoCompetencia() {
        return super.getDescricao();
    }

    public void setDescricaoTipoCompetencia(String descricaoTipoCompetencia) {
        super.setDescricao( descricaoTipoCompetencia );
    }

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoCompetencia#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoCompetencia#setId(long)
	 */
	public void setId(long id) {
		// getId widens the stored int back to long, so an id set as 4294967297 reads back as 1.
		super.setIdentificador( (int) id);
	}
}
