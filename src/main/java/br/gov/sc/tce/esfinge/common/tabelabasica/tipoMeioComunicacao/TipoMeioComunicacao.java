package br.gov.sc.tce.esfinge.common.tabelabasica.tipoMeioComunicacao;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * Tabela básica de tipos de meio de comunicação.
 */
public class TipoMeioComunicacao extends TabelaBasica implements Serializable{
	/**
	* Método construtor da classe, não recebe argumento nenhum
	*/
	public TipoMeioComunicacao(){
	}
	
	/**
	 *Método construtor da classe, que tem como parâmetro um identificador
	 *
	 *@param identificadorTipoMeioComunicacao
	 */
	public TipoMeioComunicacao(int identificadorTipoMeioComunicacao){
		// The identifier is handed to the TabelaBasica constructor; the description and code stay
		// unset until their setters are called.
		super(identificadorTipoMeioComunicacao);
	}  
	
	/**
	 * Método que seta a descrição do TipoMeioComunicacao
	 * 
	 * @param descricaoTipoMeioComunicacao
	 */
	public void setDescricaoTipoMeioComunicacao(String descricaoTipoMeioComunicacao){
		// This is a typed alias for the inherited description, so getDescricao returns the same
		// value.
		super.setDescricao(descricaoTipoMeioComunicacao);
	}
	
	/**
	 * Método que retorna a descrição do TipoMeioComunicacao
	 * 
	 * @return String
	 */
	public String getDescricaoTipoMeioComunicacao(){
		return super.getDescricao();
	}
  	
	/**
	* Método que seta o codigo do TipoMeioComunicacao
	*
	* @param idTipoMeioComunicacao - int
	*/
	public void setCodigoTipoMeioComunicacao(int idTipoMeioComunicacao){
		// This writes the inherited code field, which is separate from the identifier passed to
		// the constructor.
		super.setCodigo(idTipoMeioComunicacao);
	}
  
	/**
	* Método que retorna o código do TipoMeioComunicacao
	*
	* @return int
	*/
	public int getCodigoTipoMeioComunicacao(){
		return getCodigo();
	}
}
