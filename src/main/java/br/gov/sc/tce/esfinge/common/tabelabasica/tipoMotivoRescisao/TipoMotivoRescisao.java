package br.gov.sc.tce.esfinge.common.tabelabasica.tipoMotivoRescisao;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * Tabela básica de tipos de motivo de rescisão.
 */
public class TipoMotivoRescisao extends TabelaBasica implements Serializable{
	/**
	* Método construtor da classe, não recebe argumento nenhum
	*/
	public TipoMotivoRescisao(){
	}
	
	/**
	 *Método construtor da classe, que tem como parâmetro um identificador
	 *
	 *@param identificadorTipoMotivoRescisao
	 */
	public TipoMotivoRescisao(int identificadorTipoMotivoRescisao){
		// The identifier is stored by the TabelaBasica constructor; the code and description are
		// filled in later by their setters.
		super(identificadorTipoMotivoRescisao);
	}  
	
	/**
	 * Método que seta a descrição do TipoMotivoRescisao
	 * 
	 * @param descricaoTipoMotivoRescisao
	 */
	public void setDescricaoTipoMotivoRescisao(String descricaoTipoMotivoRescisao){
		// This is a typed alias for the inherited description field.
		super.setDescricao(descricaoTipoMotivoRescisao);
	}
	
	/**
	 * Método que retorna a descrição do TipoMotivoRescisao
	 * 
	 * @return String
	 */
	public String getDescricaoTipoMotivoRescisao(){
		return super.getDescricao();
	}
  	
	/**
	* Método que seta o codigo do TipoMotivoRescisao
	*
	* @param idTipoMotivoRescisao - int
	*/
	public void setCodigoTipoMotivoRescisao(int idTipoMotivoRescisao){
		// This writes the inherited code field, which is separate from the identifier.
		super.setCodigo(idTipoMotivoRescisao);
	}
  
	/**
	* Método que retorna o código do TipoMotivoRescisao
	*
	* @return int
	*/
	public int getCodigoTipoMotivoRescisao(){
		return getCodigo();
	}
}
