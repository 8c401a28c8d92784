/*
 * Models reinstatement decision types that store nothing locally. The int code and String
 * description map onto TabelaBasica fields, and the identifier is exposed as long and narrowed to
 * int on write. List tables get two parallel arrays: column keys and the code and description
 * values.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoDecisaoReintegracao;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoDecisaoReintegracao extends TabelaBasica implements Serializable, 
																																IListTableObject,
																																ITipoDecisaoReintegracao{

	public TipoDecisaoReintegracao() {
		super();
	}

	/**
	 * The code accessor names omit the Reintegracao suffix that the description accessors carry.
	 * Both read the inherited fields.
	 */
	public int getCodigoTipoDecisao() {
		return super.getCodigo();
	}

	public void setCodigoTipoDecisao(int codigoTipoDecisao) {
		super.setCodigo(codigoTipoDecisao);
	}

	public String getDescricaoTipoDecisaoReintegracao() {
		return super.getDescricao();
	}

	public void setDescricaoTipoDecisaoReintegracao(String descricaoTipoDecisaoReintegracao) {
		super.setDescricao(descricaoTipoDecisaoReintegracao);
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDecisaoReintegracao#getId()
	 */
	public long getId() {
		return super.getIdentificador();
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.common.interfaces.ITipoDecisaoReintegracao#setId(long)
	 */
	public void setId(long id) {
		// Values outside the int range wrap, so 2147483648 is stored as -2147483648.
		super.setIdentificador( (int) id );
	}

	@Override
	public String[] getColumnNamesForTable() {	// nome das colunas
		return new String[] {"TipoDecisaoReintegracao.0","TipoDecisaoReintegracao.1"};//Código, descrição
	}

	@Override
	public String[] getValuesForTable() { 	// codigo do objeto transformado em string
		// String.valueOf renders the code, so 4 gives "4". The description follows, matching the
		// column order.
		return new String[] {String.valueOf(getCodigoTipoDecisao()), getDescricaoTipoDecisaoReintegracao()};
	}
	
	
}
