package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Hearing types, one for each planning instrument, coded 1 to 3.
 */
public interface ITipoAudiencia {

	public static final long TIPO_AUDIENCIA_PPA = 1;
	
	public static final long TIPO_AUDIENCIA_LDO = 2;
	
	public static final long TIPO_AUDIENCIA_LOA = 3;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 26200;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_TIPO_AUDIENCIA_NAO_ENCONTRADO = 26201;
	
	public String getDescricaoTipoAudiencia();

	public void setDescricaoTipoAudiencia(String descricao);

	public long getId();

	public void setId(long id);
	
	public Date getDataAtivacao();
	
	public void setDataAtivacao(Date dataAtivacao);
	
	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);
	
	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();
	
	/**
	 * Holds the hearing type code, separate from getId; the doubled name is kept as declared.
	 */
	public long getTipoTipoAudiencia();
	
	public void setTipoTipoAudiencia(long tipoTipoAudiencia);

}
