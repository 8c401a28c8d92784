/*
 * Presents a TabelaBasica row as a fiscal report type with long accessors over the inherited int
 * id and code. It can be built empty or from an identifier. It provides no table rendering: both
 * table methods return null.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * Representa a tabela TipoRelatorioFiscal
 * 
 */
public class TipoRelatorioFiscal extends TabelaBasica implements Serializable, IListTableObject, ITipoRelatorioFiscal {

	/**
	 * Construtor padrão
	 */
	public TipoRelatorioFiscal() {
	}
	
	/**
	 * Construtor
	 * 
	 * @param identificador
	 */
	public TipoRelatorioFiscal(int identificador) {
		// Only the identifier is passed up; code and description are set afterwards through their
		// setters.
		super(identificador);
	}
	
	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public long getCodigoTipoRelatorioFiscal() {
		return super.getCodigo();
	}

	public void setCodigoTipoRelatorioFiscal(long codigoTipoRelatorioFiscal) {
		// The long code is cast to int before storage, so out-of-range values wrap.
		super.setCodigo((int) codigoTipoRelatorioFiscal);
	}

	public String getDescricaoTipoRelatorioFiscal() {
		return super.getDescricao();
	}

	public void setDescricaoTipoRelatorioFiscal(String descricaoTipoRelatorioFiscal) {
		super.setDescricao(descricaoTipoRelatorioFiscal);
	}

	public String[] getColumnNamesForTable() {
		// No headers are produced; callers must handle the null result.
		return null;
	}

	public String[] getValuesForTable() {
		return null;
	}

}
