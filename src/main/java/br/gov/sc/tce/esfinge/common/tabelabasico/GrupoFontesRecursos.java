/*
 * Maps grupo-fontes-recursos accessors onto the inherited TabelaBasica codigo, descricao and
 * identificador and keeps no fields of its own. No Util formatter is involved:
 * getCodigoGrupoFontesRecursosFormatado is just String.valueOf of the code. A code of 7 therefore
 * appears as "7" in the list row that getValuesForTable builds.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IGrupoFontesRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class GrupoFontesRecursos extends TabelaBasica implements Serializable, IListTableObject, IGrupoFontesRecurso {

	public int getCodigoGrupoFontesRecursos() {

		return super.getCodigo();

	}

	public void setCodigoGrupoFontesRecursos(int codigoGrupoFontesRecursos) {

		super.setCodigo(codigoGrupoFontesRecursos);

	}

	public String getDescricaoGrupoFontesRecursos() {

		return super.getDescricao();

	}

	public void setDescricaoGrupoFontesRecursos(
			String descricaoGrupoFontesRecursos) {

		super.setDescricao(descricaoGrupoFontesRecursos);

	}

	public long getId() {

		return super.getIdentificador();

	}

	/**
	 * The cast to int drops the high bits of any id beyond the int range before it reaches
	 * identificador.
	 */
	public void setId(long id) {

		super.setIdentificador((int) id);

	}

	public String[] getColumnNamesForTable() {

		return new String[] { "listagrupoFontesRecurso.0",
				"listagrupoFontesRecurso.1" };

	}

	public String[] getValuesForTable() {

		return new String[] { this.getCodigoGrupoFontesRecursosFormatado(),
				this.getDescricaoGrupoFontesRecursos() };

	}

	public String getCodigoGrupoFontesRecursosFormatado(){
		return String.valueOf(this.getCodigoGrupoFontesRecursos());
	}
}
