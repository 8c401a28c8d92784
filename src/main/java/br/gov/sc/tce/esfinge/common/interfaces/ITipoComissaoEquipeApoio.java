package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Codes 1 and 2 match ITipoComissao, but 3 means a different thing here, so codes from the two
 * interfaces are not interchangeable.
 */
public interface ITipoComissaoEquipeApoio {
	
	public static final long COMISSAO_PERMANENTE = 1;
	public static final long COMISSAO_ESPECIAL = 2;
	public static final long EQUIPE_DE_APOIO = 3;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a violação de uma
	 * restrição de unicidade da Tabela.
	 */
	public static final long MSG_UNICIDADE_REGISTRO = 27050;
	
	/* Número da mensagem de erro para enviar ao construtor da classe Erros ao lidar com a não existência
	 * do registro que se deseja acessar.
	 */
	public static final long MSG_REGISTRO_NAO_ENCONTRADO = 23201;	
	
	/**
	 * Returns an int; the long constants need a cast when passed to the setter.
	 */
	public int getCodigoTipoComissaoEquipeApoio();

	public void setCodigoTipoComissaoEquipeApoio(
			int codigoTipoComissaoEquipeApoio);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);

	public String getDescricaoTipoComissaoEquipeApoio();

	public void setDescricaoTipoComissaoEquipeApoio(
			String descricaoTipoComissaoEquipeApoio);

	public long getId();

	public void setId(long id);

	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();

}
