/*
 * Maps modalidade-aposentadoria accessors onto the inherited codigo, descricao and identificador.
 * It renders the plain code and the description for the list under the ModalidadeAposentadoria.1
 * and .2 keys. isRGPS classifies a record purely by its code, so its answer follows whatever
 * setCodigoModalidade last stored.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.IModalidadeAposentadoria;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ModalidadeAposentadoria extends TabelaBasica implements Serializable, IListTableObject, IModalidadeAposentadoria {

	public int getCodigoModalidade() {
		return super.getCodigo();

	}

	public void setCodigoModalidade(int codigoModalidade) {
		super.setCodigo(codigoModalidade);
	}

	public String getDescricaoModalidade() {
		return super.getDescricao();
	}

	public void setDescricaoModalidade(String descricaoModalidade) {
		super.setDescricao(descricaoModalidade);
	}

	public long getId() {
		return super.getIdentificador();

	}

	public void setId(long id) {
		super.setIdentificador((int) id);
	}

	public String[] getColumnNamesForTable() {
		return new String[] { "ModalidadeAposentadoria.1",
				"ModalidadeAposentadoria.2" };
	}

	public String[] getValuesForTable() {

		return new String[] { Integer.toString(this.getCodigoModalidade()), 
				this.getDescricaoModalidade() };

	}

	/**
	 * Returns true only for codes 21 through 25 inclusive, each compared one by one. For example,
	 * 23 gives true, while 20 and 26 give false. Neither the description nor the id is consulted.
	 */
	public boolean isRGPS() {
		if	(
				(this.getCodigoModalidade() == 21)
					||
				(this.getCodigoModalidade() == 22)
					||
				(this.getCodigoModalidade() == 23)
					||
				(this.getCodigoModalidade() == 24)
					||
				(this.getCodigoModalidade() == 25)
		)
			return true;
		else
			return false;
	}
}
