package br.gov.sc.tce.esfinge.common.tabelabasica.tipoMotivoParalisacao;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

/**
 * Tabela básica de tipos de motivo de paralisação.
 */
public class TipoMotivoParalisacao extends TabelaBasica{
	/**
	* Método construtor da classe, não recebe argumento nenhum
	*/
	public TipoMotivoParalisacao(){
	
	}
	
	/**
	 *Método construtor da classe, que tem como parâmetro um identificador
	 *
	 *@param identificadorTipoMotivoParalisacao
	 */
	public TipoMotivoParalisacao(int identificadorTipoMotivoParalisacao){
		// This runs the no-argument constructor first and only then sets the identifier through
		// the setter, instead of passing it to a superclass constructor.
		this();
		setIdentificador(identificadorTipoMotivoParalisacao);
	}  
  	
	/**
	* Método que seta o codigo 
	*
	* @param idTipoMotivoParalisacao - int
	*/
	public void setCodigoTipoMotivoParalisacao(int idTipoMotivoParalisacao){
		// This writes the inherited code field, which is kept apart from the identifier.
		super.setCodigo(idTipoMotivoParalisacao);
	}
  
	/**
	* Método que retorna o codigo do TipoMotivoParalisacao
	*
	* @return int
	*/
	public int getCodigoTipoMotivoParalisacao(){
		return super.getCodigo();
	}
	
	/**
	 * Método que seta a descricao 
	 * 
	 * @param string
	 */
	public void setDescricaoTipoMotivoParalisacao(String string){
		// This is a typed alias for the inherited description field.
		super.setDescricao(string);
	}
	
	/**
	 * Método que retorna a descricao 
	 * 
	 * @return String
	 */
	public String getDescricaoTipoMotivoParalisacao(){
		return super.getDescricao();
	}
}
