package br.gov.sc.tce.esfinge.common.tabelabasica.tipoMotivoAtrasoCronograma;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * Tabela básica de tipos de motivo de atraso de cronograma.
 */
public class TipoMotivoAtrasoCronograma extends TabelaBasica implements Serializable{
	/**
	* Método construtor da classe, não recebe argumento nenhum
	*/
	public TipoMotivoAtrasoCronograma(){
	}
	
	/**
	 *Método construtor da classe, que tem como parâmetro um identificador
	 *
	 *@param identificadorTipoMotivoRescisao
	 */
	public TipoMotivoAtrasoCronograma(int identificadorTipoMotivoRescisao){
		// The parameter carries a rescission name, but the value is stored as this delay reason's
		// identifier through TabelaBasica.
		super(identificadorTipoMotivoRescisao);
	}  
	
	/**
	 * Método que seta a descrição do TipoMotivoAtrasoCronograma
	 * 
	 * @param descricaoTipoMotivoRescisao
	 */
	public void setDescricaoTipoMotivoAtrasoCronograma(String descricaoTipoMotivoRescisao){
		// This is a typed alias for the inherited description; getDescricao and this class's
		// getter read the same field.
		super.setDescricao(descricaoTipoMotivoRescisao);
	}
	
	/**
	 * Método que retorna a descrição do TipoMotivoAtrasoCronograma
	 * 
	 * @return String
	 */
	public String getDescricaoTipoMotivoAtrasoCronograma(){
		return super.getDescricao();
	}
  	
	/**
	* Método que seta o codigo do TipoMotivoAtrasoCronograma
	*
	* @param idTipoMotivoRescisao - int
	*/
	public void setCodigoTipoMotivoAtrasoCronograma(int idTipoMotivoRescisao){
		// This writes the inherited code field, which is separate from the identifier given to the
		// constructor.
		super.setCodigo(idTipoMotivoRescisao);
	}
  
	/**
	* Método que retorna o código do TipoMotivoAtrasoCronograma
	*
	* @return int
	*/
	public int getCodigoTipoMotivoAtrasoCronograma(){
		return getCodigo();
	}
}
