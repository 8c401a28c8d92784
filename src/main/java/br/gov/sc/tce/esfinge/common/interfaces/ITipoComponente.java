package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Component types, coded 1 to 4.
 */
public interface ITipoComponente {
	
	public static final long COMPONENTE_PRIMARIO = 1;
	public static final long COMPONENTE_ACUMULADO = 2;
	public static final long COMPONENTE_CALCULO_ESPECIAL = 3;
	public static final long COMPONENTE_DERIVADO_OUTRAS_ENTIDADES = 4;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 27700;

	/**
	 * Returns an int, so the long constants above need a cast to be stored through the setter.
	 */
	public int getCodigoTipoComponente();

	public void setCodigoTipoComponente(int codigoTipoComponente);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoComponente();

	public void setDescricaoTipoComponente(String descricaoTipoComponente);

	public long getId();

	public void setId(long id);

}
