/*
 * Maps TabelaBasica's identifier, code and description to accessors for position types. Each
 * instance is rendered as a code-and-description row for list tables. The long setters narrow to
 * int before storing, and the getters widen the stored int back to long.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoCargo;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

/**
 * 
 * Bean para criação dos Tipos de Cargos para os Administradores
 *
 */
public class TipoCargo
extends TabelaBasica
implements Serializable, IListTableObject, ITipoCargo{


	public TipoCargo() {
		super();
	}

	public long getCodigoTipoCargo() {
		return super.getCodigo();
	}

	public void setCodigoTipoCargo(long codigoTipoCargo) {
		// Codes beyond the int range wrap, so 2147483648 is stored as -2147483648.
		super.setCodigo((int) codigoTipoCargo);
	}

	public String getDescricaoTipoCargo() {
		return super.getDescricao();
	}

	public void setDescricaoTipoCargo(String descricaoTipoCargo) {
		super.setDescricao(descricaoTipoCargo);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoCargo#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoCargo#setId(long)
	 */
	public void setId(long id) {
		super.setIdentificador( (int) id);
	}

	@Override
	public String[] getColumnNamesForTable() {// nome das colunas
		return new String[] {"TipoCargo.2", "TipoCargo.1"};
	}

	@Override
	public String[] getValuesForTable() {// codigo e descricao do tipo de cargo
		// String.valueOf writes the code in decimal, so 12 becomes "12". The order matches the two
		// keys from getColumnNamesForTable.
		return new String[] {String.valueOf(getCodigoTipoCargo()), getDescricaoTipoCargo()};
	}

}
