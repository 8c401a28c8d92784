package br.gov.sc.tce.esfinge.common.tabelabasica.tipoOcorrencia;

import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;

import java.io.Serializable;

/**
 * Tabela básica de tipos de ocorrência.
 */
public class TipoOcorrencia extends TabelaBasica implements Serializable{
	/**
	 * The operation kinds take the values 100, 200 and 300, so they never collide with the 1 to 13
	 * state codes below.
	 */
	public static final int TIPO_OCORRENCIA_INCLUIR = 100;
	public static final int TIPO_OCORRENCIA_ALTERAR = 200;
	public static final int TIPO_OCORRENCIA_EXCLUIR = 300;

	/**
	 * These are the state codes from 1 to 13, grouped by bidding, contract and works; values that
	 * are stored elsewhere must keep their numbers.
	 */
	public static final int TIPO_OCORRENCIA_LICITACAO_VIGENTE = 1;
	public static final int TIPO_OCORRENCIA_LICITACAO_REVOGADA = 2;
	public static final int TIPO_OCORRENCIA_CONTRATO_VIGENTE = 3;
	public static final int TIPO_OCORRENCIA_CONTRATO_VIGENTE_PARA_CANCELAMENTE_SUSTACAO = 4;
	public static final int TIPO_OCORRENCIA_CONTRATO_SUSTADO = 5;
	public static final int TIPO_OCORRENCIA_CONTRATO_CANCELAMENTO = 6;
	public static final int TIPO_OCORRENCIA_OBRA_INCIADA = 7;
	public static final int TIPO_OCORRENCIA_OBRA_PARALISADA = 8;
	public static final int TIPO_OCORRENCIA_OBRA_ANDAMENTO_POR_RETORNO_PARACISACAO = 9;
	public static final int TIPO_OCORRENCIA_OBRA_CANCELAMENTO_DEFINITIVO = 10;
	public static final int TIPO_OCORRENCIA_OBRA_CANCELAMENTO_POR_RETORNO = 11;
	public static final int TIPO_OCORRENCIA_OBRA_RECEBIMENTO_PROVISORIO = 12;
	public static final int TIPO_OCORRENCIA_OBRA_CONCLUIDA = 13;
	
	
	/**
	* Método construtor da classe, não recebe argumento nenhum
	*/
	public TipoOcorrencia(){
	}
	
	/**
	 *Método construtor da classe, que tem como parâmetro um identificador
	 *
	 *@param identificadorTipoOcorrencia
	 */
	public TipoOcorrencia(int identificadorTipoOcorrencia){
		// The identifier goes to TabelaBasica; compare it against the constants above through the
		// code or identifier, depending on how the caller fills them.
		super(identificadorTipoOcorrencia);
	}  
  	
	/**
	* Método que seta o codigo do TipoOcorrencia
	*
	* @param idTipoOcorrencia - int
	*/
	public void setCodigoTipoOcorrencia(int idTipoOcorrencia){
		super.setCodigo(idTipoOcorrencia);
	}
  
	/**
	* Método que retorna o codigo do TipoOcorrencia
	*
	* @return int
	*/
	public int getCodigoTipoOcorrencia(){
		return super.getCodigo();
	}
  
	/**
	* Método que seta a descricao
	*
	* @param desacricaoTipoOcorrencia - String
	*/
	public void setDescricaoTipoOcorrencia(String desacricaoTipoOcorrencia){
		super.setDescricao(desacricaoTipoOcorrencia);
	}
  
	/**
	* Método que retorna a descricao
	*
	* @return String
	*/
	public String getDescricaoTipoOcorrencia(){
		return super.getDescricao();
	}
}
