/*
 * Models counterpart types and keeps no state of its own. The long id and code accessors narrow
 * into TabelaBasica's int fields and widen back out of them, and the description passes straight
 * through. getValuesForTable and getColumnNamesForTable return parallel two-element arrays for
 * list display.
 */
package br.gov.sc.tce.esfinge.common.tabelabasico;

import br.gov.sc.tce.esfinge.common.interfaces.ITipoContrapartida;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;

import java.io.Serializable;

public class TipoContrapartida extends TabelaBasica implements Serializable, 
																																IListTableObject,
																																ITipoContrapartida{
	
	private static final long serialVersionUID = 1L;
	
	public TipoContrapartida() {
		super();
	}

	public long getId() {
		return super.getIdentificador();
	}
	
	public void setId(long id) {
		super.setIdentificador( (int) id );
	}
	
	public long getCodigoTipoContrapartida() {
		return super.getCodigo();
	}

	public void setCodigoTipoContrapartida(long codigoTipoContrapartida) {
		// Only the low 32 bits survive, so a code of 4294967298 reads back as 2.
		super.setCodigo( (int) codigoTipoContrapartida );
		
	}

	public String getDescricaoTipoContrapartida() {
		return super.getDescricao();
	}
	
	public void setDescricaoTipoContrapartida(String descricaoTipoContrapartida) {
		super.setDescricao(descricaoTipoContrapartida);
		
	}

	@Override
	public String[] getValuesForTable() {// codigo do objeto transformado em string
		// The code is converted with Long.toString after widening, so a stored 15 becomes "15".
		return new String[] {Long.toString(this.getCodigoTipoContrapartida()), getDescricaoTipoContrapartida()};
	}
	
	
	@Override
	public String[] getColumnNamesForTable() { // nome das colunas
		// The second key is the same one TipoArquivoTextoPrestacaoTCE uses for its description
		// column.
		return new String[] {"PnlCadPrestacaoContas.83", "PnlCadPartLicitacao.11"};
	}
	
}
