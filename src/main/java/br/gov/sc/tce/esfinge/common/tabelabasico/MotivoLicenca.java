/*
 * Leave-reason bean that renames the inherited TabelaBasica code, description and id and shows
 * them as one table row, code then description. Writing through setCodigoMotivoLicenca or through
 * the base setCodigo has the same effect.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IMotivoLicenca;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Tabela de motivo de licença
 */
public class MotivoLicenca extends TabelaBasica implements Serializable, IListTableObject, IMotivoLicenca {

	public int getCodigoMotivoLicenca() {
		return super.getCodigo();
	}

	public void setCodigoMotivoLicenca(int codigoMotivoLicenca) {
		super.setCodigo(codigoMotivoLicenca);
	}

	public String getDescricaoMotivoLicenca() {
		return super.getDescricao();
	}

	public void setDescricaoMotivoLicenca(String descricaoMotivoLicenca) {
		super.setDescricao(descricaoMotivoLicenca);
	}

	public long getId() {
		return super.getIdentificador();
	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	/**
	 * Uses the generic keys Codigo.0 and Descricao.0 rather than screen-specific ones; their order
	 * matches the values returned by getValuesForTable.
	 */
	public String[] getColumnNamesForTable() {
		return new String[] { 
				"Codigo.0", 
				"Descricao.0" };
	}

	public String[] getValuesForTable() {
		return new String[] { 
				Integer.toString(getCodigoMotivoLicenca()), 
				getDescricaoMotivoLicenca() };
	}

}
