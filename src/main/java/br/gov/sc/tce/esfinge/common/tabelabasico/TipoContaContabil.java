/*
 * Models ledger account types built on TabelaBasica, with int code accessors, a String description
 * and a long identifier. The class declares IValidator and IListTableObject. Its validate body is
 * empty, so every combination of code and description is accepted. Both table methods return null.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoContaContabil;
import br.gov.sc.tce.esfinge.common.model.beans.IValidator;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * 
 * Dados para a criação dos Tipos de Contas Contábeis para os Administradores
 *
 */
public class TipoContaContabil
extends TabelaBasica
implements Serializable, IListTableObject, IValidator, ITipoContaContabil {


    public TipoContaContabil() {
        super();
    }

    public int getCodigoTipoContaContabil() {
        return super.getCodigo();
    }

    public void setCodigoTipoContaContabil(int codigoTipoContaContabil) {
        // The int code is passed through unchanged, so getCodigoTipoContaContabil returns exactly
        // what was set.
        super.setCodigo(codigoTipoContaContabil);
    }

    public String getDescricaoTipoContaContabil() {
        return super.getDescricao();
    }

    public void setDescricaoTipoContaContabil(String descricaoTipoContaContabil) {
        super.setDescricao(descricaoTipoContaContabil);
    }

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoContaContabil#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoContaContabil#setId(long)
	 */
	public void setId(long id) {
		// The id is narrowed to int, so 2147483648 becomes -2147483648. getId then widens that
		// stored value back to long.
		super.setIdentificador( (int) id);
	}

	/**
	 * The method declares SfingeValidateException but has no statements, so it never throws.
	 */
	public void validate() throws SfingeValidateException {
	}

	public String[] getValuesForTable() {
		return null;
	}

	public String[] getColumnNamesForTable() {
		return null;
	}
   
}
