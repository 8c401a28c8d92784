/*
 * Represents hearing types on top of TabelaBasica and holds no fields of its own: id, code and
 * description all go through the superclass. A second constructor sets id and description
 * together. The list-table methods show a single description column.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoAudiencia extends TabelaBasica
implements Serializable, IListTableObject, ITipoAudiencia
{

    public TipoAudiencia() {
         super();
    }

    /**
     * Sets only the identifier and description. The code is left to the superclass and can be set
     * afterwards with setTipoTipoAudiencia. The id is narrowed to int in the same way as in setId.
     */
    public TipoAudiencia(long id, String descricaoTipoAudiencia) {
         super();
         super.setIdentificador( (int) id );
         super.setDescricao( descricaoTipoAudiencia );
    }

    /**
     * Descrição do Tipo de audiência
     */
    public String getDescricaoTipoAudiencia() {
        return super.getDescricao();
    }

    public void setDescricaoTipoAudiencia(String descricaoTipoAudiencia) {
        super.setDescricao( descricaoTipoAudiencia );
    }

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoAudiencia#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoAudiencia#setId(long)
	 */
	public void setId(long id) {
		super.setIdentificador( (int) id);
	}

    public String[] getColumnNamesForTable() {
        return new String[] { "listaTipoAudiencia.1" } ;
    }
    public String[] getValuesForTable() {
        // There is one value per row, lining up with the single key returned by
        // getColumnNamesForTable.
        return new String[] {getDescricaoTipoAudiencia() };
    }

	public long getTipoTipoAudiencia() {
		return super.getCodigo();
	}

	public void setTipoTipoAudiencia(long tipoAudiencia) {
		// The long is cast to int, so 4294967298 is stored as 2 and getTipoTipoAudiencia then
		// returns 2.
		super.setCodigo((int) tipoAudiencia);
	}
}
