package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Declares no code constants and no table column methods, unlike its siblings.
 */
public interface ITipoCompetencia {

	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 27500;

	/**
	 * An int code with no predefined values in this interface.
	 */
	public int getCodigoTipoCompetencia();

	public void setCodigoTipoCompetencia(int codigoTipoCompetencia);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoCompetencia();

	public void setDescricaoTipoCompetencia(String descricaoTipoCompetencia);

	public long getId();

	public void setId(long id);

}
